/*
 * Loads chat history and deletes messages through an HTTP service, plugging into the chat UI
 * through the CustomHistoryAdapter interface. Both history methods derive an upper sequence bound
 * from the oldest shown message, request a page over Retrofit, turn each server TimMsg into a
 * MessageInfo via buildMessageInfo, sort the page by sequence and hand it to the V2TIM-style
 * callback. buildMessageInfo tags each result with source type 1, and the history methods read
 * that tag on the next page to choose getTimMsg over getTimMessage. Custom elements that are
 * neither group-creation nor live notices are decoded as call signalling by convert2VideoCallData.
 * Deletion sends server requests keyed by group and sequence or by message ID, without acting on
 * their results.
 */
package com.evvivio.mumian.common;

import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.google.gson.Gson;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMSignalingInfo;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.liteav.model.CallModel;
import com.tencent.qcloud.tim.uikit.TUIKit;
import com.tencent.qcloud.tim.uikit.TUIKitImpl;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatProvider;
import com.tencent.qcloud.tim.uikit.modules.chat.base.CustomHistoryAdapter;
import com.tencent.qcloud.tim.uikit.modules.message.CallModelConvert;
import com.tencent.qcloud.tim.uikit.modules.message.LiveMessageInfo;
import com.tencent.qcloud.tim.uikit.modules.message.MessageCustom;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.tencent.qcloud.tim.uikit.modules.message.TimMsg;
import com.tencent.qcloud.tim.uikit.utils.FileUtil;
import com.tencent.qcloud.tim.uikit.utils.ImageUtil;
import com.tencent.qcloud.tim.uikit.utils.MD5Utils;
import com.tencent.qcloud.tim.uikit.utils.TUIKitConstants;
import com.tencent.qcloud.tim.uikit.utils.TUIKitLog;
import com.obvetor.base.common.http.NetScheduler;
import com.obvetor.base.common.http.RetrofitMgr;
import com.evvivio.mumian.R;
import com.evvivio.mumian.common.bean.http.BaseResp;
import com.evvivio.mumian.common.bean.http.ServciceMsgResp;
import com.evvivio.mumian.common.http.AppService;
import com.evvivio.mumian.common.http.RequestObservable;
import com.evvivio.mumian.common.mgr.ChatMessageMgr;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

/**
 * Holds no state apart from the log tag and asks RetrofitMgr for the service on every call, so one
 * instance can serve any number of conversations.
 */
public class MumianHistoryAdapter implements CustomHistoryAdapter {

    /**
     * Used for the TUIKitLog parse error and the unknown-element debug line in buildMessageInfo;
     * the call-decoding logs use their own fixed tag.
     */
    private String TAG = "MumianHistoryAdapter";

