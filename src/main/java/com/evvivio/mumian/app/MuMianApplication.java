/*
 * Sets up app-wide services at startup, but only in the main process: networking, the router and
 * H5 bridge, the local database, IM, push, sharing, analytics, notification channels and activity
 * lifecycle callbacks. It also serves as a static access point for the current user, through a
 * lazily created UserInfoProvider, and for the application context saved in onCreate. IM events go
 * to the provider as connection state, or to the event bus when the login is forced offline or the
 * signature expires. While no activity is visible, a second IM listener turns incoming messages
 * into notifications, and relogin clears stored session data and returns to the login screen.
 */
package com.evvivio.mumian.app;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.StrictMode;
import android.text.TextUtils;
import android.util.Log;

import androidx.multidex.MultiDex;

import com.alibaba.android.arouter.launcher.ARouter;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshFooter;
import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.DefaultRefreshFooterCreator;
import com.scwang.smart.refresh.layout.listener.DefaultRefreshHeaderCreator;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tim.uikit.TUIKit;
import com.tencent.qcloud.tim.uikit.TUIKitImpl;
import com.tencent.qcloud.tim.uikit.base.IMEventListener;
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationManagerKit;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfoUtil;
import com.obvetor.IMMgr;
import com.obvetor.base.AppManager;
import com.obvetor.base.app.RxBaseApplication;
import com.obvetor.base.common.http.RetrofitMgr;
import com.obvetor.base.common.log.FLog;
import com.obvetor.base.common.utils.Sp;
import com.obvetor.bridge.CodeBridge;
import com.obvetor.bridge.config.TitleConfig;
import com.obvetor.other.ShanyanMgr;
import com.obvetor.other.UMengMgr;
import com.evvivio.mumian.R;
import com.evvivio.mumian.common.bean.UserBean;
import com.evvivio.mumian.common.bean.http.Studio;
import com.evvivio.mumian.common.constant.HttpConst;
import com.evvivio.mumian.common.db.DatabaseHelper;
import com.evvivio.mumian.common.h5.AppResultApi;
import com.evvivio.mumian.common.h5.AudioApi;
import com.evvivio.mumian.common.h5.CustomNavigatorApi;
import com.evvivio.mumian.common.h5.GalleryApi;
import com.evvivio.mumian.common.h5.HeaderApi;
import com.evvivio.mumian.common.h5.LocalInfoApi;
import com.evvivio.mumian.common.h5.OperateApi;
import com.evvivio.mumian.common.h5.StorageApi;
import com.evvivio.mumian.common.http.ReqHeaderInterceptor;
import com.evvivio.mumian.common.mgr.ChatMessageMgr;
import com.evvivio.mumian.common.mgr.MessageNotice;
import com.evvivio.mumian.common.mgr.MobPushMgr;
import com.evvivio.mumian.common.mgr.ShareSdkMgr;
import com.evvivio.mumian.common.utils.EventBusUtil;
import com.evvivio.mumian.common.utils.NotificationUtil;
import com.evvivio.mumian.module.UrlUtils;
import com.evvivio.mumian.module.login.LoginActivity;
import com.evvivio.mumian.module.main.message.MessageInterceptor;
import com.umeng.analytics.MobclickAgent;
import com.pellator.uplib.Cpa;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MuMianApplication extends RxBaseApplication {
    private static final String TAG = "Mumian";
    /**
     * Assigned in onCreate in every process, so it is null only before onCreate runs.
     */
    private static Context context;
    /**
     * Created on first use by whichever static accessor runs first, and then shared by all of
     * them.
     */
    private static UserInfoProvider provider;
    /**
     * Holds the start time of the current timing step; each step resets it and then logs the
     * elapsed milliseconds.
     */
    long lastTime;

    static {
        //设置全局的Header构建器
        SmartRefreshLayout.setDefaultRefreshHeaderCreator(new DefaultRefreshHeaderCreator() {
            @Override
            public RefreshHeader createRefreshHeader(Context context, RefreshLayout layout) {
                layout.setPrimaryColorsId(R.color.transparent_00000000, R.color.font_black_666666);//全局设置主题颜色
                // Damps the pull, so the shown drag distance is 0.8 of the finger's travel.
                layout.setDragRate(0.8f);
                return new ClassicsHeader(context);
            }
        });
        //设置全局的Footer构建器
        SmartRefreshLayout.setDefaultRefreshFooterCreator(new DefaultRefreshFooterCreator() {
            @Override
            public RefreshFooter createRefreshFooter(Context context, RefreshLayout layout) {


                return new ClassicsFooter(context).setDrawableSize(20);

            }
        });
    }

    /**
     * Returns -1 when no user is stored, for example after relogin clears the provider.
     */
    public static int getUserType() {
        UserBean userBean = getUserBean();
        if (userBean != null) {
            return userBean.getType();
        }
        return -1;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // lastTime has not been set yet, so this always logs 0.
        Log.d(TAG, "onCreate() called with: __" + lastTime);

        // Stored before the process check, so getContext works in secondary processes too.
        context = this;

        // Secondary processes skip all of the setup below; only the context assignment above runs
        // there.
        if (Cpa.isMainProcess(this)) {
            lastTime = System.currentTimeMillis();
            FLog.setDebug(true);
            initNetRequest();
            Log.d(TAG, "NET:" + (System.currentTimeMillis() - lastTime));

            lastTime = System.currentTimeMillis();
            initTUI();
            Log.d(TAG, "TUI:" + (System.currentTimeMillis() - lastTime));

            lastTime = System.currentTimeMillis();
            DatabaseHelper.init(this);
            thridInitConfig();
            Log.d(TAG, "Third:" + (System.currentTimeMillis() - lastTime));

            lastTime = System.currentTimeMillis();
            // Maps each channel key to its display label: ordinary messages and system
            // notifications.
            Map<String, String> stringStringMap = new HashMap<>();
            stringStringMap.put("IMMSG", "普通消息");
            stringStringMap.put("IMSYSTEM", "系统通知");

            NotificationUtil.initChannel(getApplicationContext(), stringStringMap);

            // This is one of two lifecycle callbacks; the other,
            // StatisticActivityLifecycleCallback, is registered from thridInitConfig.
            registerActivityLifecycleCallbacks(new AppLifecycleCallback());
            Log.d(TAG, "finish:" + (System.currentTimeMillis() - lastTime));
        }
    }

    private void initNetRequest() {
        RetrofitMgr.getInstance().addInterceptor(new ReqHeaderInterceptor(this));
        // A base URL saved under the "http" key overrides HttpConst.BASIC_URL, and the default is
        // used only when nothing is saved.
        String basicUrl = Sp.getString(this, "http", HttpConst.BASIC_URL);
        RetrofitMgr.getInstance().baseUrl(basicUrl);
        // The interceptor and base URL are set on RetrofitMgr before init() is called.
        RetrofitMgr.getInstance().init();
    }

    private void initTUI() {
        ARouter.printStackTrace();
        ARouter.init(this);

        // 初始化H5 Jsbridge
        CodeBridge.init(this, true);
        CodeBridge.setWebUA("T-UI");

        /*****************自定义WEBAPI************************/
        CodeBridge.putApi("Gallery", GalleryApi.class);
        CodeBridge.putApi("Audio", AudioApi.class);
        CodeBridge.putApi("Storage", StorageApi.class);
        CodeBridge.putApi("LocalInfo", LocalInfoApi.class);
        CodeBridge.putApi("AppResult", AppResultApi.class);
        CodeBridge.putApi("Header", HeaderApi.class);
        CodeBridge.putApi("Operate", OperateApi.class);
        CodeBridge.putApi("Navigator", CustomNavigatorApi.class);

        /*****************自定义标题样式************************/
        TitleConfig titleConfig = new TitleConfig();
        // 0 is never a valid Android resource id, so no second left icon resource is given.
        titleConfig.leftIcon2ResId = 0;

        titleConfig.statusBarColor = Color.TRANSPARENT;
        titleConfig.statusBarTextColor = TitleConfig.StatusBarTextColor.DARK;

        titleConfig.leftIconResId = R.drawable.icon_navbar_arrow_left_black;
        titleConfig.titleTextColor = Color.BLACK;
        titleConfig.bodyBackgroundColor = Color.WHITE;
        titleConfig.titleBackgroundColor = Color.WHITE;
        titleConfig.titleTextSize = 18;
        titleConfig.rightTextSize = 14;

        CodeBridge.setTitleConfig(titleConfig);
        // This repeats the main-process check that onCreate already made before calling this
        // method.
        if (Cpa.isMainProcess(this)) {
            Cpa.init(getApplicationContext());
            Cpa.setDebug(false);
            CodeBridge.setBasicUrl(UrlUtils.baseUrl());
            CodeBridge.setWebUA("T-UI");
            // API 18 is the level at which StrictMode.VmPolicy.Builder.detectFileUriExposure first
            // exists.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
                StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
                StrictMode.setVmPolicy(builder.build());
                builder.detectFileUriExposure();
            }
        }
    }

    /**
     * Full analytics setup is not done here: UMeng only gets preInit, and its full init waits for
     * umInit with permission granted.
     */
    private void thridInitConfig() {
        if (!Cpa.isMainProcess(this)) {
            return;
        }

        ShareSdkMgr.init(this);

        Log.d("MUMIAN_DATA", "thridInitConfig() called with: ");
        IMMgr.init(this, 0, TUIKit.getConfigs());
        // Instance field initializers run during construction, so imEventListener is already set
        // when onCreate reaches this line.
        IMMgr.addIMEventListener(imEventListener);
        // 设置消息拦截器
        TUIKitImpl.setInterceptor(new MessageInterceptor());
        UMengMgr.preInit(this, "YOUR_UMENG_APP_KEY", "tiannian");
        UMengMgr.setDebug(false);

        // Pages are reported to the analytics SDK manually rather than collected automatically.
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.LEGACY_MANUAL);

        MobPushMgr mobPushMgr = MobPushMgr.getInstance();

        mobPushMgr.init();

        // Registers the callback that switches background message notifications on and off.
        initThridPushConfig();

    }

    private void initThridPushConfig() {
        registerActivityLifecycleCallbacks(new StatisticActivityLifecycleCallback());
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Runs right after super, so the secondary dex files are loaded before onCreate runs any
        // code from them.
        MultiDex.install(this);
    }


    public static Studio getStudio() {
        UserBean userBean = getUserBean();
        if (userBean != null) {
            return userBean.getStudio();
        }
        return null;
    }

    /**
     * Can return null when no user is stored, for example after relogin sets the data source to
     * null.
     */
    public static UserBean getUserBean() {
        if (provider == null) {
            provider = new UserInfoProvider();
        }

        return provider.getDataSource();
    }

    public static void setDoctorStudio(Studio studio) {
        if (provider == null) {
            provider = new UserInfoProvider();
        }

        provider.setDoctorStudio(studio);
    }

    /**
     * Despite its name, this method forwards to setAsstStudio, while setDoctorStudio is the one
     * that sets the doctor's studio.
     */
    public static void setStudio(Studio studio) {
        if (provider == null) {
            provider = new UserInfoProvider();
        }

        provider.setAsstStudio(studio);
    }

    public static void setUserBean(UserBean userBean) {
        if (provider == null) {
            provider = new UserInfoProvider();
        }

        provider.setDataSource(userBean);
    }

    public static Context getContext() {
        return context;
    }

    public static UserInfoProvider getProvider() {
        if (provider == null) {
            provider = new UserInfoProvider();
        }
        return provider;
    }

    /**
     * Registered with IMMgr in thridInitConfig and kept for the life of the process, whether the
     * app is in the foreground or the background.
     */
    IMEventListener imEventListener = new IMEventListener() {
        @Override
        public void onNewMessage(V2TIMMessage msg) {
            super.onNewMessage(msg);
            Log.d(TAG, Thread.currentThread().getName() + ":::onNewMessage() called with: v2TIMMessage = [" + msg + "]");
            // Every new message goes to ChatMessageMgr, and the log line names the thread the SDK
            // delivered it on.
            ChatMessageMgr.getInstance().onMessage(MuMianApplication.this, msg);
        }

        @Override
        public void onConnected() {
            super.onConnected();
            getProvider().imConnected(true);
        }

        @Override
        public void onDisconnected(int code, String error) {
            super.onDisconnected(code, error);
            // Only the connected state reaches the provider; the code and error go no further than
            // super.
            getProvider().imConnected(false);
        }

        @Override
        public void onForceOffline() {
            super.onForceOffline();
            Log.d(TAG, "onForceOffline() called with: ");
            // Broadcasts false tagged LOGIN_INVALID, and the subscribers of that tag decide how to
            // react.
            EventBusUtil.sendEvent(false, "LOGIN_INVALID");
        }

        @Override
        public void onUserSigExpired() {
            super.onUserSigExpired();
            String account = getProvider().getImAccount();
            // A null or empty account becomes "", so subscribers never receive null.
            account = TextUtils.isEmpty(account) ? "" : account;
            EventBusUtil.sendEvent(account, "USERSIG_EXPIRED");
            Log.d(TAG, "onUserSigExpired() called with: ");
        }
    };

    /**
     * Tears down the session in this order: notifications, the saved "user" and "notice_setting"
     * entries, the in-memory user, the activity stack, the IM login and the push alias. It then
     * leaves the login screen started in a new task.
     */
    public static void relogin(Context context) {
        NotificationUtil.clearNotification(context);
        Sp.remove(getContext(), "user");
        Sp.remove(getContext(), "notice_setting");
        provider.setDataSource(null);
        Intent intent = new Intent(context, LoginActivity.class);
        // NEW_TASK is required when startActivity is called from a Context that is not an
        // Activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
        AppManager.getAppManager().finishAllActivity();
        // The logout result is ignored in both callbacks, so relogin goes on whether or not logout
        // succeeds.
        IMMgr.logout(new IUIKitCallBack() {
            @Override
            public void onSuccess(Object data) {
            }

            @Override
            public void onError(String module, int errCode, String errMsg) {
            }
        });
        MobPushMgr.clearAlias();

    }

    /**
     * Does nothing unless permission is true; with it, UMeng gets its full init and ShanyanMgr is
     * set up.
     */
    public static void umInit(Context context, boolean permission) {
        if (permission) {
            UMengMgr.init(context, "YOUR_UMENG_APP_KEY", "tiannian", 1, "");
            ShanyanMgr.init(context, "YOUR_SHANYAN_APP_ID", null);
        }
    }

    /**
     * Counts started activities to tell foreground from background. The notification listener is
     * added when the count falls to 0 and removed when it rises back to 1. For example, starting A
     * gives 1 and stopping A gives 0, which adds the listener; starting B then gives 1, which
     * removes it. A rotation stops with isChangingConfigurations true, so neither the add nor the
     * later remove happens.
     */
    class StatisticActivityLifecycleCallback implements Application.ActivityLifecycleCallbacks {
        private int foregroundActivities = 0;
        /**
         * Set when the last stop came from a configuration change, so the restart that follows is
         * not treated as a return to the foreground.
         */
        private boolean isChangingConfiguration;

        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            Log.i(TAG, "onActivityCreated bundle: " + savedInstanceState);
        }


        @Override
        public void onActivityStarted(Activity activity) {
            foregroundActivities++;
            if (foregroundActivities == 1 && !isChangingConfiguration) {
                Log.i(TAG, "application enter foreground");
                TUIKit.removeIMEventListener(mIMEventListener);

            }
            // Reset after every start, so the flag only affects the first start that follows a
            // configuration change.
            isChangingConfiguration = false;
        }

        @Override
        public void onActivityResumed(Activity activity) {
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivityStopped(Activity activity) {
            foregroundActivities--;
            if (foregroundActivities == 0 && !activity.isChangingConfigurations()) {
                Log.i(TAG, "application enter background");
                ConversationManagerKit.getInstance().getUnreadTotal();
                // 切到后台时由此监听发出消息通知
                TUIKit.addIMEventListener(mIMEventListener);
            }
            isChangingConfiguration = activity.isChangingConfigurations();
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
        }


        /**
         * Active only while the app is in the background. It ignores custom typing indicators and
         * raises one notice for each MessageInfo converted from a message.
         */
        private IMEventListener mIMEventListener = new IMEventListener() {

            @Override
            public void onNewMessage(V2TIMMessage msg) {
                if ((msg.getElemType() == V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM)
                        && (MessageInfoUtil.isTyping(msg.getCustomElem().getData()))) {
                    return;
                }

                // One IM message can convert to several MessageInfo items, and each of them gets
                // its own notice.
                List<MessageInfo> messageInfoList = MessageInfoUtil.TIMMessage2MessageInfo(msg);

                for (MessageInfo messageInfo : messageInfoList) {
                    MessageNotice.noticeManage(MuMianApplication.context, messageInfo);
                }
            }
        };

    }

}
