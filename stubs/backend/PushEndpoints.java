package backend;

import com.alibaba.fastjson.JSONObject;
import com.evvivio.mumian.common.constant.HttpConst.ErrCode;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the notice and push part of the app's backend: each user's notice switches
 * (items 0 system, 1 join studio, 2 patient joins, 3 chat texts, 4 schedule reminders; on until
 * the settings page turns one off) and the WeChat pushes that the app asks for after sending a
 * message, kept in an outbox (WeChat itself can't be reached from here), and the notices a studio
 * sends its patients (asking them to complete their information), kept with their receivers (the
 * patients' app is not part of this one).
 */
public final class PushEndpoints {

    private PushEndpoints() {
    }

    /** The notice switches per user id, and the accepted WeChat pushes. */
    public static final class Pushes {
        final Map<String, Map<Integer, Integer>> notice = new LinkedHashMap<>();
        final List<JSONObject> outbox = new ArrayList<>();
        final List<Map<String, Object>> notices = new ArrayList<>();
    }

    static void register(BackendServer s) {
        AccountEndpoints.Accounts a = s.area("account", AccountEndpoints.Accounts.class);
        Pushes p = s.area("push", Pushes.class);

        s.route("GET", "/api/notice/sets/get/notice", c -> {
            AccountEndpoints.User u = a.userOf(c);
            if (u == null) return AccountEndpoints.tokenFail(c);
            List<Object> sets = new ArrayList<>();
            synchronized (p) {
                Map<Integer, Integer> own = p.notice.get(u.id);
                for (int item = 0; item <= 4; item++) {
                    Map<String, Object> set = new LinkedHashMap<>();
                    set.put("item", item);
                    set.put("status", own != null && own.containsKey(item) ? own.get(item) : 1);
                    sets.add(set);
                }
            }
            Map<String, Object> payload = new LinkedHashMap<>();
            payload.put("noticeSetPayloads", sets);
            return BackendServer.ok(payload);
        });
        s.route("PUT", "/api/group-sent/msgs/notice/perfect-info", c -> {
            JSONObject dto = c.json();
            Map<String, Object> notice = new LinkedHashMap<>();
            synchronized (a) {
                AccountEndpoints.User u = a.userOf(c);
                if (u == null) return AccountEndpoints.tokenFail(c);
                AccountEndpoints.Studio st = a.studio(dto.getString("studioId"));
                if (st == null || !st.members.contains(u.id)) return AccountEndpoints.fail(ErrCode.NOT_OPERATION_STUDIO);
                notice.put("studioId", st.id);
                notice.put("fromUser", u.id);
                notice.put("content", dto.getString("content"));
                notice.put("toUsers", new ArrayList<>(s.area("studio", StudioEndpoints.Studios.class).patientsOf(st.id).keySet()));
            }
            synchronized (p) {
                p.notices.add(notice);
            }
            return BackendServer.ok(null);
        });
        s.route("PUT", "/api/wechat-push", c -> {
            if (a.userOf(c) == null) return AccountEndpoints.tokenFail(c);
            JSONObject dto = c.json();
            if (dto.getString("fromUser") == null || (dto.getString("toUser") == null && dto.getString("groupId") == null)) {
                return BackendServer.fail("400", "缺少发送方或接收方");
            }
            synchronized (p) {
                p.outbox.add(dto);
            }
            return BackendServer.ok(null);
        });
    }

    /** Sets one notice switch of the user, as the notice settings page does on the server. */
    public static void setNotice(String userId, int item, int status) {
        Pushes p = BackendServer.get().area("push", Pushes.class);
        synchronized (p) {
            p.notice.computeIfAbsent(userId, k -> new LinkedHashMap<>()).put(item, status);
        }
    }

    /** The notices studios have sent their patients (studioId, fromUser, content, toUsers), oldest first. */
    public static List<Map<String, Object>> notices() {
        Pushes p = BackendServer.get().area("push", Pushes.class);
        synchronized (p) {
            return new ArrayList<>(p.notices);
        }
    }

    /** The WeChat pushes accepted so far (toUser, fromUser, groupId, type, data), oldest first. */
    public static List<JSONObject> wechatPushes() {
        Pushes p = BackendServer.get().area("push", Pushes.class);
        synchronized (p) {
            return new ArrayList<>(p.outbox);
        }
    }
}
