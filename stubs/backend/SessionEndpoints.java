package backend;

import com.tencent.imsdk.v2.V2TIMCloud;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for the session part of the app's backend: the unread count of the user's other
 * studios, read from the IM replacement's accounts of those studios ("studio_" + id).
 */
public final class SessionEndpoints {

    private SessionEndpoints() {
    }

    static void register(BackendServer s) {
        AccountEndpoints.Accounts a = s.area("account", AccountEndpoints.Accounts.class);

        s.route("GET", "/api/session/maintain/other-studio-unreadnum/{studioId}", c -> {
            long unread = 0;
            synchronized (a) {
                AccountEndpoints.User u = a.userOf(c);
                if (u == null) return AccountEndpoints.tokenFail(c);
                for (AccountEndpoints.Studio st : a.studios.values()) {
                    if (st.members.contains(u.id) && !st.id.equals(c.param("studioId"))) {
                        unread += V2TIMCloud.totalUnread(st.imAccount());
                    }
                }
            }
            Map<String, Object> payload = new LinkedHashMap<>();
            payload.put("unreadNum", unread);
            return BackendServer.ok(payload);
        });
    }
}
