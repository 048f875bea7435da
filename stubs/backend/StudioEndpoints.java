/*
 * Answers the studio routes from in-memory maps: users and studios come from the Accounts area,
 * while patients with their remarks, custom groups, invitations, join requests, shelf packages,
 * schedules, banners and recommended services sit in the Studios area. Most routes first resolve
 * the caller through memberStudio, which yields the studio only when the token resolves to a user
 * who is one of its members; otherwise denied answers with a token failure or
 * NOT_OPERATION_STUDIO. The route handlers and the public helpers a run calls (addPatient,
 * applyJoin, addPack and the others) hold the Accounts object's lock while they touch either area,
 * so the two areas share that one lock. The data and package routes read paid orders from the
 * Order area under that area's own lock before they take the Accounts lock. The page helper cuts a
 * list by pageNum and pageSize, giving the first 20 when both are absent.
 */
package backend;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.evvivio.mumian.common.constant.HttpConst.ErrCode;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import backend.AccountEndpoints.Accounts;
import backend.AccountEndpoints.Studio;
import backend.AccountEndpoints.User;
import com.tencent.imsdk.v2.V2TIMCloud;

/**
 * Stand-in for the studio part of the app's backend: a studio's patients (with the doctor's
 * remarks), their groups (a patient is in at most one custom group; the rest are "未分组"),
 * contacts, user search and invitations, the studio list, joining, leaving and the studios a
 * member belongs to, the studio data and the studio tab's lists: today's schedule reminders (saved by
 * the H5 schedule page: {@link #addSchedule}), the platform's banners ({@link #addAdvertisement}) and
 * the platform services it recommends ({@link #recommendService}). Users and studios are
 * AccountEndpoints'; the rest is kept in {@link BackendServer#state} under "studio".
 */
public final class StudioEndpoints {

    private StudioEndpoints() {
    }

    static final class Group {
        String id;
        String name;
        int sort;
        final Set<String> userIds = new LinkedHashSet<>();
    }

    /** Per studio: patients (id to remark), custom groups, invited users and join requests. */
    public static final class Studios {
        final Map<String, Map<String, String>> patients = new LinkedHashMap<>();
        final Map<String, Map<String, Group>> groups = new LinkedHashMap<>();
        final Set<String> invitations = new HashSet<>();
        /** Join requests by id: studio id and applicant's id. */
        final Map<String, String[]> applications = new LinkedHashMap<>();
        /** Health and service packages on each studio's shelf: id, title, frontUrl, label, minDisPrice. */
        final Map<String, List<Map<String, Object>>> healthPacks = new LinkedHashMap<>();
        final Map<String, List<Map<String, Object>>> servicePacks = new LinkedHashMap<>();
        /** Schedule reminders per studio: contentType, content, scheduleTime. */
        final Map<String, List<Map<String, Object>>> schedules = new LinkedHashMap<>();
        /** The platform's banners by location number, and the services it recommends (id, coverImg). */
        final Map<String, List<Map<String, Object>>> advertisements = new LinkedHashMap<>();
        final List<Object> recommended = new ArrayList<>();
        /** The day (yyyy-MM-dd) each patient joined, by studioId + ":" + userId. */
        final Map<String, String> joinDays = new java.util.HashMap<>();
        int nextId = 1;

        Map<String, String> patientsOf(String studioId) {
            return patients.computeIfAbsent(String.valueOf(studioId), k -> new LinkedHashMap<>());
        }

        Map<String, Group> groupsOf(String studioId) {
            return groups.computeIfAbsent(String.valueOf(studioId), k -> new LinkedHashMap<>());
        }

        Group groupOf(String studioId, String userId) {
            for (Group g : groupsOf(studioId).values()) if (g.userIds.contains(userId)) return g;
            return null;
        }
    }

