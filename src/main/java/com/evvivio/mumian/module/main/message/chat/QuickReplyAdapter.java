/*
 * Lists quick reply texts and, in edit mode, shows delete and drag handles. The adapter works on
 * the caller's list object and attaches its own ItemTouchHelper to the given RecyclerView.
 * MoveCallback reports drags back through onItemMove and onItemMoveEnd. Drag steps reorder the
 * list at once. Delete taps and finished moves are only reported to an OnListChangeListener;
 * removing a row takes a separate deleteItem call.
 */
package com.evvivio.mumian.module.main.message.chat;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.evvivio.mumian.R;
import com.evvivio.mumian.common.bean.http.ReplyData;
import com.evvivio.mumian.common.widget.recylerview.ClickAdapter;
import com.evvivio.mumian.common.widget.recylerview.drag.ItemMoveListener;
import com.evvivio.mumian.common.widget.recylerview.drag.MoveCallback;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class QuickReplyAdapter extends ClickAdapter<QuickReplyAdapter.ViewHolder> implements ItemMoveListener {
    private Context context;
    private List<ReplyData> itemList = new ArrayList<>();
    private LayoutInflater inflater;
    private final ItemTouchHelper mItemTouchHelper;
    private boolean isEdit;
    OnListChangeListener onListChangeListener;

    public QuickReplyAdapter(Context context, List<ReplyData> itemList, RecyclerView recyclerView) {
        this.context = context;
        // The list is kept by reference, so swaps and removals here also change the caller's list.
        this.itemList = itemList;
        inflater = LayoutInflater.from(context);
        MoveCallback callback = new MoveCallback();
        callback.setItemMoveListener(this);
        mItemTouchHelper = new ItemTouchHelper(callback);
        mItemTouchHelper.attachToRecyclerView(recyclerView);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_quick_reply, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        super.onBindViewHolder(holder, position);
        ReplyData replyData = itemList.get(position);
        holder.tvText.setText(replyData.getContent());
        if (isEdit) {
            holder.ivDel.setVisibility(View.VISIBLE);
            holder.ivDrag.setVisibility(View.VISIBLE);
            holder.ivDel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onListChangeListener != null) {
                        // The position is captured at bind time. The range notifications after
                        // moves and deletions rebind the affected rows so this value matches the
                        // list.
                        onListChangeListener.del(position);
                    }
                }
            });
            holder.ivDrag.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    // Any touch on the handle starts a drag; returning false lets the event carry
                    // on.
                    mItemTouchHelper.startDrag(holder);
                    return false;
                }
            });
        } else {
            holder.ivDel.setVisibility(View.GONE);
            holder.ivDrag.setVisibility(View.GONE);
            // Removing the touch listener keeps a recycled row from starting a drag outside edit
            // mode.
            holder.ivDrag.setOnTouchListener(null);
        }
    }

    public void changeEdit() {
        setEdit(!isEdit);
    }

    public boolean isEdit() {
        return isEdit;
    }

    public void setEdit(boolean edit) {
        // A repeat call with the same value skips the full refresh.
        if (isEdit == edit)
            return;
        isEdit = edit;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return itemList.size();
    }


    @Override
    public boolean onItemMove(int fromPosition, int toPosition) {
        // After the swap, the rows between the two positions are rebound so their captured
        // positions stay correct. Example: from 2 to 4 rebinds from 2 with count 3.
        Collections.swap(itemList, fromPosition, toPosition);
        notifyItemMoved(fromPosition, toPosition);
        notifyItemRangeChanged(Math.min(fromPosition, toPosition), Math.abs(fromPosition - toPosition) + 1);
        return true;
    }

    @Override
    public void onItemMoveEnd(int fromPosition, int toPosition) {
        Log.d("MoveCall", "onItemMoveEnd() called with: fromPosition = [" + fromPosition + "], toPosition = [" + toPosition + "]");
        // The list is already reordered by onItemMove; this only tells the listener the start and
        // end positions.
        if (onListChangeListener != null) {
            onListChangeListener.move(fromPosition, toPosition);
        }
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvText;
        ImageView ivDel, ivDrag;
        View view;

        ViewHolder(View view) {
            super(view);
            this.view = view;
            tvText = view.findViewById(R.id.tv_text);
            ivDel = view.findViewById(R.id.iv_del);
            ivDrag = view.findViewById(R.id.iv_drag);
        }
    }

    public void setOnListChangeListener(OnListChangeListener onListChangeListener) {
        this.onListChangeListener = onListChangeListener;
    }

    public void deleteItem(int position) {
        itemList.remove(position);
        notifyItemRemoved(position);
        // Rebinds from the removed position to the end so the rows below pick up their new
        // positions. Example: removing 1 of 5 leaves 4 and rebinds positions 1 to 3.
        notifyItemRangeChanged(position, itemList.size() - position);
    }

    /**
     * move receives a drag's start and end positions; del receives the position of a delete tap.
     */
    public interface OnListChangeListener {
        public void move(int sort, int end);

        public void del(int position);
    }
}
