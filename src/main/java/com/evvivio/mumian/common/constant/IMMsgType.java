/*
 * Maps the string type codes carried by custom IM messages to short Chinese preview texts, and
 * sorts those types by how the chat may treat them. A static block fills one lookup table of
 * preview texts and two lists: types that may be kept as chat records, and types that are not
 * normal messages. sltFlag combines membership in both lists into a bit flag. The preview methods
 * take either a UI-kit MessageInfo or a raw V2TIMMessage and pick a text by element type. Custom
 * payloads go to getMsgTipByCustomMsg for JSON parsing and table lookup, recalled messages get a
 * recall notice, and a path that finds nothing more specific ends in the generic studio-notice
 * text.
 */
package com.evvivio.mumian.common.constant;

import android.text.TextUtils;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.liteav.model.CallModel;
import com.tencent.liteav.model.ITRTCAVCall;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.tencent.qcloud.tim.uikit.modules.message.TimMsg;
import com.obvetor.base.common.log.FLog;
import com.evvivio.mumian.common.bean.CustomMessageInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * IM消息类型及其提示文案
 */
public class IMMsgType {
    /**
     * Each value is the type string expected in a custom message's type field, and the lookup
     * table and both lists are keyed by it. Values equal their constant names except AVCALL, whose
     * value is AV_CALL, so an incoming payload must carry AV_CALL to reach the call branch in
     * getMsgTipByCustomMsg. Constants never put into msgTypeMap, such as DIALOG_APPLY or
     * GROUP_SENT, have no preview of their own: getMsgTip returns the generic notice for them, and
     * getMsgTipByCustomMsg falls back to the payload's text.
     */
    public static final String
            AUTHORIZED_SELF = "AUTHORIZED_SELF",//权限授权-自己
    KICKED_OUT_TEAM_OF_SELF = "KICKED_OUT_TEAM_OF_SELF",//被移出团队-自己
    APPOINTED_ADMIN_OF_SELF = "APPOINTED_ADMIN_OF_SELF",//被任命为团队管理员-自己
    DOCTOR_RECEIVED_INVITATION_UNAUTHORIZED = "DOCTOR_RECEIVED_INVITATION_UNAUTHORIZED",//被邀请成员加入工作室-自己
    STUDIO_APPLY_FAIL = "STUDIO_APPLY_FAIL",//工作室申请失败-自己
    STUDIO_APPLY_SUCCESS = "STUDIO_APPLY_SUCCESS",//工作室申请成功-自己
    DOCTOR_RECEIVED_INVITATION_AUTHORIZED = "DOCTOR_RECEIVED_INVITATION_AUTHORIZED",//被邀请成员加入工作室-自己
    MEMBER_APPLY_JOIN_STUDIO = "MEMBER_APPLY_JOIN_STUDIO",//成员申请加入工作室-自己
    QUIT_STUDIO_SELF = "QUIT_STUDIO_SELF",//助理退出工作室-自己
    JOIN_STUDIO_SELF = "JOIN_STUDIO_SELF",//助理加入工作室-自己
    PATIENT_DISAGREE_JOIN = "PATIENT_DISAGREE_JOIN",//成员邀请被拒绝-自己
    DOCTOR_DISAGREE_JOIN = "DOCTOR_DISAGREE_JOIN",//成员邀请被拒绝-自己
    REJECT_MEMBER_APPLY_JOIN_STUDIO = "REJECT_MEMBER_APPLY_JOIN_STUDIO",//工作室拒绝成员申请-自己
    JOIN_STUDIO_MEMBER = "JOIN_STUDIO_MEMBER",//新同事加入-自己
    AUTHORIZED_MEMBER = "AUTHORIZED_MEMBER",//权限授权-自己
    QUIT_STUDIO_MEMBER = "QUIT_STUDIO_MEMBER",//同事退出工作室-自己
    QUIT_STUDIO_PATIENT = "QUIT_STUDIO_PATIENT",//患者退出工作室-自己
    JOIN_STUDIO_PATIENT = "JOIN_STUDIO_PATIENT",//患者加入工作室-自己
    PLEASE_OUT_STUDIO = "PLEASE_OUT_STUDIO",//您离开工作室
    DISSOLVE_STUDIO_CREATOR = "DISSOLVE_STUDIO_CREATOR",//您已解散工作室-自己
    DISSOLVE_STUDIO_MEMBER = "DISSOLVE_STUDIO_MEMBER",//工作室已解散-自己
    CANCEL_APPLY_REJECTED = "CANCEL_APPLY_REJECTED",//注销申请不通过-自己
    WARNING_NOTICES = "WARNING_NOTICES",//警告通知-自己
    VISITS_NOTICE = "VISITS_NOTICE",//出诊公告-自己
    DOCTOR_ADD_MEDICATION = "DOCTOR_ADD_MEDICATION",//用药记录更新-自己
    SYS_MANAGER_PUSH = "SYS_MANAGER_PUSH",//系统推送
    SURGERY = "SURGERY",//出诊时间

    PATIENT_JOIN_STUDIO_INVITATION = "PATIENT_JOIN_STUDIO_INVITATION",//医生邀请用户
    PATIENT_AGREE_JOIN_STUDIO = "PATIENT_AGREE_JOIN_STUDIO",//用户同意医生邀请
    PATIENT_REJECT_JOIN_STUDIO = "PATIENT_REJECT_JOIN_STUDIO",//用户拒绝医生邀请
    VOICE_TRANSFER_REJECT_APPLY = "VOICE_TRANSFER_REJECT_APPLY",//拒绝对话申请

    VOICE_TRANSFER_APPLY = "VOICE_TRANSFER_APPLY",//申请对话
    VOICE_TRANSFER = "VOICE_TRANSFER",//对话已转接
    SHARE_LINK = "SHARE_LINK",
    SHARE_LINK_SERVICEPACK = "SHARE_LINK_SERVICEPACK",
    SCHEDULE_REMIND = "SCHEDULE_REMIND",//日程提醒
    REAL_NAME_AUTH_SUCCESS = "REAL_NAME_AUTH_SUCCESS",//用户实名认证成功
    REAL_NAME_AUTH_FAIL = "REAL_NAME_AUTH_FAIL",//用户实名认证失败
    FEEDBACK_REPLY = "FEEDBACK_REPLY",//意见反馈回复
    REPORT_REPLY = "REPORT_REPLY",//回复举报
    DOCTOR_AGREE_JOIN_STUDIO_APPLY = "DOCTOR_AGREE_JOIN_STUDIO_APPLY",//医生同意患者申请
    DOCTOR_REJECT_JOIN_STUDIO_APPLY = "DOCTOR_REJECT_JOIN_STUDIO_APPLY",//医生拒绝患者申请
    PATIENT_JOIN_STUDIO_APPLY = "PATIENT_JOIN_STUDIO_APPLY",//患者申请加入工作室
    REMIND_FOCUS_WECHAT_MP = "REMIND_FOCUS_WECHAT_MP",//引导关注公众号
    SERVICE_ORDER_TIMEOUT_NONPAYMENT_CANCEL = "SERVICE_ORDER_TIMEOUT_NONPAYMENT_CANCEL",//下单超时未支付，预约自动取消