    static void register(BackendServer s) {
        Accounts a = s.area("account", Accounts.class);
        Studios d = s.area("studio", Studios.class);

        s.route("GET", "/api/studios/groups/{studioId}", c -> {
            synchronized (a) {
                Studio st = memberStudio(a, c, c.param("studioId"));
                if (st == null) return denied(a, c);
                List<Object> custom = new ArrayList<>();
                List<Object> ungrouped = new ArrayList<>();
                for (String id : d.patientsOf(st.id).keySet()) {
                    if (d.groupOf(st.id, id) == null) ungrouped.add(contact(a, d, st.id, id));
                }
                for (Group g : d.groupsOf(st.id).values()) {
                    List<Object> users = new ArrayList<>();
                    for (String id : g.userIds) users.add(contact(a, d, st.id, id));
                    custom.add(group(g.id, g.name, users));
                }
                List<Object> def = new ArrayList<>();
                def.add(group("0", "未分组", ungrouped));
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("defaultGroup", def);
                m.put("customGroup", custom);
                return BackendServer.ok(m);
            }
        });

        s.route("POST", "/api/studios/groups/add/user", c -> {
            JSONObject b = c.json();
            synchronized (a) {
                Studio st = memberStudio(a, c, b.getString("studioId"));
                if (st == null) return denied(a, c);
                List<String> ids = ids(b.getJSONArray("userIds"));
                String err = checkJoin(d, st.id, null, ids);
                if (err != null) return AccountEndpoints.fail(ErrCode.USER_EXIST_GROUP);
                Group g = new Group();
                g.id = "g" + d.nextId++;
                g.name = b.getString("name");
                g.sort = d.groupsOf(st.id).size();
                g.userIds.addAll(ids);
                d.groupsOf(st.id).put(g.id, g);
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("id", g.id);
                return BackendServer.ok(m);
            }
        });

        s.route("POST", "/api/patient/groups/join", c -> {
            JSONObject b = c.json();
            synchronized (a) {
                Studio st = memberStudio(a, c, b.getString("studioId"));
                if (st == null) return denied(a, c);
                Group g = d.groupsOf(st.id).get(b.getString("groupId"));
                if (g == null) return AccountEndpoints.fail(ErrCode.GROUP_NOT_EXIST);
                List<String> ids = ids(b.getJSONArray("userIds"));
                if (checkJoin(d, st.id, g, ids) != null) return AccountEndpoints.fail(ErrCode.USER_EXIST_GROUP);
                g.userIds.addAll(ids);
                return BackendServer.ok(null);
            }
        });

        s.route("DELETE", "/api/studios/groups/delete/{groupId}/{studioId}", c -> {
            synchronized (a) {
                Studio st = memberStudio(a, c, c.param("studioId"));
                if (st == null) return denied(a, c);
                if (d.groupsOf(st.id).remove(c.param("groupId")) == null) return AccountEndpoints.fail(ErrCode.GROUP_NOT_EXIST);
                return BackendServer.ok(null);
            }
        });

        s.route("DELETE", "/api/patient/groups/delete/{groupId}/{userId}/{studioId}", c -> {
            synchronized (a) {
                Studio st = memberStudio(a, c, c.param("studioId"));
                if (st == null) return denied(a, c);
                Group g = d.groupsOf(st.id).get(c.param("groupId"));
                if (g == null) return AccountEndpoints.fail(ErrCode.GROUP_NOT_EXIST);
                g.userIds.remove(c.param("userId"));
                return BackendServer.ok(null);
            }
        });

        s.route("PUT", "/api/studios/groups", c -> {
            synchronized (a) {
                return rename(a, d, c, c.json());
            }
        });

        s.route("PUT", "/api/studios/groups/updateBatch/{studioId}", c -> {
            JSONArray groups = c.json().getJSONArray("groups");
            synchronized (a) {
                Studio st = memberStudio(a, c, c.param("studioId"));
                if (st == null) return denied(a, c);
                Map<String, Group> old = d.groupsOf(st.id);
                Map<String, Group> kept = new LinkedHashMap<>();
                for (int i = 0; groups != null && i < groups.size(); i++) {
                    JSONObject dto = groups.getJSONObject(i);
                    Group g = old.get(dto.getString("groupId"));
                    if (g == null) continue;
                    if (dto.getString("name") != null) g.name = dto.getString("name");
                    g.sort = dto.getIntValue("sort");
                    kept.put(g.id, g);
                }
                List<Group> sorted = new ArrayList<>(kept.values());
                sorted.sort((x, y) -> Integer.compare(x.sort, y.sort));
                old.clear();
                for (Group g : sorted) old.put(g.id, g);
                return BackendServer.ok(null);
            }
        });

        s.route("PUT", "/api/patient/studios/remark/{studioId}/{userId}", c -> {
            synchronized (a) {
                Studio st = memberStudio(a, c, c.param("studioId"));
                if (st == null) return denied(a, c);
                Map<String, String> patients = d.patientsOf(st.id);
                if (!patients.containsKey(c.param("userId"))) return AccountEndpoints.fail(ErrCode.NOT_OPERATION_STUDIO);
                patients.put(c.param("userId"), c.param("remark"));
                return BackendServer.ok(null);
            }
        });

        // patients of the studio in no custom group, and those of the group asked for
        s.route("GET", "/api/studio/members/(?=\\d){studioId}", c -> {
            synchronized (a) {
                Studio st = memberStudio(a, c, c.param("studioId"));
                if (st == null) return denied(a, c);
                List<Object> users = new ArrayList<>();
                for (String id : d.patientsOf(st.id).keySet()) {
                    Group g = d.groupOf(st.id, id);
                    if (g == null || g.id.equals(c.param("groupId"))) users.add(contact(a, d, st.id, id));
                }
                return BackendServer.ok(singleton("users", users));
            }
        });

        // type 1: the studio's patients; else its members
        s.route("GET", "/api/studio/members/(?=\\d){studioId}/{type}", c -> {
            synchronized (a) {
                Studio st = memberStudio(a, c, c.param("studioId"));
                if (st == null) return denied(a, c);
                List<Object> users = new ArrayList<>();
                for (String id : "1".equals(c.param("type")) ? d.patientsOf(st.id).keySet() : st.members) {
                    users.add(contact(a, d, st.id, id));
                }
                return BackendServer.ok(singleton("users", users));
            }
        });

        s.route("POST", "/api/studio/members/getUserContact", c -> {
            synchronized (a) {
                Studio st = memberStudio(a, c, c.param("studiosId"));
                if (st == null) return denied(a, c);
                User me = a.userOf(c);
                List<Object> members = new ArrayList<>();
                for (String id : st.members) if (!id.equals(me.id)) members.add(contact(a, d, st.id, id));
                List<Object> patients = new ArrayList<>();
                for (String id : d.patientsOf(st.id).keySet()) patients.add(contact(a, d, st.id, id));
                Map<String, Object> users = new LinkedHashMap<>();
                users.put("exclusiveAssistant", new ArrayList<>());
                users.put("studioMember", members);
                users.put("allPatient", patients);
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("type", 0);
                m.put("users", users);
                return BackendServer.ok(m);
            }
        });

        s.route("GET", "/api/studio/members/get/{studioId}", c -> {
            synchronized (a) {
                Studio st = memberStudio(a, c, c.param("studioId"));
                if (st == null) return denied(a, c);
                List<Object> users = new ArrayList<>();
                for (String id : st.members) {
                    Map<String, Object> u = contact(a, d, st.id, id);
                    u.put("id", id);
                    users.add(u);
                }
                return BackendServer.ok(singleton("users", users));
            }
        });

        // users whose name holds the key, marked joined (status 1) when already in the studio
        s.route("GET", "/api/client/users/search", c -> {
            String key = c.param("name") == null ? "" : c.param("name");
            synchronized (a) {
                Studio st = memberStudio(a, c, c.param("studioId"));
                if (st == null) return denied(a, c);
                List<Object> found = new ArrayList<>();
                for (User u : a.users.values()) {
                    if (u.name == null || !u.name.contains(key)) continue;
                    Map<String, Object> m = new LinkedHashMap<>();
                    m.put("id", u.id);
                    m.put("name", u.name);
                    m.put("avatar", u.avatar);
                    m.put("remark", d.patientsOf(st.id).get(u.id));
                    m.put("imAccount", u.id);
                    m.put("role", u.type == 1 ? 0 : 1);
                    m.put("status", st.members.contains(u.id) || d.patientsOf(st.id).containsKey(u.id) ? 1 : 0);
                    found.add(m);
                }
                return BackendServer.ok(page(found, c));
            }
        });

        s.route("PUT", "/api/patient/studios/invitation-id/{studioId}/{userId}", c -> {
            synchronized (a) {
                Studio st = memberStudio(a, c, c.param("studioId"));
                if (st == null) return denied(a, c);
                if (a.user(c.param("userId")) == null) return AccountEndpoints.fail(ErrCode.NOT_OPERATION_STUDIO);
                return invite(d, st, c.param("userId"));
            }
        });

        // the same from a chat: its id is a patient chat of the caller's studio (its patient is
        // invited there) or a user's IM account (= user id; invited to the caller's first studio,
        // the one the app takes)
        s.route("PUT", "/api/patient/studios/chat/invitation/{imGroupId}", c -> {
            synchronized (a) {
                User u = a.userOf(c);
                if (u == null) return AccountEndpoints.tokenFail(c);
                ChatEndpoints.Chat ch = s.area("chat", ChatEndpoints.Chats.class).chats.get(c.param("imGroupId"));
                String invitee = ch != null ? ch.patientId : a.user(c.param("imGroupId")) != null ? c.param("imGroupId") : null;
                Studio st = null;
                if (ch != null) {
                    st = memberStudio(a, c, ch.studioId);
                } else {
                    for (Studio mine : a.studios.values()) if (st == null && mine.members.contains(u.id)) st = mine;
                }
                if (invitee == null || st == null) return AccountEndpoints.fail(ErrCode.NOT_OPERATION_STUDIO);
                return invite(d, st, invitee);
            }
        });

        s.route("GET", "/api/studio/getStudioList", c -> {
            String key = c.param("name") == null ? "" : c.param("name");
            synchronized (a) {
                User u = a.userOf(c);
                if (u == null) return AccountEndpoints.tokenFail(c);
                List<Object> found = new ArrayList<>();
                for (Studio st : a.studios.values()) {
                    if (st.name == null || !st.name.contains(key)) continue;
                    Map<String, Object> m = AccountEndpoints.studioJson(st);
                    m.remove("userSig");
                    m.put("join", st.members.contains(u.id) ? 1 : 0);
                    found.add(m);
                }
                return BackendServer.ok(page(found, c));
            }
        });

        s.route("GET", "/api/studio/members/get/studios-current-studio/{studioId}", c -> {
            synchronized (a) {
                User u = a.userOf(c);
                if (u == null) return AccountEndpoints.tokenFail(c);
                List<Object> studios = new ArrayList<>();
                for (Studio st : a.studios.values()) {
                    if (!st.members.contains(u.id)) continue;
                    Map<String, Object> m = new LinkedHashMap<>();
                    m.put("studioId", st.id);
                    m.put("name", st.name);
                    m.put("unreadNum", 0);
                    studios.add(m);
                }
                return BackendServer.ok(singleton("studios", studios));
            }
        });

        s.route("PUT", "/api/studio/members/exit/{studioId}", c -> {
            synchronized (a) {
                Studio st = memberStudio(a, c, c.param("studioId"));
                if (st == null) return denied(a, c);
                User u = a.userOf(c);
                if (u.id.equals(st.createId)) return AccountEndpoints.fail(ErrCode.NOT_OPERATION_STUDIO);
                st.members.remove(u.id);
                if (st.id.equals(u.studioId)) u.studioId = null;
                return BackendServer.ok(null);
            }
        });

        s.route("PUT", "/api/studio/members/apply-join/{studioId}", c -> {
            synchronized (a) {
                User u = a.userOf(c);
                if (u == null) return AccountEndpoints.tokenFail(c);
                Studio st = a.studio(c.param("studioId"));
                if (st == null) return AccountEndpoints.fail(ErrCode.NOT_STUDIO_FAIL);
                applyJoin(st.id, u.id);
                return BackendServer.ok(null);
            }
        });

        // the studio's answer to a join request (msgId), from the assistant's push (messageId), which it marks handled
        s.route("PUT", "/api/studio/members/reply-apply/{type}/{msgId}", c -> {
            synchronized (a) {
                String[] apply = d.applications.get(c.param("msgId"));
                if (apply == null) return AccountEndpoints.fail(ErrCode.MSG_FAILURE);
                Studio st = memberStudio(a, c, apply[0]);
                if (st == null) return denied(a, c);
                d.applications.remove(c.param("msgId"));
                if ("agree".equals(c.param("type"))) st.members.add(apply[1]);
                ChatEndpoints.handled(a.userOf(c).id, c.param("messageId"));
                return BackendServer.ok(null);
            }
        });

        // joining as invited by the studio
        s.route("PUT", "/api/studio/members/join/{studioId}", c -> {
            synchronized (a) {
                User u = a.userOf(c);
                if (u == null) return AccountEndpoints.tokenFail(c);
                Studio st = a.studio(c.param("studioId"));
                if (st == null) return AccountEndpoints.fail(ErrCode.NOT_STUDIO_FAIL);
                if (!d.invitations.remove(st.id + ":" + u.id)) return AccountEndpoints.fail(ErrCode.NOT_OPERATION_STUDIO);
                st.members.add(u.id);
                return BackendServer.ok(null);
            }
        });

        // the studio's paid orders, their turnover (cents) and its patients; differences: today's
        s.route("GET", "/api/studio/data/{studioId}", c -> {
            String today = BackendServer.today();
            long deals = 0, turnover = 0, dealsToday = 0, turnoverToday = 0, patientsToday = 0;
            for (Map<String, Object> order : paidOrders(s, c.param("studioId"))) {
                long pay = ((Number) order.get("payPrice")).longValue();
                boolean isToday = String.valueOf(order.get("payTime")).startsWith(today);
                deals++;
                turnover += pay;
                if (isToday) dealsToday++;
                if (isToday) turnoverToday += pay;
            }
            synchronized (a) {
                Studio st = memberStudio(a, c, c.param("studioId"));
                if (st == null) return denied(a, c);
                for (String id : d.patientsOf(st.id).keySet()) if (today.equals(d.joinDays.get(st.id + ":" + id))) patientsToday++;
                List<Object> data = new ArrayList<>();
                data.add(datum("totalClinchDeal", deals, dealsToday));
                data.add(datum("totalTurnover", turnover, turnoverToday / 100.0)); // the change in yuan
                data.add(datum("totalPatientCount", d.patientsOf(st.id).size(), patientsToday));
                return BackendServer.ok(singleton("data", data));
            }
        });

        // the studio's health packages and service packages, as put on its shelf (addPack)
        s.route("GET", "/api/studiopackage/getPackageRecommend", c -> packs(a, d, s, c, d.healthPacks));
        s.route("GET", "/api/studioservice/getServicePackageRecommend", c -> packs(a, d, s, c, d.servicePacks));

        // the studio's schedule reminders for today, soonest first
        s.route("GET", "/api/studioschedule/getTodaySchedule", c -> {
            String today = BackendServer.today();
            synchronized (a) {
                Studio st = memberStudio(a, c, c.param("studioId"));
                if (st == null) return denied(a, c);
                List<Map<String, Object>> found = new ArrayList<>();
                for (Map<String, Object> m : d.schedules.getOrDefault(st.id, new ArrayList<>())) {
                    if (((String) m.get("scheduleTime")).startsWith(today)) found.add(m);
                }
                found.sort((x, y) -> ((String) x.get("scheduleTime")).compareTo((String) y.get("scheduleTime")));
                return BackendServer.ok(singleton("data", found));
            }
        });

        // the banners at a location (1 doctors, 5 assistants, 6 others), pageSize of them (-1: all)
        s.route("GET", "/api/advertisements/getPage", c -> {
            int size = Integer.parseInt(c.param("pageSize"));
            synchronized (a) {
                List<Map<String, Object>> ads = d.advertisements.getOrDefault(c.param("locationNumber"), new ArrayList<>());
                return BackendServer.ok(singleton("data", new ArrayList<>(ads.subList(0, size < 0 ? ads.size() : Math.min(size, ads.size())))));
            }
        });

        s.route("GET", "/api/service-agencye/recommended-list", c -> {
            synchronized (a) {
                if (memberStudio(a, c, c.param("studioId")) == null) return denied(a, c);
                return BackendServer.ok(page(d.recommended, c));
            }
        });
    }

