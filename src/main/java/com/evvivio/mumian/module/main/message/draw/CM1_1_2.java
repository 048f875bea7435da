/*
 * Builds the chat cards and the assistant push notices for platform service messages, choosing a
 * layout by businessID. im draws three chat cards: a service appointment with refuse and customise
 * buttons, an order-created card and a payment-success card. push draws the assistant notices:
 * agency success, refund requests, assigned or accepted tasks, refund or cancel results, and new
 * doctor services. Each branch builds a fresh view, attaches it to the parent, parses data into a
 * bean with fromJson and fills the view only when that bean is non-null. A matched branch returns
 * true and an unknown ID returns false. Button clicks are handed to the listener passed in, and
 * the handled state of a push notice lives in the PushMsg extra value: it is set to 1 after a
 * successful action and read again when the notice is redrawn.
 */
package com.evvivio.mumian.module.main.message.draw;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.MessageLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder.ICustomMessageViewGroup;
import com.evvivio.mumian.R;
import com.evvivio.mumian.common.bean.PushMsg;
import com.evvivio.mumian.common.bean.im.PatientAppliesRefundServiceData;
import com.evvivio.mumian.common.bean.im.ServiceAppointmentInfoData;
import com.evvivio.mumian.common.bean.im.ServiceOrderInfoData;
import com.evvivio.mumian.common.bean.im.ServiceOrderTaskData;
import com.evvivio.mumian.common.utils.MMDataUtil;
import com.evvivio.mumian.common.widget.message.MPaySuccessView;
import com.evvivio.mumian.module.main.message.assistant.holder.MsgPushHolder;

/**
 * Holds only the context and an inflater made from it, and builds new views on every call, so one
 * instance can render any number of messages without state leaking between them.
 */
public class CM1_1_2 extends CMInterface {

    private Context context;
    /**
     * Made once in the constructor and reused for every card. Each card is inflated with a null
     * root, so the XML layout_ attributes of the card root do not become LayoutParams during
     * inflation.
     */
    private final LayoutInflater inflater;

