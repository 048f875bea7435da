/*
 * Builds messages locally and runs each cloud call under the shared lock on V2TIMCloud, queuing
 * listener events inside the lock and posting them only after it is released.
 */
package com.tencent.imsdk.v2;

import android.graphics.BitmapFactory;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Stands in for the Tencent IM SDK's message manager: makes messages, sends them through the
 * in-memory cloud ({@link V2TIMCloud}) to a user or a group, pages history back, marks
 * conversations read and revokes, as this connection's user.
 */
public class V2TIMMessageManager {
    private final Client client;

    V2TIMMessageManager(Client client) {
        this.client = client;
    }

    public void addAdvancedMsgListener(V2TIMAdvancedMsgListener listener) {
        if (listener != null && !client.msgListeners.contains(listener)) {
            client.msgListeners.add(listener);
        }
    }

    public void removeAdvancedMsgListener(V2TIMAdvancedMsgListener listener) {
        client.msgListeners.remove(listener);
    }

    public V2TIMMessage createTextMessage(String text) {
        V2TIMMessage m = new V2TIMMessage();
        m.elemType = V2TIMMessage.V2TIM_ELEM_TYPE_TEXT;
        m.textElem = new V2TIMTextElem();
        m.textElem.text = text;
        return m;
    }

    public V2TIMMessage createCustomMessage(byte[] data) {
        return createCustomMessage(data, null, null);
    }

    public V2TIMMessage createCustomMessage(byte[] data, String description, String extension) {
        V2TIMMessage m = new V2TIMMessage();
        m.elemType = V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM;
        m.customElem = new V2TIMCustomElem();
        m.customElem.data = data;
        m.customElem.description = description;
        m.customElem.extension = extension;
        return m;
    }

    public V2TIMMessage createImageMessage(String imagePath) {
        V2TIMMessage m = new V2TIMMessage();
        m.elemType = V2TIMMessage.V2TIM_ELEM_TYPE_IMAGE;
        m.imageElem = new V2TIMImageElem();
        m.imageElem.path = imagePath;
        BitmapFactory.Options o = new BitmapFactory.Options();
        o.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(imagePath, o);
        String uuid = V2TIMCloud.newID("img");
        for (int type = V2TIMImageElem.V2TIMImage.V2TIM_IMAGE_TYPE_ORIGIN;
             type <= V2TIMImageElem.V2TIMImage.V2TIM_IMAGE_TYPE_LARGE; type++) {
            V2TIMImageElem.V2TIMImage i = new V2TIMImageElem.V2TIMImage();
            i.type = type;
            i.UUID = uuid + "-" + type;
            i.url = imagePath;
            i.size = (int) new File(imagePath).length();
            i.width = Math.max(o.outWidth, 0);
            i.height = Math.max(o.outHeight, 0);
            m.imageElem.imageList.add(i);
        }
        return m;
    }

    public V2TIMMessage createSoundMessage(String soundPath, int duration) {
        V2TIMMessage m = new V2TIMMessage();
        m.elemType = V2TIMMessage.V2TIM_ELEM_TYPE_SOUND;
        m.soundElem = new V2TIMSoundElem();
        m.soundElem.path = soundPath;
        m.soundElem.UUID = V2TIMCloud.newID("snd");
        m.soundElem.dataSize = (int) new File(soundPath).length();
        m.soundElem.duration = duration;
        return m;
    }

    public V2TIMMessage createVideoMessage(String videoFilePath, String type, int duration, String snapshotPath) {
        V2TIMMessage m = new V2TIMMessage();
        m.elemType = V2TIMMessage.V2TIM_ELEM_TYPE_VIDEO;
        V2TIMVideoElem v = new V2TIMVideoElem();
        v.videoPath = videoFilePath;
        v.videoUUID = V2TIMCloud.newID("vid") + "." + type;
        v.videoSize = (int) new File(videoFilePath).length();
        v.duration = duration;
        v.snapshotPath = snapshotPath;
        v.snapshotUUID = V2TIMCloud.newID("snap");
        BitmapFactory.Options o = new BitmapFactory.Options();
        o.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(snapshotPath, o);
        v.snapshotWidth = Math.max(o.outWidth, 0);
        v.snapshotHeight = Math.max(o.outHeight, 0);
        m.videoElem = v;
        return m;
    }

