/*
 * RecyclerView adapter for a list of recommended studios, built on ClickAdapter. Each row shows
 * the studio's avatar, name, hospital and department, taken from the list item at the bound
 * position. Rows are inflated once and their child views are cached in ViewHolder, so binding only
 * sets text and loads the image. The list is kept by reference, so the item count follows its
 * current size.
 */
package com.evvivio.mumian.module.main.message.draw;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obvetor.base.common.widget.CircleImageView;
import com.evvivio.mumian.R;
import com.evvivio.mumian.common.bean.im.StudioRecommendListData;
import com.evvivio.mumian.common.utils.ImageLoader;
import com.evvivio.mumian.common.widget.recylerview.ClickAdapter;

import java.util.ArrayList;

public class GuideRecommendStudioAdapter extends ClickAdapter<GuideRecommendStudioAdapter.ViewHolder> {

    private Context cotnext;
    /**
     * Stored as passed in; changes made to it elsewhere show up here.
     */
    private ArrayList<StudioRecommendListData> itemList;

    public GuideRecommendStudioAdapter(Context cotnext, ArrayList<StudioRecommendListData> itemList) {
        this.cotnext = cotnext;
        this.itemList = itemList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated against the parent so its layout params apply, with attachToRoot false because
        // RecyclerView adds the row itself.
        View rootView = LayoutInflater.from(cotnext).inflate(R.layout.item_guide_recommend_studio, parent, false);
        return new ViewHolder(rootView);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The ClickAdapter binding runs before the row's fields are filled in.
        super.onBindViewHolder(holder, position);
        StudioRecommendListData data = itemList.get(position);
        holder.tvName.setText(data.getName());
        holder.tvHospital.setText(data.getHospitalName());
        holder.tvDept.setText(data.getDeptName());
        // Passes the default studio avatar resource along with the icon URL.
        ImageLoader.display(cotnext, holder.civHead, R.drawable.img_default_avatar_studio, data.getIconUrl());
    }

    @Override
    public int getItemCount() {
        return itemList.size();
    }

    /**
     * Looks up each child view once per inflated row, so onBindViewHolder needs no findViewById
     * calls.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        View view;
        CircleImageView civHead;
        TextView tvName;
        TextView tvDept;
        TextView tvHospital;

        ViewHolder(View view) {
            super(view);
            this.view = view;
            civHead = view.findViewById(R.id.civ_head);
            tvName = view.findViewById(R.id.tv_name);
            tvDept = view.findViewById(R.id.tv_dept);
            tvHospital = view.findViewById(R.id.tv_hospital);
        }
    }
}
