package com.tencent.qcloud.tim.uikit.modules.message;

import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMSignalingInfo;
import com.tencent.liteav.model.CallModel;
import com.tencent.qcloud.tim.uikit.TUIKit;
import com.tencent.qcloud.tim.uikit.TUIKitImpl;
import com.tencent.qcloud.tim.uikit.utils.FileUtil;
import com.tencent.qcloud.tim.uikit.utils.ImageUtil;
import com.tencent.qcloud.tim.uikit.utils.MD5Utils;
import com.tencent.qcloud.tim.uikit.utils.TUIKitConstants;
import com.tencent.qcloud.tim.uikit.utils.TUIKitLog;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Stands in for the message conversion of Tencent's IM UI kit (not served): builds the kit's
 * MessageInfo for a text, custom, image or video message to send (with its IM SDK message made by
 * the SDK replacement), and turns a received SDK message into MessageInfo; a call-signalling
 * record becomes the app's {"type":"AV_CALL","data":CallModel} custom message.
 */
public class MessageInfoUtil {

    private static final String TAG = "MessageInfoUtil";
    /** Custom data of a "peer is typing" notice: {"type":"TYPING"}. */
    private static final String TYPING = "TYPING";

    public static MessageInfo buildTextMessage(String text) {
        MessageInfo info = outgoing(V2TIMManager.getMessageManager().createTextMessage(text), MessageInfo.MSG_TYPE_TEXT);
        info.setExtra(text);
        return info;
    }

    /** data: the custom message's JSON. */
    public static MessageInfo buildCustomMessage(String data) {
        MessageInfo info = outgoing(V2TIMManager.getMessageManager().createCustomMessage(data.getBytes()), MessageInfo.MSG_TYPE_CUSTOM);
        info.setData(data);
        info.setExtra("[自定义消息]");
        return info;
    }

    /** A media store content or file Uri; content is copied to the image cache first. The file is sent as it is. */
    public static MessageInfo buildImageMessage(Uri uri, boolean compressed) {
        String path = localPath(uri);
        if (path == null) {
            return null;
        }
        MessageInfo info = outgoing(V2TIMManager.getMessageManager().createImageMessage(path), MessageInfo.MSG_TYPE_IMAGE);
        info.setDataUri(uri);
        info.setDataPath(path);
        int[] size = ImageUtil.getImageSize(path);
        info.setImgWidth(size[0]);
        info.setImgHeight(size[1]);
        info.setExtra("[图片]");
        return info;
    }

    /** duration in milliseconds. */
    public static MessageInfo buildVideoMessage(String imgPath, String videoPath, int width, int height, long duration) {
        MessageInfo info = outgoing(V2TIMManager.getMessageManager()
                .createVideoMessage(videoPath, "mp4", (int) (duration / 1000), imgPath), MessageInfo.MSG_TYPE_VIDEO);
        info.setDataPath(imgPath);
        info.setDataUri(FileUtil.getUriFromPath(videoPath));
        info.setImgWidth(width);
        info.setImgHeight(height);
        info.setExtra("[视频]");
        return info;
    }

