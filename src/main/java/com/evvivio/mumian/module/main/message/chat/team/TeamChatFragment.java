/*
 * Runs a team or group chat screen on the Tencent IM UI kit: it binds a ChatLayout with a custom
 * input bar and message drawing, sends text, image, video and patient-card messages, and deletes
 * or forwards messages picked in multi-select mode. The conversation is attached in connectIMRoom,
 * either right away in initUI when the IM login status is already 1 or later from loginSuccess.
 * Once attached, this fragment acts as the message interceptor, room listener and error listener.
 * Read receipts go through clearUnread, which the isActive flag gates between onStart and onStop.
 * Team details arriving through reqeustUpdate can enable the chat, or switch it to the off-shelf
 * state when status is 0.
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
import android.view.View;

import butterknife.BindView;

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
import com.obvetor.base.common.http.NetScheduler;
import com.obvetor.base.common.http.RetrofitMgr;
import com.obvetor.base.common.log.FLog;
import com.obvetor.base.common.utils.BitmapUtil;
import com.obvetor.base.common.utils.MediaUtil;
import com.obvetor.base.common.utils.ScreenUtil;
import com.obvetor.base.common.utils.Sp;
import com.obvetor.bridge.bean.H5NavigatorParams;
import com.evvivio.mumian.R;
import com.evvivio.mumian.app.MuMianApplication;
import com.evvivio.mumian.app.UserIMLoginListener;
import com.evvivio.mumian.app.push.WechatPushMgr;
import com.evvivio.mumian.common.MumianHistoryAdapter;
import com.evvivio.mumian.common.bean.UserBean;
import com.evvivio.mumian.common.bean.http.BaseResp;
import com.evvivio.mumian.common.bean.http.SaveForwardMessageData;
import com.evvivio.mumian.common.bean.http.TeamChatRoomInfoResp;
import com.evvivio.mumian.common.bean.http.TeamMember;
import com.evvivio.mumian.common.bean.im.CustomIMMsg;
import com.evvivio.mumian.common.bean.im.PatientInfoData;
import com.evvivio.mumian.common.bean.im.TransferApplyData;
import com.evvivio.mumian.common.constant.EventId;
import com.evvivio.mumian.common.constant.IMMsgType;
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
import com.evvivio.mumian.module.main.message.chat.ChatActFragment;
import com.evvivio.mumian.module.main.message.chat.QuickReplyFragment;
import com.evvivio.mumian.module.main.message.draw.C2CCustomMessageDraw;
import com.evvivio.mumian.module.main.message.draw.C2CCustomMsgHandleListenerImpl;
import com.evvivio.mumian.module.main.share.ShareTeamActivity;
import com.evvivio.mumian.module.main.share.ShareTeamPatientActivity;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;

public class TeamChatFragment extends ChatActFragment implements View.OnClickListener, CustomInputLayout.OnStateListener,
        UserIMLoginListener, ChatProvider.ChatInterceptor, ChatProvider.ChatRoomListener, AbsChatLayout.OnErrorListener,
        AbsChatLayout.OnItemUIListener {
    /**
     * Bound by ButterKnife from the content layout; reqeustUpdate treats a null value here as
     * "initUI has not run yet".
     */
    @BindView(R.id.layout_chat)
    ChatLayout mLayoutChat;

    /**
     * Shared singleton holding the room's member list; it answers the manager, name, avatar and
     * member-type lookups used throughout.
     */
    private ChatRoomMgr chatRoomMgr;
    private RxPermissions rxPermissions;
    private UserBean mUserBean;
    private String mChatId;
    private String im;
    private String mTitle;
    private int mLoginUserType;
    private boolean mIsGroup;
    private View mIvMenuChatImg;
    private View mIvMenuPatientInfo;
    private View mIvMenuChatReply;
    private View mExpandArea;
    private View mIvDel;//选择多条时显示
    private View mIvUpload;
    private View mTvCancel;
    private CustomInputLayout mInputLayout;
    private C2CCustomMessageDraw c2CCustomMessageDraw;
    private QuickReplyFragment mQuickReplyFragment;
    private String TAG = "TeamChat";
    /**
     * Request code pairing the patient picker started from the expand menu with its result in
     * onActivityResult.
     */
    private static final int REQ_PATIENT = 111;
    /**
     * True only between onStart and onStop; clearUnread does nothing while it is false.
     */
    private boolean isActive;
    /**
     * Room status from the last update; -1 means none has arrived, and 0 is the off-shelf state
     * handled in updateUI.
     */
    private int mStatus = -1;
    /** The team's details when the activity had them before initUI bound the chat layout. */
    private Bundle mEarlyUpdate;


    @Override
    public void beforeInit(Bundle savedInstanceState) {
        super.beforeInit(savedInstanceState);
        // isGroup defaults to true, so a caller that omits it opens a group conversation.
        Bundle arguments = getArguments();
        mChatId = arguments.getString("chatId");
        mIsGroup = arguments.getBoolean("isGroup", true);
        mTitle = arguments.getString("title");
    }

    @Override
    public int contentLayoutId() {
        return R.layout.fragment_team_chat;
    }

    @Override
    public void initUI(View contentView) {
        super.initUI(contentView);
        chatRoomMgr = ChatRoomMgr.getInstance();
        // Primes the shared room manager for this chat id before the draw helper below asks it
        // whether the user is a manager.
        chatRoomMgr.inDefault(mChatId);
        // When the member info refreshes, the manager flag is pushed into the custom message
        // drawer and the list is redrawn, so permission-dependent rows such as apply bars update.
        chatRoomMgr.setCallback(new ChatRoomMgr.Callback() {
            @Override
            public void onUpdate() {
                c2CCustomMessageDraw.isManager(chatRoomMgr.isManager());
                mLayoutChat.notifyDataSetChanged();
            }
        });
        rxPermissions = new RxPermissions(this);
        mInputLayout = new CustomInputLayout(getContext());
        mInputLayout.setOnStateListener(this);
        // Installs the multi-select action bar before any status is known; updateUI may later
        // replace it with the off-shelf view.
        setMoreLayout();
        mUserBean = MuMianApplication.getUserBean();
        mLoginUserType = mUserBean.getType();
        //初始化聊天布局信息
        mLayoutChat.setInputLayout(mInputLayout);
        mLayoutChat.setOnErrorListener(this);
        mLayoutChat.setOnItemUIListener(this);

        // Registered so that loginSuccess can attach the conversation if IM was not logged in yet;
        // onDestroy unregisters it.
        MuMianApplication.getProvider().addImLoginListener(this);
        MessageLayout messageLayout = mLayoutChat.getMessageLayout();
        messageLayout.setRightNameVisibility(1);
        messageLayout.setRightBubble(getResources().getDrawable(R.drawable.bg_chat_right_bubble));
        messageLayout.setLeftBubble(getResources().getDrawable(R.drawable.bg_chat_left_bubble));
        messageLayout.setChatContextFontSize(ScreenUtil.px2dp(getContext(), getContext().getResources().getDimension(R.dimen.chat_font_size)));
        messageLayout.setAvatar(R.drawable.img_default_avatar_user);
        messageLayout.setAvatar2(R.drawable.img_default_avatar_doctor);
        messageLayout.setRightChatContentFontColor(Color.WHITE);
        messageLayout.setLeftChatContentFontColor(0xff333333);
        messageLayout.setAvatarRadius(ScreenUtil.dp2px(getContext(), 10.0F));


        // The expand area holds three shortcut buttons (image, quick reply, patient card), all
        // routed to onClick, and it replaces the kit's default more-input panel, which is disabled
        // below.
        mExpandArea = LayoutInflater.from(getContext()).inflate(R.layout.layout_chat_team_expand, null, false);
        mIvMenuChatImg = mExpandArea.findViewById(R.id.iv_menu_chat_img);
        mIvMenuChatReply = mExpandArea.findViewById(R.id.iv_menu_chat_reply);
        mIvMenuPatientInfo = mExpandArea.findViewById(R.id.iv_menu_patient_info);
        mIvMenuChatImg.setOnClickListener(this);
        mIvMenuChatReply.setOnClickListener(this);
        mIvMenuPatientInfo.setOnClickListener(this);

        mInputLayout.setExpandArea(mExpandArea);
        mInputLayout.disableMoreInput(true);
        messageLayout.setBackgroundColor(0xfff0f0f0);
        mLayoutChat.initDefault();
        mLayoutChat.getTitleBar().setVisibility(View.GONE);
        // If not logged in yet, the conversation is attached later by the loginSuccess callback
        // instead.
        if (TIMManager.getInstance().getLoginStatus() == 1) {//已登录
            connectIMRoom();
        }
        C2CCustomMsgHandleListenerImpl msgHandleListener = new C2CCustomMsgHandleListenerImpl(getContext()) {
            @Override
            public void applyDialog(boolean isSend, TransferApplyData transferApplyData) {
                super.applyDialog(isSend, transferApplyData);
            }
        };
        c2CCustomMessageDraw = new C2CCustomMessageDraw(getContext(), msgHandleListener);//是否显示自定义申请条
        c2CCustomMessageDraw.isManager(chatRoomMgr.isManager());
        messageLayout.setOnCustomMessageDrawListener(c2CCustomMessageDraw);
        messageLayout.setOnItemClickListener(new MessageLayout.OnItemClickListener() {
            @Override
            public void onMessageLongClick(View view, int position, MessageInfo messageInfo) {
                // Long-press menus are suppressed only when the room is off-shelf; while mStatus
                // is still -1 they are shown.
                if (mStatus != 0)
                    messageLayout.showItemPopMenu(position - 1, messageInfo, view);
            }

            @Override
            public void onUserIconClick(View view, int position, MessageInfo messageInfo) {
                // Looks up the sender among the room members and does nothing for an unknown
                // sender. Member type 0 opens the patient's profile page, and any other type opens
                // the studio member page with a titled navigation bar.
                TeamChatRoomInfoResp.MemberListBean info = chatRoomMgr.getInfo(messageInfo.getFromUser());
                if (info != null) {
                    if (info.getType() == 0) {
                        H5NavigatorParams.Config config = new H5NavigatorParams.Config();
                        config.setUrlString(UrlUtils.patientInformationByUserId(info.getUserId(), info.getStudioId()));
                        UrlUtils.navigation(config);
                    } else {
                        EventUtil.onEvent(getContext(), EventId.STUDIO_MEMBERS);
                        H5NavigatorParams.Config config = new H5NavigatorParams.Config();
                        config.setTitle("成员信息");
                        config.setNavBarHidden(0);
                        config.setFitWindow(true);
                        config.setUrlString(UrlUtils.studioMemberInfo(info.getStudioId(), info.getUserId(), false, true));
                        UrlUtils.navigation(config);
                    }
                }


            }
        });

        //设置快捷回复
        mQuickReplyFragment = new QuickReplyFragment();
        mQuickReplyFragment.setQuickReplyListener(new QuickReplyFragment.QuickReplyListener() {
            @Override
            public void quickItemClieked(View view, Object item) {
                // Quick-reply items are plain strings, and each tap sends one text message at
                // once.
                String itemStr = (String) item;
                MessageInfo message = MessageInfoUtil.buildTextMessage(itemStr);
                sendMessage(message);
            }

            @Override
            public void onDialogDismiss() {
                // When the quick-reply dialog closes, the panel goes back into the input area and
                // the reply button stays highlighted.
                mInputLayout.replaceMoreInput(mQuickReplyFragment);
                mInputLayout.showMoreLayout();
                mIvMenuChatReply.setSelected(true);
            }
        });
        mInputLayout.getSendPicView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendPic();
            }
        });
        ChatMessageMgr.getInstance().addOnSendMessageListener(onSendMessageListener);
        // The guide dialog shows whenever the key is absent or true; this class never writes the
        // key.
        boolean viewed = Sp.getBoolean(getContext(), "GUIDE_CHAT", true);
        if (viewed) {
            GuideChatDialog guideChatDialog = new GuideChatDialog(getContext());
            guideChatDialog.show();
        }
        // Replays team details that reqeustUpdate received before the layout existed. Because
        // mLayoutChat is now set, that call clears mEarlyUpdate and goes straight to updateUI.
        if (mEarlyUpdate != null) {
            reqeustUpdate(mEarlyUpdate);
        }
    }


    /**
     * Attaches the conversation to the layout: group or one-to-one type from mIsGroup, id from
     * mChatId, history through MumianHistoryAdapter. It also wires this fragment in as interceptor
     * and room listener, so interceptor, onHistoryMsgLoadSuccess and onNewMsg start receiving
     * calls only after this runs.
     */
    private void connectIMRoom() {
        ChatInfo modelInfo = new ChatInfo();
        modelInfo.setChatName("");//设置会话名称
        modelInfo.setType(mIsGroup ? ChatInfo.TYPE_GROUP : ChatInfo.TYPE_C2C);//设置会话类型：2 群聊，1 单聊
        modelInfo.setId(mChatId);//设置会话id
        mLayoutChat.setChatInfo(modelInfo);
        mLayoutChat.setHistoryAdapter(new MumianHistoryAdapter());
        mLayoutChat.setChatInterceptor(this);
        mLayoutChat.setChatRoomListener(this);
        mLayoutChat.getChatManager().setChatMessageEventListener(mMessageEventListener);
    }

    @Override
    public void imConnected(boolean isConnected) {

    }

    @Override
    public void logining(String account) {

    }

    @Override
    public void loginSuccess(String account) {
        Log.d("ThirdPush", "loginSuccess() called with: imAccount = [" + account + "]");
        // Covers the case where initUI ran before IM login finished.
        connectIMRoom();
    }

    @Override
    public void loginFail(String account, int code, String err) {

    }

    @Override
    public void onStateChange(int oldState, int newState) {
        // Any input state change hides the quick-reply panel, so its button is deselected to
        // match.
        mIvMenuChatReply.setSelected(false);
    }

    private void sendPic() {
        // requestEach emits one result per permission. Granted opens the gallery, and a permanent
        // denial shows a dialog explaining the permission. A plain denial that can still be asked
        // again does nothing.
        rxPermissions.requestEach(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(premission -> {
                    if (premission.granted) {
                        gallery();
                    } else if (!premission.shouldShowRequestPermissionRationale) {//拒绝并勾选不提醒
                        new PremissionDialog(getContext()).show(Manifest.permission.WRITE_EXTERNAL_STORAGE);
                    }
                });
    }

    public void gallery() {
        // Picks images or videos, with at most one video of up to 60 seconds. Each selected item
        // is sent as its own message in selection order.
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
                            // The real file path wins over the picker's path; items with no path
                            // at all are logged and skipped.
                            if (realPath != null) {
                                path = realPath;
                            }
                            if (path == null) {
                                Log.d("ChatListFragment", "media:" + media);
                                continue;
                            }
                            MessageInfo messageInfo = null;
                            if (PictureMimeType.isHasVideo(mimeType)) {
                                String thumbFilePath = null;
                                if (!TextUtils.isEmpty(path)) {
                                    int rotation = MediaUtil.getRotation(path);
                                    // Width and height are swapped for rotated clips, so a
                                    // 1920x1080 recording with rotation 90 is sent as 1080x1920
                                    // and the bubble keeps the upright aspect ratio.
                                    if (rotation == 90 || rotation == 270) {
                                        int w = height;
                                        height = width;
                                        width = w;
                                    }
                                    Bitmap bitmap = BitmapUtil.getVideoThumb(path);
                                    // When no thumbnail can be extracted, a bundled placeholder is
                                    // used and the size is forced to 500x500, which also overrides
                                    // any swap above.
                                    if (bitmap == null) {
                                        height = width = 500;
                                        bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.img_default_500_failure);
                                    }
                                    // An empty path skips thumbnail work entirely, so the video
                                    // message is built with a null thumbnail path.
                                    thumbFilePath = BitmapUtil.saveBitmap(bitmap);
                                }
                                messageInfo = MessageInfoUtil.buildVideoMessage(thumbFilePath, path, width, height, duration);
                                sendMessage(messageInfo);
                            } else if (PictureMimeType.isHasImage(mimeType)) {
                                // Images are sent through the content-URI form of the path, while
                                // videos use the file path directly; selections that are neither
                                // image nor video are dropped.
                                messageInfo = MessageInfoUtil.buildImageMessage(ContentUtil.file2Content(getContext(), path), false);
                                sendMessage(messageInfo);
                            }
                        }
                    }

                    @Override
                    public void onCancel() {
                    }
                });
    }

    //发送成功的消息交给会话管理并推送
    BaseChatMessageEventListener mMessageEventListener = new BaseChatMessageEventListener() {
        @Override
        public void onSendMsgSuccess(MessageInfo msgInfo) {
            // The confirmed message is stamped with the local time in seconds (12_345 ms becomes
            // 12). It is then handed to the conversation manager as a one-item list and to the
            // push manager, and unread counts are cleared.
            List<MessageInfo> messageInfos = new ArrayList<>();
            messageInfos.add(msgInfo);
            msgInfo.setMsgTime(System.currentTimeMillis() / 1000);
            ConversationMessageMgr.getInstance().onMessage(messageInfos, false);
            WechatPushMgr.getInstance().pushMsg(msgInfo);
            Log.d("ChatListFragment", msgInfo.toString());
            clearUnread();
        }
    };

    /**
     * Sends with a default callback that maps failures to toasts. The toast texts tie code 7005 to
     * a file over 100MB and 7004 to a missing file, and every other code is reported as an
     * unstable network.
     */
    public void sendMessage(MessageInfo messageInfo) {
        sendMessage(messageInfo, new IUIKitCallBack() {
            @Override
            public void onSuccess(Object data) {

            }

            @Override
            public void onError(String module, int errCode, String errMsg) {
                if (errCode == 7005) {
                    com.tencent.qcloud.tim.uikit.utils.ToastUtil.toastLongMessage("文件大小超出了限制，最大限制是100MB");
                } else if (errCode == 7004) {
                    com.tencent.qcloud.tim.uikit.utils.ToastUtil.toastLongMessage("文件不存在~");
                } else {
                    com.tencent.qcloud.tim.uikit.utils.ToastUtil.toastLongMessage("网络不稳定~");
                }
            }
        });
    }

    public void sendMessage(MessageInfo messageInfo, IUIKitCallBack callBack) {
        mLayoutChat.getChatManager().sendMessage(messageInfo, false, callBack);
    }

    @Override
    public boolean interceptor(MessageInfo msg, boolean isNewMessage) {
        if (msg != null) {
            int elemType;
            // Source type 0 carries the older TIM message, and any other source type the V2
            // message. Both reads below choose their accessor this way.
            if (msg.getSourceType() == 0) {
                elemType = msg.getTimMessage().getElemType();
            } else {
                elemType = msg.getTimMsg().getElemType();
            }
            if (elemType == V2TIMMessage.V2TIM_ELEM_TYPE_GROUP_TIPS) {
                return true;
            }
            if (elemType == V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM) {//自定义消息体
                String data;
                if (msg.getSourceType() == 0) {
                    // The older message exposes custom data as bytes, so it is turned into a
                    // String before JSON parsing.
                    data = new String(msg.getTimMessage().getCustomElem().getData());
                } else {
                    data = msg.getTimMsg().getCustomElem().getData();
                }
                try {
                    JSONObject jsonObject = new JSONObject(data);
                    String type = jsonObject.optString("type");
                    String dataStr = jsonObject.optString("data");
                    // Every parsable custom message gets its flag set from its type, even one that
                    // is then intercepted.
                    int sltFlag = IMMsgType.sltFlag(type);
                    msg.setSltFlag(sltFlag);
                    if ("MEMBER_EXIT_GROUP_CHATS".equals(type)) {
                        return true;
                    }
                } catch (Exception e) {
                    // Malformed JSON is only logged; the message falls through and is not
                    // intercepted.
                    e.printStackTrace();
                }
            }
        }
        return false;
    }

    /**
     * 历史消息加载成功后调用
     */
    @Override
    public void onHistoryMsgLoadSuccess() {
        // Marks the conversation read once history arrives, so opening the chat clears its badge.
        clearUnread();
    }

    @Override
    public void onStart() {
        super.onStart();
        isActive = true;
        clearUnread();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Clears before dropping isActive; in the reverse order clearUnread would be a no-op here.
        clearUnread();
        isActive = false;
    }

    private void clearUnread() {
        if (isActive) {
            // Marks this conversation read for the logged-in user, passing mIsGroup so the group
            // and one-to-one cases are handled apart.
            ConversationMessageMgr.getInstance().haveReadConversation(V2TIMManager.getInstance().getLoginUser(), mChatId, mIsGroup);
        }
    }

    @Override
    public void onNewMsg() {
        // New messages that arrive while the screen is in the foreground are marked read at once.
        clearUnread();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        clearUnread();
        // Detaches the listeners added in initUI so the shared managers stop calling back into
        // this fragment.
        ChatMessageMgr.getInstance().removeOnSendMessageListener(onSendMessageListener);
        MuMianApplication.getProvider().removeImLoginListener(this);
    }

    /**
     * Mirrors sends made through the shared ChatMessageMgr into this screen, but only for messages
     * addressed to mChatId. Calling equals on mChatId means a null receiver is simply ignored.
     */
    ChatMessageMgr.OnSendMessageListener onSendMessageListener = new ChatMessageMgr.OnSendMessageListener() {
        @Override
        public void onError(MessageInfo messageInfo) {
            String receiver = messageInfo.getToUser();
            if (mChatId.equals(receiver)) {
                ChatProvider provider = mLayoutChat.getChatManager().getCurrentProvider();
                // Error and success both refresh the existing row in place through the current
                // provider, if one is attached.
                if (provider != null)
                    provider.updateMessageInfo(messageInfo);
            }
        }

        @Override
        public void onSuccess(MessageInfo messageInfo) {
            String receiver = messageInfo.getToUser();
            if (mChatId.equals(receiver)) {
                ChatProvider provider = mLayoutChat.getChatManager().getCurrentProvider();
                if (provider != null)
                    provider.updateMessageInfo(messageInfo);
            }
        }

        @Override
        public void onSend(MessageInfo messageInfo) {
            String receiver = messageInfo.getToUser();
            if (mChatId.equals(receiver)) {
                ChatProvider provider = mLayoutChat.getChatManager().getCurrentProvider();
                // Only message types below 256 are added as new rows, marked with status 1 before
                // they are inserted.
                if (provider != null && messageInfo.getMsgType() < 256) {
                    messageInfo.setStatus(1);
                    provider.addMessageInfo(messageInfo);
                }
            }
        }
    };


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_del:
                // Deletion needs a confirmation. Only the positive button deletes the chosen
                // messages, one by one, and then leaves multi-select mode.
                new HintDialog(getContext()).setDialogTitle("删除聊天记录").setDialogMessage("确定删除所选的聊天记录？删除后不可恢复")
                        .setNegativeButton("我再想想", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        }).setPositiveButton("删除", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        List<MessageInfo> messageInfoList = mLayoutChat.getChooseMoreMessageList();
                        delMsg(messageInfoList);
                        mLayoutChat.cancelMoreChoose();
                    }
                }).show();
                break;
            case R.id.iv_upload:
                List<MessageInfo> list = mLayoutChat.getChooseMoreMessageList();
                // Copies the selection into a new list before the asynchronous upload, since
                // multi-select is cancelled when the upload succeeds.
                List<MessageInfo> messageInfos = new ArrayList<>(list);
                saveChatMsg(MMDataUtil.chatRecordHistory(messageInfos), messageInfos);
                break;
            case R.id.tv_cancel:
                mLayoutChat.cancelMoreChoose();
                break;
            case R.id.iv_menu_chat_img:
                sendPic();
                break;
            case R.id.iv_menu_chat_reply:
                EventUtil.onEvent(getContext(), EventId.CHAT_FAST_REPLY);
                mInputLayout.replaceMoreInput(mQuickReplyFragment);
                mInputLayout.showMoreLayout();
                mIvMenuChatReply.setSelected(true);
                break;
            case R.id.iv_menu_patient_info:
                Intent intent = new Intent(getContext(), ShareTeamPatientActivity.class);
                intent.putExtra("chatId", mChatId);
                // The selected member comes back in onActivityResult under REQ_PATIENT.
                startActivityForResult(intent, REQ_PATIENT);
                break;
            default:
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case REQ_PATIENT:
                // Needs an OK result with a Serializable "member" extra; a cancelled pick or a
                // missing member sends nothing.
                if (Activity.RESULT_OK == resultCode && data != null) {
                    TeamMember member = (TeamMember) data.getSerializableExtra("member");
                    if (member != null) {
                        String name = member.getName();
                        String userId = member.getUserId();
                        PatientInfoData patientData = new PatientInfoData();
                        patientData.setName(name);
                        patientData.setUserId(userId);
                        patientData.setAvatar(member.getAvatar());
                        patientData.setAge(member.getAge());
                        patientData.setStudioId(member.getStudioId());
                        patientData.setGender(member.getGender());
                        patientData.setImGroupId(member.getImGroupId());
                        CustomIMMsg imMsg = new CustomIMMsg();
                        imMsg.setType("PATIENT_INFO");
                        imMsg.setData(patientData);
                        // The patient card goes out as a custom message whose JSON body has type
                        // PATIENT_INFO and the member fields as its data, the same type/data shape
                        // that interceptor reads.
                        MessageInfo msg = MessageInfoUtil.buildCustomMessage(JSON.toJSONString(imMsg));
                        sendMessage(msg);
                    }
                }
                break;
        }
    }

    private void saveChatMsg(String jsonStr, List<MessageInfo> messageList) {
        // The loading dialog is dismissed on every path below: success, unsuccessful response and
        // transport failure.
        showLoadingDialog();

        RequestBody body = RequestBody.create(jsonStr, MediaType.parse("application/json"));
        RetrofitMgr.getInstance().create(AppService.class).saveForwardMessage(body)
                .compose(NetScheduler.switchSchedulers())
                .subscribe(new RequestObservable<BaseResp<SaveForwardMessageData>>() {

                    @Override
                    public void doSuccess(BaseResp<SaveForwardMessageData> dataResp) {
                        if (dataResp.isSuccess()) {
                            dismissLoadingDialog();
                            // On success the server's record id goes into a chat-record payload
                            // that ShareTeamActivity receives as the "message" extra. Multi-select
                            // ends only in this case, so a failed save keeps the selection for
                            // another try.
                            String chatRecordId = dataResp.getPayload().getId();
                            mLayoutChat.cancelMoreChoose();
                            Intent intent = new Intent(getContext(), ShareTeamActivity.class);
                            // Tenant type is one less than the user's type; a user of type 2 is
                            // sent as 1.
                            int tenantType = mUserBean.getType() - 1;
                            String createChatRecord = MMDataUtil.createChatRecord(chatRecordId, mTitle,
                                    null, 3,
                                    mUserBean.getName(),
                                    mUserBean.getUserId(), tenantType, messageList);
                            FLog.json(createChatRecord);
                            intent.putExtra("message", createChatRecord);
                            startActivity(intent);
                        } else {
                            dismissLoadingDialog();
                            showShortToast(dataResp.getMessage());
                        }
                    }

                    @Override
                    public void doFail(Throwable e) {
                        showShortToast(e.getMessage());
                        dismissLoadingDialog();
                    }
                });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Key events go first to the input layout, then to the chat layout, and reach the default
        // handling only if neither consumes them.
        if (mInputLayout != null && mInputLayout.onActivityKeyDown(keyCode, event)) {
            return true;
        }
        if (mLayoutChat != null && mLayoutChat.onPageKeyDown(keyCode, event)) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    public void delMsg(List<MessageInfo> messageInfoList) {
        // Deletes one message at a time through the layout, in list order.
        for (MessageInfo info : messageInfoList) {
            mLayoutChat.deleteMessage(info);
        }
    }

    @Override
    public void onError(int errCode, String errMsg) {
        if (errCode == 10007) {//普通用户被踢出群聊
            showShortToast("您已被移出群聊");
        } else {
            // Any other code is turned into text by the UI kit's error table, with errMsg passed
            // along.
            showShortToast(IMErrorCode.getMsgByCode(errCode, errMsg));
        }
    }

    @Override
    public String getIconUrl(String user) {
        return chatRoomMgr.getIconUrl(user);
    }

    @Override
    public String getName(String user) {
        return chatRoomMgr.getName(user);
    }

    /**
     * Each key falls back to the current value when it is absent, so a partial bundle changes only
     * the fields it carries. The UI is refreshed afterwards; an update before initUI is kept for
     * initUI to apply.
     */
    @Override
    public void reqeustUpdate(Bundle bundle) {
        mChatId = bundle.getString("chatId", mChatId);
        mTitle = bundle.getString("title", mTitle);
        mIsGroup = bundle.getBoolean("isGroup", mIsGroup);
        mStatus = bundle.getInt("status", mStatus);
        // Kept only while the layout is missing; once initUI has run, each update applies at once
        // and any pending copy is dropped.
        mEarlyUpdate = mLayoutChat == null ? bundle : null;
        if (mLayoutChat != null) {
            updateUI();
        }
    }

    private void updateUI() {
        // Off-shelf swaps the multi-select bar for a notice view and disables input. Any other
        // status, including -1, rebuilds the bar and enables chat.
        if (mStatus == 0) {//已下架
            setOffShelf();
            mLayoutChat.setChatEnable(false);
        } else {
            setMoreLayout();
            mLayoutChat.setChatEnable(true);
        }
    }

    private void setMoreLayout() {
        // A detached fragment has no context, so the bar is not built then.
        if (getContext() == null) return;
        // Each call inflates a fresh bar and rebinds the three action views to this listener,
        // replacing whatever was set before, including the off-shelf view.
        View chooseView = LayoutInflater.from(getContext()).inflate(R.layout.layout_choose_view, null, false);
        mIvDel = chooseView.findViewById(R.id.iv_del);
        mIvUpload = chooseView.findViewById(R.id.iv_upload);
        mTvCancel = chooseView.findViewById(R.id.tv_cancel);
        mIvDel.setOnClickListener(this);
        mIvUpload.setOnClickListener(this);
        mTvCancel.setOnClickListener(this);
        mLayoutChat.setChooseMoreLayout(chooseView);
    }

    private void setOffShelf() {
        if (getContext() == null) return;
        // The off-shelf view takes the multi-select slot and has no click handlers attached.
        View cv = LayoutInflater.from(getContext()).inflate(R.layout.layout_off_shelf, null, false);
        mLayoutChat.setChooseMoreLayout(cv);
    }

}