    PATIENT_CANCEL_SERVICE_ORDER = "PATIENT_CANCEL_SERVICE_ORDER",//用户取消预约
    SERVICE_RESERVATION_CONSULT = "SERVICE_RESERVATION_CONSULT",//服务预约信息
    RECEIVED_SERVICE_RESERVATION_OF_DOCTOR = "RECEIVED_SERVICE_RESERVATION_OF_DOCTOR",//定制服务预约单
    SERVICE_RESERVATION_EXPIRATION_REMINDER_OF_DOCTOR = "SERVICE_RESERVATION_EXPIRATION_REMINDER_OF_DOCTOR",//定制服务到期提醒
    DOCTOR_REJECT_SERVICE = "DOCTOR_REJECT_SERVICE",//医生拒绝定制服务预约单
    DOCTOR_CREATE_SERVICE_ORDER = "DOCTOR_CREATE_SERVICE_ORDER",//定制服务单信息
    PAY_PLATFORM_SERVICE_ORDER_SUCCEED = "PAY_PLATFORM_SERVICE_ORDER_SUCCEED",//平台服务订单支付成功
    DOCTOR_CREATE_PLATFORM_SERVICE_ORDER = "DOCTOR_CREATE_PLATFORM_SERVICE_ORDER",//平台定制服务
    PLATFORM_SERVICE_RESERVATION_CONSULT = "PLATFORM_SERVICE_RESERVATION_CONSULT",//平台服务申请定制
    BE_ASSIGNED_PLATFORM_SERVICE_ORDER = "BE_ASSIGNED_PLATFORM_SERVICE_ORDER",//平台派单
    MEMBER_INVITED_JOIN_GROUP_CHATS = "MEMBER_INVITED_JOIN_GROUP_CHATS",//受邀加入群聊
    MEMBER_QR_CODE_JOIN_GROUP_CHATS = "MEMBER_QR_CODE_JOIN_GROUP_CHATS",//扫码加入群聊
    MEMBER_EXIT_GROUP_CHATS = "MEMBER_EXIT_GROUP_CHATS",//退出群聊
    UPDATE_SHIPPING_ADDRESS_OF_DOCTOR = "UPDATE_SHIPPING_ADDRESS_OF_DOCTOR",//收货地址更改提醒
    PATIENT_CANCEL_REFUND_SERVICE_OF_DOCTOR = "PATIENT_CANCEL_REFUND_SERVICE_OF_DOCTOR",//用户取消退款申请
    PATIENT_APPLIES_REFUND_SERVICE_OF_DOCTOR = "PATIENT_APPLIES_REFUND_SERVICE_OF_DOCTOR",//用户申请退款
    PATIENT_APPLIES_REFUND_SERVICE_OF_PERFORMER = "PATIENT_APPLIES_REFUND_SERVICE_OF_PERFORMER",//用户申请退款
    PATIENT_APPLIES_REFUND_SERVICE_OF_PLATFORM = "PATIENT_APPLIES_REFUND_SERVICE_OF_PLATFORM",//用户申请退款
    PATIENT_REMIND_DELIVERY_OF_DOCTOR = "PATIENT_REMIND_DELIVERY_OF_DOCTOR",//用户催促发货


