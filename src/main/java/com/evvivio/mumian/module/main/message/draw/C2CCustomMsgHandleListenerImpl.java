/*
 * Handles chat-card actions. Most of them build an H5NavigatorParams.Config and open a web page
 * through UrlUtils.navigation, and a few start activities directly. The reply actions and the
 * follow-up check call AppService through RetrofitMgr, with threads chosen by
 * NetScheduler.switchSchedulers(). Each of these requests shows the shared LoadingDialog before
 * the call and dismisses it in both success and failure. A long press on an image downloads it
 * through Glide inside an Observable, copies it into a Pictures/mumian folder on external storage
 * and passes the copy to ContentUtil.
 */
package com.evvivio.mumian.module.main.message.draw;

import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.text.TextUtils;

import com.bumptech.glide.Glide;
import com.tencent.qcloud.tim.uikit.utils.MD5Utils;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;
import com.obvetor.base.common.http.NetScheduler;
import com.obvetor.base.common.http.RetrofitMgr;
import com.obvetor.base.common.utils.ToastUtils;
import com.obvetor.bridge.bean.H5NavigatorParams;
import com.evvivio.mumian.app.MuMianApplication;
import com.evvivio.mumian.common.bean.http.BaseResp;
import com.evvivio.mumian.common.bean.http.ExistData;
import com.evvivio.mumian.common.bean.http.ReplyReservationData;
import com.evvivio.mumian.common.bean.http.Studio;
import com.evvivio.mumian.common.bean.im.AVConsultData;
import com.evvivio.mumian.common.bean.im.BaseIMMsgData;
import com.evvivio.mumian.common.bean.im.CaseData;
import com.evvivio.mumian.common.bean.im.EducationData;
import com.evvivio.mumian.common.bean.im.FollowupPlanData;
import com.evvivio.mumian.common.bean.im.InspectionReportData;
import com.evvivio.mumian.common.bean.im.ShareLinkData;
import com.evvivio.mumian.common.bean.im.TransferApplyData;
import com.evvivio.mumian.common.constant.EventId;
import com.evvivio.mumian.common.h5.ContentUtil;
import com.evvivio.mumian.common.http.AppService;
import com.evvivio.mumian.common.http.RequestObservable;
import com.evvivio.mumian.common.utils.EventUtil;
import com.evvivio.mumian.common.utils.FileUtil;
import com.evvivio.mumian.common.widget.dialog.LoadingDialog;
import com.evvivio.mumian.module.UrlUtils;
import com.evvivio.mumian.module.main.appointment.AVAppointmentActivity;
import com.evvivio.mumian.module.main.message.chatrecord.ChatRecordActivity;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.functions.Consumer;

import java.io.File;

public class C2CCustomMsgHandleListenerImpl implements C2CCustomMsgHandleListener {


    /**
     * Used for activity starts, toasts, analytics events, the loading dialog and Glide.
     */
    private Context context;

    public C2CCustomMsgHandleListenerImpl(Context context) {
        this.context = context;
        loadingDialog = new LoadingDialog(context);
    }

    /**
     * Null data is ignored; educationType 0 builds the page URL from educationId, and any other
     * type opens educationUrl as given.
     */
    @Override
    public void patientTeachingMaterials(EducationData data) {
        if (data != null) {
            H5NavigatorParams.Config config = new H5NavigatorParams.Config();
            config.setTitle("患教资料");
            if (data.getEducationType() == 0) {
                config.setUrlString(UrlUtils.education(data.getEducationId()));
            } else {
                config.setUrlString(data.getEducationUrl());
            }
            UrlUtils.navigation(config);
        }
    }

    /**
     * Null data is ignored; the detail page URL is built from caseId.
     */
    @Override
    public void caseClicked(CaseData data) {
        if (data != null) {
            H5NavigatorParams.Config config = new H5NavigatorParams.Config();
            config.setTitle("病例");
            config.setUrlString(UrlUtils.caseDetail(data.getCaseId()));
            UrlUtils.navigation(config);
        }
    }

    @Override
    public void inspectionReport(InspectionReportData data) {
        if (data != null) {
            H5NavigatorParams.Config config = new H5NavigatorParams.Config();
            config.setTitle("检查报告");
            config.setUrlString(UrlUtils.reportDetail(data.getReportId()));
            UrlUtils.navigation(config);
        }
    }

