/*
 * Runs the chat screen for one room, whose identity (room id, studio, group flag) comes from
 * ChatListPresenter. initUI builds the input area, the more-menu and quick-reply fragments and the
 * custom-message drawer, then attaches the IM room right away if login status is 1, or later from
 * loginSuccess. Menu taps open H5 pages, the gallery or the studio picker under request codes.
 * onActivityResult turns each returned payload into a CustomIMMsg, builds it with
 * MessageInfoUtil.buildCustomMessage and sends it through sendMessage. Every message shown passes
 * through interceptor, which resolves sender names, sets selection flags, feeds transfer state
 * back to the presenter and returns true for some types. clearUnread marks the room read only
 * while isActive, which onStart and onStop switch.
 */
package com.evvivio.mumian.module.main.message.chat;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.google.gson.Gson;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.tbruyelle.rxpermissions3.RxPermissions;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.liteav.model.CallModel;
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;
import com.tencent.qcloud.tim.uikit.modules.chat.ChatLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.base.AbsChatLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatProvider;
import com.tencent.qcloud.tim.uikit.modules.chat.base.OfflineInfo;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.MessageLayout;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfoUtil;
import com.tencent.qcloud.tim.uikit.modules.message.TimMsg;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;
import com.obvetor.base.common.http.NetScheduler;
import com.obvetor.base.common.http.RetrofitMgr;
import com.obvetor.base.common.log.FLog;
import com.obvetor.base.common.utils.BitmapUtil;
import com.obvetor.base.common.utils.DeviceUtil;
import com.obvetor.base.common.utils.MediaUtil;
import com.obvetor.base.common.utils.ScreenUtil;
import com.obvetor.base.common.utils.Sp;
import com.obvetor.bridge.bean.H5NavigatorParams;
import com.evvivio.mumian.R;
import com.evvivio.mumian.app.MuMianApplication;
import com.evvivio.mumian.app.UserIMLoginListener;
import com.evvivio.mumian.app.push.WechatPushMgr;
import com.evvivio.mumian.common.MumianHistoryAdapter;
import com.evvivio.mumian.common.bean.CallStudio;
import com.evvivio.mumian.common.bean.EducationH5;
import com.evvivio.mumian.common.bean.ResultItem;
import com.evvivio.mumian.common.bean.UserBean;
import com.evvivio.mumian.common.bean.http.BaseResp;
import com.evvivio.mumian.common.bean.http.CallRoomInfoData;
import com.evvivio.mumian.common.bean.http.SaveForwardMessageData;
import com.evvivio.mumian.common.bean.http.Studio;
import com.evvivio.mumian.common.bean.im.CustomIMMsg;
import com.evvivio.mumian.common.bean.im.EducationData;
import com.evvivio.mumian.common.bean.im.FollowupPlanData;
import com.evvivio.mumian.common.bean.im.GuideProcessData;
import com.evvivio.mumian.common.bean.im.HospitalGuideRecommendStudioListData;
import com.evvivio.mumian.common.bean.im.RemindData;
import com.evvivio.mumian.common.bean.im.RemindH5Data;
import com.evvivio.mumian.common.bean.im.ShareLinkData;
import com.evvivio.mumian.common.bean.im.TransferApplyData;
import com.evvivio.mumian.common.bean.im.TransferData;
import com.evvivio.mumian.common.constant.AppConst;
import com.evvivio.mumian.common.constant.EventId;
import com.evvivio.mumian.common.constant.IMMsgType;
import com.evvivio.mumian.common.h5.ContentUtil;
import com.evvivio.mumian.common.h5.GlideEngine;
import com.evvivio.mumian.common.http.AppService;
import com.evvivio.mumian.common.http.RequestObservable;
import com.evvivio.mumian.common.mgr.ChatMessageMgr;
import com.evvivio.mumian.common.mgr.ChatRoomMgr;
import com.evvivio.mumian.common.mgr.ConversationMessageMgr;
import com.evvivio.mumian.common.utils.EventBusUtil;
import com.evvivio.mumian.common.utils.EventUtil;
import com.evvivio.mumian.common.utils.MMDataUtil;
import com.evvivio.mumian.common.widget.CallingRoomView;
import com.evvivio.mumian.common.widget.SonnyJackDragView;
import com.evvivio.mumian.common.widget.chat.CustomInputLayout;
import com.evvivio.mumian.common.widget.dialog.GuideChatDialog;
import com.evvivio.mumian.common.widget.dialog.HintDialog;
import com.evvivio.mumian.common.widget.dialog.PremissionDialog;
import com.evvivio.mumian.module.UrlUtils;
import com.evvivio.mumian.module.main.message.StudioRecommendActivity;
import com.evvivio.mumian.module.main.message.chat.call.audio.AudioCallActivity;
import com.evvivio.mumian.module.main.message.chat.call.video.VideoCallActivity;
import com.evvivio.mumian.module.main.message.draw.C2CCustomMessageDraw;
import com.evvivio.mumian.module.main.message.draw.C2CCustomMsgHandleListenerImpl;
import com.evvivio.mumian.module.main.share.ShareTeamActivity;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Serves as click target for the expand-area and multi-select buttons, as interceptor and room
 * listener for the chat provider, and as IM login listener; initUI registers it on the application
 * provider and onDestroy unregisters it.
 */
