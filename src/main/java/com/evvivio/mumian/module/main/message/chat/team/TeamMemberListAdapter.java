/*
 * Binds a group chat's combined member list (owner, doctors, assistants, patients) into rows,
 * picking the avatar placeholder, role label and remark from the member's type, and gives each row
 * a section title for the grouped list. The caller passes the shared item list and the role lists,
 * and the adapter only reads them, so the caller must refill them in place and notify. Edit mode,
 * switched through isEdit(boolean), shows a delete icon on deletable rows. Clicks on that icon go
 * to the registered OnDaoListener with the row position.
 */
package com.evvivio.mumian.module.main.message.chat.team;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obvetor.base.common.widget.roundedvimage.RoundedImageView;
import com.evvivio.mumian.R;
import com.evvivio.mumian.common.bean.http.TeamMember;
import com.evvivio.mumian.common.utils.ImageLoader;
import com.evvivio.mumian.common.widget.azlist.AZBaseAdapter;

import java.util.List;

/**
 * 群聊联系人列表
 */
public class TeamMemberListAdapter extends AZBaseAdapter<TeamMember, TeamMemberListAdapter.ViewHolder> {

    private LayoutInflater inflater;
    private List<TeamMember> itemList;
    /**
     * Gets delete-icon clicks. It may stay null, and then those clicks do nothing.
     */
    OnDaoListener onDaoListener;
    private Context context;
    /**
     * getSortLetters reads the assistant and patient lists, the same instances the caller changes,
     * so the section counts follow the caller's current sizes.
     */
    List<TeamMember> doctorList, assistantList, patientList;
    private boolean isEdit;

    public TeamMemberListAdapter(Context context, final List<TeamMember> itemList, List<TeamMember> doctorList, List<TeamMember> assistantList, List<TeamMember> patientList) {
        super(itemList);
        this.context = context;
        this.itemList = itemList;
        this.inflater = LayoutInflater.from(context);
        this.doctorList = doctorList;
        this.assistantList = assistantList;
        this.patientList = patientList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int position) {
        View view = inflater.inflate(R.layout.item_contact_list, parent, false);
        return new ViewHolder(view);
    }


    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        super.onBindViewHolder(holder, position);
        final TeamMember bean = itemList.get(position);
        // Sets the baseline visibility of the role label and remark. The branches below then
        // override the remark visibility for each type.
        holder.setViewHolderType(bean.getType());
        //设置名称和头像
        holder.tvName.setText(bean.getName());

        // Type 1 gets the doctor placeholder and label with no remark. Type 2 gets the nurse
        // placeholder, the assistant label and its studio name as remark when there is one. Every
        // other type is treated as a patient, and the remark shows only when it is non-empty.
        if (bean.getType() == 1) {
            ImageLoader.display(context, holder.civHead, R.drawable.img_default_avatar_doctor, bean.getAvatar());
            holder.btnJob.setText("主治医生");
            holder.tvRemark.setVisibility(View.GONE);
        } else if (bean.getType() == 2) {
            ImageLoader.display(context, holder.civHead, R.drawable.img_default_avatar_nurse, bean.getAvatar());
            holder.btnJob.setText("助理");
            String name = bean.getStudioName();
            if (TextUtils.isEmpty(name)) {
                holder.tvRemark.setVisibility(View.GONE);
            } else {
                holder.tvRemark.setVisibility(View.VISIBLE);
                holder.tvRemark.setText(name);
            }
        } else {
            ImageLoader.display(context, holder.civHead, R.drawable.img_default_avatar_user, bean.getAvatar());
            if (bean.getRemark() != null && !bean.getRemark().isEmpty()) {
                holder.tvRemark.setText("备注：" + bean.getRemark());
                holder.tvRemark.setVisibility(View.VISIBLE);
            } else {
                holder.tvRemark.setVisibility(View.GONE);
                // Resets the text so a recycled row does not keep an earlier patient's remark.
                holder.tvRemark.setText("备注：");
            }
        }
        // The icon and its listener come from the same condition, and the listener is cleared
        // otherwise, so a recycled row never keeps an old delete action.
        holder.ivDel.setVisibility(isEdit && canDel(bean) ? View.VISIBLE : View.GONE);
        if (isEdit && canDel(bean)) {
            holder.ivDel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onDaoListener != null) {
                        // This position was captured at bind time. After a removal the activity
                        // calls notifyItemRangeChanged so later rows rebind with their new
                        // positions.
                        onDaoListener.onDelMember(v, position);
                    }
                }
            });
        } else {
            holder.ivDel.setOnClickListener(null);
        }
    }

    /**
     * Group 0 is the owner row and is never deletable. The activity sets manager to 1 only on the
     * logged-in manager's own row, so that row shows no delete icon either.
     */
    public boolean canDel(TeamMember bean) {
        return bean.getGroup() != 0 && bean.getManager() == 0;
    }

    /**
     * The title is the member's letter plus a count. Doctors always get "(1)". Assistants and
     * patients get the size of their list, so 3 patients give "患者(3)". Group 0 already carries its
     * count inside the letter.
     */
    @Override
    public String getSortLetters(int position) {
        TeamMember member = itemList.get(position);
        String letters = member.getLetter();
        switch (member.getGroup()) {
            case 1:
                letters += "(1)";
                break;
            case 2:
                letters += "(" + (assistantList != null ? assistantList.size() : 0) + ")";
                break;
            case 4:
                letters += "(" + (patientList != null ? patientList.size() : 0) + ")";
                break;
        }
        return letters;
    }

    @Override
    public int getItemCount() {
        return itemList.size();
    }


    /**
     * Redraws every row so the delete icons appear or vanish together.
     */
    public void isEdit(boolean isEdit) {
        this.isEdit = isEdit;
        notifyDataSetChanged();
    }

    public boolean isEdit() {
        return isEdit;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView ivDel;
        RoundedImageView civHead;
        TextView tvName;
        TextView btnJob;
        TextView tvRemark;

        ViewHolder(View view) {
            super(view);
            ivDel = view.findViewById(R.id.iv_del);
            civHead = view.findViewById(R.id.civ_head);
            tvName = view.findViewById(R.id.tv_name);
            btnJob = view.findViewById(R.id.tv_job_title);
            tvRemark = view.findViewById(R.id.tv_remark);
        }

        /**
         * Any type other than 0, 1 or 2 leaves both views as the recycled row had them.
         */
        void setViewHolderType(int type) {
            switch (type) {
                case 0://患者
                    btnJob.setVisibility(View.GONE);
                    tvRemark.setVisibility(View.VISIBLE);
                    break;
                case 1:
                case 2:
                    btnJob.setVisibility(View.VISIBLE);
                    tvRemark.setVisibility(View.GONE);
                    break;
            }
        }
    }

    public interface OnDaoListener {
        void onDelMember(View v, int position);
    }

    public void setOnDaoListener(OnDaoListener onDaoListener) {
        this.onDaoListener = onDaoListener;
    }
}
