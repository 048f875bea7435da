package com.tencent.imsdk.v2;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Stands in for the Tencent IM SDK's signalling manager: invitations held by the in-memory cloud
 * ({@link V2TIMCloud}). An invite reaches the invitees' listeners; accept and reject reach the
 * inviter and the other invitees; cancel reaches those not yet answered; after the timeout the
 * unanswered ones and the inviter are told. Unless online-only, each step is also stored and sent
 * as a custom message in the C2C or group conversation (see {@link V2TIMSignalingInfo}).
 */
public class V2TIMSignalingManager {

    static final class Invitation {
        String id;
        String inviter;
        String groupID;
        String data;
        int timeout;
        boolean onlineUserOnly;
        List<String> invitees;
        final Set<String> pending = new LinkedHashSet<>();
        Handler handler;
        Runnable timeoutTask;
    }

    static final Map<String, Invitation> invitations = new HashMap<>();

    private final Client client;

    V2TIMSignalingManager(Client client) {
        this.client = client;
    }

    public void addSignalingListener(V2TIMSignalingListener listener) {
        if (listener != null && !client.sigListeners.contains(listener)) {
            client.sigListeners.add(listener);
        }
    }

    public void removeSignalingListener(V2TIMSignalingListener listener) {
        client.sigListeners.remove(listener);
    }

    /**
     * The offlinePushInfo argument is ignored in this stub, whereas in the real SDK it sets the
     * offline push notification that an invitee who is not online receives for this invitation.
     */
    public String invite(String invitee, String data, boolean onlineUserOnly, V2TIMOfflinePushInfo offlinePushInfo,
                         int timeout, V2TIMCallback callback) {
        List<String> l = new ArrayList<>();
        if (invitee != null && !invitee.isEmpty()) {
            l.add(invitee);
        }
        return start(null, l, data, onlineUserOnly, timeout, callback);
    }

    public String inviteInGroup(String groupID, List<String> inviteeList, String data, boolean onlineUserOnly,
                                int timeout, V2TIMCallback callback) {
        return start(groupID, inviteeList == null ? new ArrayList<String>() : inviteeList, data, onlineUserOnly,
                timeout, callback);
    }

    private String start(String groupID, List<String> invitees, String data, boolean onlineUserOnly, int timeout,
                         V2TIMCallback callback) {
        List<Runnable> events = new ArrayList<>();
        final Invitation inv = new Invitation();
        synchronized (V2TIMCloud.class) {
            int err = V2TIMCloud.check(client);
            if (err == 0 && invitees.isEmpty()) {
                err = 6017;
            }
            if (err == 0 && groupID != null) {
                V2TIMCloud.Group g = V2TIMCloud.group(groupID);
                err = g == null ? 10010 : g.members.contains(client.userID) ? 0 : 10007;
            }
            if (err != 0) {
                V2TIMCloud.fail(callback, err, "invitation not sent");
                return null;
            }
            inv.id = V2TIMCloud.newID("invite");
            inv.inviter = client.userID;
            inv.groupID = groupID;
            inv.data = data;
            inv.timeout = timeout;
            inv.onlineUserOnly = onlineUserOnly;
            inv.invitees = new ArrayList<>(invitees);
            inv.pending.addAll(invitees);
            invitations.put(inv.id, inv);
            record(inv, 1, inv.inviter, inv.invitees, invitees.get(0), data, events);
            final List<String> list = new ArrayList<>(inv.invitees);
            for (String u : invitees) {
                for (final V2TIMSignalingListener l : listeners(u)) {
                    events.add(() -> l.onReceiveNewInvitation(inv.id, inv.inviter, inv.groupID, list, inv.data));
                }
            }
            if (timeout > 0) {
                inv.handler = new Handler(Looper.getMainLooper());
                inv.timeoutTask = () -> timeUp(inv);
                inv.handler.postDelayed(inv.timeoutTask, timeout * 1000L);
            }
        }
        V2TIMCloud.ok(callback);
        V2TIMCloud.postAll(events);
        return inv.id;
    }

    /** By the inviter: the invitees that haven't answered are told. */
    public void cancel(String inviteID, String data, V2TIMCallback callback) {
        List<Runnable> events = new ArrayList<>();
        synchronized (V2TIMCloud.class) {
            final Invitation inv = invitations.get(inviteID);
            int err = V2TIMCloud.check(client);
            if (err == 0) {
                err = inv == null ? 8010 : inv.inviter.equals(client.userID) ? 0 : 10007;
            }
            if (err != 0) {
                V2TIMCloud.fail(callback, err, "no such invitation of this user");
                return;
            }
            end(inv);
            List<String> to = new ArrayList<>(inv.pending);
            record(inv, 2, inv.inviter, inv.invitees, to.isEmpty() ? inv.invitees.get(0) : to.get(0), data, events);
            for (String u : to) {
                for (final V2TIMSignalingListener l : listeners(u)) {
                    events.add(() -> l.onInvitationCancelled(inv.id, inv.inviter, data));
                }
            }
        }
        V2TIMCloud.ok(callback);
        V2TIMCloud.postAll(events);
    }

