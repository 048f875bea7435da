/*
 * Runs one audio or video call screen, from ringing or inviting through the call itself.
 * beforeOnCreate reads the intent into call type, room, group and invitee state. initUI then
 * registers the IM and call-engine listeners, starts a one-second timer thread and shows the
 * ringing, inviting or joining layout. Call-engine events pass through mTRTCAudioCallListener,
 * which updates the invited and in-room id lists before forwarding each event to the subclass
 * listener. For studio consultations (extra type 1) the timer counts against a purchased duration,
 * offers a five-minute extension near the end and closes the call when the patient leaves.
 */
package com.evvivio.mumian.module.main.message.chat.call;

import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Vibrator;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.liteav.login.ProfileManager;
import com.tencent.liteav.login.UserModel;
import com.tencent.liteav.model.ITRTCAVCall;
import com.tencent.liteav.model.IntentParams;
import com.tencent.liteav.model.TRTCAVCallImpl;
import com.tencent.liteav.model.TRTCAVCallListener;
import com.tencent.qcloud.tim.uikit.TUIKit;
import com.tencent.qcloud.tim.uikit.base.IMEventListener;
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfoUtil;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;
import com.obvetor.base.common.http.RetrofitMgr;
import com.obvetor.base.common.widget.CircleImageView;
import com.evvivio.mumian.R;
import com.evvivio.mumian.app.AbsActivity;
import com.evvivio.mumian.app.MuMianApplication;
import com.evvivio.mumian.common.bean.CallStudio;
import com.evvivio.mumian.common.bean.CustomMessageInfo;
import com.evvivio.mumian.common.bean.UserBean;
import com.evvivio.mumian.common.bean.http.BaseResp;
import com.evvivio.mumian.common.bean.im.CustomIMMsg;
import com.evvivio.mumian.common.http.AppService;
import com.evvivio.mumian.common.http.RequestObservable;
import com.evvivio.mumian.common.mgr.ChatMessageMgr;
import com.evvivio.mumian.common.utils.EventUtil;
import com.evvivio.mumian.common.utils.ImageLoader;
import com.evvivio.mumian.common.utils.MMDataUtil;
import com.evvivio.mumian.common.widget.dialog.HintDialog;
import com.evvivio.mumian.module.main.message.CallStudioMemberListActivity;
import com.pellator.loglib.FLog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Base for the audio and video call screens; subclasses provide the media view, the action run
 * after accepting, and an optional listener that receives each call event after this class has
 * handled it.
 */
public abstract class BaseAVCallActivity extends AbsActivity {

    /**
     * Log tag shared by the engine callbacks and the leave handling.
     */
    private final String TAG = "TRTCAVCallImpl0";
    private static final int MAX_SHOW_INVITING_USER = 2;
    protected static final int RADIUS = 30;

    /**
     * Values for PARAM_TYPE; beforeOnCreate falls back to TYPE_BEING_CALLED when the extra is
     * absent.
     */
    public static final int TYPE_BEING_CALLED = 1;
    /**
     * Has the same value as TYPE_JOIN, so initUI handles an intent carrying 3 as a join.
     */
    public static final int TYPE_BEING_CALLED_FROM_NOTIFICATION = 3;
    public static final int TYPE_CALL = 2;
    public static final int TYPE_JOIN = 3;

    public static final String PARAM_BEINGCALL_USER = "beingcall_user_model";
    public static final String PARAM_OTHER_INVITING_USER = "other_inviting_user_model";
    public static final String PARAM_GROUP_ID = "group_id";
    public static final String PARAM_STR_ROOM_ID = "str_room_id";
    public static final String PARAM_ROOM_ID = "room_id";
    public static final String PARAM_TYPE = "type";
    public static final String PARAM_USER = "user_model";

    /**
     * Compared against mActivityType to pick the engine call type, the visible buttons and the
     * analytics event names; in join and groupCall any value other than ACT_TYPE_AUDIO is sent as
     * a video call.
     */
    public static final int ACT_TYPE_AUDIO = 1;
    public static final int ACT_TYPE_VIDEO = 2;

    protected static final String PARAM_KEY_USER = "key_user_model";

    /**
     * Extra type 1 marks a studio consultation whose PARAM_EXTRA JSON is parsed into CallStudio.
     */
    protected static final String PARAM_EXTRA_TYPE = "extra_type";
    protected static final String PARAM_EXTRA = "extra";
    @BindView(R.id.layout_dialing)
    public LinearLayout mLayoutDialing;
    @BindView(R.id.iv_camera_switch)
    public ImageView mIvCameraSwitch;
    @BindView(R.id.tv_camera_switch)
    public TextView mTvCameraSwitch;
    @BindView(R.id.layout_camera_switch)
    public LinearLayout mLayoutCameraSwitch;
    @BindView(R.id.layout_hangup)
    public LinearLayout mLayoutHangup;
    @BindView(R.id.iv_hangup)
    public ImageView mIvHangup;
    @BindView(R.id.tv_hangup)
    public TextView mTvHangup;
    @BindView(R.id.iv_wave)
    public ImageView mIvWave;
    @BindView(R.id.tv_title)
    public TextView mTvTitle;
    @BindView(R.id.layout_avatar)
    public FrameLayout mLayoutAvatar;
    @BindView(R.id.tv_call_time)
    public TextView mTvCallTime;
    @BindView(R.id.layout_handsfree)
    public LinearLayout mLayoutHandsfree;
    @BindView(R.id.iv_handsfree)
    public ImageView mIvHandsfree;
    @BindView(R.id.tv_hangsfree)
    public TextView mTvHangsfree;
    @BindView(R.id.iv_mute)
    public ImageView mIvMute;
    @BindView(R.id.tv_mute)
    public TextView mTvMute;
    @BindView(R.id.layout_mute)
    public LinearLayout mLayoutMute;
    @BindView(R.id.layout_call_dao)
    public ConstraintLayout mLayoutCallDao;
    @BindView(R.id.tv_dialing)
    public TextView mTvDialing;
    @BindView(R.id.iv_dialing)
    public ImageView mIvDialing;
    @BindView(R.id.iv_add)
    public ImageView mIvAdd;
    /**
     * IM group of the call; extension and member-exit messages are posted here, and incoming
     * extensions count only when their group id matches.
     */
    protected String mGroupId;
    protected String mStrRoomId;
    protected int mRoomId;
    /**
     * One of the TYPE_ constants, read once in beforeOnCreate and used by initUI to choose the
     * starting layout.
     */
    protected int mCallType;
    protected int mActivityType;
    /**
     * Background thread whose looper runs mTimeRunnable once per second; it is quit in onDestroy.
     */
    protected HandlerThread mTimeHandlerThread;
    protected Handler mTimeHandler;
    protected Runnable mTimeRunnable;
    /**
     * Elapsed seconds shown on screen; for a studio call it starts from the duration already used,
     * so a resumed consultation continues its count.
     */
    protected int mTimeCount;

