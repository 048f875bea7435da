/*
 * Bottom-aligned, full-width dialog that shows a four-column grid of icon-and-title tiles and
 * reports which one was tapped. The outer class owns the platforms list, and the inner MyAdapter
 * reads that same list for its item count and binding. The dialog itself is the adapter's click
 * listener: it turns a grid position back into an Item and forwards that Item's tag. Callers fill
 * the grid with setData and then call reset so the adapter redraws, because setData only changes
 * the list. Every constructor runs init, which prepares the views and the window settings.
 */
package com.evvivio.mumian.common.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.sharesdk.framework.Platform;

import com.obvetor.base.common.utils.ScreenUtil;
import com.evvivio.mumian.R;
import com.evvivio.mumian.common.widget.recylerview.ClickAdapter;

import java.util.ArrayList;
import java.util.List;

public class GridItemDialog extends Dialog implements ClickAdapter.OnItemClickedListener, View.OnClickListener {


    private RecyclerView mRlv;

    /**
     * Shared with MyAdapter. Only setData adds to it, and nothing here clears it.
     */
    private List<Item> platforms = new ArrayList<>();

    private MyAdapter myAdapter;

    public void setSp(Platform.ShareParams sp) {
        this.sp = sp;
    }

    Platform.ShareParams sp;
    private TextView mTvTitle;
    private ImageView mIvClose;

    public GridItemDialog(@NonNull Context context) {
        // This constructor forces the DialogBgTran style; the other two use whatever theme or
        // defaults the caller gives.
        super(context, R.style.DialogBgTran);
        init(context);
    }

    public GridItemDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        init(context);
    }

    public GridItemDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        init(context);
    }

    private void init(Context context) {
        setContentView(R.layout.dialog_share_platform);
        mTvTitle = findViewById(R.id.tv_title);
        mRlv = findViewById(R.id.rlv);
        // Four tiles per row; items wrap onto new rows in insertion order.
        mRlv.setLayoutManager(new GridLayoutManager(context, 4));
        mIvClose = findViewById(R.id.iv_close);
        mIvClose.setOnClickListener(this);
        // The adapter gets the dialog's own getContext(), not the context passed to init.
        myAdapter = new MyAdapter(getContext());
        myAdapter.setOnItemClickedListener(this);
        mRlv.setAdapter(myAdapter);
        Window dialogWindow = getWindow();
        dialogWindow.setWindowAnimations(R.style.dialogWindowAnimButtomToTop);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = ScreenUtil.getScreenWidth(context);
        lp.gravity = Gravity.BOTTOM;
        dialogWindow.setAttributes(lp);
    }

    public void setTitle(String title) {
        mTvTitle.setText(title);
    }

    /**
     * Appends rather than replaces: calling it twice with the same three items leaves six tiles. A
     * null list is ignored. The adapter is not notified, so follow this with reset to show the
     * change.
     */
    public void setData(List<Item> list) {
        if (list != null) {
            platforms.addAll(list);
        }

    }


    @Override
    public void onItemClicked(View v, int position) {
        // position is the adapter position, which indexes platforms directly because the adapter
        // shows that list in order.
        Item item = platforms.get(position);
        if (onItemClickListener != null) {
            // tag is passed on its own so callers can branch on it without reaching the Item's
            // package-private fields.
            onItemClickListener.onItemClicked(position, item.tag, item);
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_close) {
            dismiss();
        }
    }

    /**
     * Non-static inner class so it can read the enclosing dialog's platforms list.
     */
    class MyAdapter extends ClickAdapter<MyAdapter.ViewHolder> {
        private LayoutInflater inflater;

        public MyAdapter(Context context) {
            this.context = context;
            this.inflater = LayoutInflater.from(context);
        }

        private Context context;

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = inflater.inflate(R.layout.item_share_platform, parent, false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            // The ClickAdapter base binding runs first, then this method fills in the icon and
            // title.
            super.onBindViewHolder(holder, position);
            Item tmp = platforms.get(position);
            holder.ivIcon.setImageResource(tmp.resId);
            holder.tvTitle.setText(tmp.title);
        }

        @Override
        public int getItemCount() {
            // Live size of the shared list, so items added by setData count as soon as the adapter
            // is refreshed.
            return platforms.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            View view;
            ImageView ivIcon;
            TextView tvTitle;

            ViewHolder(View view) {
                super(view);
                this.view = view;
                ivIcon = view.findViewById(R.id.iv_icon);
                tvTitle = view.findViewById(R.id.tv_title);
            }

        }
    }

    public interface OnItemClickListener {
        void onItemClicked(int position, String tag, Item item);
    }

    private OnItemClickListener onItemClickListener;


    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Redraws every tile from the current platforms list. Needed after setData, or after changing
     * an Item's title or icon.
     */
    public void reset() {
        myAdapter.notifyDataSetChanged();
    }

    /**
     * Holder for one tile. Title and resId have setters, but tag is fixed once the Item is
     * created.
     */
    public static class Item {
        String title;
        int resId;
        String tag;

        public Item(String title, int resId, String tag) {
            this.title = title;
            this.resId = resId;
            this.tag = tag;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setResId(int resId) {
            this.resId = resId;
        }

    }
}