    public CM1_1_2(Context context) {
        super(context);
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    /**
     * Returns true as soon as the businessID matches one of its three cases, even when data does
     * not parse and the card keeps its bare layout content. Any other ID returns false so the
     * caller can try something else. Only parent, isSelfMessage, businessID, summary, data and
     * msgHandleListener are read here.
     */
    @Override
    public boolean im(ICustomMessageViewGroup parent, View view, boolean isSelfMessage, String msgId, String businessID, String summary, String data, String extra, MessageLayout.OnItemClickListener onItemClickListener, boolean isManager, C2CCustomMsgHandleListener msgHandleListener) {

        // Appointment consultation card. Its buttons are only made visible and wired when the
        // appointment data parses.
        if ("PLATFORM_SERVICE_RESERVATION_CONSULT".equals(businessID)) {
            //推荐服务
            View serviceRecommond = inflater.inflate(R.layout.chat_item_service_recommond, null, false);
            ViewGroup layoutItem = serviceRecommond.findViewById(R.id.layout_item);
            TextView tvSubTitle = serviceRecommond.findViewById(R.id.tv_subtitle);
            View ivSplit = serviceRecommond.findViewById(R.id.iv_split);
            TextView tvOrderTitle = serviceRecommond.findViewById(R.id.tv_order_title);
            TextView tvContent = serviceRecommond.findViewById(R.id.tv_content);
            TextView tvRefuse = serviceRecommond.findViewById(R.id.tv_refuse);
            TextView tvAgree = serviceRecommond.findViewById(R.id.tv_agree);
            View llButton = serviceRecommond.findViewById(R.id.layout_btn);
            // The card is attached before the data is parsed, so a failed parse still leaves an
            // empty card in the bubble rather than nothing.
            parent.addMessageContentView(serviceRecommond);
            // A null result skips every setText and listener below, and the method still returns
            // true.
            ServiceAppointmentInfoData appointmentInfoData = fromJson(data, ServiceAppointmentInfoData.class);
            if (appointmentInfoData != null) {
                llButton.setVisibility(View.VISIBLE);
                tvRefuse.setVisibility(View.VISIBLE);
                tvAgree.setVisibility(View.VISIBLE);

                tvOrderTitle.setText(summary);
                tvSubTitle.setText(appointmentInfoData.getAppointmentTitle());
                // Six lines covering name, phone, ID card, address, diagnosis and other appeals.
                // Only the appeal passes through MMDataUtil.defaultRemark. The other fields are
                // plain string concatenation, so a null field prints as the text null.
                tvContent.setText("姓名：" + appointmentInfoData.getUserName()
                        + "\n手机号：" + appointmentInfoData.getPhone()
                        + "\n身份证号：" + appointmentInfoData.getIdCard()
                        + "\n家庭住址：" + appointmentInfoData.getAddress()
                        + "\n确诊疾病：" + appointmentInfoData.getDiagnosis()
                        + "\n其他诉求：" + MMDataUtil.defaultRemark(appointmentInfoData.getAppeal()));
                tvRefuse.setText("拒绝服务");
                tvAgree.setText("定制服务");
                // Copied into finals so the click listeners can capture them. Note that the
                // message id comes from the parsed data, not from the msgId parameter.
                final String appointmentId = appointmentInfoData.getAppointmentId();
                final String msgIdd = appointmentInfoData.getMsgId();
                // Refuse sends refuseCustomService(msgIdd, appointmentId). With no listener the
                // click does nothing.
                tvRefuse.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (msgHandleListener != null) {
                            msgHandleListener.refuseCustomService(msgIdd, appointmentId);
                        }
                    }
                });
                // Agree sends customService with the same two ids and true.
                tvAgree.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (msgHandleListener != null) {
                            msgHandleListener.customService(msgIdd, appointmentId, true);
                        }
                    }
                });
            }
            return true;
        }
        // Order-created card. It reuses the recommendation layout with the button row removed, and
        // its bubble side depends on who sent it.
        if ("DOCTOR_CREATE_PLATFORM_SERVICE_ORDER".equals(businessID)) {
            //对方下单成功
            View orderSuccess = inflater.inflate(R.layout.chat_item_service_recommond, null, false);
            ViewGroup layoutItemOrder = orderSuccess.findViewById(R.id.layout_item);
            TextView tvOrderTitleOrder = orderSuccess.findViewById(R.id.tv_order_title);
            TextView tvSubTitleOrder = orderSuccess.findViewById(R.id.tv_subtitle);
            View ivSplitOrder = orderSuccess.findViewById(R.id.iv_split);
            TextView tvContentOrder = orderSuccess.findViewById(R.id.tv_content);
            TextView tvRefuseOrder = orderSuccess.findViewById(R.id.tv_refuse);
            TextView tvAgreeOrder = orderSuccess.findViewById(R.id.tv_agree);
            View llButtonOrder = orderSuccess.findViewById(R.id.layout_btn);
            parent.addMessageContentView(orderSuccess);
            // GONE also frees the space of the button row, so the refuse and agree views of this
            // layout never appear on this card.
            llButtonOrder.setVisibility(View.GONE);
            // A message from the user gets the right-side white bubble, and one from the other
            // side gets the left-side white bubble.
            if (isSelfMessage) {
                layoutItemOrder.setBackgroundResource(R.drawable.bg_chat_right_bubble_white);
            } else {
                layoutItemOrder.setBackgroundResource(R.drawable.bg_chat_left_bubble_white);
            }

            ServiceOrderInfoData serviceOrderInfoData = fromJson(data, ServiceOrderInfoData.class);
            if (serviceOrderInfoData != null) {
                tvOrderTitleOrder.setText(summary);
                tvSubTitleOrder.setText(serviceOrderInfoData.getOrderTitle());
                // Seven lines: service target, service type, in-hospital charge, service fee,
                // date, time and remark. Only the remark goes through defaultRemark, and the text
                // is joined with a StringBuffer.
                tvContentOrder.setText(new StringBuffer()
                        .append("服务对象：" + serviceOrderInfoData.getUserName()).append("\n")
                        .append("服务类型：" + serviceOrderInfoData.getServiceType()).append("\n")
                        .append("院内收费：" + serviceOrderInfoData.getHospitalCharge()).append("\n")
                        .append("服务费：" + serviceOrderInfoData.getServiceCharge()).append("\n")
                        .append("日期：" + serviceOrderInfoData.getServiceDate()).append("\n")
                        .append("时间：" + serviceOrderInfoData.getServiceTime()).append("\n")
                        .append("备注：" + MMDataUtil.defaultRemark(serviceOrderInfoData.getRemark()))
                        .toString());
            }
            return true;
        }
        // Payment-success card, built from MPaySuccessView instead of an inflated layout. Its own
        // setup method is called before any of its child views are touched.
        if ("PAY_PLATFORM_SERVICE_ORDER_SUCCEED".equals(businessID)) {
            //对方支付成功
            MPaySuccessView paySuccessView = new MPaySuccessView(context);
            paySuccessView.PAY_PLATFORM_SERVICE_ORDER_SUCCEED();

            // Both texts are forced to the dark font colour whatever colour the view itself set.
            paySuccessView.tvOrderTitle.setTextColor(context.getResources().getColor(R.color.font_black_333333));
            paySuccessView.tvContent.setTextColor(context.getResources().getColor(R.color.font_black_333333));
            // The bubble side follows the sender, in the same way as the order-created card.
            if (isSelfMessage) {
                paySuccessView.layoutBody.setBackgroundResource(R.drawable.bg_chat_right_bubble_white);
            } else {
                paySuccessView.layoutBody.setBackgroundResource(R.drawable.bg_chat_left_bubble_white);
            }
            // The title and subtitle are fixed text. Only the amount and the detail lines come
            // from data.
            paySuccessView.tvOrderTitle.setText("付款成功！");
            parent.addMessageContentView(paySuccessView);
            paySuccessView.tvSubTitle.setText("付款成功，预约信息如下：");

            ServiceOrderInfoData payAppointmentInfo = fromJson(data, ServiceOrderInfoData.class);

            // The charge row is shown even when data fails to parse, and then tvCharge keeps
            // whatever text the view started with.
            paySuccessView.layoutCharge.setVisibility(View.VISIBLE);;
            if (payAppointmentInfo != null) {
                // The yuan sign is prefixed to the amount as it stands, so a total amount of
                // 128.00 shows as ￥128.00.
                paySuccessView.tvCharge.setText("￥"+payAppointmentInfo.getTotalAmount());
            }
            if (payAppointmentInfo != null) {
                String userName = payAppointmentInfo.getUserName();
                String serviceType = payAppointmentInfo.getServiceType();
                String hospitalCharge = payAppointmentInfo.getHospitalCharge();
                String serviceCharge = payAppointmentInfo.getServiceCharge();
                String serviceDate = payAppointmentInfo.getServiceDate();
                String serviceTime = payAppointmentInfo.getServiceTime();
                String remark = MMDataUtil.defaultRemark(payAppointmentInfo.getRemark());
                // Uses the same fields as the order-created card, but the fee line reads 服务费用 here
                // and 服务费 there.
                String content = "服务对象：" + userName +
                        "\n服务类型：" + serviceType +
                        "\n院内收费：" + hospitalCharge +
                        "\n服务费用：" + serviceCharge +
                        "\n日期：" + serviceDate +
                        "\n时间：" + serviceTime +
                        "\n备注：" + remark;
                paySuccessView.tvContent.setText(content);
            }
            return true;
        }
        // None of the three chat businessIDs matched.
        return false;
    }

    /**
     * Same contract as im: true once a businessID is consumed, false otherwise. customEntity is
     * only inspected when it is a PushMsg, whose extra value records whether the notice has been
     * acted on.
     */
    @Override
    public boolean push(MsgPushHolder parent, String msgId, String businessID, String summary, String data, Object customEntity, MessageAssistantListener msgListener) {
        // Agency success notice. It has a single button that opens the user's own agency list
        // through lookMyProxy, and data is not read.
        if ("SUCCESSFUL_AGENT_PLATFORM_SERVICE".equals(businessID)) {
            View verifySuccess = inflater.inflate(R.layout.mm_assistant_item_certification, null, false);
            TextView tvTitle = verifySuccess.findViewById(R.id.tv_notice_title);
            TextView tvContent = verifySuccess.findViewById(R.id.tv_content);
            TextView tvRefuse = verifySuccess.findViewById(R.id.tv_refuse);
            TextView tvAgree = verifySuccess.findViewById(R.id.tv_agree);
            View llButton = verifySuccess.findViewById(R.id.layout_btn);
            tvTitle.setVisibility(View.GONE);
            tvContent.setText(summary);
            parent.addMessageContentView(verifySuccess);
            // The row is made visible while refuse is hidden, so only the agree view shows,
            // relabelled.
            llButton.setVisibility(View.VISIBLE);
            tvRefuse.setVisibility(View.GONE);
            tvAgree.setVisibility(View.VISIBLE);
            tvAgree.setText("查看我的代理");
            tvContent.setText(summary);
            tvAgree.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (msgListener != null) {
                        msgListener.lookMyProxy();
                    }
                }
            });
            return true;
        }

        // Patient refund request notice. Its single button leads to the studio service order
        // unless the notice is already handled.
        if ("PATIENT_APPLIES_REFUND_SERVICE_OF_DOCTOR".equals(businessID)) {
            //消息通知
            View agreeRefund = inflater.inflate(R.layout.mm_assistant_item_certification, null, false);
            TextView tvTitleView = agreeRefund.findViewById(R.id.tv_notice_title);
            TextView tvContentView = agreeRefund.findViewById(R.id.tv_content);
            TextView tvRefuseView = agreeRefund.findViewById(R.id.tv_refuse);
            TextView tvAgreeView = agreeRefund.findViewById(R.id.tv_agree);
            View llButtonView = agreeRefund.findViewById(R.id.layout_btn);
            tvTitleView.setVisibility(View.GONE);
            tvContentView.setText(summary);
            parent.addMessageContentView(agreeRefund);
            // Refuse is hidden and agree is relabelled to go and handle it. The button row
            // visibility is not changed in this branch.
            tvRefuseView.setVisibility(View.GONE);
            tvAgreeView.setText("前往处理");
            // If data does not parse, the button keeps its label but gets no click listener.
            PatientAppliesRefundServiceData refundServiceData = fromJson(data, PatientAppliesRefundServiceData.class);
            if (refundServiceData != null) {
                // extra == 1 marks the push message as already handled
                if (customEntity!=null&&customEntity instanceof PushMsg) {
                    PushMsg pushMsg = (PushMsg) customEntity;
                    if (pushMsg.getExtra() != null) {
                        // extra is boxed, and the null check stops the comparison with 1 from
                        // unboxing null. On the early return the card is freshly inflated, so the
                        // relabelled button has no click listener at all.
                        if (pushMsg.getExtra() == 1) {
                            tvAgreeView.setText("退款已处理");
                            return true;
                        }
                    }
                }
                tvAgreeView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (msgListener != null) {
                            // Opens the order using the order id from data and the msgId of this
                            // notice.
                            msgListener.lookStudioServiceOrder(refundServiceData.getOrderId(), msgId);
                        }
                    }
                });
            }
            return true;
        }

        // Both task IDs share one layout and the same detail text, and then they split on which
        // buttons appear.
        if ("ACCEPT_SERVICE_ORDER_TASK".equals(businessID) || "BE_ASSIGNED_PLATFORM_SERVICE_ORDER".equals(businessID)) {
            //被指定了一个平台服务
            View agentOrder = inflater.inflate(R.layout.mm_item_platform_service_task, null, false);
            TextView tvContentAgent = agentOrder.findViewById(R.id.tv_content);
            TextView tvTitleAgent = agentOrder.findViewById(R.id.tv_order_title);
            TextView tvDesc = agentOrder.findViewById(R.id.tv_desc);
            TextView tvRefuseAgent = agentOrder.findViewById(R.id.tv_refuse);
            TextView tvAgreeAgent = agentOrder.findViewById(R.id.tv_agree);
            TextView tvCharge = agentOrder.findViewById(R.id.tv_charge);
            View llButtonAgent = agentOrder.findViewById(R.id.layout_btn);
            View llTag = agentOrder.findViewById(R.id.layout_order_tag);
            parent.addMessageContentView(agentOrder);
            ServiceOrderTaskData serviceOrderTaskData = fromJson(data, ServiceOrderTaskData.class);
            if (serviceOrderTaskData != null) {
                tvTitleAgent.setText(summary);
                tvDesc.setText(serviceOrderTaskData.getTaskTitle());
                StringBuilder content = new StringBuilder();
                // The studio line is only added when its name is non-empty, so the text has seven
                // or eight lines. For example, an empty name starts the text at the service target
                // line.
                if (!TextUtils.isEmpty(serviceOrderTaskData.getAgencyStudioName())) {
                    content.append("代销工作室：").append(serviceOrderTaskData.getAgencyStudioName()).append("\n");
                }
                content.append("服务对象：").append(serviceOrderTaskData.getUserName()).append("\n");
                content.append("服务类型：").append(serviceOrderTaskData.getServiceType()).append("\n");
                content.append("院内收费：").append(serviceOrderTaskData.getHospitalCharge()).append("\n");
                content.append("服务费用：").append(serviceOrderTaskData.getServiceCharge()).append("\n");
                content.append("日期：").append(serviceOrderTaskData.getServiceDate()).append("\n");
                content.append("时间：").append(serviceOrderTaskData.getServiceTime()).append("\n");
                content.append("备注：").append(MMDataUtil.defaultRemark(serviceOrderTaskData.getRemark()));
                tvContentAgent.setText(content.toString());
                // This badge shows the actual income, not the total amount used by the payment
                // card.
                tvCharge.setText("￥" + serviceOrderTaskData.getActualIncome());

                // An assigned order gets accept and refuse buttons. Both call
                // daoPlatformServiceOrder and differ only in the boolean, true to accept and false
                // to refuse.
                if ("BE_ASSIGNED_PLATFORM_SERVICE_ORDER".equals(businessID)) {
                    llButtonAgent.setVisibility(View.VISIBLE);
                    PushMsg pushMsg;
                    // The assignment inside the condition reuses the cast. Short-circuit order
                    // guarantees that pushMsg is assigned before getExtra is called on it a second
                    // time.
                    if (customEntity != null && customEntity instanceof PushMsg
                            && (pushMsg = (PushMsg) customEntity).getExtra() != null
                            && pushMsg.getExtra() == 1) {
                        // The handled look reuses the refuse view as a label with no listener and
                        // hides accept. The early return skips wiring both buttons.
                        tvRefuseAgent.setText("已处理");
                        tvRefuseAgent.setVisibility(View.VISIBLE);
                        tvAgreeAgent.setVisibility(View.GONE);
                        tvRefuseAgent.setOnClickListener(null);
                        return true;
                    } else {
                        tvRefuseAgent.setVisibility(View.VISIBLE);
                        tvAgreeAgent.setVisibility(View.VISIBLE);
                    }
                    tvAgreeAgent.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (msgListener != null) {
                                // Only onSuccess changes anything. onFail leaves both buttons live
                                // so the user can try again.
                                msgListener.daoPlatformServiceOrder(true, msgId, serviceOrderTaskData, new MessageAssistantListener.DaoListener() {
                                    @Override
                                    public void onSuccess() {
                                        // Applies the same handled look as the early return in
                                        // place, and then sets extra to 1 on the entity so that a
                                        // redraw of this notice takes the early return.
                                        tvRefuseAgent.setText("已处理");
                                        tvRefuseAgent.setVisibility(View.VISIBLE);
                                        tvAgreeAgent.setVisibility(View.GONE);
                                        tvRefuseAgent.setOnClickListener(null);
                                        ((PushMsg) customEntity).setExtra(1);
                                    }

                                    @Override
                                    public void onFail() {

                                    }
                                });
                            }
                        }
                    });
                    // Refuse follows the same flow and callback with false, and ends in the same
                    // handled look.
                    tvRefuseAgent.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (msgListener != null) {
                                msgListener.daoPlatformServiceOrder(false, msgId, serviceOrderTaskData, new MessageAssistantListener.DaoListener() {
                                    @Override
                                    public void onSuccess() {
                                        tvRefuseAgent.setText("已处理");
                                        tvRefuseAgent.setVisibility(View.VISIBLE);
                                        tvAgreeAgent.setVisibility(View.GONE);
                                        tvRefuseAgent.setOnClickListener(null);
                                        ((PushMsg) customEntity).setExtra(1);
                                    }

                                    @Override
                                    public void onFail() {

                                    }
                                });
                            }
                        }
                    });
                } else if ("ACCEPT_SERVICE_ORDER_TASK".equals(businessID)) {
                    // An accepted task only offers a view-order button, which passes the order id
                    // from data to lookPlatformOrder.
                    llButtonAgent.setVisibility(View.VISIBLE);
                    tvAgreeAgent.setText("查看订单");
                    tvRefuseAgent.setVisibility(View.GONE);
                    tvAgreeAgent.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (msgListener != null) {
                                msgListener.lookPlatformOrder(serviceOrderTaskData.getOrderId());
                            }
                        }
                    });
                }
            }
            return true;
        }

        // Four outcome IDs share one notice showing the summary and a contact customer service
        // button. data and customEntity are not read.
        if ("PLATFORM_SERVICE_REJECTED_REFUND_OF_PERFORMER".equals(businessID)
                || "PLATFORM_SERVICE_AGREE_REFUND_OF_PERFORMER".equals(businessID)
                || "REJECTED_SERVICE_ORDER_TASK".equals(businessID)
                || "CANCELED_SERVICE_ORDER_TASK".equals(businessID)) {
            // 退款结果或服务取消的通知
            View mAssistantOrderView = inflater.inflate(R.layout.mm_assistant_item_certification, null, false);
            TextView tvTitle2View = mAssistantOrderView.findViewById(R.id.tv_notice_title);
            TextView tvContent2View = mAssistantOrderView.findViewById(R.id.tv_content);
            TextView tvRefuse2View = mAssistantOrderView.findViewById(R.id.tv_refuse);
            TextView tvAgree2View = mAssistantOrderView.findViewById(R.id.tv_agree);
            View llButton2View = mAssistantOrderView.findViewById(R.id.layout_btn);
            tvTitle2View.setVisibility(View.GONE);
            tvContent2View.setText(summary);
            parent.addMessageContentView(mAssistantOrderView);
            llButton2View.setVisibility(View.VISIBLE);
            tvAgree2View.setVisibility(View.VISIBLE);
            tvAgree2View.setText("联系客服");
            tvAgree2View.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (msgListener != null) {
                        msgListener.contactCustomService();
                    }
                }
            });
            return true;
        }

        // New doctor service notice. It reuses the chat recommendation layout with the order tag
        // hidden, and offers one contact action that turns into a contacted label.
        if ("NEW_PLATFORM_SERVICE_OF_DOCTOR".equals(businessID)) {
            //新增医生个性化平台服务
            View appendService = inflater.inflate(R.layout.chat_item_service_recommond, null, false);
            TextView tvContent2 = appendService.findViewById(R.id.tv_content);
            TextView tvOrderTitle2 = appendService.findViewById(R.id.tv_order_title);
            TextView tvSubTitle2 = appendService.findViewById(R.id.tv_subtitle);
            View ivSplit2 = appendService.findViewById(R.id.iv_split);
            TextView tvRefuse2 = appendService.findViewById(R.id.tv_refuse);
            TextView tvAgree2 = appendService.findViewById(R.id.tv_agree);
            View llButton3 = appendService.findViewById(R.id.layout_btn);
            View layout_order_tag = appendService.findViewById(R.id.layout_order_tag);
            parent.addMessageContentView(appendService);
            ServiceAppointmentInfoData appointmentInfo = fromJson(data, ServiceAppointmentInfoData.class);
            if (appointmentInfo != null) {
                // The row and both buttons are shown first, and the two paths below then decide
                // which one stays visible and what it says.
                llButton3.setVisibility(View.VISIBLE);
                tvRefuse2.setVisibility(View.VISIBLE);
                tvAgree2.setVisibility(View.VISIBLE);
                layout_order_tag.setVisibility(View.GONE);
                tvOrderTitle2.setText(summary);
                tvSubTitle2.setText(appointmentInfo.getAppointmentTitle());
                // The same six appointment lines as the consultation chat card, with only the
                // appeal going through defaultRemark.
                tvContent2.setText("姓名：" + appointmentInfo.getUserName()
                        + "\n手机号：" + appointmentInfo.getPhone()
                        + "\n身份证号：" + appointmentInfo.getIdCard()
                        + "\n家庭住址：" + appointmentInfo.getAddress()
                        + "\n确诊疾病：" + appointmentInfo.getDiagnosis()
                        + "\n其他诉求：" + MMDataUtil.defaultRemark(appointmentInfo.getAppeal()));
                final String appointmentId = appointmentInfo.getAppointmentId();
                final String imGroupId = appointmentInfo.getImGroupId();
                appointmentInfo.getUserId();
                appointmentInfo.getStatus();
                appointmentInfo.getStudioId();
                appointmentInfo.getMsgId();
                appointmentInfo.getUserName();
                appointmentInfo.getStudioName();
                // An entity already marked with 1 shows the refuse view as a contacted label with
                // no listener, hides contact, and returns before any listener is attached.
                if (customEntity != null && customEntity instanceof PushMsg) {
                    PushMsg pushMsg = (PushMsg) customEntity;
                    if (pushMsg.getExtra() != null) {
                        if (pushMsg.getExtra() == 1) {
                            tvRefuse2.setText("已联系");
                            tvRefuse2.setVisibility(View.VISIBLE);
                            tvAgree2.setVisibility(View.GONE);
                            tvRefuse2.setOnClickListener(null);
                            return true;
                        }
                    }
                }
                // An unhandled notice shows only the contact button. The refuse view is hidden
                // until a successful contact brings it back as the contacted label.
                tvAgree2.setText("联系TA");
                tvRefuse2.setVisibility(View.GONE);
                tvAgree2.setVisibility(View.VISIBLE);
                tvAgree2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (msgListener != null) {
                            // The listener receives the group id and appointment id from data plus
                            // this notice's msgId. On success the card changes to the contacted
                            // look and extra becomes 1. On failure nothing changes.
                            msgListener.contact(imGroupId, appointmentId, msgId, new MessageAssistantListener.DaoListener() {
                                @Override
                                public void onSuccess() {
                                    tvRefuse2.setText("已联系");
                                    tvRefuse2.setVisibility(View.VISIBLE);
                                    tvAgree2.setVisibility(View.GONE);
                                    tvRefuse2.setOnClickListener(null);
                                    ((PushMsg) customEntity).setExtra(1);
                                }

                                @Override
                                public void onFail() {

                                }
                            });
                        }
                    }
                });
            }
            return true;
        }
        // None of the push businessIDs matched.
        return false;
    }
}
