package backend;

import com.tencent.imsdk.v2.V2TIMCloud;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the start part of the app's backend: the studios a member belongs to, and a way
 * for a run to enrol a doctor with a studio (what the backend's doctor certification does).
 */
public final class StartEndpoints {

    private StartEndpoints() {
    }

    static void register(BackendServer s) {
        AccountEndpoints.Accounts a = s.area("account", AccountEndpoints.Accounts.class);

        s.route("GET", "/api/studio/members/get", c -> {
            List<String> ids = new ArrayList<>();
            synchronized (a) {
                AccountEndpoints.User u = a.userOf(c);
                if (u == null) return AccountEndpoints.tokenFail(c);
                for (AccountEndpoints.Studio st : a.studios.values()) {
                    if (st.members.contains(u.id)) ids.add(st.id);
                }
            }
            Map<String, Object> payload = new LinkedHashMap<>();
            payload.put("studioIds", ids);
            return BackendServer.ok(payload);
        });
    }

    /** Enrols a doctor (type 1) with the mobile, name, IM account and a studio of his own; returns him. */
    public static AccountEndpoints.User addDoctor(String mobile, String name, String studioName) {
        AccountEndpoints.Accounts a = BackendServer.get().area("account", AccountEndpoints.Accounts.class);
        synchronized (a) {
            AccountEndpoints.User u = a.newUser();
            u.mobile = mobile;
            u.name = name;
            u.type = 1;
            a.idByMobile.put(mobile, u.id);
            u.studioId = a.addStudio(u.id, studioName, 1).id;
            V2TIMCloud.setProfile(u.id, name, null); // his IM account, named as the backend imports it
            return u;
        }
    }
}
