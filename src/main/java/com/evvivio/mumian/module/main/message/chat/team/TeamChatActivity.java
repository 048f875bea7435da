/*
 * Runs a team or one-to-one IM chat screen. The chat id, title and group flag come from the
 * launching intent, and an optional "extra" JSON string can override them. initUI builds the input
 * area, the multi-select toolbar and the message styling, and connectIMRoom binds the conversation
 * to the chat layout once IM login is in place, either at once or later from loginSuccess.
 * Messages from the quick-reply panel, the gallery picker and the patient picker all go through
 * sendMessage to the chat manager. Sends started through ChatMessageMgr reach this screen by a
 * listener added in initUI and removed in onDestroy. The isActive flag, set by onStart and onStop,
 * decides whether clearUnread marks the conversation read.
 */
package com.evvivio.mumian.module.main.message.chat.team;

import android.Manifest;
import android.app.Activity;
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
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.tbruyelle.rxpermissions3.RxPermissions;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tim.uikit.IMErrorCode;
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;
import com.tencent.qcloud.tim.uikit.modules.chat.ChatLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.base.AbsChatLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatProvider;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.MessageLayout;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfoUtil;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;
import com.obvetor.base.common.http.NetScheduler;
import com.obvetor.base.common.http.RetrofitMgr;
import com.obvetor.base.common.log.FLog;
import com.obvetor.base.common.utils.BitmapUtil;
import com.obvetor.base.common.utils.MediaUtil;
import com.obvetor.base.common.utils.ScreenUtil;
import com.obvetor.base.common.utils.Sp;
import com.obvetor.bridge.bean.H5NavigatorParams;
import com.evvivio.mumian.R;
import com.evvivio.mumian.app.AbsActivity;
import com.evvivio.mumian.app.MuMianApplication;
import com.evvivio.mumian.app.UserIMLoginListener;
import com.evvivio.mumian.app.push.WechatPushMgr;
import com.evvivio.mumian.common.bean.UserBean;
import com.evvivio.mumian.common.bean.http.BaseResp;
import com.evvivio.mumian.common.bean.http.SaveForwardMessageData;
import com.evvivio.mumian.common.bean.http.TeamChatRoomInfoResp;
import com.evvivio.mumian.common.bean.http.TeamMember;
import com.evvivio.mumian.common.bean.im.CustomIMMsg;
import com.evvivio.mumian.common.bean.im.PatientInfoData;
import com.evvivio.mumian.common.bean.im.TransferApplyData;
import com.evvivio.mumian.common.constant.EventId;
import com.evvivio.mumian.common.h5.ContentUtil;
import com.evvivio.mumian.common.h5.GlideEngine;
import com.evvivio.mumian.common.http.AppService;
import com.evvivio.mumian.common.http.RequestObservable;
import com.evvivio.mumian.common.mgr.ChatMessageMgr;
import com.evvivio.mumian.common.mgr.ChatRoomMgr;
import com.evvivio.mumian.common.mgr.ConversationMessageMgr;
import com.evvivio.mumian.common.utils.EventUtil;
import com.evvivio.mumian.common.utils.MMDataUtil;
import com.evvivio.mumian.common.widget.chat.CustomInputLayout;
import com.evvivio.mumian.common.widget.dialog.GuideChatDialog;
import com.evvivio.mumian.common.widget.dialog.HintDialog;
import com.evvivio.mumian.common.widget.dialog.PremissionDialog;
import com.evvivio.mumian.module.UrlUtils;
import com.evvivio.mumian.module.main.message.chat.BaseChatMessageEventListener;
import com.evvivio.mumian.module.main.message.chat.QuickReplyFragment;
import com.evvivio.mumian.module.main.message.draw.C2CCustomMessageDraw;
import com.evvivio.mumian.module.main.message.draw.C2CCustomMsgHandleListenerImpl;
import com.evvivio.mumian.module.main.share.ShareTeamActivity;
import com.evvivio.mumian.module.main.share.ShareTeamPatientActivity;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as its own input-state, IM-login, interceptor, room, error and item-UI callback, so the
 * chat layout, the application provider and the input layout all call back into this one instance.
 */