    /**
     * Only URLs containing one of three path markers open anything; a null URL or any other URL is
     * ignored. The part before the marker is dropped and replaced by UrlUtils.baseUrl(), so
     * "x/m/healthPack/detail?id=5" opens baseUrl() + "/healthPack/detail?id=5".
     */
    @Override
    public void openShareLink(ShareLinkData data) {
        if (data == null) {
            return;
        }
        String url = data.getUrl();
        if (url != null && (url.contains("/healthPack/detail?") || url.contains("/servicePack/detail?") || url.contains("/agentServiceDetail?"))) {
            // Markers are tested in this order, so a URL containing more than one is treated as a
            // health pack; only this page sets fit-window and nav-bar value 0.
            if (url.contains("/healthPack/detail?")) {
                int index = url.indexOf("/healthPack/detail?");//以  /healthPack/detail 切割  前面的 去掉
                String s = url.substring(index, url.length());
                s = UrlUtils.baseUrl() + s;
                H5NavigatorParams.Config config = new H5NavigatorParams.Config();
                config.setFitWindow(true);
                config.setNavBarHidden(0);
                config.setUrlString(s);
                UrlUtils.navigation(config);
            } else if (url.contains("/agentServiceDetail?")) {
                int index = url.indexOf("/agentServiceDetail?");//以  /agentServiceDetail 切割  前面的 去掉
                String s = url.substring(index, url.length());
                s = UrlUtils.baseUrl() + s;
                H5NavigatorParams.Config config = new H5NavigatorParams.Config();
                config.setUrlString(s);
                UrlUtils.navigation(config);
            } else {
                int index = url.indexOf("/servicePack/detail?");//以  /servicePack/detail 切割  前面的 去掉
                String s = url.substring(index, url.length());
                s = UrlUtils.baseUrl() + s;
                H5NavigatorParams.Config config = new H5NavigatorParams.Config();
                config.setUrlString(s);
                UrlUtils.navigation(config);
            }

        }
    }

    @Override
    public void applyDialog(boolean isCancel, TransferApplyData data) {

    }

    @Override
    public void onPatientJoinApply(boolean isAgreed, BaseIMMsgData info) {
        // info must be non-null; only its message id is sent to the server.
        requestPatientApply(isAgreed, info.getMsgId());
    }

    @Override
    public void doctorReceivedInvitation(boolean isPass, BaseIMMsgData msgData) {

    }

    @Override
    public void onGuideAsk(String askType, String studioId, String deptId) {

    }

    @Override
    public void onStudioRecommend(String studioId) {

    }

    @Override
    public void longClickSavePic(String path) {
        saveQrCode(path);
    }

    @Override
    public void customService(String msgId, String appointmentId, boolean isPlatformServcie) {
        // An accepted reservation opens the customer-service page, and isPlatformServcie selects
        // which variant of it is built.
        replyServiceReservation(true, msgId, isPlatformServcie);
    }

    @Override
    public void refuseCustomService(String msgId, String appointmentId) {
        // The analytics event is logged before the request; the platform flag is false because a
        // reject only shows a toast.
        EventUtil.onEvent(context, "chat_refuse_service");
        replyServiceReservation(false, msgId, false);
    }

    @Override
    public void schedule_remind(String s) {
        // An empty or null id opens the schedule list; any other value opens that schedule's
        // detail page with ctrl-finish set.
        if (TextUtils.isEmpty(s)) {
            H5NavigatorParams.Config config = new H5NavigatorParams.Config();
            config.setTitle("日程提醒");
            config.setFitWindow(true);
            config.setNavBarHidden(0);
            config.setUrlString(UrlUtils.schedule(null, false));
            UrlUtils.navigation(config);
        } else {
            H5NavigatorParams.Config config = new H5NavigatorParams.Config();
            config.setTitle("日程提醒");
            config.setCtrlFinish(true);
            config.setUrlString(UrlUtils.scheduleDetail(s));
            UrlUtils.navigation(config);
        }
    }

    @Override
    public void onLookChatRecords(String recordId, String title) {
        // ChatRecordActivity receives the record id and title as the "recordId" and "title"
        // extras.
        Intent intent = new Intent(context, ChatRecordActivity.class);
        intent.putExtra("recordId", recordId);
        intent.putExtra("title", title);
        context.startActivity(intent);
    }


