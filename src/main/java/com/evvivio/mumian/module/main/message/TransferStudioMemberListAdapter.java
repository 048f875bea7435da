/*
 * Shows the candidate speakers of a room, each with an avatar, a name, an optional job label and a
 * marker for the default speaker, and tracks which ones the user has picked. Picks are kept in
 * mSltUsers. In multiple mode a row tap toggles that member, and in single mode it replaces the
 * whole selection. Every change rebinds all rows. The row whose id matches the one passed to
 * setCurrenVoiceId is disabled and drawn with a different icon. The item list belongs to the
 * caller, so the caller changes it and then notifies.
 */
package com.evvivio.mumian.module.main.message;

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
import com.evvivio.mumian.common.bean.http.CandidateVoiceInfoResp;
import com.evvivio.mumian.common.utils.ImageLoader;
import com.evvivio.mumian.common.widget.recylerview.ClickAdapter;

import java.util.ArrayList;
import java.util.List;

public class TransferStudioMemberListAdapter extends ClickAdapter<TransferStudioMemberListAdapter.ViewHolder> {


    private Context context;
    private LayoutInflater inflater;
    private List<CandidateVoiceInfoResp.CandidateVoiceListBean> itemList =new ArrayList<>();
    private boolean isMultiple;
    /**
     * Holds the picked beans in tap order; contains and remove depend on the bean's equals to
     * match rows.
     */
    private List<CandidateVoiceInfoResp.CandidateVoiceListBean> mSltUsers = new ArrayList<>();
    private String currenVoiceId;
    private String defaultVocieId;


    public TransferStudioMemberListAdapter(Context context, List<CandidateVoiceInfoResp.CandidateVoiceListBean> itemList, boolean isMultiple) {
        this.context = context;
        this.itemList = itemList;
        inflater = LayoutInflater.from(context);
        this.isMultiple=isMultiple;
    }

    @Override
    public TransferStudioMemberListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_studio_member_transfer_list, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(TransferStudioMemberListAdapter.ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);

         CandidateVoiceInfoResp.CandidateVoiceListBean usersBean = itemList.get(position);
        // Role 1 gets the doctor placeholder avatar; every other value, including unknown ones,
        // gets the nurse placeholder.
        int role = usersBean.getRole();//1为医生头像，其余为护士头像

        holder.tvName.setText(usersBean.getName());

        if(1==role){
            ImageLoader.display(context, holder.civHead, R.drawable.img_default_avatar_doctor,
                    usersBean.getAvatar());
        }else {
            ImageLoader.display(context, holder.civHead, R.drawable.img_default_avatar_nurse,
                    usersBean.getAvatar());
        }

         String roleName = usersBean.getRoleName();//分工
        // Both branches set the text and the visibility, because otherwise a recycled row would
        // keep the previous member's label.
        if(!TextUtils.isEmpty(roleName)){
            holder.tvJobTitle.setVisibility(View.VISIBLE);
            holder.tvJobTitle.setText(roleName);
        }else {
            holder.tvJobTitle.setVisibility(View.GONE);
            holder.tvJobTitle.setText("");
        }

        //当前发语人不可被选择
        if(this.currenVoiceId!=null && this.currenVoiceId.equals(usersBean.getId())){
            // A disabled item view does not deliver touch clicks, so the current speaker's row
            // cannot be picked; every other row is re-enabled and given the normal icon because
            // views are recycled.
            holder.ivSlt.setImageResource(R.drawable.controls_radio_unchoose3);
            holder.itemView.setEnabled(false);
        }else {
            holder.ivSlt.setImageResource(R.drawable.bg_rd);
            holder.itemView.setEnabled(true);
        }

        holder.ivSpokesman.setVisibility(1==usersBean.getDefaultVoice()?View.VISIBLE:View.GONE);//默认发语人，1为默认

        // The pick is shown by the icon's selected state, which is set in both branches so
        // recycled rows are reset.
        if(mSltUsers.contains(usersBean)){
            holder.ivSlt.setSelected(true);
        }else {
            holder.ivSlt.setSelected(false);
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // For example, with A picked, tapping B gives [A, B] in multiple mode but [B] in
                // single mode; from [A, B], tapping A in multiple mode leaves [B].
                if(isMultiple){
                    if(mSltUsers.contains(usersBean)){
                        mSltUsers.remove(usersBean);
                    }else {
                        mSltUsers.add(usersBean);
                    }
                }else {
                    mSltUsers.clear();
                    mSltUsers.add(usersBean);
                }
                // A full rebind is needed because in single mode the row picked before, at a
                // position not tracked here, must lose its mark.
                notifyDataSetChanged();
            }
        });

    }

    /**
     * Returns the live list; the screen reads it on confirm and treats an empty list as no choice.
     */
    public List<CandidateVoiceInfoResp.CandidateVoiceListBean> getSltUsers(){
        return mSltUsers;
    }

    public void addSltUsers(CandidateVoiceInfoResp.CandidateVoiceListBean bean) {
       mSltUsers.add(bean);
    }

    /**
     * With a null id no row is disabled; the rebind applies the new id to all rows.
     */
    public void setCurrenVoiceId(String currVoiceId) {
        this.currenVoiceId=currVoiceId;
        notifyDataSetChanged();
    }

    public void setDefaultVocieId(String defaultVocieId) {
        this.defaultVocieId=defaultVocieId;
        notifyDataSetChanged();
    }


    @Override
    public int getItemCount() {
        return itemList.size();
    }


    static class ViewHolder extends RecyclerView.ViewHolder {

        View view;

        RoundedImageView civHead;

        TextView tvName;
        TextView tvJobTitle;
        ImageView ivSlt;
        TextView tvSpokesman;
        ImageView ivSpokesman;

        ViewHolder(View view) {
            super(view);
            this.view = view;
            civHead = (RoundedImageView) view.findViewById(R.id.civ_head);
            tvName = (TextView)view.findViewById(R.id.tv_name);
            tvJobTitle = (TextView)view.findViewById(R.id.tv_job_title);
            ivSlt = (ImageView)view.findViewById(R.id.iv_slt);
            tvSpokesman = (TextView)view.findViewById(R.id.tv_spokesman);
            ivSpokesman = (ImageView)view.findViewById(R.id.iv_spokesman);
        }
    }
}
