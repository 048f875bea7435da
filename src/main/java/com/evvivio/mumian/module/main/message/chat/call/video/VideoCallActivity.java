/*
 * Runs the video screen of a call on top of BaseAVCallActivity. The static starters build the
 * intents. The show* methods put the own camera tile and one tile per invited user into the
 * TRTCVideoLayoutManager, and the TRTCAVCallListener callbacks add, update or recycle tiles as
 * users enter, leave, reject, give no answer or turn video on and off. The inherited
 * mCallUserModelList and mCallUserModelMap are edited together, so each user id maps to the model
 * held in the list. Missing names and avatars are asked of the app's own server first, then of the
 * Tencent IM user profile, and users picked on another screen come back through onActivityResult
 * and are invited into the running call.
 */
package com.evvivio.mumian.module.main.message.chat.call.video;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMUserFullInfo;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.liteav.login.UserModel;
import com.tencent.liteav.model.IntentParams;
import com.tencent.liteav.model.TRTCAVCallListener;
import com.tencent.qcloud.tim.uikit.component.picture.imageEngine.impl.GlideEngine;
import com.tencent.qcloud.tim.uikit.utils.TUIKitLog;
import com.obvetor.base.common.http.NetScheduler;
import com.obvetor.base.common.http.RetrofitMgr;
import com.evvivio.mumian.R;
import com.evvivio.mumian.common.bean.ResultItem;
import com.evvivio.mumian.common.bean.http.BaseResp;
import com.evvivio.mumian.common.http.AppService;
import com.evvivio.mumian.common.http.InfoImAccountData;
import com.evvivio.mumian.common.http.RequestObservable;
import com.evvivio.mumian.common.utils.ImageLoader;
import com.evvivio.mumian.module.main.message.chat.ChatActivity;
import com.evvivio.mumian.module.main.message.chat.call.BaseAVCallActivity;
import com.evvivio.mumian.module.main.message.chat.call.BaseTRTCAVCallListener;
import com.evvivio.mumian.module.main.message.chat.call.video.layout.TRTCVideoLayout;
import com.evvivio.mumian.module.main.message.chat.call.video.layout.TRTCVideoLayoutManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 主要逻辑实现类
 */
public class VideoCallActivity extends BaseAVCallActivity {
    /**
     * Holds one tile per user id; it is assigned by VideoCallActivity_ViewBinding, so it is null
     * until binding has run.
     */
    @BindView(R.id.trtc_layout_manager)
    TRTCVideoLayoutManager   mLayoutManagerTrtc;
    private final String TAG = "TRTCAVCallImpl2";
    /**
     * Camera side passed to openCamera and flipped by the camera switch click; starts on the front
     * camera.
     */
    private boolean isFrontCamera = true;
    /**
     * Corner radius passed to every loadCornerImage call in this class.
     */
    private static final int RADIUS = 0;



    /**
     * startActivities places the group chat under the call screen in one step, so leaving the call
     * lands in that chat; type 2 here versus 3 in startJoin is what tells the two starters' calls
     * apart.
     */
    public static void startCallSomePeople(Context context, int roomId, List<UserModel> userIds, String groupId, int extraType, String extra) {
        Intent chatIntent = new Intent(context, ChatActivity.class);
        chatIntent.putExtra("chatId", groupId);
        chatIntent.putExtra("isGroup", true);
        Intent callIntent = new Intent(context, VideoCallActivity.class);
        callIntent.putExtra("group_id", groupId);
        callIntent.putExtra("type", 2);
        callIntent.putExtra("room_id", roomId);
        callIntent.putExtra("user_model", new IntentParams(userIds));
        callIntent.putExtra("extra_type", extraType);
        callIntent.putExtra("extra", extra);
        callIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivities(new Intent[]{chatIntent, callIntent});
    }

    /**
     * Opens only the call screen, with type 3, and stacks no chat activity beneath it.
     */
    public static void startJoin(Context context, int roomId, List<UserModel> userIds, String groupId, int extraType, String extra) {
        Intent callIntent = new Intent(context, VideoCallActivity.class);
        callIntent.putExtra("group_id", groupId);
        callIntent.putExtra("type", 3);
        callIntent.putExtra("room_id", roomId);
        // A null list is replaced by an empty one so IntentParams always wraps a list.
        if (userIds == null) {
            userIds = new ArrayList<>();
        }
        callIntent.putExtra("user_model", new IntentParams(userIds));
        callIntent.putExtra("extra_type", extraType);
        callIntent.putExtra("extra", extra);
        callIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(callIntent);
    }


