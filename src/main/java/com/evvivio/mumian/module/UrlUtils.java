/*
 * Builds the addresses of in-app web pages by appending a route and query string to baseUrl(),
 * which joins the package path from Cpa.getPackPath("mumian") with "index.html#", so every route
 * sits after the hash. Many methods fill their query with String.format, where a null argument
 * becomes the text "null" and %b prints a boolean as "true" or "false". Optional parameters are
 * added only when a flag or value calls for them. The two navigation methods hand a
 * H5NavigatorParams.Config to the ARouter route "/com/askReturnPage", and customerService() fills
 * such a config from the signed-in user before navigating there.
 */
package com.evvivio.mumian.module;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;

import com.alibaba.android.arouter.launcher.ARouter;
import com.obvetor.bridge.bean.H5NavigatorParams;
import com.evvivio.mumian.app.MuMianApplication;
import com.evvivio.mumian.common.bean.UserBean;
import com.evvivio.mumian.common.bean.http.Studio;
import com.evvivio.mumian.common.bean.http.UserInfo;
import com.pellator.uplib.Cpa;

public class UrlUtils {

    /**
     * Route prefixes that end in '?', so proxyDetail, healthPackage and servicePackage append
     * "id=..." straight after them.
     */
    public static final String RULE_PROXY ="/agentServiceDetail?";
    public static final String RULE_SERVICEPAGEAGE ="/servicePack/detail?";
    public static final String RULE_HEALTHPAGEAGE ="/healthPack/detail?";

    /**
     * Called on every use rather than cached, so each URL uses whatever path Cpa.getPackPath
     * returns at that moment.
     */
    public static String baseUrl(){
        return Cpa.getPackPath("mumian") + "index.html#";
    }
    public static String proxyList(String studioId){
        return String.format(baseUrl() + "/servicePack/myDelegate?studioId=%s",studioId);
    }

    public static String proxyDetail(String id) {
        return String.format(baseUrl() + RULE_PROXY + "id=%s", id);
    }
    public static String platServiceSettingIntro() {
        return  baseUrl() + "/servicePack/platServiceSetting/intro";
    }
    //打开协议设置页面
    public static String platServiceSetting() {
        return  baseUrl() +"/servicePack/platServiceSetting";
    }
    public static String loginFailHint() {
        return  baseUrl() +"/loginFailed";
    }
    //随访计划列表页
    public static String followupPlanList() {
        return  baseUrl() +"/followup/plan-list";
    }
    //指定患者的随访计划列表
    public static String followupPlanListPatient(String studioId,String userId,String userName) {
        // userId is optional: an empty or null value drops the whole "&userId=" pair. For example,
        // studioId "7", userId "" and userName "Li" give "?studioId=7&userName=Li".
        String s1 = TextUtils.isEmpty(userId) ? "" : String.format("&userId=%s",userId);
        return  String.format(baseUrl() +"/followup/patient-plan-list?studioId=%s%s&userName=%s",studioId,s1,userName);
    }
    //随访计划
    public static String followupPlanDetail(boolean isShareLink, String id,String studioId,String templateName) {
        // %b prints the flag as text, so a shared plan reads "isShareLink=true&id=...".
        return  String.format(baseUrl() +"/followup/patient-plan?isShareLink=%b&id=%s&studioId=%s&templateName=%s",isShareLink,id,studioId,templateName);
    }
    //身份证识别
    public static String idCardVerificatio() {
        return  baseUrl() +"/personalCenter/idConfirm";
    }
    public static String getRegisterRedbag() {
        return  baseUrl() +"/activity/inviteDoctors";
    }
    public static String videoChatSet() {
        return  String.format(baseUrl() +"/videoChat/set");
    }
    public static String audioChatSet() {
        return  String.format(baseUrl() +"/audioChat/set");
    }
    public static String studioMember() {
        return  String.format(baseUrl() +"/studio/studioMember");
    }
    public static String teamDetail(String id, boolean isHideenBtn) {
        // The hide flag is appended after formatting, giving "?id=5&isHidden=1" when true and
        // "?id=5" otherwise.
        String s = isHideenBtn ? "&isHidden=1" : "";
        return  String.format(baseUrl() +"/team/detail?id=%s",id)+s;
    }
    public static String patientData(String studioId) {
        return  String.format(baseUrl() +"/groupSMSAssistant/selectPatients?studioId=%s&isViewPatients=true",studioId);
    }
    public static String creatTeam(int type){
        // Type 3 opens team creation directly; any other value goes to the organization choice
        // page first.
        if (type==3){
            return String.format(baseUrl() +"/team/createTeam");
        }else {
            return String.format(baseUrl() +"/team/chooseOrganization");
        }
    }
    public static String appointmentInformation(){
        return String.format(baseUrl() +"/appointment/message");
    }
    public static String teamList(){
        return String.format(baseUrl() +"/team/list");
    }
    public static String customerService(String id, boolean fromPatient) {
        // With fromPatient true, id "9" gives "?id=9&is-self-service=1"; otherwise the query is
        // just "?id=9".
        String s = fromPatient ? "&is-self-service=1" : "";
        return  String.format(baseUrl() + "/servicePack/customService?id=%s%s", id,s);
    }

