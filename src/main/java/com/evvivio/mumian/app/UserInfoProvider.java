/*
 * Caches the signed-in user's UserBean and notification switches, persisting both as strings
 * through Sp under "user" and "notice_setting" and reloading them in the constructor. refresh()
 * pulls user info and notice settings from AppService; user info flows through setDataSourceInfo,
 * which saves and notifies adapters. Studio setters funnel into autoStudio, which stores the
 * studio, tells studio listeners on a change and, on the doctor and assistant paths, calls
 * autoLoginIM. autoLoginIM picks the IM account from user type and studio, logs out any other
 * account and retries after a delay, then reports to IM listeners; cImAccount is set only on
 * successful login.
 */
package com.evvivio.mumian.app;

import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;
import com.obvetor.IMLoginListener;
import com.obvetor.IMMgr;
import com.obvetor.base.common.http.NetScheduler;
import com.obvetor.base.common.http.RetrofitMgr;
import com.obvetor.base.common.log.FLog;
import com.obvetor.base.common.utils.Sp;
import com.evvivio.mumian.common.bean.UserBean;
import com.evvivio.mumian.common.bean.http.BaseResp;
import com.evvivio.mumian.common.bean.http.NoticeData;
import com.evvivio.mumian.common.bean.http.Studio;
import com.evvivio.mumian.common.bean.http.UserInfo;
import com.evvivio.mumian.common.http.AppService;
import com.evvivio.mumian.common.http.RequestObservable;
import com.evvivio.mumian.common.mgr.ConversationMessageMgr;
import com.evvivio.mumian.common.mgr.MobPushMgr;
import com.evvivio.mumian.thirdpush.ThirdPushTokenMgr;
import com.evvivio.mumian.common.utils.NotificationUtil;
import com.evvivio.mumian.common.utils.ObjectSerializer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class UserInfoProvider {
    /**
     * All three listener lists reject duplicates on add. Adapters and IM listeners are iterated
     * directly, so they must not add or remove themselves from inside a callback; studio listeners
     * are iterated over a copy.
     */
    private List<UserInfoProviderAdapter> adapters = new ArrayList<>();
    private List<UserStudioChangedListener> studioChangedListeners = new ArrayList<>();
    private List<UserIMLoginListener> imListeners = new ArrayList<>();
    /**
     * Null when nothing is cached or after setDataSource(null); setDataSourceInfo, autoStudio and
     * autoLoginIM then do nothing.
     */
    private UserBean userBean;
    /**
     * Written only in login success callbacks, after the SDK reports success and before listeners
     * run.
     */
    private String cImAccount;//当前已经登录成功的im账号
    /**
     * Keys are notice indices (0 to 4 from setNoticeSwitch, or item values from the server) and
     * values are switch states; every write is mirrored to the "notice_setting" JSON.
     */
    private Map<Integer, Integer> noticeMap = new HashMap<>();//通知设置

    public UserInfoProvider() {
        // Restores the bean that the setters and autoStudio persist under the same key.
        userBean = (UserBean) ObjectSerializer.deserialize(Sp.getString(MuMianApplication.getContext(), "user"));
        String noticeMapString = Sp.getString(MuMianApplication.getContext(), "notice_setting");
        Log.d("MUMIAN_DATA", "缓存通知设置：" + noticeMapString);
        // Gson writes the Integer keys as JSON strings, so the TypeToken is needed to read them
        // back as Integer keys; an empty stored string leaves the map empty.
        if (!TextUtils.isEmpty(noticeMapString)) {
            Map<Integer, Integer> map = new Gson().fromJson(noticeMapString, new TypeToken<Map<Integer, Integer>>() {
            }.getType());
            if (map != null) {
                noticeMap.putAll(map);
            }
        }
    }

    /**
     * Accepts fresh info only when a bean is already cached and the info actually differs; it then
     * replaces just the info part, persists the whole bean and notifies adapters. A null payload
     * or no cached bean leaves everything untouched, so this never creates a session.
     */
    public void setDataSourceInfo(UserInfo userInfo) {
        if (userBean == null || userInfo == null || userBean.getInfo().equals(userInfo)) {
            Log.d("MUMIAN_DATA", "setDataSource() 数据无更新或置空，单置空是表示退出登录了，通知事件不发出");
        } else {
            this.userBean.setInfo(userInfo);
            String serialize = ObjectSerializer.serialize(userBean);
            Sp.putString(MuMianApplication.getContext(), "user", serialize);
            Log.d("MUMIAN_DATA", "setDataSource() 数据更新，通知事件发出");
            notifyDataSetChanged();
        }
    }


    /**
     * Always stores and persists newBean, null included; the branch only decides whether adapters
     * hear of it. They are notified when a cached bean is replaced by a different one or cleared
     * to null. Example: null to bean saves silently, bean to null saves null and notifies, an
     * equal bean saves silently.
     */
    public void setDataSource(UserBean newBean) {
        if (userBean != null && newBean != null && !userBean.equals(newBean) ||
                userBean != null && newBean == null) {
            this.userBean = newBean;
            String serialize = ObjectSerializer.serialize(userBean);
            Sp.putString(MuMianApplication.getContext(), "user", serialize);
            Log.d("MUMIAN_DATA", "setDataSource() 数据更新，通知事件发出");
            notifyDataSetChanged();
        } else {
            Log.d("MUMIAN_DATA", "setDataSource() 数据无更新或置空，单置空是表示退出登录了，通知事件不发出");
            this.userBean = newBean;
            String serialize = ObjectSerializer.serialize(userBean);
            Sp.putString(MuMianApplication.getContext(), "user", serialize);
        }

    }

    public UserBean getDataSource() {
        return userBean;
    }

    /**
     * Both requests are sent independently; neither waits for the other and their failures are
     * dropped.
     */
    public void refresh() {
        Log.d("MUMIAN_DATA", "refresh() called with: ");
        getInfoFromService();
        refreshNoticeSetting();
    }

    /**
     * 医生端处理方式
     *
     * @param studio
     */
    public void setDoctorStudio(Studio studio) {
        autoStudio(studio, true);
    }

    /**
     * 普通用户处理方式
     *
     * @param studio
     */
    public void setStudio(Studio studio) {
        // Ordinary users only track the studio; no IM login is attempted.
        autoStudio(studio, false);
    }

    /**
     * 助理端设置工作室
     */
    public void setAsstStudio(Studio studio) {
        autoStudio(studio, true);
        // Runs after the new studio is stored and the IM switch has been started.
        ConversationMessageMgr.getInstance().calcOtherStudioUnread();
    }

    /**
     * Three cases: a different non-null studio, a switch to no studio, or no change (both null or
     * equal). Listeners are told only in the first two; a requested IM login runs in all three,
     * relying on autoLoginIM to return early when the target account is already signed in. The
     * bean is persisted in every case once it exists.
     */
    private void autoStudio(Studio newStudio, boolean isLogimIM) {
        FLog.d("autoStudio() called with: studio = [" + newStudio + "], isLogimIM = [" + isLogimIM + "]");
        if (userBean != null) {
            Studio lastStudio = userBean.getStudio();
            if (newStudio != null && !newStudio.equals(lastStudio)) {//工作室变了
                String studioId = newStudio.getId();
                userBean.setStudio(newStudio);
                notifyStudioChange(lastStudio, newStudio);
                if (isLogimIM) {
                    // Re-login only when there was no studio before or the id really changed; an
                    // updated copy of the same studio (same id, other fields differ) is stored and
                    // announced but keeps the IM session. A null new id after an existing studio
                    // also skips re-login.
                    if (lastStudio == null || lastStudio != null && studioId != null && !studioId.equals(lastStudio.getId())) {
                        //更换工作室了,更换im账号
                        autoLoginIM();
                    } else {
                        Log.d("IMMgr", "当前切换的工作室id相同，不用重新登录im,:studioId" + studioId);
                    }
                }

            } else if (lastStudio != null && newStudio == null) {//更换为无工作室
                userBean.setStudio(newStudio);
                notifyStudioChange(lastStudio, newStudio);
                if (isLogimIM) {
                    autoLoginIM();
                }
            } else { //没有变化：1.lastStudio空，newStudio 空；2.一样
                userBean.setStudio(newStudio);
                if (isLogimIM) {
                    autoLoginIM();
                }
            }
            // Persisting here lets the studio survive a restart, because the constructor reloads
            // the bean from this key.
            String serialize = ObjectSerializer.serialize(userBean);
            Sp.putString(MuMianApplication.getContext(), "user", serialize);
        } else {
            Log.d("IMMgr", "用户账号为空，无法登录");
        }
    }


    public void attachAdapter(UserInfoProviderAdapter adapter) {
        if (!adapters.contains(adapter)) {
            adapters.add(adapter);
        }
    }

    public void destoryAdapter(UserInfoProviderAdapter adapter) {
        if (adapters.contains(adapter)) {
            adapters.remove(adapter);
        }
    }

    public void notifyDataSetChanged() {
        for (UserInfoProviderAdapter adapter : adapters) {
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Only a successful response reaches setDataSourceInfo; unsuccessful responses and network
     * failures are ignored, leaving the cached info in place.
     */
    private void getInfoFromService() {
        RetrofitMgr.getInstance().create(AppService.class)
                .usersInfo()
                .compose(NetScheduler.switchSchedulers())
                .subscribe(new RequestObservable<BaseResp<UserInfo>>() {
                    @Override
                    public void doSuccess(BaseResp<UserInfo> result) {
                        if (result.isSuccess()) {
                            final UserInfo payload = result.getPayload();
                            setDataSourceInfo(payload);
                        }
                    }

                    @Override
                    public void doFail(Throwable e) {

                    }
                });
    }

    /**
     * User type above 0 and not 1 counts as assistant: with a studio it uses the studio's
     * imAccount and userSig, otherwise the personal userId with the bean's userSig. Type 0, 1 or
     * negative uses userId and userSig directly. Example: type 2 with a studio logs into the
     * studio account, type 1 into its own userId. Each branch returns early when V2TIMManager
     * already reports that same account.
     */
    public void autoLoginIM() {
        String inImAccount;//需要登陆的im账号
        String userSig = null;
        Log.d("IMMgr", "开始登陆im");
        if (userBean != null) {
            inImAccount = null;
            String studioImAccount;
            int type = userBean.getType();
            // A flagged invalid token stops before any IM call, so no login is attempted until the
            // flag changes.
            if (userBean.getIsTokenInvaild() == 1) {
                Log.d("IMMgr", "用户token失效了");
                return;
            }
            if (type > 0 && type != 1) {//助理身份登录
                //只有助理才需要判断工作室，工作室下有工作室的imAccount
                Log.d("IMMgr", "助理身份登录");
                String userId = userBean.getUserId();
                userSig = userBean.getUserSig();
                Studio studio = userBean.getStudio();
                if (studio != null) {
                    Log.d("IMMgr", "助理存在工作室，开始登陆工作室账号" + studio.toString());
                    studioImAccount = studio.getImAccount();
                    userSig = studio.getUserSig();
                    // Both values are needed; with either empty the current IM session, if any, is
                    // left as it is.
                    if (TextUtils.isEmpty(studioImAccount) || TextUtils.isEmpty(userSig)) {
                        Log.d("IMMgr", "登录账号为空，无法登录");
                        return;
                    } else {
                        Log.d("IMMgr", "studioImAccount" + ":" + studioImAccount);
                        inImAccount = studioImAccount;
                        String loginUser = V2TIMManager.getInstance().getLoginUser();
                        if (loginUser != null && loginUser.equals(inImAccount)) {
                            Log.d("IMMgr", "账号相同，不登录");
                            return;
                        }
                    }
                } else {
                    Log.d("IMMgr", "助理当前没有工作室，登录个人im账号");
                    inImAccount = userId;
                    String loginUser = V2TIMManager.getInstance().getLoginUser();
                    if (loginUser != null && loginUser.equals(inImAccount)) {
                        Log.d("IMMgr", "账号相同，不登录");
                        return;
                    }
                }
            } else {//医生身份或没选择身份，登录都用的是userBean中的账号
                Log.d("IMMgr", "医生身份登录||未选择身份，用初始账密登录");
                inImAccount = userBean.getUserId();
                userSig = userBean.getUserSig();
                String loginUser = V2TIMManager.getInstance().getLoginUser();
                if (loginUser != null && loginUser.equals(inImAccount)) {
                    Log.d("IMMgr", "账号相同loginUser" + loginUser);
                    return;
                }
            }
        } else {
            // Without a bean inImAccount stays null and the guard below skips the login.
            inImAccount = null;
        }
        // userSig can still be null here when the bean has none, which also skips the login
        // without notifying listeners.
        if (inImAccount != null && userSig != null) {
            String loginUser = V2TIMManager.getInstance().getLoginUser();
            // Another account is signed in: log out first, then rerun the whole method after 300
            // ms so the account is chosen again from current state. A failed logout ends here with
            // no retry and no listener callback.
            if (loginUser != null && !loginUser.equals(inImAccount)) {
                Log.w("IMMgr", "有im登录，先退出");
                IMMgr.logout(new IUIKitCallBack() {
                    @Override
                    public void onSuccess(Object data) {
                        Log.w("IMMgr", "有im登录，先退出===》》》onSuccess() called with: data = [" + data + "]");
                        Log.w("IMMgr", "自动登录" + "" + Thread.currentThread().getName() + "]");
                        // new Handler() binds to the Looper of the thread running onSuccess, so
                        // that thread must have one.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                autoLoginIM();
                            }
                        }, 300);
                    }

                    @Override
                    public void onError(String module, int errCode, String errMsg) {
                        Log.w("IMMgr", "有im登录，先退出===》》》onError() called with: errMsg = [" + errMsg + "]");
                    }
                });
                return;
            }
            // Captured by the callbacks so listeners and cImAccount get the account chosen for
            // this attempt.
            final String finalMUserId = inImAccount;
            IMMgr.autoLogin(inImAccount, userSig, new IMLoginListener() {
                @Override
                public void onLogining() {
                    logining(finalMUserId);
                }

                @Override
                public void onSuccess(Object response) {
                    // Set before loginSuccess so getImAccount already returns the new account
                    // inside listener callbacks.
                    cImAccount = finalMUserId;
                    loginSuccess(finalMUserId);
                }

                @Override
                public void onError(String module, int code, String msg) {
                    loginFail(finalMUserId, code, msg);
                }
            });
        }
    }


    private void loginFail(String imAccount, int errorCode, String error) {
        Log.d("IMMgr", "loginFail() called with: userId = [" + imAccount + "], errCode = [" + errorCode + "], errMsg = [" + error + "]");
        for (UserIMLoginListener imLoginListener : imListeners) {
            imLoginListener.loginFail(imAccount, errorCode, error);
        }
    }

    /**
     * 正在登陆
     *
     * @param inImAccount
     */
    private void logining(String inImAccount) {
        for (UserIMLoginListener imLoginListener : imListeners) {
            imLoginListener.logining(inImAccount);
        }
    }

    /**
     * im实时连接状态变化
     *
     * @param isconnected
     */
    public void imConnected(boolean isconnected) {
        // Only relays the connection state to IM listeners; nothing is stored here.
        Log.d("IMMgr", "imConnected() called with: isconnected = [" + isconnected + "]");
        for (UserIMLoginListener imLoginListener : imListeners) {
            imLoginListener.imConnected(isconnected);
        }
    }

    /**
     * Also reached from loginIM with a studio account. The push alias is the user id, not the IM
     * account, and the third-party push token is handed to the IM SDK before listeners are told.
     */
    public void loginSuccess(String inImAccount) {
        Log.d("IMMgr", "loginSuccess() called with: imAccount = [" + inImAccount + "]");
        // pushes are addressed to the user; the ways out clear the alias again
        if (userBean != null) {
            MobPushMgr.setAlias(userBean.getUserId());
        }
        ThirdPushTokenMgr.getInstance().setPushTokenToTIM();
        for (UserIMLoginListener imLoginListener : imListeners) {
            imLoginListener.loginSuccess(inImAccount);
        }
    }

    public void addImLoginListener(UserIMLoginListener imLoginListener) {
        if (!imListeners.contains(imLoginListener)) {
            imListeners.add(imLoginListener);
        }
    }

    public void removeImLoginListener(UserIMLoginListener imLoginListener) {
        if (imListeners.contains(imLoginListener)) {
            imListeners.remove(imLoginListener);
        }
    }

    public void notifyStudioChange(Studio oldStudio, Studio newStudio) {
        // Iterating a copy lets a listener add or remove studio listeners while being notified.
        for (UserStudioChangedListener studioChangedListener : new ArrayList<>(studioChangedListeners)) {
            studioChangedListener.onStudioChanged(oldStudio, newStudio);
        }
    }

    public void addStudioChangeListener(UserStudioChangedListener listener) {
        if (!studioChangedListeners.contains(listener)) {
            studioChangedListeners.add(listener);
        }
    }

    public void removeStudioChangeListener(UserStudioChangedListener listener) {
        if (studioChangedListeners.contains(listener)) {
            studioChangedListeners.remove(listener);
        }
    }


    /**
     * start is called first, then the server switch; a successful payload is logged into IM
     * through loginIM, whose outcome maps to switchSuccess or switchFail. Network failures and
     * unsuccessful responses report code -1 with their message.
     */
    private void switchStudio(final String studioId, final UserInfoProvider.OnSwitchStudioListener onSwitchStudioListener) {
        if (onSwitchStudioListener != null) {
            onSwitchStudioListener.start();
        }
        RetrofitMgr.getInstance().create(AppService.class)
                .switchStudio(studioId)
                .compose(NetScheduler.switchSchedulers())
                .subscribe(new RequestObservable<BaseResp<Studio>>() {
                    @Override
                    public void doSuccess(BaseResp<Studio> result) {
                        if (result.isSuccess()) {
                            //再根据新的studio切换im
                            Studio payload = result.getPayload();
                            MuMianApplication.getProvider().loginIM(payload, new IMLoginListener() {
                                @Override
                                public void onLogining() {
                                }

                                @Override
                                public void onSuccess(Object response) {
                                    if (onSwitchStudioListener != null) {
                                        onSwitchStudioListener.switchSuccess(response);
                                    }
                                }

                                @Override
                                public void onError(String module, int errCode, String errMsg) {
                                    if (onSwitchStudioListener != null) {
                                        onSwitchStudioListener.switchFail(errCode, errMsg);
                                    }
                                }
                            });
                        } else {
                            if (onSwitchStudioListener != null) {
                                onSwitchStudioListener.switchFail(-1, result.getMessage());
                            }
                        }
                    }

                    @Override
                    public void doFail(Throwable e) {
                        if (onSwitchStudioListener != null) {
                            onSwitchStudioListener.switchFail(-1, e.getMessage());
                        }
                    }
                });
    }

    /**
     * 工作室im直接登录用
     *
     * @param studio
     * @param callBack
     */
    public void loginIM(Studio studio, IMLoginListener callBack) {
        // Shown notifications are cleared before changing accounts; studio must be non-null
        // because its fields are read immediately.
        NotificationUtil.clearNotification(MuMianApplication.getContext());
        Log.d("切换工作室", "loginIM() called with: studio = [" + studio + "], callBack = [" + callBack + "]");
        IMMgr.autoLogin(studio.getImAccount(), studio.getUserSig(), new IMLoginListener() {
            @Override
            public void onLogining() {
                if (callBack != null) {
                    callBack.onLogining();
                }
            }

            @Override
            public void onSuccess(Object response) {
                Log.d("UserInfoProvider", "onSuccess() called with: data = [" + Thread.currentThread().getName() + "]");
                cImAccount = studio.getImAccount();
                // false keeps autoStudio from starting a second IM login for the account just
                // signed in; it still stores, persists and announces the studio.
                autoStudio(studio, false);
                // Runs before callBack so provider state and listeners are updated by the time the
                // caller hears of success.
                loginSuccess(studio.getImAccount());
                if (callBack != null) {
                    callBack.onSuccess(response);
                }
            }

            @Override
            public void onError(String module, int code, String msg) {
                if (callBack != null) {
                    callBack.onError(module, code, msg);
                }
            }
        });
    }

    /**
     * 获取通知设置服务端配置
     */
    public void refreshNoticeSetting() {
        requestNotice();
    }

    /**
     * Server items are merged into noticeMap by item key, so local keys the server omits keep
     * their values; the merged map is then written back as JSON.
     */
    private void requestNotice() {
        RetrofitMgr.getInstance().create(AppService.class)
                .notice()
                .compose(NetScheduler.switchSchedulers())
                .subscribe(new RequestObservable<BaseResp<NoticeData>>() {
                    @Override
                    public void doSuccess(BaseResp<NoticeData> result) {
                        if (result.isSuccess()) {
                            NoticeData payload = result.getPayload();
                            if (payload != null) {
                                List<NoticeData.NoticeSetPayloadsBean> noticeSet = payload.getNoticeSetPayloads();
                                for (NoticeData.NoticeSetPayloadsBean set : noticeSet) {
                                    noticeMap.put(set.getItem(), set.getStatus());
                                }
                                String noticeMapString = new Gson().toJson(noticeMap);
                                Sp.putString(MuMianApplication.getContext(), "notice_setting", noticeMapString);
                            }
                            Log.d("MUMIAN_DATA", " 通知设置： " + String.valueOf(noticeMap));
                        }
                    }

                    @Override
                    public void doFail(Throwable e) {

                    }
                });
    }

    /**
     * Maps the setting key to an index 0 to 4 and stores the switch only locally; no request is
     * sent, and a later requestNotice can overwrite the same index. Example:
     * ("setting_reminder_schedule", 1) stores 4 to 1 and saves {"4":1}. Unknown keys change
     * nothing.
     */
    public void setNoticeSwitch(String type, int needShow) {
        int index;
        if ("setting_reminder_system".equals(type)) {
            index = 0;
        } else if ("setting_reminder_add_doctor".equals(type)) {
            index = 1;
        } else if ("setting_reminder_add_patient".equals(type)) {
            index = 2;
        } else if ("setting_reminder_unread_texts".equals(type)) {
            index = 3;
        } else if ("setting_reminder_schedule".equals(type)) {
            index = 4;
        } else {
            index = -1;
        }
        if (-1 < index) {
            noticeMap.put(index, needShow);
            String noticeMapString = new Gson().toJson(noticeMap);
            Sp.putString(MuMianApplication.getContext(), "notice_setting", noticeMapString);
        }
    }


    /**
     * @param type 通知类型
     * @return 开关状态，未设置时为-1
     */
    public int getNoticeSwitch(int type) {
        // Keys are the indices from setNoticeSwitch or the item values from the server.
        Integer integer = noticeMap.get(type);
        return integer != null ? integer : -1;
    }

    public String getImAccount() {
        return cImAccount;
    }

    /**
     * Returns the live map, so changes made through it show up here but reach storage only at the
     * next setNoticeSwitch or requestNotice write.
     */
    public Map<Integer, Integer> getNoticeMap() {
        return noticeMap;
    }

    /**
     * Called synchronously by notifyDataSetChanged after persisted user data changes.
     */
    public interface UserInfoProviderAdapter {

        void notifyDataSetChanged();
    }

    /**
     * start comes before the request, then switchSuccess or switchFail; code -1 marks failures
     * before the IM step.
     */
    public interface OnSwitchStudioListener {
        void start();

        void switchSuccess(Object response);

        void switchFail(int code, String error);
    }
}
