/*
 * Renders contact search results as rows, choosing the avatar placeholder, the job label or the
 * remark from each contact's user type and role. An invite button is shown on each row only in
 * global mode. The adapter reads the list reference the activity passes in, so the activity fills
 * that list and triggers redraws itself. Invite taps go to an optional listener along with the row
 * position.
 */
package com.evvivio.mumian.module.main.contact.search;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obvetor.base.common.widget.roundedvimage.RoundedImageView;
import com.evvivio.mumian.R;
import com.evvivio.mumian.common.bean.http.ContactData;
import com.evvivio.mumian.common.utils.ImageLoader;
import com.evvivio.mumian.common.widget.recylerview.ClickAdapter;

import java.util.ArrayList;

public class ContactSearchAdapter extends ClickAdapter<ContactSearchAdapter.ViewHolder> {
    /**
     * Shared with the caller; neither the constructor nor setData copies it.
     */
    private ArrayList<ContactData> contactListBeans;
    private final LayoutInflater inflater;
    private Context context;
    private String mode;

    public ContactSearchAdapter(Context context, ArrayList<ContactData> contacts, String mode) {
        this.context = context;
        this.mode = mode;
        this.contactListBeans = contacts;
        this.inflater = LayoutInflater.from(context);
    }

    /**
     * Replaces the reference without notifying, so the caller must trigger a refresh.
     */
    public void setData(ArrayList<ContactData> contacts) {
        this.contactListBeans = contacts;
    }

    @Override
    public ContactSearchAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View root = inflater.inflate(R.layout.item_contact_list, viewGroup, false);
        return new ViewHolder(root);
    }

    @Override
    public void onBindViewHolder(ContactSearchAdapter.ViewHolder viewHolder, int position) {
        super.onBindViewHolder(viewHolder, position);
        ContactData bean = contactListBeans.get(position);
        // Sets which of the job label and the remark is visible before the type-specific branches
        // fill them in.
        viewHolder.setViewHolderType(bean.getUserType());
        viewHolder.tvName.setText(bean.getName());
        if (bean.getUserType().equalsIgnoreCase("STUDIO")) {
            // Role 0 uses the doctor placeholder, and roles 1 and 2 share the nurse placeholder,
            // each with its own job label.
            if (bean.getRole() == 0) {
                ImageLoader.display(context, viewHolder.civHead, R.drawable.img_default_avatar_doctor, bean.getAvatar());
                viewHolder.btnJob.setText("主治医生");
            } else if (bean.getRole() == 1) {
                ImageLoader.display(context, viewHolder.civHead, R.drawable.img_default_avatar_nurse, bean.getAvatar());
                viewHolder.btnJob.setText("助理");
            } else if (bean.getRole() == 2) {
                ImageLoader.display(context, viewHolder.civHead, R.drawable.img_default_avatar_nurse, bean.getAvatar());
                viewHolder.btnJob.setText("护士");
            }

        } else if (bean.getUserType().equalsIgnoreCase("ALL")) {
            ImageLoader.display(context, viewHolder.civHead, R.drawable.img_default_avatar_user, bean.getAvatar());
            if (bean.getRemark() != null && !bean.getRemark().isEmpty()) {
                viewHolder.tvRemark.setText("备注：" + bean.getRemark());
                viewHolder.tvRemark.setVisibility(View.VISIBLE);
            } else {
                viewHolder.tvRemark.setVisibility(View.GONE);
                viewHolder.tvRemark.setText("备注：");
            }

        }
        if(ContactSearchActivity.MODE_GLOBAL.equalsIgnoreCase(mode)){
            viewHolder.btnInvite.setVisibility(View.VISIBLE);
            viewHolder.btnInvite.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is captured at bind time; the callback is skipped when no
                    // listener has been set.
                    if (onContactInviteListener != null)  onContactInviteListener.onInvite(v, position);
                }
            });
        }else{
            // Outside global mode the button is hidden and has no click listener.
            viewHolder.btnInvite.setVisibility(View.GONE);
            viewHolder.btnInvite.setOnClickListener(null);
        }
    }

    @Override
    public int getItemCount() {
        // Counts the current list, so rows the activity adds appear once it notifies.
        return contactListBeans.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        RoundedImageView civHead;
        TextView tvName;
        TextView btnJob;
        TextView tvRemark; //备注
        Button btnInvite;

        ViewHolder(View itemView) {
            super(itemView);
            civHead = itemView.findViewById(R.id.civ_head);
            tvName = itemView.findViewById(R.id.tv_name);
            btnJob = itemView.findViewById(R.id.tv_job_title);
            tvRemark = itemView.findViewById(R.id.tv_remark);
            btnInvite = itemView.findViewById(R.id.btn_invite);
        }

        /**
         * Matches exact upper-case strings only; any other value leaves both views' visibility as
         * it was.
         */
        void setViewHolderType(String type) {
            switch (type) {
                case "STUDIO":
                    btnJob.setVisibility(View.VISIBLE);
                    tvRemark.setVisibility(View.GONE);
                    break;
                case "ALL":
                    btnJob.setVisibility(View.GONE);
                    tvRemark.setVisibility(View.VISIBLE);
                    break;
                default:
                    break;
            }
        }
    }

    public interface OnContactInviteListener {
        void onInvite(View view, int position);
    }

    /**
     * Null until setOnContactInviteListener is called.
     */
    OnContactInviteListener onContactInviteListener;

    public void setOnContactInviteListener(OnContactInviteListener onContactInviteListener) {
        this.onContactInviteListener = onContactInviteListener;
    }
}