    /**
     * Sends to {@code receiver} (C2C) or {@code groupID}. Returns the message id at once; the
     * callback gets the same message, then the receivers' listeners get theirs. onlineUserOnly
     * messages reach online receivers only and are neither stored nor counted unread. Vendor
     * offline push isn't here, so {@code offlinePushInfo} is only carried.
     */
    public String sendMessage(final V2TIMMessage message, String receiver, String groupID, int priority,
                              boolean onlineUserOnly, V2TIMOfflinePushInfo offlinePushInfo,
                              final V2TIMSendCallback<V2TIMMessage> callback) {
        // The priority argument is ignored here, while the Tencent service uses it to choose which
        // group messages to drop under heavy load.
        List<Runnable> events = new ArrayList<>();
        int err;
        synchronized (V2TIMCloud.class) {
            message.msgID = V2TIMCloud.newID("msg");
            message.status = V2TIMMessage.V2TIM_MSG_STATUS_SENDING;
            err = V2TIMCloud.check(client);
            if (err == 0) {
                err = V2TIMCloud.deliver(client, message, receiver, groupID, onlineUserOnly, events);
            }
        }
        if (err != 0) {
            final int code = err;
            V2TIMCloud.post(() -> {
                message.status = V2TIMMessage.V2TIM_MSG_STATUS_SEND_FAIL;
                if (callback != null) {
                    callback.onError(code, code == 10010 ? "no such group" : code == 10007
                            ? "not a member of the group" : code == 6017 ? "no receiver" : "not logged in");
                }
            });
            return message.msgID;
        }
        V2TIMCloud.post(() -> {
            message.status = V2TIMMessage.V2TIM_MSG_STATUS_SEND_SUCC;
            if (callback != null) {
                callback.onSuccess(message);
            }
        });
        V2TIMCloud.postAll(events);
        return message.msgID;
    }

    public void getC2CHistoryMessageList(String userID, int count, V2TIMMessage lastMsg,
                                         V2TIMValueCallback<List<V2TIMMessage>> callback) {
        history(userID, null, count, lastMsg, callback);
    }

    public void getGroupHistoryMessageList(String groupID, int count, V2TIMMessage lastMsg,
                                           V2TIMValueCallback<List<V2TIMMessage>> callback) {
        history(null, groupID, count, lastMsg, callback);
    }

    /** Newest first: up to {@code count} messages older than {@code lastMsg} (all when it is null). */
    private void history(String userID, String groupID, int count, V2TIMMessage lastMsg,
                         V2TIMValueCallback<List<V2TIMMessage>> callback) {
        synchronized (V2TIMCloud.class) {
            int err = V2TIMCloud.check(client);
            if (err != 0) {
                V2TIMCloud.fail(callback, err, "not logged in");
                return;
            }
            if (groupID == null && (userID == null || userID.isEmpty())) {
                V2TIMCloud.fail(callback, 6017, "no user");
                return;
            }
            if (groupID != null) {
                V2TIMCloud.Group g = V2TIMCloud.group(groupID);
                if (g == null || !g.members.contains(client.userID)) {
                    V2TIMCloud.fail(callback, g == null ? 10010 : 10007, "no such group or not a member");
                    return;
                }
            }
            List<V2TIMMessage> h = V2TIMCloud.historyOf(client.userID, userID, groupID);
            List<V2TIMMessage> page = new ArrayList<>();
            for (int i = h.size() - 1; i >= 0 && page.size() < count; i--) {
                V2TIMMessage m = h.get(i);
                if (lastMsg == null || m.seq < lastMsg.seq) {
                    page.add(V2TIMCloud.view(m, client.userID));
                }
            }
            V2TIMCloud.value(callback, page);
        }
    }