    /**
     * Callees for an outgoing or join call, filled from PARAM_USER; mCallUserModelMap indexes the
     * same models by user id.
     */
    protected List<UserModel> mCallUserModelList = new ArrayList<>();
    protected List<UserModel> mOtherInvitingUserModelList;
    protected Map<String, UserModel> mCallUserModelMap = new HashMap<>();
    protected UserModel mSponsorUserModel;
    protected UserModel mSelfModel;
    protected ITRTCAVCall mITRTCAVCall;
    /**
     * Speaker starts on, matching the activated icon state set in initUI.
     */
    protected boolean isHandsFree = true;
    protected boolean isMuteMic = false;
    protected Vibrator mVibrator;
    protected Ringtone mRingtone;
    protected AnimationDrawable anim;
    /**
     * Set once the in-call layout is shown.
     */
    protected boolean isCalling = false;
    /**
     * Request code for the member picker opened by the add button.
     */
    protected final int REQ_CODE_ADD = 100;
    @BindView(R.id.civ_avatar)
    public CircleImageView mCivAvatar;
    @BindView(R.id.tv_studio_name)
    public TextView mTvStudioName;
    @BindView(R.id.tv_called_time)
    public TextView mTvCalledTime;
    @BindView(R.id.tv_called_hint)
    public TextView mTvCalledHint;
    /**
     * 0 for an ordinary call; 1 enables the studio duration limit, the extension dialog and the
     * patient-leave handling.
     */
    protected int mExtraType = 0;
    protected CallStudio mCallStudio;
    protected String mExtra;
    private String mPatientImAccount;


    /**
     * Allowed length of a studio call; grows by every extension applied locally or received from
     * the group.
     */
    protected int mCallDuration;//单位为秒   
    /**
     * Seconds already used before this screen opened, copied into mTimeCount.
     */
    private int mRealityCallDuration;//单位为秒
    @BindView(R.id.layout_called)
    public ConstraintLayout mLayoutCalled;
    /**
     * Lets the extension dialog open only once per near-end window: it is cleared when the dialog
     * opens and set again only when an extension is applied.
     */
    protected boolean isDialogDelay = true;
    /**
     * For studio calls this holds only the patient's IM account; that user entering starts the
     * timer, and that user leaving ends the call.
     */
    protected List<String> mKeyPersion;
    /**
     * Ids invited but not yet in the room; they are removed on enter, reject, no answer or busy.
     */
    protected List<String> mInviteList = new ArrayList<>();

    /**
     * Ids currently in the room; added on enter and removed on leave.
     */
    protected List<String> mRemoteList = new ArrayList<>();

