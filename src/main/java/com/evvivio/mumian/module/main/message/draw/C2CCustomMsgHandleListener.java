/*
 * Callbacks fired when the user acts on a drawn custom chat message. C2CCustomMessageDraw hands
 * the listener to ChatDrawImpl, which calls these methods with the parsed payload bean or the ids
 * pulled from it. C2CCustomMsgHandleListenerImpl turns them into page navigation or server
 * replies.
 */
package com.evvivio.mumian.module.main.message.draw;

import com.evvivio.mumian.common.bean.im.AVConsultData;
import com.evvivio.mumian.common.bean.im.BaseIMMsgData;
import com.evvivio.mumian.common.bean.im.CaseData;
import com.evvivio.mumian.common.bean.im.EducationData;
import com.evvivio.mumian.common.bean.im.FollowupPlanData;
import com.evvivio.mumian.common.bean.im.InspectionReportData;
import com.evvivio.mumian.common.bean.im.ShareLinkData;
import com.evvivio.mumian.common.bean.im.TransferApplyData;

public interface C2CCustomMsgHandleListener {
    void patientTeachingMaterials(EducationData data);

    void caseClicked(CaseData data);

    void inspectionReport(InspectionReportData data);

    void openShareLink(ShareLinkData data);

    /**
     * In C2CCustomMsgHandleListenerImpl, isAgreed becomes the "agree" or "reject" action sent with
     * info's message id, so info must be non-null.
     */
    void onPatientJoinApply(boolean isAgreed, BaseIMMsgData info);

    void schedule_remind(String s);

    void onLookChatRecords(String recordId, String title);

    void onlookPatientInfo(String studioId, String userId, String imGroupId);

    void lookAVConsultation(int avType, AVConsultData data);

    void openShareCouselType(int type);

    void onLookFollowupPlan(FollowupPlanData data);

    void lookStudioInfo(String studioId);

    void longClickSavePic(String imUrl);

    /**
     * isCancel tells the handler whether the transfer apply was cancelled or accepted.
     */
    void applyDialog(boolean isCancel, TransferApplyData data);

    void doctorReceivedInvitation(boolean isPass, BaseIMMsgData msgData);


    /**
     * The boolean picks which customer-service page the implementation opens after an accepted
     * reservation.
     */
    void customService(String msgId,String appointmentId, boolean isPlatformServcie);

    void refuseCustomService(String msgId, String appointmentId);

    void onGuideAsk(String askType, String studioId, String deptId);

    void onStudioRecommend(String studioId);


}