    /** The IM group in which a patient, the studio's account and its members talk. */
    public static String chatGroup(String studioId, String patientId) {
        return "patient_" + studioId + "_" + patientId;
    }

    /** Makes a new patient of the studio with that name and returns his id (as a QR scan does). */
    public static String addPatient(String studioId, String name) {
        BackendServer s = BackendServer.get();
        Accounts a = s.area("account", Accounts.class);
        Studios d = s.area("studio", Studios.class);
        synchronized (a) {
            User u = a.newUser();
            u.name = name;
            V2TIMCloud.setProfile(u.id, name, null);
            d.patientsOf(studioId).put(u.id, null);
            d.joinDays.put(studioId + ":" + u.id, BackendServer.today());
            Studio st = a.studio(studioId);
            V2TIMCloud.createGroup(chatGroup(studioId, u.id), name, st.imAccount(), u.id);
            V2TIMCloud.addGroupMembers(chatGroup(studioId, u.id), st.members.toArray(new String[0]));
            return u.id;
        }
    }

    /** A user's request to join the studio, pushed to its founder's assistant (as the apply endpoint does); returns its id. */
    public static String applyJoin(String studioId, String userId) {
        Accounts a = BackendServer.get().area("account", Accounts.class);
        Studios d = BackendServer.get().area("studio", Studios.class);
        synchronized (a) {
            Studio st = a.studio(studioId);
            User u = a.user(userId);
            String id = "apply" + d.nextId++;
            d.applications.put(id, new String[]{st.id, u.id});
            JSONObject data = new JSONObject();
            data.put("msgId", id);
            data.put("studioId", st.id);
            ChatEndpoints.push(st.createId, "XIAOMIAN", st.id, ChatEndpoints.cardBody("MEMBER_APPLY_JOIN_STUDIO", u.name + "申请加入" + st.name, data));
            return id;
        }
    }