    public static String scheduleDetail(String id) {
        // The id becomes a path segment, and "from=chat" is always added.
        return String.format(baseUrl() +"/schedule/%s?from=chat",id);
    }
    public static String servicePackRecommend(boolean fromChat,String studioId) {
        // The chat marker is added after studioId only when fromChat is true.
        String s =fromChat ? "&from=chat": "";
        return String.format(baseUrl() +"/servicePack/manage?studioId=%s%s",studioId,s);
    }

    public static String healthPackManage(boolean fromChat,String studioId) {
        String s =fromChat ? "&from=chat": "";
        return String.format(baseUrl() +"/healthPack/manage?studioId=%s%s",studioId,s);
    }

    public static String popupPrivacyPolicy() {
        return baseUrl() + "/personalCenter/webpage/popupPrivacyPolicy";
    }
    //  /payment/detail
    public static String paymentDetail() {
        return baseUrl() + "/payment/detail";
    }

    public static String healthPackage(String id) {
        return String.format(baseUrl() + RULE_HEALTHPAGEAGE + "id=%s",id);
    }
    public static String servicePackage(String id) {
        return String.format(baseUrl() + RULE_SERVICEPAGEAGE + "id=%s",id);
    }

    // "/payment/wallet"
    public static String paymentWallet() {
        return baseUrl() + "/payment/wallet";
    }

    public static String paymentWithdrawal() {
        return baseUrl() + "/payment/withdrawal";
    }

    public static String workmate(String studioId) {
        return String.format(baseUrl() + "/workmate?"+"studioId=%s",studioId);
    }

    public static String offline(String studioId) {
        return String.format(baseUrl() + "/clinic/arrange/offline/%s",studioId);
    }
    public static String schedule(String key, boolean isFromChat) {
        // Builds the query by hand so that each part is optional. Key "42" with isFromChat true
        // gives "patientId=42&is-from-chat=1", and a null key with true gives "is-from-chat=1". A
        // null key with false leaves the query empty, so the URL ends at "/schedule/list?".
        StringBuffer param = new StringBuffer();
        if (key != null) {
            param.append("patientId");
            param.append("=");
            param.append(key);
        }
        if (isFromChat) {
            // The separator is added only when patientId is already present, so the query never
            // starts with '&'.
            if (param.length() > 0) {
                //因为传入的参数默认已经有url参数了,所以会有'&'
                param.append("&");
            }

            param.append("is-from-chat=1");
        }
        Log.d("MUMIAN_DATA","结果："+param.toString());
        return String.format(baseUrl() + "/schedule/list?%s", param.toString());
    }

    public static String createSchedule(String key) {
        // key is inserted as the whole query string, so callers pass ready-made "name=value"
        // pairs.
        return String.format(baseUrl() + "/schedule/new?%s", key);
    }

    public static String education(String key, boolean isFromchat) {
        String s =isFromchat ? "&is-from-chat=1": "";
        return String.format(baseUrl() + "/education?studioId=%s%s", key,s);
    }

    public static String studioSetting(String appId, boolean isFromSetting) {
        // isFromSetting + "" turns the flag into "true" or "false" before it is placed in %s.
        return String.format(baseUrl() + "/studio/studioSettings?studioId=%s&isSet=%s",appId,isFromSetting+"");
    }
    public static String studioMemberInfo(String studioId, String doctorId, boolean isEdit,boolean isShowHeader) {
        return String.format(baseUrl() + "/personalCenter/memberMainPage?studioId=%s&doctorId=%s&isEdit=%b&isShowHeader=%b",studioId,doctorId,isEdit,isShowHeader);
    }
    public static String selectPatients() {
        return baseUrl() + "/groupSMSAssistant/selectPatients?studioId=%s";
    }
    public static String personalInformation() {
        return baseUrl() + "/PersonalCenter/PersonalInformation";
    }
    public static String setLoginPassword() {
        return baseUrl() + "/PersonalCenter/SetLoginPassword";
    }
    public static String memberMainPage(String docId, String appId, boolean isMyTeam,boolean isShowHeader) {
        // Opens the same page as studioMemberInfo but puts doctorId before studioId; isMyTeam
        // fills the isEdit parameter.
        return String.format(baseUrl() + "/personalCenter/memberMainPage?doctorId=%s&studioId=%s&isEdit=%b&isShowHeader=%b",docId,appId,isMyTeam,isShowHeader);
    }

    public static String patientInformation(String convId,String appId) {
        return String.format(baseUrl() + "/patientInformation/index?conversationId=%s&studioId=%s",convId,appId);
    }
    //患者主页
    public static String patientInformationByUserId(String userID,String appId) {
        return String.format(baseUrl() + "/patientInformation/index?userId=%s&studioId=%s",userID,appId);
    }

    public static String updateLoginPassword() {
        return baseUrl() + "/personalCenter/updateLoginPassword";
    }

