/*
 * Lists studios from a list supplied by the caller and lets the user tick any number of them with
 * each row's select icon. The selection is kept in two collections that are always updated
 * together. The first is an id list that sets the icon's activated state on bind. The second is a
 * map, keyed by id, of copied display fields that callers read back through the getters. clear()
 * empties both and redraws, so a caller can reset the picks without replacing the adapter.
 */
package com.evvivio.mumian.module.main.message;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.obvetor.base.common.widget.CircleImageView;
import com.evvivio.mumian.R;
import com.evvivio.mumian.common.bean.http.QueryStudioData;
import com.evvivio.mumian.common.bean.im.StudioRecommendListData;
import com.evvivio.mumian.common.utils.ImageLoader;
import com.evvivio.mumian.common.widget.recylerview.ClickAdapter;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class StudioRecommendAdapter extends ClickAdapter<StudioRecommendAdapter.ViewHolder> {

    private Context context;

    /**
     * The caller's list is stored by reference, so the caller must call a notify method after
     * changing it, because getItemCount and binding read it directly.
     */
    private List<QueryStudioData.DataBean> itemList;

    /**
     * Ids of the ticked studios; whether an id is here decides the activated state of that row's
     * select icon.
     */
    private List<String> sltList =new ArrayList<>();

    /**
     * Holds the same ids as sltList, each mapped to a snapshot of the studio's fields;
     * LinkedHashMap keeps the order in which studios were ticked.
     */
    private Map<String, StudioRecommendListData> sltMap =new LinkedHashMap<>();


    public StudioRecommendAdapter(Context context, List<QueryStudioData.DataBean> itemList) {
        this.context = context;
        this.itemList = itemList;
    }


    @Override
    public StudioRecommendAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_studio_recommend, parent, false);
        return new StudioRecommendAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position, List<Object> payloads) {
        super.onBindViewHolder(holder, position, payloads);
        QueryStudioData.DataBean bean = itemList.get(position);
        holder.tvName.setText(bean.getName());
        holder.tvHospital.setText(bean.getHospitalName());
        holder.tvDept.setText(bean.getDeptName());
        ImageLoader.display(context, holder.civHead, R.drawable.img_default_avatar_studio, bean.getIconUrl());

        // The activated state is set in both branches because a recycled holder keeps the state of
        // whatever row it showed before.
        if(sltList.contains(bean.getId())){
            holder.ivSlt.setActivated(true);
        }else {
            holder.ivSlt.setActivated(false);
        }

        holder.ivSlt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This is a toggle: a ticked id is removed from both collections, and an unticked
                // one is added to both, so the list and the map stay in step.
                if(sltList.contains(bean.getId())){
                    sltList.remove(bean.getId());
                    sltMap.remove(bean.getId());
                }else {
                    sltList.add(bean.getId());
                    // The display fields are copied into a separate object, so the map entry keeps
                    // the values as they were when the studio was ticked.
                    StudioRecommendListData recommendListData =new StudioRecommendListData();
                    recommendListData.setId(bean.getId());
                    recommendListData.setDeptName(bean.getDeptName());
                    recommendListData.setHospitalName(bean.getHospitalName());
                    recommendListData.setIconUrl(bean.getIconUrl());
                    recommendListData.setName(bean.getName());
                    sltMap.put(bean.getId(),recommendListData);
                }
                // Only this row is rebound, so its icon picks up the new activated state.
                notifyItemChanged(position);

            }
        });

    }

    /**
     * Returns the live list, not a copy, so any change the caller makes affects the selection
     * shown on the next bind.
     */
    public List<String> getSltList(){
        return sltList;
    }

    public Map<String, StudioRecommendListData> getSltMap(){
        return sltMap;
    }

    @Override
    public int getItemCount() {
        return itemList.size();
    }

    public void clear() {
        sltList.clear();
        sltMap.clear();
        notifyDataSetChanged();
    }


    static class ViewHolder extends RecyclerView.ViewHolder {

        View view;

        CircleImageView civHead;

        TextView tvName;

        TextView tvHospital;

        TextView tvDept;
        ConstraintLayout layoutStudio;
        ImageView ivSlt;

        ViewHolder(View view) {
            super(view);
            this.view = view;

            civHead = (CircleImageView)view.findViewById(R.id.civ_head);
            tvName = (TextView)view.findViewById(R.id.tv_name);
            tvHospital = (TextView)view.findViewById(R.id.tv_hospital);
            tvDept = (TextView)view.findViewById(R.id.tv_dept);
            layoutStudio = (ConstraintLayout)view.findViewById(R.id.layout_studio);
            ivSlt = (ImageView)view.findViewById(R.id.iv_slt);

        }
    }
}