public class TeamChatActivity extends AbsActivity implements View.OnClickListener, CustomInputLayout.OnStateListener, UserIMLoginListener, ChatProvider.ChatInterceptor, ChatProvider.ChatRoomListener, AbsChatLayout.OnErrorListener, AbsChatLayout.OnItemUIListener {

    private static final String TAG = "TeamChatActivity";
    @BindView(R.id.tv_title_text)
    TextView mTvTitle;
    @BindView(R.id.iv_left_icon)
    ImageView mIvLeft;
    @BindView(R.id.iv_right_icon)
    ImageView mIvRight;
    @BindView(R.id.layout_chat)
    ChatLayout mLayoutChat;

    /**
     * Logged-in user, read in initUI; saveChatMsg embeds its name, id and type into the forwarded
     * chat record.
     */
    private UserBean mUserBean;
    private int mLoginUserType;
    private RxPermissions rxPermissions;
    private CustomInputLayout mInputLayout;
    private View mExpandArea;
    private QuickReplyFragment mQuickReplyFragment;

    /**
     * Request code for the patient picker; onActivityResult acts only on results that carry this
     * code.
     */
    private int REQ_PATIENT = 0x6F;
    /**
     * Member roster for this chat; it answers getName, getIconUrl and the sender lookup on avatar
     * taps, and its update callback redraws the whole list.
     */
    private ChatRoomMgr chatRoomMgr;
    /**
     * True from onStart until the end of onStop; while false, clearUnread does nothing, so
     * messages that arrive while the screen is stopped stay unread.
     */
    private boolean isActive = true;
    /**
     * Must be set before any send reaches onSendMessageListener, because that listener calls
     * equals on it.
     */
    private String mChatId;
    private String mTitle;
    /**
     * Defaults to true when the intent lacks "isGroup"; it selects TYPE_GROUP or TYPE_C2C in
     * connectIMRoom.
     */
    private boolean mIsGroup;
    private View mIvDel;
    private View mIvUpload;
    private View mTvCancel;
    private View mIvMenuChatImg;
    /**
     * Its selected state marks the quick-reply panel as open; onStateChange clears it and the
     * reply paths set it again.
     */
    private View mIvMenuChatReply;
    private View mIvMenuPatientInfo;

    /**
     * Installed on the chat manager by connectIMRoom; after each successful send it updates the
     * conversation list, pushes the message and marks the conversation read.
     */
    BaseChatMessageEventListener mMessageEventListener = new BaseChatMessageEventListener() {
        @Override
        public void onSendMsgSuccess(MessageInfo messageInfo) {
            List<MessageInfo> list = new ArrayList<>();
            list.add(messageInfo);
            // Stamped in whole seconds, for example 5250 ms becomes 5, before the conversation
            // manager receives the one-element list.
            messageInfo.setMsgTime(System.currentTimeMillis() / 1000);
            ConversationMessageMgr.getInstance().onMessage(list, false);
            // 发送微信推送
            WechatPushMgr.getInstance().pushMsg(messageInfo);
            Log.d("ChatListFragment", messageInfo.toString());
            clearUnread();
        }
    };