public class ChatListFragment extends ChatActFragment implements View.OnClickListener, ChatProvider.ChatInterceptor, ChatProvider.ChatRoomListener
        , UserIMLoginListener, CustomInputLayout.OnStateListener, AbsChatLayout.OnItemUIListener {

    /**
     * Log tag, used only by the media handling in handlePic; the other logs pass their own literal
     * tags.
     */
    private String TAG = "ChatListFragment";
    /**
     * Created once by transferFloatView; while it is non-null, further calls to transferFloatView
     * return at once, so only one floating button exists.
     */
    private SonnyJackDragView mSonnyJackDragView;
    /**
     * Floating transfer button, inflated in transferFloatView; transferView and onTansferTick both
     * return early while it is still null.
     */
    private View mTransferView;
    /**
     * Bound from fragment_chat_list by ButterKnife; every method that reaches it runs after
     * binding, from initUI onward.
     */
    @BindView(R.id.layout_chat)
    ChatLayout mLayoutChat;
    /**
     * Banner for a running call; callingRoom shows or hides it, and its confirm handler joins the
     * call stored in callRoom.
     */
    @BindView(R.id.callingroom)
    CallingRoomView mCallingView;
    /**
     * Image button inside mExpandArea; clicking it goes through onClick to sendPic.
     */
    View mIvMenuChatImg;
    /**
     * Built by hand in initUI and handed to mLayoutChat with setInputLayout, not bound from the
     * layout.
     */
    CustomInputLayout mInputLayout;
    /**
     * More-menu fragment; initUI sets its type to -1 and reqeustUpdate later replaces that with
     * one of the MORE_* values. transferView mutes and unmutes it.
     */
    private InputMoreFragment mInputMoreFragment;
    View mIvMenuChatCallPhone;
    /**
     * Tied to this fragment so its permission prompts run against this fragment; sendPic is its
     * only user.
     */
    private RxPermissions rxPermissions;
    /**
     * Inflated in every case, but placed into the input layout only when the studio type is 4.
     */
    private View mExpandArea;
    /**
     * Request codes 1000 to 1006 must stay distinct, because onActivityResult picks its branch by
     * exact match on them; only REQ_CODE_TRANSFER is public.
     */
    public static final int REQ_CODE_TRANSFER = 1000;
    private static final int REQ_CODE_REMIND = 1001;
    private static final int REQ_CODE_EDUCATION = 1002;
    private static final int REQ_CODE_SERVICE_REMCOMMAND = 1003;
    private static final int REQ_CODE_HEALTH_REMCOMMAND = 1004;
    private static final int REQ_CODE_STUDIO_REMCOMMAND = 1005;
    private static final int REQ_CODE_FLLOW_PLAN = 1006;
    /**
     * Read from the application in beforeInit; saveChatMsg later takes the name, id and type of
     * the sender from it.
     */
    private UserBean mUserBean;
    /**
     * Copy of the user's type taken in beforeInit; a value of 1 switches the transfer labels and
     * the mute toast to the take-over wording.
     */
    public int mLoginUserType;
    /**
     * Last non-null room given to callingRoom; a later null call hides the banner but leaves this
     * value in place.
     */
    private CallRoomInfoData callRoom;
    /**
     * Buttons of the multi-select bar, inflated from layout_choose_view in initUI and routed to
     * onClick.
     */
    private View mIvDel;
    private View mIvUpload;
    private View mTvCancel;
    /**
     * Holds names and icon URLs for the room's members; getName and getIconUrl delegate to it, and
     * its callback redraws the list.
     */
    private ChatRoomMgr chatRoomMgr;
    /**
     * Shown in the input area from the quick-reply menu tag and re-shown whenever its dialog is
     * dismissed.
     */
    private QuickReplyFragment mQuickReplyFragment;

    /**
     * Menu types handed to InputMoreFragment.setType; reqeustUpdate picks among MORE_PATIENT,
     * MORE_STUDIO and MORE_SYSTEM_STUDIO.
     */
    public static int MORE_PATIENT = 0;
    public static int MORE_STUDIO = 1;
    public static int MORE_SYSTEM_STUDIO = 2;
    public static int MORE_SERVICE_END = 3;
    /**
     * Wall-clock milliseconds of the last successful history load, stamped in
     * onHistoryMsgLoadSuccess.
     */
    private long hisoryLoadTime;
    /**
     * True between onStart and onStop and gates clearUnread. It starts true, so reads marked
     * before the first onStart still take effect.
     */
    private boolean isActive = true;
    /**
     * Created at the top of initUI and null before that; reqeustUpdate treats null as "initUI has
     * not run yet".
     */
    private ChatListPresenter chatListPresenter;
    /** The room's details when the activity had them before initUI made the presenter. */
    private Bundle mEarlyUpdate;


    @Override
    public int contentLayoutId() {
        return R.layout.fragment_chat_list;
    }

    /**
     * Loads the user before initUI runs, so mLoginUserType is ready for transferView; getUserBean
     * must not return null here, or getType throws.
     */
    @Override
    public void beforeInit(Bundle savedInstanceState) {
        super.beforeInit(savedInstanceState);
        mUserBean = MuMianApplication.getUserBean();
        mLoginUserType = mUserBean.getType();
    }

    /**
     * Removes the two listeners initUI added to long-lived singletons, so they stop calling into a
     * destroyed fragment.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        MuMianApplication.getProvider().removeImLoginListener(this);
        ChatMessageMgr.getInstance().removeOnSendMessageListener(onSendMessageListener);
    }

    /**
     * Order matters here: the presenter is built first because the room manager, the studio-type
     * check and most callbacks read the room id and studio from it.
     */
    @Override
    public void initUI(View mRootView) {
        super.initUI(mRootView);
        rxPermissions = new RxPermissions(this);
        chatListPresenter = new ChatListPresenter(this);
        mInputLayout = new CustomInputLayout(getContext());
        // Inflated with no parent and handed to the chat layout as its multi-select bar; its three
        // buttons are served by onClick.
        View chooseView = LayoutInflater.from(getContext()).inflate(R.layout.layout_choose_view, null, false);
        mIvDel = chooseView.findViewById(R.id.iv_del);
        mIvUpload = chooseView.findViewById(R.id.iv_upload);
        mTvCancel = chooseView.findViewById(R.id.tv_cancel);
        mIvDel.setOnClickListener(this);
        mIvUpload.setOnClickListener(this);
        mTvCancel.setOnClickListener(this);
        mLayoutChat.setChooseMoreLayout(chooseView);

        // The manager is seeded with the room id; whenever its member data changes, the callback
        // redraws the list so names and avatars from getName and getIconUrl refresh.
        chatRoomMgr = new ChatRoomMgr();
        chatRoomMgr.inDefault2(chatListPresenter.getRoomId());
        chatRoomMgr.setCallback(new ChatRoomMgr.Callback() {
            @Override
            public void onUpdate() {
                mLayoutChat.notifyDataSetChanged();
            }
        });

        mLayoutChat.setOnItemUIListener(this);

        mInputLayout.setOnStateListener(this);
        mLayoutChat.setInputLayout(mInputLayout);
        // Registered before the login-status check below, so a login that completes later still
        // reaches loginSuccess and connects the room.
        MuMianApplication.getProvider().addImLoginListener(this);

        MessageLayout messageLayout = mLayoutChat.getMessageLayout();
        messageLayout.setRightNameVisibility(1);
        messageLayout.setRightBubble(getContext().getResources().getDrawable(R.drawable.bg_chat_right_bubble));
        messageLayout.setLeftBubble(getContext().getResources().getDrawable(R.drawable.bg_chat_left_bubble));
        // getDimension returns pixels, so the value is converted to dp before it is passed as the
        // font size.
        float chatContextFontSize = getContext().getResources().getDimension(R.dimen.chat_font_size);
        messageLayout.setChatContextFontSize(ScreenUtil.px2dp(getContext(), chatContextFontSize));
        messageLayout.setAvatar(R.drawable.img_default_avatar_user);
        messageLayout.setAvatar2(R.drawable.img_default_avatar_doctor);
        messageLayout.setRightChatContentFontColor(Color.WHITE);
        messageLayout.setLeftChatContentFontColor(0xFF333333);
        messageLayout.setAvatarRadius(ScreenUtil.dp2px(getContext(), 10.0F));
        mExpandArea = LayoutInflater.from(getContext()).inflate(R.layout.layout_chat_expand_platformservice, null, false);
        mIvMenuChatImg = mExpandArea.findViewById(R.id.iv_menu_chat_img);
        mIvMenuChatCallPhone = mExpandArea.findViewById(R.id.iv_menu_chat_call_phone);
        // Studio type 4 gets the expand area with its image and phone buttons and the more-input
        // panel switched off; every other type keeps the more-input panel.
        if (4 == chatListPresenter.getStudioType()) {

            mInputLayout.setExpandArea(mExpandArea);

            mInputLayout.disableMoreInput(true);

        } else {
            mInputLayout.disableMoreInput(false);
        }


        // Listeners are set even when the expand area is not installed; the buttons then exist
        // only off-screen.
        mIvMenuChatImg.setOnClickListener(this);
        mIvMenuChatCallPhone.setOnClickListener(this);

        messageLayout.setBackgroundColor(0xfff0f0f0);
        // initDefault runs after all styling is set; the built-in title bar is then hidden.
        mLayoutChat.initDefault();
        mLayoutChat.getTitleBar().setVisibility(View.GONE);

        // Login status 1 lets the room attach now; in any other state, connectIMRoom waits for
        // loginSuccess.
        if (TIMManager.getInstance().getLoginStatus() == 1) {
            connectIMRoom();
        }

        // Cancel only closes the banner. Confirm needs a stored callRoom, or it shows a toast and
        // returns.
        mCallingView.setOnHandlerListener(new CallingRoomView.OnHandlerListener() {
            @Override
            public void onCancel() {
                mCallingView.closeAnim();
            }

            @Override
            public void onConfirm() {
                if (callRoom == null) {
                    mCallingView.closeAnim();
                    ToastUtil.toastShortMessage("不存在咨询");
                    return;
                }
                // Studio fields are filled only when the application has a studio; keyPerson
                // always holds just the one chat user id. The whole object is serialized with
                // fastjson for the call screen.
                CallStudio callStudio = new CallStudio();
                Studio studio = MuMianApplication.getStudio();
                if (studio != null) {
                    callStudio.studioId = studio.getId();
                    callStudio.iconUrl = studio.getIconUrl();
                    callStudio.studioName = studio.getName();
                }
                callStudio.callDuration = callRoom.getResidueCallDuration();
                callStudio.appointTime = callRoom.getAppointTime();
                List<String> keyPerson = new ArrayList<>();
                keyPerson.add(chatListPresenter.getChatUserId());
                callStudio.keyPerson = keyPerson;
                String callStudioJson = JSON.toJSONString(callStudio);
                // Counsel type 1 opens the audio call and 2 the video call; any other value still
                // logs the event but opens nothing.
                int callType = callRoom.getCounselType();
                EventUtil.onEvent("window_join_call");
                if (callType == 1) {
                    AudioCallActivity.startJoin(getContext(), callRoom.getRoomId(), null,
                            callRoom.getImGroupId(), 1, callStudioJson);
                } else if (callType == 2) {
                    VideoCallActivity.startJoin(getContext(), callRoom.getRoomId(), null,
                            callRoom.getImGroupId(), 1, callStudioJson);
                }

            }
        });
        // Paired with the removal in onDestroy; the manager is a singleton, so the listener itself
        // checks the room id.
        ChatMessageMgr.getInstance().addOnSendMessageListener(onSendMessageListener);

        // Wraps the default custom-message handling. Each override calls super first and then adds
        // the steps that need this fragment's presenter or send path.
        C2CCustomMsgHandleListenerImpl listener = new C2CCustomMsgHandleListenerImpl(getContext()) {
            @Override
            public void applyDialog(boolean agree, TransferApplyData data) {
                super.applyDialog(agree, data);
                // Forwards the answer to a transfer request, keyed by the request message's id, so
                // the presenter can act on it.
                chatListPresenter.applyDialog(agree, data.getMsgId());
            }

            @Override
            public void onGuideAsk(String processId, String id, String content) {
                super.onGuideAsk(processId, id, content);
                if (processId != null) {
                    if (!processId.equals(chatListPresenter.getProcessId())) {
                        return;
                    }
                }
                if ("1".equals(id)) {
                    EventUtil.onEvent("chat_gender");

                    CustomIMMsg customIMMsg = new CustomIMMsg();
                    customIMMsg.setType("HOSPITAL_GUIDE_ASK_ABOUT_GENDER");
                    customIMMsg.setText("您好，为了更好地提供建议，请您选择咨询人的性别。");
                    GuideProcessData guideProcessData = new GuideProcessData();
                    guideProcessData.setProcessId(processId);
                    customIMMsg.setData(guideProcessData);
                    MessageInfo messageInfo = MessageInfoUtil.buildCustomMessage(JSON.toJSONString(customIMMsg));
                    ChatListFragment.this.sendMessage(messageInfo);
                } else if ("2".equals(id)) {
                    EventUtil.onEvent("chat_birth_date");

                    CustomIMMsg customIMMsg = new CustomIMMsg();
                    customIMMsg.setType("HOSPITAL_GUIDE_ASK_ABOUT_AGE");
                    customIMMsg.setText("您好，为了更好地提供建议，请您选择咨询人的年龄。");
                    GuideProcessData guideProcessData = new GuideProcessData();
                    guideProcessData.setProcessId(processId);
                    customIMMsg.setData(guideProcessData);
                    MessageInfo messageInfo = MessageInfoUtil.buildCustomMessage(JSON.toJSONString(customIMMsg));
                    ChatListFragment.this.sendMessage(messageInfo);
                }
            }

            @Override
            public void onStudioRecommend(String processId) {
                super.onStudioRecommend(processId);
                if (processId != null) {
                    if (!processId.equals(chatListPresenter.getProcessId())) {
                        return;
                    }
                }
                Intent intent = new Intent(ChatListFragment.this.getContext(), StudioRecommendActivity.class);
                ChatListFragment.this.startActivityForResult(intent, REQ_CODE_STUDIO_REMCOMMAND);
            }
        };

        messageLayout.setOnCustomMessageDrawListener(new C2CCustomMessageDraw(getContext(), listener));

        // A tapped quick reply arrives as an Object, is cast to String and sent as a plain text
        // message; dismissing the dialog puts the fragment back in the input area.
        mQuickReplyFragment = new QuickReplyFragment();

        mQuickReplyFragment.setQuickReplyListener(new QuickReplyFragment.QuickReplyListener() {
            @Override
            public void quickItemClieked(View view, Object o) {
                MessageInfo messageInfo = MessageInfoUtil.buildTextMessage((String) o);
                ChatListFragment.this.sendMessage(messageInfo);
            }

            @Override
            public void onDialogDismiss() {
                mInputLayout.showCustomInputMoreFragment(mQuickReplyFragment);
            }
        });
        mInputMoreFragment = new InputMoreFragment();
        // -1 matches none of the MORE_* values; reqeustUpdate sets the real menu type once room
        // details arrive.
        mInputMoreFragment.setType(-1);
        mInputMoreFragment.setOnTagClickListener(new InputMoreAdapter.OnTagClickListener() {
            // Picks the action by tag string and ignores tags it does not know. Most branches
            // repeat onClick's menu cases. The H5 pages cast getContext() to Activity, so the host
            // must be an Activity.
            @Override
            public void onTagClicked(String tag, InputMoreAdapter.ViewHolder holder) {
                if (tag.equals("TAG_STUDIO_RECOMMEND")) {
                    EventUtil.onEvent("chat_studio_recommend");
                    Intent intent = new Intent(getContext(), StudioRecommendActivity.class);
                    startActivityForResult(intent, REQ_CODE_STUDIO_REMCOMMAND);
                } else if (tag.equals("TAG_SERVICE_RECOMMEND")) {
                    EventUtil.onEvent(getContext(), "chat_service_recommend");
                    EventUtil.onEvent(getActivity(), EventId.CHAT_SCHEDULE);
                    H5NavigatorParams.Config config = new H5NavigatorParams.Config();
                    config.setTitle("服务推荐");
                    config.setUrlString(UrlUtils.servicePackRecommend(true, chatListPresenter.getStudioId()));
                    UrlUtils.navigation((Activity) getContext(), REQ_CODE_SERVICE_REMCOMMAND, config);
                } else if (tag.equals("TAG_QUICK_REPLY")) {
                    EventUtil.onEvent(getActivity(), EventId.CHAT_FAST_REPLY);
                    mInputLayout.showCustomInputMoreFragment(mQuickReplyFragment);
                } else if (tag.equals("TAG_SCHEDULE_REMINDER")) {
                    EventUtil.onEvent(getActivity(), EventId.CHAT_SCHEDULE);
                    H5NavigatorParams.Config config = new H5NavigatorParams.Config();
                    config.setTitle("日程提醒");
                    config.setNavBarHidden(0);
                    config.setFitWindow(true);
                    // In a group chat the schedule page gets the chat user id; in a one-to-one
                    // chat it gets null.
                    if (chatListPresenter.isIsGroup()) {
                        config.setUrlString(UrlUtils.schedule(chatListPresenter.getChatUserId(), true));
                        UrlUtils.navigation((Activity) getContext(), REQ_CODE_REMIND, config);
                    } else {
                        config.setUrlString(UrlUtils.schedule(null, true));
                        UrlUtils.navigation((Activity) getContext(), REQ_CODE_REMIND, config);
                    }
                } else if (tag.equals("TAG_VISIT_TIME")) {
                    chatListPresenter.sendStudioVisit();
                } else if (tag.equals("TAG_PATIENT_EDUCATION_INFORMATION")) {
                    EventUtil.onEvent(getActivity(), EventId.CHAT_MEDICAL_MATERIALS);

                    H5NavigatorParams.Config config = new H5NavigatorParams.Config();
                    config.setTitle("患教资料");
                    config.setUrlString(UrlUtils.education(chatListPresenter.getStudioId(), true));
                    UrlUtils.navigation((Activity) getContext(), REQ_CODE_EDUCATION, config);
                } else if (tag.equals("TAG_SEND_PIC")) {
                    sendPic();
                } else if (tag.equals("TAG_HEALTH_PACKAGE_RECOMMENDATION")) {
                    EventUtil.onEvent("chat_health_share");
                    H5NavigatorParams.Config config = new H5NavigatorParams.Config();
                    config.setTitle("健康包推荐");
                    config.setUrlString(UrlUtils.healthPackManage(true, chatListPresenter.getStudioId()));
                    UrlUtils.navigation((Activity) getContext(), REQ_CODE_HEALTH_REMCOMMAND, config);
                } else if (tag.equals("TAG_FOLLOW_UP_PLAN")) {
                    EventUtil.onEvent("chat_follow_up_visit");
                    H5NavigatorParams.Config config = new H5NavigatorParams.Config();
                    config.setTitle("随访计划");
                    // The patient id is passed only when AppConst.isPatient says this room is a
                    // patient chat; otherwise the follow-up plan list is opened with a null user.
                    String userId = null;
                    if (AppConst.isPatient(chatListPresenter.getRoomId(), chatListPresenter.isIsGroup())) {
                        userId = chatListPresenter.getChatUserId();
                    }
                    config.setUrlString(UrlUtils.followupPlanListPatient(chatListPresenter.getStudioId(), userId, chatListPresenter.getName()));
                    UrlUtils.navigation((Activity) getContext(), REQ_CODE_FLLOW_PLAN, config);
                }
            }
        });
        mInputLayout.replaceMoreInput(mInputMoreFragment);

        // Position 1 in the list maps to message index 0, hence the minus one on long click.
        messageLayout.setOnItemClickListener(new MessageLayout.OnItemClickListener() {
            @Override
            public void onMessageLongClick(View view, int position, MessageInfo messageInfo) {
                // 列表位置比消息下标大一
                messageLayout.showItemPopMenu(position - 1, messageInfo, view);
            }

            // Avatar taps are consumed and ignored.
            @Override
            public void onUserIconClick(View view, int position, MessageInfo messageInfo) {
            }
        });
        mInputLayout.getSendPicView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendPic();
            }
        });

        // The chat guide dialog shows when the "GUIDE_CHAT" preference is true or not yet stored,
        // because its default is true.
        if (Sp.getBoolean(getContext(), "GUIDE_CHAT", true)) {

            new GuideChatDialog(getContext()).show();

        }
        // Replays a room update that arrived before initUI. Now that the presenter exists,
        // reqeustUpdate also clears mEarlyUpdate.
        if (mEarlyUpdate != null) {
            reqeustUpdate(mEarlyUpdate);
        }

    }


    /**
     * Sets the chat info before attaching the history adapter and listeners; this fragment becomes
     * both interceptor and room listener. It runs from initUI or from loginSuccess.
     */
    private void connectIMRoom() {
        ChatInfo chatInfo = chatListPresenter.getChatInfo();
        mLayoutChat.setChatInfo(chatInfo);
        mLayoutChat.setHistoryAdapter(new MumianHistoryAdapter());
        mLayoutChat.setChatInterceptor(this);
        mLayoutChat.setChatRoomListener(this);
        mLayoutChat.getChatManager().setChatMessageEventListener(mMessageEventListener);

    }

    /**
     * 消息发送回调
     */
    BaseChatMessageEventListener mMessageEventListener = new BaseChatMessageEventListener() {
        @Override
        public void onSendMsgSuccess(MessageInfo messageInfo) {
            List<MessageInfo> messageInfoList = new ArrayList<MessageInfo>();
            messageInfoList.add(messageInfo);
            // Setting the time after the add still counts, because the list holds the same object.
            messageInfo.setMsgTime(System.currentTimeMillis() / 1000);

            ConversationMessageMgr conversationMessageMgr = ConversationMessageMgr.getInstance();
            conversationMessageMgr.onMessage(messageInfoList, false);
            //发送的信息全部推送
            WechatPushMgr.getInstance().pushMsg(messageInfo);
            Log.d("ChatListFragment", messageInfo.toString());

            clearUnread();
        }
    };

    /**
     * ChatMessageMgr is shared by every chat, so each callback acts only when the message's target
     * user equals this room id. getRoomId must not be null here, or equals throws.
     */
    ChatMessageMgr.OnSendMessageListener onSendMessageListener = new ChatMessageMgr.OnSendMessageListener() {
        @Override
        public void onError(MessageInfo messageInfo) {
            Log.d("addMessageInfo", "onError() called with: message = [" + messageInfo + "]");
            String sessionId = messageInfo.getToUser();
            String roomId = chatListPresenter.getRoomId();
            if (roomId.equals(sessionId)) {
                // The provider may be null while the room is not attached; the update is then
                // dropped.
                ChatProvider chatProvider = mLayoutChat.getChatManager().getCurrentProvider();
                if (chatProvider != null) {
                    chatProvider.updateMessageInfo(messageInfo);
                }
            }
        }

        @Override
        public void onSuccess(MessageInfo messageInfo) {
            Log.d("addMessageInfo", "onSuccess() called with: message = [" + messageInfo + "]");
            String sessionId = messageInfo.getToUser();
            String roomId = chatListPresenter.getRoomId();
            if (roomId.equals(sessionId)) {
                ChatProvider chatProvider = mLayoutChat.getChatManager().getCurrentProvider();
                if (chatProvider != null) {
                    chatProvider.updateMessageInfo(messageInfo);
                }
            }
        }

        @Override
        public void onSend(MessageInfo messageInfo) {
            Log.d("addMessageInfo", "onSend() called with: message = [" + messageInfo + "]");
            String sessionId = messageInfo.getToUser();
            String roomId = chatListPresenter.getRoomId();
            if (roomId.equals(sessionId)) {
                ChatProvider chatProvider = mLayoutChat.getChatManager().getCurrentProvider();
                if (chatProvider != null) {
                    if (messageInfo.getMsgType() < 0x100) {
                        messageInfo.setStatus(1);
                        chatProvider.addMessageInfo(messageInfo);
                    }

                }
            }
        }
    };

    /**
     * Dispatches by view id; an id that matches no case does nothing.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.iv_menu_chat_img:
                sendPic();
                break;
            case R.id.iv_menu_chat_call_phone:
                // Dials the mobile number the presenter holds for this chat.
                DeviceUtil.dialPhone(getContext(), chatListPresenter.getMobile());
                break;
            case R.id.iv_menu_chat_reply:
                EventUtil.onEvent(getActivity(), EventId.CHAT_FAST_REPLY);
                // Swaps the more panel to the quick-reply fragment and opens it in one tap, unlike
                // the tag path, which only shows the fragment.
                mInputLayout.replaceMoreInput(mQuickReplyFragment);
                mInputLayout.showMoreLayout();
                break;
            case R.id.iv_menu_chat_schedule:
                EventUtil.onEvent(getActivity(), EventId.CHAT_SCHEDULE);
                H5NavigatorParams.Config config = new H5NavigatorParams.Config();
                config.setTitle("日程提醒");
                config.setNavBarHidden(0);
                config.setFitWindow(true);
                if (chatListPresenter.isIsGroup()) {
                    config.setUrlString(UrlUtils.schedule(chatListPresenter.getChatUserId(), true));
                    UrlUtils.navigation((Activity) getContext(), REQ_CODE_REMIND, config);
                } else {
                    config.setUrlString(UrlUtils.schedule(null, true));
                    UrlUtils.navigation((Activity) getContext(), REQ_CODE_REMIND, config);
                }
                break;
            case R.id.iv_menu_chat_edu:
                EventUtil.onEvent(getActivity(), EventId.CHAT_MEDICAL_MATERIALS);

                H5NavigatorParams.Config config2 = new H5NavigatorParams.Config();
                config2.setTitle("患教资料");
                config2.setUrlString(UrlUtils.education(chatListPresenter.getStudioId(), true));
                UrlUtils.navigation((Activity) getContext(), REQ_CODE_EDUCATION, config2);
                break;
            case R.id.iv_menu_chat_service_recommond:
                EventUtil.onEvent(getContext(), "chat_service_recommend");
                EventUtil.onEvent(getActivity(), EventId.CHAT_SCHEDULE);
                H5NavigatorParams.Config config3 = new H5NavigatorParams.Config();
                config3.setTitle("服务推荐");
                config3.setUrlString(UrlUtils.servicePackRecommend(true, chatListPresenter.getStudioId()));
                UrlUtils.navigation((Activity) getContext(), REQ_CODE_SERVICE_REMCOMMAND, config3);
                break;
            // A confirm dialog guards deletion; only the positive button deletes the chosen
            // messages and then leaves multi-select mode.
            case R.id.iv_del:

                new HintDialog(getContext())
                        .setDialogTitle("删除聊天记录")
                        .setDialogMessage("确定删除所选的聊天记录？删除后不可恢复")
                        .setNegativeButton("我再想想", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        }).setPositiveButton("删除", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        List<MessageInfo> messageInfo = mLayoutChat.getChooseMoreMessageList();
                        delMsg(messageInfo);
                        mLayoutChat.cancelMoreChoose();
                    }
                }).show();

                break;
            case R.id.iv_upload:
                // The chosen list is copied before use, and the copy is both serialized and passed
                // on to the share step in saveChatMsg.
                List<MessageInfo> messageInfo = mLayoutChat.getChooseMoreMessageList();
                List<MessageInfo> mMessageInfoList = new ArrayList<>(messageInfo);
                String json = MMDataUtil.chatRecordHistory(mMessageInfoList);
                saveChatMsg(json, mMessageInfoList);
                break;
            case R.id.tv_cancel:
                mLayoutChat.cancelMoreChoose();
                break;
            case R.id.iv_menu_chat_visit:
                Toast.makeText(getContext(), "定制服务", Toast.LENGTH_SHORT).show();
                break;
            case R.id.iv_menu_chat_time:
                // The visit-time message is sent by the presenter, as on the tag path.
                chatListPresenter.sendStudioVisit();
                break;
        }
    }

    /**
     * requestEach emits one result per permission. If granted, the gallery opens. If denied with
     * no rationale to show, which Android reports after "don't ask again", PremissionDialog
     * explains. A plain denial does nothing.
     */
    private void sendPic() {
        rxPermissions.requestEach(Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(permission -> {
            if (permission.granted) {
                gallery();
            } else if (!permission.shouldShowRequestPermissionRationale) {
                PremissionDialog premissionDialog = new PremissionDialog(getContext());
                premissionDialog.show(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            }
        });
    }

    /**
     * 发送消息
     *
     * @param messageInfo 构造的消息
     */
    public void sendMessage(MessageInfo messageInfo) {

        sendMessage(messageInfo, new IUIKitCallBack() {
            @Override
            public void onSuccess(Object data) {
                mLayoutChat.cancelMoreChoose();
            }

            @Override
            public void onError(String module, int errCode, String errMsg) {
                if (errCode == 7005) {
                    ToastUtil.toastLongMessage("文件大小超出了限制，最大限制是100MB");
                } else if (errCode == 7004) {
                    ToastUtil.toastLongMessage("文件不存在~");
                } else {
                    ToastUtil.toastLongMessage("网络不稳定~");
                }
                mLayoutChat.cancelMoreChoose();
            }
        });
    }


    /**
     * Every send in this fragment ends here, on the chat manager of the attached room, always with
     * false as the middle argument.
     */
    public void sendMessage(MessageInfo messageInfo, IUIKitCallBack callBack) {
        mLayoutChat.getChatManager().sendMessage(messageInfo, false, callBack);
    }

    /**
     * The input layout gets the key first, then the chat layout; the first to consume it returns
     * true, and only then is super skipped.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (mInputLayout != null && mInputLayout.onActivityKeyDown(keyCode, event)) {
            return true;
        }
        if (mLayoutChat != null && mLayoutChat.onPageKeyDown(keyCode, event)) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 开启相册
     */
    public void gallery() {
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofAll())
                .selectionMode(PictureConfig.MULTIPLE)
                .isSingleDirectReturn(true)
                .isWeChatStyle(true)
                .videoMaxSecond(60)
                .loadImageEngine(GlideEngine.createGlideEngine())
                .maxVideoSelectNum(1)
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(List<LocalMedia> result) {
                        handlePic(result);
                    }

                    @Override
                    public void onCancel() {

                    }
                });
    }

    /**
     * Builds the floating transfer button once. It is attached to mRootLayout, starts at the right
     * edge (left equals screen width) and at 60% of screen height, so a 2000 px screen puts it at
     * top 1200. Taps go to presenter.transfer.
     */
    public void transferFloatView() {
        if (mSonnyJackDragView != null) {
            return;
        }
        Context context = getContext();
        if (context == null) {
            return;
        }
        mTransferView = LayoutInflater.from(context).inflate(R.layout.item_transfer, null, false);
        mTransferView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                chatListPresenter.transfer();
            }
        });

        mSonnyJackDragView = new SonnyJackDragView.Builder()
                .setAttachObj(mRootLayout)
                .setDefaultLeft(ScreenUtil.getScreenWidth(getContext()))
                .setDefaultTop((int) (ScreenUtil.getScreenHeight(getContext()) * 0.6))
                .setNeedNearEdge(true)
                .setView(mTransferView)
                .build();

        mSonnyJackDragView.setOnDragListener(new SonnyJackDragView.OnDragListener() {
            @Override
            public void onMoveing(int left, int top, int right, int bottom) {
                Log.d("SonnyJackDragView", "onMoveing() called with: left = [" + left + "], top = [" + top + "], right = [" + right + "], bottom = [" + bottom + "]");
                // Any drag gives the button its moving background; the edge callback then chooses
                // the left or right background.
                mTransferView.setBackgroundResource(R.drawable.bg_drag_move);

            }

            @Override
            public void onMoveNearEdgeStart(int lastX) {
                Log.d("SonnyJackDragView", "onMoveNearEdgeStart() called with: lastX = [" + lastX + "]");

            }

            @Override
            public void onMoveNearEdgeEnd(int lastX) {
                Log.d("SonnyJackDragView", "onMoveNearEdgeEnd() called with: lastX = [" + lastX + "]");
                // lastX 0 means the button settled on the left edge; any other value gets the
                // right-side background.
                if (lastX == 0) {
                    mTransferView.setBackgroundResource(R.drawable.bg_drag_left);
                } else {
                    mTransferView.setBackgroundResource(R.drawable.bg_drag_right);
                }
            }
        });
    }


    /**
     * isActive is set before clearing, so the clear on start is not skipped.
     */
    @Override
    public void onStart() {
        super.onStart();
        isActive = true;
        clearUnread();
    }

    /**
     * Clears once more while still active, then switches clearing off for the time the screen is
     * hidden.
     */
    @Override
    public void onStop() {
        super.onStop();
        clearUnread();
        isActive = false;
    }

    /**
     * Each branch acts only on RESULT_OK. All branches except the transfer branch read their
     * payload from the "data" extra, and each sends the result into the chat as a custom message.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (REQ_CODE_FLLOW_PLAN == requestCode) {
            if (Activity.RESULT_OK == resultCode) {
                // optString returns "" for a missing key, so absent fields become empty strings,
                // not nulls; a malformed string hits the catch and nothing is sent.
                String extra = data.getStringExtra("data");
                Log.d("ChatListFragment", extra);
                try {
                    JSONObject jsonObject = new JSONObject(extra);
                    String id = jsonObject.optString("id");
                    String name = jsonObject.optString("name");
                    String userName = jsonObject.optString("userName");
                    String userAvatar = jsonObject.optString("userAvatar");
                    String beginDate = jsonObject.optString("beginDate");
                    String status = jsonObject.optString("status");

                    // The plan name fills both template name and title; the studio id is set only
                    // when the application has a studio.
                    FollowupPlanData followupPlanData = new FollowupPlanData();
                    Studio studio = MuMianApplication.getStudio();
                    if (studio != null) {
                        followupPlanData.setStudioId(studio.getId());
                    }
                    followupPlanData.setTemplateName(name);
                    followupPlanData.setId(id);
                    followupPlanData.setTitle(name);
                    followupPlanData.setStatus(status);
                    followupPlanData.setContent("根据您目前的身体情况，我为您定制了随访计划。");
                    followupPlanData.setUserName(userName);

                    CustomIMMsg customIMMsg = new CustomIMMsg();
                    customIMMsg.setData(followupPlanData);
                    customIMMsg.setText("随访计划");
                    customIMMsg.setType("FOLLOWUP_PLAN");
                    MessageInfo messageInfo = MessageInfoUtil.buildCustomMessage(JSON.toJSONString(customIMMsg));
                    sendMessage(messageInfo);
                } catch (JSONException e) {
                    e.printStackTrace();
                }


            }

        } else if (REQ_CODE_STUDIO_REMCOMMAND == requestCode) {
            if (Activity.RESULT_OK == resultCode) {
                // The picked studio list arrives as a Serializable and is sent unchanged as the
                // message data.
                HospitalGuideRecommendStudioListData hospitalGuideRecommendStudioListData = (HospitalGuideRecommendStudioListData) data.getSerializableExtra("data");

                CustomIMMsg customIMMsg = new CustomIMMsg();
                customIMMsg.setData(hospitalGuideRecommendStudioListData);
                customIMMsg.setText("请选择咨询医生");
                customIMMsg.setType("HOSPITAL_GUIDE_RECOMMEND_STUDIO_LIST");


                sendMessage(MessageInfoUtil.buildCustomMessage(JSON.toJSONString(customIMMsg)));


            }

        } else if (REQ_CODE_TRANSFER == requestCode) {
            if (Activity.RESULT_OK == resultCode) {
                // Transfer results use their own "id" and "name" extras, which the presenter
                // receives as a ResultItem.
                String id = data.getStringExtra("id");
                String name = data.getStringExtra("name");
                ResultItem resultItem = new ResultItem();
                resultItem.setId(id);
                resultItem.setName(name);
                chatListPresenter.transfer(resultItem);
            }
        } else if (REQ_CODE_SERVICE_REMCOMMAND == requestCode) {
            if (Activity.RESULT_OK == resultCode) {
                String extra = data.getStringExtra("data");
                Log.d("ChatListFragment", "服务推荐：" + extra);

                try {
                    // A missing "type" reads as 0 and so becomes the service-pack link. For
                    // example, {"type":2,"serviceCategory":3} sends the video consultation link
                    // and then a second buy reminder; any exception stops before the send that
                    // would have followed.
                    JSONObject jsonObject = new JSONObject(extra);
                    String title = jsonObject.optString("title");
                    String desc = jsonObject.optString("desc");
                    String url = jsonObject.optString("url");
                    int shopType = jsonObject.optInt("shopType");
                    String iconUrl = jsonObject.optString("iconUrl");
                    String extra2 = jsonObject.optString("extra");
                    int type = jsonObject.optInt("type");
                    String id = jsonObject.optString("id");
                    int serviceCategory = jsonObject.optInt("serviceCategory");
                    ShareLinkData shareLinkData = new ShareLinkData();
                    shareLinkData.setImgUrl(iconUrl);
                    shareLinkData.setTitle(title);
                    shareLinkData.setText(desc);
                    shareLinkData.setShopType(shopType);
                    shareLinkData.setUrl(url);
                    shareLinkData.setId(id);

                    CustomIMMsg customIMMsg = new CustomIMMsg();
                    customIMMsg.setData(shareLinkData);
                    // Type 1 maps to the audio consultation link and 2 to the video one; every
                    // other value is a service-pack link.
                    if (1 == type) {
                        customIMMsg.setType("SHARE_LINK_AUDIO_CONSULTATION");
                    } else if (2 == type) {
                        customIMMsg.setType("SHARE_LINK_VIDEO_CONSULTATION");
                    } else {
                        customIMMsg.setType("SHARE_LINK_SERVICEPACK");
                    }

                    MessageInfo messageInfo = MessageInfoUtil.buildCustomMessage(JSON.toJSONString(customIMMsg));

                    sendMessage(messageInfo);
                    // The reminder goes out after the link; interceptor returns true for its type
                    // when it comes back.
                    if (serviceCategory == 3) {
                        CustomIMMsg customIMMsg1 = new CustomIMMsg();
                        customIMMsg1.setText("如需咨询，请购买工作室的问诊服务包");
                        customIMMsg1.setType("REMIND_PATIENTS_BUY_INTERROGATION_CARD");
                        sendMessage(MessageInfoUtil.buildCustomMessage(JSON.toJSONString(customIMMsg1)));
                    }
                } catch (Exception exception) {
                    exception.printStackTrace();
                }

            }

        } else if (REQ_CODE_HEALTH_REMCOMMAND == requestCode) {
            if (Activity.RESULT_OK == resultCode) {
                String extra = data.getStringExtra("data");
                Log.d("ChatListFragment", "健康报推荐：" + extra);
                try {
                    // The health-pack result becomes a plain SHARE_LINK carrying only image,
                    // title, text and URL.
                    JSONObject jsonObject = new JSONObject(extra);
                    String title = jsonObject.optString("title");
                    String desc = jsonObject.optString("desc");
                    String url = jsonObject.optString("url");
                    String iconUrl = jsonObject.optString("iconUrl");
                    String extra2 = jsonObject.optString("extra");
                    ShareLinkData shareLinkData = new ShareLinkData();
                    shareLinkData.setImgUrl(iconUrl);
                    shareLinkData.setTitle(title);
                    shareLinkData.setText(desc);
                    shareLinkData.setUrl(url);

                    CustomIMMsg customIMMsg = new CustomIMMsg();
                    customIMMsg.setData(shareLinkData);
                    customIMMsg.setType("SHARE_LINK");
                    MessageInfo messageInfo = MessageInfoUtil.buildCustomMessage(JSON.toJSONString(customIMMsg));
                    sendMessage(messageInfo);
                } catch (Exception exception) {
                    exception.printStackTrace();
                }

            }

        } else if (REQ_CODE_EDUCATION == requestCode) {
            if (Activity.RESULT_OK == resultCode) {
                String extra = data.getStringExtra("data");
                Log.d("ChatListFragment", extra);
                // Gson maps the returned JSON onto EducationH5, whose id, title, author, type,
                // hospital and URL are copied field by field.
                EducationH5 educationH5 = new Gson().fromJson(extra, EducationH5.class);
                EducationData educationData = new EducationData();
                educationData.setEducationId(educationH5.getId());
                educationData.setEducationName(educationH5.getTitle());
                educationData.setAuthor(educationH5.getAuthor());
                educationData.setEducationType(educationH5.getType());
                educationData.setHospital(educationH5.getHospital());
                educationData.setEducationUrl(educationH5.getUrl());

                CustomIMMsg customIMMsg = new CustomIMMsg();
                customIMMsg.setData(educationData);
                customIMMsg.setType("PATIENT_TEACHING_MATERIALS");
                MessageInfo messageInfo = MessageInfoUtil.buildCustomMessage(JSON.toJSONString(customIMMsg));
                sendMessage(messageInfo);


            }

        } else if (REQ_CODE_REMIND == requestCode) {
            if (Activity.RESULT_OK == resultCode) {
                String extra = data.getStringExtra("data");
                Log.d("ChatListFragment", "日程提醒：" + extra);
                RemindH5Data remindH5Data = new Gson().fromJson(extra, RemindH5Data.class);

                RemindData remindData = new RemindData();
                remindData.setContent(remindH5Data.getContent());
                remindData.setScheduleTime(remindH5Data.getScheduleTime());
                remindData.setScheduleId(remindH5Data.getScheduleId());
                remindData.setScheduleDate(remindH5Data.getScheduleDate());
                // A voice reminder has its URL and duration packed as a JSON string in the voice
                // field, such as {"path":"a.mp3","duration":12}; with no URL the field stays
                // unset.
                if (!TextUtils.isEmpty(remindH5Data.getVoiceUrl())) {
                    String voiceUrl = remindH5Data.getVoiceUrl();
                    int duration = remindH5Data.getDuration();
                    try {
                        JSONObject jsonObject = new JSONObject();
                        jsonObject.put("path", voiceUrl);
                        jsonObject.put("duration", duration);
                        remindData.setVoiceUrl(jsonObject.toString());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                CustomIMMsg customIMMsg = new CustomIMMsg();
                customIMMsg.setData(remindData);
                customIMMsg.setType("SCHEDULE_REMIND");
                MessageInfo messageInfo = MessageInfoUtil.buildCustomMessage(JSON.toJSONString(customIMMsg));
                sendMessage(messageInfo);
            }
        }
    }

    @Override
    public void reqeustUpdate(Bundle bundle) {
        // The presenter and mInputMoreFragment are both created in initUI, so a non-null presenter
        // means the menu fragment exists too. An update before initUI is kept for initUI to apply.
        mEarlyUpdate = chatListPresenter == null ? bundle : null;
        if (chatListPresenter != null) {
            chatListPresenter.requestUpdate(bundle);

            if (mLayoutChat != null) {
                // The offline info title comes from the presenter's name, which requestUpdate has
                // just refreshed.
                OfflineInfo offlineInfo = new OfflineInfo();
                offlineInfo.setTitle(chatListPresenter.getName());
                mLayoutChat.setOfflineInfo(offlineInfo);
            }
            // Bundle.getInt returns 0 for a missing key, so only an explicit studioType of 2 gives
            // the system-studio menu; any other room gets the patient or studio menu from
            // AppConst.isPatient.
            if (bundle.getInt("studioType") == 2) {
                mInputMoreFragment.setType(MORE_SYSTEM_STUDIO);
            } else {
                mInputMoreFragment.setType(
                        AppConst.isPatient(chatListPresenter.getRoomId(), chatListPresenter.isIsGroup()) ? MORE_PATIENT : MORE_STUDIO);
            }
        }

    }

    /**
     * With control, hides the mute cover and unmutes the menu. Without it, mutes both and shows a
     * toast on tap. mLoginUserType 1 gets the take-over label and toast; others get the apply
     * wording.
     */
    public void transferView(boolean userInControl) {
        if (mTransferView == null) {
            return;
        }
        ImageView iconView = mTransferView.findViewById(R.id.iv_transfer);
        TextView tvView = mTransferView.findViewById(R.id.tv_transfer);
        if (userInControl) {
            iconView.setImageResource(R.drawable.icon_chat_transfer);
            tvView.setTextColor(0xFF339CFF);
            tvView.setText("转接");

            mInputLayout.setMute(View.GONE);
            mInputMoreFragment.mute(false);
            // Clearing the listener matters: leaving it would keep the no-permission toast after
            // control returns.
            mInputLayout.setMuteOnClickListener(null);

        } else {
            iconView.setImageResource(R.drawable.icon_chat_apply);
            tvView.setTextColor(0xFF00D2AF);
            if (mLoginUserType == 1) {
                tvView.setText("接管");
            } else {
                tvView.setText("申请");
            }
            mInputLayout.setMute(View.VISIBLE);
            mInputMoreFragment.mute(true);
            mInputLayout.setMuteOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mLoginUserType == 1) {
                        ToastUtil.toastShortMessage("暂无权限，请点击接管对话~");
                    } else {
                        ToastUtil.toastShortMessage("暂无权限，请点击申请对话~");
                    }
                }
            });

        }

    }


    /**
     * Decides per message whether it is intercepted (true) or passed on (false); a null message is
     * never intercepted. The isNewMessage flag gates side effects: presenter state and events
     * change only when it is true, so the same message seen with false only gets its flag and
     * extra text.
     */
    @Override
    public boolean interceptor(MessageInfo msg, boolean isNewMessage) {
        if (msg != null) {
            String senderName = null;
            String senderId = null;
            int elemType;
            // Source type 0 reads the V2TIMMessage, and any other value reads the TimMsg. Both
            // resolve the sender name in the same order: room member name, name card, friend
            // remark, nickname, then the raw sender id. For example, no member name, an empty card
            // and remark "A" give "A".
            if (msg.getSourceType() == 0) {
                V2TIMMessage timV2Msg = msg.getTimMessage();
                elemType = timV2Msg.getElemType();
                senderId = timV2Msg.getSender();
                if (!TextUtils.isEmpty(getName(timV2Msg.getSender()))) {
                    senderName = getName(timV2Msg.getSender());
                } else if (!TextUtils.isEmpty(timV2Msg.getNameCard())) {
                    senderName = timV2Msg.getNameCard();
                } else if (!TextUtils.isEmpty(timV2Msg.getFriendRemark())) {
                    senderName = timV2Msg.getFriendRemark();
                } else if (!TextUtils.isEmpty(timV2Msg.getNickName())) {
                    senderName = timV2Msg.getNickName();
                } else {
                    senderName = timV2Msg.getSender();
                }

            } else {
                TimMsg timMsg = msg.getTimMsg();
                elemType = timMsg.getElemType();
                senderId = timMsg.getSender();
                if (!TextUtils.isEmpty(getName(timMsg.getSender()))) {
                    senderName = getName(timMsg.getSender());
                } else if (!TextUtils.isEmpty(timMsg.getNameCard())) {
                    senderName = timMsg.getNameCard();
                } else if (!TextUtils.isEmpty(timMsg.getFriendRemark())) {
                    senderName = timMsg.getFriendRemark();
                } else if (!TextUtils.isEmpty(timMsg.getNickName())) {
                    senderName = timMsg.getNickName();
                } else {
                    senderName = timMsg.getSender();
                }
            }
            // Group tip messages are always intercepted.
            if (elemType == V2TIMMessage.V2TIM_ELEM_TYPE_GROUP_TIPS) {

                return true;
            } else if (elemType == V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM) {
                String data = "";
                // Both branches read msg.getData(); an unparsable body hits the catch below and
                // the message is passed on.
                if (msg.getSourceType() == 0) {
                    data = msg.getData();
                } else {
                    data = msg.getData();
                }
                try {
                    JSONObject jsonObject = new JSONObject(data);
                    String type = jsonObject.optString("type");
                    String json = jsonObject.optString("data");

                    if (isNewMessage) {
                        Log.d("CustomMessage", "新自定义消息：" + jsonObject.toString());
                    }

                    // The selection flag is set for every parsable custom message, whether new or
                    // replayed.
                    int sltFlag = IMMsgType.sltFlag(type);
                    msg.setSltFlag(sltFlag);

                    // Reception and buy-reminder messages are always intercepted.
                    if ("HOSPITAL_GUIDE_RECEPTION".equals(type)) {
                        return true;
                    } else if ("REMIND_PATIENTS_BUY_INTERROGATION_CARD".equals(type)) {
                        return true;
                    } else if ("HOSPITAL_GUIDE_SMART_SERVICES_END".equals(type)
                            || "HOSPITAL_GUIDE_AGAIN".equals(type)) {
                        // The guide-end event fires only for new messages, so loading history does
                        // not replay it.
                        if (isNewMessage) {
                            EventBusUtil.sendEvent(false, "GUIDE_END");
                        }
                    } else if ("VOICE_TRANSFER_APPLY".equals(type)) {
                        String applicantId, voiceUserId;
                        TransferApplyData transferApplyData = null;
                        transferApplyData = new Gson().fromJson(json, TransferApplyData.class);
                        applicantId = transferApplyData.getApplicantId();
                        voiceUserId = transferApplyData.getVoiceUserId();
                        // When the current user is not the voice user, user type 1 sees the apply
                        // message (false) and other users have it intercepted (true). When the
                        // current user is the voice user, it falls through to false.
                        // getLoginUserId must not be null here.
                        if (!chatListPresenter.getLoginUserId().equals(voiceUserId)) {
                            if (chatListPresenter.getUserType() == 1) {
                                return false;
                            }
                            return true;
                        }
                    } else if ("VOICE_TRANSFER_REJECT_APPLY".equals(type)) {
                        String applicantId, voiceUserId;
                        TransferApplyData transferApplyData = null;
                        transferApplyData = new Gson().fromJson(json, TransferApplyData.class);
                        applicantId = transferApplyData.getApplicantId();
                        voiceUserId = transferApplyData.getVoiceUserId();
                        String loginUserId = chatListPresenter.getLoginUserId();
                        // Presenter state changes only for new messages; the return depends only
                        // on whether the current user is the voice user named in the rejection.
                        if (isNewMessage) {
                            chatListPresenter.setVoiceUserId(voiceUserId);
                            chatListPresenter.transferResult(type, voiceUserId);
                        }
                        if (loginUserId != null) {
                            if (loginUserId.equals(voiceUserId)) {
                                return true;
                            }
                        }


                    } else if ("VOICE_TRANSFER".equals(type)) {
                        // Only new messages move voice control to the new user; replayed ones
                        // change nothing and pass on.
                        if (isNewMessage) {
                            String newVoiceUserId, oldVoiceUserId;
                            TransferData transferData = new Gson().fromJson(json, TransferData.class);
                            newVoiceUserId = transferData.getNewUserId();
                            oldVoiceUserId = transferData.getOldUserId();
                            String loginUserId = chatListPresenter.getLoginUserId();
                            chatListPresenter.setVoiceUserId(newVoiceUserId);
                            chatListPresenter.transferResult(type, newVoiceUserId);
                        }
                    } else if ("DOCTOR_AGREE_JOIN_STUDIO_APPLY".equals(type)) {
                        if (isNewMessage) {
                            // Posts this room's id so listeners know the patient joined a studio;
                            // replays do not post.
                            EventBusUtil.sendEvent(chatListPresenter.getRoomId(), "PATIENT_JOIN_STUDIO_CHATID");
                        }
                    } else if ("MEMBER_EXIT_CALL_ROOM".equals(type)) {
                        // Call-room exit and duration-extension messages are always intercepted.
                        return true;
                    } else if ("EXTEND_CALL_DURATION".equals(type)) {
                        return true;
                    } else if ("AV_CALL".equals(type)) {
                        CallModel callModel = JSON.parseObject(json, CallModel.class);
                        int action = callModel.action;
                        // Every AV_CALL message, new or replayed, schedules a call-room refresh
                        // one second later on the main handler.
                        mMainHandler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                chatListPresenter.getCallRoomInfo();
                            }
                        }, 1000);

                        String roomId = chatListPresenter.getRoomId();
                        int callType = callModel.callType;
                        List<String> invitedList = callModel.invitedList;
                        // Action 1 is intercepted only when inviteMember is 1. Actions 2, 4 and 5
                        // set a status text and pass on. Actions 3 and 6 set text with the sender
                        // name, 7 with the sender id, and all three are intercepted. Action 0 is
                        // intercepted with no text.
                        if (1 == action) {
                            if (callModel.inviteMember == 1) {
                                return true;
                            }

                        } else if (2 == action) {
                            msg.setExtra("通话已取消");

                        } else if (3 == action) {
                            msg.setExtra(senderName + "拒绝接听");
                            return true;

                        } else if (4 == action) {
                            msg.setExtra("对方无应答");
                        } else if (5 == action) {
                            msg.setExtra("通话结束");
                        } else if (6 == action) {
                            msg.setExtra(senderName + "忙线中");
                            return true;

                        } else if (7 == action) {
                            msg.setExtra(senderId + "接听电话");
                            return true;

                        } else if (0 == action) {
                            return true;
                        }
                    }
                } catch (JSONException jsonException) {
                    jsonException.printStackTrace();
                }
            }


        }
        return false;
    }

    /**
     * Matches by substring: true when the id contains any role, so id "doctor_12" with role
     * "doctor" matches. A null list or id gives false.
     */
    private boolean isExist(List<String> roleList, String id) {
        if (roleList != null && id != null) {
            for (String role : roleList) {
                if (id.contains(role)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Clears unread after history shows and records when that happened.
     */
    @Override
    public void onHistoryMsgLoadSuccess() {
        clearUnread();
        hisoryLoadTime = System.currentTimeMillis();
    }

    /**
     * Marks the room read for the logged-in IM user only while the screen is active; otherwise
     * only a log line is written.
     */
    private void clearUnread() {
        if (isActive) {
            ConversationMessageMgr.getInstance().haveReadConversation(V2TIMManager.getInstance().getLoginUser(),
                    chatListPresenter.getRoomId(), chatListPresenter.isIsGroup());
        } else {
            FLog.json("不清除未读数！");
        }
    }

    /**
     * Each new message clears unread at once, so the count stays at zero while the screen is
     * visible.
     */
    @Override
    public void onNewMsg() {
        clearUnread();
    }

    @Override
    public void imConnected(boolean online) {

    }

    @Override
    public void logining(String account) {

    }

    /**
     * Attaches the room once login completes, covering a screen opened before the IM login
     * finished.
     */
    @Override
    public void loginSuccess(String account) {
        Log.d("ThirdPush", "loginSuccess() called with: imAccount = [" + account + "]");
        connectIMRoom();
    }

    @Override
    public void loginFail(String account, int code, String msg) {

    }

    @Override
    public void onStateChange(int oldState, int newState) {

    }


    /**
     * Shows the remaining time in whole seconds, truncated, so 4999 ms shows "4s".
     */
    public void onTansferTick(long time) {
        if (mTransferView == null) {
            return;
        }
        ImageView iconView = mTransferView.findViewById(R.id.iv_transfer);
        TextView tvView = mTransferView.findViewById(R.id.tv_transfer);
        int second = (int) (time / 1000);
        tvView.setText(second + "s");
    }

    /**
     * Posts the JSON record of the chosen messages. On success, it leaves multi-select mode and
     * builds a chat record from the returned id, the room and the sender, with the user type minus
     * one (type 2 becomes 1), then opens ShareTeamActivity. On failure it shows the server message
     * or the error.
     */
    private void saveChatMsg(String mJson, List<MessageInfo> messageinfo) {
        showLoadingDialog();
        RequestBody requestBody = RequestBody.create(mJson, MediaType.parse("application/json"));
        RetrofitMgr.getInstance().create(AppService.class).saveForwardMessage(requestBody)
                .compose(NetScheduler.switchSchedulers())
                .subscribe(new RequestObservable<BaseResp<SaveForwardMessageData>>() {

                    @Override
                    public void doSuccess(BaseResp<SaveForwardMessageData> baseResp) {
                        // The loading dialog is dismissed on each path: success, server refusal
                        // and request failure.
                        if (baseResp.isSuccess()) {
                            dismissLoadingDialog();
                            SaveForwardMessageData payload = baseResp.getPayload();
                            String code = payload.getId();
                            mLayoutChat.cancelMoreChoose();
                            Intent intent = new Intent(getContext(), ShareTeamActivity.class);
                            String msg = MMDataUtil.createChatRecord(code, chatListPresenter.getName(),
                                    chatListPresenter.getChatUserId(), chatListPresenter.getRole(),
                                    mUserBean.getName(), mUserBean.getUserId(), mUserBean.getType() - 1, messageinfo);

                            FLog.json(msg);
                            intent.putExtra("message", msg);
                            startActivity(intent);
                        } else {
                            dismissLoadingDialog();
                            showShortToast(baseResp.getMessage());
                        }
                    }

                    @Override
                    public void doFail(Throwable throwable) {
                        showShortToast(throwable.getMessage());
                        dismissLoadingDialog();
                    }
                });
    }

    /**
     * Runs on the io scheduler and emits one message per usable item, each sent as it is emitted.
     * Items keep their order, items with no path are skipped and types that are neither video nor
     * image are ignored.
     */
    private void handlePic(List<LocalMedia> result) {

        //获取到选择后的照片列表，挨个进行处理
        Observable.create(new ObservableOnSubscribe<MessageInfo>() {
                    @Override
                    public void subscribe(ObservableEmitter<MessageInfo> emitter) throws Throwable {
                        Log.d(TAG, "onResult() called with: result = [" + result + "]");
                        Iterator<LocalMedia> iterator = result.iterator();
                        while (iterator.hasNext()) {
                            LocalMedia mOriginLocalMedia = iterator.next();
                            String mPath = mOriginLocalMedia.getPath();
                            String mMimeType = mOriginLocalMedia.getMimeType();

                            String mRealPath = mOriginLocalMedia.getRealPath();
                            long mDuration = mOriginLocalMedia.getDuration();
                            int mOriginWidth = mOriginLocalMedia.getWidth();
                            int mOriginHeight = mOriginLocalMedia.getHeight();

                            // The real path wins over the plain path when present; an item still
                            // without a path is logged and skipped.
                            if (mRealPath != null) {
                                mPath = mRealPath;
                            }
                            if (mPath == null) {
                                Log.d("ChatListFragment", "media:" + mOriginLocalMedia);
                                continue;
                            }
                            if (PictureMimeType.isHasVideo(mMimeType)) {
                                String snapshot = null;
                                if (!TextUtils.isEmpty(mPath)) {
                                    int rotation = MediaUtil.getRotation(mPath);
                                    // A rotation of 90 or 270 swaps the sizes, so a 1080x1920 clip
                                    // rotated 90 is sent as 1920x1080.
                                    if (rotation == 90 || rotation == 270) {
                                        int tempSize = mOriginWidth;
                                        mOriginWidth = mOriginHeight;
                                        mOriginHeight = tempSize;
                                    }
                                    Bitmap videoThumb = BitmapUtil.getVideoThumb(mPath);
                                    // With no frame available, a default drawable serves as the
                                    // snapshot and the size is forced to 500x500 to match it.
                                    if (videoThumb == null) {
                                        videoThumb = BitmapFactory.decodeResource(getResources(), R.drawable.img_default_500_failure);
                                        mOriginWidth = 500;
                                        mOriginHeight = 500;
                                    }
                                    snapshot = BitmapUtil.saveBitmap(videoThumb);
                                }
                                emitter.onNext(MessageInfoUtil.buildVideoMessage(snapshot, mPath,
                                        mOriginWidth, mOriginHeight, mDuration));
                            } else if (PictureMimeType.isHasImage(mMimeType)) {

                                // Images are converted by ContentUtil.file2Content before
                                // building; the false flag is passed unchanged.
                                emitter.onNext(MessageInfoUtil.buildImageMessage(ContentUtil.file2Content(getContext(), mPath), false));

                            }
                        }
                    }
                }).observeOn(Schedulers.io())
                .subscribeOn(Schedulers.io())
                .subscribe(new Consumer<MessageInfo>() {
                    @Override
                    public void accept(MessageInfo messageInfo) throws Throwable {
                        sendMessage(messageInfo);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Throwable {
                        FLog.json(throwable.getMessage());
                    }
                });
    }

    /**
     * 删除所选消息
     */
    public void delMsg(List<MessageInfo> messageInfo) {
        for (MessageInfo mi : messageInfo) {
            mLayoutChat.deleteMessage(mi);
        }
    }

    /**
     * Member icon and name lookups both go through the room manager; interceptor uses getName
     * first when naming a sender.
     */
    @Override
    public String getIconUrl(String id) {
        return chatRoomMgr.getIconUrl(id);
    }

    @Override
    public String getName(String id) {
        return chatRoomMgr.getName(id);
    }

    /**
     * A null room hides the banner. Counsel type 1 shows the voice icon and 2 the video icon, each
     * with the people count, for example 3 people in the voice text; other types show the banner
     * with its prior icon and text.
     */
    public void callingRoom(CallRoomInfoData callRoom) {
        if (callRoom == null) {
            mCallingView.setVisibility(View.GONE);
            return;
        }
        this.callRoom = callRoom;
        mCallingView.setVisibility(View.VISIBLE);
        int counselType = callRoom.getCounselType();
        if (1 == counselType) {
            mCallingView.setIcon(R.drawable.icon_chat_tel_call_color);
            mCallingView.setText(String.format("当前%d人正在%s咨询服务中", callRoom.getPeopleNum(), "语音"));
        } else if (2 == counselType) {
            mCallingView.setIcon(R.drawable.icon_chat_tel_viedo_color);
            mCallingView.setText(String.format("当前%d人正在%s咨询服务中", callRoom.getPeopleNum(), "视频"));
        }
    }

    /**
     * Passes the expiry value straight to the input layout.
     */
    public void orderExpires(int orderExpires) {
        mInputLayout.expires(orderExpires);
    }
}