    DOCTOR_REJECTED_JOIN_TEAM_OF_CREATOR = "DOCTOR_REJECTED_JOIN_TEAM_OF_CREATOR",//工作室拒绝加入团队
    ASSISTANT_REJECTED_JOIN_TEAM_OF_CREATOR = "ASSISTANT_REJECTED_JOIN_TEAM_OF_CREATOR",//助理拒绝加入团队
    PLATFORM_SERVICE_AGREE_REFUND_OF_PERFORMER = "PLATFORM_SERVICE_AGREE_REFUND_OF_PERFORMER",//平台定制服务订单同意退款
    PLATFORM_SERVICE_REJECTED_REFUND_OF_PERFORMER = "PLATFORM_SERVICE_REJECTED_REFUND_OF_PERFORMER",//平台定制服务订单拒绝退款
    PLATFORM_SERVICE_BY_AGENT = "PLATFORM_SERVICE_BY_AGENT",//手动指定助理
    SUCCESSFUL_AGENT_PLATFORM_SERVICE = "SUCCESSFUL_AGENT_PLATFORM_SERVICE",//助理接单成功
    REFUSE_SYS_APPOINT_SERVICE_ORDER = "REFUSE_SYS_APPOINT_SERVICE_ORDER",//助理拒绝系统指定服务
    REFUSE_MANAGER_APPOINT_SERVICE_ORDER = "REFUSE_MANAGER_APPOINT_SERVICE_ORDER",//助理拒绝客服指定服务
    DOCTOR_CREATE_COUNSEL_SERVICE_ORDER = "DOCTOR_CREATE_COUNSEL_SERVICE_ORDER",//咨询服务单创建成功
    PATIENT_PAY_COUNSEL_SERVICE_ORDER_SUCCEED = "PATIENT_PAY_COUNSEL_SERVICE_ORDER_SUCCEED",// 患者支付成功
    NEW_COUNSEL_SERVICE_RESERVATION_OF_DOCTOR = "NEW_COUNSEL_SERVICE_RESERVATION_OF_DOCTOR",//音视频咨询服务预约信息
    COUNSEL_SERVICE_TIME_NEAR_OF_DOCTOR = "COUNSEL_SERVICE_TIME_NEAR_OF_DOCTOR",//通话时间临近提醒
    COUNSEL_SERVICE_TIME_OUT_OF_DOCTOR = "COUNSEL_SERVICE_TIME_OUT_OF_DOCTOR",//服务时间到了
    OPEN_COUNSEL_SERVICE_REMIND_OF_DOCTOR = "OPEN_COUNSEL_SERVICE_REMIND_OF_DOCTOR",//开通音视频服务提醒
    PATIENT_CANCEL_COUNSEL_SERVICE_OF_DOCTOR = "PATIENT_CANCEL_COUNSEL_SERVICE_OF_DOCTOR",//取消音视咨询服务申请
    PATIENT_LEAVE_HOSPITAL_OF_DOCTOR = "PATIENT_LEAVE_HOSPITAL_OF_DOCTOR",//患者出院
    PATIENT_LEAVE_HOSPITAL_OF_ASSISTANT = "PATIENT_LEAVE_HOSPITAL_OF_ASSISTANT",//患者出院
    PATIENT_CANCELLED_REGISTERED_APPOINTMENT_OF_DOCTOR = "PATIENT_CANCELLED_REGISTERED_APPOINTMENT_OF_DOCTOR",//患者取消挂号预约
    MISSED_CALL_OF_ASSISTANT = "MISSED_CALL_OF_ASSISTANT",//未接听通话
    SHARE_LINK_VIDEO_CONSULTATION = "SHARE_LINK_VIDEO_CONSULTATION",//分享视频咨询
    SHARE_LINK_AUDIO_CONSULTATION = "SHARE_LINK_AUDIO_CONSULTATION",//分享语音咨询
    SET_PATIENT_STUDIO_SPEAKER_OF_SELF = "SET_PATIENT_STUDIO_SPEAKER_OF_SELF",//设置发言人
    FOLLOWUP_PLAN = "FOLLOWUP_PLAN",//随访计划
    CUSTOM_VOICE = "CUSTOM_VOICE",//语音
    INVITE_JOIN_TEAM_OF_ASSISTANT = "INVITE_JOIN_TEAM_OF_ASSISTANT",//邀请加入团队
    DOCTOR_AGREE_INVITE_JOIN_TEAM_OF_DOCTOR = "DOCTOR_AGREE_INVITE_JOIN_TEAM_OF_DOCTOR",//工作室-同意加入团队
    DOCTOR_REJECT_INVITE_JOIN_TEAM_OF_DOCTOR = "DOCTOR_REJECT_INVITE_JOIN_TEAM_OF_DOCTOR",//工作室-拒绝加入团队
    TEAM_DISSOLVE_OF_MEMBER = "TEAM_DISSOLVE_OF_MEMBER",//团队已解散
    TEAM_EXIST_STUDIO_OF_DOCTOR = "TEAM_EXIST_STUDIO_OF_DOCTOR",//团队工作室已满
    ASSISTANT_AGREE_INVITE_JOIN_TEAM_OF_ASSISTANT = "ASSISTANT_AGREE_INVITE_JOIN_TEAM_OF_ASSISTANT",//同意加入团队
    ASSISTANT_REJECT_INVITE_JOIN_TEAM_OF_ASSISTANT = "ASSISTANT_REJECT_INVITE_JOIN_TEAM_OF_ASSISTANT",//拒绝加入团队
    PATIENT_PAY_SERVICE_ORDER_SUCCEED = "PATIENT_PAY_SERVICE_ORDER_SUCCEED",//支付成功
    INVITE_JOIN_TEAM_OF_DOCTOR = "INVITE_JOIN_TEAM_OF_DOCTOR",//邀请工作室加入团队
    WITHDRAWAL_APPLICATION_SUCCESSFUL_OF_DOCTOR = "WITHDRAWAL_APPLICATION_SUCCESSFUL_OF_DOCTOR",//提现申请通过
    WITHDRAWAL_SUCCESSFUL_OF_DOCTOR = "WITHDRAWAL_SUCCESSFUL_OF_DOCTOR",//提现成功
    WITHDRAWAL_FAILURE_OF_DOCTOR = "WITHDRAWAL_FAILURE_OF_DOCTOR",//提现失败
    PLACE_ORDER_SUCCESS_OF_DOCTOR = "PLACE_ORDER_SUCCESS_OF_DOCTOR",//新订单
    PLACE_ORDER_SUCCESS_OF_MEMBER = "PLACE_ORDER_SUCCESS_OF_MEMBER",//新订单
    PATIENT_CANCEL_ORDER_OF_DOCTOR = "PATIENT_CANCEL_ORDER_OF_DOCTOR",//患者取消订单
    DOCTOR_CANCEL_ORDER_OF_DOCTOR = "DOCTOR_CANCEL_ORDER_OF_DOCTOR",//工作室成员取消订单
    PATIENT_APPLIES_REFUND_OF_DOCTOR = "PATIENT_APPLIES_REFUND_OF_DOCTOR",//退款提醒
    DOCTOR_AGREED_REFUND_APPLY_OF_MEMBER = "DOCTOR_AGREED_REFUND_APPLY_OF_MEMBER",//同意患者退款申请
    DOCTOR_REFUSED_REFUND_APPLY_OF_MEMBER = "DOCTOR_REFUSED_REFUND_APPLY_OF_MEMBER",//拒绝患者退款申请
    DOCTOR_REFUND_PATIENT_OF_MEMBER = "DOCTOR_REFUND_PATIENT_OF_MEMBER",//主动发起退款
    MONTHLY_BILL_REMINDER_OF_DOCTOR = "MONTHLY_BILL_REMINDER_OF_DOCTOR",//上月账单
    NEW_USER_HELP_GUIDE = "NEW_USER_HELP_GUIDE",//新手帮助
    NEW_PLATFORM_SERVICE_OF_DOCTOR = "NEW_PLATFORM_SERVICE_OF_DOCTOR",//新定制服务申请提醒
    ACCEPT_SERVICE_ORDER_TASK = "ACCEPT_SERVICE_ORDER_TASK",//已接受服务任务
    REJECTED_SERVICE_ORDER_TASK = "REJECTED_SERVICE_ORDER_TASK",//已拒绝服务任务
    CANCELED_SERVICE_ORDER_TASK = "CANCELED_SERVICE_ORDER_TASK",//已取消服务任务
    DOCTOR_AGREE_JOIN_TEAM_OF_CREATOR = "DOCTOR_AGREE_JOIN_TEAM_OF_CREATOR",//同意加入团队
    ASSISTANT_AGREE_JOIN_TEAM_OF_CREATOR = "ASSISTANT_AGREE_JOIN_TEAM_OF_CREATOR",//同意加入团队
    ADMIN_REMOVE_TEAM_MEMBER_OF_CREATOR = "ADMIN_REMOVE_TEAM_MEMBER_OF_CREATOR",//移出团队
    ADMIN_INVITE_MEMBER_JOIN_TEAM_OF_CREATOR = "ADMIN_INVITE_MEMBER_JOIN_TEAM_OF_CREATOR",//新成员加入团队
    MEMBER_QUIT_TEAM_OF_CREATOR = "MEMBER_QUIT_TEAM_OF_CREATOR",//成员退出团队
    TEAM_DISSOLVE_OF_CREATOR = "TEAM_DISSOLVE_OF_CREATOR",//成功解散团队


