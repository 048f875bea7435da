/*
 * Turns result notices sent by the web page into app-side updates, chosen by the message's "tag"
 * string. Some tags refresh the application provider, some post one or two event-bus events with a
 * true payload and a fixed key, and one posts an event and then refreshes. Tags that match no
 * branch do nothing.
 */
package com.evvivio.mumian.common.h5;

import android.content.Context;
import android.os.Handler;
import android.util.Log;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import com.obvetor.bridge.api.BridgeApi;
import com.obvetor.dsbridge.CompletionHandler;
import com.evvivio.mumian.app.MuMianApplication;
import com.evvivio.mumian.common.utils.EventBusUtil;

import org.json.JSONObject;

public class AppResultApi extends BridgeApi {

    private Context context;
    private WebView mWebView;
    private Handler mainHandler = new Handler();

    @Override
    public void init(Context context, WebView webView) {
        this.context = context;
        this.mWebView = webView;
    }

    @JavascriptInterface
    public void result(Object msg, CompletionHandler handler) {
        // The bridge must deliver msg as a JSONObject; any other type makes this cast throw before
        // the tag is read.
        JSONObject jsonObject = (JSONObject) msg;
        Log.d("AppResult", "result() called with: object = [" + msg.toString() + "], handler = [" + handler + "]");
        // optString gives an empty string for a missing tag, so the tag.equals calls below cannot
        // throw and an absent tag just falls through every branch.
        final String tag = jsonObject.optString("tag");
        if ("openPlatformAgent".equals(tag)) {
            //开通平台代理
            MuMianApplication.getProvider().refresh();
        } else if (tag.equals("setLoginPassword")) {
            //设置登录密码
            EventBusUtil.sendEvent(true, "SET_PASSWORD");
        } else if (tag.equals("updateLoginPassword")) {
            //更新密码
            EventBusUtil.sendEvent(true, "SET_PASSWORD");
        } else if (tag.equals("realNameVerification") || tag.equals("idCardVerification")) {
            //实名认证
            EventBusUtil.sendEvent(true, "REALNAMEVERIFCATION");
            // Both verification tags do two things: they post the verification event first and
            // then refresh the provider.
            MuMianApplication.getProvider().refresh();
        } else if (tag.equals("personalInformation")) {
            //完善个人信息
            MuMianApplication.getProvider().refresh();
        } else if (tag.equals("improveStudioInformation")) {
            //完善工作室信息 重新更新provider
            MuMianApplication.getProvider().refresh();
        } else if (tag.equals("editStudio")) {
            //编辑工作室
            EventBusUtil.sendEvent(true, "EDIT_STUDIO");
        } else if (tag.equals("servicePackManage")) {
            //套餐包管理
            EventBusUtil.sendEvent(true, "SERVICEPACKMANAGE_CHANGE");
        } else if (tag.equals("healthPackManage")) {
            //健康包管理
            EventBusUtil.sendEvent(true, "HEALTHPACKMANAGE_CHANGE");
        } else if (tag.equals("createTeam")) {
            //创建团队
            EventBusUtil.sendEvent(true, "CREATE");
            // Creating a team posts CREATE and then UPDATE_TEAM, so listeners for either key hear
            // about the change.
            EventBusUtil.sendEvent(true, "UPDATE_TEAM");
        } else if (tag.equals("disbandTeam")) {
            //解散团队
            EventBusUtil.sendEvent(true, "CREATE");
            // Disbanding sends the same two events in the same order as creating.
            EventBusUtil.sendEvent(true, "UPDATE_TEAM");
        } else if (tag.equals("exitTeam")) {
            //退出团队
            EventBusUtil.sendEvent(true, "CREATE");
            // Leaving a team also sends both events, so one listener handles create, disband and
            // exit alike.
            EventBusUtil.sendEvent(true, "UPDATE_TEAM");
        } else if (tag.equals("newRemind")) {
            //添加新提醒
            EventBusUtil.sendEvent(true, "SCHEDULE_CREATE");
        }
    }
}
