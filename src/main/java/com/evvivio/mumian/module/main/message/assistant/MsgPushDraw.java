/*
 * Turns assistant push messages into chat cards, choosing a layout and its buttons from the
 * message type string and filling them from the display text and a JSON payload. onDraw first
 * offers each message to the delegate drawers in ins; only when none claims it does the built-in
 * chain of type checks run, inflate a layout, add it to the holder and wire clicks to
 * MessageAssistantListener. Payloads are parsed with Gson through fromJson, or with fastjson
 * through fromJson2 for schedule reminders. Cards that can be accepted or declined share state
 * with the caller through the PushMsg passed as extra, where an extra value of 1 marks the message
 * as already handled so later redraws show the handled label instead of live buttons. Unknown
 * types fall back to plain HTML text, and unusable input falls back to a generic notice from
 * defaultUI.
 */
package com.evvivio.mumian.module.main.message.assistant;

import android.content.Context;
import android.graphics.Color;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.tencent.qcloud.tim.uikit.component.AudioPlayer;
import com.tencent.qcloud.tim.uikit.component.picture.imageEngine.impl.GlideEngine;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder.ICustomMessageViewGroup;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder.MessageAudioHolder;
import com.tencent.qcloud.tim.uikit.utils.MD5Utils;
import com.tencent.qcloud.tim.uikit.utils.TUIKitConstants;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;
import com.obvetor.base.common.utils.ScreenUtil;
import com.evvivio.mumian.R;
import com.evvivio.mumian.common.bean.PushMsg;
import com.evvivio.mumian.common.bean.im.AVConsultData;
import com.evvivio.mumian.common.bean.im.AddressUpdateData;
import com.evvivio.mumian.common.bean.im.CounselTypeData;
import com.evvivio.mumian.common.bean.im.DeliveryData;
import com.evvivio.mumian.common.bean.im.FeedbackReplyData;
import com.evvivio.mumian.common.bean.im.OrderData;
import com.evvivio.mumian.common.bean.im.PatientLeaveData;
import com.evvivio.mumian.common.bean.im.RefundPerformerServiceData;
import com.evvivio.mumian.common.bean.im.RemindData;
import com.evvivio.mumian.common.bean.im.ReportReplyData;
import com.evvivio.mumian.common.bean.im.ServiceAppointmentInfoData;
import com.evvivio.mumian.common.bean.im.ServiceOrderInfoData;
import com.evvivio.mumian.common.bean.im.StudioIntationData;
import com.evvivio.mumian.common.bean.im.SystemPushData;
import com.evvivio.mumian.common.bean.im.TeamIntationData;
import com.evvivio.mumian.common.bean.im.TeamInviteData;
import com.evvivio.mumian.common.bean.im.UserHelpGuideData;
import com.evvivio.mumian.common.utils.ImageLoader;
import com.evvivio.mumian.common.utils.MMDataUtil;
import com.evvivio.mumian.module.main.message.assistant.holder.MsgPushHolder;
import com.evvivio.mumian.module.main.message.draw.CM1_1_2;
import com.evvivio.mumian.module.main.message.draw.CMInterface;
import com.evvivio.mumian.module.main.message.draw.MessageAssistantListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Push drawer for the message assistant. It keeps no per-message state of its own, so every onDraw
 * call builds a fresh view, and the only state that outlives a draw is the handled flag written
 * back into the PushMsg extra.
 */
public class MsgPushDraw extends BasePushDraw {
    /**
     * Log tag for the trace that onDraw writes on every call.
     */
    private static final String TAG = "MsgPushDraw";
    /**
     * Created once from the constructor's context and used by most branches; the plain-text,
     * guide, system-push and fallback views call LayoutInflater.from(context) again instead.
     */
    private LayoutInflater inflater;
    private Context context;
    /**
     * Null until setListener is called. Click handlers read this field when the click happens, not
     * when the card is drawn, so a listener set or replaced later also serves cards that were
     * drawn earlier.
     */
    private MessageAssistantListener listener;
    /**
     * Gson instance behind fromJson; fromJson2 uses fastjson's static JSON parser instead.
     */
    private Gson gson;
    /**
     * Delegate drawers tried in insertion order before the built-in type chain; the first whose
     * push returns true owns the message and onDraw returns at once.
     */
    List<CMInterface> ins = new ArrayList<>();


    /**
     * The context is kept for inflating layouts and reading resources. CM1_1_2 is registered here,
     * so any type it accepts never reaches the built-in branches below.
     */
    public MsgPushDraw(Context context) {
        super(context);
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.gson = new Gson();
        ins.add(new CM1_1_2(context));
    }

    /**
     * May be null. Every click handler checks it before calling it.
     */
    public void setListener(MessageAssistantListener listener) {
        // Click handlers reach the listener only through this field.
        this.listener = listener;
    }