    PATIENT_INFO = "PATIENT_INFO",//用户名片
    CHAT_RECORDS = "CHAT_RECORDS",//聊天记录
    CASE = "CASE",//病历
    INSPECTION_REPORT = "INSPECTION_REPORT",//检查报告
    PATIENT_TEACHING_MATERIALS = "PATIENT_TEACHING_MATERIALS",//患教资料
    OPEN_CREATE_TEAM_OF_DOCTOR = "OPEN_CREATE_TEAM_OF_DOCTOR",//开通团队权限
    REGISTER_ORDER_SUBMITTED = "REGISTER_ORDER_SUBMITTED",//诊前预约同步
    REPLY_REGISTER_ORDER_SUBMITTED = "REPLY_REGISTER_ORDER_SUBMITTED",//回复诊前预约
    PATIENT_CANCEL_REGISTER_ORDER = "PATIENT_CANCEL_REGISTER_ORDER",//已取消诊前预约
    REGISTER_ORDER_OUT_DATE = "REGISTER_ORDER_OUT_DATE",//诊前预约已过期
    AVCALL = "AV_CALL",//音视频通话

    HOSPITAL_GUIDE_RECEPTION = "HOSPITAL_GUIDE_RECEPTION", //医生为您服务
    HOSPITAL_GUIDE_RECOMMEND_STUDIO_MENU = "HOSPITAL_GUIDE_RECOMMEND_STUDIO_MENU", //请为患者推荐工作室
    HOSPITAL_GUIDE_SMART_SERVICES_END = "HOSPITAL_GUIDE_SMART_SERVICES_END", //智能发言已结束
    HOSPITAL_GUIDE_RECOMMEND_STUDIO_LIST = "HOSPITAL_GUIDE_RECOMMEND_STUDIO_LIST", //请选择咨询医生
    HOSPITAL_GUIDE_ASK_ABOUT_GENDER = "HOSPITAL_GUIDE_ASK_ABOUT_GENDER", //询问性别
    HOSPITAL_GUIDE_ASK_ABOUT_AGE = "HOSPITAL_GUIDE_ASK_ABOUT_AGE", //询问年龄
    HOSPITAL_GUIDE_AGAIN = "HOSPITAL_GUIDE_AGAIN",//开启新一轮咨询
    HOSPITAL_GUIDE_CONTINUE = "HOSPITAL_GUIDE_CONTINUE",//继续上述咨询

    CASE_HISTORY_UPDATE = "CASE_HISTORY_UPDATE",
    DIALOG_APPLY = "DIALOG_APPLY",
    DIALOG_TRANSFER = "DIALOG_TRANSFER",
    EXTEND_CALL_DURATION = "EXTEND_CALL_DURATION",
    GROUP_SENT = "GROUP_SENT",
    MEMBER_EXIT_CALL_ROOM = "MEMBER_EXIT_CALL_ROOM",
    OTHER_STUDIO_IM_NEW_MSG = "OTHER_STUDIO_IM_NEW_MSG",
    PATIENTS_BUY_INTERROGATION_CARD = "PATIENTS_BUY_INTERROGATION_CARD",
    REMIND_PATIENTS_BUY_INTERROGATION_CARD = "REMIND_PATIENTS_BUY_INTERROGATION_CARD",
    PATIENT_JOIN_STUDIO = "PATIENT_JOIN_STUDIO",

    PATIENT_BUY_AGENT_SERVICE = "PATIENT_BUY_AGENT_SERVICE",//购买代办服务
    PATIENT_BUY_PLATFORM_SERVICE = "PATIENT_BUY_PLATFORM_SERVICE",//购买平台服务
    PATIENT_BUY_PLATFORM_SERVICE_NEED_ASSIGN = "PATIENT_BUY_PLATFORM_SERVICE_NEED_ASSIGN"//购买平台服务-需要指派
    ;

    /**
     * None of the three deprecated codes is in msgTypeMap or in either list, so getMsgTip gives
     * each the generic notice and sltFlag gives each 1.
     */
    @Deprecated
    public static final String DOCTOR_RECEIVED_INVITATION = "DOCTOR_RECEIVED_INVITATION";//被邀请成员加入工作室
    @Deprecated
    public static final String ASSISTANT_JOIN_STUDIO = "ASSISTANT_JOIN_STUDIO";//加入工作室
    @Deprecated
    public static final String ASSISTANT_QUIT_STUDIO = "ASSISTANT_QUIT_STUDIO";//助理退出工作室