    @Override
    public void onlookPatientInfo(String studioId, String userId, String imGroupId) {
        // Without a current studio, sid is "", so the viewer counts as owner only if the message's
        // studioId is also empty.
        Studio studio = MuMianApplication.getStudio();
        String sid = studio != null ? studio.getId() : "";
        boolean isOwner = sid.equals(studioId);
        EventUtil.onEvent(context, EventId.STUDIO_RIGHT_MANAGEMENT);
        H5NavigatorParams.Config config = new H5NavigatorParams.Config();
        config.setTitle("患者信息");
        // Non-owners get "&cantEdit=true" appended; the leading & relies on the URL from
        // patientInformationByUserId already carrying a query string.
        config.setUrlString(UrlUtils.patientInformationByUserId(userId, studioId) + (isOwner ? "" : "&cantEdit=true"));
        UrlUtils.navigation(config);
    }

    @Override
    public void lookAVConsultation(int avType, AVConsultData data) {
        // Opens the appointment screen with no extras.
        Intent intent = new Intent(context, AVAppointmentActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void openShareCouselType(int type) {
        // Type 1 opens the voice-consult settings and type 2 the video settings, each after
        // logging a STUDIO_SETTING event; other values do nothing.
        if (1 == type) {
            EventUtil.onEvent(context, EventId.STUDIO_SETTING, "type", "语音咨询");
            H5NavigatorParams.Config config = new H5NavigatorParams.Config();
            config.setTitle("语音咨询");
            config.setUrlString(UrlUtils.audioChatSet());
            UrlUtils.navigation(config);
        } else if (2 == type) {
            EventUtil.onEvent(context, EventId.STUDIO_SETTING, "type", "视频咨询");
            H5NavigatorParams.Config config = new H5NavigatorParams.Config();
            config.setTitle("视频咨询");
            config.setUrlString(UrlUtils.videoChatSet());
            UrlUtils.navigation(config);
        }
    }

    @Override
    public void onLookFollowupPlan(FollowupPlanData data) {
        // Before opening, the plan is checked on the server so that a cancelled plan shows a toast
        // instead of a dead page; data must be non-null.
        loadingDialog.show();
        RetrofitMgr.getInstance().create(AppService.class)
                .followupPlanIsExist(data.getId())
                .compose(NetScheduler.switchSchedulers())
                .subscribe(new RequestObservable<BaseResp<ExistData>>() {
                    @Override
                    public void doSuccess(BaseResp<ExistData> baseResp) {
                        loadingDialog.dismiss();
                        // When the outer response is not a success, the dialog closes and nothing
                        // else happens.
                        if (baseResp.isSuccess()) {
                            if (baseResp.getPayload().isSuccess()) {
                                H5NavigatorParams.Config config = new H5NavigatorParams.Config();
                                config.setUrlString(UrlUtils.followupPlanDetail(false, data.getId(), data.getStudioId(), data.getTemplateName()));
                                UrlUtils.navigation(config);
                            } else {
                                ToastUtil.toastShortMessage("此随访计划已取消");
                            }
                        }
                    }

                    @Override
                    public void doFail(Throwable throwable) {
                        loadingDialog.dismiss();
                        ToastUtil.toastShortMessage(throwable.getMessage());
                    }
                });
    }

    /**
     * Opens the studio settings page for the given id in fit-window mode with nav-bar value 0.
     */
    @Override
    public void lookStudioInfo(String studioId) {
        H5NavigatorParams.Config config = new H5NavigatorParams.Config();
        config.setTitle("工作室设置");
        config.setUrlString(UrlUtils.studioSetting(studioId, false));
        config.setNavBarHidden(0);
        config.setFitWindow(true);
        UrlUtils.navigation(config);
    }

    /**
     * Assigned in the constructor; the declaration has no initializer, so it does not undo that
     * assignment. All requests share this one dialog, so overlapping requests close it when the
     * first one finishes.
     */
    private LoadingDialog loadingDialog;

    /**
     * 患者申请回复
     */
    private void requestPatientApply(boolean isAgreed, String msgId) {
        loadingDialog.show();
        RetrofitMgr.getInstance().create(AppService.class)
                .replyChatApply(isAgreed ? "agree" : "reject", msgId)
                .compose(NetScheduler.switchSchedulers())
                .subscribe(new RequestObservable<BaseResp>() {
                    @Override
                    public void doSuccess(BaseResp resp) {
                        ToastUtils.showLongMsg(context, resp.getMessage());
                        loadingDialog.dismiss();
                    }

                    @Override
                    public void doFail(Throwable throwable) {
                        ToastUtils.showLongMsg(context, throwable.getMessage());
                        loadingDialog.dismiss();
                    }
                });
    }

    /**
     * Uses the same "agree"/"reject" action strings. On an accepted success, the payload id is the
     * reservation id used to build the service page, and the dialog is dismissed only after the
     * navigation or toast.
     */
    private void replyServiceReservation(boolean isAgree, String msgId, boolean isPlatformServcie) {
        loadingDialog.show();
        RetrofitMgr.getInstance().create(AppService.class)
                .refuseService(isAgree ? "agree" : "reject", msgId)
                .compose(NetScheduler.switchSchedulers())
                .subscribe(new RequestObservable<BaseResp<ReplyReservationData>>() {
                    @Override
                    public void doSuccess(BaseResp<ReplyReservationData> baseResp) {
                        if (baseResp.isSuccess()) {
                            if (isAgree) {
                                String reservationId = baseResp.getPayload().getId();
                                H5NavigatorParams.Config config = new H5NavigatorParams.Config();
                                config.setTitle("定制服务");
                                config.setUrlString(UrlUtils.customerService(reservationId, isPlatformServcie));
                                UrlUtils.navigation(config);
                            } else {
                                ToastUtil.toastLongMessage("已拒绝服务");
                            }
                        } else {
                            // A non-success response shows the server's message without
                            // navigating.
                            ToastUtils.showLongMsg(context, baseResp.getMessage());
                        }
                        loadingDialog.dismiss();
                    }

                    @Override
                    public void doFail(Throwable throwable) {
                        ToastUtils.showLongMsg(context, throwable.getMessage());
                        loadingDialog.dismiss();
                    }
                });
    }

    /**
     * Saves a chat image to the gallery folder. An empty URL makes the Observable emit nothing, so
     * neither success nor failure is reported.
     */
    private void saveQrCode(String imUrl) {
        Observable
                .create(new ObservableOnSubscribe<File>() {
                    @Override
                    public void subscribe(ObservableEmitter<File> emitter) throws Throwable {
                        if (!TextUtils.isEmpty(imUrl)) {
                            try {
                                // Integer.MIN_VALUE is Glide's original-size value, so the image
                                // is fetched at full size. get() blocks, so it relies on
                                // switchSchedulers moving the subscription off the main thread.
                                File file = Glide.with(context).load(imUrl).downloadOnly(Integer.MIN_VALUE, Integer.MIN_VALUE).get();
                                emitter.onNext(file);
                            } catch (Exception e) {
                                e.printStackTrace();
                                // The download error reaches the error consumer below, which shows
                                // the generic failure toast.
                                emitter.onError(e);
                            }
                        }
                    }
                })
                .compose(NetScheduler.switchSchedulers())
                .subscribe(new Consumer<File>() {
                    @Override
                    public void accept(File file) throws Throwable {
                        // The target folder is Pictures/mumian under the external storage root.
                        // The mkdirs result is not checked, so a failure here surfaces as a failed
                        // copy and the permission toast.
                        File file1 = new File(Environment.getExternalStorageDirectory() + "/Pictures/",
                                "mumian");
                        if (!file1.exists()) {
                            file1.mkdirs();
                        }
                        // The name is the MD5 of Glide's cached file name followed by a random
                        // double in [0, 100), for example "<md5>37.25…" plus ".jpg". This way
                        // repeated saves of one image get different files.
                        String md5String = MD5Utils.getMD5String(file.getName())+ 100*Math.random();
                        File target = new File(file1, md5String + ".jpg");

                        // The listener answers true whenever FileUtil asks whether to replace an
                        // existing target.
                        boolean isSuccess = FileUtil.copyFile(file, target, new FileUtil.OnReplaceListener() {
                            @Override
                            public boolean onReplace() {
                                return true;
                            }
                        });
                        if (isSuccess) {
                            String path = target.getAbsoluteFile().getAbsolutePath();
                            String sdcardPath = Environment.getExternalStorageDirectory().getAbsolutePath();
                            // The path shown to the user has the external storage root replaced by
                            // "/sdcard", for readability only; the real absolute path is what
                            // ContentUtil receives.
                            if (path != null) {
                                path = path.replace(sdcardPath, "/sdcard");
                            }
                            ToastUtils.showShortMsg(context, "已保存至" + path);

                            ContentUtil.file2Content(context, target.getAbsolutePath());
                        } else {
                            ToastUtils.showShortMsg(context, "保存失败，请确认是否已经开启存储权限");
                        }

                    }
                }, new Consumer<Throwable>() {
                    // Any error from the chain, download failures included, ends here with a
                    // generic failure toast.
                    @Override
                    public void accept(Throwable throwable) throws Throwable {
                        ToastUtils.showShortMsg(context, "保存失败");
                    }
                });

    }
}
