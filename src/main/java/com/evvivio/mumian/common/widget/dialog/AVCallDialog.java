/*
 * Shows a dialog for starting an audio or video consultation call with a booked user, and lets the
 * caller pick studio members to invite. initUI runs from BaseDialog's constructor. It wires the
 * views and, when the application has a current studio, fetches that studio's members into
 * itemList, the same list AVCallMemberAdapter renders. setData fills in the user's avatar, name,
 * age, gender, appointment time and fee text, and it must be called before the call button is
 * pressed. Pressing call turns the user and the adapter's selected members into AVCallModel
 * objects and hands them to OnDaoListener; the close icon dismisses the dialog.
 */
package com.evvivio.mumian.common.widget.dialog;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obvetor.base.common.http.NetScheduler;
import com.obvetor.base.common.http.RetrofitMgr;
import com.obvetor.base.common.utils.ScreenUtil;
import com.obvetor.base.common.utils.SpanUtil;
import com.obvetor.base.common.widget.CircleImageView;
import com.evvivio.mumian.R;
import com.evvivio.mumian.app.MuMianApplication;
import com.evvivio.mumian.common.bean.AVCallDialogData;
import com.evvivio.mumian.common.bean.AVCallModel;
import com.evvivio.mumian.common.bean.http.BaseResp;
import com.evvivio.mumian.common.bean.http.Studio;
import com.evvivio.mumian.common.bean.http.StudioMemberListData;
import com.evvivio.mumian.common.http.AppService;
import com.evvivio.mumian.common.http.RequestObservable;
import com.evvivio.mumian.common.utils.ImageLoader;
import com.evvivio.mumian.common.utils.MMDataUtil;
import com.evvivio.mumian.common.widget.GenderAgeView;
import com.evvivio.mumian.common.widget.pagelayout.PageLayout;
import com.evvivio.mumian.common.widget.recylerview.decoration.HSpacingItemDecoration2;

import java.util.ArrayList;
import java.util.List;

public class AVCallDialog extends BaseDialog implements View.OnClickListener {
    /**
     * These views are assigned in initUI, which runs inside the super constructor. They have no
     * initializers because a field initializer would run after super() returns and overwrite the
     * value.
     */
    CircleImageView civAvatar;
    TextView tvName;
    GenderAgeView gavGender;
    ImageView ivAvIcon;
    TextView tvAvAppointmentName;
    TextView tvAvAppointmentCharge;
    LinearLayout layoutAvappointment;
    ImageView ivDatetimeIcon;
    TextView tvDatetime;
    LinearLayout layoutDatetime;
    TextView tvInviteTitle;
    RecyclerView rlvAssistant;
    Button btnCall;
    PageLayout pageLayout;
    ImageView ivClose;
    /**
     * Owned by the dialog and shared by reference with avCallMemberAdapter; the network callback
     * refills it in place and then notifies the adapter.
     */
    List<StudioMemberListData.UsersBean> itemList;
    /**
     * Set by setData; onClick reads it, so a press on the call button before setData would
     * dereference null.
     */
    private AVCallDialogData data;
    private AVCallMemberAdapter avCallMemberAdapter;

    public AVCallDialog(Context context) {
        super(context);
    }

    public AVCallDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    protected void initUI(Context context) {
        setContentView(R.layout.dialog_avcall);

        civAvatar = findViewById(R.id.civ_avatar);
        tvName = findViewById(R.id.tv_name);
        gavGender = findViewById(R.id.gav_gender);
        ivAvIcon = findViewById(R.id.iv_av_icon);
        tvAvAppointmentName = findViewById(R.id.tv_av_appointment_name);
        tvAvAppointmentCharge = findViewById(R.id.tv_av_appointment_charge);
        layoutAvappointment = findViewById(R.id.layout_avappointment);
        ivDatetimeIcon = findViewById(R.id.iv_datetime_icon);
        tvDatetime = findViewById(R.id.tv_datetime);
        layoutDatetime = findViewById(R.id.layout_datetime);
        tvInviteTitle = findViewById(R.id.tv_invite_title);
        rlvAssistant = findViewById(R.id.rlv_assistant);
        btnCall = findViewById(R.id.btn_call);
        pageLayout = findViewById(R.id.page_assistant);
        ivClose = findViewById(R.id.iv_close);

        ivClose.setOnClickListener(this);
        btnCall.setOnClickListener(this);

        // Members scroll horizontally; the decoration's spacing is converted from dp so it scales
        // with screen density.
        rlvAssistant.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        rlvAssistant.addItemDecoration(new HSpacingItemDecoration2(ScreenUtil.dp2px(context, 18), 0, ScreenUtil.dp2px(context, 12)));
        itemList = new ArrayList<>();

        avCallMemberAdapter = new AVCallMemberAdapter(context, itemList);
        rlvAssistant.setAdapter(avCallMemberAdapter);

        // With no current studio no request is made, so the member list stays empty and pageLayout
        // keeps whatever state the layout gives it.
        Studio studio = MuMianApplication.getStudio();
        if (studio != null) {
            requestGetStudioMemberList(studio.getId());
        }
    }