    /**
     * Preview text keyed by type code, filled once in the static block and only read afterwards. A
     * lookup with a null or unknown key returns null, which every caller treats the same as a
     * missing entry.
     */
    static Map<String, String> msgTypeMap = new HashMap<>();
    /**
     * Types that sltFlag reports without the normal-message bit; membership is a linear contains
     * over the list.
     */
    static List<String> noType = new ArrayList<>(); //不能发言
    /**
     * Types that sltFlag reports with the chat-record bit (2). None of them also appears in
     * noType, so with the current lists each member yields 3.
     */
    static List<String> yesType = new ArrayList<>(); //可被会话记录
    static {
        // Adding a type here makes canSlt return true for it and sets bit 2 in sltFlag.
        yesType.add(SCHEDULE_REMIND);
        yesType.add(SURGERY);
        yesType.add(PATIENT_TEACHING_MATERIALS);
        yesType.add(SHARE_LINK);
        yesType.add(SHARE_LINK_SERVICEPACK);
        yesType.add(CHAT_RECORDS);
        yesType.add(PATIENT_INFO);
        yesType.add(CASE);
        yesType.add(INSPECTION_REPORT);

        // Adding a type here makes isNormalMsg return false for it and clears bit 1 in sltFlag.
        noType.add(VOICE_TRANSFER);
        noType.add(VOICE_TRANSFER_REJECT_APPLY);
        noType.add(PATIENT_AGREE_JOIN_STUDIO);
        noType.add(PATIENT_REJECT_JOIN_STUDIO);
        noType.add(PATIENT_JOIN_STUDIO_INVITATION);
        noType.add(SERVICE_ORDER_TIMEOUT_NONPAYMENT_CANCEL);
        noType.add(PATIENT_CANCEL_SERVICE_ORDER);
        noType.add(DOCTOR_REJECT_JOIN_STUDIO_APPLY);
        noType.add(DOCTOR_AGREE_JOIN_STUDIO_APPLY);
        noType.add(MEMBER_INVITED_JOIN_GROUP_CHATS);
        noType.add(MEMBER_QR_CODE_JOIN_GROUP_CHATS);
        noType.add(MEMBER_EXIT_GROUP_CHATS);
        noType.add(VOICE_TRANSFER_APPLY);

        // Several keys share one text, for example both PLACE_ORDER_SUCCESS keys show 新订单. A type
        // left out of the table gets the generic notice from getMsgTip, or the payload's own text
        // from getMsgTipByCustomMsg.
        msgTypeMap.put(NEW_PLATFORM_SERVICE_OF_DOCTOR, "[定制服务申请提醒]");
        msgTypeMap.put(BE_ASSIGNED_PLATFORM_SERVICE_ORDER, "[平台派单]");
        msgTypeMap.put(PLATFORM_SERVICE_RESERVATION_CONSULT, "[平台服务申请定制]");
        msgTypeMap.put(DOCTOR_CREATE_PLATFORM_SERVICE_ORDER, "[平台定制服务]");
        msgTypeMap.put(PAY_PLATFORM_SERVICE_ORDER_SUCCEED, "[付款成功]");
        // Unlike most entries, the hospital-guide texts have no square brackets, so their previews
        // read as plain sentences.
        msgTypeMap.put(HOSPITAL_GUIDE_RECEPTION,"医生为您服务");
        msgTypeMap.put(HOSPITAL_GUIDE_RECOMMEND_STUDIO_MENU, "请为患者推荐工作室");
        msgTypeMap.put(HOSPITAL_GUIDE_SMART_SERVICES_END, "智能发言已结束");
        msgTypeMap.put(HOSPITAL_GUIDE_RECOMMEND_STUDIO_LIST, "请选择咨询医生");
        msgTypeMap.put(HOSPITAL_GUIDE_ASK_ABOUT_GENDER, "询问性别");
        msgTypeMap.put(HOSPITAL_GUIDE_ASK_ABOUT_AGE, "询问年龄");
        msgTypeMap.put(HOSPITAL_GUIDE_AGAIN,"开启新一轮咨询");
        msgTypeMap.put(HOSPITAL_GUIDE_CONTINUE, "继续上述咨询");
        msgTypeMap.put(FOLLOWUP_PLAN, "[随访计划]");
        // getMsgTipByCustomMsg returns this entry for a call message whose action is not 1, 2 or
        // 4, because such actions fall out of the call branch into the table lookup.
        msgTypeMap.put(AVCALL, "[音视频通话]");
        msgTypeMap.put(PATIENT_CANCELLED_REGISTERED_APPOINTMENT_OF_DOCTOR, "[患者取消挂号预约]");
        msgTypeMap.put(MISSED_CALL_OF_ASSISTANT, "[未接听通话]");
        msgTypeMap.put(SHARE_LINK_AUDIO_CONSULTATION, "[分享语音咨询]");
        msgTypeMap.put(SHARE_LINK_VIDEO_CONSULTATION, "[分享视频咨询]");
        msgTypeMap.put(DOCTOR_CREATE_COUNSEL_SERVICE_ORDER, "[咨询服务订单已生成]");
        msgTypeMap.put(PATIENT_PAY_COUNSEL_SERVICE_ORDER_SUCCEED, "[咨询服务订单付款成功]");
        msgTypeMap.put(NEW_COUNSEL_SERVICE_RESERVATION_OF_DOCTOR, "[音视频咨询服务预约信息]");
        msgTypeMap.put(COUNSEL_SERVICE_TIME_NEAR_OF_DOCTOR, "[音视频咨询通话时间临近]");
        msgTypeMap.put(COUNSEL_SERVICE_TIME_OUT_OF_DOCTOR, "[音视咨询已到通话时间]");
        msgTypeMap.put(OPEN_COUNSEL_SERVICE_REMIND_OF_DOCTOR, "[开通音视咨询服务提醒]");
        msgTypeMap.put(PATIENT_CANCEL_COUNSEL_SERVICE_OF_DOCTOR, "[取消音视咨询服务申请]");
        msgTypeMap.put(PATIENT_LEAVE_HOSPITAL_OF_DOCTOR, "[患者出院]");
        msgTypeMap.put(PATIENT_LEAVE_HOSPITAL_OF_ASSISTANT, "[患者出院]");
        // This key was already put above. HashMap.put replaces the earlier value, so lookups of
        // DOCTOR_CREATE_COUNSEL_SERVICE_ORDER return this text and not the one set first.
        msgTypeMap.put(DOCTOR_CREATE_COUNSEL_SERVICE_ORDER, "[音视频咨询服务]");
        msgTypeMap.put(SET_PATIENT_STUDIO_SPEAKER_OF_SELF, "[设置发言人]");
        msgTypeMap.put(SERVICE_RESERVATION_EXPIRATION_REMINDER_OF_DOCTOR, "[定制服务到期提醒]");
        msgTypeMap.put(MEMBER_INVITED_JOIN_GROUP_CHATS, "[受邀加入群聊]");
        msgTypeMap.put(MEMBER_QR_CODE_JOIN_GROUP_CHATS, "[扫码加入群聊]");
        msgTypeMap.put(MEMBER_EXIT_GROUP_CHATS, "[退出群聊]");
        msgTypeMap.put(CHAT_RECORDS, "[聊天记录]");
        msgTypeMap.put(PATIENT_INFO, "[用户名片]");
        msgTypeMap.put(OPEN_CREATE_TEAM_OF_DOCTOR, "[开通团队权限]");

        msgTypeMap.put(REGISTER_ORDER_SUBMITTED, "[诊前预约同步]");
        msgTypeMap.put(REPLY_REGISTER_ORDER_SUBMITTED, "[回复诊前预约]");
        msgTypeMap.put(PATIENT_CANCEL_REGISTER_ORDER, "[已取消诊前预约]");
        msgTypeMap.put(REGISTER_ORDER_OUT_DATE, "[诊前预约已过期]");

        msgTypeMap.put(DOCTOR_AGREE_JOIN_TEAM_OF_CREATOR, "[工作室同意加入团队]");
        msgTypeMap.put(DOCTOR_REJECTED_JOIN_TEAM_OF_CREATOR, "[工作室拒绝加入团队]");
        msgTypeMap.put(ASSISTANT_AGREE_JOIN_TEAM_OF_CREATOR, "[助理同意加入团队]");
        msgTypeMap.put(ASSISTANT_REJECTED_JOIN_TEAM_OF_CREATOR, "[助理拒绝加入团队]");
        msgTypeMap.put(TEAM_DISSOLVE_OF_CREATOR, "[成功解散团队]");
        msgTypeMap.put(MEMBER_QUIT_TEAM_OF_CREATOR, "[团队成员退出团队]");
        msgTypeMap.put(ADMIN_REMOVE_TEAM_MEMBER_OF_CREATOR, "[团队成员被移出团队]");
        msgTypeMap.put(ADMIN_INVITE_MEMBER_JOIN_TEAM_OF_CREATOR, "[新成员加入团队]");

        msgTypeMap.put(INVITE_JOIN_TEAM_OF_DOCTOR , "[邀请工作室加入团队]");
        msgTypeMap.put(DOCTOR_AGREE_INVITE_JOIN_TEAM_OF_DOCTOR, "[工作室同意加入团队]");
        msgTypeMap.put(DOCTOR_REJECT_INVITE_JOIN_TEAM_OF_DOCTOR, "[工作室拒绝加入团队]");
        msgTypeMap.put(TEAM_DISSOLVE_OF_MEMBER, "[团队已解散]");
        msgTypeMap.put(APPOINTED_ADMIN_OF_SELF, "[被任命为团队管理员]");
        msgTypeMap.put(KICKED_OUT_TEAM_OF_SELF, "[被移出团队]");
        msgTypeMap.put( TEAM_EXIST_STUDIO_OF_DOCTOR , "[团队工作室已满]");
        msgTypeMap.put(INVITE_JOIN_TEAM_OF_ASSISTANT, "[邀请加入团队]");
        msgTypeMap.put(ASSISTANT_AGREE_INVITE_JOIN_TEAM_OF_ASSISTANT, "[同意加入团队]");
        msgTypeMap.put(ASSISTANT_REJECT_INVITE_JOIN_TEAM_OF_ASSISTANT, "[拒绝加入团队]");

        msgTypeMap.put(CUSTOM_VOICE, "[语音]");
        msgTypeMap.put(RECEIVED_SERVICE_RESERVATION_OF_DOCTOR, "[定制服务预约单]");
        msgTypeMap.put(SHARE_LINK_SERVICEPACK, "[服务包]");
        msgTypeMap.put(SERVICE_RESERVATION_CONSULT, "[服务预约信息]");
        msgTypeMap.put(DOCTOR_CREATE_SERVICE_ORDER, "[定制服务单信息]");
        msgTypeMap.put(DOCTOR_REJECT_SERVICE, "[预约已满]");
        msgTypeMap.put(SERVICE_ORDER_TIMEOUT_NONPAYMENT_CANCEL, "[预约自动取消]");
        msgTypeMap.put(PATIENT_CANCEL_SERVICE_ORDER, "[用户取消预约]");
        msgTypeMap.put(PATIENT_JOIN_STUDIO_APPLY, "[患者申请加入工作室]");
        msgTypeMap.put(DOCTOR_REJECT_JOIN_STUDIO_APPLY, "[医生拒绝患者申请]");
        msgTypeMap.put(DOCTOR_AGREE_JOIN_STUDIO_APPLY, "[医生同意患者申请]");
        msgTypeMap.put(REMIND_FOCUS_WECHAT_MP, "[关注公众号]");
        msgTypeMap.put(PATIENT_PAY_SERVICE_ORDER_SUCCEED, "[付款成功]");
        msgTypeMap.put(SHARE_LINK, "[健康包]");
        msgTypeMap.put(MONTHLY_BILL_REMINDER_OF_DOCTOR, "[上月账单]");
        msgTypeMap.put(WITHDRAWAL_APPLICATION_SUCCESSFUL_OF_DOCTOR, "[提现申请通过]");
        msgTypeMap.put(WITHDRAWAL_SUCCESSFUL_OF_DOCTOR, "[提现成功]");
        msgTypeMap.put(WITHDRAWAL_FAILURE_OF_DOCTOR, "[提现失败]");
        msgTypeMap.put(PLACE_ORDER_SUCCESS_OF_DOCTOR, "[新订单]");
        msgTypeMap.put(PLACE_ORDER_SUCCESS_OF_MEMBER, "[新订单]");
        msgTypeMap.put(PATIENT_CANCEL_ORDER_OF_DOCTOR, "[患者取消订单]");
        msgTypeMap.put(DOCTOR_CANCEL_ORDER_OF_DOCTOR, "[工作室成员取消订单]");
        msgTypeMap.put(PATIENT_APPLIES_REFUND_OF_DOCTOR, "[退款提醒]");
        msgTypeMap.put(DOCTOR_AGREED_REFUND_APPLY_OF_MEMBER, "[同意患者退款申请]");
        msgTypeMap.put(DOCTOR_REFUSED_REFUND_APPLY_OF_MEMBER, "[拒绝患者退款申请]");
        msgTypeMap.put(DOCTOR_REFUND_PATIENT_OF_MEMBER, "[主动发起退款]");
        msgTypeMap.put(PATIENT_REMIND_DELIVERY_OF_DOCTOR, "[患者催促发货]");
        msgTypeMap.put(UPDATE_SHIPPING_ADDRESS_OF_DOCTOR, "[收货地址更改提醒]");
        msgTypeMap.put(SCHEDULE_REMIND, "[日程提醒]");
        msgTypeMap.put(REAL_NAME_AUTH_FAIL, "[实名认证未通过]");
        msgTypeMap.put(REAL_NAME_AUTH_SUCCESS, "[实名认证通过]");
        msgTypeMap.put(FEEDBACK_REPLY, "[回复反馈]");
        msgTypeMap.put(REPORT_REPLY, "[回复举报]");
        msgTypeMap.put(PATIENT_TEACHING_MATERIALS, "[患教资料]");
        msgTypeMap.put(CASE, "[病历]");
        msgTypeMap.put(INSPECTION_REPORT, "[检查报告]");
        msgTypeMap.put(DOCTOR_RECEIVED_INVITATION_UNAUTHORIZED, "[邀请成员加入工作室]");
        msgTypeMap.put(STUDIO_APPLY_FAIL, "[工作室申请失败]");
        msgTypeMap.put(MEMBER_APPLY_JOIN_STUDIO, "[成员申请加入工作室]");
        msgTypeMap.put(QUIT_STUDIO_SELF, "[助理退出工作室]");
        msgTypeMap.put(JOIN_STUDIO_SELF, "[助理加入工作室]");
        msgTypeMap.put(PATIENT_DISAGREE_JOIN, "[工作室邀请被拒绝]");
        msgTypeMap.put(DOCTOR_DISAGREE_JOIN, "[工作室邀请被拒绝]");
        msgTypeMap.put(REJECT_MEMBER_APPLY_JOIN_STUDIO, "[工作室申请被拒绝]");
        msgTypeMap.put(JOIN_STUDIO_MEMBER, "[新同事加入]");
        msgTypeMap.put(AUTHORIZED_SELF, "[权限授权]");
        msgTypeMap.put(AUTHORIZED_MEMBER, "[权限授权]");
        msgTypeMap.put(QUIT_STUDIO_MEMBER, "[同事退出工作室]");
        msgTypeMap.put(QUIT_STUDIO_PATIENT, "[患者退出工作室]");
        msgTypeMap.put(JOIN_STUDIO_PATIENT, "[患者加入工作室]");
        msgTypeMap.put(PLEASE_OUT_STUDIO, "[您离开工作室]");
        msgTypeMap.put(DISSOLVE_STUDIO_CREATOR, "[您已成功解散工作室]");
        msgTypeMap.put(DISSOLVE_STUDIO_MEMBER, "[工作室已解散]");
        msgTypeMap.put(CANCEL_APPLY_REJECTED, "[注销申请不通过]");
        msgTypeMap.put(WARNING_NOTICES, "[警告通知]");
        msgTypeMap.put(VISITS_NOTICE, "[出诊公告]");
        msgTypeMap.put(DOCTOR_ADD_MEDICATION, "[用药记录更新]");
        msgTypeMap.put(SYS_MANAGER_PUSH, "[系统推送]");
        msgTypeMap.put(SURGERY, "[出诊时间]");
        msgTypeMap.put(PATIENT_JOIN_STUDIO_INVITATION, "[医生邀请用户]");
        msgTypeMap.put(PATIENT_AGREE_JOIN_STUDIO, "[用户同意医生邀请]");
        msgTypeMap.put(PATIENT_REJECT_JOIN_STUDIO, "[用户拒绝医生邀请]");
        msgTypeMap.put(VOICE_TRANSFER_REJECT_APPLY, "[拒绝对话申请]");
        msgTypeMap.put(VOICE_TRANSFER_APPLY, "[申请对话]");
        msgTypeMap.put(VOICE_TRANSFER, "[对话已转接]");
        msgTypeMap.put(STUDIO_APPLY_SUCCESS, "[工作室申请成功]");

    }




