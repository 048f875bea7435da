/*
 * Binds a list of consultation appointments into RecyclerView rows and sends a row's call button
 * tap to a listener supplied by the caller. The constructor keeps the caller's list and reads the
 * logged-in user's type once. onBindViewHolder then reads one DataBean per position and fills the
 * name, gender and age, formatted time, appeal text, fee line and avatar. It picks the icon and
 * title from the bean's type, and the status text, colour and button from its status. ViewHolder
 * caches the row's views, and callAV fires only once setOnAVAppointmentListener has supplied a
 * listener.
 */
package com.evvivio.mumian.module.main.appointment;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.obvetor.base.common.widget.CircleImageView;
import com.obvetor.base.common.widget.roundedvimage.RoundedImageView;
import com.evvivio.mumian.R;
import com.evvivio.mumian.app.MuMianApplication;
import com.evvivio.mumian.common.bean.UserBean;
import com.evvivio.mumian.common.bean.http.CounselServiceAppointmentData;
import com.evvivio.mumian.common.utils.ImageLoader;
import com.evvivio.mumian.common.utils.MMDataUtil;
import com.evvivio.mumian.common.widget.GenderAgeView;
import com.evvivio.mumian.common.widget.recylerview.ClickAdapter;

import java.util.List;

public class AVAppointmentListAdapter extends ClickAdapter<AVAppointmentListAdapter.ViewHolder> {

    private final LayoutInflater inflater;
    /**
     * Held by reference, not copied: onBindViewHolder and getItemCount read the caller's list
     * directly, so the caller changes it in place and then notifies the adapter.
     */
    List<CounselServiceAppointmentData.DataBean> itemList;
    private Context context;
    /**
     * Null until setOnAVAppointmentListener is called; until then a tap on the call button does
     * nothing.
     */
    private AVAppointmentListAdapter.OnAVAppointmentListener onAVAppointmentListener;
    /**
     * Stays 0 when no user is cached at construction and is not read again later, so button
     * visibility follows the user type seen when the adapter was built.
     */
    private int userType;