    /**
     * Reads the conversation identity before the UI exists so that initUI and connectIMRoom can
     * use it.
     */
    @Override
    public void beforeOnCreate(Bundle savedInstanceState) {
        super.beforeOnCreate(savedInstanceState);
        Intent intent = getIntent();
        mChatId = intent.getStringExtra("chatId");
        mIsGroup = intent.getBooleanExtra("isGroup", true);
        mTitle = intent.getStringExtra("title");

        // optString falls back to the intent value for a missing key, so an extra with only "name"
        // keeps the intent's chatId; malformed JSON is printed and both intent values stay.
        String extra = intent.getStringExtra("extra");
        if (!TextUtils.isEmpty(extra)) {
            try {
                JSONObject object = new JSONObject(extra);
                mChatId = object.optString("chatId", mChatId);
                mTitle = object.optString("name", mTitle);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * Builds the screen in order: roster, title, permission helper, input layout, multi-select
     * bar, message styling, expand menu, then initDefault. It binds the IM conversation here only
     * if the user is already logged in.
     */
    @Override
    public void initUI() {
        super.initUI();
        chatRoomMgr = new ChatRoomMgr();
        chatRoomMgr.inDefault(mChatId);

        // A roster update redraws every item so that names and avatars from getName and getIconUrl
        // refresh.
        chatRoomMgr.setCallback(new ChatRoomMgr.Callback() {
            @Override
            public void onUpdate() {
                mLayoutChat.notifyDataSetChanged();
            }
        });

        mTvTitle.setText(mTitle);
        rxPermissions = new RxPermissions(this);

        mInputLayout = new CustomInputLayout(this);
        mInputLayout.setOnStateListener(this);

        //更多布局
        View chooseView = LayoutInflater.from(this).inflate(R.layout.layout_choose_view, null, false);
        // Buttons of the multi-select toolbar; onClick tells them apart by view id.
        mIvDel = chooseView.findViewById(R.id.iv_del);
        mIvUpload = chooseView.findViewById(R.id.iv_upload);
        mTvCancel = chooseView.findViewById(R.id.tv_cancel);
        mIvDel.setOnClickListener(this);
        mIvUpload.setOnClickListener(this);
        mTvCancel.setOnClickListener(this);

        //通过API设置ChatLayout各种属性的样例
        mUserBean = MuMianApplication.getUserBean();
        mLoginUserType = mUserBean.getType();

        mLayoutChat.setInputLayout(mInputLayout);
        mLayoutChat.setChooseMoreLayout(chooseView);
        mLayoutChat.setOnErrorListener(this);
        mLayoutChat.setOnItemUIListener(this);

        // Lets loginSuccess bind the room after a late login; onDestroy removes both this
        // registration and the send listener on the next line.
        MuMianApplication.getProvider().addImLoginListener(this);
        ChatMessageMgr.getInstance().addOnSendMessageListener(onSendMessageListener);

        MessageLayout messageLayout = mLayoutChat.getMessageLayout();
        //设置气泡底色背景
        messageLayout.setRightNameVisibility(1);
        messageLayout.setRightBubble(getResources().getDrawable(R.drawable.bg_chat_right_bubble));
        messageLayout.setLeftBubble(getResources().getDrawable(R.drawable.bg_chat_left_bubble));
        messageLayout.setChatContextFontSize(13);

        messageLayout.setAvatar(R.drawable.img_default_avatar_user);// 病人头像
        messageLayout.setAvatar2(R.drawable.img_default_avatar_doctor);// 医生头像
        //设置自己聊天内容字体颜色
        messageLayout.setRightChatContentFontColor(Color.WHITE);
        //设置对方聊天内容字体颜色
        messageLayout.setLeftChatContentFontColor(0xFF333333);
        //设置头像圆角
        messageLayout.setAvatarRadius(ScreenUtil.dp2px(getApplicationContext(), 10));

        // Extra menu row in the input area with the image, quick-reply and patient-info buttons,
        // all handled in onClick.
        mExpandArea = LayoutInflater.from(this).inflate(R.layout.layout_chat_team_expand, null, false);
        mIvMenuChatImg = mExpandArea.findViewById(R.id.iv_menu_chat_img);
        mIvMenuChatReply = mExpandArea.findViewById(R.id.iv_menu_chat_reply);
        mIvMenuPatientInfo = mExpandArea.findViewById(R.id.iv_menu_patient_info);
        mIvMenuChatImg.setOnClickListener(this);
        mIvMenuChatReply.setOnClickListener(this);
        mIvMenuPatientInfo.setOnClickListener(this);

        mInputLayout.setExpandArea(mExpandArea);
        mInputLayout.disableMoreInput(true);

        messageLayout.setBackgroundColor(0xFFF0F0F0);

        //初始化聊天面板
        mLayoutChat.initDefault();
        //隐藏聊天会话标题栏
        mLayoutChat.getTitleBar().setVisibility(View.GONE);
        // A login status of 1 binds the room at once; with any other status the room stays unbound
        // until loginSuccess calls connectIMRoom.
        if (TIMManager.getInstance().getLoginStatus() == 1) {
            connectIMRoom();
        }
        // The override only calls the parent, so transfer-apply messages are handled exactly as in
        // C2CCustomMsgHandleListenerImpl.
        C2CCustomMsgHandleListenerImpl customMsgListener = new C2CCustomMsgHandleListenerImpl(this) {
            @Override
            public void applyDialog(boolean isSender, TransferApplyData transferApplyData) {
                super.applyDialog(isSender, transferApplyData);
            }
        };

        // Custom messages are drawn by C2CCustomMessageDraw, which passes user actions on to the
        // listener above.
        messageLayout.setOnCustomMessageDrawListener(new C2CCustomMessageDraw(this, customMsgListener));
        messageLayout.setOnItemClickListener(new MessageLayout.OnItemClickListener() {
            @Override
            public void onMessageLongClick(View view, int position, MessageInfo messageInfo) {
                //此处传入一个View作为PopAction点击的anchor
                messageLayout.showItemPopMenu(position - 1, messageInfo, view);
            }

            @Override
            public void onUserIconClick(View view, int position, MessageInfo messageInfo) {
                // Senders missing from the roster are ignored. Member type 0 opens the patient
                // information page by user and studio id; any other type logs STUDIO_MEMBERS and
                // opens the member info page with its nav bar shown.
                TeamChatRoomInfoResp.MemberListBean info = chatRoomMgr.getInfo(messageInfo.getFromUser());
                if (info == null) {
                    return;
                }

                if (info.getType() == 0) {
                    H5NavigatorParams.Config config = new H5NavigatorParams.Config();
                    config.setUrlString(UrlUtils.patientInformationByUserId(info.getUserId(), info.getStudioId()));
                    UrlUtils.navigation(config);
                } else {
                    EventUtil.onEvent(TeamChatActivity.this, EventId.STUDIO_MEMBERS);
                    H5NavigatorParams.Config config = new H5NavigatorParams.Config();
                    config.setTitle("成员信息");
                    config.setNavBarHidden(0);
                    config.setFitWindow(true);
                    config.setUrlString(UrlUtils.studioMemberInfo(info.getStudioId(), info.getUserId(), false, true));
                    UrlUtils.navigation(config);
                }
            }
        });
        mQuickReplyFragment = new QuickReplyFragment();

        // The quick-reply panel sends the tapped text. When its dialog closes, the fragment is put
        // back in the more-input area, reopened, and the reply button reselected.
        mQuickReplyFragment.setQuickReplyListener(new QuickReplyFragment.QuickReplyListener() {
            @Override
            public void quickItemClieked(View view, Object msg) {
                // The item payload must be a String, or this cast throws.
                MessageInfo messageInfo = MessageInfoUtil.buildTextMessage((String) msg);
                TeamChatActivity.this.sendMessage(messageInfo);
            }

            @Override
            public void onDialogDismiss() {
                mInputLayout.replaceMoreInput(mQuickReplyFragment);
                mInputLayout.showMoreLayout();
                mIvMenuChatReply.setSelected(true);
            }
        });

        // The input bar's picture button takes the same permission-checked gallery path as the
        // expand menu's image button.
        mInputLayout.getSendPicView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                sendPic();
            }
        });
        // The flag defaults to true, so the guide dialog shows until GUIDE_CHAT is stored as
        // false.
        final boolean eventFirst = Sp.getBoolean(this, "GUIDE_CHAT", true);
        if (eventFirst) {
            new GuideChatDialog(TeamChatActivity.this).show();
        }
    }

