/*
 * Binds health-pack beans from a caller-supplied list to grid cells. Each cell shows a corner
 * label, a cover image, a title, a price split into two parts, a view count and a sales count. The
 * position's type picks the layout: type 1 gets the header layout and any other type the item
 * layout. Only type 0 is bound, and only for those items does ClickAdapter's onBindViewHolder run.
 */
package com.evvivio.mumian.module.main.studio.studioview;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.obvetor.base.common.utils.SpanUtil;
import com.evvivio.mumian.R;
import com.evvivio.mumian.common.bean.http.StudioHealthPackData;
import com.evvivio.mumian.common.utils.ImageLoader;
import com.evvivio.mumian.common.utils.MMDataUtil;
import com.evvivio.mumian.common.widget.recylerview.ClickAdapter;

import java.util.ArrayList;
import java.util.List;

public class StudioHealthPackGridAdapter extends ClickAdapter<StudioHealthPackGridAdapter.ViewHolder> {

    Context context;
    LayoutInflater inflater;

    List<StudioHealthPackData.DataBean> itemList = new ArrayList<>();


    /**
     * Keeps the list by reference, replacing the empty default, so the caller's later changes to
     * it are what getItemCount and binding see.
     */
    public StudioHealthPackGridAdapter(Context context, List<StudioHealthPackData.DataBean> list){
        this.context = context;
        inflater = LayoutInflater.from(context);
        itemList = list;
    }

    @Override
    public int getItemViewType(int position) {
        // Defers to the superclass, so whether a header type ever appears depends on it.
        return super.getItemViewType(position);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == 1){
            View inflate = inflater.inflate(R.layout.item_studio_healthpack_header, parent, false);
            return new ViewHolder(inflate);
        }else{
            View inflate = inflater.inflate(R.layout.item_studio_healthpack, parent, false);
            return new ViewHolder(inflate);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Returning here skips both the superclass binding and the bean lookup for any non-zero
        // type, including the header.
        if (getItemViewType(position) != 0){
            return;
        }

        super.onBindViewHolder(holder, position);
        StudioHealthPackData.DataBean bean = itemList.get(position);
        int label = bean.getLabel();
        // Labels 1 to 4 each pick a background drawable for the tag; any other value hides it.
        if (label == 1){
            holder.tvLabel.setVisibility(View.VISIBLE);
            holder.tvLabel.setBackgroundResource(R.drawable.img_label_store_product_new);
        }else if (label == 2){
            holder.tvLabel.setVisibility(View.VISIBLE);
            holder.tvLabel.setBackgroundResource(R.drawable.img_label_store_product_recommend);
        }else if (label == 3){
            holder.tvLabel.setVisibility(View.VISIBLE);
            holder.tvLabel.setBackgroundResource(R.drawable.img_label_store_product_sale);
        }else if (label == 4){
            holder.tvLabel.setVisibility(View.VISIBLE);
            holder.tvLabel.setBackgroundResource(R.drawable.img_label_store_product_hot);
        }else{
            holder.tvLabel.setVisibility(View.GONE);
        }

        ImageLoader.display(context, holder.ivHealthpackName, bean.getFrontUrl());
        holder.tvHealthpackTitle.setText(bean.getTitle());

        String price = MMDataUtil.pennyFormatDecimal(bean.getMinDisPrice());
        // The fallback guarantees at least four characters, so both substrings below have valid
        // bounds. A string shorter than three characters would otherwise make substring throw.
        if (TextUtils.isEmpty(price) || price.length() < 4) {
            price = "0.00";
        }
        // The last three characters, such as ".50" in "12.50", are set apart from the whole part
        // "12". The yen sign and that tail are each followed by setFontSize(10, true), while the
        // whole part is not.
        SpannableStringBuilder spanBuilder = new SpanUtil()
                .append("￥").setFontSize(10, true)
                .append(price.substring(0, price.length() - 3))
                .append(price.substring(price.length() - 3))
                .setFontSize(10, true)
                .create();
        holder.tvPrice.setText(spanBuilder);

        holder.tvReadNum.setText(""+bean.getViews());
        holder.tvOrderNum.setText("销量：" + bean.getTotalSales());
    }

    @Override
    public int getItemCount() {
        return itemList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder{

        View view;

        ImageView ivHealthpackName;
        TextView tvHealthpackTitle;
        TextView tvReadNum;
        TextView tvPrice;
        TextView tvOrderNum;
        TextView tvLabel;

        ViewHolder(View view) {
            super(view);
            this.view = view;

            ivHealthpackName = view.findViewById(R.id.iv_healthpack_name);
            tvHealthpackTitle = view.findViewById(R.id.tv_healthpack_title);
            tvReadNum = view.findViewById(R.id.tv_read_num);
            tvPrice = view.findViewById(R.id.tv_price);
            tvOrderNum = view.findViewById(R.id.tv_order_num);
            tvLabel = view.findViewById(R.id.tv_label);
        }
    }

}