    @Override
    public void getC2CHistoryMessageList(String userID, int count, MessageInfo lastMessageInfo, V2TIMValueCallback v2TIMValueCallback) {
        // Upper bound of the requested range: one below the oldest loaded message
        Long maxSeq;
        // With no previous message, maxSeq stays null and the request carries no upper bound; this
        // is the first-page case.
        if (lastMessageInfo != null) {
            // Source type 0 marks a message backed by a V2TIMMessage; any other value is read as a
            // server TimMsg, which buildMessageInfo tags with 1.
            if (lastMessageInfo.getSourceType() == 0) {
                Long seq = lastMessageInfo.getTimMessage().getSeq();
                // Sequences below 1 are raised to 1 before the decrement, so a seq of 0 gives
                // maxSeq 0 rather than -1.
                maxSeq = seq < 1 ? 1 : seq;
            } else {
                // Server sequences are not clamped: seq 50 becomes 49 after the decrement.
                maxSeq = lastMessageInfo.getTimMsg().getSeq();
            }
            // Subtracting one keeps the oldest shown message out of the next page, so consecutive
            // pages do not overlap.
            maxSeq -= 1;
        } else {
            maxSeq = null;
        }


        // The login user comes from TIMManager here, while buildMessageInfo compares senders
        // against V2TIMManager's login user.
        String loginUser = TIMManager.getInstance().getLoginUser();

        // Page size is the caller's count; the constant arguments 1L and 1 are passed unchanged on
        // every call.
        RetrofitMgr.getInstance()
                .create(AppService.class)
                .c2cmsg(loginUser, userID, 1L, maxSeq, 1, count)
                .compose(NetScheduler.switchSchedulers())
                .subscribe(new RequestObservable<BaseResp<ServciceMsgResp>>() {
                    @Override
                    public void doSuccess(BaseResp<ServciceMsgResp> resp) {
                        // A response marked unsuccessful is reported as error code -1 with the
                        // server's message, and no list is delivered.
                        if (resp.isSuccess()) {
                            List<TimMsg> data = resp.getPayload().getData();

                            List<MessageInfo> infos = new ArrayList<>();

                            // Each server message is converted on its own; buildMessageInfo
                            // returns null for a null entry.
                            for (TimMsg msg : data) {
                                infos.add(buildMessageInfo(msg));
                            }


                            // Sorting ascending by server sequence gives an oldest-first page
                            // whatever order the server used; e.g. seqs 12, 10, 11 become 10, 11,
                            // 12.
                            Collections.sort(infos, new MComparator());


                            // A null callback is tolerated: the page is built and then dropped.
                            if (v2TIMValueCallback != null) {
                                v2TIMValueCallback.onSuccess(infos);
                            }

                        } else {
                            if (v2TIMValueCallback != null) {
                                v2TIMValueCallback.onError(-1, resp.getMessage());
                            }
                        }
                    }

                    @Override
                    public void doFail(Throwable e) {
                        // Transport failures also map to error code -1, with the throwable's
                        // message, which may be null.
                        if (v2TIMValueCallback != null) {
                            v2TIMValueCallback.onError(-1, e.getMessage());
                        }
                    }
                });


    }

    @Override
    public void getGroupHistoryMessageList(String groupID, int count, MessageInfo lastMessageInfo, V2TIMValueCallback v2TIMValueCallback) {
        // Same paging scheme as the C2C method, aimed at the group endpoint with the group ID.
        String loginUser = TIMManager.getInstance().getLoginUser();


        // Upper bound of the requested range: one below the oldest loaded message
        Long maxSeq;
        if (lastMessageInfo != null) {
            if (lastMessageInfo.getSourceType() == 0) {
                Long seq = lastMessageInfo.getTimMessage().getSeq();
                maxSeq = seq < 1 ? 1 : seq;
            } else {
                maxSeq = lastMessageInfo.getTimMsg().getSeq();
            }
            // As in the C2C method, seq 0 on a V2TIMMessage ends as 0, and server seq 50 ends as
            // 49.
            maxSeq -= 1;
        } else {
            maxSeq = null;
        }
        RetrofitMgr.getInstance()
                .create(AppService.class)
                .groupmsg(loginUser, groupID, 1L, maxSeq, 1, count)
                .compose(NetScheduler.switchSchedulers())
                .subscribe(new RequestObservable<BaseResp<ServciceMsgResp>>() {
                    @Override
                    public void doSuccess(BaseResp<ServciceMsgResp> resp) {
                        if (resp.isSuccess()) {
                            List<TimMsg> data = resp.getPayload().getData();

                            List<MessageInfo> infos = new ArrayList<>();

                            for (TimMsg msg : data) {
                                infos.add(buildMessageInfo(msg));
                            }


                            // Same ascending sequence order as the C2C page.
                            Collections.sort(infos, new MComparator());


                            if (v2TIMValueCallback != null) {
                                v2TIMValueCallback.onSuccess(infos);
                            }

                        } else {
                            if (v2TIMValueCallback != null) {
                                v2TIMValueCallback.onError(-1, resp.getMessage());
                            }
                        }
                    }

                    @Override
                    public void doFail(Throwable e) {
                        if (v2TIMValueCallback != null) {
                            v2TIMValueCallback.onError(-1, e.getMessage());
                        }
                    }
                });


    }


    /**
     * Orders only by TimMsg sequence, so it relies on every element holding a TimMsg, as infos
     * built by buildMessageInfo do. Equal sequences compare as 0, and Collections.sort is stable,
     * so such messages keep their server order.
     */
    public class MComparator implements Comparator<MessageInfo> {

