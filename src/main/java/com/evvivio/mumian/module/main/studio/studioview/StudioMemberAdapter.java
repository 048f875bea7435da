/*
 * Binds a caller-supplied list of studio members to rows showing an avatar, a name and a position
 * label, inflated from item_studio_member. The list is kept by reference, so the row count and
 * contents follow whatever the caller holds in it when the RecyclerView asks.
 */
package com.evvivio.mumian.module.main.studio.studioview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.obvetor.base.common.widget.CircleImageView;
import com.evvivio.mumian.R;
import com.evvivio.mumian.common.bean.http.StudioMemberListData;
import com.evvivio.mumian.common.utils.ImageLoader;
import com.evvivio.mumian.common.widget.recylerview.ClickAdapter;

import java.util.ArrayList;
import java.util.List;

public class StudioMemberAdapter extends ClickAdapter<StudioMemberAdapter.ViewHolder> {

    private Context context;
    private List<StudioMemberListData.UsersBean> itemList = new ArrayList<>();

    private LayoutInflater inflater;

    /**
     * Stores the given list itself rather than a copy, replacing the empty default.
     */
    public StudioMemberAdapter(Context context, List<StudioMemberListData.UsersBean> list){
        this.context = context;
        this.itemList = list;
        inflater = LayoutInflater.from(context);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View inflate = inflater.inflate(R.layout.item_studio_member, parent, false);
        return new ViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);

        // Position indexes the stored list directly, so the list must stay in step with the size
        // last reported to the RecyclerView.
        StudioMemberListData.UsersBean bean = itemList.get(position);
        int type = bean.getType(); // 医生 1

        holder.tvName.setText(bean.getName());

        // The type only picks the placeholder drawable passed along with the avatar URL: 1 gives
        // the doctor placeholder and every other value the nurse one.
        if (1 == type){
             // 医生
            ImageLoader.display(context, holder.civHead, R.drawable.img_default_avatar_doctor, bean.getAvatar());
         }else{
             //护士
            ImageLoader.display(context, holder.civHead, R.drawable.img_default_avatar_nurse, bean.getAvatar());
        }

        // Roles 0, 1 and 2 map to position labels; any other role shows the layout's "--".
        if (bean.getRole() == 0){
            holder.tvPosition.setText("主治医生");
        }else if (bean.getRole() == 1){
            holder.tvPosition.setText("助理");
        }else if (bean.getRole() == 2){
            holder.tvPosition.setText("护士");
        }else{
            holder.tvPosition.setText("--");
        }
    }

    @Override
    public int getItemCount() {
        return itemList.size();
    }

    /**
     * Looks up the three views once per inflated row, so binding does not search the layout again.
     */
    static class ViewHolder extends RecyclerView.ViewHolder{

        View view;
        CircleImageView civHead;
        TextView tvName;
        TextView tvPosition;

        ViewHolder(View view) {
            super(view);
            this.view = view;
            civHead = view.findViewById(R.id.civ_head);
            tvName = view.findViewById(R.id.tv_name);
            tvPosition = view.findViewById(R.id.tv_position);
        }
    }
}