    /**
     * Logged-in user; only type 1 sees the add button, gets the extension dialog and is hung up
     * automatically at the studio limit.
     */
    protected UserBean mUserBean;
    /**
     * The only engine listener this class registers (in initUI). Each callback first does this
     * class's own bookkeeping, then forwards to the subclass listener when one is returned.
     */
    TRTCAVCallListener mTRTCAudioCallListener = new TRTCAVCallListener() {
        // Any engine error closes the screen after a long toast showing the code and message.
        @Override
        public void onError(int errorCode, String errorMsg) {
            Log.d(TAG, "onError() called with: code = [" + errorCode + "], msg = [" + errorMsg + "]");
            if (getTRTCAVCallListener() != null) {
                getTRTCAVCallListener().onError(errorCode, errorMsg);
            }
            ToastUtil.toastLongMessage("发生错误[" + errorCode + "]" + ":" + errorMsg);
            finish();
        }

        // Only logged and forwarded; an invite arriving while this screen is open changes no state
        // here.
        @Override
        public void onInvited(String sponsor, List<String> userIdList, boolean isFromGroup, String callId, int callType
                , int extraType, String extra) {
            Log.d(TAG, "onInvited() called with: sponsor = [" + sponsor + "], userIdList = [" + userIdList + "], "
                    + "isFromGroup = [" + isFromGroup + "], callType = [" + callType + "]," +
                    " extraType = [" + extraType + "], extraJson = [" + extra + "]");
            if (getTRTCAVCallListener() != null) {
                getTRTCAVCallListener().onInvited(sponsor, userIdList, isFromGroup, callId, callType, extraType, extra);
            }
        }

        @Override
        public void onGroupCallInviteeListUpdate(List<String> userIdList) {
            Log.d(TAG, "onGroupCallInviteeListUpdate() called with: userIdList = [" + userIdList + "]");
            if (getTRTCAVCallListener() != null) {
                getTRTCAVCallListener().onGroupCallInviteeListUpdate(userIdList);
            }
        }

        // Moves the user from invited to in-room before onSuperUserEnter, so the lists are current
        // when the timer check runs.
        @Override
        public void onUserEnter(String userId) {
            mInviteList.remove(userId);
            mRemoteList.add(userId);
            onSuperUserEnter(userId);
            Log.d(TAG, "onUserEnter() called with: userId = [" + userId + "]");
            if (getTRTCAVCallListener() != null) {
                getTRTCAVCallListener().onUserEnter(userId);
            }
        }

        // A leave uses reason 5; onReject, onNoResp and onLineBusy pass 3, 4 and 6, which
        // actionTip turns into the matching toast.
        @Override
        public void onUserLeave(String userId) {
            Log.d(TAG, "onUserLeave() called with: userId = [" + userId + "]");
            mRemoteList.remove(userId);
            onSuperUserLeave(userId, 5);
            if (getTRTCAVCallListener() != null) {
                getTRTCAVCallListener().onUserLeave(userId);
            }
        }

        // Removes the user from mInviteList before onSuperUserLeave, so that method's membership
        // check already sees the user as gone.
        @Override
        public void onReject(String userId) {
            mInviteList.remove(userId);
            onSuperUserLeave(userId, 3);
            Log.d(TAG, "onReject() called with: userId = [" + userId + "]");
            if (getTRTCAVCallListener() != null) {
                getTRTCAVCallListener().onReject(userId);
            }
        }

        @Override
        public void onNoResp(String userId) {
            mInviteList.remove(userId);
            onSuperUserLeave(userId, 4);
            Log.d(TAG, "onNoResp() called with: userId = [" + userId + "]");
            if (getTRTCAVCallListener() != null) {
                getTRTCAVCallListener().onNoResp(userId);
            }
        }

        @Override
        public void onLineBusy(String userId) {
            mInviteList.remove(userId);
            onSuperUserLeave(userId, 6);
            Log.d(TAG, "onLineBusy() called with: userId = [" + userId + "]");
            if (getTRTCAVCallListener() != null) {
                getTRTCAVCallListener().onLineBusy(userId);
            }
        }

        // The sponsor cancelled before answer; the engine is exited explicitly and the screen
        // closed, and the sponsor is named only when the intent supplied one.
        @Override
        public void onCallingCancel() {
            Log.d(TAG, "onCallingCancel() called");
            if (getTRTCAVCallListener() != null) {
                getTRTCAVCallListener().onCallingCancel();
            }
            if (mSponsorUserModel != null) {
                ToastUtil.toastLongMessage(mSponsorUserModel.userName + " " + "取消了通话");
            }
            mITRTCAVCall.exit();
            finish();
        }

        // Unlike cancel, this does not call exit here; onDestroy exits the engine when the
        // activity is torn down.
        @Override
        public void onCallingTimeout() {
            Log.d(TAG, "onCallingTimeout() called");
            if (getTRTCAVCallListener() != null) {
                getTRTCAVCallListener().onCallingTimeout();
            }
            if (mSponsorUserModel != null) {
                ToastUtil.toastLongMessage(mSponsorUserModel.userName + " " + "通话超时");
            }
            finish();
        }

        // Closes the screen; ringtone, listeners, engine and timer are cleaned up in onDestroy.
        @Override
        public void onCallEnd() {
            Log.d(TAG, "onCallEnd() called");
            if (getTRTCAVCallListener() != null) {
                getTRTCAVCallListener().onCallEnd();
            }
            finish();
        }

        @Override
        public void onUserVideoAvailable(String userId, boolean isVideoAvailable) {
            Log.d(TAG, "onUserVideoAvailable() called with: userId = [" + userId + "], isVideoAvailable = ["
                    + isVideoAvailable + "]");
            if (getTRTCAVCallListener() != null) {
                getTRTCAVCallListener().onUserVideoAvailable(userId, isVideoAvailable);
            }
        }

        @Override
        public void onUserAudioAvailable(String userId, boolean isAudioAvailable) {
            Log.d(TAG, "onUserAudioAvailable() called with: userId = [" + userId + "], isVideoAvailable = ["
                    + isAudioAvailable + "]");
            if (getTRTCAVCallListener() != null) {
                getTRTCAVCallListener().onUserAudioAvailable(userId, isAudioAvailable);
            }
        }

        // Forwarded only; this class keeps no volume state.
        @Override
        public void onUserVoiceVolume(Map<String, Integer> volumeMap) {
            Log.d("onUserVoiceVolume", "onUserVoiceVolume() called with: volumeMap = [" + volumeMap + "]");
            if (getTRTCAVCallListener() != null) {
                getTRTCAVCallListener().onUserVoiceVolume(volumeMap);
            }
        }

    };

    /**
     * Called after the local user accepts an incoming call, once the in-call layout is showing.
     */
    protected abstract void dialing();

    /**
     * View that holds the call media; it is made invisible while the studio invitation card is
     * shown and visible otherwise.
     */
    protected abstract View getShowView();

    /**
     * May return null; every callback checks for null before forwarding.
     */
    protected abstract TRTCAVCallListener getTRTCAVCallListener();

