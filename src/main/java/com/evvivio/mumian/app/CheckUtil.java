/*
 * Static gatekeeping for account steps, with every method reading the current user from
 * MuMianApplication.getUserBean. The steps are real-name certification, completing personal
 * information, and having or joining a studio. The checks read the UserInfo fields getIsCertified,
 * getDataIntegrity and isHasStudios, where 1 means done and, for studios, 2 means an application
 * is under review. The user type also matters, with 1 and 2 taking different routes. When a step
 * is missing, a method either shows a toast or builds an H5NavigatorParams.Config with a title and
 * a UrlUtils address and passes it to UrlUtils.navigation.
 */
package com.evvivio.mumian.app;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;

import com.tencent.qcloud.tim.uikit.utils.ToastUtil;
import com.obvetor.base.common.log.FLog;
import com.obvetor.base.common.utils.ToastUtils;
import com.obvetor.bridge.bean.H5NavigatorParams;
import com.evvivio.mumian.common.bean.UserBean;
import com.evvivio.mumian.common.bean.http.UserInfo;
import com.evvivio.mumian.common.constant.EventId;
import com.evvivio.mumian.common.utils.EventUtil;
import com.evvivio.mumian.common.widget.dialog.HintDialog;
import com.evvivio.mumian.common.widget.dialog.IdentifySelectDialog;
import com.evvivio.mumian.module.UrlUtils;
import com.evvivio.mumian.module.main.me.StudioListActivity;

public class CheckUtil {

    /**
     * A certified user only gets a toast. Otherwise a type of 0 or below opens
     * IdentifySelectDialog, while type 1 and above logs the certification event and opens the
     * verification page, with the first flag true only for type 1.
     */
    public static void certified(Context context){
        UserBean userBean = MuMianApplication.getUserBean();
        UserInfo info = userBean.getInfo();
        if(info.getIsCertified() == 1){
            ToastUtil.toastLongMessage("您已经实名认证通过了~");
        }else{
            int userType = userBean.getType();
            if (userType <= 0) {
                new IdentifySelectDialog(context).show();
            } else {
                EventUtil.onEvent(context, EventId.SETTING_CERTIFICATION_START);
                H5NavigatorParams.Config verifyConfig = new H5NavigatorParams.Config();
                verifyConfig.setTitle("实名认证");
                verifyConfig.setUrlString(UrlUtils.realNameVerification(1 == userType, true));
                UrlUtils.navigation(verifyConfig);
            }
        }
    }

    /**
     * Returns true when the call handled the request by toasting or navigating, and false only
     * when the user is not certified, leaving that case to the caller; a missing user gets a toast
     * and true.
     */
    public static boolean improvePersonalInformation(){
        UserBean userBean = MuMianApplication.getUserBean();
        if (userBean == null){
            ToastUtil.toastShortMessage("未登录，请先登录~");
            return true;
        }
        UserInfo info = userBean.getInfo();
        if (info.getIsCertified() != 1){// 未实名认证
            return false;
        }
        if (info.getDataIntegrity() == 1) {// 已完善信息
            ToastUtil.toastShortMessage("您已完善个人资料，无须再次完善~");
            return true;
        } else {
            int userType = userBean.getType();
            H5NavigatorParams.Config improveWorkingConfig = new H5NavigatorParams.Config();
            improveWorkingConfig.setTitle("完善个人信息");
            // Both branches pass the same studio flag, and only the first argument differs: true
            // for type 1, false otherwise.
            if (userType == 1) {
                improveWorkingConfig.setUrlString(UrlUtils.improveStudioInformation(true, info.isHasStudios() == 1));
            } else {
                improveWorkingConfig.setUrlString(UrlUtils.improveStudioInformation(false, info.isHasStudios() == 1));
            }
            UrlUtils.navigation(improveWorkingConfig);
            return true;
        }
    }

    public static boolean checkStudio(Context context){
        return checkStudio(context , true);
    }

