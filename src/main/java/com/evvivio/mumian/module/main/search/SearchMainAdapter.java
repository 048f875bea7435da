/*
 * Shows search results as contact rows in a RecyclerView. Each row's avatar placeholder, job title
 * or remark is chosen by the item's role. The invite button's label and enabled state come from
 * the item's status and a local list of invited ids. Invite clicks go to the
 * OnContactInviteListener with the row position, and the caller records the id through invite so
 * later binds show that row as invited. The constructor's list is read directly for both count and
 * binding.
 */
package com.evvivio.mumian.module.main.search;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obvetor.base.common.widget.roundedvimage.RoundedImageView;
import com.evvivio.mumian.R;
import com.evvivio.mumian.common.bean.http.SearchData;
import com.evvivio.mumian.common.utils.ImageLoader;
import com.evvivio.mumian.common.widget.recylerview.ClickAdapter;

import java.util.ArrayList;
import java.util.List;

public class SearchMainAdapter extends ClickAdapter<SearchMainAdapter.ViewHolder> {
    private final LayoutInflater inflater;
    private Context context;
    private List<SearchData.DataBean> itemList;
    OnContactInviteListener onContactInviteListener;
    /**
     * Ids invited during this adapter's life; a status 0 row whose id is here shows a disabled
     * invited label.
     */
    List<String> invitedList = new ArrayList<>();

    public SearchMainAdapter(Context context, List<SearchData.DataBean> itemList) {
        this.context = context;
        this.itemList = itemList;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public SearchMainAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = inflater.inflate(R.layout.item_contact_list, parent, false);
        return new SearchMainAdapter.ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(SearchMainAdapter.ViewHolder holder, final int position) {
        super.onBindViewHolder(holder, position);
        SearchData.DataBean bean = itemList.get(position);
        int status = bean.getStatus();
        int role = bean.getRole();
        // Sets job title and remark visibility for roles 0 and 1 first; the branches below may
        // change them, e.g. a role 0 row with an empty academic title hides the job title again.
        holder.setViewHolderType(role);
        String remark = bean.getRemark();
        holder.btnInvite.setVisibility(View.VISIBLE);
        holder.tvName.setText(bean.getName());
        if (role == 0) {
            int position1 = bean.getPosition();
            // Placeholder by position value: 0 uses the doctor image, 1 or 2 the nurse image, and
            // any other value makes no image call for this row.
            if (position1 == 0) {
                ImageLoader.display(context, holder.civHead, R.drawable.img_default_avatar_doctor, bean.getAvatar());
            } else if (1 == position1 || 2 == position1) {
                ImageLoader.display(context, holder.civHead, R.drawable.img_default_avatar_nurse, bean.getAvatar());
            }
            String academicTitle = bean.getAcademicTitle();
            if (TextUtils.isEmpty(academicTitle)) {
                holder.btnJob.setVisibility(View.GONE);
            } else {
                holder.btnJob.setVisibility(View.VISIBLE);
                holder.btnJob.setText(bean.getAcademicTitle());
            }
        } else {
            ImageLoader.display(context, holder.civHead, R.drawable.img_default_avatar_user, bean.getAvatar());
            // A null or empty remark hides the remark view and clears its text, so a recycled
            // holder does not keep the previous item's remark.
            if (null == remark || remark.isEmpty()) {
                holder.tvRemark.setVisibility(View.GONE);
                holder.tvRemark.setText("");
            } else {
                holder.tvRemark.setVisibility(View.VISIBLE);
                holder.tvRemark.setText("备注：" + remark);
            }
        }
        // Status 0 always wires the click listener, whether or not the id was invited; any other
        // status disables the button, shows the joined label and removes the listener.
        if (status == 0) {
            if (!invitedList.contains(bean.getId())) {
                //没有邀请过
                holder.btnInvite.setText("邀请TA");
                holder.btnInvite.setEnabled(true);
            } else {
                holder.btnInvite.setEnabled(false);
                holder.btnInvite.setText("已邀请");
            }
            holder.btnInvite.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Clicks do nothing until a listener is set through
                    // setOnContactInviteListener.
                    if (null != onContactInviteListener) {
                        onContactInviteListener.onInvite(view, position);
                    }
                }
            });
        } else {
            holder.btnInvite.setEnabled(false);
            holder.btnInvite.setText("已加入");
            holder.btnInvite.setOnClickListener(null);
        }
    }

    /**
     * Adds an id once and skips duplicates; no row is refreshed here, so the new label appears
     * only when that row is bound again.
     */
    public void invite(String doctorId) {
        if (!invitedList.contains(doctorId)) {
            invitedList.add(doctorId);
        }
    }

    @Override
    public int getItemCount() {
        return itemList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        RoundedImageView civHead;
        TextView tvName;
        TextView btnJob;
        TextView tvRemark;
        Button btnInvite;

        ViewHolder(View view) {
            super(view);
            civHead = (RoundedImageView) view.findViewById(R.id.civ_head);
            tvName = (TextView) view.findViewById(R.id.tv_name);
            btnJob = (TextView) view.findViewById(R.id.tv_job_title);
            tvRemark = (TextView) view.findViewById(R.id.tv_remark);
            btnInvite = (Button) view.findViewById(R.id.btn_invite);
        }

        /**
         * Role 1 shows the remark and hides the job title, role 0 the reverse; any other role
         * leaves both as the holder last had them.
         */
        void setViewHolderType(int curItemType) {
            switch (curItemType) {
                case 1:
                    btnJob.setVisibility(View.GONE);
                    tvRemark.setVisibility(View.VISIBLE);
                    break;
                case 0:
                    btnJob.setVisibility(View.VISIBLE);
                    tvRemark.setVisibility(View.GONE);
                    break;
                default:
            }
        }
    }

    public void setOnContactInviteListener(OnContactInviteListener onContactInviteListener) {
        this.onContactInviteListener = onContactInviteListener;
    }

    public interface OnContactInviteListener {
        void onInvite(View view, int position);
    }
}
