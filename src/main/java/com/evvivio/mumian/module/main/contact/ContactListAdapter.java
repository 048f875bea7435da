/*
 * RecyclerView adapter for an A–Z indexed contact list, built on AZBaseAdapter. It keeps the
 * contact list in two places: in the base class through the constructor and setDataList, where
 * getSortLetters reads it as mDataList, and in its own contactListBeans field, which drives
 * binding and getItemCount. setData updates both, so callers should replace data only through it.
 * Each row's avatar placeholder, job-title label and remark line are chosen from the contact's
 * userType and, for STUDIO contacts, its role. ViewHolder.setViewHolderType sets default
 * visibilities first, and the branches in onBindViewHolder then refine them.
 */
package com.evvivio.mumian.module.main.contact;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obvetor.base.common.widget.roundedvimage.RoundedImageView;
import com.evvivio.mumian.R;
import com.evvivio.mumian.common.bean.http.ContactData;
import com.evvivio.mumian.common.utils.ImageLoader;
import com.evvivio.mumian.common.widget.azlist.AZBaseAdapter;

import java.util.List;

public class ContactListAdapter extends AZBaseAdapter<ContactData, ContactListAdapter.ViewHolder> {

    private Context context;
    private LayoutInflater inflater;
    /**
     * This field must refer to the same list the base class holds. Otherwise the rows bound, the
     * item count and the sort letters can come from different data.
     */
    private List<ContactData> contactListBeans;

    public ContactListAdapter(Context context, List<ContactData> contactListBean) {
        super(contactListBean);
        this.context = context;
        this.contactListBeans = contactListBean;
        this.inflater = LayoutInflater.from(context);
    }

    public void setData(List<ContactData> contactListBean) {
        // The base class and this field are updated together so that binding and the sort-letter
        // index stay on one list.
        setDataList(contactListBean);
        this.contactListBeans= contactListBean;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_contact_list, parent, false);
        return new ViewHolder(view);
    }
    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // The base class binds first, and the type-specific setup below then sets this row's
        // views.
        super.onBindViewHolder(holder, position);
        ContactData info = contactListBeans.get(position);
        // setViewHolderType sets the default visibility of the job and remark views for STUDIO,
        // ALL and EXCLUSIVE. The branches below then override those defaults where needed.
        holder.setViewHolderType(info.getUserType());
        holder.tvName.setText(info.getName());
        if(info.getUserType().equalsIgnoreCase("EXCLUSIVE")){
            ImageLoader.display(context,holder.civHead,R.drawable.img_default_special_broker,info.getAvatar());
            holder.tvRemark.setVisibility(View.GONE);
            holder.btnJob.setVisibility(View.GONE);
        }else if (info.getUserType().equals("CUSTOMERSERVICE")) {
            ImageLoader.display(context,holder.civHead,R.drawable.img_default_avatar_customerservice,info.getAvatar());
            holder.btnJob.setVisibility(View.GONE);
            holder.tvRemark.setVisibility(View.GONE);
        }else if ( info.getUserType().equalsIgnoreCase("STUDIO")){
            // Role 0 gets the doctor placeholder. Roles 1 and 2 share the nurse placeholder but
            // get different job labels, and any other role leaves the avatar and label as they
            // were.
            if (info.getRole() == 0) {
                ImageLoader.display(context,holder.civHead,R.drawable.img_default_avatar_doctor,info.getAvatar());
                holder.btnJob.setText("主治医生");
                holder.tvRemark.setVisibility(View.GONE);
            } else if (info.getRole() == 1) {
                ImageLoader.display(context,holder.civHead,R.drawable.img_default_avatar_nurse,info.getAvatar());
                holder.btnJob.setText("助理");
                holder.tvRemark.setVisibility(View.GONE);
            } else if (info.getRole() == 2) {
                ImageLoader.display(context,holder.civHead,R.drawable.img_default_avatar_nurse,info.getAvatar());
                holder.btnJob.setText("护士");
                holder.tvRemark.setVisibility(View.GONE);
            }
        }else if ( info.getUserType().equalsIgnoreCase("ALL")) {
            ImageLoader.display(context,holder.civHead,R.drawable.img_default_avatar_user,info.getAvatar());
            // The remark is shown, prefixed with "备注：", only when it is non-null and non-empty.
            if(info.getRemark()!=null&&!info.getRemark().isEmpty()){
                holder.tvRemark.setText("备注："+info.getRemark());
                holder.tvRemark.setVisibility(View.VISIBLE);
            }else {
                holder.tvRemark.setVisibility(View.GONE);
                // The text is also reset, so a recycled holder does not keep the previous
                // contact's remark.
                holder.tvRemark.setText("备注：");
            }

        }

    }
    @Override
    public String getSortLetters(int position) {
        // An empty or missing list and a negative position all give null. Positions past the end
        // are not checked here.
        if (mDataList == null || mDataList.size() == 0 || position<0) {
            return null;
        }
        return mDataList.get(position).getSortLetters();
    }

    @Override
    public int getItemCount() {
        // The count comes from contactListBeans, the same list used by onBindViewHolder.
        return contactListBeans.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        RoundedImageView civHead;//头像
        TextView tvName;//姓名
        TextView btnJob;//职业
        TextView tvRemark;//备注
        ViewHolder(View view) {
            super(view);
            civHead = (RoundedImageView) view.findViewById(R.id.civ_head);
            tvName = (TextView) view.findViewById(R.id.tv_name);
            btnJob = (TextView) view.findViewById(R.id.tv_job_title);
            tvRemark = (TextView) view.findViewById(R.id.tv_remark);
        }

        void setViewHolderType(String type) {
            // Only the three listed types change anything. Any other userType leaves both views as
            // they are.
            switch (type) {
                case "STUDIO":
                    btnJob.setVisibility(View.VISIBLE);
                    tvRemark.setVisibility(View.GONE);
                    break;

                case "ALL":
                    btnJob.setVisibility(View.GONE);
                    tvRemark.setVisibility(View.VISIBLE);
                    break;
                case "EXCLUSIVE":
                    btnJob.setVisibility(View.GONE);
                    tvRemark.setVisibility(View.GONE);
                    break;
            }
        }
    }
}
