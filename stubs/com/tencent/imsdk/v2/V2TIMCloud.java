package com.tencent.imsdk.v2;

import backend.AccountEndpoints;

import android.os.Handler;
import android.os.Looper;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Stands in for Tencent's IM cloud service, which the app can't reach here: ONE in-process store
 * of accounts, groups, conversations, message history, read marks and signalling invitations.
 * The SDK replacement ({@link V2TIMManager} and its managers) works on it, and this class is its
 * public entry for the server side and for second accounts:
 * <ul>
 * <li>{@link #as(String)} gives a connection online as another account (a patient, a team member)
 * that sends and receives through the same cloud, e.g.
 * {@code V2TIMCloud.as("patient1").sendC2CText("doctor1", "hello")}, with its own managers and
 * listeners ({@link #getMessageManager()}, {@link #getConversationManager()},
 * {@link #getSignalingManager()}).</li>
 * <li>{@link #createGroup}, {@link #addGroupMembers}, {@link #removeGroupMember},
 * {@link #setProfile}: what the app's backend does on the real service; it sends its cards to a
 * group as {@code as(ADMIN)}.</li>
 * <li>{@link #userSig(String)}: the login signature; {@code V2TIMManager.login} accepts only the
 * ones the backend replacement issues ({@code AccountEndpoints.checkUserSig}), as the real service
 * accepts only those made with the app's secret.</li>
 * <li>{@link #c2cHistory}, {@link #groupHistory}: stored messages, oldest first, for the backend's
 * history endpoints; {@link #loginElsewhere} kicks the app's session; {@link #reset()} empties all.</li>
 * </ul>
 * Listeners and callbacks are called on the main thread, state changes at once.
 */
public final class V2TIMCloud {

    static final class Account {
        final String id;
        String nickName;
        String faceUrl;
        final Map<String, Conv> convs = new HashMap<>();
        V2TIMOfflinePushConfig pushConfig;

        Account(String id) {
            this.id = id;
        }
    }

    static final class Conv {
        final String id;
        final String peer;
        final String groupID;
        long unread;
        long readSeq;
        long order;
        V2TIMMessage last;

        Conv(String peer, String groupID) {
            this.peer = groupID != null ? null : peer;
            this.groupID = groupID;
            this.id = groupID != null ? "group_" + groupID : "c2c_" + peer;
        }
    }

    static final class Group {
        final String id;
        String name;
        final Set<String> members = new LinkedHashSet<>();
        final Map<String, Integer> recvOpts = new HashMap<>();
        final List<V2TIMMessage> history = new ArrayList<>();

        Group(String id) {
            this.id = id;
        }
    }

    /** The app's administrator account, which may post in any group (as the app's backend does through the service). */
    public static final String ADMIN = "administrator";

    private static final Map<String, Account> accounts = new HashMap<>();
    private static final Map<String, Group> groups = new HashMap<>();
    private static final Map<String, List<V2TIMMessage>> c2c = new HashMap<>();
    private static final List<Client> online = new ArrayList<>();
    private static final Map<String, V2TIMCloud> handles = new HashMap<>();
    private static long counter;

    final Client client;

    private V2TIMCloud(Client client) {
        this.client = client;
    }

    // ---------------------------------------------------------------- public entry

    /** A connection online as {@code userID} (the account is made if new); the same one per id. */
    public static synchronized V2TIMCloud as(String userID) {
        V2TIMCloud h = handles.get(userID);
        if (h == null) {
            Client c = new Client();
            goOnline(c, userID);
            h = new V2TIMCloud(c);
            handles.put(userID, h);
        }
        return h;
    }

    public V2TIMMessageManager getMessageManager() {
        return client.messageManager;
    }

    public V2TIMConversationManager getConversationManager() {
        return client.conversationManager;
    }

    public V2TIMSignalingManager getSignalingManager() {
        return client.signalingManager;
    }

    public V2TIMMessage sendC2CText(String to, String text) {
        return send(client.messageManager.createTextMessage(text), to, null);
    }

    public V2TIMMessage sendGroupText(String groupID, String text) {
        return send(client.messageManager.createTextMessage(text), null, groupID);
    }

    public V2TIMMessage sendC2CCustom(String to, String json) {
        return send(client.messageManager.createCustomMessage(json.getBytes(StandardCharsets.UTF_8)), to, null);
    }

    public V2TIMMessage sendGroupCustom(String groupID, String json) {
        return send(client.messageManager.createCustomMessage(json.getBytes(StandardCharsets.UTF_8)), null, groupID);
    }

    private V2TIMMessage send(V2TIMMessage msg, String to, String groupID) {
        client.messageManager.sendMessage(msg, to, groupID, V2TIMMessage.V2TIM_PRIORITY_DEFAULT, false, null, null);
        return msg;
    }

    public static synchronized void setProfile(String userID, String nickName, String faceUrl) {
        Account a = account(userID);
        a.nickName = nickName;
        a.faceUrl = faceUrl;
    }

    /** Makes (or renames) a group; the owner and members join it. */
    public static synchronized void createGroup(String groupID, String name, String owner, String... members) {
        Group g = groups.get(groupID);
        if (g == null) {
            g = new Group(groupID);
            groups.put(groupID, g);
        }
        g.name = name;
        if (owner != null) {
            g.members.add(account(owner).id);
        }
        addGroupMembers(groupID, members);
    }

    public static synchronized void addGroupMembers(String groupID, String... members) {
        Group g = groups.get(groupID);
        if (g == null) {
            throw new IllegalArgumentException("no group " + groupID);
        }
        for (String m : members) {
            g.members.add(account(m).id);
        }
    }

    public static synchronized void removeGroupMember(String groupID, String member) {
        Group g = groups.get(groupID);
        if (g != null) {
            g.members.remove(member);
        }
    }

    /** The signature the app's backend issues for {@code userID}, the only kind login accepts. */
    public static String userSig(String userID) {
        return AccountEndpoints.userSig(userID);
    }

    /** Another device logs in as {@code userID}: the app's session of it goes offline (onKickedOffline). */
    public static synchronized void loginElsewhere(String userID) {
        for (Client c : new ArrayList<>(online)) {
            if (userID.equals(c.userID) && find(c) == null) {
                goOffline(c);
                final V2TIMSDKListener l = c.sdkListener;
                if (l != null) {
                    post(l::onKickedOffline);
                }
            }
        }
    }

    public static synchronized List<V2TIMMessage> c2cHistory(String a, String b) {
        List<V2TIMMessage> h = c2c.get(c2cKey(a, b));
        return h == null ? new ArrayList<V2TIMMessage>() : new ArrayList<>(h);
    }

    public static synchronized List<V2TIMMessage> groupHistory(String groupID) {
        Group g = groups.get(groupID);
        return g == null ? new ArrayList<V2TIMMessage>() : new ArrayList<>(g.history);
    }

    /** Empties the cloud and logs the app out (for tests). */
    public static synchronized void reset() {
        for (Client c : new ArrayList<>(online)) {
            goOffline(c);
        }
        accounts.clear();
        groups.clear();
        c2c.clear();
        handles.clear();
        V2TIMSignalingManager.invitations.clear();
    }

    // ---------------------------------------------------------------- for the managers

    private static V2TIMCloud find(Client c) {
        for (V2TIMCloud h : handles.values()) {
            if (h.client == c) {
                return h;
            }
        }
        return null;
    }

    static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }

    static void ok(final V2TIMCallback cb) {
        if (cb != null) {
            post(cb::onSuccess);
        }
    }

    static void fail(final V2TIMCallback cb, final int code, final String desc) {
        if (cb != null) {
            post(() -> cb.onError(code, desc));
        }
    }

    static <T> void value(final V2TIMValueCallback<T> cb, final T v) {
        if (cb != null) {
            post(() -> cb.onSuccess(v));
        }
    }

    static void fail(final V2TIMValueCallback<?> cb, final int code, final String desc) {
        if (cb != null) {
            post(() -> cb.onError(code, desc));
        }
    }

    static synchronized String newID(String prefix) {
        return prefix + "-" + System.currentTimeMillis() + "-" + (++counter);
    }

    static synchronized Account account(String id) {
        Account a = accounts.get(id);
        if (a == null) {
            a = new Account(id);
            accounts.put(id, a);
        }
        return a;
    }

    static synchronized Account known(String id) {
        return accounts.get(id);
    }

    static Group group(String id) {
        return groups.get(id);
    }

    static synchronized void goOnline(Client c, String userID) {
        account(userID);
        c.userID = userID;
        c.status = V2TIMManager.V2TIM_STATUS_LOGINED;
        if (!online.contains(c)) {
            online.add(c);
        }
    }

    static synchronized void goOffline(Client c) {
        online.remove(c);
        c.userID = null;
        c.status = V2TIMManager.V2TIM_STATUS_LOGOUT;
    }

    /** 0 when {@code c} may act, else 6014 (not logged in). */
    static int check(Client c) {
        return c.loggedIn() ? 0 : 6014;
    }

    static synchronized List<Client> clientsOf(String userID) {
        List<Client> r = new ArrayList<>();
        for (Client c : online) {
            if (userID.equals(c.userID)) {
                r.add(c);
            }
        }
        return r;
    }

    static String c2cKey(String a, String b) {
        return a.compareTo(b) < 0 ? a + "|" + b : b + "|" + a;
    }

    /** The stored messages of a conversation, or null when there is none. */
    static List<V2TIMMessage> historyOf(String user, String peer, String groupID) {
        if (groupID != null) {
            Group g = groups.get(groupID);
            return g == null ? null : g.history;
        }
        List<V2TIMMessage> h = c2c.get(c2cKey(user, peer));
        if (h == null) {
            h = new ArrayList<>();
            c2c.put(c2cKey(user, peer), h);
        }
        return h;
    }

    static Conv conv(Account a, String peer, String groupID) {
        String id = groupID != null ? "group_" + groupID : "c2c_" + peer;
        Conv c = a.convs.get(id);
        if (c == null) {
            c = new Conv(peer, groupID);
            a.convs.put(id, c);
        }
        return c;
    }

    /** Read mark of the other side of a C2C conversation. */
    static long peerReadSeq(String user, Conv c) {
        if (c == null || c.groupID != null) {
            return 0;
        }
        Conv p = account(c.peer).convs.get("c2c_" + user);
        return p == null ? 0 : p.readSeq;
    }

    static V2TIMMessage view(V2TIMMessage m, String viewer) {
        Conv c = account(viewer).convs.get(m.groupID != null ? "group_" + m.groupID
                : "c2c_" + (viewer.equals(m.sender) ? m.receiver : m.sender));
        return m.viewFor(viewer, c == null ? 0 : c.readSeq, peerReadSeq(viewer, c));
    }

    static V2TIMConversation conversationView(Account a, Conv c) {
        V2TIMConversation v = new V2TIMConversation();
        v.conversationID = c.id;
        v.type = c.groupID != null ? V2TIMConversation.V2TIM_GROUP : V2TIMConversation.V2TIM_C2C;
        v.userID = c.peer;
        v.groupID = c.groupID;
        if (c.groupID != null) {
            Group g = groups.get(c.groupID);
            v.showName = g != null && g.name != null ? g.name : c.groupID;
            Integer opt = g == null ? null : g.recvOpts.get(a.id);
            v.recvOpt = opt == null ? 0 : opt;
        } else {
            Account p = account(c.peer);
            v.showName = p.nickName != null ? p.nickName : p.id;
            v.faceUrl = p.faceUrl;
        }
        v.unreadCount = (int) c.unread;
        v.lastMessage = c.last == null ? null : c.last.viewFor(a.id, c.readSeq, peerReadSeq(a.id, c));
        v.orderKey = c.order;
        return v;
    }

    /** The total unread count of an account (the backend reads it for the other-studio badge). */
    public static synchronized long totalUnread(String userID) {
        return totalUnread(account(userID));
    }

    static long totalUnread(Account a) {
        long n = 0;
        for (Conv c : a.convs.values()) {
            n += c.unread;
        }
        return n;
    }

    /** Queues the conversation and unread-total events of {@code a}'s connections. */
    static void conversationEvent(Account a, Conv c, final boolean isNew, List<Runnable> events) {
        final List<V2TIMConversation> list = Collections.singletonList(conversationView(a, c));
        final long total = totalUnread(a);
        for (Client cl : clientsOf(a.id)) {
            for (final V2TIMConversationListener l : cl.convListeners) {
                events.add(() -> {
                    if (isNew) {
                        l.onNewConversation(list);
                    } else {
                        l.onConversationChanged(list);
                    }
                    l.onTotalUnreadMessageCountChanged(total);
                });
            }
        }
    }

    /**
     * Stores (unless {@code onlineOnly}) and hands on a message that {@code from} sends; the
     * listener calls are queued on {@code events}. 0 or an error code.
     */
    static synchronized int deliver(Client from, V2TIMMessage msg, String receiver, String groupID,
                                    boolean onlineOnly, List<Runnable> events) {
        Account me = account(from.userID);
        Set<String> to = new LinkedHashSet<>();
        Group g = null;
        if (groupID != null && !groupID.isEmpty()) {
            g = groups.get(groupID);
            if (g == null) {
                return 10010;
            }
            if (!g.members.contains(me.id) && !ADMIN.equals(me.id)) {
                return 10007;
            }
            for (String m : g.members) {
                Integer opt = g.recvOpts.get(m);
                if (!m.equals(me.id) && (opt == null || opt != 1)) {
                    to.add(m);
                }
            }
        } else if (receiver != null && !receiver.isEmpty()) {
            to.add(account(receiver).id);
            groupID = null;
        } else {
            return 6017;
        }
        msg.sender = me.id;
        msg.nickName = me.nickName;
        msg.faceUrl = me.faceUrl;
        msg.receiver = g == null ? receiver : null;
        msg.groupID = g == null ? null : groupID;
        msg.timestamp = System.currentTimeMillis() / 1000;
        msg.self = true;
        msg.read = true;
        msg.userID = msg.receiver;
        V2TIMMessage stored = msg;
        if (!onlineOnly) {
            List<V2TIMMessage> h = historyOf(me.id, receiver, msg.groupID);
            msg.seq = h.isEmpty() ? 1 : h.get(h.size() - 1).seq + 1;
            stored = msg.viewFor(me.id, 0, 0);
            stored.status = V2TIMMessage.V2TIM_MSG_STATUS_SEND_SUCC;
            h.add(stored);
            Conv mine = conv(me, receiver, msg.groupID);
            boolean isNew = mine.last == null;
            mine.last = stored;
            mine.readSeq = stored.seq;
            mine.order = ++counter;
            conversationEvent(me, mine, isNew, events);
            for (String u : to) {
                Account a = account(u);
                Conv c = conv(a, me.id, msg.groupID);
                isNew = c.last == null;
                c.last = stored;
                c.unread++;
                c.order = ++counter;
                conversationEvent(a, c, isNew, events);
            }
        }
        for (String u : to) {
            for (Client cl : clientsOf(u)) {
                if (cl == from) {
                    continue;
                }
                final V2TIMMessage v = onlineOnly ? stored.viewFor(u, 0, 0) : view(stored, u);
                for (final V2TIMAdvancedMsgListener l : cl.msgListeners) {
                    events.add(() -> l.onRecvNewMessage(v));
                }
            }
        }
        return 0;
    }

    static void postAll(List<Runnable> events) {
        for (Runnable r : events) {
            post(r);
        }
    }
}
