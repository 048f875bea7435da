/*
 * Supplies a RecyclerView with one row per element of a StudioHealthPackData.DataBean list. Each
 * row is inflated from item_studio and wrapped in a ViewHolder that caches its icon and three text
 * views, while binding is handed to ClickAdapter.
 */
package com.evvivio.mumian.module.main.studio;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evvivio.mumian.R;
import com.evvivio.mumian.common.bean.http.StudioHealthPackData;
import com.evvivio.mumian.common.widget.recylerview.ClickAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 工作室列表适配器
 */

public class StudioAdapter extends ClickAdapter<StudioAdapter.ViewHolder> {

    private List<StudioHealthPackData.DataBean> itemList = new ArrayList<>();
    private Context context;
    private final LayoutInflater inflater;

    /**
     * Stores the caller's list reference rather than a copy, so later changes to that list show up
     * in getItemCount; a null list makes getItemCount throw.
     */
    public StudioAdapter(Context c, List<StudioHealthPackData.DataBean> data) {
        context = c;
        inflater = LayoutInflater.from(c);
        this.itemList = data;
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        View view = inflater.inflate(
                R.layout.item_studio, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int position) {
        super.onBindViewHolder(viewHolder, position);
    }

    @Override
    public int getItemCount() {
        return itemList.size();
    }


    static class ViewHolder extends RecyclerView.ViewHolder {

        View view;
        ImageView ivIcon;
        TextView tvTitle;
        TextView tvAuther;
        TextView tvDatetime;

        /**
         * Looks each child view up once per holder, so rebinding needs no further findViewById
         * calls.
         */
        ViewHolder(View itemView) {
            super(itemView);
            view = itemView;
            ivIcon = itemView.findViewById(R.id.iv_icon);
            tvTitle = itemView.findViewById(R.id.tv_title);
            tvDatetime = itemView.findViewById(R.id.tv_datetime);
            tvAuther = itemView.findViewById(R.id.tv_auther);
        }
    }
}