    /**
     * Returns false only when the user already has a studio, so the caller may go on; every other
     * case returns true. The under-review or join-first toast appears only when tip is true, while
     * a missing user always gets a toast.
     */
    public static boolean checkStudio(Context context , boolean tip){
        UserBean userBean = MuMianApplication.getUserBean();
        if (userBean == null){
            ToastUtil.toastShortMessage("未登录，请先登录~");
            return true;
        }
        UserInfo info = userBean.getInfo();
        if (userBean.getStudio() != null) {// 已有
            return false;
        } else {// 未有
            if (info.isHasStudios() == 2){
                if (tip)
                   ToastUtils.showShortMsg(context , "您的申请正在审核中，请耐心等待~");
                return true;
            }else{
                if (tip)
                    ToastUtils.showShortMsg(context , "请先加入工作室~");
                return true;
            }
        }
    }

    /**
     * Packs the user's progress into bits: 0b100000 marks type 1, 0b010000 type 2, 0b001000
     * certified, 0b000100 information complete and 0b000010 has a studio, each set only when all
     * earlier steps are set. For example, a certified type 1 user with complete data and
     * isHasStudios 1 gives 0b101110, 46, while isHasStudios 2 stops at 0b101100, 44. Other types
     * give 0, and a missing user gives -1 after a toast.
     */
    public static int getCertificationStatus(Context context) {
        UserBean userBean = MuMianApplication.getUserBean();
        if (userBean == null) {
            ToastUtil.toastShortMessage("未登录，请先登录~");
            return -1;
        }
        UserInfo info = userBean.getInfo();
        int status = 0;
        if (1 == userBean.getType()) {
            status = 0b100000;
            // 是否已实名认证？
            if (info.getIsCertified() == 1) {// 已经实名认证
                status = 0b101000;
                if (info.getDataIntegrity() == 1){ // 已完善信息
                    status = 0b101100;
                    // Both 2 (under review) and any value other than 1 leave the studio bit clear.
                    if (info.isHasStudios() != 2){
                        if (info.isHasStudios() == 1){// 有工作室
                            status = 0b101110;
                        }
                    }
                }
            }
        } else if (2 == userBean.getType()) {
            status = 0b010000;
            // 是否已实名认证？
            if (info.getIsCertified() == 1) {// 已经实名认证
                status = 0b011000;
                if (info.getDataIntegrity() == 1){ // 已完善信息
                    status = 0b011100;
                    if (info.isHasStudios() != 2 ){
                        if (info.isHasStudios() == 1){// 有工作室
                            status = 0b011110;
                        }
                    }
                }
            }
        }
        // Logs the status in binary, for example 101110, so the single bits can be read directly.
        FLog.d(Integer.toBinaryString(status));
        return status;
    }

    /**
     * Defaults to no confirmation dialog, so an uncertified user is sent straight to verification.
     */
    public static void joinStudio(Context context){
        joinStudio(context ,false);
    }