    /**
     * Each call adds at least one view to parent for a claimed type. Views are inflated with a
     * null root and attachToRoot false, so the root attributes of each layout supply no parent
     * layout params; addMessageContentView places them. The card is added to parent before most
     * per-type setup, so an early return after a failed parse or a handled check still leaves a
     * visible card with the layout's default buttons.
     */
    @Override
    public void onDraw(MsgPushHolder parent, String msgId, String type, String text, String data, Object extra) {
        // Logs the whole text and data payload on every draw.
        Log.d(TAG, "onDraw() called with: parent = [" + parent + "], type = [" + type + "], text = [" + text + "], data = [" + data + "]");
        // The delegates receive the same arguments and the listener, so any click wiring they do
        // goes straight to the listener current at draw time.
        for (CMInterface cmi : ins) {
            if (cmi.push(parent, msgId, type, text, data, extra, listener)) {
                return;
            }
        }
        // Invitation and join-request types share the apply layout with content, look, refuse and
        // agree views, and the nested checks below choose which buttons show and what they call.
        if ("DOCTOR_RECEIVED_INVITATION_UNAUTHORIZED".equals(type)
                || "DOCTOR_RECEIVED_INVITATION_AUTHORIZED".equals(type)
                || "MEMBER_APPLY_JOIN_STUDIO".equals(type)
                || "INVITE_JOIN_TEAM_OF_ASSISTANT".equals(type)
                || "INVITE_JOIN_TEAM_OF_DOCTOR".equals(type)
                || "ASSISTANT_AGREE_INVITE_JOIN_TEAM_OF_ASSISTANT".equals(type)
                || "DOCTOR_AGREE_INVITE_JOIN_TEAM_OF_DOCTOR".equals(type)
                || "OPEN_CREATE_TEAM_OF_DOCTOR".equals(type)
        ) {
            // Inflated without a parent; the holder attaches it a few lines down.
            View itemView = inflater.inflate(R.layout.mm_assistant_item_apply, null, false);
            TextView tvContent = itemView.findViewById(R.id.tv_content);
            TextView tvRefuse = itemView.findViewById(R.id.tv_refuse);
            TextView tvAgree = itemView.findViewById(R.id.tv_agree);
            TextView tvLook = itemView.findViewById(R.id.tv_look);
            // Content text is set once for all apply subtypes; the team-invite branch sets the
            // same text again after its parse succeeds.
            tvContent.setText(text);
            // Attached before any payload parse, so a subtype whose payload fails to parse still
            // shows this card with its text.
            parent.addMessageContentView(itemView);
            // Opening a team needs no payload: only the agree button stays, relabelled, and it
            // calls createTeam.
            if ("OPEN_CREATE_TEAM_OF_DOCTOR".equals(type)) {
                tvLook.setVisibility(View.GONE);
                tvRefuse.setVisibility(View.GONE);
                tvAgree.setText("创建团队");
                tvAgree.setVisibility(View.VISIBLE);
                tvAgree.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (listener != null)
                            listener.createTeam();
                    }
                });
            } else if ("ASSISTANT_AGREE_INVITE_JOIN_TEAM_OF_ASSISTANT".equals(type)
                    || "DOCTOR_AGREE_INVITE_JOIN_TEAM_OF_DOCTOR".equals(type)) {
                // The agree button is rewired to open the team chat only when the payload parses;
                // on a null result the card keeps the layout's button states with no click
                // handlers set here.
                TeamInviteData teamInviteData = fromJson(data, TeamInviteData.class);
                if (teamInviteData != null) {
                    tvLook.setVisibility(View.GONE);
                    tvRefuse.setVisibility(View.GONE);
                    tvAgree.setVisibility(View.VISIBLE);
                    tvAgree.setText("进入群聊");
                    tvContent.setText(text);
                    tvAgree.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (listener != null)
                                listener.toTeamChat(teamInviteData);
                        }
                    });
                }
            } else if ("DOCTOR_RECEIVED_INVITATION_UNAUTHORIZED".equals(type)
                    || "DOCTOR_RECEIVED_INVITATION_AUTHORIZED".equals(type)) {
                // Studio invitation for a doctor; the same payload type serves both the authorized
                // and unauthorized variants.
                StudioIntationData studioIntationData = fromJson(data, StudioIntationData.class);
                // Returns with the card already attached, so a payload that fails to parse leaves
                // the text and the layout's default buttons without handlers.
                if (studioIntationData == null) return;
                // The PushMsg extra carries the handled state across redraws: a value of 1 shows
                // the "已处理" label on tvRefuse, hides agree, clears the refuse click and returns
                // before any live buttons are wired.
                if (extra != null && extra instanceof PushMsg && ((PushMsg) extra).getExtra() != null) {
                    if ((int) ((PushMsg) extra).getExtra() == 1) {
                        tvRefuse.setText("已处理");
                        tvRefuse.setVisibility(View.VISIBLE);
                        tvAgree.setVisibility(View.GONE);
                        tvRefuse.setOnClickListener(null);
                        return;
                    }
                }
                // One callback serves both accept and decline. On success it switches the card to
                // the handled look and writes 1 into the PushMsg extra, so the check above takes
                // the early return on the next redraw. onFail does nothing, which leaves both
                // buttons live so the user can tap again.
                MessageAssistantListener.DaoListener daoListener = new MessageAssistantListener.DaoListener() {
                    @Override
                    public void onSuccess() {
                        tvRefuse.setText("已处理");
                        tvRefuse.setVisibility(View.VISIBLE);
                        tvAgree.setVisibility(View.GONE);
                        tvRefuse.setOnClickListener(null);
                        ((PushMsg) extra).setExtra(1);
                    }

                    @Override
                    public void onFail() {

                    }
                };
                // Only this subtype shows the look button, which opens the studio details from the
                // parsed payload.
                tvLook.setVisibility(View.VISIBLE);
                tvRefuse.setText("暂不考虑");
                tvAgree.setText("立即加入");
                tvLook.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (listener != null)
                            listener.lookStudioInfo(studioIntationData);
                    }
                });
                // Accept and decline both go through doctorReceivedInvitation; the boolean tells
                // them apart and msgId identifies the message.
                tvAgree.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (listener != null)
                            listener.doctorReceivedInvitation(msgId, true, studioIntationData, daoListener);
                    }
                });
                tvRefuse.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (listener != null)
                            listener.doctorReceivedInvitation(msgId, false, studioIntationData, daoListener);
                    }
                });

            } else if ("MEMBER_APPLY_JOIN_STUDIO".equals(type)) {
                // A member asking to join a studio follows the same parse, handled-check and
                // callback pattern as the invitation above, but with no look button.
                StudioIntationData studioIntationData = fromJson(data, StudioIntationData.class);
                if (studioIntationData == null) return;
                if (extra != null && extra instanceof PushMsg && ((PushMsg) extra).getExtra() != null) {
                    if ((int) ((PushMsg) extra).getExtra() == 1) {
                        tvRefuse.setText("已处理");
                        tvRefuse.setVisibility(View.VISIBLE);
                        tvAgree.setVisibility(View.GONE);
                        tvRefuse.setOnClickListener(null);
                        return;
                    }
                }

                // On success this marks the card handled and stores 1 in the PushMsg extra; onFail
                // leaves the buttons as they are.
                MessageAssistantListener.DaoListener daoListener = new MessageAssistantListener.DaoListener() {
                    @Override
                    public void onSuccess() {
                        tvRefuse.setText("已处理");
                        tvRefuse.setVisibility(View.VISIBLE);
                        tvAgree.setVisibility(View.GONE);
                        tvRefuse.setOnClickListener(null);
                        ((PushMsg) extra).setExtra(1);
                    }

                    @Override
                    public void onFail() {

                    }
                };
                // Unlike the invitation subtype, the look button is hidden here.
                tvLook.setVisibility(View.GONE);
                tvRefuse.setText("暂不考虑");
                tvAgree.setText("同意");

                // itemView is passed along with the decision, msgId and payload to
                // memberApplyJoinStudio, together with the shared callback.
                tvRefuse.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (listener != null)
                            listener.memberApplyJoinStudio(itemView, msgId, false, studioIntationData, daoListener);
                    }
                });
                tvAgree.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (listener != null)
                            listener.memberApplyJoinStudio(itemView, msgId, true, studioIntationData, daoListener);
                    }
                });

            } else if ("INVITE_JOIN_TEAM_OF_ASSISTANT".equals(type)) {
                // No early return follows this parse: replyDto is handed to the listener as
                // parsed, null included, and the buttons are wired either way.
                TeamIntationData replyDto = fromJson(data, TeamIntationData.class);
                tvLook.setVisibility(View.GONE);
                tvRefuse.setText("拒绝加入");
                tvAgree.setText("同意加入");
                // Same handled check as the studio subtypes: an extra value of 1 shows the handled
                // label and returns before wiring.
                if (extra != null && extra instanceof PushMsg && ((PushMsg) extra).getExtra() != null) {
                    if ((int) ((PushMsg) extra).getExtra() == 1) {
                        tvRefuse.setText("已处理");
                        tvRefuse.setVisibility(View.VISIBLE);
                        tvAgree.setVisibility(View.GONE);
                        tvRefuse.setOnClickListener(null);
                        return;
                    }
                }
                // Texts and visibility are set again after the handled check, so the pending state
                // shows both buttons with their join labels.
                tvRefuse.setText("拒绝加入");
                tvAgree.setText("同意加入");
                tvRefuse.setVisibility(View.VISIBLE);
                tvAgree.setVisibility(View.VISIBLE);
                // On success the card turns into the handled state and the PushMsg extra becomes
                // 1; on failure nothing changes.
                MessageAssistantListener.DaoListener daoListener = new MessageAssistantListener.DaoListener() {
                    @Override
                    public void onSuccess() {
                        tvRefuse.setText("已处理");
                        tvRefuse.setVisibility(View.VISIBLE);
                        tvAgree.setVisibility(View.GONE);
                        tvRefuse.setOnClickListener(null);
                        ((PushMsg) extra).setExtra(1);
                    }

                    @Override
                    public void onFail() {

                    }
                };

                // Both choices go through assistantJoinTeam with the item view, msgId, the
                // decision and the shared callback.
                tvRefuse.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (listener != null)
                            listener.assistantJoinTeam(itemView, msgId, false, replyDto, daoListener);
                    }
                });
                tvAgree.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (listener != null)
                            listener.assistantJoinTeam(itemView, msgId, true, replyDto, daoListener);
                    }
                });
            } else if ("INVITE_JOIN_TEAM_OF_DOCTOR".equals(type)) {
                // The doctor variant of the team invitation matches the assistant branch above
                // step for step, except that clicks call studioJoinTeam.
                TeamIntationData replyDto = fromJson(data, TeamIntationData.class);
                tvLook.setVisibility(View.GONE);
                tvRefuse.setText("拒绝加入");
                tvAgree.setText("同意加入");
                if (extra != null && extra instanceof PushMsg && ((PushMsg) extra).getExtra() != null) {
                    if ((int) ((PushMsg) extra).getExtra() == 1) {
                        tvRefuse.setText("已处理");
                        tvRefuse.setVisibility(View.VISIBLE);
                        tvAgree.setVisibility(View.GONE);
                        tvRefuse.setOnClickListener(null);
                        return;
                    }
                }
                tvRefuse.setText("拒绝加入");
                tvAgree.setText("同意加入");
                tvRefuse.setVisibility(View.VISIBLE);
                tvAgree.setVisibility(View.VISIBLE);
                // Marks the card handled on success, including the extra value of 1 in the PushMsg
                // that later redraws read.
                MessageAssistantListener.DaoListener daoListener = new MessageAssistantListener.DaoListener() {
                    @Override
                    public void onSuccess() {
                        tvRefuse.setText("已处理");
                        tvRefuse.setVisibility(View.VISIBLE);
                        tvAgree.setVisibility(View.GONE);
                        tvRefuse.setOnClickListener(null);
                        ((PushMsg) extra).setExtra(1);
                    }

                    @Override
                    public void onFail() {

                    }
                };

                // Decline and accept differ only in the boolean passed to studioJoinTeam.
                tvRefuse.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (listener != null)
                            listener.studioJoinTeam(itemView, msgId, false, replyDto, daoListener);
                    }
                });
                tvAgree.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (listener != null)
                            listener.studioJoinTeam(itemView, msgId, true, replyDto, daoListener);
                    }
                });
            }
        } else if ("REAL_NAME_AUTH_FAIL".equals(type)
                || "REAL_NAME_AUTH_SUCCESS".equals(type)
                || "STUDIO_APPLY_FAIL".equals(type)
                || "MONTHLY_BILL_REMINDER_OF_DOCTOR".equals(type)
                || "PLACE_ORDER_SUCCESS_OF_DOCTOR".equals(type)
                || "PLACE_ORDER_SUCCESS_OF_MEMBER".equals(type)
                || "PATIENT_APPLIES_REFUND_OF_DOCTOR".equals(type)
                || "PATIENT_REMIND_DELIVERY_OF_DOCTOR".equals(type)
                || "UPDATE_SHIPPING_ADDRESS_OF_DOCTOR".equals(type)
                || "PATIENT_LEAVE_HOSPITAL_OF_ASSISTANT".equals(type)
                || "PATIENT_LEAVE_HOSPITAL_OF_DOCTOR".equals(type)
                || "OPEN_COUNSEL_SERVICE_REMIND_OF_DOCTOR".equals(type)
                || "PATIENT_CANCEL_COUNSEL_SERVICE_OF_DOCTOR".equals(type)
                || "PATIENT_APPLIES_REFUND_SERVICE_OF_PERFORMER".equals(type)
                || "PLATFORM_SERVICE_AGREE_REFUND_OF_PERFORMER".equals(type)
                || "PLATFORM_SERVICE_REJECTED_REFUND_OF_PERFORMER".equals(type)
                || "CANCELED_SERVICE_ORDER_TASK".equals(type)
                || "REJECTED_SERVICE_ORDER_TASK".equals(type)
        ) {
            // Notice types share the certification layout. Its title starts hidden and only the
            // refund, counsel-reminder and cancellation branches show it; each subtype below sets
            // up its own button.
            View itemView = inflater.inflate(R.layout.mm_assistant_item_certification, null, false);
            TextView tvNoticeTitle = itemView.findViewById(R.id.tv_notice_title);
            TextView tvContent = itemView.findViewById(R.id.tv_content);
            TextView tvRefuse = itemView.findViewById(R.id.tv_refuse);
            TextView tvAgree = itemView.findViewById(R.id.tv_agree);
            // The button row is shown or hidden only by some subtypes; the rest keep the layout's
            // default visibility.
            View layoutBtn = itemView.findViewById(R.id.layout_btn);
            tvNoticeTitle.setVisibility(View.GONE);
            tvContent.setText(text);
            // Attached before the per-type parse, so the order, delivery and address branches that
            // return on a null payload still leave a text-only card.
            parent.addMessageContentView(itemView);

            if ("PATIENT_APPLIES_REFUND_SERVICE_OF_PERFORMER".equals(type)) {
                // This parse result is not checked here; the click handler checks it instead, so a
                // failed parse leaves a visible button that does nothing.
                RefundPerformerServiceData refundPerformerServiceData = fromJson(data, RefundPerformerServiceData.class);
                layoutBtn.setVisibility(View.VISIBLE);
                tvAgree.setVisibility(View.VISIBLE);
                tvAgree.setText("联系患者");
                // Opens contact using the payload's IM group id and studio id.
                tvAgree.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (listener != null && refundPerformerServiceData != null)
                            listener.contact(refundPerformerServiceData.getImGroupId(), refundPerformerServiceData.getStudioId());
                    }
                });
            } else if ("OPEN_COUNSEL_SERVICE_REMIND_OF_DOCTOR".equals(type)) {
                // The counsel type from the payload is passed to openCounsel; as with the refund
                // branch, a null parse is caught only at click time.
                CounselTypeData counselTypeData = fromJson(data, CounselTypeData.class);
                layoutBtn.setVisibility(View.VISIBLE);
                tvNoticeTitle.setVisibility(View.VISIBLE);
                tvNoticeTitle.setText("开通提醒");
                tvAgree.setVisibility(View.VISIBLE);
                tvAgree.setText("立即开通");
                tvContent.setText(text);
                tvAgree.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (listener != null && counselTypeData != null)
                            listener.openCounsel(counselTypeData.getCounselType());
                    }
                });
            } else if ("PATIENT_CANCEL_COUNSEL_SERVICE_OF_DOCTOR".equals(type)) {
                // Cancelling a counsel service is purely informational: the title shows, and the
                // button row is hidden.
                layoutBtn.setVisibility(View.GONE);
                tvNoticeTitle.setVisibility(View.VISIBLE);
                tvNoticeTitle.setText("取消服务预约提醒");
                tvContent.setText(text);
            } else if ("PATIENT_LEAVE_HOSPITAL_OF_ASSISTANT".equals(type)
                    || "PATIENT_LEAVE_HOSPITAL_OF_DOCTOR".equals(type)) {
                // The raw type string is passed to createSchedule along with the payload, so one
                // listener method serves both the assistant and doctor variants.
                PatientLeaveData patientLeaveData = fromJson(data, PatientLeaveData.class);
                tvAgree.setText("创建日程提醒");
                tvAgree.setVisibility(View.VISIBLE);
                tvAgree.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (listener != null && patientLeaveData != null)
                            listener.createSchedule(patientLeaveData, type);
                    }
                });
            } else if ("REAL_NAME_AUTH_FAIL".equals(type)) {
                // The real-name, studio-apply and monthly-bill branches need no payload; each sets
                // one labelled button that calls a listener method with no arguments.
                tvAgree.setText("重新认证");
                tvAgree.setVisibility(View.VISIBLE);
                tvAgree.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (listener != null)
                            listener.realNameAuth();
                    }
                });
            } else if ("REAL_NAME_AUTH_SUCCESS".equals(type)) {
                tvAgree.setText("工作室列表");
                tvAgree.setVisibility(View.VISIBLE);
                tvAgree.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (listener != null)
                            listener.studioList();
                    }
                });
            } else if ("STUDIO_APPLY_FAIL".equals(type)) {
                tvAgree.setText("重新申请");
                tvAgree.setVisibility(View.VISIBLE);
                tvAgree.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (listener != null)
                            listener.studioApply();
                    }
                });
            } else if ("MONTHLY_BILL_REMINDER_OF_DOCTOR".equals(type)) {
                tvAgree.setText("前往查看");
                tvAgree.setVisibility(View.VISIBLE);
                tvAgree.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (listener != null)
                            listener.monthlyBillReminder();
                    }
                });
            } else if ("PLACE_ORDER_SUCCESS_OF_DOCTOR".equals(type)
                    || "PLACE_ORDER_SUCCESS_OF_MEMBER".equals(type)) {
                // Returns on a null payload with the text-only card already attached. The order
                // type passes through MMDataUtil.getInt before reaching checkOrder with the order
                // id, studio id and studio nickname.
                OrderData orderData = fromJson(data, OrderData.class);
                if (orderData == null) return;
                tvAgree.setText("查看订单");
                tvAgree.setVisibility(View.VISIBLE);
                tvAgree.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (listener != null)
                            listener.checkOrder(MMDataUtil.getInt(orderData.getOrderType()), orderData.getOrderId(),
                                    orderData.getStudioId(), orderData.getStudioNickname());
                    }
                });
            } else if ("PATIENT_APPLIES_REFUND_OF_DOCTOR".equals(type)) {
                // Same order payload and click as the order branch above, plus a visible notice
                // title for the refund.
                OrderData orderData = fromJson(data, OrderData.class);
                if (orderData == null) return;
                tvNoticeTitle.setText("退款提醒");
                tvNoticeTitle.setVisibility(View.VISIBLE);
                tvAgree.setText("查看订单");
                tvAgree.setVisibility(View.VISIBLE);
                tvAgree.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (listener != null)
                            listener.checkOrder(MMDataUtil.getInt(orderData.getOrderType()), orderData.getOrderId(),
                                    orderData.getStudioId(), orderData.getStudioNickname());
                    }
                });
            } else if ("PATIENT_REMIND_DELIVERY_OF_DOCTOR".equals(type)) {
                // Returns on a null payload; otherwise the content text is replaced with the push
                // text followed by the delivery details.
                DeliveryData deliveryData = fromJson(data, DeliveryData.class);
                if (deliveryData == null) return;
                tvRefuse.setText("复制订单号");
                tvRefuse.setVisibility(View.VISIBLE);
                tvAgree.setText("联系TA");
                tvAgree.setVisibility(View.VISIBLE);
                // The text becomes the original text, a blank line, then three labelled lines. For
                // text "T", studio "S", package "P" and order "9" it reads "T", "", "工作室名称：S",
                // "健康包名称：P", "订单号：9".
                StringBuffer sb = new StringBuffer();
                sb.append(text).append("\n").append("\n");
                sb.append("工作室名称：").append(deliveryData.getStudioName()).append("\n");
                sb.append("健康包名称：").append(deliveryData.getHealthPackageName()).append("\n");
                sb.append("订单号：").append(deliveryData.getOrderNo());
                tvContent.setText(sb.toString());
                // The refuse slot is reused as a copy-order-number button; the agree slot opens
                // contact using the IM group id with a null studio id.
                tvRefuse.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (listener != null)
                            listener.copyOrderNo(deliveryData != null ? deliveryData.getOrderNo() : null);
                    }
                });
                tvAgree.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (listener != null)
                            listener.contact(deliveryData != null ? deliveryData.getImGroupId() : null, null);
                    }
                });
            } else if ("UPDATE_SHIPPING_ADDRESS_OF_DOCTOR".equals(type)) {
                // Address-change notices rebuild the content as the text, a blank line, then
                // buyer, order number, product and new address lines.
                AddressUpdateData addressUpdateData = fromJson(data, AddressUpdateData.class);
                if (addressUpdateData == null) return;
                tvAgree.setText("查看订单");
                StringBuffer sb = new StringBuffer();
                sb.append(text).append("\n").append("\n");
                sb.append("购买人：").append(addressUpdateData.getPatientName()).append("\n");
                sb.append("订单号：").append(addressUpdateData.getOrderNo()).append("\n");
                sb.append("商品名称：").append(addressUpdateData.getProductName()).append("\n");
                sb.append("新地址：").append(addressUpdateData.getAddress());
                tvContent.setText(sb.toString());
                // The order type passed to checkOrder is the constant 0, not a value from the
                // payload; the order id, studio id and nickname come from the address payload.
                tvAgree.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (listener != null)
                            listener.checkOrder(0, addressUpdateData.getOrderId(),
                                    addressUpdateData.getStudioId(), addressUpdateData.getStudioNickname());
                    }
                });
            }
        } else if ("SCHEDULE_REMIND".equals(type)) {
            // Schedule reminders use their own layout with a white left bubble, and their payload
            // is parsed with fastjson through fromJson2 rather than Gson.
            View itemView = inflater.inflate(R.layout.chat_item_schedule_reminder, null, false);
            ViewGroup layoutItem = itemView.findViewById(R.id.layout_item);
            layoutItem.setBackgroundResource(R.drawable.bg_chat_left_bubble_white);
            // Attached before the payload parse, so a null RemindData leaves an empty bubble with
            // no click handler.
            parent.addMessageContentView(itemView);
            TextView tvContent = itemView.findViewById(R.id.tv_content);
            TextView tvAudioTime = itemView.findViewById(R.id.audio_time_tv);
            View audioContentLayout = itemView.findViewById(R.id.audio_content_ll);
            LottieAnimationView ivAudio = itemView.findViewById(R.id.audio_play_iv);

            RemindData remindData = fromJson2(data, RemindData.class);
            if (remindData != null) {
                final String scheduleDate = remindData.getScheduleDate();
                final String scheduleTime = remindData.getScheduleTime();
                final String content = remindData.getContent();
                final String voiceUrl = remindData.getVoiceUrl();
                final String scheduleId = remindData.getScheduleId();
                // With a voice note, the content shows only date and time; without one, the
                // reminder content is added as a third line.
                if (!TextUtils.isEmpty(voiceUrl)) {
                    final String finalMd5Url;
                    try {
                        // voiceUrl is itself a JSON object whose "path" field is hashed with MD5
                        // and appended to the record download directory to give the local file
                        // path that AudioPlayer plays and compares against.
                        JSONObject jsonObject = JSON.parseObject(voiceUrl);
                        String path = jsonObject.getString("path");
                        finalMd5Url = TUIKitConstants.RECORD_DOWNLOAD_DIR + MD5Utils.getMD5String(path);
                        ivAudio.setAnimation("speakblack.json");
                        audioContentLayout.setVisibility(View.VISIBLE);
                        // If the shared AudioPlayer is already playing this very file, as when the
                        // card is redrawn mid-playback, the previously registered view's animation
                        // is stopped, this view's animation is looped, and the view is registered
                        // as the static playingImageView so completion stops the right one.
                        if (AudioPlayer.getInstance().isPlaying() && AudioPlayer.getInstance().getPath().equals(finalMd5Url)) {
                            MessageAudioHolder.stopCancelAnim();
                            // A repeat count of -1 makes the Lottie animation loop until playback
                            // completion resets it to 0.
                            ivAudio.setRepeatCount(-1);
                            ivAudio.playAnimation();
                            MessageAudioHolder.playingImageView = ivAudio;
                        }
                        tvContent.setText(String.format("日期：%s\n时间：%s", scheduleDate, scheduleTime));

                        audioContentLayout.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // A tap while anything is playing stops playback, even when a
                                // different message's audio is playing; only a tap while idle
                                // starts this file.
                                if (AudioPlayer.getInstance().isPlaying()) {
                                    AudioPlayer.getInstance().stopPlay();
                                } else {
                                    // Shows a toast and does not start playback when the local
                                    // path is empty.
                                    if (TextUtils.isEmpty(finalMd5Url)) {
                                        ToastUtil.toastLongMessage("语音文件还未下载完成");
                                        return;
                                    }
                                    // Registers this view before starting playback, so the
                                    // completion callback finds it through the static field.
                                    MessageAudioHolder.playingImageView = ivAudio;
                                    ivAudio.setRepeatCount(-1);
                                    ivAudio.playAnimation();
                                    AudioPlayer.getInstance().startPlay(finalMd5Url, new AudioPlayer.Callback() {
                                        @Override
                                        public void onCompletion(Boolean success) {
                                            // Completion may arrive off the main thread, so the
                                            // reset is posted through the view. It ends the loop
                                            // on whichever view is registered at that moment and
                                            // then clears the static field.
                                            ivAudio.post(new Runnable() {
                                                @Override
                                                public void run() {
                                                    if (MessageAudioHolder.playingImageView != null) {
                                                        MessageAudioHolder.playingImageView.setRepeatCount(0);
                                                        MessageAudioHolder.playingImageView = null;
                                                    }
                                                }
                                            });
                                        }
                                    });
                                }
                            }
                        });
                    } catch (Exception e) {
                        // A voiceUrl that is not parseable JSON, or any other exception in this
                        // block, adds the generic notice view to parent next to the card already
                        // attached; the card's click handler is still set below.
                        defaultUI(parent);
                    }
                } else {
                    audioContentLayout.setVisibility(View.GONE);
                    tvContent.setText(String.format("日期：%s\n时间：%s\n提醒：%s", scheduleDate, scheduleTime, content));
                }
                // The whole bubble opens the schedule by its id, whether or not it has a voice
                // note.
                layoutItem.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (listener != null)
                            listener.schedule_remind(scheduleId);
                    }
                });
            }
        } else if ("FEEDBACK_REPLY".equals(type)) {
            // Feedback replies show the push text as title and the feedback and reply from the
            // payload.
            View itemView = inflater.inflate(R.layout.mm_assistant_item_feedback, null, false);
            TextView tvTitle = itemView.findViewById(R.id.tv_title);
            TextView tvFeedbackContent = itemView.findViewById(R.id.tv_feedback_content);
            TextView tvReplyContent = itemView.findViewById(R.id.tv_reply_content);
            View layoutReply = itemView.findViewById(R.id.layout_reply);
            parent.addMessageContentView(itemView);
            FeedbackReplyData feedbackReplyData = fromJson(data, FeedbackReplyData.class);
            tvTitle.setText(text);
            if (feedbackReplyData != null) {
                tvReplyContent.setText(feedbackReplyData.getReply());
                tvFeedbackContent.setText(feedbackReplyData.getFeedback());
                // The reply section hides only when both the reply and the original feedback are
                // empty; if either has text, the section stays visible.
                if (TextUtils.isEmpty(feedbackReplyData.getReply())
                        && TextUtils.isEmpty(feedbackReplyData.getFeedback())) {
                    layoutReply.setVisibility(View.GONE);
                } else {
                    layoutReply.setVisibility(View.VISIBLE);
                }
            }
        } else if ("REPORT_REPLY".equals(type)) {
            // Report replies are the only card here that is filled before it is added to parent;
            // with a null payload it is still added, with the layout's default text.
            View itemView = inflater.inflate(R.layout.mm_assistant_item_reply, null, false);
            TextView tvTitle = itemView.findViewById(R.id.tv_title);
            ViewGroup layoutReply = itemView.findViewById(R.id.layout_reply);
            TextView tvReportPeople = itemView.findViewById(R.id.tv_report_people);
            TextView tvReport = itemView.findViewById(R.id.tv_report);
            TextView tvReplyContent = itemView.findViewById(R.id.tv_reply_content);
            ReportReplyData replyData = fromJson(data, ReportReplyData.class);
            if (replyData != null) {
                tvTitle.setText(text);
                tvReportPeople.setText("姓名：" + replyData.getName());
                // Whether the reply section shows depends on the report text, not on the reply: an
                // empty report hides both the report and the reply, even when a reply exists.
                if (TextUtils.isEmpty(replyData.getReport())) {
                    layoutReply.setVisibility(View.GONE);
                } else {
                    layoutReply.setVisibility(View.VISIBLE);
                    tvReplyContent.setText(replyData.getReply());
                    tvReport.setText("举报内容：" + replyData.getReport());
                }
            }
            parent.addMessageContentView(itemView);
        } else if ("RECEIVED_SERVICE_RESERVATION_OF_DOCTOR".equals(type)
                || "SERVICE_RESERVATION_EXPIRATION_REMINDER_OF_DOCTOR".equals(type)) {
            // Received reservations and reservation-expiry reminders share the service layout;
            // each subtype sets the icon, title colour and button row on its own.
            View itemView = inflater.inflate(R.layout.chat_item_service_recommond, null, false);
            TextView tvContent = itemView.findViewById(R.id.tv_content);
            ImageView ivIcon = itemView.findViewById(R.id.iv_chat_icon);
            TextView tvSubtitle = itemView.findViewById(R.id.tv_subtitle);
            ImageView ivSplit = itemView.findViewById(R.id.iv_split);
            TextView tvOrderTitle = itemView.findViewById(R.id.tv_order_title);
            TextView tvRefuse = itemView.findViewById(R.id.tv_refuse);
            TextView tvAgree = itemView.findViewById(R.id.tv_agree);
            View layoutBtn = itemView.findViewById(R.id.layout_btn);
            View layoutOrderTag = itemView.findViewById(R.id.layout_order_tag);
            parent.addMessageContentView(itemView);
            // A received reservation always uses the orange title and studio icon; the buttons and
            // details appear only when the payload parses.
            if ("RECEIVED_SERVICE_RESERVATION_OF_DOCTOR".equals(type)) {
                tvOrderTitle.setTextColor(Color.parseColor("#FF8A4F"));
                ivIcon.setImageResource(R.drawable.lab_service_studio32px);
                ServiceAppointmentInfoData data1 = fromJson(data, ServiceAppointmentInfoData.class);
                if (data1 != null) {
                    layoutBtn.setVisibility(View.VISIBLE);
                    tvRefuse.setVisibility(View.VISIBLE);
                    tvAgree.setVisibility(View.VISIBLE);
                    layoutOrderTag.setVisibility(View.GONE);
                    tvOrderTitle.setText(text);
                    tvSubtitle.setText(data1.getAppointmentTitle());
                    // Six labelled lines (name, phone, ID card, address, diagnosis, appeal)
                    // separated by newlines; the appeal goes through MMDataUtil.defaultRemark and
                    // the others are appended as returned.
                    StringBuffer sb = new StringBuffer();
                    sb.append("姓名：").append(data1.getUserName()).append("\n");
                    sb.append("手机号：").append(data1.getPhone()).append("\n");
                    sb.append("身份证号：").append(data1.getIdCard()).append("\n");
                    sb.append("家庭住址：").append(data1.getAddress()).append("\n");
                    sb.append("确诊疾病：").append(data1.getDiagnosis()).append("\n");
                    sb.append("其他诉求：").append(MMDataUtil.defaultRemark(data1.getAppeal()));
                    tvContent.setText(sb.toString());
                    final String appointmentId = data1.getAppointmentId();
                    final String imGroupId = data1.getImGroupId();
                    final String userId = data1.getUserId();
                    // Captured as finals for the click handler below, so the click sends the
                    // values from this draw even if data1 changes later.
                    final int status = data1.getStatus();
                    final String studioId = data1.getStudioId();
                    data1.getMsgId();
                    final String userName = data1.getUserName();
                    final String studioName = data1.getStudioName();

                    // Here an extra value of 1 means the user already made contact: tvRefuse shows
                    // "已联系", agree hides, and the method returns before the contact button is
                    // wired.
                    if (extra != null && extra instanceof PushMsg && ((PushMsg) extra).getExtra() != null) {
                        if ((int) ((PushMsg) extra).getExtra() == 1) {
                            tvRefuse.setText("已联系");
                            tvRefuse.setVisibility(View.VISIBLE);
                            tvAgree.setVisibility(View.GONE);
                            tvRefuse.setOnClickListener(null);
                            return;
                        }
                    }
                    // In the pending state only the contact button shows; tvRefuse is hidden.
                    tvAgree.setText("联系TA");
                    tvRefuse.setVisibility(View.GONE);
                    tvAgree.setVisibility(View.VISIBLE);
                    tvAgree.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // serviceContact receives the PushMsg itself plus the captured fields.
                            // Each click builds a new callback whose success path shows the
                            // contacted label and writes 1 into the PushMsg extra for later
                            // redraws.
                            if (listener != null)
                                listener.serviceContact((PushMsg) extra,
                                        studioId, studioName,
                                        status, msgId, appointmentId, userName, userId, imGroupId, new MessageAssistantListener.DaoListener() {
                                            @Override
                                            public void onSuccess() {
                                                tvRefuse.setText("已联系");
                                                tvRefuse.setVisibility(View.VISIBLE);
                                                tvAgree.setVisibility(View.GONE);
                                                tvRefuse.setOnClickListener(null);
                                                ((PushMsg) extra).setExtra(1);
                                            }

                                            @Override
                                            public void onFail() {

                                            }
                                        });
                        }
                    });
                }
            } else if ("SERVICE_RESERVATION_EXPIRATION_REMINDER_OF_DOCTOR".equals(type)) {
                // Expiry reminders have no actions, so every button view is hidden before the
                // payload is read.
                layoutBtn.setVisibility(View.GONE);
                tvRefuse.setVisibility(View.GONE);
                tvAgree.setVisibility(View.GONE);
                layoutOrderTag.setVisibility(View.GONE);
                ServiceOrderInfoData orderInfoData = fromJson(data, ServiceOrderInfoData.class);
                if (orderInfoData != null) {
                    tvOrderTitle.setText(text);
                    int shopType = orderInfoData.getShopType();
                    // shopType 1 selects the green title and green service icon, 0 the orange
                    // studio style; any other value keeps the layout's defaults.
                    if (shopType == 1) {
                        tvOrderTitle.setTextColor(Color.parseColor("#2DBF87"));
                        ivIcon.setImageResource(R.drawable.img_label_service_greenservice_small);
                    } else if (shopType == 0) {
                        tvOrderTitle.setTextColor(Color.parseColor("#FF8A4F"));
                        ivIcon.setImageResource(R.drawable.lab_service_studio32px);
                    }

                    StringBuilder stringBuilder = new StringBuilder();
                    tvSubtitle.setVisibility(View.GONE);
                    ivSplit.setVisibility(View.GONE);
                    stringBuilder.append("服务对象：").append(orderInfoData.getUserName()).append("\n");
                    stringBuilder.append("服务类型：").append(orderInfoData.getServiceType()).append("\n");
                    stringBuilder.append("院内收费：").append(orderInfoData.getHospitalCharge()).append("\n");
                    // Hospital, department and doctor lines are added only when non-empty. With an
                    // empty department the lines run: service target, service type, hospital
                    // charge, hospital, doctor, service fee, date, time, remark.
                    if (!TextUtils.isEmpty(orderInfoData.getHospitalName())) {
                        stringBuilder.append("医院：").append(orderInfoData.getHospitalName()).append("\n");
                    }
                    if (!TextUtils.isEmpty(orderInfoData.getDeptName())) {
                        stringBuilder.append("科室：").append(orderInfoData.getDeptName()).append("\n");
                    }
                    if (!TextUtils.isEmpty(orderInfoData.getDoctor())) {
                        stringBuilder.append("医生：").append(orderInfoData.getDoctor()).append("\n");
                    }
                    stringBuilder.append("服务费：").append(orderInfoData.getServiceCharge()).append("\n");
                    stringBuilder.append("日期：").append(orderInfoData.getServiceDate()).append("\n");
                    stringBuilder.append("时间：").append(orderInfoData.getServiceTime()).append("\n");
                    stringBuilder.append("备注：").append(MMDataUtil.defaultRemark(orderInfoData.getRemark()));

                    tvContent.setText(stringBuilder.toString());
                }
            }
        } else if ("COUNSEL_SERVICE_TIME_NEAR_OF_DOCTOR".equals(type)) {
            // Counsel-time-near reminders share the counsel layout with two other branches. The
            // button is labelled and shown before the null check, so a failed parse leaves a
            // visible button with no click handler.
            View itemView = inflater.inflate(R.layout.mm_new_counsel_service_reservation, null, false);
            ImageView ivIcon = itemView.findViewById(R.id.iv_chat_icon);
            TextView tvOrderTitle = itemView.findViewById(R.id.tv_order_title);
            TextView tvDesc = itemView.findViewById(R.id.tv_desc);
            TextView tvContent = itemView.findViewById(R.id.tv_content);
            TextView tvRefuse = itemView.findViewById(R.id.tv_refuse);
            TextView tvAgree = itemView.findViewById(R.id.tv_agree);
            TextView tvCharge = itemView.findViewById(R.id.tv_charge);
            LinearLayout layoutBtn = itemView.findViewById(R.id.layout_btn);
            ConstraintLayout layoutItem = itemView.findViewById(R.id.layout_item);
            parent.addMessageContentView(itemView);


            final AVConsultData avConsultData = fromJson(data, AVConsultData.class);
            tvAgree.setText("查看咨询服务");
            tvRefuse.setVisibility(View.GONE);
            tvAgree.setVisibility(View.VISIBLE);
            if (avConsultData == null) return;
            tvOrderTitle.setText(text);
            tvDesc.setText(avConsultData.getRemindTitle());
            tvCharge.setText("￥" + avConsultData.getTotalAmount());
            // Any other counsel type keeps the layout's icon.
            final int counselType = avConsultData.getCounselType();
            //1:电话，2:视频
            if (counselType == 1) {
                ivIcon.setImageResource(R.drawable.icon_studio_advisory_tel);
            } else if (counselType == 2) {
                ivIcon.setImageResource(R.drawable.icon_studio_advisory_video);
            }
            // Six labelled lines built the same way as in the reservation branch; only the appeal
            // goes through MMDataUtil.defaultRemark.
            StringBuffer sb = new StringBuffer();
            sb.append("服务对象：").append(avConsultData.getUserName()).append("\n");
            sb.append("服务类型：").append(avConsultData.getServiceType()).append("\n");
            sb.append("服务时长：").append(avConsultData.getServiceDuration()).append("\n");
            sb.append("通话时间：").append(avConsultData.getAppointTime()).append("\n");
            sb.append("确诊疾病：").append(avConsultData.getDiagnosis()).append("\n");
            sb.append("备注说明：").append(MMDataUtil.defaultRemark(avConsultData.getAppeal()));
            tvContent.setText(sb.toString());
            // Opens the consultation with the captured counsel type and payload.
            tvAgree.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null)
                        listener.lookAVConsultation(counselType, avConsultData);
                }
            });
        } else if ("COUNSEL_SERVICE_TIME_OUT_OF_DOCTOR".equals(type)) {
            // Timed-out counsel reminders mirror the branch above except for the button label and
            // the click, which starts a call through onAVCall with msgId.
            View itemView = inflater.inflate(R.layout.mm_new_counsel_service_reservation, null, false);
            ImageView ivIcon = itemView.findViewById(R.id.iv_chat_icon);
            TextView tvOrderTitle = itemView.findViewById(R.id.tv_order_title);
            TextView tvDesc = itemView.findViewById(R.id.tv_desc);
            TextView tvContent = itemView.findViewById(R.id.tv_content);
            TextView tvRefuse = itemView.findViewById(R.id.tv_refuse);
            TextView tvAgree = itemView.findViewById(R.id.tv_agree);
            TextView tvCharge = itemView.findViewById(R.id.tv_charge);
            LinearLayout layoutBtn = itemView.findViewById(R.id.layout_btn);
            ConstraintLayout layoutItem = itemView.findViewById(R.id.layout_item);
            parent.addMessageContentView(itemView);


            final AVConsultData avConsultData = fromJson(data, AVConsultData.class);
            tvAgree.setText("发起通话");
            tvRefuse.setVisibility(View.GONE);
            tvAgree.setVisibility(View.VISIBLE);
            if (avConsultData == null) return;
            tvOrderTitle.setText(text);
            tvDesc.setText(avConsultData.getRemindTitle());
            tvCharge.setText("￥" + avConsultData.getTotalAmount());
            final int counselType = avConsultData.getCounselType();
            //1:电话，2:视频
            if (counselType == 1) {
                ivIcon.setImageResource(R.drawable.icon_studio_advisory_tel);
            } else if (counselType == 2) {
                ivIcon.setImageResource(R.drawable.icon_studio_advisory_video);
            }
            StringBuffer sb = new StringBuffer();
            sb.append("服务对象：").append(avConsultData.getUserName()).append("\n");
            sb.append("服务类型：").append(avConsultData.getServiceType()).append("\n");
            sb.append("服务时长：").append(avConsultData.getServiceDuration()).append("\n");
            sb.append("通话时间：").append(avConsultData.getAppointTime()).append("\n");
            sb.append("确诊疾病：").append(avConsultData.getDiagnosis()).append("\n");
            sb.append("备注说明：").append(MMDataUtil.defaultRemark(avConsultData.getAppeal()));
            tvContent.setText(sb.toString());
            tvAgree.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null)
                        listener.onAVCall(msgId, counselType, avConsultData);
                }
            });
        } else if ("NEW_COUNSEL_SERVICE_RESERVATION_OF_DOCTOR".equals(type)) {
            // New counsel reservations reuse the counsel layout but restyle tvDesc before the null
            // check. The restyled tvDesc shows the appointment title rather than the remind title,
            // and both buttons keep their layout default visibility until the handled check.
            View itemView = inflater.inflate(R.layout.mm_new_counsel_service_reservation, null, false);
            ImageView ivIcon = itemView.findViewById(R.id.iv_chat_icon);
            TextView tvOrderTitle = itemView.findViewById(R.id.tv_order_title);
            TextView tvDesc = itemView.findViewById(R.id.tv_desc);
            TextView tvContent = itemView.findViewById(R.id.tv_content);
            TextView tvRefuse = itemView.findViewById(R.id.tv_refuse);
            TextView tvAgree = itemView.findViewById(R.id.tv_agree);
            TextView tvCharge = itemView.findViewById(R.id.tv_charge);
            LinearLayout layoutBtn = itemView.findViewById(R.id.layout_btn);
            ConstraintLayout layoutItem = itemView.findViewById(R.id.layout_item);
            parent.addMessageContentView(itemView);

            final AVConsultData avConsultData = fromJson(data, AVConsultData.class);
            // The one-argument setTextSize reads 15 as sp.
            tvDesc.setTextSize(15);
            tvDesc.setBackground(null);
            tvDesc.setPadding(0, 0, 0, 0);
            tvDesc.setTextColor(context.getResources().getColor(R.color.font_black_333333));
            if (avConsultData == null) return;
            tvOrderTitle.setText(text);
            tvDesc.setText(avConsultData.getAppointmentTitle());
            tvCharge.setText("￥" + avConsultData.getTotalAmount());
            final int counselType = avConsultData.getCounselType();
            //1:电话，2:视频
            if (counselType == 1) {
                ivIcon.setImageResource(R.drawable.icon_studio_advisory_tel);
            } else if (counselType == 2) {
                ivIcon.setImageResource(R.drawable.icon_studio_advisory_video);
            }
            StringBuffer sb = new StringBuffer();
            sb.append("服务对象：").append(avConsultData.getUserName()).append("\n");
            sb.append("服务类型：").append(avConsultData.getServiceType()).append("\n");
            sb.append("服务时长：").append(avConsultData.getServiceDuration()).append("\n");
            sb.append("通话时间：").append(avConsultData.getAppointTime()).append("\n");
            sb.append("确诊疾病：").append(avConsultData.getDiagnosis()).append("\n");
            sb.append("备注说明：").append(MMDataUtil.defaultRemark(avConsultData.getAppeal()));
            tvContent.setText(sb.toString());

            // The handled check comes after the details are filled, so a handled card still shows
            // the full reservation with only the handled label as its button.
            if (extra != null && extra instanceof PushMsg && ((PushMsg) extra).getExtra() != null) {
                if ((int) ((PushMsg) extra).getExtra() == 1) {
                    tvRefuse.setText("已处理");
                    tvRefuse.setVisibility(View.VISIBLE);
                    tvAgree.setVisibility(View.GONE);
                    tvRefuse.setOnClickListener(null);
                    return;
                }
            }


            // Unlike the earlier callbacks, this one checks the extra's type before writing the
            // handled value, so a non-PushMsg extra still gets the handled look without a stored
            // flag.
            MessageAssistantListener.DaoListener daoListener = new MessageAssistantListener.DaoListener() {
                @Override
                public void onSuccess() {
                    tvRefuse.setText("已处理");
                    tvRefuse.setVisibility(View.VISIBLE);
                    tvAgree.setVisibility(View.GONE);
                    tvRefuse.setOnClickListener(null);
                    if (extra instanceof PushMsg) ((PushMsg) extra).setExtra(1);
                }

                @Override
                public void onFail() {}
            };

            // Decline and accept both call patientApplyAVConsult with msgId, the payload and the
            // shared callback; the boolean selects the outcome.
            tvRefuse.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null)
                        listener.patientApplyAVConsult(false, msgId, avConsultData, daoListener);
                }
            });
            tvAgree.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null)
                        listener.patientApplyAVConsult(true, msgId, avConsultData, daoListener);
                }
            });
        } else if ("ASSISTANT_QUIT_STUDIO".equals(type)
                || "ASSISTANT_JOIN_STUDIO".equals(type)
                || "QUIT_STUDIO_SELF".equals(type)
                || "JOIN_STUDIO_SELF".equals(type)
                || "STUDIO_APPLY_SUCCESS".equals(type)
                || "PATIENT_JOIN_STUDIO".equals(type)
                || "JOIN_STUDIO_PATIENT".equals(type)
        ) {
            View itemView = LayoutInflater.from(context).inflate(R.layout.message_adapter_content_text, null, false);
            TextView tvBody = (TextView) itemView.findViewById(R.id.msg_body_tv);
            // getDimension returns pixels, so setting the size in COMPLEX_UNIT_PX applies the
            // dimension unchanged.
            tvBody.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(R.dimen.chat_font_size));
            tvBody.setText(Html.fromHtml(text));
            parent.addMessageContentView(itemView);
        } else if ("NEW_USER_HELP_GUIDE".equals(type)) {
            final View itemView = LayoutInflater.from(context).inflate(R.layout.mm_assistant_item_user_guide, null, false);
            ImageView ivGuide = itemView.findViewById(R.id.iv_guide);
            // The guide image loads only when the payload parses, but the card is clickable either
            // way.
            UserHelpGuideData guideData = fromJson(data, UserHelpGuideData.class);
            if (guideData != null)
                ImageLoader.display(context, ivGuide, guideData.getFirstImage());
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null)
                        listener.onUserHelpGuide();
                }
            });
            parent.addMessageContentView(itemView);

        } else if ("SYS_MANAGER_PUSH".equals(type)) {
            // System pushes take their own path, which chooses text or image from the payload's
            // msgType.
            makePushView(parent, text, data);
        } else {
            // Unmatched types show the generic notice when text or type is empty; otherwise the
            // text is rendered as HTML in the standard text bubble.
            if (TextUtils.isEmpty(text) || TextUtils.isEmpty(type)) {
                defaultUI(parent);
                return;
            }
            final View itemView = LayoutInflater.from(context).inflate(R.layout.message_adapter_content_text, null, false);
            TextView tvBody = itemView.findViewById(R.id.msg_body_tv);
            tvBody.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(R.dimen.chat_font_size));
            tvBody.setText(Html.fromHtml(text));
            parent.addMessageContentView(itemView);
        }

    }


    /**
     * Corner radius handed to GlideEngine.loadCornerImage for system push images.
     */
    private static final int DEFAULT_RADIUS = 10;

    /**
     * Length in layout pixels that getImageParams gives the longer side of a system push image.
     */
    private static final int DEFAULT_MAX_SIZE = 540;


    /**
     * Builds a system push card. msgType 0 is HTML text, msgType 1 is a rounded image sized from
     * the payload's width and height, and anything else, or a payload that fails to parse or lacks
     * its image, shows the generic notice.
     */
    private void makePushView(ICustomMessageViewGroup parent, String text, String data) {
        // Only the text and image cases set view; the generic notice from defaultUI gets no click
        // handler.
        SystemPushData systemPushData = fromJson(data, SystemPushData.class);
        View view = null;
        if (systemPushData != null) {
            int msgType = systemPushData.getMsgType();
            String url = systemPushData.getUrl();
            if (msgType == 0) {
                view = LayoutInflater.from(context).inflate(R.layout.message_adapter_content_text, null, false);
                TextView tvBody = (TextView) view.findViewById(R.id.msg_body_tv);
                tvBody.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(R.dimen.chat_font_size));
                // A payload URL starting with http: or https: makes the text pass through
                // TUIKitConstants.covert2HTMLString2 before HTML parsing; otherwise the text is
                // parsed as it stands.
                if (url != null && (url.startsWith("http:") || url.startsWith("https:"))) {
                    tvBody.setText(Html.fromHtml(TUIKitConstants.covert2HTMLString2(text)));
                } else {
                    tvBody.setText(Html.fromHtml(text));
                }
                parent.addMessageContentView(view);
            } else if (msgType == 1 && systemPushData.getImg() != null) {
                SystemPushData.ImgBean img = systemPushData.getImg();

                view = LayoutInflater.from(context).inflate(R.layout.mm_system_push, null, false);
                ImageView ivImg = view.findViewById(R.id.iv_img);
                // Attached before the image loads and before its size is set; the size is applied
                // to the existing layout params a few lines down.
                parent.addMessageContentView(view);
                GlideEngine.loadCornerImage(ivImg, img.getPath(), null, DEFAULT_RADIUS);
                ViewGroup.LayoutParams params = ivImg.getLayoutParams();
                // getImageParams changes and returns the same params object, and setting it again
                // makes the view apply the new size.
                params = getImageParams(params, img);
                ivImg.setLayoutParams(params);
            } else {
                defaultUI(parent);
            }
            if (view != null) {
                // Text and image pushes both pass the whole parsed payload to pushImgClicked,
                // whatever their msgType.
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (listener != null) {
                            listener.pushImgClicked(systemPushData);
                        }
                    }
                });
            }
        } else {
            defaultUI(parent);
        }


    }

    /**
     * Fits the image into a DEFAULT_MAX_SIZE box while keeping its aspect ratio, using integer
     * arithmetic with the multiplication first. A 1080x720 image becomes 540x360; 600x900 becomes
     * 360x540; a square takes the else branch and becomes 540x540. A zero width or height returns
     * the params unchanged, which also keeps the division from running with a zero divisor.
     */
    private ViewGroup.LayoutParams getImageParams(ViewGroup.LayoutParams params, SystemPushData.ImgBean imgBean) {
        if (imgBean.getWidth() == 0 || imgBean.getHeight() == 0) {
            return params;
        }
        if (imgBean.getWidth() > imgBean.getHeight()) {
            params.width = DEFAULT_MAX_SIZE;
            params.height = DEFAULT_MAX_SIZE * imgBean.getHeight() / imgBean.getWidth();
        } else {
            params.width = DEFAULT_MAX_SIZE * imgBean.getWidth() / imgBean.getHeight();
            params.height = DEFAULT_MAX_SIZE;
        }
        return params;
    }

    /**
     * The generic notice shown for unusable input. Its size comes from ScreenUtil.px2dp and goes
     * to the one-argument setTextSize, which reads the value as sp, whereas other text bubbles
     * here pass the pixel dimension in COMPLEX_UNIT_PX.
     */
    private void defaultUI(ICustomMessageViewGroup parent) {
        final View itemView = LayoutInflater.from(context).inflate(R.layout.message_adapter_content_text, null, false);
        TextView tvBody = (TextView) itemView.findViewById(R.id.msg_body_tv);
        tvBody.setTextSize(ScreenUtil.px2dp(context, context.getResources().getDimension(R.dimen.chat_font_size)));
        // The fixed label goes through TUIKitConstants.covert2HTMLString before HTML parsing, so
        // this card ignores the message text entirely.
        tvBody.setText(Html.fromHtml(TUIKitConstants.covert2HTMLString("[工作室通知]")));
        parent.addMessageContentView(itemView);
    }

    /**
     * fastjson parse used only by schedule reminders; any exception is printed and turned into
     * null, so callers need only a null check.
     */
    private <T> T fromJson2(String json, Class<T> clss) {
        try {
            return JSON.parseObject(json, clss);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Gson parse used by every other branch. Gson returns null for null or empty input, and any
     * parse exception is printed and also turned into null, so each caller handles one failure
     * value.
     */
    private <T> T fromJson(String json, Class<T> classOfT) {
        try {
            return gson.fromJson(json, classOfT);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }


}