    public void setData(AVCallDialogData data) {
        this.data = data;

        // Builds the charge text from four spans: the numbers from pennyFormatDecimal and
        // formatSecondsNoUnit at size 19, and the unit labels at size 12.
        SpannableStringBuilder builder = new SpanUtil().append(MMDataUtil.pennyFormatDecimal(data.getConsultingFee()))
                .setFontSize(19, true)
                .append("元 / ").setFontSize(12, true)
                .append(MMDataUtil.formatSecondsNoUnit(data.getCallDuration()))
                .setFontSize(19, true)
                .append("分").setFontSize(12, true)
                .create();
        int type = data.getType();

        ImageLoader.display(getContext(), civAvatar, data.getAvatar());
        tvName.setText(data.getUserName());
        gavGender.setGenderAge(data.getAge(), data.getGender());
        tvDatetime.setText(MMDataUtil.dateWeekTime(data.getAppointTime()));
        // type 2: video consultation, type 1: audio consultation
        if (type == 2) {
            ivAvIcon.setImageResource(R.drawable.img_studio_300_videoser);
            tvAvAppointmentName.setText("视频咨询：");
            tvAvAppointmentName.setTextColor(Color.parseColor("#339cff"));
            tvAvAppointmentCharge.setTextColor(Color.parseColor("#339cff"));
            layoutAvappointment.setBackgroundResource(R.drawable.bg_avcall_video);
        } else if (type == 1) {
            ivAvIcon.setImageResource(R.drawable.img_studio_300_telser);
            tvAvAppointmentName.setText("音频咨询：");
            tvAvAppointmentName.setTextColor(Color.parseColor("#FF8A4F"));
            tvAvAppointmentCharge.setTextColor(Color.parseColor("#FF8A4F"));
            layoutAvappointment.setBackgroundResource(R.drawable.bg_avcall_audio);
        }
        // The spans carry only font sizes, so the text takes the color chosen in the branch above.
        tvAvAppointmentCharge.setText(builder);
    }

    public void requestGetStudioMemberList(String studioId) {
        // Loading is shown before the request so pageLayout covers the area until a callback
        // switches it to content, empty or error.
        pageLayout.showLoading();
        RetrofitMgr.getInstance().create(AppService.class)
                .getStudioMemberList(studioId)
                .compose(NetScheduler.switchSchedulers())
                .subscribe(new RequestObservable<BaseResp<StudioMemberListData>>() {
                    @Override
                    public void doSuccess(BaseResp<StudioMemberListData> resp) {

                        if (resp.isSuccess()) {
                            // This local shadows the dialog's data field, so inside doSuccess,
                            // data is the response payload and not the AVCallDialogData.
                            StudioMemberListData data = resp.getPayload();
                            // Clearing first makes a repeated request replace the previous members
                            // rather than append to them; a null users list leaves the list empty.
                            itemList.clear();

                            if (data.getUsers() != null) {
                                itemList.addAll(data.getUsers());
                            }
                            // With members, hide() clears the overlay and the area and invite
                            // title are shown; an empty result removes the whole area and its
                            // title.
                            if (itemList.size() > 0) {
                                pageLayout.hide();
                                pageLayout.setVisibility(View.VISIBLE);
                                tvInviteTitle.setVisibility(View.VISIBLE);
                            } else {
                                pageLayout.setVisibility(View.GONE);
                                pageLayout.showEmpty();
                                tvInviteTitle.setVisibility(View.GONE);
                            }
                            // Needed because itemList was changed in place; the adapter holds the
                            // same reference and would otherwise keep showing stale rows.
                            avCallMemberAdapter.notifyDataSetChanged();
                        } else {
                            // A response flagged unsuccessful is shown the same way as a transport
                            // failure in doFail.
                            pageLayout.showError();
                        }

                    }

                    @Override
                    public void doFail(Throwable t) {
                        t.printStackTrace();
                        pageLayout.showError();

                    }
                });
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btn_call) {
            AVCallModel model = new AVCallModel();
            // getSltList returns the adapter's live selection in tap order; with nothing selected,
            // assistantList is empty.
            List<StudioMemberListData.UsersBean> sltList = avCallMemberAdapter.getSltList();
            model.userId = data.getUserId();
            model.userAvatar = data.getAvatar();
            model.userName = data.getUserName();
            List<AVCallModel> assistantList = new ArrayList<>();
            for (StudioMemberListData.UsersBean usersBean : sltList) {
                AVCallModel assistant = new AVCallModel();
                assistant.userName = usersBean.getName();
                assistant.userAvatar = usersBean.getAvatar();
                // Assistants are identified by their IM account, while the customer uses
                // data.getUserId().
                assistant.userId = usersBean.getImAccount();
                assistantList.add(assistant);
            }
            // The dialog stays open after a call press, so closing it is up to the listener; with
            // no listener set, the press does nothing.
            if (onDaoListener != null) {
                onDaoListener.onAVCall(data.getType(), model, assistantList);
            }
        } else if (id == R.id.iv_close) {
            dismiss();
        }
    }

    public OnDaoListener onDaoListener;

    public void setOnDaoListener(OnDaoListener onDaoListener) {
        this.onDaoListener = onDaoListener;
    }

    public interface OnDaoListener {
        /**
         * type is passed through unchanged from AVCallDialogData; setData treats 2 as video and 1
         * as audio.
         */
        void onAVCall(int type, AVCallModel customer, List<AVCallModel> assistantList);
    }

}
