package com.evvivio.mumian.module.main.message.draw;

import android.view.View;

import com.evvivio.mumian.common.bean.PushMsg;
import com.evvivio.mumian.common.bean.im.AVConsultData;
import com.evvivio.mumian.common.bean.im.PatientLeaveData;
import com.evvivio.mumian.common.bean.im.ServiceOrderTaskData;
import com.evvivio.mumian.common.bean.im.StudioIntationData;
import com.evvivio.mumian.common.bean.im.SystemPushData;
import com.evvivio.mumian.common.bean.im.TeamIntationData;
import com.evvivio.mumian.common.bean.im.TeamInviteData;

/**
 * Implemented by the host screen to carry out the actions a message card triggers. Wherever a
 * method takes agree, true accepts and false declines.
 */
public interface MessageAssistantListener {
    /**
     * Reports the outcome of an action back to the card that started it, so the card can react to
     * success or failure.
     */
    interface DaoListener {
        void onSuccess();

        void onFail();
    }


    void lookStudioInfo(StudioIntationData data);

    //专属工作室申请
    void studioApply();


    /**
     * 同意患者发起的通用服务
     *
     * @param agree
     * @param msgId
     * @param data
     * @param listener
     */
    void patientApplyAVConsult(boolean agree, String msgId, AVConsultData data, DaoListener listener);


    /**
     * 处理医师收到的工作室邀请
     *
     * @param msgId
     * @param agree
     * @param data
     * @param listener
     */
    void doctorReceivedInvitation(String msgId, boolean agree, StudioIntationData data, DaoListener listener);


    /**
     * 同意工作室成员加入聊天组
     *
     * @param view
     * @param msgId
     * @param agree
     * @param data
     * @param listener
     */
    void assistantJoinTeam(View view, String msgId, boolean agree, TeamIntationData data, DaoListener listener);

    /**
     * 工作室同意主服务控管离院患者，加入群聊
     *
     * @param view
     * @param msgId
     * @param agree
     * @param data
     * @param listener
     */
    void studioJoinTeam(View view, String msgId, boolean agree, TeamIntationData data, DaoListener listener);


    /**
     * This overload takes a group chat id and its studio id. The four-argument overload below
     * takes the appointment and message ids and reports its result through DaoListener.
     */
    void contact(String imGroupId, String studioId);


    void contact(String imGroupId, String appointmentId, String msgId, DaoListener listener);

    void contactCustomService();


    void memberApplyJoinStudio(View view, String msgId, boolean agree, StudioIntationData data, DaoListener listener);

    void onUserHelpGuide();


    /**
     * Several adjacent String parameters share a type, so swapping two of them still compiles.
     * Keep the argument order exactly.
     */
    void serviceContact(PushMsg pushMsg, String studioId, String studioName, int status, String msgId, String appointmentId, String patientName, String patientUserId, String imGroupId, DaoListener listener);

    void studioList();

    void realNameAuth();

    void schedule_remind(String content);

    void daoPlatformServiceOrder(boolean agree, String msgId, ServiceOrderTaskData data, DaoListener listener);

    void openCounsel(int openCounselTaskType);

    void pushImgClicked(SystemPushData pushData);

    void lookPlatformOrder(String orderNo);

    void lookStudioServiceOrder(String orderId, String msgId);

    void lookAVConsultation(int orderType, AVConsultData data);

    void onAVCall(String msgId, int callType, AVConsultData data);

    void copyOrderNo(String orderNo);

    //查看我的代理处方
    void lookMyProxy();

    void checkOrder(int orderType, String orderId, String otherStudioId, String studioNickname);

    void toTeamChat(TeamInviteData data);

    void createTeam();

    void monthlyBillReminder();

    void createSchedule(PatientLeaveData data, String type);
}