        @Override
        public int compare(MessageInfo lhs, MessageInfo rhs) {
            if (lhs.getTimMsg().getSeq() > rhs.getTimMsg().getSeq()) {
                return 1;
            } else if (lhs.getTimMsg().getSeq() == rhs.getTimMsg().getSeq()) {
                return 0;
            } else {
                return -1;
            }
        }
    }


    @Override
    public boolean deleteMessage(int position, MessageInfo message, ChatProvider dataSource) {
        // Group deletion reads the TimMsg, so this path expects a server-sourced message.
        boolean group = message.isGroup();
        String loginUser = TIMManager.getInstance().getLoginUser();
        if (group) {
            TimMsg timMsg = message.getTimMsg();
            long seq = timMsg.getSeq();
            // Group messages are removed by group ID plus sequence; the empty observer lets the
            // request run without acting on its outcome.
            reqRemoveGroup(timMsg.getGroupID(), seq, loginUser, new RequestObservable() {
                @Override
                public void doSuccess(Object o) {

                }

                @Override
                public void doFail(Throwable e) {
                }
            });
        } else {
            // One-to-one messages are removed by message ID together with the login user.
            reqRemoveC2C(message.getId(), loginUser, new RequestObservable() {
                @Override
                public void doSuccess(Object o) {

                }

                @Override
                public void doFail(Throwable e) {
                }
            });
        }


        // Returns false whatever the requests do, since they complete later and their results are
        // not observed.
        return false;
    }

    /**
     * Sends the same two deletion requests as deleteMessage, but reads the group ID and sequence
     * from the V2TIMMessage, so it suits messages with source type 0.
     */
    @Override
    public void deleteMessageFromIM(int position, MessageInfo message, ChatProvider dataSource) {
        boolean group = message.isGroup();
        String loginUser = TIMManager.getInstance().getLoginUser();
        if (group) {
            V2TIMMessage timMessage = message.getTimMessage();
            long seq = timMessage.getSeq();
            reqRemoveGroup(timMessage.getGroupID(), seq, loginUser, new RequestObservable() {
                @Override
                public void doSuccess(Object o) {

                }

                @Override
                public void doFail(Throwable e) {
                }
            });
        } else {
            reqRemoveC2C(message.getId(), loginUser, new RequestObservable() {
                @Override
                public void doSuccess(Object o) {

                }

                @Override
                public void doFail(Throwable e) {
                }
            });
        }
    }


    /**
     * Shared by both delete paths; the caller supplies the observer that receives the result.
     */
    private void reqRemoveC2C(String msgId, String loginUser, RequestObservable requestObservable) {
        RetrofitMgr.getInstance()
                .create(AppService.class)
                .removeC2CMsgByMsgId(msgId, loginUser)
                .compose(NetScheduler.switchSchedulers())
                .subscribe(requestObservable);
    }

    /**
     * Group counterpart of reqRemoveC2C, keyed by group ID and sequence.
     */
    private void reqRemoveGroup(String groupId, long seq, String loginUser, RequestObservable requestObservable) {
        RetrofitMgr.getInstance()
                .create(AppService.class)
                .removeGroupMsgByMsgSeq(groupId, seq, loginUser)
                .compose(NetScheduler.switchSchedulers())
                .subscribe(requestObservable);
    }


