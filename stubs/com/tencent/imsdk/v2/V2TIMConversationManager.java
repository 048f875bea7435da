package com.tencent.imsdk.v2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Stands in for the Tencent IM SDK's conversation manager: pages, reads and deletes the
 * conversations that the in-memory cloud ({@link V2TIMCloud}) keeps for this connection's user,
 * and registers the listeners it tells of changes.
 */
public class V2TIMConversationManager {
    private final Client client;

    V2TIMConversationManager(Client client) {
        this.client = client;
    }

    public void addConversationListener(V2TIMConversationListener listener) {
        if (listener != null && !client.convListeners.contains(listener)) {
            client.convListeners.add(listener);
        }
    }

    public void removeConversationListener(V2TIMConversationListener listener) {
        client.convListeners.remove(listener);
    }

    /** Newest activity first, {@code count} from position {@code nextSeq} (0 for the first page). */
    public void getConversationList(long nextSeq, int count, V2TIMValueCallback<V2TIMConversationResult> callback) {
        synchronized (V2TIMCloud.class) {
            int err = V2TIMCloud.check(client);
            if (err != 0) {
                V2TIMCloud.fail(callback, err, "not logged in");
                return;
            }
            V2TIMCloud.Account a = V2TIMCloud.account(client.userID);
            List<V2TIMConversation> all = new ArrayList<>();
            for (V2TIMCloud.Conv c : a.convs.values()) {
                all.add(V2TIMCloud.conversationView(a, c));
            }
            Collections.sort(all, (x, y) -> Long.compare(y.orderKey, x.orderKey));
            int from = (int) Math.min(nextSeq, all.size());
            int to = Math.min(from + Math.max(count, 0), all.size());
            V2TIMCloud.value(callback, new V2TIMConversationResult(to, to >= all.size(),
                    new ArrayList<>(all.subList(from, to))));
        }
    }

    public void getConversation(String conversationID, V2TIMValueCallback<V2TIMConversation> callback) {
        synchronized (V2TIMCloud.class) {
            int err = V2TIMCloud.check(client);
            if (err != 0) {
                V2TIMCloud.fail(callback, err, "not logged in");
                return;
            }
            V2TIMCloud.Account a = V2TIMCloud.account(client.userID);
            V2TIMCloud.Conv c = a.convs.get(conversationID);
            if (c == null) {
                V2TIMCloud.fail(callback, 6004, "no conversation " + conversationID);
            } else {
                V2TIMCloud.value(callback, V2TIMCloud.conversationView(a, c));
            }
        }
    }

    /** Drops the conversation from this user's list (the history stays); its unread count goes with it. */
    public void deleteConversation(String conversationID, V2TIMCallback callback) {
        synchronized (V2TIMCloud.class) {
            int err = V2TIMCloud.check(client);
            if (err != 0) {
                V2TIMCloud.fail(callback, err, "not logged in");
                return;
            }
            V2TIMCloud.Account a = V2TIMCloud.account(client.userID);
            // Only this user's conversation entry goes, and c2cHistory and groupHistory still
            // return its messages; Tencent's deleteConversation also deletes the conversation's
            // local and roaming messages.
            V2TIMCloud.Conv c = a.convs.remove(conversationID);
            V2TIMCloud.ok(callback);
            if (c != null && c.unread > 0) {
                final long total = V2TIMCloud.totalUnread(a);
                for (Client cl : V2TIMCloud.clientsOf(a.id)) {
                    for (final V2TIMConversationListener l : cl.convListeners) {
                        V2TIMCloud.post(() -> l.onTotalUnreadMessageCountChanged(total));
                    }
                }
            }
        }
    }

    public void getTotalUnreadMessageCount(V2TIMValueCallback<Long> callback) {
        synchronized (V2TIMCloud.class) {
            int err = V2TIMCloud.check(client);
            if (err != 0) {
                V2TIMCloud.fail(callback, err, "not logged in");
                return;
            }
            V2TIMCloud.value(callback, V2TIMCloud.totalUnread(V2TIMCloud.account(client.userID)));
        }
    }
}