    /** Everything in the C2C conversation is read now; the other side gets a read receipt. */
    public void markC2CMessageAsRead(String userID, V2TIMCallback callback) {
        markRead(userID, null, callback);
    }

    public void markGroupMessageAsRead(String groupID, V2TIMCallback callback) {
        markRead(null, groupID, callback);
    }

    private void markRead(String userID, String groupID, V2TIMCallback callback) {
        List<Runnable> events = new ArrayList<>();
        synchronized (V2TIMCloud.class) {
            int err = V2TIMCloud.check(client);
            if (err != 0) {
                V2TIMCloud.fail(callback, err, "not logged in");
                return;
            }
            V2TIMCloud.Account a = V2TIMCloud.account(client.userID);
            V2TIMCloud.Conv c = a.convs.get(groupID != null ? "group_" + groupID : "c2c_" + userID);
            if (c != null && c.last != null) {
                c.readSeq = Math.max(c.readSeq, c.last.seq);
                c.unread = 0;
                V2TIMCloud.conversationEvent(a, c, false, events);
                if (groupID == null) {
                    final List<V2TIMMessageReceipt> receipt = new ArrayList<>();
                    receipt.add(new V2TIMMessageReceipt(a.id, System.currentTimeMillis() / 1000));
                    for (Client cl : V2TIMCloud.clientsOf(userID)) {
                        for (final V2TIMAdvancedMsgListener l : cl.msgListeners) {
                            events.add(() -> l.onRecvC2CReadReceipt(receipt));
                        }
                    }
                }
            }
        }
        V2TIMCloud.ok(callback);
        V2TIMCloud.postAll(events);
    }

    /** Revokes one of this user's own sent messages: its status becomes revoked for everyone. */
    public void revokeMessage(V2TIMMessage msg, V2TIMCallback callback) {
        List<Runnable> events = new ArrayList<>();
        synchronized (V2TIMCloud.class) {
            int err = V2TIMCloud.check(client);
            if (err != 0) {
                V2TIMCloud.fail(callback, err, "not logged in");
                return;
            }
            String peer = msg.groupID != null ? null : msg.receiver;
            List<V2TIMMessage> h = peer == null && msg.groupID == null ? null
                    : V2TIMCloud.historyOf(client.userID, peer, msg.groupID);
            V2TIMMessage stored = null;
            if (h != null) {
                for (V2TIMMessage m : h) {
                    if (m.msgID.equals(msg.msgID)) {
                        stored = m;
                    }
                }
            }
            // No time limit is checked here, unlike the Tencent service, which by default refuses
            // to revoke a message more than two minutes after it was sent.
            if (stored == null || !client.userID.equals(stored.sender)) {
                V2TIMCloud.fail(callback, 10032, "not a message of this user");
                return;
            }
            stored.status = V2TIMMessage.V2TIM_MSG_STATUS_LOCAL_REVOKED;
            msg.status = V2TIMMessage.V2TIM_MSG_STATUS_LOCAL_REVOKED;
            List<String> others = new ArrayList<>();
            if (msg.groupID != null) {
                others.addAll(V2TIMCloud.group(msg.groupID).members);
            } else {
                others.add(peer);
            }
            final String id = msg.msgID;
            for (String u : others) {
                for (Client cl : V2TIMCloud.clientsOf(u)) {
                    if (cl == client) {
                        continue;
                    }
                    for (final V2TIMAdvancedMsgListener l : cl.msgListeners) {
                        events.add(() -> l.onRecvMessageRevoked(id));
                    }
                }
            }
        }
        V2TIMCloud.ok(callback);
        V2TIMCloud.postAll(events);
    }
}