    /** Puts a health package (health) or a service package on the studio's shelf; returns its id. */
    public static String addPack(String studioId, boolean health, String title, long minDisPriceCents, int label) {
        Studios d = BackendServer.get().area("studio", Studios.class);
        synchronized (BackendServer.get().area("account", Accounts.class)) {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("id", "pack" + d.nextId++);
            m.put("title", title);
            m.put("frontUrl", null);
            m.put("label", label);
            m.put("minDisPrice", minDisPriceCents);
            m.put("views", 0);
            (health ? d.healthPacks : d.servicePacks).computeIfAbsent(studioId, k -> new ArrayList<>()).add(m);
            return (String) m.get("id");
        }
    }

    /**
     * A schedule reminder of the studio for a time, as the H5 schedule page saves it: content type
     * 0 a text, else a voice (content the JSON {"path": url, "duration": seconds}).
     */
    public static void addSchedule(String studioId, int contentType, String content, java.util.Date at) {
        Studios d = BackendServer.get().area("studio", Studios.class);
        synchronized (BackendServer.get().area("account", Accounts.class)) {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("contentType", contentType);
            m.put("content", content);
            m.put("scheduleTime", new java.text.SimpleDateFormat(OrderEndpoints.ISO_TIME).format(at));
            d.schedules.computeIfAbsent(studioId, k -> new ArrayList<>()).add(m);
        }
    }

