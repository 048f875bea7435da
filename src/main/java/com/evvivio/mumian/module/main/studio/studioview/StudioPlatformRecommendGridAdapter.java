/*
 * Shows a grid of recommended-platform cover images under one header row, as long as the list is
 * non-empty. getItemCount adds one slot for the header, and getItemViewType marks position 0 as
 * type 1. onCreateViewHolder uses that type to inflate either the header or the image layout, and
 * onBindViewHolder shifts positions back by one before reading the list. Clicks on the header's
 * "more" text go to an optional OnInterfaceListener set through setOnInterfaceListener.
 */
package com.evvivio.mumian.module.main.studio.studioview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.evvivio.mumian.R;
import com.evvivio.mumian.common.bean.http.PlatformRecommendServiceData;
import com.evvivio.mumian.common.utils.ImageLoader;
import com.evvivio.mumian.common.widget.recylerview.ClickAdapter;

import java.util.ArrayList;
import java.util.List;

public class StudioPlatformRecommendGridAdapter extends ClickAdapter<RecyclerView.ViewHolder> {
    /**
     * Null until setOnInterfaceListener is called; the header click reads it at click time, so a
     * listener set after binding still gets clicks.
     */
    OnInterfaceListener onInterfaceListener;
    /**
     * Replaced by the constructor with the caller's list object itself, not a copy, so count and
     * bind both read that same list.
     */
    List<PlatformRecommendServiceData.DataBean> itemList = new ArrayList<>();
    Context context;
    LayoutInflater inflater;

    public StudioPlatformRecommendGridAdapter(Context context, List<PlatformRecommendServiceData.DataBean> itemList) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.itemList = itemList;
    }

    /**
     * Type 1 is the header and can only occur at position 0 of a non-empty list; every other
     * position gets the inherited type, which onBindViewHolder expects to be 0 for image rows.
     */
    public int getItemViewType(int i) {
        int itemCount = this.itemList.size();
        if (itemCount != 0 && i == 0) {
            return 1;
        }
        return super.getItemViewType(i);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        // Any type other than 1 gets the image layout, so the cast to ViewHolder in
        // onBindViewHolder matches.
        if (viewType == 1) {
            view = inflater.inflate(R.layout.item_studio_healthpack_header, parent, false);
            return new HeaderViewHolder(view);
        } else {
            view = inflater.inflate(R.layout.item_studio_platform_proxy, parent, false);
            return new ViewHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        // The type is worked out again from the position rather than read from the holder, so it
        // must agree with the type onCreateViewHolder was given for this position.
        int itemViewType = getItemViewType(position);
        if (itemViewType == 0) {
            //         头布局占位1， 从第2个item开始绑定数据
            int pos = position - 1;
            // The base ClickAdapter gets the shifted data index, not the adapter position.
            super.onBindViewHolder(holder, pos);
            //让数据体的position从零开始
            PlatformRecommendServiceData.DataBean model = itemList.get(pos);
            ViewHolder viewHolder = (ViewHolder) holder;
            ImageLoader.display(context, viewHolder.mImg, model.getCoverImg());

        } else if (itemViewType == 1) {
            HeaderViewHolder headerViewHolder = (HeaderViewHolder) holder;
//                设置头布局的监听
            headerViewHolder.tvHealthpackMore.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onInterfaceListener != null) {
                        onInterfaceListener.onMoreClicked(v);
                    }
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // An empty list gives no rows at all, not a lone header; three items give four rows, with
        // the header at position 0.
        return itemList.size() == 0 ? 0 : itemList.size() + 1;
    }

    static class HeaderViewHolder extends RecyclerView.ViewHolder {
        View view;
        TextView tvHealthpackText, tvHealthpackMore;
        ConstraintLayout layoutMyHealthpack;

        HeaderViewHolder(View view) {
            super(view);
            this.view = view;
            tvHealthpackText = (TextView) view.findViewById(R.id.tv_healthpack_text);
            tvHealthpackMore = (TextView) view.findViewById(R.id.tv_healthpack_more);
            layoutMyHealthpack = (ConstraintLayout) view.findViewById(R.id.layout_my_healthpack);
        }
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        View view;
        ImageView mImg;

        ViewHolder(View view) {
            super(view);
            this.view = view;
            mImg = (ImageView) view.findViewById(R.id.img);
        }
    }

    public interface OnInterfaceListener {
        void onMoreClicked(View v);
    }

    /**
     * Takes effect on the next header click without a rebind, since the click handler reads the
     * field at that moment.
     */
    public void setOnInterfaceListener(OnInterfaceListener l) {
        onInterfaceListener = l;
    }
}