    public static String realNameVerification(boolean is, boolean isApply) {
        // Each flag adds its own parameter only when true. (true,true) gives
        // "?isDoctor=true&isApply=true", (true,false) gives "?isDoctor=true", (false,true) gives
        // "?isApply=true", and (false,false) adds no query at all.
        if (is) {
            if (isApply) {
                return String.format(baseUrl() + "/personalCenter/realNameVerification?isDoctor=%s&isApply=%s", is + "", isApply + "");
            } else {
                return String.format(baseUrl() + "/personalCenter/realNameVerification?isDoctor=%s" ,is + "" );
            }
        } else {
            if (isApply) {
                return String.format(baseUrl() + "/personalCenter/realNameVerification?isApply=%s", isApply + "");
            } else {
                return String.format(baseUrl() + "/personalCenter/realNameVerification");
            }
        }

    }

    public static String improveStudioInformation(boolean is, boolean isguanlian) {
        if (is) {
            // When is is true, the optional "&hadJionStudio=true" is joined into the format
            // string, so (true,true) gives "?isDoctor=true&hadJionStudio=true". When is is false,
            // isguanlian alone decides whether any query is added.
            return String.format(baseUrl() + "/personalCenter/improveStudioInformation?isDoctor=%s"+ (isguanlian?"&hadJionStudio=true":""), is + "" );
        }else {
            if (isguanlian){
                return String.format(baseUrl() + "/personalCenter/improveStudioInformation?hadJionStudio=true");
            }else {
               return String.format(baseUrl() + "/personalCenter/improveStudioInformation");
            }
        }
    }
    public static String improveStudioInformation(boolean is) {
        // Single-flag form that never adds hadJionStudio.
        return improveStudioInformation(is,false);
    }

    public static String setNotificationReminder() {
        return baseUrl() + "/personalCenter/setNotificationReminder";
    }

    public static String feedback() {
        return baseUrl() + "/personalCenter/feedback";
    }

    public static String helpCenter() {
        return baseUrl() + "/personalCenter/helpCenter";
    }

    public static String privacyPolicy() {
        return baseUrl() + "/personalCenter/webpage/privacyPolicy";
    }

    public static String privacyPolicyShowLegal() {
        // Same policy page with isHiddenLegal=1 added to the query.
        return baseUrl() + "/personalCenter/webpage/privacyPolicy?isHiddenLegal=1";
    }

    public static String registrationAgreement() {
        return baseUrl() + "/personalCenter/webpage/registrationAgreement";
    }

    public static String complain(String id) {
        return String.format(baseUrl() + "/patientInformation/complain?reportedId=%s", id);
    }

    public static String education(String id) {
        return String.format(baseUrl() + "/education/%s", id);
    }

    public static String caseDetail(String id) {
        return String.format(baseUrl() + "/patientInformation/caseRecordView?id=%s", id);
    }

    public static String reportDetail(String id) {
        return String.format(baseUrl() + "/patientInformation/testReportDetailView?id=%s", id);
    }


    public static void navigation(H5NavigatorParams.Config config) {
        // Opens the page route with config passed as a Serializable extra under the key "config".
        ARouter.getInstance().build("/com/askReturnPage")
                .withSerializable("config",config).navigation();
    }

    public static void navigation(Activity activity,int requestCode, H5NavigatorParams.Config config) {
        // Same route, but started from the given Activity with a request code, so that activity
        // can receive a result.
        ARouter.getInstance().build("/com/askReturnPage")
                .withSerializable("config",config).navigation(activity,requestCode);
    }

    public static void customerService(){
        // The title is always set. The URL is set only when a user with info is signed in;
        // otherwise the config is still sent to navigation without a URL.
        H5NavigatorParams.Config config = new H5NavigatorParams.Config();
        config.setTitle("专属客服");
        UserBean userBean = MuMianApplication.getUserBean();
        if (userBean != null && userBean.getInfo() != null) {
            UserInfo userInfo = userBean.getInfo();
            Studio studio = userBean.getStudio();
            // The query fields are, in order: user id, name, mobile and ID card number, each empty
            // when missing. Next comes a role label: type 1 is doctor, 2 is assistant and any
            // other value is patient. Last is the studio name, or "无" when there is no studio.
            String param = String.format("?sign=YOUR_SIGN&uid=%s&c1=%s&c2=%s&c3=%s&c4=%s&c5=%s",
                    TextUtils.isEmpty(userBean.getUserId())?"":userBean.getUserId(),
                    TextUtils.isEmpty(userBean.getName())?"":userBean.getName(),
                    TextUtils.isEmpty(userBean.getMobile())?"":userBean.getMobile(),
                    TextUtils.isEmpty(userInfo.getIdCard())?"" : userInfo.getIdCard(),
                    userBean.getType()==1 ? "医生" : (userBean.getType()==2 ? "助理" : "患者"),
                    studio != null ? studio.getName() :"无");
            config.setUrlString("https://yzf.qq.com/xv/web/static/chat/index.html"+param);
        }
        navigation(config);
    }
}