    /**
     * Linear membership test on yesType; a null or unknown type returns false.
     */
    public static boolean canSlt(String type) {
        return yesType.contains(type);
    }


    /**
     * True for any type not in noType, including null, unknown and deprecated codes.
     */
    public static boolean isNormalMsg(String type) {
        return !noType.contains(type);
    }

    /**
     * sltFlag方法 聊天记录属性
     * 0: 只有当前消息列表才能看到的消息，不能发言 不能聊天记录
     * 1：正常消息 能发言 能聊天记录
     * 2：指令消息，不能发言，能聊天记录
     */
    public static int sltFlag(String type) {
        // Bit 2 marks a recordable type and bit 1 a normal message. Traced: SHARE_LINK is in
        // yesType and not in noType, so 2|1 = 3. VOICE_TRANSFER is only in noType, so 0|0 = 0.
        // FOLLOWUP_PLAN is in neither list, so 0|1 = 1, the same as any unknown or null type.
        int i = canSlt(type) ? 2 : 0;
        int i2 = isNormalMsg(type) ? 1 : 0;
        int i1 = i | i2;
        // Writes the two bits and the combined flag to the debug log on every call.
        Log.d("sltFlag", String.format("sltFlag() called with: type = [%s|%s + %s + ]", i, i2, i1));
        return i1;
    }