    /**
     * Keeps the screen on and goes fullscreen without a title bar, then sets the shared call
     * layout; requestWindowFeature has to run before setContentView or Android throws.
     */
    @Override
    public void afterOnCreate(Bundle savedInstanceState) {
        super.afterOnCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.audiocall_activity_call_main);
    }

    /**
     * Reads all intent state before any view exists, so initUI can rely on mCallType, mInviteList
     * and the studio fields.
     */
    @Override
    public void beforeOnCreate(Bundle savedInstanceState) {
        super.beforeOnCreate(savedInstanceState);
        mUserBean = MuMianApplication.getUserBean();
        Intent intent = getIntent();
        mSelfModel = ProfileManager.getInstance().getUserModel();
        mCallType = intent.getIntExtra(PARAM_TYPE, TYPE_BEING_CALLED);
        mGroupId = intent.getStringExtra(PARAM_GROUP_ID);
        mStrRoomId = intent.getStringExtra(PARAM_STR_ROOM_ID);
        mRoomId = intent.getIntExtra(PARAM_ROOM_ID, 0);
        mExtraType = intent.getIntExtra(PARAM_EXTRA_TYPE, 0);
        mExtra = intent.getStringExtra(PARAM_EXTRA);
        // A missing or malformed studio JSON is caught and logged, leaving mCallStudio null and
        // the durations at zero; showWaitingResponseView then skips the studio card.
        if (mExtraType == 1) {
            try {
                mCallStudio = JSON.parseObject(mExtra, CallStudio.class);
                mCallDuration = mCallStudio.callDuration;
                mRealityCallDuration = mCallStudio.realityCallDuration;
                mPatientImAccount = mCallStudio.patientImAccount;
                mKeyPersion = new ArrayList<>();
                mKeyPersion.add(mPatientImAccount);
                mTimeCount = mRealityCallDuration;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // The callee records the sponsor and the other invitees. Every other type, join included,
        // reads the callee list from PARAM_USER into both mInviteList and mCallUserModelMap.
        if (mCallType == TYPE_BEING_CALLED) {
            mSponsorUserModel = (UserModel) intent.getSerializableExtra(PARAM_BEINGCALL_USER);
            IntentParams param = (IntentParams) intent.getSerializableExtra(PARAM_OTHER_INVITING_USER);
            if (param != null) {
                mOtherInvitingUserModelList = param.mUserModels;
                if (mOtherInvitingUserModelList != null) {
                    for (UserModel model : mOtherInvitingUserModelList) {
                        mInviteList.add(model.userId);
                    }
                }
            }
        } else {
            IntentParams param = (IntentParams) intent.getSerializableExtra(PARAM_USER);
            if (param != null) {
                mCallUserModelList = param.mUserModels;
                for (UserModel model : mCallUserModelList) {
                    mInviteList.add(model.userId);
                    mCallUserModelMap.put(model.userId, model);
                }
            }
        }
    }

    @Override
    public void initUI() {
        super.initUI();
        // Only user type 1 gets the add-member button.
        if (1 != mUserBean.getType()) {
            mIvAdd.setVisibility(View.GONE);
        } else {
            mIvAdd.setVisibility(View.VISIBLE);
        }
        mIvHandsfree.setActivated(isHandsFree);
        //收到电话，关闭系统通知
        NotificationManager notificationManager = (NotificationManager)
                getSystemService(Context.NOTIFICATION_SERVICE);
        if (notificationManager != null) {
            // Cancels every notification this app has posted, including an incoming-call one, once
            // the call screen is up.
            notificationManager.cancelAll();
        }
        TUIKit.addIMEventListener(mIMEventListener);
        mVibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
        // Shared engine instance; the listener added here is removed in onDestroy.
        mITRTCAVCall = TRTCAVCallImpl.sharedInstance(this);
        mITRTCAVCall.addListener(mTRTCAudioCallListener);

        // The timer thread starts before any branch below can reach showTimeCount, which posts to
        // mTimeHandler.
        mTimeHandlerThread = new HandlerThread("time-count-thread");
        mTimeHandlerThread.start();
        mTimeHandler = new Handler(mTimeHandlerThread.getLooper());

        if (mCallType == TYPE_JOIN) {
            showJoinView();
        } else if (mCallType == TYPE_BEING_CALLED) {
            mRingtone = RingtoneManager.getRingtone(this,
                    RingtoneManager.getDefaultUri(RingtoneManager.TYPE_RINGTONE));
            // Pattern is 0 ms wait, 1000 ms on, 1000 ms off, repeated from index 0 until
            // stopVibrator or onDestroy cancels it.
            mVibrator.vibrate(new long[]{0, 1000, 1000}, 0);
            if (mRingtone != null) mRingtone.play(); // null on a device without a default ringtone
            showWaitingResponseView();
        } else {
            mRingtone = RingtoneManager.getRingtone(this,
                    RingtoneManager.getDefaultUri(RingtoneManager.TYPE_RINGTONE));
            if (mRingtone != null) mRingtone.play();
            // The caller also hears the ringtone while invitations go out; it keeps playing until
            // stopVibrator runs or the activity is destroyed.
            startInviting();
            showInvitingView();
        }
    }

    /**
     * Joins an existing room with no ringing: it shows the in-call layout, which may start the
     * timer, then asks the engine to join with the room, group and extra data.
     */
    protected void showJoinView() {
        mLayoutCalled.setVisibility(View.GONE);
        getShowView().setVisibility(View.VISIBLE);

        mTvTitle.setVisibility(View.GONE);
        mLayoutCalled.setVisibility(View.GONE);
        getShowView().setVisibility(View.VISIBLE);
        stopVibrator();
        showCallingView();
        mITRTCAVCall.join(mStrRoomId, mRoomId, mActivityType == ACT_TYPE_AUDIO ? ITRTCAVCall.TYPE_AUDIO_CALL :
                ITRTCAVCall.TYPE_VIDEO_CALL, mGroupId, mExtraType, mExtra);
    }

    /**
     * A back press hangs up and posts the member-exit message before the activity closes.
     */
    @Override
    public void onBackPressed() {
        Log.d(TAG, "onBackPressed() called");
        hangup();
        super.onBackPressed();
    }

    /**
     * Ringtone and vibration stop first, and the IM listener is removed and the engine exited
     * before super.onDestroy. The engine listener is removed afterwards, then pending ticks are
     * removed before the timer thread quits.
     */
    @Override
    protected void onDestroy() {
        mVibrator.cancel();
        if (mRingtone != null) {
            mRingtone.stop();
        }
        TUIKit.removeIMEventListener(mIMEventListener);
        mITRTCAVCall.exit();
        super.onDestroy();
        mITRTCAVCall.removeListener(mTRTCAudioCallListener);
        stopTimeCount();
        mTimeHandlerThread.quit();
    }

    /**
     * Starts the one-second timer at most once: a non-null mTimeRunnable means it is already
     * running, so repeat calls from showCallingView and onSuperUserEnter return here. The first
     * label is drawn at once; each tick then increments mTimeCount on the timer thread and posts
     * UI work to the main thread.
     */
    protected void showTimeCount() {
        if (mTimeRunnable != null) {
            return;
        }
        mTvCallTime.setVisibility(View.VISIBLE);
        onTimeCount(mTimeCount, mCallDuration);
        if (mTimeRunnable == null) {
            mTimeRunnable = new Runnable() {
                @Override
                public void run() {
                    mTimeCount++;
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // For studio calls, at or past the limit user type 1 hangs up and
                            // closes, and within the last 60 s the extension dialog is offered.
                            // Example: with limit 600 and count 540, 600 <= 600 so dialogDelay
                            // runs; at count 600 the call ends.
                            if (1 == mExtraType) {
                                if (mCallDuration <= mTimeCount) {
                                    if (1 == mUserBean.getType()) {
                                        hangup();
                                        finish();
                                    }
                                } else {
                                    if (mCallDuration <= mTimeCount + 60) {
                                        dialogDelay();
                                    }
                                }
                            }
                            Log.d("BaseAVCallActivity", "mExtraType:" + mExtraType + "___" + mUserBean.getType());
                            onTimeCount(mTimeCount, mCallDuration);
                        }
                    });
                    // The runnable reschedules itself, so the timer runs until stopTimeCount
                    // removes it.
                    mTimeHandler.postDelayed(mTimeRunnable, 1000);
                }
            };
        }
        mTimeHandler.postDelayed(mTimeRunnable, 1000);
    }

    /**
     * Shown only to user type 1 and only while isDialogDelay is set, so the repeated ticks of the
     * last minute open one dialog. Declining leaves the flag cleared, so no further offer appears
     * unless an extension message arrives.
     */
    private void dialogDelay() {
        if (1 == mUserBean.getType() && isDialogDelay) {
            isDialogDelay = false;
            new HintDialog(this)
                    .setDialogTitle("提示")
                    .setDialogMessage("当前通话剩余不足1分钟，您可以选择免费给患者延长5分钟通话时间")
                    .setNegativeButton("结束后直接挂断", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    })
                    .setPositiveButton("延长5分钟", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            if (mActivityType == ACT_TYPE_AUDIO) {
                                EventUtil.onEvent("voice_call_extend");
                            } else if (mActivityType == ACT_TYPE_VIDEO) {
                                EventUtil.onEvent("video_call_extend");
                            }
                            // Posts the 300-second extension to the group and applies the same 300
                            // seconds here: a 600-second limit becomes 900, and the flag resets so
                            // the dialog can return near the new end.
                            callExtendCallDuration();
                            mCallDuration += 300;
                            isDialogDelay = true;
                            onTimeCount(mTimeCount, mCallDuration);
                        }
                    }).show();
        } else {
            Log.d(TAG, "dialogDelay() called");
        }
    }

    @OnClick({2131296929, 2131296813, 2131297033, 2131296999, 2131296978, 2131296991})
    public void onClick(View view) {
        // Dispatches the bound controls by view id. The zoom icon sends an extension,
        // layout_dialing accepts an incoming call, and the rest toggle mute, toggle the speaker or
        // open the member picker.
        switch (view.getId()) {
            case R.id.iv_zoom:
                callExtendCallDuration();
                break;
            // Accept: stops the wave animation and resets the avatar background, silences ring and
            // vibration, and accepts in the engine. It then switches to the in-call layout and
            // lets the subclass start its media through dialing().
            case R.id.layout_dialing:
                if (anim != null) {
                    anim.stop();
                    anim = null;
                    mLayoutAvatar.setBackgroundResource(R.drawable.icon_called_wave_1);
                }
                mTvTitle.setVisibility(View.GONE);
                mLayoutCalled.setVisibility(View.GONE);
                stopVibrator();
                mITRTCAVCall.accept();
                showCallingView();
                dialing();
                break;
            case R.id.layout_mute:
                // The flag is flipped first, so the engine call, the icon and the toast all use
                // the new value.
                isMuteMic = !isMuteMic;
                mITRTCAVCall.setMicMute(isMuteMic);
                mIvMute.setActivated(isMuteMic);
                ToastUtil.toastLongMessage(isMuteMic ? "开启静音" : "关闭静音");
                break;
            case R.id.layout_handsfree:
                isHandsFree = !isHandsFree;
                mITRTCAVCall.setHandsFree(isHandsFree);
                mIvHandsfree.setActivated(isHandsFree);
                ToastUtil.toastLongMessage(isHandsFree ? "使用扬声器" : "使用听筒");
                break;

            case R.id.iv_add:
                Intent intent = new Intent(this, CallStudioMemberListActivity.class);
                intent.putExtra("isMultiple", true);
                intent.putExtra("isShowSelf", false);
                // Passes the ids already in the call as one comma-joined string with a trailing
                // comma; ids a and b give "a,b,", and an empty map gives an empty string.
                Set<String> memberInvitationMap = mCallUserModelMap.keySet();
                StringBuilder stringBuilder = new StringBuilder();
                for (String s : memberInvitationMap) {
                    stringBuilder.append(s);
                    stringBuilder.append(",");
                }
                intent.putExtra("ids", stringBuilder.toString());
                startActivityForResult(intent, REQ_CODE_ADD);
                if (mActivityType == ACT_TYPE_AUDIO) {
                    EventUtil.onEvent("voice_call_add");
                } else if (mActivityType == ACT_TYPE_VIDEO) {
                    EventUtil.onEvent("video_call_add");
                }
                break;


        }
    }

    /**
     * Watches incoming IM messages for duration extensions posted to this call's group.
     */
    private IMEventListener mIMEventListener = new IMEventListener() {
        @Override
        public void onNewMessage(V2TIMMessage timMessage) {
            // Typing indicators are also custom elements, so they are dropped before conversion.
            if (timMessage.getElemType() == V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM) {
                if (MessageInfoUtil.isTyping(timMessage.getCustomElem().getData())) {
                    return;
                }
            }
            List<MessageInfo> infos = MessageInfoUtil.TIMMessage2MessageInfo(timMessage);
            for (MessageInfo msg : infos) {
                // Only custom elements carry the JSON payload; other entries are skipped.
                if (msg.getTimMessage() == null || msg.getTimMessage().getCustomElem() == null) {
                    continue;
                }
                String str = new String(msg.getTimMessage().getCustomElem().getData());
                CustomMessageInfo customMessageInfo = null;
                try {
                    customMessageInfo = JSON.parseObject(str, CustomMessageInfo.class);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // A payload that fails to parse ends handling of the whole message, including any
                // later entries in infos.
                if (customMessageInfo == null) {
                    return;
                }
                String type = customMessageInfo.getType();
                String data = customMessageInfo.getData();
                customMessageInfo.getText();
                // An extension from another group is ignored. Example: duration 300 on a
                // 600-second limit raises it to 900, re-enables the dialog and redraws the label
                // at once.
                if ("EXTEND_CALL_DURATION".equals(type) && TextUtils.equals(mGroupId, timMessage.getGroupID())) {
                    com.alibaba.fastjson.JSONObject jsonObject = JSON.parseObject(data);
                    int timeLength = jsonObject.getIntValue("duration");
                    showShortToast("医生延长了通话时长~");
                    mCallDuration += timeLength;
                    isDialogDelay = true;
                    onTimeCount(mTimeCount, mCallDuration);

                }
            }
        }
    };

    /**
     * In-call layout: it hides the ringing controls and shows hangup. Audio also shows speaker and
     * mute, while video shows mute and camera switch; in both cases hangup is placed right of the
     * mute button. The click handler set here replaces the cancel or reject handler set by the
     * earlier layouts.
     */
    protected void showCallingView() {
        isCalling = true;
        mLayoutDialing.setVisibility(View.GONE);
        mIvAdd.setVisibility(1 == mUserBean.getType() ? View.VISIBLE : View.GONE);
        mLayoutHangup.setVisibility(View.VISIBLE);
        mLayoutCalled.setVisibility(View.GONE);
        getShowView().setVisibility(View.VISIBLE);

        if (mActivityType == ACT_TYPE_AUDIO) {
            mLayoutHandsfree.setVisibility(View.VISIBLE);
            mLayoutMute.setVisibility(View.VISIBLE);
            mLayoutCameraSwitch.setVisibility(View.GONE);

            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) mLayoutHangup.getLayoutParams();
            layoutParams.leftToLeft = ConstraintLayout.LayoutParams.UNSET;
            layoutParams.leftToRight = R.id.layout_mute;
            mLayoutHangup.setLayoutParams(layoutParams);
        } else {
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) mLayoutHangup.getLayoutParams();
            layoutParams.leftToLeft = ConstraintLayout.LayoutParams.UNSET;
            layoutParams.leftToRight = R.id.layout_mute;
            mLayoutHangup.setLayoutParams(layoutParams);

            mLayoutMute.setVisibility(View.VISIBLE);
            mLayoutHandsfree.setVisibility(View.GONE);
            mLayoutCameraSwitch.setVisibility(View.VISIBLE);
        }

        mTvHangup.setText("挂断");
        // Hangs up, posts the member-exit message through hangup, closes the screen and then logs
        // an analytics event for the call type.
        mLayoutHangup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hangup();
                showShortToast("已挂断");
                finish();
                if (mActivityType == ACT_TYPE_AUDIO) {
                    EventUtil.onEvent("voice_call_cancel");
                } else if (mActivityType == ACT_TYPE_VIDEO) {
                    EventUtil.onEvent("video_call_cancel");
                }

            }
        });
        // For a studio call seen by user type 1 the timer waits until the patient enters (see
        // onSuperUserEnter); every other case starts it now.
        if (mExtraType != 1 || mUserBean.getType() != 1) {
            showTimeCount();
        }
    }

    /**
     * Draws the elapsed time as mm:ss; studio calls append the limit and turn the text #FF4852
     * once 60 s or less remain. Example: count 125 and limit 600 give "02:05 | 10:00" in #FFFFFF,
     * while count 545 gives "09:05 | 10:00" in #FF4852 because 55 <= 60.
     */
    protected void onTimeCount(int timeCount, int callDuration) {

        if (mExtraType == 1) {
            String time = String.format("%02d:%02d | %02d:%02d",
                    timeCount / 60, timeCount % 60, callDuration / 60, callDuration % 60);
            mTvCallTime.setText(time);
            if (callDuration - timeCount <= 60) {
                mTvCallTime.setTextColor(Color.parseColor("#FF4852"));
            } else {
                mTvCallTime.setTextColor(Color.parseColor("#FFFFFF"));
            }
        } else {
            String time = String.format("%02d:%02d", timeCount / 60, timeCount % 60);
            mTvCallTime.setText(time);
            mTvCallTime.setTextColor(Color.parseColor("#FFFFFF"));
        }

    }

    /**
     * Clearing mTimeRunnable lets a later showTimeCount start a fresh timer.
     */
    protected void stopTimeCount() {
        mTimeHandler.removeCallbacks(mTimeRunnable);
        mTimeRunnable = null;
    }

    /*
     * 显示正在邀请的用户
     * */
    protected void showInvitingView() {

        // Caller's waiting layout: only hangup shows, anchored to the parent's left edge instead
        // of the mute button. Its click cancels the call through hangup, which also posts the
        // member-exit message.
        mTvTitle.setVisibility(View.GONE);
        getShowView().setVisibility(View.VISIBLE);
        mLayoutCalled.setVisibility(View.GONE);
        mLayoutHangup.setVisibility(View.VISIBLE);
        mLayoutHandsfree.setVisibility(View.GONE);
        mLayoutDialing.setVisibility(View.GONE);
        mLayoutMute.setVisibility(View.GONE);
        mLayoutCameraSwitch.setVisibility(View.GONE);


        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) mLayoutHangup.getLayoutParams();
        layoutParams.leftToLeft = ConstraintLayout.LayoutParams.PARENT_ID;
        layoutParams.leftToRight = ConstraintLayout.LayoutParams.UNSET;
        mLayoutHangup.setLayoutParams(layoutParams);


        mLayoutHangup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hangup();
                showShortToast("已取消");
                finish();
            }
        });
    }

    /**
     * 发起呼叫
     */
    protected void startInviting() {
        // Collects the callee ids, or an empty list, and starts a group call in the given room and
        // group, passing the extra type and data along with the invitation.
        List<String> userIdList = new ArrayList<>();

        for (UserModel model : mCallUserModelList) {
            userIdList.add(model.userId);
        }
        Log.d("AudioCallActivity", "mCallUserModelList:" + mCallUserModelList);
        mITRTCAVCall.groupCall(mStrRoomId, mRoomId, userIdList, mActivityType == ACT_TYPE_AUDIO ?
                ITRTCAVCall.TYPE_AUDIO_CALL : ITRTCAVCall.TYPE_VIDEO_CALL, mGroupId, mExtraType, mExtra);
    }

    /**
     * 显示被呼叫时等待接听的界面
     */
    protected void showWaitingResponseView() {

        // For a studio invitation with parsed details, shows the card with title, studio name,
        // avatar and appointment time and makes the media view INVISIBLE. Without details this
        // block changes nothing, and an ordinary call shows the media view.
        if (mExtraType == 1) {
            if (mCallStudio != null) {
                mTvTitle.setVisibility(View.VISIBLE);
                mIvAdd.setVisibility(View.GONE);
                mTvCalledTime.setVisibility(View.VISIBLE);
                if (mActivityType == ACT_TYPE_AUDIO) {
                    mTvTitle.setText("语音咨询");
                    mTvCalledHint.setText("工作室邀请您进行语音通话服务…");
                } else if (mActivityType == ACT_TYPE_VIDEO) {
                    mTvTitle.setText("视频咨询");
                    mTvCalledHint.setText("工作室邀请您进行视频通话服务…");
                }
                mTvStudioName.setText(mCallStudio.studioName);
                ImageLoader.display(this, mCivAvatar, mCallStudio.iconUrl);
                mTvCalledTime.setText(MMDataUtil.dateWeekTime(mCallStudio.appointTime));
                mLayoutCalled.setVisibility(View.VISIBLE);
                getShowView().setVisibility(View.INVISIBLE);
            }
        } else {
            mLayoutCalled.setVisibility(View.GONE);
            getShowView().setVisibility(View.VISIBLE);
        }

        // The wave drawable must be an AnimationDrawable for this cast; accepting the call stops
        // the animation.
        mIvWave.setImageResource(R.drawable.anim_called_wave);
        anim = (AnimationDrawable) mIvWave.getDrawable();
        anim.start();

        // While ringing, the hangup button rejects the call instead of hanging up, so no
        // member-exit message is sent.
        mLayoutHangup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                stopVibrator();
                showShortToast("已取消");
                mITRTCAVCall.reject();
                finish();
            }
        });
        mLayoutMute.setVisibility(View.GONE);
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) mLayoutHangup.getLayoutParams();
        layoutParams.leftToLeft = ConstraintLayout.LayoutParams.PARENT_ID;
        layoutParams.leftToRight = ConstraintLayout.LayoutParams.UNSET;
        mLayoutHangup.setLayoutParams(layoutParams);
        mLayoutHandsfree.setVisibility(View.GONE);
        mLayoutCameraSwitch.setVisibility(View.GONE);
        mLayoutHangup.setVisibility(View.VISIBLE);
        mLayoutDialing.setVisibility(View.VISIBLE);
        mIvHangup.setActivated(false);
    }

    /**
     * Starts the timer when the patient enters a studio call, which is the case showCallingView
     * leaves waiting for user type 1.
     */
    protected void onSuperUserEnter(String userId) {
        if (mExtraType == 1) {
            if (mKeyPersion != null && mKeyPersion.contains(userId)) {
                showTimeCount();
            }
        }
    }

    /**
     * In a studio call, a leave, reject, no answer or busy from the patient ends this screen: it
     * shows the reason, exits the engine, finishes and reports the hangup to the server.
     * Departures of other users change nothing.
     */
    protected void onSuperUserLeave(String userId, int reason) {
        Log.d(TAG, "onSuperUserLeave() called with: mInviteList = [" + mInviteList + "]::mRemoteList=["
                + mRemoteList + "]");
        if (mExtraType == 1) {
            if (mKeyPersion != null && mKeyPersion.contains(userId)) {
                if (!mInviteList.contains(userId) && !mRemoteList.contains(userId)) {
                    FLog.d("患者退出通话- - -onSuperUserLeave() called with: userId = [" + userId + "]");
                }
                actionTip(reason, "患者");
                mITRTCAVCall.exit();
                finish();
                // finish only schedules teardown, so the request is still sent; the room id goes
                // out as text, so 1234 becomes "1234".
                patientHangup(mGroupId, "" + mRoomId);
            } else {
                UserModel userModel = mCallUserModelMap.get(userId);
                if (userModel != null) {
                    String userName = userModel.userName;
                }
            }
        }
    }

    /**
     * Maps the reason codes passed by the listener to a toast naming the person; any other code
     * shows nothing.
     */
    private void actionTip(int reason, String name) {
        switch (reason) {
            case 5:
                showShortToast(name + "已挂断");
                break;
            case 3:
                showShortToast(name + "拒绝接听");
                break;
            case 4:
                showShortToast(name + "无应答");
                break;
            case 6:
                showShortToast(name + "忙线中");
                break;
        }
    }

    /**
     * Posts an EXTEND_CALL_DURATION message carrying duration 300 to the group, the value
     * receivers add in mIMEventListener. Send results are only logged, and the dialog path raises
     * its own limit whatever the result.
     */
    protected void callExtendCallDuration() {
        CustomIMMsg customIMMsg = new CustomIMMsg();
        customIMMsg.setType("EXTEND_CALL_DURATION");
        customIMMsg.setText("延长通话时长5分钟");
        JSONObject data = new JSONObject();
        try {
            data.put("duration", 300);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        customIMMsg.setData(data);
        MessageInfo messageInfo = MessageInfoUtil.buildCustomMessage(JSON.toJSONString(customIMMsg));
        ChatMessageMgr.getInstance().sendMessage(messageInfo, mGroupId, true, false,
                null, false, new IUIKitCallBack() {
                    @Override
                    public void onSuccess(Object data) {
                        Log.d("TRTCAVCALL", "callExtendCallDuration-onSuccess() called with: data = [" + data + "]");
                    }

                    @Override
                    public void onError(String module, int errCode, String errMsg) {
                        Log.d("TRTCAVCALL", "callExtendCallDuration-onError() called with: module = [" + module
                                + "], errCode = [" + errCode + "], errMsg = [" + errMsg + "]");
                    }
                });
    }

    /**
     * Tells the group that this user left, naming them by user name or, when that is empty, by
     * user id, with the room id in the data.
     */
    protected void callMemberExit() {
        CustomIMMsg customIMMsg = new CustomIMMsg();
        customIMMsg.setType("MEMBER_EXIT_CALL_ROOM");
        customIMMsg.setText((TextUtils.isEmpty(mSelfModel.userName) ? mSelfModel.userId : mSelfModel.userName)
                + "成员退出通话");
        JSONObject data = new JSONObject();
        try {
            data.put("roomId", mRoomId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        customIMMsg.setData(data);
        MessageInfo messageInfo = MessageInfoUtil.buildCustomMessage(JSON.toJSONString(customIMMsg));
        ChatMessageMgr.getInstance().sendMessage(messageInfo, mGroupId, true, false,
                null, false, new IUIKitCallBack() {
                    @Override
                    public void onSuccess(Object data) {
                        Log.d("TRTCAVCALL", "callMemberExit - onSuccess() called with: data = [" + data + "]");
                    }

                    @Override
                    public void onError(String module, int errCode, String errMsg) {
                        Log.d("TRTCAVCALL", "callMemberExit- onError() called with: module = [" + module + "], errCode = ["
                                + errCode + "], errMsg = [" + errMsg + "]");
                    }
                });

    }

    /**
     * Silences both the incoming-call vibration and the ringtone; the null checks cover calls made
     * before initUI or when no ringtone exists.
     */
    private void stopVibrator() {
        if (mVibrator != null) {
            mVibrator.cancel();
        }
        if (mRingtone != null) {
            mRingtone.stop();
        }
    }

    /**
     * Skips the request when either id is empty; the response and any failure are ignored.
     */
    private void patientHangup(String imGroupId, String roomId) {
        Log.d(TAG, "患者挂断  - - patientHangup() called with: imGroupId = [" + imGroupId + "], roomId = [" + roomId + "]");
        if (TextUtils.isEmpty(imGroupId) || TextUtils.isEmpty(roomId)) {
            Log.d("TRTCAVCall", "patientHangup() called with: imGroupId = [" + imGroupId + "], roomId = [" + roomId + "]");
            return;
        }
        RetrofitMgr.getInstance().create(AppService.class)
                .patientCallHangup(imGroupId, roomId)
                .subscribe(new RequestObservable<BaseResp>() {
                    @Override
                    public void doSuccess(BaseResp baseResp) {
                    }

                    @Override
                    public void doFail(Throwable e) {
                    }
                });
    }


    /**
     * Ends the engine call and then posts the member-exit message to the group.
     */
    protected void hangup() {
        mITRTCAVCall.hangup();
        callMemberExit();
    }
}