    /**
     * A banner the platform puts at a location (see the getPage route): attach 0 opens the studio
     * attrIdent's homepage, 1 a long picture and 2 a link, both at linkUrl, titled description.
     */
    public static void addAdvertisement(String locationNumber, String imgUrl, String attach, String attrIdent, String linkUrl,
                                        String description) {
        Studios d = BackendServer.get().area("studio", Studios.class);
        synchronized (BackendServer.get().area("account", Accounts.class)) {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("imgUrl", imgUrl);
            m.put("attach", attach);
            m.put("attrIdent", attrIdent);
            m.put("linkUrl", linkUrl);
            m.put("description", description);
            d.advertisements.computeIfAbsent(locationNumber, k -> new ArrayList<>()).add(m);
        }
    }

    /** A platform service the platform recommends to studios, shown by its cover picture; returns its id. */
    public static String recommendService(String coverImg) {
        Studios d = BackendServer.get().area("studio", Studios.class);
        synchronized (BackendServer.get().area("account", Accounts.class)) {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("id", "agency" + d.nextId++);
            m.put("coverImg", coverImg);
            d.recommended.add(m);
            return (String) m.get("id");
        }
    }

    /** A page of the studio's (attrIdent) packages with their sales: the quantities of its paid orders of that title. */
    private static Map<String, Object> packs(Accounts a, Studios d, BackendServer s, BackendServer.Call c,
                                             Map<String, List<Map<String, Object>>> shelf) {
        List<Map<String, Object>> orders = paidOrders(s, c.param("attrIdent"));
        synchronized (a) {
            Studio st = memberStudio(a, c, c.param("attrIdent"));
            if (st == null) return denied(a, c);
            List<Object> list = new ArrayList<>();
            for (Map<String, Object> pack : shelf.getOrDefault(st.id, new ArrayList<>())) {
                Map<String, Object> m = new LinkedHashMap<>(pack);
                int sales = 0;
                for (Map<String, Object> order : orders) {
                    if (pack.get("title").equals(order.get("productName"))) sales += ((Number) order.get("quantity")).intValue();
                }
                m.put("totalSales", sales);
                list.add(m);
            }
            return BackendServer.ok(page(list, c));
        }
    }