    // TimMsg 转换为 MessageInfo
    private MessageInfo buildMessageInfo(TimMsg timMessage) {
        // A null input gives a null info, which the history methods add to their lists as is.
        if (timMessage == null) {
            return null;
        }
        MessageInfo info = new MessageInfo();
        // Group membership is inferred from a non-empty group ID alone.
        boolean isGroup = !TextUtils.isEmpty(timMessage.getGroupID());
        String fromUser = timMessage.getSender();
        info.setTimMsg(timMessage);
        // Source type 1 is what the history methods check so they read getTimMsg when paging back
        // from this message.
        info.setSourceType(1);
        info.setGroup(isGroup);
        info.setId(timMessage.getMsgID());
        info.setPeerRead(timMessage.isPeerRead());
        info.setFromUser(fromUser);
        if (isGroup) {
            if (!TextUtils.isEmpty(timMessage.getNameCard())) {
                info.setGroupNameCard(timMessage.getNameCard());
            }
        }
        info.setMsgTime(timMessage.getTimestamp());
        // Self is decided by matching the sender against the current login user; the image branch
        // and the status copying below depend on it.
        info.setSelf(fromUser.equals(V2TIMManager.getInstance().getLoginUser()));
        int elemType = timMessage.getElemType();
        // Element type 2 reads the custom element; its JSON chooses group-creation, live or
        // call-signalling handling.
        if (elemType == 2) {
            String data = timMessage.getCustomElem().getData();
            // These defaults are set before parsing, so a failure caught below still leaves type
            // 128 with this placeholder extra.
            info.setMsgType(128);
            info.setExtra("[自定义消息]");

            Gson gson = new Gson();
            try {
                MessageCustom custom = gson.fromJson(data, MessageCustom.class);

                // A businessID that is empty or matches neither value falls through to the
                // call-signalling branch.
                if (!TextUtils.isEmpty(custom.businessID) && custom.businessID.equals("group_create")) {
                    // 建群消息
                    info.setMsgType(257);
                    // Extra becomes the HTML-converted operator followed by the content; msgType
                    // 257 survives to the end because the mapped type is not applied to custom
                    // elements.
                    info.setExtra(TUIKitConstants.covert2HTMLString(custom.opUser) + custom.content);
                } else if (!TextUtils.isEmpty(custom.businessID) && custom.businessID.equals("group_live")) {
                    //直播消息
                    Gson gson2 = new Gson();
                    // The same data is parsed again as LiveMessageInfo to reach the live fields;
                    // msgType stays 128.
                    LiveMessageInfo liveInfo = gson2.fromJson(data, LiveMessageInfo.class);
                    String anchorName = "";
                    // The label is the anchor name, or the room name when that is empty, followed
                    // by the live_room string resource.
                    if (!TextUtils.isEmpty(liveInfo.anchorName)) {
                        anchorName = liveInfo.anchorName;
                    } else {
                        anchorName = liveInfo.roomName;
                    }
                    info.setExtra(anchorName + TUIKit.getAppContext().getString(R.string.live_room));
                } else {

                    String timMessage1 = new String(timMessage.getCustomElem().getData());
                    Log.w("CALL_MODEL", "\n\n<<<<<================解析开始================>>>>>");
                    Log.d("CALL_MODEL", "timMessage = [" + timMessage1 + "]");
                    // Any other custom payload is treated as call signalling; an exception from
                    // parsing the signalling wrapper reaches the catch below.
                    CallModel callModel = convert2VideoCallData(timMessage);
                    Log.d("NEWCHAT", JSON.toJSONString(callModel));
                    if (callModel != null) {
                        // The call model is serialized as JSON inside a CallModelConvert typed
                        // AV_CALL, and that wrapper's JSON becomes the info's data.
                        CallModelConvert callModelConvert = new CallModelConvert();
                        callModelConvert.setType("AV_CALL");
                        callModelConvert.setData(JSON.toJSONString(callModel));
                        String fromUserID = timMessage.getSender();
                        String fromUserNameCard = "";
                        if (!TextUtils.isEmpty(timMessage.getNameCard())) {
                            fromUserNameCard = timMessage.getNameCard();
                        } else if (!TextUtils.isEmpty(timMessage.getFriendRemark())) {
                            fromUserNameCard = timMessage.getFriendRemark();
                        } else if (!TextUtils.isEmpty(timMessage.getNickName())) {
                            fromUserNameCard = timMessage.getNickName();
                        } else {
                            fromUserNameCard = fromUserID;
                        }
                        callModelConvert.setText("[自定义消息]");
                        String model = JSON.toJSONString(callModelConvert);

                        info.setMsgType(128);
                        info.setData(model);
                        info.setExtra("[自定义消息]");


                    } else {
                        Log.w("CALL_MODEL", "null=============================================");
                    }

                }
            } catch (Exception e) {
                // Parse failures are only logged; the info is still returned with the defaults set
                // before the try.
                TUIKitLog.e(TAG, "invalid json: " + data + ", exception:" + e);
                Log.w("CALL_MODEL", String.valueOf(e.getMessage()));
            }

        } else if (elemType == 1) {
            // For element type 1 the extra holds the text itself.
            info.setExtra(timMessage.getTextElem().getText());
        } else if (elemType == 4) {
            // Element type 4 reads the sound element; its path is used as the download URL.
            String url = timMessage.getSoundElem().getPath();

            // The cache location is the record directory plus the MD5 of the URL, so the same URL
            // always maps to the same file.
            String dataPath = TUIKitConstants.RECORD_DOWNLOAD_DIR + MD5Utils.getMD5String(url);

            File file = new File(dataPath);
            if (!file.exists()) {
                // When the file is not cached yet, a download is started and dataPath stays unset
                // for this build.
                ChatMessageMgr.getInstance().downloadRes(url);
            } else {
                info.setDataPath(dataPath);
            }

            info.setExtra("[语音]");
        } else if (elemType == 3) {
            TimMsg.ImageElemBean imageElemBean = timMessage.getImageElem();
            String path = imageElemBean.getPath();
            // Own images with a non-empty local path are shown from that path and measured
            // locally; every other image is resolved from the image list.
            if (info.isSelf() && !TextUtils.isEmpty(path)) {
                info.setDataPath(path);
                int[] size = ImageUtil.getImageSize(path);
                info.setImgWidth(size[0]);
                info.setImgHeight(size[1]);
            } else {
                List<TimMsg.ImageElemBean.ImageListBean> images = imageElemBean.getImageList();
                // Only entries of type 1 are used; if several match, the last one's size and path
                // win.
                for (int i = 0; i < images.size(); i++) {
                    TimMsg.ImageElemBean.ImageListBean image = images.get(i);
                    if (image.getType() == 1) {
                        // First choice is a file named by the image UUID in the image download
                        // directory.
                        String path1 = TUIKitConstants.IMAGE_DOWNLOAD_DIR + image.getUUID();
                        info.setImgWidth(image.getWidth());
                        info.setImgHeight(image.getHeight());
                        File file = new File(path1);
                        if (file.exists()) {
                            info.setDataPath(path1);
                        } else {
                            String url = image.getUrl();
                            // An empty URL is stored as the data path unchanged.
                            if (TextUtils.isEmpty(url)) {
                                info.setDataPath(url);
                            } else {
                                // Otherwise a copy cached under the record directory by MD5 of the
                                // URL is preferred, with the remote URL itself as the fallback.
                                String dataPath2 = TUIKitConstants.RECORD_DOWNLOAD_DIR + MD5Utils.getMD5String(url);
                                File file1 = new File(dataPath2);
                                if (file1.exists()) {
                                    info.setDataPath(dataPath2);
                                } else {
                                    info.setDataPath(url);
                                }
                            }
                        }
                    }
                }
            }
            info.setExtra("[图片]");
        } else if (elemType == 5) {
            // Element type 5 reads the video element.
            TimMsg.VideoElemBean videoElem = timMessage.getVideoElem();
            // With a local snapshot path, the snapshot size and path come from the element and the
            // video URI is built from its local video path.
            if (!TextUtils.isEmpty(videoElem.getSnapshotPath())) {
                ImageUtil.getImageSize(videoElem.getSnapshotPath());
                info.setImgWidth(videoElem.getSnapshotWidth());
                info.setImgHeight(videoElem.getSnapshotHeight());
                info.setDataPath(videoElem.getSnapshotPath());
                info.setDataUri(FileUtil.getUriFromPath(videoElem.getVideoPath()));
            } else {
                // Without one, the video URI points into the video download directory by UUID, and
                // the snapshot path is set only if the snapshot is already cached by its UUID.
                info.setDataUri(Uri.parse(TUIKitConstants.VIDEO_DOWNLOAD_DIR + videoElem.getVideoUUID()));
                info.setImgWidth(videoElem.getSnapshotWidth());
                info.setImgHeight(videoElem.getSnapshotHeight());
                String dataPath3 = TUIKitConstants.IMAGE_DOWNLOAD_DIR + videoElem.getSnapshotUUID();
                File file2 = new File(dataPath3);
                if (file2.exists()) {
                    info.setDataPath(dataPath3);
                }
            }
            info.setExtra("[视频]");
        }
        // Maps the element type to a MessageInfo type; e.g. elemType 4 gives 48, and an unlisted
        // type gives -1, which is logged and still stored below for non-custom types.
        int msgType = TIMElemType2MessageInfoType(elemType);
        if (msgType < 0) {
            Log.d(TAG, "buildMessageInfo() called with: timMessage = [" + timMessage + "]");
        }
        // Custom elements keep the msgType set in their branch above (257 for group_create, else
        // 128). Other element types take whatever their type maps to. Only the recall branch
        // below changes it again.
        if (elemType != 2) {
            info.setMsgType(msgType);
        }

        // A revoked status overrides both status and msgType with 275 whatever the element type,
        // and replaces the extra with a notice worded for self, group sender or peer.
        if (timMessage.getStatus() == V2TIMMessage.V2TIM_MSG_STATUS_LOCAL_REVOKED) {
            // 撤回的消息
            info.setStatus(275);
            info.setMsgType(275);
            if (info.isSelf()) {
                info.setExtra("您撤回了一条消息");
            } else if (info.isGroup()) {
                // In groups the sender ID is passed through covert2HTMLString ahead of the notice
                // text.
                info.setExtra(TUIKitConstants.covert2HTMLString(info.getFromUser()) + "撤回了一条消息");
            } else {
                info.setExtra("对方撤回了一条消息");
            }
        } else {
            // Only the user's own messages copy status 1, 2 or 3; other statuses and others'
            // messages keep MessageInfo's default status.
            if (info.isSelf()) {
                if (timMessage.getStatus() == 3) {
                    info.setStatus(3);
                } else if (timMessage.getStatus() == 2) {
                    info.setStatus(2);
                } else if (timMessage.getStatus() == 1) {
                    info.setStatus(1);
                }
            }
        }

        // A registered interceptor gets the final say, and its return value replaces the built
        // info.
        if (TUIKitImpl.getInterceptor() != null) {
            return TUIKitImpl.getInterceptor().interceptor(info);
        } else {
            return info;
        }
    }


