/*
 * Runs the audio screen of a group call on top of BaseAVCallActivity and keeps one grid entry per
 * participant in mLayoutManagerTrtc. Two static starters pack the group id, a type code, the room
 * id, the user list and the extras into an intent for this activity. The show and dialing
 * overrides add the local user and the other participants to the grid through addUserToManager.
 * The call listener adds, refreshes and removes entries as users enter, leave, reject, don't
 * answer or are busy, and it keeps mCallUserModelList and mCallUserModelMap in step. A missing
 * name or avatar is fetched from the app server first, and from the IM SDK when the server gives
 * nothing usable.
 */
package com.evvivio.mumian.module.main.message.chat.call.audio;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMUserFullInfo;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.liteav.login.ProfileManager;
import com.tencent.liteav.login.UserModel;
import com.tencent.liteav.model.IntentParams;
import com.tencent.liteav.model.TRTCAVCallListener;
import com.tencent.qcloud.tim.uikit.component.picture.imageEngine.impl.GlideEngine;
import com.tencent.qcloud.tim.uikit.utils.TUIKitLog;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;
import com.obvetor.base.common.http.NetScheduler;
import com.obvetor.base.common.http.RetrofitMgr;
import com.evvivio.mumian.R;
import com.evvivio.mumian.common.bean.ResultItem;
import com.evvivio.mumian.common.bean.http.BaseResp;
import com.evvivio.mumian.common.http.AppService;
import com.evvivio.mumian.common.http.InfoImAccountData;
import com.evvivio.mumian.common.http.RequestObservable;
import com.evvivio.mumian.module.main.message.chat.ChatActivity;
import com.evvivio.mumian.module.main.message.chat.call.BaseAVCallActivity;
import com.evvivio.mumian.module.main.message.chat.call.BaseTRTCAVCallListener;
import com.evvivio.mumian.module.main.message.chat.call.audio.layout.AudioCallEntity;
import com.evvivio.mumian.module.main.message.chat.call.audio.layout.TRTCAudioGridLayout;
import com.evvivio.mumian.module.main.message.chat.call.audio.layout.TRTCAudioLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class AudioCallActivity extends BaseAVCallActivity {

    /**
     * Tag for addUserToManager and the IM SDK lookup logs; the roster logs use the literal tag
     * "AudioCallActivity" instead.
     */
    private final String TAG = "TRTCAVCallImpl1";

    @BindView(R.id.trtc_layout_manager)
    TRTCAudioGridLayout mLayoutManagerTrtc;

    /**
     * Starts the group chat screen and then this activity with type 2. Unlike startJoin, the user
     * list is passed as given, so a null list is not replaced with an empty one.
     */
    public static void startCallSomePeople(Context context, int roomId, List<UserModel> userModels,
                                           String groupId, int actionType, String extra) {
        //先打开会话页
        Intent chatIntent = new Intent(context, ChatActivity.class);
        chatIntent.putExtra("chatId", groupId);
        chatIntent.putExtra("isGroup", true);
        context.startActivity(chatIntent);

        // 再打开会议页
        Intent intent = new Intent(context, AudioCallActivity.class);
        intent.putExtra("group_id", groupId);
        intent.putExtra("type", 2);
        intent.putExtra("room_id", roomId);
        intent.putExtra("user_model", new IntentParams(userModels));
        intent.putExtra("extra_type", actionType);
        intent.putExtra("extra", extra);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * Join entry point, type 3: the same extras as startCallSomePeople, but a null user list
     * becomes an empty list and no chat screen is opened first.
     */
    public static void startJoin(Context context, int roomId, List<UserModel> userModels, String groupId,
                                 int actionType, String extra) {
        Intent intent = new Intent(context, AudioCallActivity.class);
        intent.putExtra("group_id", groupId);
        intent.putExtra("type", 3);
        intent.putExtra("room_id", roomId);

        intent.putExtra("user_model", new IntentParams(userModels == null ? new ArrayList<>() : userModels));
        intent.putExtra("extra_type", actionType);
        intent.putExtra("extra", extra);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * Hands the audio listener defined below to the shared call logic.
     */
    @Override
    protected TRTCAVCallListener getTRTCAVCallListener() {
        return mTRTCAudioCallListener;
    }

    @Override
    protected View getShowView() {
        return mLayoutManagerTrtc;
    }

    @Override
    public void initUI() {
        // Set before super.initUI() so the value is already in place when the shared setup runs.
        mActivityType = 1;
        super.initUI();
    }

    /**
     * A joining user gets only their own entry here, then the screen switches straight to the
     * in-call view.
     */
    @Override
    public void showJoinView() {
        super.showJoinView();
        mLayoutManagerTrtc.setMySelfUserId(mSelfModel.userId);
        addUserToManager(mSelfModel);
        showCallingView();
    }

    @Override
    public void showWaitingResponseView() {
        super.showWaitingResponseView();
        //创建房主view
        AudioCallEntity callEntity = mLayoutManagerTrtc.allocAudioCallLayout(mSponsorUserModel.userId);
        callEntity.setUserName(mSponsorUserModel.userName);
        callEntity.setAvatar(mSponsorUserModel.userAvatar);
        updateUserView(mSponsorUserModel, callEntity);
        //更新多人邀请列表状态为正在通话中
        if (mOtherInvitingUserModelList != null) {
            for (UserModel userModel : mOtherInvitingUserModelList) {
                AudioCallEntity userModelEntity = addUserToManager(userModel);
                userModelEntity.setCalling(true);
                mLayoutManagerTrtc.update(userModelEntity);
            }
        }

    }

    /**
     * On the inviter side every callee is marked as calling; unlike the waiting view,
     * mCallUserModelList is iterated without a null check.
     */
    @Override
    public void showInvitingView() {
        super.showInvitingView();
        mLayoutManagerTrtc.setMySelfUserId(mSelfModel.userId);
        addUserToManager(mSelfModel);

        for (UserModel userModel : mCallUserModelList) {
            AudioCallEntity callEntity = addUserToManager(userModel);
            callEntity.setCalling(true);
            mLayoutManagerTrtc.update(callEntity);
        }
    }

    @Override
    protected void dialing() {
        // Dialing only makes the grid visible and adds the local user; callees are not shown at
        // this point.
        mLayoutManagerTrtc.setVisibility(View.VISIBLE);
        mLayoutManagerTrtc.setMySelfUserId(mSelfModel.userId);
        addUserToManager(mSelfModel);
    }

    /**
     * Each callback except onGroupCallInviteeListUpdate, onLineBusy and onUserVoiceVolume posts
     * its work to the UI thread before touching the grid or the roster collections.
     */
    TRTCAVCallListener mTRTCAudioCallListener = new BaseTRTCAVCallListener() {
        @Override
        public void onGroupCallInviteeListUpdate(List<String> userIdList) {
            Log.d(TAG, "onGroupCallInviteeListUpdate() called with: userIdList = [" + userIdList + "]");
        }

        @Override
        public void onUserEnter(final String userId) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    //显示接通view(变成通话状态)
                    showCallingView();
                    // An existing entry means the user was already shown, for example as an
                    // invitee, so only its loading state stops. Otherwise the profile is fetched
                    // and the user is added to the list, the map and the grid.
                    AudioCallEntity callEntity = mLayoutManagerTrtc.findAudioCallLayout(userId);
                    if (callEntity != null) {
                        callEntity.stopLoading();
                    } else {
                        //根据用户ID获取用户信息
                        ProfileManager.getInstance().getUserInfoByUserId(userId, new ProfileManager.GetUserInfoCallback() {
                            @Override
                            public void onSuccess(UserModel model) {
                                mCallUserModelList.add(model);
                                mCallUserModelMap.put(model.userId, model);
                                addUserToManager(model);
                            }

                            @Override
                            public void onFailed(int code, String msg) {
                                ToastUtil.toastLongMessage("获取用户" + userId + "的资料失败");
                                // If the profile lookup fails, a placeholder model is built with
                                // the user id as its name and with an empty avatar.
                                // addUserToManager then passes it to updateUserView, which tries
                                // the server and the IM SDK again.
                                UserModel model = new UserModel();
                                model.userId = userId;
                                model.phone = "";
                                model.userName = userId;
                                model.userAvatar = "";
                                mCallUserModelList.add(model);
                                mCallUserModelMap.put(model.userId, model);
                                addUserToManager(model);
                            }
                        });
                    }
                }
            });
        }

        @Override
        public void onUserLeave(String userId) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    //隐藏view（trtc中用户离开取消grid中的渲染）
                    mLayoutManagerTrtc.recyclerAudioCallLayout(userId);
                    UserModel userModel = mCallUserModelMap.remove(userId);
                    if (userModel != null) {
                        mCallUserModelList.remove(userModel);
                    }
                    Log.d("AudioCallActivity", "mCallUserModelMap:" + mCallUserModelMap);

                }
            });
        }

        @Override
        public void onReject(String userId) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    //拒绝后隐藏此人view（trtc中用户离开取消grid中的渲染）
                    if (mCallUserModelMap.containsKey(userId)) {
                        mLayoutManagerTrtc.recyclerAudioCallLayout(userId);
                        UserModel userModel = mCallUserModelMap.remove(userId);
                        if (userModel != null) {
                            mCallUserModelList.remove(userModel);
                        }
                    }
                    Log.d("AudioCallActivity", "mCallUserModelMap:" + mCallUserModelMap);

                }
            });
        }

        @Override
        public void onNoResp(String userId) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    //未响应后隐藏此人view（trtc中用户离开取消grid中的渲染）
                    if (mCallUserModelMap.containsKey(userId)) {
                        UserModel userModel = mCallUserModelMap.remove(userId);
                        if (userModel != null) {
                            mCallUserModelList.remove(userModel);
                        }
                    }
                    Log.d("AudioCallActivity", "mCallUserModelMap:" + mCallUserModelMap);
                    mLayoutManagerTrtc.recyclerAudioCallLayout(userId);
                }
            });
        }

        // Same cleanup as onReject, but run directly in the callback instead of being posted with
        // runOnUiThread.
        @Override
        public void onLineBusy(String userId) {
            //忙线隐藏此人view（trtc中用户离开取消grid中的渲染）
            if (mCallUserModelMap.containsKey(userId)) {
                mLayoutManagerTrtc.recyclerAudioCallLayout(userId);
                UserModel userModel = mCallUserModelMap.remove(userId);
                if (userModel != null) {
                    mCallUserModelList.remove(userModel);
                }
                Log.d("AudioCallActivity", "mCallUserModelMap:" + mCallUserModelMap);
            }
        }

        @Override
        public void onUserVoiceVolume(Map<String, Integer> volumeMap) {
            // Volumes for ids that have no grid entry are skipped.
            for (Map.Entry<String, Integer> entry : volumeMap.entrySet()) {
                String userId = entry.getKey();
                AudioCallEntity callEntity = mLayoutManagerTrtc.findAudioCallLayout(userId);
                if (callEntity != null) {
                    callEntity.setVoiceVolume(entry.getValue());
                }
            }
        }
    };

    /**
     * Allocates the grid entry for the user's id and fills it from the model. updateUserView may
     * then finish the name or avatar asynchronously. The entry is returned so callers can mark it
     * as calling and refresh it.
     */
    private AudioCallEntity addUserToManager(UserModel userModel) {
        // 为用户分配通话条目并填充资料
        Log.d(TAG, "addUserToManager() called with: userModel = [" + userModel + "]");
        AudioCallEntity callEntity = mLayoutManagerTrtc.allocAudioCallLayout(userModel.userId);
        callEntity.setUserName(userModel.userName);
        callEntity.setUserId(userModel.userId);
        callEntity.setAvatar(userModel.userAvatar);
        updateUserView(userModel, callEntity);
        return callEntity;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 100 with RESULT_OK carries the picked contacts as a serializable "list"
        // extra.
        if (100 == requestCode && Activity.RESULT_OK == resultCode) {
            @SuppressWarnings("unchecked")
            ArrayList<ResultItem> itemList = (ArrayList<ResultItem>) data.getSerializableExtra("list");
            Log.d("AudioCallActivity", "itemList:" + itemList);
            if (itemList.size() > 0) {
                List<String> userIdList = new ArrayList<>();
                for (int i = 0; i < itemList.size(); i++) {
                    ResultItem resultItem = itemList.get(i);
                    // Contacts already in the map are skipped. For example, if A and B are picked
                    // and A is already in the call, only B is added to the roster, to the grid as
                    // calling, and to userIdList.
                    if (!mCallUserModelMap.containsKey(resultItem.getImAccount())) {
                        UserModel model = new UserModel();
                        model.userAvatar = resultItem.getIconUrl();
                        model.userId = resultItem.getImAccount();
                        model.userName = resultItem.getName();
                        userIdList.add(model.userId);
                        mCallUserModelList.add(model);
                        mCallUserModelMap.put(model.userId, model);
                        AudioCallEntity callEntity = addUserToManager(model);
                        callEntity.setCalling(true);
                        mLayoutManagerTrtc.update(callEntity);
                    }
                }
                String userData = mExtra;
                // Only the newly picked ids are invited, into the current room and group, with the
                // extra type and extra data taken from the original launch.
                mITRTCAVCall.groupCall(null, mRoomId, userIdList, 1, mGroupId, mExtraType, userData);
            }
        }
    }

    /**
     * Returns at once when both name and avatar are present. Otherwise it asks the app server
     * about this single id. layout is typed as Object and is handled as an AudioCallEntity or an
     * ImageView.
     */
    private void updateUserView(UserModel userModel, Object layout) {
        if (!TextUtils.isEmpty(userModel.userName) && !TextUtils.isEmpty(userModel.userAvatar)) {
            return;
        }
        ArrayList<String> users = new ArrayList<>();
        users.add(userModel.userId);
        RetrofitMgr.getInstance().create(AppService.class).infoImAccountList(users)
                .compose(NetScheduler.switchSchedulers())
                .subscribe(new RequestObservable<BaseResp<InfoImAccountData>>() {
                    @Override
                    public void doSuccess(BaseResp<InfoImAccountData> baseResp) {
                        // Only the first record is used. The user type is always copied, while the
                        // name and avatar overwrite the model only when they are non-empty.
                        if (baseResp.isSuccess()) {
                            List<InfoImAccountData.DataBean> data = baseResp.getPayload().getData();
                            if (data != null && data.size() > 0) {
                                InfoImAccountData.DataBean dataBean = data.get(0);
                                String imageUrl = dataBean.getAvatar();
                                String name = dataBean.getName();
                                int type = dataBean.getType();
                                userModel.type = type;
                                if (!TextUtils.isEmpty(name)) {
                                    userModel.userName = name;
                                    ((AudioCallEntity) layout).setUserName(name);
                                }
                                if (layout instanceof AudioCallEntity) {
                                    ((AudioCallEntity) layout).type = type;
                                }
                                if (!TextUtils.isEmpty(imageUrl)) {
                                    userModel.userAvatar = imageUrl;
                                    if (layout instanceof ImageView) {
                                        GlideEngine.loadCornerImage((ImageView) layout, userModel.userAvatar, null, 30.0F);
                                    } else if (layout instanceof AudioCallEntity) {
                                        ((AudioCallEntity) layout).setAvatar(imageUrl);
                                    }
                                }
                                // update() with no argument refreshes the whole grid, since the
                                // entry itself was changed in place.
                                if (layout instanceof AudioCallEntity) {
                                    mLayoutManagerTrtc.update();
                                }
                            } else {
                                // An empty payload, an unsuccessful response, or a request failure
                                // each fall back to the IM SDK lookup for the same id list.
                                tencentInfo(userModel, layout, users);
                            }
                        } else {
                            tencentInfo(userModel, layout, users);
                        }
                    }

                    @Override
                    public void doFail(Throwable t) {
                        tencentInfo(userModel, layout, users);
                    }
                });

    }

    /**
     * Second source of profile data, from the IM SDK; an error here is only logged, so the entry
     * keeps whatever it already showed.
     */
    private void tencentInfo(UserModel userModel, Object layout, ArrayList<String> users) {
        // 拉取用户 nickname 和头像信息，用于通话界面展示
        V2TIMValueCallback<List<V2TIMUserFullInfo>> callback = new V2TIMValueCallback<List<V2TIMUserFullInfo>>() {
            @Override
            public void onError(int code, String desc) {
                TUIKitLog.w(TAG, "getUsersInfo code:" + code + "|desc:" + desc);
            }

            @Override
            public void onSuccess(List<V2TIMUserFullInfo> v2TIMUserFullInfos) {
                // 填充 UI
                if (v2TIMUserFullInfos != null && v2TIMUserFullInfos.size() == 1) {
                    // The nickname fills only a name that is still empty, but the face URL always
                    // replaces the model's avatar, even when it is empty. A TRTCAudioLayout
                    // receives the nickname through setUserId.
                    if (TextUtils.isEmpty(userModel.userName)) {
                        userModel.userName = v2TIMUserFullInfos.get(0).getNickName();
                        if (layout instanceof TRTCAudioLayout) {
                            ((TRTCAudioLayout) layout).setUserId(v2TIMUserFullInfos.get(0).getNickName());
                        } else if (layout instanceof AudioCallEntity) {
                            ((AudioCallEntity) layout).setUserName(v2TIMUserFullInfos.get(0).getNickName());
                        }
                    }
                    userModel.userAvatar = v2TIMUserFullInfos.get(0).getFaceUrl();
                    if (layout instanceof TRTCAudioLayout) {
                        GlideEngine.loadCornerImage(((TRTCAudioLayout) layout).getImageView(), userModel.userAvatar, null, 30.0F);
                    } else if (layout instanceof ImageView) {
                        GlideEngine.loadCornerImage(((ImageView) layout), userModel.userAvatar, null, 30.0F);
                    } else if (layout instanceof AudioCallEntity) {
                        ((AudioCallEntity) layout).setAvatar(v2TIMUserFullInfos.get(0).getFaceUrl());
                    }
                    if (layout instanceof AudioCallEntity) {
                        mLayoutManagerTrtc.update();
                    }
                } else {
                    // Any result other than exactly one profile is logged and ignored.
                    TUIKitLog.w(TAG, "getUsersInfo v2TIMUserFullInfos error");
                }
            }
        };
        V2TIMManager.getInstance().getUsersInfo(users, callback);
    }

    /**
     * Layout inflated by the shared activity setup; it must contain trtc_layout_manager for the
     * view binding to succeed.
     */
    @Override
    public int contentLayoutId() {
        return R.layout.activity_audio_call;
    }
}