    public static void joinStudio(Context context , boolean hint){
        UserBean userBean = MuMianApplication.getUserBean();
        if (userBean == null){
            ToastUtil.toastShortMessage("未登录，请先登录~");
            return;
        }
        UserInfo info = userBean.getInfo();
        // Type 1 users must pass certification and complete their information before the studio
        // state is checked; type 2 users need only certification to reach StudioListActivity.
        if (1 == userBean.getType()) {
            // 是否已实名认证？
            if (info.getIsCertified() == 1) {// 已经实名认证
                if (info.getDataIntegrity() == 1){ // 已完善信息
                    // A value of 2 only shows the under-review toast, 1 reports an existing
                    // studio, and any other value leads to the information page.
                    if (info.isHasStudios() != 2){
                        if (info.isHasStudios() == 1){// 有工作室
                            ToastUtils.showShortMsg(context,  "您已成立工作室");
                        }else{// 没有工作室亦没有申请状态
                            EventUtil.onEvent(context , EventId.SETTING_COMPLETE_INFORMATION);
                            // 完善个人信息
                            H5NavigatorParams.Config improveWorkingConfig = new H5NavigatorParams.Config();
                            improveWorkingConfig.setTitle("完善个人信息");
                            // This branch runs only for type 1 with isHasStudios other than 1 and
                            // 2, so the arguments here are always true and false.
                            improveWorkingConfig.setUrlString(UrlUtils.improveStudioInformation(1 == userBean.getType(), info.isHasStudios() == 1));
                            UrlUtils.navigation(improveWorkingConfig);
                        }
                    }else{// 申请中
                        ToastUtils.showShortMsg(context , "您的申请正在审核中，请耐心等待~");
                    }
                }else{ // 未完善信息
                    EventUtil.onEvent(context , EventId.SETTING_COMPLETE_INFORMATION);
                    H5NavigatorParams.Config config = new H5NavigatorParams.Config();
                    config.setTitle("完善个人信息");
                    // Reached when information is incomplete, whatever the studio state; the first
                    // argument is always true in this type 1 branch.
                    config.setUrlString(UrlUtils.improveStudioInformation(1 == userBean.getType(), info.isHasStudios() == 1));
                    UrlUtils.navigation(config);
                }
            }else { // 未实名认证
                // With hint true, the user confirms in HintDialog before the certification event
                // and navigation run; with hint false, they run at once.
                if (hint){
                    new HintDialog(context).setDialogTitle("提示").setDialogMessage("加入工作室前需要实名认证，是否前往实名？")
                            .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            })
                            // 显示确定按钮
                            .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                    // userBean is captured when joinStudio runs, and its type is
                                    // read again when the button is tapped.
                                    EventUtil.onEvent(context , EventId.SETTING_CERTIFICATION_START);
                                    H5NavigatorParams.Config verifyConfig = new H5NavigatorParams.Config();
                                    verifyConfig.setTitle("实名认证");
                                    verifyConfig.setUrlString(UrlUtils.realNameVerification(1 == userBean.getType(), true));
                                    UrlUtils.navigation(verifyConfig);
                                }
                            })
                            .show();
                }else{
                    EventUtil.onEvent(context , EventId.SETTING_CERTIFICATION_START);
                    H5NavigatorParams.Config verifyConfig = new H5NavigatorParams.Config();
                    verifyConfig.setTitle("实名认证");
                    verifyConfig.setUrlString(UrlUtils.realNameVerification(1 == userBean.getType(), true));
                    UrlUtils.navigation(verifyConfig);
                }
            }
        } else if (2 == userBean.getType()) {
            // 是否已实名认证？
            if (info.getIsCertified() == 1) {// 已经实名认证
                // A certified type 2 user goes straight to StudioListActivity, with no check of
                // information or studio state.
                context.startActivity(new Intent(context , StudioListActivity.class));
            }else { // 未实名认证
                if (hint){
                    new HintDialog(context).setDialogTitle("提示").setDialogMessage("加入工作室前需要实名认证，是否前往实名？")
                            .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            })
                            // 显示确定按钮
                            .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                    EventUtil.onEvent(context , EventId.SETTING_CERTIFICATION_START);
                                    H5NavigatorParams.Config verifyConfig = new H5NavigatorParams.Config();
                                    verifyConfig.setTitle("实名认证");
                                    verifyConfig.setUrlString(UrlUtils.realNameVerification(1 == userBean.getType(), true));
                                    UrlUtils.navigation(verifyConfig);
                                }
                            })
                            .show();
                }else{
                    EventUtil.onEvent(context , EventId.SETTING_CERTIFICATION_START);
                    H5NavigatorParams.Config verifyConfig = new H5NavigatorParams.Config();
                    verifyConfig.setTitle("实名认证");
                    verifyConfig.setUrlString(UrlUtils.realNameVerification(1 == userBean.getType(), true));
                    UrlUtils.navigation(verifyConfig);
                }
            }
        }else{

            // Any type other than 1 or 2 opens IdentifySelectDialog instead.
            new IdentifySelectDialog(context).show();

        }
    }
}