    /**
     * A missing key and a key mapped to an empty string both yield the generic notice.
     * TextUtils.isEmpty also treats null as empty, so a null msgType ends the same way.
     */
    public static String getMsgTip(String msgType) {
        String s = msgTypeMap.get(msgType);
        return TextUtils.isEmpty(s) ? "[工作室通知]" : s;
    }

    /**
     * Parses the JSON payload of a custom message into CustomMessageInfo and picks a preview in
     * this order: call-specific text for AV_CALL, then the msgTypeMap entry for the type, then the
     * payload's own text field, and finally the generic notice.
     */
    public static String getMsgTipByCustomMsg(String data) {
        CustomMessageInfo customMessageInfo;
        // A fastjson parse exception is printed and logged through FLog instead of being thrown,
        // and the null result leads straight to the generic notice.
        try {
            customMessageInfo = JSON.parseObject(data, CustomMessageInfo.class);
        } catch (Exception e) {
            e.printStackTrace();
            FLog.e(e.getMessage());
            customMessageInfo = null;
        }
        if (null != customMessageInfo) {
            // data holds the type-specific body as a string of its own; only the AV_CALL branch
            // reads it here.
            String data2 = customMessageInfo.getData();
            String text = customMessageInfo.getText();
            String type = customMessageInfo.getType();
            // The call details are a second JSON document nested inside the data string, so they
            // are parsed separately, and a failure there does not affect the outer parse.
            if (AVCALL.equals(type)) {
                CallModel callModel;
                callModel = fromJson2(data2, CallModel.class);
                // An unparsable nested call payload still gets a call-specific preview instead of
                // the generic notice.
                if (null == callModel) {
                    return "[音视频通话]";
                }
                int callType = callModel.callType;
                int extraType = callModel.extraType;
                int action = callModel.action;
                // Action 1 picks the text by media type, and actions 2 and 4 have fixed texts. Any
                // other action, for example 3, leaves this block and reaches the table lookup
                // below, which returns 音视频通话 for AV_CALL.
                if (action == 1) {
                    // A callType that matches neither ITRTCAVCall constant still returns the
                    // generic call-start text.
                    if (callType == ITRTCAVCall.TYPE_AUDIO_CALL) {
                        return "[语音咨询]";
                    } else if (callType == ITRTCAVCall.TYPE_VIDEO_CALL) {
                        return "[视频咨询]";
                    } else {
                        return "[发起通话]";
                    }
                } else if (action == 2) {
                    return "[通话取消]";
                } else if (action == 4) {
                    return "[通话无应答]";
                }
            }
            // Table text takes precedence over the payload text, so a known type always shows its
            // fixed preview even when the sender filled in text.
            String msgTip = msgTypeMap.get(type);
            if (!TextUtils.isEmpty(msgTip)) {
                return msgTip;
            }
            //本地未匹配到类型时，取自定义消息携带的文本
            if (!TextUtils.isEmpty(text)) {
                return text;
            }
        }
        // Reached when parsing failed, or when the type is not in the table and the payload has no
        // text.
        return "[工作室通知]";
    }