    public AVAppointmentListAdapter(Context context, List<CounselServiceAppointmentData.DataBean> itemList) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.itemList = itemList;
        UserBean userBean = MuMianApplication.getUserBean();
        if (userBean != null) {
            userType = userBean.getType();
        }

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false because RecyclerView attaches the row itself.
        View view = inflater.inflate(R.layout.item_list_av_appointment, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        super.onBindViewHolder(holder, position);

        // The list is read on every bind, so each row shows whatever the caller last put at this
        // index.
        final CounselServiceAppointmentData.DataBean dataBean = itemList.get(position);
        int status = dataBean.getStatus();

        int age = dataBean.getAge();
        int gender = dataBean.getGender();
        holder.layoutGarden.setGenderAge(age, gender);


        final int type = dataBean.getType();

        String userName = dataBean.getUserName();
        String avatar = dataBean.getAvatar();
        String appointTime = dataBean.getAppointTime();

        int callDuration = dataBean.getCallDuration();
        int consultingFee = dataBean.getConsultingFee();

        holder.tvName.setText(userName);
        holder.tvOrderDesc2.setText(MMDataUtil.dateWeekTime(appointTime));
        // A null or empty appeal is shown as 无, so the detail line never shows the prefix with
        // nothing after it.
        String appeal = TextUtils.isEmpty(dataBean.getAppeal()) ? "无" : dataBean.getAppeal();
        holder.tvAvappointmentDetail.setText("预约详情：" + appeal);
        // The fee and the duration each pass through their own MMDataUtil formatter and are joined
        // as "<fee>元/<duration>分".
        holder.tvCharge.setText(MMDataUtil.pennyFormatDecimal(consultingFee) + "元/" + MMDataUtil.formatSecondsNoUnit(callDuration) + "分");
        ImageLoader.display(context, holder.ivAvatar, avatar);

        // The type chosen here also picks the status and button labels below and is passed
        // unchanged to callAV.
        if (type == 2) {//视频
            holder.civAvType.setImageResource(R.drawable.img_studio_300_videoser);
            holder.tvAvappointmentName.setText("视频咨询");

        } else if (type == 1) {//语音
            holder.civAvType.setImageResource(R.drawable.img_studio_300_telser);
            holder.tvAvappointmentName.setText("音频咨询");

        }

        // Statuses 3 and 4 share the only branch that can show the call button and the only one
        // that attaches its click listener; every other branch hides the button.
        if (status == 3 || status == 4) {
            holder.tvStatus.setTextColor(Color.parseColor("#11C7B8"));
            if (type == 2) {
                holder.tvStatus.setText("待视频");
                holder.btnCall.setText("发起视频通话");
            } else if (type == 1) {
                holder.tvStatus.setText("待语音");
                holder.btnCall.setText("发起语音通话");

            }


            // Only user type 1 sees the button; any other value, including the default 0, hides it
            // even for a callable appointment.
            if (userType == 1) {
                holder.btnCall.setVisibility(View.VISIBLE);

            } else {
                holder.btnCall.setVisibility(View.GONE);
            }


            // dataBean and type are final locals, so each click reports the bean and type of the
            // row as it was last bound.
            holder.btnCall.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onAVAppointmentListener != null) {
                        onAVAppointmentListener.callAV(dataBean, type);
                    }
                }
            });
        } else if (status == 6) {
            holder.tvStatus.setTextColor(Color.parseColor("#666666"));
            holder.tvStatus.setText("已完成");
            holder.btnCall.setVisibility(View.GONE);
        } else if (status == 2) {
            holder.tvStatus.setTextColor(Color.parseColor("#FF4852"));
            holder.tvStatus.setText("已取消");
            holder.btnCall.setVisibility(View.GONE);
        } else if (status == 5) {
            holder.tvStatus.setTextColor(Color.parseColor("#FF4852"));
            holder.tvStatus.setText("已过期");
            holder.btnCall.setVisibility(View.GONE);
        } else if (status == 7) {
            holder.tvStatus.setTextColor(Color.parseColor("#666666"));
            holder.tvStatus.setText("已退款");
            holder.btnCall.setVisibility(View.GONE);
        } else if (status == 8) {
            holder.tvStatus.setTextColor(Color.parseColor("#666666"));
            holder.tvStatus.setText("退款中");
            holder.btnCall.setVisibility(View.GONE);
        } else {
            // Any status not matched above falls back to the server's own label from
            // getStatusLabel, in the same colour used for statuses 2 and 5.
            holder.tvStatus.setTextColor(Color.parseColor("#FF4852"));
            holder.tvStatus.setText(dataBean.getStatusLabel());
            holder.btnCall.setVisibility(View.GONE);
        }


    }

    @Override
    public int getItemCount() {
        return itemList.size();
    }

    public void setOnAVAppointmentListener(AVAppointmentListAdapter.OnAVAppointmentListener onAVAppointmentListener) {
        this.onAVAppointmentListener = onAVAppointmentListener;
    }

    /**
     * Every row view is looked up once when the row is created, so binding only assigns values.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        View view;

        CircleImageView civAvType;
        TextView tvAvappointmentName;
        TextView tvStatus;
        RoundedImageView ivAvatar;
        TextView tvName;
        ImageView ivGender;
        TextView tvGender;
        GenderAgeView layoutGarden;

        TextView tvOrderDesc;
        TextView tvOrderDesc2;
        TextView tvCharge;
        TextView tvAvappointmentDetail;
        Button btnCall;
        ConstraintLayout layoutAvappointmentInfo;

        ViewHolder(View view) {
            super(view);
            this.view = view;

            civAvType = view.findViewById(R.id.civ_av_type);
            tvAvappointmentName = view.findViewById(R.id.tv_avappointment_name);
            tvStatus = view.findViewById(R.id.tv_status);
            ivAvatar = view.findViewById(R.id.iv_avatar);
            tvName = view.findViewById(R.id.tv_name);
            ivGender = view.findViewById(R.id.iv_gender);
            tvGender = view.findViewById(R.id.tv_gender);
            layoutGarden = view.findViewById(R.id.layout_gender);
            tvOrderDesc = view.findViewById(R.id.tv_order_desc);
            tvOrderDesc2 = view.findViewById(R.id.tv_order_desc2);
            tvCharge = view.findViewById(R.id.tv_charge);
            tvAvappointmentDetail = view.findViewById(R.id.tv_avappointment_detail);
            btnCall = view.findViewById(R.id.btn_call);
            layoutAvappointmentInfo = view.findViewById(R.id.layout_avappointment_info);


        }
    }

    /**
     * type is the same value the row used to choose its icon and call label.
     */
    public interface OnAVAppointmentListener {
        void callAV(CounselServiceAppointmentData.DataBean dataBean, int type);
    }
}