    /**
     * Builds ChatInfo from the intent fields and hands it to the chat layout with this activity as
     * interceptor and room listener. It can run from both initUI and loginSuccess, and each run
     * sets the same values again.
     */
    private void connectIMRoom() {
        ChatInfo chatInfo = new ChatInfo();
        chatInfo.setChatName(mTitle);
        chatInfo.setType(mIsGroup ? ChatInfo.TYPE_GROUP : ChatInfo.TYPE_C2C);
        chatInfo.setId(mChatId);
        mLayoutChat.setChatInfo(chatInfo);
        mLayoutChat.setChatInterceptor(this);
        mLayoutChat.setChatRoomListener(this);
        mLayoutChat.getChatManager().setChatMessageEventListener(mMessageEventListener);
    }


    /**
     * Any state change in the input layout clears the reply button's highlight.
     */
    @Override
    public void onStateChange(int state, int flag) {
        mIvMenuChatReply.setSelected(false);
    }

    /**
     * A grant opens the gallery. A denial where Android will no longer show a rationale opens
     * PremissionDialog; a denial that still allows a rationale does nothing.
     */
    private void sendPic() {
        rxPermissions.requestEach(Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(p -> {
            if (p.granted) {
                gallery();
            } else {
                if (!p.shouldShowRequestPermissionRationale) {
                    new PremissionDialog(this).show(Manifest.permission.WRITE_EXTERNAL_STORAGE);
                }
            }
        });
    }

    /**
     * Opens the picker for images and videos, with at most one video of up to 60 seconds, and
     * sends each returned item as its own message.
     */
    public void gallery() {
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofAll())
                .selectionMode(2)
                .isSingleDirectReturn(true)
                .isWeChatStyle(true)
                .videoMaxSecond(60)
                .loadImageEngine(GlideEngine.createGlideEngine())
                .maxVideoSelectNum(1)
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(List<LocalMedia> result) {
                        Log.d(TAG, "onResult() called with: result = [" + result + "]");
                        for (LocalMedia media : result) {
                            String path = media.getPath();
                            String mimeType = media.getMimeType();
                            String realPath = media.getRealPath();
                            long duration = media.getDuration();
                            int width = media.getWidth();
                            int height = media.getHeight();
                            // The real path wins over the plain path; items with neither are
                            // logged and skipped.
                            if (realPath != null) {
                                path = realPath;
                            }
                            if (path == null) {
                                Log.d("ChatListFragment", "media:" + media);
                                continue;
                            }
                            // A video needs a thumbnail file and size. If the path is empty, vpc
                            // stays null and the message is built without a thumbnail.
                            if (PictureMimeType.isHasVideo(mimeType)) {
                                Bitmap bitmap;
                                String vpc = null;
                                if (!TextUtils.isEmpty(path)) {
                                    int degree = MediaUtil.getRotation(path);
                                    // A rotated video swaps its size: 1920x1080 with rotation 90
                                    // is sent as 1080 wide and 1920 high, matching how it is
                                    // shown.
                                    if (degree == 90 || degree == 270) {
                                        int temp = width;
                                        width = height;
                                        height = temp;
                                    }
                                    bitmap = BitmapUtil.getVideoThumb(path);

                                    // If no frame can be read, a bundled placeholder is saved
                                    // instead and the size is forced to 500x500 to match it.
                                    if (bitmap == null) {
                                        bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.img_default_500_failure);
                                        width = 500;
                                        height = 500;
                                    }
                                    vpc = BitmapUtil.saveBitmap(bitmap);
                                }

                                MessageInfo build = MessageInfoUtil.buildVideoMessage(vpc, path, width, height, duration);
                                sendMessage(build);
                            } else if (PictureMimeType.isHasImage(mimeType)) {
                                MessageInfo messageInfo = MessageInfoUtil.buildImageMessage(ContentUtil.file2Content(getApplicationContext(), path), false);
                                sendMessage(messageInfo);
                            }

                        }
                    }