    public static boolean isTyping(byte[] data) {
        try {
            JSONObject json = JSON.parseObject(new String(data));
            return json != null && TYPING.equals(json.getString("type"));
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * The received message as the chat shows it (empty for a deleted or empty one), each passed
     * through the interceptor set with TUIKitImpl.setInterceptor.
     */
    public static List<MessageInfo> TIMMessage2MessageInfo(V2TIMMessage msg) {
        List<MessageInfo> list = new ArrayList<>();
        if (msg == null || msg.getStatus() == V2TIMMessage.V2TIM_MSG_STATUS_HAS_DELETED
                || msg.getElemType() == V2TIMMessage.V2TIM_ELEM_TYPE_NONE) {
            return list;
        }
        MessageInfo info = new MessageInfo();
        info.setTimMessage(msg);
        info.setSourceType(0);
        info.setId(msg.getMsgID());
        info.setGroup(!TextUtils.isEmpty(msg.getGroupID()));
        info.setSelf(msg.isSelf());
        info.setRead(msg.isRead());
        info.setPeerRead(msg.isPeerRead());
        info.setFromUser(msg.getSender());
        info.setToUser(info.isGroup() ? msg.getGroupID() : (msg.isSelf() ? msg.getUserID() : V2TIMManager.getInstance().getLoginUser()));
        info.setGroupNameCard(msg.getNameCard());
        info.setMsgTime(msg.getTimestamp());
        info.setStatus(msg.getStatus());
        switch (msg.getElemType()) {
            case V2TIMMessage.V2TIM_ELEM_TYPE_TEXT:
                info.setMsgType(MessageInfo.MSG_TYPE_TEXT);
                info.setExtra(msg.getTextElem().getText());
                break;
            case V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM:
                info.setMsgType(MessageInfo.MSG_TYPE_CUSTOM);
                info.setExtra("[自定义消息]");
                V2TIMSignalingInfo signaling = V2TIMManager.getSignalingManager().getSignalingInfo(msg);
                if (signaling != null) {
                    JSONObject envelope = new JSONObject();
                    envelope.put("type", "AV_CALL");
                    envelope.put("data", JSON.toJSONString(callModel(signaling, msg.getTimestamp())));
                    envelope.put("text", "[自定义消息]");
                    info.setData(envelope.toJSONString());
                } else {
                    info.setData(new String(msg.getCustomElem().getData()));
                }
                break;
            case V2TIMMessage.V2TIM_ELEM_TYPE_IMAGE:
                info.setMsgType(MessageInfo.MSG_TYPE_IMAGE);
                info.setDataPath(msg.getImageElem().getPath());
                int[] size = ImageUtil.getImageSize(msg.getImageElem().getPath());
                info.setImgWidth(size[0]);
                info.setImgHeight(size[1]);
                info.setExtra("[图片]");
                break;
            case V2TIMMessage.V2TIM_ELEM_TYPE_SOUND:
                info.setMsgType(MessageInfo.MSG_TYPE_AUDIO);
                info.setDataPath(msg.getSoundElem().getPath());
                info.setExtra("[语音]");
                break;
            case V2TIMMessage.V2TIM_ELEM_TYPE_VIDEO:
                info.setMsgType(MessageInfo.MSG_TYPE_VIDEO);
                info.setDataPath(msg.getVideoElem().getSnapshotPath());
                info.setDataUri(FileUtil.getUriFromPath(msg.getVideoElem().getVideoPath()));
                info.setImgWidth(msg.getVideoElem().getSnapshotWidth());
                info.setImgHeight(msg.getVideoElem().getSnapshotHeight());
                info.setExtra("[视频]");
                break;
            // Any element not handled above, such as a file, face, location or group-tips element,
            // becomes a bare tip with empty text in this stub, unlike Tencent's IM UI kit, which
            // gives each of these its own message type and shown text.
            default:
                info.setMsgType(MessageInfo.MSG_TYPE_TIPS);
                info.setExtra("");
                break;
        }
        if (msg.getStatus() == V2TIMMessage.V2TIM_MSG_STATUS_LOCAL_REVOKED) {
            info.setStatus(MessageInfo.MSG_STATUS_REVOKE);
            info.setMsgType(MessageInfo.MSG_STATUS_REVOKE);
            info.setExtra(info.isSelf() ? "您撤回了一条消息" : info.isGroup()
                    ? TUIKitConstants.covert2HTMLString(info.getFromUser()) + "撤回了一条消息" : "对方撤回了一条消息");
        }
        if (TUIKitImpl.getInterceptor() != null) {
            info = TUIKitImpl.getInterceptor().interceptor(info);
        }
        if (info != null) {
            list.add(info);
        }
        return list;
    }

    /**
     * Signalling action to call action: invite 1 (5 when it carries call_end, the hang-up),
     * cancel 2, accept 7, reject 3 (6 when line_busy), timeout 4; a newer version than the kit
     * reads gives action 0.
     */
    private static CallModel callModel(V2TIMSignalingInfo signaling, long timestamp) {
        CallModel model = new CallModel();
        JSONObject extra = null;
        try {
            extra = JSON.parseObject(signaling.getData());
        } catch (Exception e) {
            TUIKitLog.w(TAG, "signalling data is not JSON: " + signaling.getData());
        }
        if (extra == null) {
            extra = new JSONObject();
        }
        model.version = extra.getIntValue(CallModel.SIGNALING_EXTRA_KEY_VERSION);
        if (model.version > TUIKitConstants.version) {
            model.action = 0;
            return model;
        }
        model.callId = signaling.getInviteID();
        model.groupId = signaling.getGroupID();
        model.invitedList = signaling.getInviteeList();
        model.extraType = extra.getIntValue(CallModel.SIGNALING_EXTRA_KEY_EXTRA_TYPE);
        model.extra = extra.getString(CallModel.SIGNALING_EXTRA_KEY_EXTRA);
        model.inviteMember = extra.getIntValue("invite_member");
        switch (signaling.getActionType()) {
            case 1:
                model.timestamp = timestamp;
                if (extra.containsKey(CallModel.SIGNALING_EXTRA_KEY_CALL_END)) {
                    model.action = 5;
                    model.duration = extra.getIntValue(CallModel.SIGNALING_EXTRA_KEY_CALL_END);
                } else {
                    model.action = 1;
                    model.sender = signaling.getInviter();
                    model.callType = extra.getIntValue(CallModel.SIGNALING_EXTRA_KEY_CALL_TYPE);
                    model.roomId = extra.getIntValue(CallModel.SIGNALING_EXTRA_KEY_ROOM_ID);
                }
                break;
            case 2:
                model.action = 2;
                break;
            case 3:
                model.action = 7;
                break;
            case 4:
                model.action = extra.containsKey(CallModel.SIGNALING_EXTRA_KEY_LINE_BUSY) ? 6 : 3;
                break;
            case 5:
                model.action = 4;
                break;
            default:
                break;
        }
        return model;
    }

    private static MessageInfo outgoing(V2TIMMessage msg, int msgType) {
        MessageInfo info = new MessageInfo();
        info.setTimMessage(msg);
        info.setMsgType(msgType);
        info.setSelf(true);
        info.setFromUser(V2TIMManager.getInstance().getLoginUser());
        info.setMsgTime(System.currentTimeMillis() / 1000);
        return info;
    }

    private static String localPath(Uri uri) {
        if (uri == null) {
            return null;
        }
        if (uri.getScheme() == null || "file".equals(uri.getScheme())) {
            return uri.getPath();
        }
        File file = new File(TUIKitConstants.IMAGE_DOWNLOAD_DIR + MD5Utils.getMD5String(uri.toString()));
        // Read from the media store row's file: a stream of openInputStream can't be closed on a
        // desktop JVM (its descriptor is reached by reflection into java.io).
        try (Cursor cursor = TUIKit.getAppContext().getContentResolver().query(uri, new String[]{MediaStore.MediaColumns.DATA}, null, null, null);
             InputStream in = new FileInputStream(cursor.moveToFirst() ? cursor.getString(0) : "");
             OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
            return file.getAbsolutePath();
        } catch (Exception e) {
            TUIKitLog.w(TAG, "can't read " + uri + ": " + e);
            return null;
        }
    }
}