    @Override
    protected TRTCAVCallListener getTRTCAVCallListener() {
        return mTRTCAVCallListener;
    }

    @Override
    protected View getShowView() {
        return mLayoutManagerTrtc;
    }

    /**
     * Engine callbacks; most bodies are posted to the UI thread because they touch views and the
     * shared list and map.
     */
    TRTCAVCallListener mTRTCAVCallListener = new BaseTRTCAVCallListener() {
        @Override
        public void onUserEnter(String userid) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Switches to the in-call view as soon as any remote user enters.
                    showCallingView();
                    // The entering user gets a fresh model whose name is the id and whose avatar
                    // is empty, so the both-filled check in updateUserView fails and the profile
                    // is always fetched.
                    UserModel model = new UserModel();
                    model.userId = userid;
                    model.phone = "";
                    model.userName = userid;
                    model.userAvatar = "";
                    // Removing the model the map holds for this id before adding the new one keeps
                    // one entry per id in the list.
                    mCallUserModelList.remove(mCallUserModelMap.get(userid));
                    mCallUserModelList.add(model);
                    mCallUserModelMap.put(model.userId, model);

                    // Reuses a tile made while inviting; only a user with no tile yet gets a new
                    // one.
                    TRTCVideoLayout layout = mLayoutManagerTrtc.findCloudViewView(model.userId);
                    if (layout == null) {
                        layout = addUserToManager(model);
                    }
                    if (layout != null) {
                        // Video stays marked off until onUserVideoAvailable turns it on, and the
                        // loading started by the show* methods stops here.
                        layout.setVideoAvailable(false);
                        layout.stopLoading();
                    }

                    // layout may still be null when the manager had no tile to give;
                    // updateUserView then only fills in the model.
                    updateUserView(model, layout);

                }
            });

        }

        @Override
        public void onUserLeave(String userId) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // The tile is freed first, then the user leaves both map and list; an unknown
                    // id changes neither.
                    mLayoutManagerTrtc.recyclerCloudViewView(userId);
                    UserModel userModel = mCallUserModelMap.remove(userId);
                    if (userModel != null) {
                        mCallUserModelList.remove(userModel);
                    }

                }
            });
        }

        @Override
        public void onReject(String userId) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Only tracked users have their tile freed here, whereas onNoResp recycles the
                    // tile for any id.
                    if (mCallUserModelMap.containsKey(userId)) {
                        mLayoutManagerTrtc.recyclerCloudViewView(userId);
                        UserModel userModel = mCallUserModelMap.remove(userId);
                        if (userModel != null) {
                            mCallUserModelList.remove(userModel);
                        }
                    }
                }
            });
        }

        @Override
        public void onNoResp(String userId) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (mCallUserModelMap.containsKey(userId)) {
                        UserModel userModel = mCallUserModelMap.remove(userId);
                        if (userModel != null) {
                            mCallUserModelList.remove(userModel);
                        }
                    }
                    // Runs even for ids not in the map, so a tile without a model is still
                    // released.
                    mLayoutManagerTrtc.recyclerCloudViewView(userId);
                }
            });
        }


        @Override
        public void onLineBusy(String userId) {
            // A busy user is dropped like a rejecting one; an id not tracked is only logged
            // together with the current map.
            if (mCallUserModelMap.containsKey(userId)) {
                mLayoutManagerTrtc.recyclerCloudViewView(userId);
                UserModel userModel = mCallUserModelMap.remove(userId);
                if (userModel != null) {
                    mCallUserModelList.remove(userModel);
                }
            } else {
                Log.d(TAG, "onLineBusy() called with: userId = [" + userId + "]不在列表中：" + mCallUserModelMap);
            }
        }

        @Override
        public void onUserVideoAvailable(String userId, boolean isVideoAvailable) {
            // With no tile for the id, the event is ignored.
            TRTCVideoLayout layout = mLayoutManagerTrtc.findCloudViewView(userId);
            if (layout != null) {
                layout.setVideoAvailable(isVideoAvailable);
                if (isVideoAvailable) {
                    // Attaches the remote stream to the tile's video view when video turns on and
                    // stops rendering it when video turns off.
                    mITRTCAVCall.startRemoteView(userId, layout.getVideoView());
                } else {
                    mITRTCAVCall.stopRemoteView(userId);
                }
            }
        }

        @Override
        public void onUserVoiceVolume(Map<String, Integer> volumeMap) {
            // Each volume goes to the tile of the same id; ids with no tile are skipped.
            for (Map.Entry<String, Integer> entry : volumeMap.entrySet()) {
                String key = entry.getKey();
                TRTCVideoLayout layout = mLayoutManagerTrtc.findCloudViewView(key);
                if (layout != null) {
                    layout.setAudioVolumeProgress(entry.getValue());
                }
            }
        }

        // Invitee list changes are ignored; tiles follow only the per-user events above.
        @Override
        public void onGroupCallInviteeListUpdate(List<String> userIdList) {
        }
    };

    @Override
    public int contentLayoutId() {
        return R.layout.activity_video_call;
    }

    @Override
    public void initUI() {
        // Set before super.initUI runs, so the base setup already sees type 2.
        mActivityType = 2;
        super.initUI();
        // Handsfree and camera-switch buttons are hidden, and the hang-up button's left edge is
        // constrained to the parent instead.
        mLayoutHandsfree.setVisibility(View.GONE);
        mLayoutCameraSwitch.setVisibility(View.GONE);
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) mLayoutHangup.getLayoutParams();
        layoutParams.leftToLeft = ConstraintLayout.LayoutParams.PARENT_ID;
        mLayoutHangup.setLayoutParams(layoutParams);

    }

    /**
     * 显示通话等待接听界面
     */
    @Override
    public void showWaitingResponseView() {
        // Own tile first, with the camera opened into it, then a loading tile for each other
        // invitee; if no own tile can be had, no other tile is made either.
        super.showWaitingResponseView();
        // Tells the manager which id is the local user before that user's tile is allocated.
        mLayoutManagerTrtc.setMySelfUserId(mSelfModel.userId);
        final TRTCVideoLayout layout = addUserToManager(mSelfModel);
        if (layout == null) return;
        layout.setVideoAvailable(true);
        mITRTCAVCall.openCamera(isFrontCamera, layout.getVideoView());

        // A null list adds no extra tiles.
        if (mOtherInvitingUserModelList != null) {
            for (UserModel model : mOtherInvitingUserModelList) {
                TRTCVideoLayout layout1 = addUserToManager(model);
                if (layout1 == null) continue;
                layout1.setVideoAvailable(false);
                layout1.startLoading();
            }
        }
    }

    /**
     * 显示通话邀请用户界面
     */
    @Override
    public void showInvitingView() {
        // Same own-tile and camera setup as showWaitingResponseView, before the callees are laid
        // out.
        super.showInvitingView();
        mLayoutManagerTrtc.setMySelfUserId(mSelfModel.userId);
        final TRTCVideoLayout layout = addUserToManager(mSelfModel);
        if (layout == null) return;
        layout.setVideoAvailable(true);
        mITRTCAVCall.openCamera(isFrontCamera, layout.getVideoView());
        // With exactly one callee, the tile grid is hidden and a single card shows that user's
        // name, avatar and a waiting hint; with none or two or more, the grid is shown.
        if (mCallUserModelList.size() == 1) {
            UserModel model = mCallUserModelList.get(0);
            mLayoutCalled.setVisibility(View.VISIBLE);
            mLayoutManagerTrtc.setVisibility(View.GONE);
            mTvCalledTime.setVisibility(View.GONE);
            mTvStudioName.setText(model.userName);
            ImageLoader.display(getApplicationContext(), mCivAvatar, model.userAvatar);
            mTvCalledHint.setText("正在等待对方接受邀请…");
        } else {
            mLayoutCalled.setVisibility(View.GONE);
            mLayoutManagerTrtc.setVisibility(View.VISIBLE);
        }

        // Tiles are allocated for every callee even in the one-callee case where the grid is
        // hidden, so onUserEnter finds and reuses them.
        for (UserModel model : mCallUserModelList) {
            TRTCVideoLayout layout1 = addUserToManager(model);
            if (layout1 == null) continue;
            layout1.setVideoAvailable(false);
            layout1.startLoading();
        }
    }


    /**
     * Flips the stored side and passes the new value to switchCamera, so the flag matches the
     * camera last requested.
     */
    @OnClick({R.id.layout_camera_switch})
    public void onClick2(View v) {
        if (v.getId() == R.id.layout_camera_switch) {
            isFrontCamera = !isFrontCamera;
            mITRTCAVCall.switchCamera(isFrontCamera);
        }
    }


    /**
     * Gets a tile for the id from the manager and, when the model has an avatar URL, loads it into
     * the tile's head image; an empty avatar leaves the head image as it is. Returns null when the
     * manager gives no tile, and every caller then skips that user.
     */
    private TRTCVideoLayout addUserToManager(UserModel userModel) {
        TRTCVideoLayout layout = mLayoutManagerTrtc.allocCloudVideoView(userModel.userId);
        if (layout == null) return null;
        if (!TextUtils.isEmpty(userModel.userAvatar)) {
            GlideEngine.loadCornerImage(layout.getHeadImg(), userModel.userAvatar, null, RADIUS);
        }
        return layout;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 100 with RESULT_OK is handled; the chosen ResultItems arrive under the
        // "list" extra.
        if (100 == requestCode && RESULT_OK == resultCode) {
            ArrayList<ResultItem> itemList = (ArrayList<ResultItem>) data.getSerializableExtra("list");
            Log.d("AudioCallActivity", "itemList:" + itemList);
            if (itemList.size() > 0) {
                List<String> stringList = new ArrayList<>();

                // Items whose IM account is already tracked are skipped, so nobody in the call is
                // invited twice; new ones go into list and map and get a loading tile.
                for (int i = 0; i < itemList.size(); i++) {
                    ResultItem item = itemList.get(i);
                    if (!mCallUserModelMap.containsKey(item.getImAccount())) {
                        UserModel model = new UserModel();
                        model.userAvatar = item.getIconUrl();
                        model.userId = item.getImAccount();
                        model.userName = item.getName();
                        stringList.add(model.userId);
                        mCallUserModelList.add(model);
                        mCallUserModelMap.put(model.userId, model);
                        TRTCVideoLayout layout = addUserToManager(model);
                        if (layout != null) {
                            layout.startLoading();
                        }
                    }
                }
                String extra = mExtra;
                // Invites only the newly added ids into the current room as a group call of type
                // 2; if every picked item was already tracked, it is called with an empty list.
                mITRTCAVCall.groupCall(null, mRoomId, stringList, 2, mGroupId, mExtraType, extra);
            }
        }
    }

    @Override
    protected void dialing() {
        // Accepting needs no more here: showInvitingView already put up the own tile and camera.
    }

    /**
     * 显示通话加入界面
     */
    @Override
    protected void showJoinView() {
        // Sets up the own tile and camera like the other show* methods, then joins the room with
        // the stored group and extras and goes straight to the in-call view with no waiting stage;
        // nothing happens if no own tile can be allocated.
        mLayoutManagerTrtc.setMySelfUserId(mSelfModel.userId);
        final TRTCVideoLayout layout = addUserToManager(mSelfModel);
        if (layout == null) return;
        layout.setVideoAvailable(true);
        mITRTCAVCall.openCamera(isFrontCamera, layout.getVideoView());
        mITRTCAVCall.join(mStrRoomId, mRoomId, 2, mGroupId, mExtraType, mExtra);
        showCallingView();
    }

    @Override
    protected void onTimeCount(int count, int greenTime) {
        // Only when mExtraType is 1 and the user bean's type is 1 does a second time show next to
        // the elapsed one; otherwise elapsed seconds show as mm:ss in white, e.g. count 125 gives
        // "02:05".
        if (mExtraType != 1 || mUserBean.getType() != 1) {
            String formatTime = String.format("%02d:%02d", count / 60, count % 60);
            mTvCallTime.setText(formatTime);
            mTvCallTime.setTextColor(Color.parseColor("#FFFFFF"));
        } else {
            String allTime = String.format("%02d:%02d | %02d:%02d", count / 60, count % 60, greenTime / 60, greenTime % 60);
            mTvCallTime.setText(allTime);
            // Turns red once 60 seconds or less remain, e.g. greenTime 600 and count 540 give
            // "09:00 | 10:00" with 60 left, so red, while count 539 leaves 61 and stays white; it
            // also stays red after count passes greenTime.
            if ((greenTime - count) <= 60) {
                mTvCallTime.setTextColor(Color.parseColor("#FF4852"));
            } else {
                mTvCallTime.setTextColor(Color.parseColor("#FFFFFF"));
            }

        }
    }

    /**
     * Fills in a user's name and avatar and puts the avatar on showView, which may be an
     * ImageView, a TRTCVideoLayout or null; a model that already has both is left alone.
     * tencentInfo takes over after a failed request, an unsuccessful response or an empty result.
     */
    private void updateUserView(UserModel userModel, Object showView) {
        if (!TextUtils.isEmpty(userModel.userName) && !TextUtils.isEmpty(userModel.userAvatar)) {
            return;
        }
        final ArrayList<String> userId = new ArrayList<String>();
        userId.add(userModel.userId);
        RetrofitMgr.getInstance()
                .create(AppService.class)
                .infoImAccountList(userId)
                .compose(NetScheduler.switchSchedulers())
                .subscribe(new RequestObservable<BaseResp<InfoImAccountData>>() {
                    @Override
                    public void doSuccess(BaseResp<InfoImAccountData> resp) {
                        // Only the first entry is read, since a single id was sent.
                        if (resp.isSuccess()) {
                            List<InfoImAccountData.DataBean> dataBeans = resp.getPayload().getData();
                            if (dataBeans != null && dataBeans.size() > 0) {
                                InfoImAccountData.DataBean dataBean = dataBeans.get(0);
                                String avatar = dataBean.getAvatar();
                                String name = dataBean.getName();
                                int type = dataBean.getType();
                                // Empty server values never overwrite the model.
                                if (!TextUtils.isEmpty(name)) {
                                    userModel.userName = name;
                                }

                                if (!TextUtils.isEmpty(avatar)) {
                                    userModel.userAvatar = avatar;
                                    if (showView instanceof ImageView) {
                                        GlideEngine.loadCornerImage(((ImageView) showView), userModel.userAvatar, null, RADIUS);
                                    } else if (showView instanceof TRTCVideoLayout) {
                                        if (showView != null) {
                                            GlideEngine.loadCornerImage(((TRTCVideoLayout) showView).getHeadImg(), avatar, null, RADIUS);
                                        }
                                    }
                                } else {
                                    // no avatar: fall back to the default image for doctor (1) or nurse (2)
                                    if (showView instanceof TRTCVideoLayout) {
                                        // Default images are chosen only for types 1 and 2; any
                                        // other type, or an ImageView showView, gets no image
                                        // here.
                                        if (showView != null) {
                                            ImageView headImg = ((TRTCVideoLayout) showView).getHeadImg();
                                            if (1 == type) {
                                                GlideEngine.loadCornerImage(headImg, "", R.drawable.img_default_avatar_doctor, null, RADIUS);
                                            } else if (2 == type) {
                                                GlideEngine.loadCornerImage(headImg, "", R.drawable.img_default_avatar_nurse, null, RADIUS);
                                            }
                                        }
                                    }
                                }

                                // The map's entry, if the user is still tracked, receives the same
                                // name, avatar and phone; a user who left meanwhile is not added
                                // back.
                                UserModel userModel1 = mCallUserModelMap.get(userModel.userId);
                                if (userModel1 != null) {
                                    userModel1.userName = userModel.userName;
                                    userModel1.userAvatar = userModel.userAvatar;
                                    userModel1.phone = userModel.phone;
                                }

                            } else {
                                tencentInfo(userModel, showView, userId);
                            }
                        } else {
                            tencentInfo(userModel, showView, userId);
                        }
                    }

                    @Override
                    public void doFail(Throwable e) {
                        tencentInfo(userModel, showView, userId);
                    }
                });
    }

    /**
     * Asks the Tencent IM SDK for the single id's profile; an error, or a result that does not
     * hold exactly one entry, is only logged and leaves model and view unchanged.
     */
    private void tencentInfo(UserModel userModel, Object showView, ArrayList<String> userId) {
        V2TIMManager.getInstance().getUsersInfo(userId, new V2TIMValueCallback<List<V2TIMUserFullInfo>>() {
            @Override
            public void onError(int code, String desc) {
                TUIKitLog.w(TAG, "getUsersInfo code:" + code + "|desc:" + desc);
            }

            @Override
            public void onSuccess(List<V2TIMUserFullInfo> v2TIMUserFullInfos) {
                if (v2TIMUserFullInfos == null || v2TIMUserFullInfos.size() != 1) {
                    TUIKitLog.w(TAG, "getUsersInfo v2TIMUserFullInfos error");
                    return;
                }
                // keep a name that is already set
                if (TextUtils.isEmpty(userModel.userName)) {
                    userModel.userName = v2TIMUserFullInfos.get(0).getNickName();
                }
                // Unlike the name, the avatar is always replaced, even when the profile's face URL
                // is empty.
                userModel.userAvatar = v2TIMUserFullInfos.get(0).getFaceUrl();

                if (showView instanceof ImageView) {
                    GlideEngine.loadCornerImage(((ImageView) showView), userModel.userAvatar, null, RADIUS);
                } else {

                    if (showView instanceof TRTCVideoLayout) {
                        if (showView != null) {
                            GlideEngine.loadCornerImage(((TRTCVideoLayout) showView).getHeadImg(), userModel.userAvatar, null, RADIUS);
                        }
                    }


                }
                // Same copy into the tracked map entry as in updateUserView.
                UserModel userModel1 = mCallUserModelMap.get(userModel.userId);
                if (userModel1 != null) {
                    userModel1.userName = userModel.userName;
                    userModel1.userAvatar = userModel.userAvatar;
                    userModel1.phone = userModel.phone;
                }

            }
        });
    }


}
