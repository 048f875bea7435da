/*
 * Binds a grid of service-pack cards, one per list entry, each with a front image and an optional
 * corner label. The entry's label code picks one of four label backgrounds, and any other code
 * hides the label. Holders are recycled, so each bind sets both the label's visibility and its
 * background from the current entry.
 */
package com.evvivio.mumian.module.main.studio.studioview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evvivio.mumian.R;
import com.evvivio.mumian.common.bean.http.StudioServicePackData;
import com.evvivio.mumian.common.utils.ImageLoader;
import com.evvivio.mumian.common.widget.recylerview.ClickAdapter;

import java.util.ArrayList;
import java.util.List;

public class StudioServiceGridAdapter extends ClickAdapter<StudioServiceGridAdapter.ViewHolder> {

    private List<StudioServicePackData.DataBean> itemList = new ArrayList<>();
    Context context;
    LayoutInflater inflater;
    private View inflate;

    public StudioServiceGridAdapter(Context context, List<StudioServicePackData.DataBean> itemList) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.itemList = itemList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int i) {
        View view = inflater.inflate(R.layout.item_service_pack, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        StudioServicePackData.DataBean model = itemList.get(position);
        // Loads this entry's front image URL into the banner view.
        ImageLoader.display(context, holder.ivBanner, model.getFrontUrl());

        // Codes 1 to 4 map to the new, recommend, sale and hot backgrounds in that order; for
        // example, label 3 shows the sale background.
        switch (model.getLabel()) {
            case 1:
                // Visibility is set again in each case because a recycled holder may have been
                // hidden by the default branch for an earlier entry.
                holder.tvLabel.setVisibility(View.VISIBLE);
                holder.tvLabel.setBackgroundResource(R.drawable.img_label_store_product_new);
                break;
            case 2:
                holder.tvLabel.setVisibility(View.VISIBLE);
                holder.tvLabel.setBackgroundResource(R.drawable.img_label_store_product_recommend);
                break;
            case 3:
                holder.tvLabel.setVisibility(View.VISIBLE);
                holder.tvLabel.setBackgroundResource(R.drawable.img_label_store_product_sale);
                break;
            case 4:
                holder.tvLabel.setVisibility(View.VISIBLE);
                holder.tvLabel.setBackgroundResource(R.drawable.img_label_store_product_hot);
                break;
            default:
                // Any other code, such as 0 or 5, hides the label; without this, a recycled holder
                // would keep a label from an earlier entry.
                holder.tvLabel.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    public int getItemCount() {
        return itemList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        View view;
        ImageView ivBanner;
        TextView tvLabel;
        ImageView ivGreenChannel;

        /**
         * Looks up the views once per holder, so binding does not search the layout again.
         */
        ViewHolder(View view) {
            super(view);
            this.view = view;
            ivBanner = (ImageView) view.findViewById(R.id.iv_banner);
            tvLabel = view.findViewById(R.id.tv_label);
            ivGreenChannel = view.findViewById(R.id.iv_green_channel);
        }
    }
}