    /**
     * Parses the same way as getMsgTipByCustomMsg but returns null on failure and writes nothing
     * to FLog, so every caller must null-check the result.
     */
    private static <T> T fromJson2(String json2, Class<T> classOfT) {
        try {
            return JSON.parseObject(json2, classOfT);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Handles a UI-kit message that wraps either a V2TIMMessage (sourceType 0) or a TimMsg (any
     * other sourceType). The getter matching the sourceType must return non-null, or this method
     * throws. For custom messages the JSON comes from getData(), not from the element bytes.
     */
    public static String getMsgTipByIMMsgElem(MessageInfo imMessageInfo) {
        int sourceType = imMessageInfo.getSourceType();
        int elemType;
        if (sourceType == 0) {
            elemType = imMessageInfo.getTimMessage().getElemType();
        } else {
            elemType = imMessageInfo.getTimMsg().getElemType();
        }
        // Status 6 is tested first so that a recalled message is never previewed by its original
        // content. The empty branch below only sends control past the element checks to the recall
        // check.
        int status = sourceType == 0 ? imMessageInfo.getTimMessage().getStatus() : imMessageInfo.getTimMsg().getStatus();
        if (status == 6) {
            // 已撤回的消息不按元素类型取提示，交由下方撤回判断
        } else if (elemType == V2TIMMessage.V2TIM_ELEM_TYPE_TEXT) {
            // Only sourceType 0 and 1 return text here. A text message with any other sourceType
            // falls through to the TimMsg recall check and then to the generic notice.
            if (sourceType == 0) {
                return imMessageInfo.getTimMessage().getTextElem().getText();
            } else if (sourceType == 1) {
                return imMessageInfo.getTimMsg().getTextElem().getText();
            }
        } else if (elemType == V2TIMMessage.V2TIM_ELEM_TYPE_SOUND) {
            // This overload shows 音频 for sound, while the V2TIMMessage overload shows 语音.
            return "[音频]";
        } else if (elemType == V2TIMMessage.V2TIM_ELEM_TYPE_IMAGE) {
            return "[图片]";
        } else if (elemType == V2TIMMessage.V2TIM_ELEM_TYPE_VIDEO) {
            return "[视频]";
        } else if (elemType == V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM) {
            // The value from getData() is handed over unchanged; a value that fails to parse ends
            // in the generic notice.
            String data = imMessageInfo.getData();
            return getMsgTipByCustomMsg(data);
        }
        // Reached when the message was recalled or its element type matched none of the branches
        // above.
        if (sourceType == 0) {
            V2TIMMessage timMessage = imMessageInfo.getTimMessage();
            // 6：消息已撤回
            if (timMessage.getStatus() == V2TIMMessage.V2TIM_MSG_STATUS_LOCAL_REVOKED) {
                String sender = timMessage.getSender();
                // getSender() is dereferenced, so a recalled message must carry a sender or this
                // line throws. The self test runs first, so your own recall in a group still reads
                // 您撤回了一条消息. Recalls by others in a group stay anonymous.
                boolean isSelf = sender.equals(V2TIMManager.getInstance().getLoginUser());
                String nickName = timMessage.getNickName();
                String nameCard = timMessage.getNameCard();
                boolean isGroup = !TextUtils.isEmpty(timMessage.getGroupID());
                // In a one-to-one chat the nickname is used, or the raw sender ID when the
                // nickname is empty. For example, sender u123 with an empty nickname yields
                // u123撤回了一条消息.
                return isSelf ? "您撤回了一条消息" : isGroup ? "对方撤回了一条消息" : (TextUtils.isEmpty(nickName) ? sender : nickName) + "撤回了一条消息";
            }
        } else {
            // Every sourceType other than 0 is read through getTimMsg, which must therefore be
            // non-null here.
            TimMsg timMsg = imMessageInfo.getTimMsg();
            // 6：消息已撤回
            if (timMsg.getStatus() == 6) {
                String sender = timMsg.getSender();
                // Same three-way choice as the V2TIMMessage branch above: self first, then group,
                // then nickname or sender ID.
                boolean isSelf = sender.equals(V2TIMManager.getInstance().getLoginUser());
                String nickName = timMsg.getNickName();
                String nameCard = timMsg.getNameCard();
                boolean isGroup = !TextUtils.isEmpty(timMsg.getGroupID());
                return isSelf ? "您撤回了一条消息" : isGroup ? "对方撤回了一条消息" : (TextUtils.isEmpty(nickName) ? sender : nickName) + "撤回了一条消息";
            }
        }
        // Reached for non-recalled messages whose element type matched none of the branches, such
        // as other SDK element types, and for text messages with an unexpected sourceType.
        return "[工作室通知]";
    }

    /**
     * Makes the same choice as the MessageInfo overload but reads straight from a V2TIMMessage,
     * and takes custom content from the custom element's raw bytes.
     */
    public static String getMsgTipByIMMsgElem(V2TIMMessage timMessage) {
        int elemType = timMessage.getElemType();

        // Recalled messages skip every content branch, so they reach the recall text below
        // instead.
        if (timMessage.getStatus() == V2TIMMessage.V2TIM_MSG_STATUS_LOCAL_REVOKED) {
            // 已撤回的消息不按元素类型取提示，交由下方撤回判断
        } else if (elemType == V2TIMMessage.V2TIM_ELEM_TYPE_TEXT) {
            return timMessage.getTextElem().getText();
        } else if (elemType == V2TIMMessage.V2TIM_ELEM_TYPE_SOUND) {
            return "[语音]";
        } else if (elemType == V2TIMMessage.V2TIM_ELEM_TYPE_IMAGE) {
            return "[图片]";
        } else if (elemType == V2TIMMessage.V2TIM_ELEM_TYPE_VIDEO) {
            return "[视频]";
        } else if (elemType == V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM) {
            // getCustomElem() must be non-null for a custom element. new String(byte[]) decodes
            // with the platform default charset, which is UTF-8 on Android, so the JSON payload
            // must be UTF-8 encoded to parse.
            byte[] customElemData = timMessage.getCustomElem().getData();
            String customData = new String(customElemData);
            return getMsgTipByCustomMsg(customData);
        }
        // 6：消息已撤回
        if (timMessage.getStatus() == V2TIMMessage.V2TIM_MSG_STATUS_LOCAL_REVOKED) {
            String sender = timMessage.getSender();
            // As in the MessageInfo overload, a recalled message needs a non-null sender, and your
            // own recall is recognised before the group test.
            boolean isSelf = sender.equals(V2TIMManager.getInstance().getLoginUser());
            String nickName = timMessage.getNickName();
            String nameCard = timMessage.getNameCard();
            boolean isGroup = !TextUtils.isEmpty(timMessage.getGroupID());
            return isSelf ? "您撤回了一条消息" : isGroup ? "对方撤回了一条消息" : (TextUtils.isEmpty(nickName) ? sender : nickName) + "撤回了一条消息";
        }
        // Reached for non-recalled messages with an element type matched by none of the branches
        // above.
        return "[工作室通知]";
    }

    /**
     * Always reads getTimMessage() whatever getSourceType() returns, so it fits only MessageInfo
     * objects backed by a V2TIMMessage. A null V2TIMMessage makes the delegated call throw.
     */
    public static String getMsgTipByMsgInfo(MessageInfo messageInfo) {
        V2TIMMessage timMessage = messageInfo.getTimMessage();
        return getMsgTipByIMMsgElem(timMessage);
    }
}