    /**
     * Decodes call signalling from a custom element into a CallModel whose action code names the
     * event. The custom data is V2TIMSignalingInfo JSON, and its own data field is a JSON map of
     * call extras.
     */
    public static CallModel convert2VideoCallData(TimMsg timMessage) {

        Gson gson = new Gson();
        // This parse sits outside the try, so malformed data throws to the caller, where
        // buildMessageInfo's catch logs it.
        V2TIMSignalingInfo signalingInfo = gson.fromJson(timMessage.getCustomElem().getData(), V2TIMSignalingInfo.class);

        Log.w("CALL_MODEL", timMessage.getSender() + "  ->>>>>   signalingInfo = [" + JSON.toJSONString(signalingInfo) + "]");

        CallModel callModel = new CallModel();
        try {
            // Gson reads JSON numbers in a raw Map as Double, which is why numeric extras are cast
            // to Double and then narrowed with intValue.
            Map extra = gson.fromJson(signalingInfo.getData(), Map.class);

            int version = 0;

            // A version newer than TUIKitConstants.version returns at once with action 0 and no
            // other field filled.
            if (extra != null && extra.containsKey(CallModel.SIGNALING_EXTRA_KEY_VERSION) && ((Double) extra.get(CallModel.SIGNALING_EXTRA_KEY_VERSION)).intValue() > TUIKitConstants.version) {
                // 不支持当前版本
                callModel.action = 0;

                Log.w("CALL_MODEL", "===>>>  [版本号>4]");
                return callModel;
            }


            // These lookups run without a null check, so when extra is null this line throws, the
            // catch logs it, and the model keeps its default fields.
            if (extra.containsKey(CallModel.SIGNALING_EXTRA_KEY_EXTRA_TYPE)) {
                callModel.extraType = ((Double) extra.get(CallModel.SIGNALING_EXTRA_KEY_EXTRA_TYPE)).intValue();
            }

            if (extra.containsKey(CallModel.SIGNALING_EXTRA_KEY_EXTRA)) {
                callModel.extra = (String) extra.get(CallModel.SIGNALING_EXTRA_KEY_EXTRA);
            }

            // invite_member may arrive as a boolean (true gives 1, false gives 0) or as a number;
            // any other type is cast to Integer, and a failing cast is caught below.
            if (extra.containsKey("invite_member")) {
                if (extra.get("invite_member") instanceof Boolean) {
                    callModel.inviteMember = ((Boolean) extra.get("invite_member")).booleanValue() ? 1 : 0;
                } else if (extra.get("invite_member") instanceof Double) {
                    callModel.inviteMember = ((Double) extra.get("invite_member")).intValue();
                } else {
                    callModel.inviteMember = (Integer) extra.get("invite_member");
                }
            }

            if (extra.containsKey(CallModel.SIGNALING_EXTRA_KEY_VERSION)) {
                version = ((Double) extra.get(CallModel.SIGNALING_EXTRA_KEY_VERSION)).intValue();
            }

            // Action type 1 with a call-end key becomes action 5 carrying the duration; without
            // that key it becomes action 1 with the invite details.
            if (signalingInfo.getActionType() == 1
                    && extra != null) {
                callModel.groupId = signalingInfo.getGroupID();
                callModel.timestamp = timMessage.getTimestamp();
                callModel.version = version;

                if (extra.containsKey(CallModel.SIGNALING_EXTRA_KEY_CALL_END)) {
                    // 系统消息，挂断
                    callModel.action = 5;
                    callModel.duration = ((Double) extra.get(CallModel.SIGNALING_EXTRA_KEY_CALL_END)).intValue();
                } else {
                    // 系统消息，邀请参与通话
                    callModel.action = 1;
                    callModel.callId = signalingInfo.getInviteID();
                    callModel.sender = signalingInfo.getInviter();
                    callModel.invitedList = signalingInfo.getInviteeList();

                    // Call type and room ID must both be present: a missing key throws here, and
                    // the catch leaves a partly filled model.
                    callModel.callType = ((Double) extra.get(CallModel.SIGNALING_EXTRA_KEY_CALL_TYPE)).intValue();
                    callModel.roomId = ((Double) extra.get(CallModel.SIGNALING_EXTRA_KEY_ROOM_ID)).intValue();
                }
            } else if (signalingInfo.getActionType() == 2) {
                // Remaining mapping: type 2 gives 2, type 4 gives 6 with the line-busy key and 3
                // without it, type 5 gives 4, type 3 gives 7; any other type leaves action at its
                // default.
                callModel.action = 2;
                callModel.groupId = signalingInfo.getGroupID();
                callModel.callId = signalingInfo.getInviteID();
                callModel.version = version;
            } else if (signalingInfo.getActionType() == 4
                    && extra != null) {
                callModel.groupId = signalingInfo.getGroupID();
                callModel.callId = signalingInfo.getInviteID();
                callModel.invitedList = signalingInfo.getInviteeList();
                callModel.version = version;
                if (extra.containsKey(CallModel.SIGNALING_EXTRA_KEY_LINE_BUSY)) {
                    callModel.action = 6;
                } else {
                    callModel.action = 3;
                }
            } else if (signalingInfo.getActionType() == 5) {
                // Unlike the other branches, type 5 does not record the version.
                callModel.action = 4;
                callModel.groupId = signalingInfo.getGroupID();
                callModel.callId = signalingInfo.getInviteID();
                callModel.invitedList = signalingInfo.getInviteeList();
            } else if (signalingInfo.getActionType() == 3) {
                callModel.action = 7;
                callModel.groupId = signalingInfo.getGroupID();
                callModel.callId = signalingInfo.getInviteID();
                callModel.invitedList = signalingInfo.getInviteeList();
                callModel.version = version;
            }

            Log.w("CALL_MODEL", "===>>>  [" + JSON.toJSONString(callModel) + "]");
        } catch (Exception e) {
            e.printStackTrace();
            Log.w("CALL_MODEL", "callModel 解析===>>>  [" + e.getLocalizedMessage() + "]");

        }
        // Whenever it returns, the model is non-null, including after a caught failure, so callers
        // must read its fields rather than test for null.
        return callModel;
    }


    /**
     * Lookup from server element types to MessageInfo types; types 6 to 9 have entries here but no
     * branch in buildMessageInfo, so they get only the mapped type and no extra.
     */
    private static int TIMElemType2MessageInfoType(int elemType) {
        switch (elemType) {
            case 1:
                return 0;
            case 2:
                return 128;
            case 3:
                return 32;
            case 4:
                return 48;
            case 5:
                return 64;
            case 6:
                return 80;
            case 7:
                return 96;
            case 8:
                return 112;
            case 9:
                return 256;
        }
        return -1;
    }
}