    public void accept(String inviteID, String data, V2TIMCallback callback) {
        answer(inviteID, data, true, callback);
    }

    public void reject(String inviteID, String data, V2TIMCallback callback) {
        answer(inviteID, data, false, callback);
    }

    private void answer(String inviteID, final String data, final boolean accept, V2TIMCallback callback) {
        List<Runnable> events = new ArrayList<>();
        synchronized (V2TIMCloud.class) {
            final Invitation inv = invitations.get(inviteID);
            int err = V2TIMCloud.check(client);
            if (err == 0) {
                err = inv == null ? 8010 : inv.pending.contains(client.userID) ? 0 : 10007;
            }
            if (err != 0) {
                V2TIMCloud.fail(callback, err, "no such invitation to this user");
                return;
            }
            final String me = client.userID;
            inv.pending.remove(me);
            if (inv.pending.isEmpty()) {
                end(inv);
            }
            List<String> self = new ArrayList<>();
            self.add(me);
            record(inv, accept ? 3 : 4, me, self, inv.inviter, data, events);
            List<String> others = new ArrayList<>(inv.invitees);
            others.add(inv.inviter);
            others.remove(me);
            for (String u : others) {
                for (final V2TIMSignalingListener l : listeners(u)) {
                    events.add(() -> {
                        if (accept) {
                            l.onInviteeAccepted(inv.id, me, data);
                        } else {
                            l.onInviteeRejected(inv.id, me, data);
                        }
                    });
                }
            }
        }
        V2TIMCloud.ok(callback);
        V2TIMCloud.postAll(events);
    }

    private static void timeUp(final Invitation inv) {
        List<Runnable> events = new ArrayList<>();
        synchronized (V2TIMCloud.class) {
            if (invitations.get(inv.id) != inv || inv.pending.isEmpty()) {
                return;
            }
            end(inv);
            final List<String> late = new ArrayList<>(inv.pending);
            record(inv, 5, inv.inviter, late, late.get(0), inv.data, events);
            List<String> told = new ArrayList<>(late);
            told.add(inv.inviter);
            for (String u : told) {
                for (final V2TIMSignalingListener l : listeners(u)) {
                    events.add(() -> l.onInvitationTimeout(inv.id, late));
                }
            }
        }
        V2TIMCloud.postAll(events);
    }

    /** The signalling record a custom message carries, or null for other messages. */
    public V2TIMSignalingInfo getSignalingInfo(V2TIMMessage msg) {
        if (msg == null || msg.customElem == null || msg.customElem.data == null) {
            return null;
        }
        try {
            return new Gson().fromJson(new String(msg.customElem.data, StandardCharsets.UTF_8), V2TIMSignalingInfo.class);
        } catch (RuntimeException e) {
            // not a signalling record
        }
        return null;
    }

    private static void end(Invitation inv) {
        invitations.remove(inv.id);
        if (inv.handler != null) {
            inv.handler.removeCallbacks(inv.timeoutTask);
        }
    }

    private static List<V2TIMSignalingListener> listeners(String userID) {
        List<V2TIMSignalingListener> r = new ArrayList<>();
        for (Client c : V2TIMCloud.clientsOf(userID)) {
            r.addAll(c.sigListeners);
        }
        return r;
    }

    /** Stores the step as a custom message from {@code from} (C2C to {@code peer}, or in the group). */
    private static void record(Invitation inv, int actionType, String from, List<String> invitees, String peer,
                               String data, List<Runnable> events) {
        if (inv.onlineUserOnly) {
            return;
        }
        V2TIMSignalingInfo info = new V2TIMSignalingInfo();
        info.inviteID = inv.id;
        info.inviter = inv.inviter;
        info.groupID = inv.groupID;
        info.inviteeList = new ArrayList<>(invitees);
        info.data = data;
        info.timeout = inv.timeout;
        info.actionType = actionType;
        Client sender = new Client();
        sender.userID = from;
        V2TIMMessage m = sender.messageManager.createCustomMessage(new Gson().toJson(info).getBytes(StandardCharsets.UTF_8));
        m.msgID = V2TIMCloud.newID("msg");
        V2TIMCloud.deliver(sender, m, inv.groupID == null ? peer : null, inv.groupID, false, events);
    }
}