    /** The studio's orders that are paid (all but status 1, waiting for payment), copied. */
    private static List<Map<String, Object>> paidOrders(BackendServer s, String studioId) {
        OrderEndpoints.Orders o = s.area("order", OrderEndpoints.Orders.class);
        List<Map<String, Object>> out = new ArrayList<>();
        synchronized (o) {
            for (Map<String, Object> order : o.byId.values()) {
                if (order.get("attrIdent").equals(studioId) && !Integer.valueOf(1).equals(order.get("status"))) {
                    out.add(new LinkedHashMap<>(order));
                }
            }
        }
        return out;
    }

    private static Map<String, Object> rename(Accounts a, Studios d, BackendServer.Call c, JSONObject b) {
        Studio st = memberStudio(a, c, b.getString("studioId"));
        if (st == null) return denied(a, c);
        Group g = d.groupsOf(st.id).get(b.getString("groupId"));
        if (g == null) return AccountEndpoints.fail(ErrCode.GROUP_NOT_EXIST);
        g.name = b.getString("name");
        return BackendServer.ok(null);
    }

    /** The studio when the caller's token is good and he is one of its members, else null. */
    private static Studio memberStudio(Accounts a, BackendServer.Call c, String studioId) {
        User u = a.userOf(c);
        Studio st = a.studio(studioId);
        return u != null && st != null && st.members.contains(u.id) ? st : null;
    }