                    @Override
                    public void onCancel() {

                    }
                });
    }

    @Override
    public int contentLayoutId() {
        return R.layout.activity_team;
    }

    @Override
    protected boolean isShouldHideInput(View v, MotionEvent event) {
        return false;
    }

    /**
     * Covers the case where initUI ran before IM login finished, by binding the room as soon as
     * login succeeds.
     */
    @Override
    public void loginSuccess(String userId) {
        Log.d("ThirdPush", "loginSuccess() called with: imAccount = [" + userId + "]");
        connectIMRoom();
    }

    @Override
    public void loginFail(String phone, int code, String desc) {
    }

    @Override
    public void logining(String phone) {
    }

    @Override
    public void imConnected(boolean isConnected) {

    }

    /**
     * Turns failure codes into toasts: 7005 shows the 100MB size limit, 7004 says the file is
     * missing, and any other code shows the network message. Success needs nothing here, because
     * mMessageEventListener handles it.
     */
    public void sendMessage(MessageInfo message) {
        sendMessage(message, new IUIKitCallBack() {

            @Override
            public void onError(String module, int errCode, String errMsg) {
                if (errCode == 7005)
                    ToastUtil.toastLongMessage("文件大小超出了限制，最大限制是100MB");
                else if (errCode == 7004) {
                    ToastUtil.toastLongMessage("文件不存在~");
                } else {
                    ToastUtil.toastLongMessage("网络不稳定~");
                }
            }

            @Override
            public void onSuccess(Object data) {
            }
        });
    }


    public void sendMessage(MessageInfo message, IUIKitCallBack callback) {
        mLayoutChat.getChatManager().sendMessage(message, false, callback);
    }

    /**
     * Returning true filters a message out. Only group-tips elements are filtered; null and every
     * other element type pass. A non-null message must carry a TIM message.
     */
    @Override
    public boolean interceptor(MessageInfo messageInfo, boolean isNewMessage) {
        if (messageInfo != null) {
            int elemType = messageInfo.getTimMessage().getElemType();
            if (elemType == V2TIMMessage.V2TIM_ELEM_TYPE_GROUP_TIPS) {
                // 过滤提示消息
                return true;
            }
        }
        return false;
    }

    /**
     * Marks the conversation read once history is shown, so the opened backlog is not left unread.
     */
    @Override
    public void onHistoryMsgLoadSuccess() {
        clearUnread();
    }


    /**
     * The flag is set before clearUnread so that this call is not skipped.
     */
    @Override
    protected void onStart() {
        super.onStart();
        isActive = true;
        clearUnread();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Clears before isActive turns false, because afterwards clearUnread would skip the call.
        clearUnread();
        isActive = false;
    }

    /**
     * Marks mChatId read for the current IM login user, as group or one-to-one according to
     * mIsGroup.
     */
    private void clearUnread() {
        // 对当前会话清除未读消息
        if (isActive) {
            ConversationMessageMgr.getInstance().haveReadConversation(V2TIMManager.getInstance().getLoginUser(), mChatId, mIsGroup);
        }
    }

    @Override
    public void onNewMsg() {
        clearUnread();
    }

    /**
     * Unregisters the send and login listeners added in initUI, so the managers stop calling back
     * into this finished screen.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        clearUnread();
        ChatMessageMgr.getInstance().removeOnSendMessageListener(onSendMessageListener);
        MuMianApplication.getProvider().removeImLoginListener(this);
    }

    /**
     * Mirrors sends made through ChatMessageMgr into this screen, but only for messages whose
     * receiver equals mChatId and only while a provider exists.
     */
    ChatMessageMgr.OnSendMessageListener onSendMessageListener = new ChatMessageMgr.OnSendMessageListener() {
        @Override
        public void onSend(MessageInfo messageInfo) {
            String receiver = messageInfo.getToUser();
            if (mChatId.equals(receiver)) {
                ChatProvider chatProvider = mLayoutChat.getChatManager().getCurrentProvider();
                // Only types below 256 are added, with status 1; higher types are never added
                // here, though onSuccess and onError still pass them to updateMessageInfo.
                if (chatProvider != null && messageInfo.getMsgType() < 256) {
                    messageInfo.setStatus(1);
                    chatProvider.addMessageInfo(messageInfo);
                }
            }
        }

        @Override
        public void onSuccess(MessageInfo messageInfo) {
            String receiver = messageInfo.getToUser();
            if (mChatId.equals(receiver)) {
                ChatProvider chatProvider = mLayoutChat.getChatManager().getCurrentProvider();
                if (chatProvider != null) {
                    chatProvider.updateMessageInfo(messageInfo);
                }
            }
        }

        @Override
        public void onError(MessageInfo messageInfo) {
            String receiver = messageInfo.getToUser();
            if (mChatId.equals(receiver)) {
                ChatProvider chatProvider = mLayoutChat.getChatManager().getCurrentProvider();
                if (chatProvider != null) {
                    chatProvider.updateMessageInfo(messageInfo);
                }
            }
        }
    };

    @OnClick({R.id.iv_left_icon, R.id.iv_right_icon})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_left_icon:
                finish();
                break;
            case R.id.iv_upload:
                // The selection is copied, turned into a history body by chatRecordHistory, and
                // saved to the server before sharing.
                List<MessageInfo> chooseMoreMessageList = mLayoutChat.getChooseMoreMessageList();
                // 分享
                ArrayList<MessageInfo> messages = new ArrayList<>(chooseMoreMessageList);
                String body = MMDataUtil.chatRecordHistory(messages);
                saveChatMsg(body, messages);
                break;
            case R.id.iv_del:
                // Deletes only after confirmation, one message at a time, and then leaves
                // multi-select.
                new HintDialog(this)
                        .setDialogTitle("删除聊天记录")
                        .setDialogMessage("确定删除所选的聊天记录？删除后不可恢复")
                        .setNegativeButton("我再想想", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        })
                        .setPositiveButton("删除", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                List<MessageInfo> chooseMoreMessageList = mLayoutChat.getChooseMoreMessageList();
                                delMsg(chooseMoreMessageList);
                                mLayoutChat.cancelMoreChoose();
                            }
                        }).show();
                break;
            case R.id.tv_cancel:
                mLayoutChat.cancelMoreChoose();
                break;
            case R.id.iv_menu_patient_info:
                Intent intent = new Intent(this, ShareTeamPatientActivity.class);
                intent.putExtra("chatId", mChatId);
                // The picked member returns through onActivityResult under REQ_PATIENT.
                startActivityForResult(intent, REQ_PATIENT);
                break;
            case R.id.iv_menu_chat_img:
                sendPic();
                break;
            case R.id.iv_menu_chat_reply:
                // Opens the quick-reply fragment in the more-input area and highlights its button
                // until the next input state change.
                EventUtil.onEvent(this, EventId.CHAT_FAST_REPLY);
                mInputLayout.replaceMoreInput(mQuickReplyFragment);
                mInputLayout.showMoreLayout();
                mIvMenuChatReply.setSelected(true);
                break;
            case R.id.iv_right_icon:
                Intent intent2 = new Intent(TeamChatActivity.this, TeamRoomMemberActivity.class);
                intent2.putExtra("chatId", mChatId);
                startActivity(intent2);
                break;
            default:
                break;
        }
    }


    /**
     * Only a successful pick with data and a non-null member sends anything. The member's fields
     * are copied into PatientInfoData, wrapped as a PATIENT_INFO CustomIMMsg, serialized by
     * fastjson and sent as a custom message.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (REQ_PATIENT == requestCode && Activity.RESULT_OK == resultCode && data != null) {
            TeamMember patient = (TeamMember) data.getSerializableExtra("member");
            if (patient != null) {
                String userName = patient.getName();
                String userId = patient.getUserId();
                PatientInfoData infoData = new PatientInfoData();
                infoData.setName(userName);
                infoData.setUserId(userId);
                infoData.setAvatar(patient.getAvatar());
                infoData.setAge(patient.getAge());
                infoData.setStudioId(patient.getStudioId());
                infoData.setGender(patient.getGender());
                infoData.setImGroupId(patient.getImGroupId());
                CustomIMMsg imMsg = new CustomIMMsg();
                imMsg.setType("PATIENT_INFO");
                imMsg.setData(infoData);
                MessageInfo info = MessageInfoUtil.buildCustomMessage(JSON.toJSONString(imMsg));
                sendMessage(info);
            }
        }
    }


    /**
     * Shows a loading dialog and posts the JSON body; each of the three outcomes dismisses that
     * dialog.
     */
    private void saveChatMsg(String text, List<MessageInfo> chooseMoreMessageList) {
        showLoadingDialog();

        RequestBody body = RequestBody.create(text, MediaType.parse("application/json"));
        RetrofitMgr.getInstance().create(AppService.class)
                .saveForwardMessage(body)
                .compose(NetScheduler.switchSchedulers())
                .subscribe(new RequestObservable<BaseResp<SaveForwardMessageData>>() {
                    @Override
                    public void doSuccess(BaseResp<SaveForwardMessageData> hisResp) {

                        // On success, the saved id, the title and the user's name, id and type
                        // minus one build the shared record, for example a user type of 2 is sent
                        // as 1, and ShareTeamActivity opens with it. An unsuccessful reply shows
                        // the server message instead.
                        if (hisResp.isSuccess()) {
                            dismissLoadingDialog();
                            SaveForwardMessageData data = hisResp.getPayload();
                            String id = data.getId();
                            mLayoutChat.cancelMoreChoose();
                            Intent intent = new Intent(TeamChatActivity.this, ShareTeamActivity.class);
                            String content = MMDataUtil.createChatRecord(id, mTitle, null,
                                    3,
                                    mUserBean.getName(), mUserBean.getUserId(),
                                    mUserBean.getType() - 1, chooseMoreMessageList);
                            FLog.json(content);
                            intent.putExtra("message", content);
                            startActivity(intent);
                        } else {
                            dismissLoadingDialog();
                            showShortToast(hisResp.getMessage());
                        }
                    }

                    @Override
                    public void doFail(Throwable e) {
                        showShortToast(e.getMessage());
                        dismissLoadingDialog();
                    }
                });
    }

    /**
     * The input layout gets the key first, then the chat layout; the default handling runs only if
     * neither consumes it.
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
     * Deletes each message in list order; an empty list changes nothing.
     */
    public void delMsg(List<MessageInfo> msg) {
        for (MessageInfo m : msg) {
            mLayoutChat.deleteMessage(m);
        }
    }

    @Override
    public void onError(int code, String desc) {
        // Code 10007 shows the removed-from-team message; any other code is translated by
        // IMErrorCode with desc as input.
        if (code == 10007) {
            showShortToast("您已被移出团队");
        } else {
            showShortToast(IMErrorCode.getMsgByCode(code, desc));
        }
    }

    /**
     * Avatar and name lookups for message rendering both come from the roster that chatRoomMgr
     * holds.
     */
    @Override
    public String getIconUrl(String userId) {
        return chatRoomMgr.getIconUrl(userId);
    }

    @Override
    public String getName(String userId) {
        return chatRoomMgr.getName(userId);
    }


}
