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
     * @param from
     * @param data
     * @param listener
     */
    void patientApplyAVConsult(boolean agree, String from, AVConsultData data, DaoListener listener);


    /**
     * 处理医师收到的工作室邀请
     *
     * @param userId
     * @param agree
     * @param data
     * @param listener
     */
    void doctorReceivedInvitation(String userId, boolean agree, StudioIntationData data, DaoListener listener);


    /**
     * 同意工作室成员加入聊天组
     *
     * @param rightIconView
     * @param from
     * @param agree
     * @param data
     * @param listener
     */
    void assistantJoinTeam(View rightIconView, String from, boolean agree, TeamIntationData data, DaoListener listener);

    /**
     * 工作室同意主服务控管离院患者，加入群聊
     *
     * @param rightIconView
     * @param from
     * @param agree
     * @param data
     * @param listener
     */
    void studioJoinTeam(View rightIconView, String from, boolean agree, TeamIntationData data, DaoListener listener);


    /**
     * This overload takes a user id and a display name. The four-argument overload below takes a
     * card key and reports its result through DaoListener.
     */
    void contact(String userId, String name);


    void contact(String from, String key, String titleOnCard, DaoListener listener);

    void contactCustomService();


    void memberApplyJoinStudio(View rightIconView, String userId, boolean agree, StudioIntationData data, DaoListener listener);

    void onUserHelpGuide();


    /**
     * Several adjacent String parameters share a type, so swapping two of them still compiles.
     * Keep the argument order exactly.
     */
    void serviceContact(PushMsg pushMsg, String from, String userId, int quantity, String sn, String titleOnCard, String key, String title, String pharmacyName, DaoListener listener);

    void studioList();

    void realNameAuth();

    void schedule_remind(String content);

    void daoPlatformServiceOrder(boolean agree, String userId, ServiceOrderTaskData data, DaoListener listener);

    void openCounsel(int openCounselTaskType);

    void pushImgClicked(SystemPushData pushData);

    void lookPlatformOrder(String orderNo);

    void lookStudioServiceOrder(String orderNo, String userId);

    void lookAVConsultation(int orderType, AVConsultData data);

    void onAVCall(String userId, int callType, AVConsultData data);

    void copyOrderNo(String orderNo);

    //查看我的代理处方
    void lookMyProxy();

    void checkOrder(int orderType, String orderNo, String userId, String pharmacyId);

    void toTeamChat(TeamInviteData data);

    void createTeam();

    void monthlyBillReminder();

    void createSchedule(PatientLeaveData data, String msg);
}