    /** Records the studio's invitation of the user; a repeated one is refused. */
    private static Map<String, Object> invite(Studios d, Studio st, String userId) {
        if (!d.invitations.add(st.id + ":" + userId)) return AccountEndpoints.fail(ErrCode.REPEATED_INVITATION_JOIN_STUDIO);
        return BackendServer.ok(null);
    }

    private static Map<String, Object> denied(Accounts a, BackendServer.Call c) {
        return a.userOf(c) == null ? AccountEndpoints.tokenFail(c) : AccountEndpoints.fail(ErrCode.NOT_OPERATION_STUDIO);
    }

    /** Null when none of ids is a patient in another group than g, else the error. */
    private static String checkJoin(Studios d, String studioId, Group g, List<String> ids) {
        for (String id : ids) {
            Group in = d.groupOf(studioId, id);
            if (!d.patientsOf(studioId).containsKey(id) || in != null && in != g) return id;
        }
        return null;
    }

    private static Map<String, Object> contact(Accounts a, Studios d, String studioId, String id) {
        User u = a.user(id);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("userId", id);
        m.put("name", u == null ? null : u.name);
        m.put("avatar", u == null ? null : u.avatar);
        m.put("remark", d.patientsOf(studioId).get(id));
        m.put("type", u == null ? 0 : u.type);
        m.put("imAccount", id);
        if (d.patientsOf(studioId).containsKey(id)) m.put("imGroupId", chatGroup(studioId, id));
        return m;
    }

    private static Map<String, Object> group(String id, String name, List<Object> users) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("groupId", id);
        m.put("groupName", name);
        m.put("total", users.size());
        m.put("users", users);
        return m;
    }

    private static Map<String, Object> datum(String type, long value, double difference) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("type", type);
        m.put("value", value);
        m.put("difference", difference);
        return m;
    }

    private static Map<String, Object> singleton(String key, Object value) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put(key, value);
        return m;
    }

    /** One page of list as pageNum/pageSize ask (the first 20 when absent). */
    private static Map<String, Object> page(List<Object> list, BackendServer.Call c) {
        int num = c.param("pageNum") == null ? 1 : Math.max(1, Integer.parseInt(c.param("pageNum")));
        int size = c.param("pageSize") == null ? 20 : Math.max(1, Integer.parseInt(c.param("pageSize")));
        int from = Math.min(list.size(), (num - 1) * size);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("pageNum", num);
        m.put("pages", Math.max(1, (list.size() + size - 1) / size));
        m.put("data", new ArrayList<>(list.subList(from, Math.min(list.size(), from + size))));
        return m;
    }

    private static List<String> ids(JSONArray array) {
        List<String> out = new ArrayList<>();
        for (int i = 0; array != null && i < array.size(); i++) out.add(array.getString(i));
        return out;
    }
}
