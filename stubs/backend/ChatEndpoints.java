/*
 * Keeps the chat data in a Chats object in the server's "chat" area, next to the Accounts object
 * of the "account" area, and answers the chat, team, appointment, quick-reply and push routes from
 * both. The public static methods let runs and tests set up chats, bookings, teams, invitations,
 * clinic times and pushes without going through HTTP. These methods and most handlers take the
 * Accounts object's lock before they touch Chats, while the history filter and the two
 * message-removal routes lock the Chats object instead. One counter, nextId, numbers appointments,
 * teams, pushes, replies, saved records, transfer applications and call rooms alike, so each new
 * id takes its own value. The data lives only in memory and is lost when the process ends.
 */
package backend;

import backend.AccountEndpoints.Accounts;
import backend.AccountEndpoints.Studio;
import backend.AccountEndpoints.User;
import backend.StudioEndpoints.Studios;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.evvivio.mumian.common.constant.IMMsgType;
import com.mob.pushsdk.MobPush;
import com.tencent.imsdk.v2.V2TIMCloud;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tim.uikit.modules.message.TimMsg;

import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Stand-in for the message and chat part of the app's backend: a patient's chat with a studio is
 * the IM group "PS" + studio id + "_" + patient id with the studio's members (who log in to IM as
 * their user id) and the patient (made by {@link #patientChat}), and the chat
 * endpoints answer from the studio's patients and the IM replacement's groups and history; the
 * cards of a hand-over of the chat's voice go to its group from the IM administrator. Teams have
 * their group chat ("TG" + n); an invitation into one is pushed to the invitee's team message
 * assistant and answered there.
 */
public final class ChatEndpoints {

    private ChatEndpoints() {
    }

    /** The patient's chat group with the studio, made in the IM cloud when new (as a patient's first visit does). */
    public static String patientChat(String studioId, String patientId) {
        BackendServer s = BackendServer.get();
        Accounts a = s.area("account", Accounts.class);
        String groupId = "PS" + studioId + "_" + patientId;
        synchronized (a) {
            User u = a.user(patientId);
            Studio st = a.studio(studioId);
            V2TIMCloud.setProfile(patientId, u == null ? null : u.name, u == null ? null : u.avatar);
            List<String> members = new ArrayList<>(st.members);
            members.add(patientId);
            V2TIMCloud.createGroup(groupId, u == null ? patientId : u.name, st.createId, members.toArray(new String[0]));
            Chats h = s.area("chat", Chats.class);
            if (!h.chats.containsKey(groupId)) {
                Chat c = new Chat();
                c.groupId = groupId;
                c.studioId = studioId;
                c.patientId = patientId;
                c.voiceUserId = st.createId;
                h.chats.put(groupId, c);
            }
        }
        return groupId;
    }

    /** A patient's chat with a studio: the member who answers it (voice) and the patient's block. */
    static final class Chat {
        String groupId;
        String studioId;
        String patientId;
        String voiceUserId;
        boolean blocked;
        /** The call room of a running consultation call, or 0. */
        int roomId;
        int callType;
    }

    /** A patient's booked audio (1) or video (2) consultation call with a studio; status 3 or 4 to call, 6 done, others closed. */
    static final class Appointment {
        String id;
        String studioId;
        String patientId;
        int type;
        int status;
        String appointTime;
        int callDuration;
    }

    /** A team of doctors and assistants with its group chat ("TG" + n); members by user id (= IM account). */
    static final class Team {
        String id;
        String name;
        String owner;
        /** 1 while listed; 0 once taken off the shelf (its chat then takes no input). */
        int status = 1;
        /** The organisation form the team was made in (shown as its tag), or null. */
        String formName;
        final Set<String> members = new java.util.LinkedHashSet<>();
    }

    /** The chat data: patient chats, teams, appointments, quick replies per user, removed messages. */
    public static final class Chats {
        final Map<String, Chat> chats = new LinkedHashMap<>();
        final Map<String, Team> teams = new LinkedHashMap<>();
        final Map<String, Appointment> appointments = new LinkedHashMap<>();
        /** Push records (assistant messages) per user, oldest first: messageId, source, studioId, msgBody, msgTime. */
        final Map<String, List<Map<String, Object>>> pushes = new LinkedHashMap<>();
        final Map<String, Map<String, Map<String, Object>>> replies = new LinkedHashMap<>();
        /** Saved chat records (forwarded messages) by id: the messages as the app sent them. */
        final Map<String, Object> records = new LinkedHashMap<>();
        /** Messages an account removed from its history ("account/msgID" or "account/group/seq"). */
        final Set<String> removed = new HashSet<>();
        /** Applications to answer a patient's chat, by msgId: its group, the applicant, the end of the answer time (ms). */
        final Map<String, String[]> transfers = new LinkedHashMap<>();
        /** Open team invitations by their push's messageId: the team, the invitee, "studio" or "assistant". */
        final Map<String, String[]> teamInvites = new LinkedHashMap<>();
        /** Clinic times per studio, as the home page's schedule sets them: visitsTime (yyyy-MM-dd), beginTime, endTime. */
        final Map<String, List<Map<String, Object>>> visits = new LinkedHashMap<>();
        int nextId = 1;
    }

    /** Books a consultation call of the patient with the studio (as the patient's order does); returns its id. */
    public static String book(String studioId, String patientId, int type, String appointTime) {
        Chats h = BackendServer.get().area("chat", Chats.class);
        synchronized (BackendServer.get().area("account", Accounts.class)) {
            patientChat(studioId, patientId);
            Appointment ap = new Appointment();
            ap.id = "ap" + h.nextId++;
            ap.studioId = studioId;
            ap.patientId = patientId;
            ap.type = type;
            ap.status = 3;
            ap.appointTime = appointTime;
            ap.callDuration = 15;
            h.appointments.put(ap.id, ap);
            return ap.id;
        }
    }

    /** Makes a team with its group chat, the owner and members in it (as the team pages do); returns the group id. */
    public static String team(String name, String owner, String... members) {
        Chats h = BackendServer.get().area("chat", Chats.class);
        synchronized (BackendServer.get().area("account", Accounts.class)) {
            Team t = new Team();
            t.id = "TG" + h.nextId++;
            t.name = name;
            t.owner = owner;
            t.members.add(owner);
            java.util.Collections.addAll(t.members, members);
            h.teams.put(t.id, t);
            V2TIMCloud.createGroup(t.id, name, owner, members);
            return t.id;
        }
    }

    /** Takes the team off the shelf (as the team's platform does). */
    public static void offShelf(String teamId) {
        synchronized (BackendServer.get().area("account", Accounts.class)) {
            BackendServer.get().area("chat", Chats.class).teams.get(teamId).status = 0;
        }
    }

    /** Sets the organisation form of the team (as the platform's team creation does). */
    public static void form(String teamId, String formName) {
        synchronized (BackendServer.get().area("account", Accounts.class)) {
            BackendServer.get().area("chat", Chats.class).teams.get(teamId).formName = formName;
        }
    }

    /**
     * The team's owner invites a doctor's studio (studio) or an assistant into the team: the
     * invitation is pushed to the invitee's team message assistant (as the team pages do); returns
     * the push's messageId.
     */
    public static String inviteToTeam(String teamId, String inviteeId, boolean studio) {
        Accounts a = BackendServer.get().area("account", Accounts.class);
        Chats h = BackendServer.get().area("chat", Chats.class);
        synchronized (a) {
            Team t = h.teams.get(teamId);
            User owner = a.user(t.owner);
            User invitee = a.user(inviteeId);
            JSONObject data = new JSONObject();
            data.put("teamId", t.id);
            data.put("inviterId", owner.id);
            data.put("inviterStudioId", owner.studioId);
            data.put("inviteeStudioId", invitee.studioId);
            String text = owner.name + (studio ? "邀请您的工作室加入" : "邀请您加入") + t.name;
            String id = push(invitee.id, "TEAM_MSG", invitee.studioId, cardBody(studio
                    ? IMMsgType.INVITE_JOIN_TEAM_OF_DOCTOR
                    : IMMsgType.INVITE_JOIN_TEAM_OF_ASSISTANT, text, data));
            h.teamInvites.put(id, new String[]{t.id, invitee.id, studio ? "studio" : "assistant"});
            return id;
        }
    }

    /** Opens a clinic time of the studio on a day (yyyy-MM-dd; times HH:mm), as the home page's schedule does. */
    public static void openVisit(String studioId, String day, String beginTime, String endTime) {
        Chats h = BackendServer.get().area("chat", Chats.class);
        synchronized (BackendServer.get().area("account", Accounts.class)) {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("visitsTime", day);
            m.put("beginTime", beginTime);
            m.put("endTime", endTime);
            h.visits.computeIfAbsent(studioId, k -> new ArrayList<>()).add(m);
        }
    }

    /**
     * Stores a push message for the user from that source (XIAOMIAN, TEAM_MSG, ...) and sends it
     * through the push service to the user's alias as a pass-through message; returns its id.
     */
    public static String push(String userId, String source, String studioId, String body) {
        Chats h = BackendServer.get().area("chat", Chats.class);
        long now = System.currentTimeMillis();
        String messageId;
        synchronized (BackendServer.get().area("account", Accounts.class)) {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("id", "pm" + h.nextId);
            m.put("messageId", messageId = "pm" + h.nextId++);
            m.put("source", source);
            m.put("studioId", studioId);
            m.put("msgBody", body);
            m.put("msgTime", String.valueOf(now));
            h.pushes.computeIfAbsent(userId, k -> new ArrayList<>()).add(m);
        }
        JSONObject data = JSON.parseObject(body);
        data.put("source", source);
        data.put("studioId", studioId);
        JSONObject pushData = new JSONObject();
        pushData.put("messageId", messageId);
        pushData.put("data", data.toJSONString());
        pushData.put("pushTime", now);
        Map<String, String> extras = new LinkedHashMap<>();
        extras.put("pushData", new JSONObject().fluentPut("content", pushData.toJSONString()).toJSONString());
        MobPush.sendCustomMessage(userId, messageId, null, extras);
        return messageId;
    }

    /** Marks the user's push message handled (processedFlag 1), as answering its card does. */
    static void handled(String userId, String messageId) {
        Chats h = BackendServer.get().area("chat", Chats.class);
        synchronized (BackendServer.get().area("account", Accounts.class)) {
            for (Map<String, Object> m : h.pushes.getOrDefault(userId, new ArrayList<>())) {
                if (m.get("messageId").equals(messageId)) m.put("processedFlag", 1);
            }
        }
    }

    static void register(BackendServer s) {
        Accounts a = s.area("account", Accounts.class);
        Studios d = s.area("studio", Studios.class);
        Chats h = s.area("chat", Chats.class);

        s.route("GET", "/api/session/maintain/c2cmsg-query", c -> history(h, c,
                V2TIMCloud.c2cHistory(c.param("fromAccount"), c.param("toAccount"))));
        s.route("GET", "/api/session/maintain/groupmsg-query", c -> history(h, c,
                V2TIMCloud.groupHistory(c.param("groupId"))));
        s.route("GET", "/api/patient/studios/patient-user-info/{imGroupId}", c -> {
            synchronized (a) {
                Chat ch = chat(a, h, c);
                if (ch == null) return denied(a, c);
                User u = a.user(ch.patientId);
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("id", ch.patientId);
                m.put("name", u == null ? null : u.name);
                m.put("status", status(d, ch));
                m.put("studioId", ch.studioId);
                m.put("voiceUserId", ch.voiceUserId);
                m.put("imGroupId", ch.groupId);
                m.put("role", u == null ? 0 : u.type);
                m.put("studioType", a.studio(ch.studioId).type);
                m.put("mobile", u == null ? null : u.mobile);
                return BackendServer.ok(m);
            }
        });
        s.route("GET", "/api/patient/studios/member-list/{imGroupId}", c -> {
            synchronized (a) {
                Chat ch = chat(a, h, c);
                if (ch == null) return denied(a, c);
                List<Object> data = new ArrayList<>();
                List<String> ids = new ArrayList<>(a.studio(ch.studioId).members);
                ids.add(ch.patientId);
                for (String id : ids) {
                    User u = a.user(id);
                    Map<String, Object> m = new LinkedHashMap<>();
                    m.put("imAccount", id);
                    m.put("name", u == null ? null : u.name);
                    m.put("avatar", u == null ? null : u.avatar);
                    m.put("type", u == null ? 0 : u.type);
                    data.add(m);
                }
                return BackendServer.ok(singleton("data", data));
            }
        });
        // the studio's members among the IM accounts asked for (one-to-one chats within the studio)
        s.route("GET", "/api/studio/members/list/{studiosId}/member-infs", c -> {
            synchronized (a) {
                if (member(a, c, c.param("studiosId")) == null) return denied(a, c);
                Studio st = a.studio(c.param("studiosId"));
                List<Object> data = new ArrayList<>();
                for (String id : listParam(c, "imAccounts")) {
                    User u = a.user(id);
                    if (u == null || !st.members.contains(id)) continue;
                    Map<String, Object> m = new LinkedHashMap<>();
                    m.put("id", id);
                    m.put("userId", id);
                    m.put("name", u.name);
                    m.put("avatar", u.avatar);
                    m.put("imAccount", id);
                    m.put("studioId", st.id);
                    m.put("status", 1);
                    m.put("role", u.type);
                    data.add(m);
                }
                return BackendServer.ok(singleton("data", data));
            }
        });
        // the studio's coming clinic times, soonest first, for the chat's schedule card
        s.route("GET", "/api/studiovisit/getStudioVisitsRemind", c -> {
            synchronized (a) {
                if (member(a, c, c.param("studioId")) == null) return denied(a, c);
                String today = BackendServer.today();
                List<Map<String, Object>> data = new ArrayList<>();
                for (Map<String, Object> v : h.visits.getOrDefault(c.param("studioId"), new ArrayList<>())) {
                    if (((String) v.get("visitsTime")).compareTo(today) < 0) continue;
                    Map<String, Object> m = new LinkedHashMap<>(v);
                    m.put("dayOfWeek", "周" + "日一二三四五六".charAt(java.time.LocalDate.parse((String) v.get("visitsTime")).getDayOfWeek().getValue() % 7));
                    data.add(m);
                }
                data.sort((x, y) -> ((String) x.get("visitsTime") + x.get("beginTime")).compareTo((String) y.get("visitsTime") + y.get("beginTime")));
                return BackendServer.ok(singleton("data", data));
            }
        });
        s.route("GET", "/api/studio/get-studio-page", c -> {
            synchronized (a) {
                User u = a.userOf(c);
                if (u == null) return AccountEndpoints.tokenFail(c);
                String name = c.param("name");
                List<Object> list = new ArrayList<>();
                for (Studio st : a.studios.values()) {
                    if (st.members.contains(u.id) && (name == null || st.name.contains(name))) {
                        Map<String, Object> m = new LinkedHashMap<>();
                        m.put("id", st.id);
                        m.put("name", st.name);
                        list.add(m);
                    }
                }
                int pageNum = Integer.parseInt(c.param("pageNum"));
                int pageSize = Integer.parseInt(c.param("pageSize"));
                if (pageSize > 0) { // pageSize -1: all
                    int from = Math.min(list.size(), Math.max(0, pageNum - 1) * pageSize);
                    list = new ArrayList<>(list.subList(from, Math.min(list.size(), from + pageSize)));
                }
                return BackendServer.ok(singleton("data", list));
            }
        });
        s.route("GET", "/api/patient/studios/candidate-voice-info/{imGroupId}", c -> {
            synchronized (a) {
                Chat ch = chat(a, h, c);
                if (ch == null) return denied(a, c);
                List<Object> list = new ArrayList<>();
                Studio st = a.studio(ch.studioId);
                for (String id : st.members) {
                    User u = a.user(id);
                    Map<String, Object> m = new LinkedHashMap<>();
                    m.put("id", id);
                    m.put("name", u.name);
                    m.put("avatar", u.avatar);
                    m.put("role", u.type);
                    m.put("roleName", roleName(u));
                    m.put("defaultVoice", id.equals(st.createId) ? 1 : 0);
                    list.add(m);
                }
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("currentVoiceId", ch.voiceUserId);
                m.put("candidateVoiceList", list);
                return BackendServer.ok(m);
            }
        });
        s.route("GET", "/api/counsel-service/appointment/call-room-infor/{imGroupId}", c -> {
            synchronized (a) {
                Chat ch = chat(a, h, c);
                if (ch == null) return denied(a, c);
                return BackendServer.ok(ch.roomId == 0 ? null : callRoom(a, ch));
            }
        });
        s.route("PUT", "/api/patient/studios/block/{type}/{studiosId}/{userId}", c -> {
            synchronized (a) {
                Chat ch = h.chats.get("PS" + c.param("studiosId") + "_" + c.param("userId"));
                if (ch == null || member(a, c, ch.studioId) == null) return denied(a, c);
                ch.blocked = "1".equals(c.param("type"));
                return BackendServer.ok(null);
            }
        });
        s.route("PUT", "/api/patient/studios/voice/{imGroupId}/{userId}", c -> {
            synchronized (a) {
                Chat ch = chat(a, h, c);
                if (ch == null) return denied(a, c);
                if (!a.studio(ch.studioId).members.contains(c.param("userId"))) {
                    return AccountEndpoints.fail(com.evvivio.mumian.common.constant.HttpConst.ErrCode.NOT_OPERATION_STUDIO);
                }
                ch.voiceUserId = c.param("userId");
                return BackendServer.ok(null);
            }
        });
        // a member's application to answer the chat: a card to the group, which its voice answers within a minute
        s.route("PUT", "/api/patient/studios/apply-transfer/{imGroupId}", c -> {
            synchronized (a) {
                Chat ch = chat(a, h, c);
                if (ch == null) return denied(a, c);
                User u = a.userOf(c);
                String id = "ta" + h.nextId++;
                long end = System.currentTimeMillis() + 60_000;
                h.transfers.put(id, new String[]{ch.groupId, u.id, String.valueOf(end)});
                JSONObject data = new JSONObject();
                data.put("applicantId", u.id);
                data.put("msgId", id);
                data.put("voiceUserId", ch.voiceUserId);
                card(ch, "VOICE_TRANSFER_APPLY", u.name + "申请对话", data);
                return BackendServer.ok(singleton("endDateTime", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date(end))));
            }
        });
        // the answer to an application: agree hands the chat to the applicant, reject leaves it
        s.route("PUT", "/api/patient/studios/reply-apply-transfer/{type}/{msgId}", c -> {
            synchronized (a) {
                String[] t = h.transfers.get(c.param("msgId"));
                if (t == null || Long.parseLong(t[2]) < System.currentTimeMillis()) {
                    return AccountEndpoints.fail(com.evvivio.mumian.common.constant.HttpConst.ErrCode.MSG_FAILURE);
                }
                Chat ch = h.chats.get(t[0]);
                if (member(a, c, ch.studioId) == null) return denied(a, c);
                h.transfers.remove(c.param("msgId"));
                User voice = a.user(ch.voiceUserId);
                User applicant = a.user(t[1]);
                JSONObject data = new JSONObject();
                if ("agree".equals(c.param("type"))) {
                    data.put("newUserId", applicant.id);
                    data.put("newUserName", applicant.name);
                    data.put("newUserRole", roleName(applicant));
                    data.put("oldUserId", voice.id);
                    data.put("oldUserName", voice.name);
                    data.put("oldUserRole", roleName(voice));
                    ch.voiceUserId = applicant.id;
                    card(ch, "VOICE_TRANSFER", applicant.name + "已获得对话权", data);
                } else {
                    data.put("applicantId", applicant.id);
                    data.put("msgId", c.param("msgId"));
                    data.put("voiceUserId", voice.id);
                    card(ch, "VOICE_TRANSFER_REJECT_APPLY", voice.name + "拒绝了" + applicant.name + "的对话申请", data);
                }
                return BackendServer.ok(null);
            }
        });
        s.route("GET", "/api/fast/replys/list", c -> {
            synchronized (a) {
                User u = a.userOf(c);
                if (u == null) return AccountEndpoints.tokenFail(c);
                List<Map<String, Object>> list = new ArrayList<>(replies(h, u).values());
                list.sort((x, y) -> (Integer) x.get("sort") - (Integer) y.get("sort"));
                return BackendServer.ok(singleton("data", list));
            }
        });
        s.route("POST", "/api/fast/replys", c -> {
            synchronized (a) {
                User u = a.userOf(c);
                if (u == null) return AccountEndpoints.tokenFail(c);
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("id", "r" + h.nextId++);
                m.put("content", c.json().getString("content"));
                m.put("sort", replies(h, u).size());
                replies(h, u).put((String) m.get("id"), m);
                return BackendServer.ok(m);
            }
        });
        s.route("DELETE", "/api/fast/replys/{id}", c -> {
            synchronized (a) {
                User u = a.userOf(c);
                if (u == null) return AccountEndpoints.tokenFail(c);
                return replies(h, u).remove(c.param("id")) == null ? BackendServer.fail("404", "no such reply") : BackendServer.ok(null);
            }
        });
        s.route("PUT", "/api/fast/replys/update-sort/{id}/{sort}", c -> {
            synchronized (a) {
                User u = a.userOf(c);
                if (u == null) return AccountEndpoints.tokenFail(c);
                Map<String, Object> m = replies(h, u).get(c.param("id"));
                if (m == null) return BackendServer.fail("404", "no such reply");
                m.put("sort", Integer.parseInt(c.param("sort")));
                return BackendServer.ok(m);
            }
        });
        s.route("GET", "/api/counsel-service/appointment/counsel-service-appointment/page", c -> {
            synchronized (a) {
                if (member(a, c, c.param("studioId")) == null) return denied(a, c);
                int tab = Integer.parseInt(c.param("tabNo"));
                List<Object> list = new ArrayList<>();
                for (Appointment ap : h.appointments.values()) {
                    if (ap.studioId.equals(c.param("studioId")) && (tab == 3 || tabOf(ap.status) == tab)) {
                        list.add(appointment(a, ap));
                    }
                }
                int pageNum = Integer.parseInt(c.param("pageNum"));
                int pageSize = Integer.parseInt(c.param("pageSize"));
                int from = Math.min(list.size(), (pageNum - 1) * pageSize);
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("pageNum", pageNum);
                m.put("pages", (list.size() + pageSize - 1) / pageSize);
                m.put("data", new ArrayList<>(list.subList(from, Math.min(list.size(), from + pageSize))));
                return BackendServer.ok(m);
            }
        });
        s.route("GET", "/api/counsel-service/appointment/for-service-count/{studioId}", c -> {
            synchronized (a) {
                if (member(a, c, c.param("studioId")) == null) return denied(a, c);
                int n = 0;
                for (Appointment ap : h.appointments.values()) {
                    if (ap.studioId.equals(c.param("studioId")) && tabOf(ap.status) == 1) n++;
                }
                return BackendServer.ok(singleton("forServiceCount", n));
            }
        });
        s.route("PUT", "/api/counsel-service/appointment/call-list/{appointmentId}", c -> {
            synchronized (a) {
                Appointment ap = h.appointments.get(c.param("appointmentId"));
                if (ap == null || member(a, c, ap.studioId) == null) return denied(a, c);
                Chat ch = h.chats.get("PS" + ap.studioId + "_" + ap.patientId);
                if (ch.roomId == 0) ch.roomId = 100000 + h.nextId++;
                ch.callType = ap.type;
                Map<String, Object> m = appointment(a, ap);
                m.put("roomId", ch.roomId);
                m.put("imGroupId", ch.groupId);
                m.put("counselType", ap.type);
                m.put("isPatient", true);
                m.put("isTimeTalk", 1);
                m.put("residueCallDuration", ap.callDuration);
                return BackendServer.ok(m);
            }
        });
        s.route("GET", "/api/counsel-service/appointment/patient-call-hangup/{imGroupId}/{roomId}", c -> {
            synchronized (a) {
                Chat ch = chat(a, h, c);
                if (ch == null) return denied(a, c);
                if (String.valueOf(ch.roomId).equals(c.param("roomId"))) ch.roomId = 0;
                return BackendServer.ok(null);
            }
        });
        s.route("GET", "/api/team", c -> { // the teams the caller is in; pageSize -1: all
            synchronized (a) {
                User u = member(a, c, c.param("studioId"));
                if (u == null) return denied(a, c);
                List<Object> list = new ArrayList<>();
                for (Team t : h.teams.values()) {
                    if (!t.members.contains(u.id)) continue;
                    Map<String, Object> m = new LinkedHashMap<>();
                    m.put("id", t.id);
                    m.put("name", t.name);
                    m.put("groupId", t.id);
                    m.put("avatarList", avatars(a, t));
                    m.put("createId", t.owner);
                    m.put("createName", a.user(t.owner) == null ? null : a.user(t.owner).name);
                    m.put("memberNum", t.members.size());
                    m.put("groupMemberNum", t.members.size());
                    m.put("status", t.status);
                    list.add(m);
                }
                int pageNum = Integer.parseInt(c.param("pageNum"));
                int pageSize = Integer.parseInt(c.param("pageSize"));
                if (pageSize > 0) {
                    int from = Math.min(list.size(), Math.max(0, pageNum - 1) * pageSize);
                    list = new ArrayList<>(list.subList(from, Math.min(list.size(), from + pageSize)));
                }
                return BackendServer.ok(singleton("teamDtoCollectionPayload", singleton("data", list)));
            }
        });
        s.route("GET", "/api/team/team-group-list/ids", c -> {
            List<Object> data = new ArrayList<>();
            synchronized (a) {
                User u = a.userOf(c);
                if (u == null) return AccountEndpoints.tokenFail(c);
                for (String id : listParam(c, "ids")) {
                    Team t = h.teams.get(id);
                    if (t == null || !t.members.contains(u.id)) continue;
                    Map<String, Object> m = new LinkedHashMap<>();
                    m.put("groupId", t.id);
                    m.put("name", t.name);
                    m.put("numGroupChat", t.members.size());
                    m.put("teamStatus", t.status);
                    m.put("teamFormName", t.formName);
                    m.put("avatarList", avatars(a, t));
                    data.add(m);
                }
            }
            return BackendServer.ok(singleton("data", data));
        });
        // the invitee's answer to a team invitation (its push's messageId), which it marks handled:
        // agreed, he joins the team and its group chat, and his card to enter the chat follows;
        // either way the inviter hears of it
        for (String kind : new String[]{"studio", "assistant"}) {
            s.route("PUT", "/api/team-members/reply-join-team-invite/" + kind + "/{type}", c -> {
                String messageId = c.json().getString("messageId");
                synchronized (a) {
                    User u = a.userOf(c);
                    if (u == null) return AccountEndpoints.tokenFail(c);
                    String[] invite = h.teamInvites.get(messageId);
                    if (invite == null || !invite[1].equals(u.id) || !invite[2].equals(kind)) {
                        return AccountEndpoints.fail(com.evvivio.mumian.common.constant.HttpConst.ErrCode.MSG_FAILURE);
                    }
                    h.teamInvites.remove(messageId);
                    handled(u.id, messageId);
                    Team t = h.teams.get(invite[0]);
                    boolean agree = "agree".equals(c.param("type"));
                    boolean studio = "studio".equals(kind);
                    Studio st = a.studio(u.studioId);
                    JSONObject data = new JSONObject();
                    data.put("teamGroupId", t.id);
                    data.put("studioId", u.studioId);
                    data.put("studioNickname", st == null ? null : st.name);
                    if (agree && t.members.add(u.id)) {
                        V2TIMCloud.addGroupMembers(t.id, u.id);
                        push(u.id, "TEAM_MSG", u.studioId, cardBody(studio ? IMMsgType.DOCTOR_AGREE_INVITE_JOIN_TEAM_OF_DOCTOR
                                : IMMsgType.ASSISTANT_AGREE_INVITE_JOIN_TEAM_OF_ASSISTANT, "您已加入" + t.name, data));
                    }
                    String type = studio
                            ? agree ? IMMsgType.DOCTOR_AGREE_JOIN_TEAM_OF_CREATOR : IMMsgType.DOCTOR_REJECTED_JOIN_TEAM_OF_CREATOR
                            : agree ? IMMsgType.ASSISTANT_AGREE_JOIN_TEAM_OF_CREATOR : IMMsgType.ASSISTANT_REJECTED_JOIN_TEAM_OF_CREATOR;
                    String who = studio && st != null ? st.name : u.name;
                    push(t.owner, "TEAM_MSG", a.user(t.owner).studioId,
                            cardBody(type, who + (agree ? "已同意加入" : "已拒绝加入") + t.name, data));
                    return BackendServer.ok(null);
                }
            });
        }
        // where a chat record may be forwarded: the caller's teams and the other members of his studio
        s.route("GET", "/api/team-chatroom-member/forward-object/{studioId}", c -> {
            synchronized (a) {
                User u = member(a, c, c.param("studioId"));
                if (u == null) return denied(a, c);
                List<Object> teams = new ArrayList<>();
                for (Team t : h.teams.values()) {
                    if (!t.members.contains(u.id)) continue;
                    Map<String, Object> m = new LinkedHashMap<>();
                    m.put("groupId", t.id);
                    m.put("name", t.name);
                    teams.add(m);
                }
                List<Object> members = new ArrayList<>();
                for (String id : a.studio(c.param("studioId")).members) {
                    if (!id.equals(u.id)) members.add(teamMember(a, id));
                }
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("teamList", teams);
                m.put("studioMemberList", members);
                return BackendServer.ok(m);
            }
        });
        s.route("GET", "/api/team-chatroom-member/list/{teamGroupId}", c -> {
            synchronized (a) {
                Team t = team(a, h, c, c.param("teamGroupId"));
                if (t == null) return denied(a, c);
                List<Object> doctors = new ArrayList<>();
                List<Object> assistants = new ArrayList<>();
                for (String id : t.members) {
                    if (id.equals(t.owner)) continue;
                    User u = a.user(id);
                    (u != null && u.type == 1 ? doctors : assistants).add(teamMember(a, id));
                }
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("groupOwner", teamMember(a, t.owner));
                m.put("doctorList", doctors);
                m.put("assistantList", assistants);
                m.put("patientList", new ArrayList<>());
                m.put("manageAccount", t.owner);
                m.put("isManage", t.owner.equals(a.userOf(c).id));
                return BackendServer.ok(m);
            }
        });
        s.route("GET", "/api/team-chatroom-member/allowed-join/list/{teamGroupId}", c -> {
            synchronized (a) {
                Team t = team(a, h, c, c.param("teamGroupId"));
                if (t == null) return denied(a, c);
                List<Object> doctors = new ArrayList<>();
                List<Object> assistants = new ArrayList<>();
                Set<String> seen = new HashSet<>();
                for (Studio st : a.studios.values()) {
                    if (!st.members.contains(a.userOf(c).id)) continue;
                    for (String id : st.members) {
                        User u = a.user(id);
                        if (t.members.contains(id) || !seen.add(id)) continue;
                        (u != null && u.type == 1 ? doctors : assistants).add(teamMember(a, id));
                    }
                }
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("doctorList", doctors);
                m.put("assistantList", assistants);
                m.put("patientList", new ArrayList<>());
                m.put("manageAccount", t.owner);
                return BackendServer.ok(m);
            }
        });
        s.route("PUT", "/api/team-chatroom-member/join/{teamGroupId}", c -> {
            synchronized (a) {
                Team t = team(a, h, c, c.param("teamGroupId"));
                if (t == null) return denied(a, c);
                List<String> ids = new ArrayList<>();
                for (Object o : com.alibaba.fastjson.JSON.parseArray(c.bodyText())) {
                    String id = ((com.alibaba.fastjson.JSONObject) o).getString("imAccount");
                    if (a.user(id) != null && t.members.add(id)) ids.add(id);
                }
                V2TIMCloud.addGroupMembers(t.id, ids.toArray(new String[0]));
                return BackendServer.ok(null);
            }
        });
        s.route("PUT", "/api/team-chatroom-member/remove/{teamId}/{imAccount}", c -> {
            synchronized (a) {
                Team t = team(a, h, c, c.param("teamId"));
                if (t == null) return denied(a, c);
                String id = c.param("imAccount");
                if (!t.owner.equals(a.userOf(c).id) || id.equals(t.owner) || !t.members.remove(id)) {
                    return AccountEndpoints.fail(com.evvivio.mumian.common.constant.HttpConst.ErrCode.NOT_OPERATION_STUDIO);
                }
                V2TIMCloud.removeGroupMember(t.id, id);
                return BackendServer.ok(null);
            }
        });
        s.route("GET", "/api/team-chatroom-member/is-exist-in-group/{groupId}/{imAccount}", c -> {
            synchronized (a) {
                Team t = team(a, h, c, c.param("groupId"));
                if (t == null) return denied(a, c);
                return BackendServer.ok(singleton("success", t.members.contains(c.param("imAccount"))));
            }
        });
        s.route("GET", "/api/session/maintain/records", c -> {
            synchronized (a) {
                User u = a.userOf(c);
                if (u == null) return AccountEndpoints.tokenFail(c);
                String source = c.param("source") == null ? "XIAOMIAN" : c.param("source");
                boolean current = "1".equals(c.param("currentStudio"));
                List<Map<String, Object>> list = new ArrayList<>();
                for (Map<String, Object> m : h.pushes.getOrDefault(u.id, new ArrayList<>())) {
                    long time = Long.parseLong((String) m.get("msgTime"));
                    boolean inStudio = c.param("studioId") == null || current == c.param("studioId").equals(m.get("studioId"));
                    if (source.equals(m.get("source")) && inStudio
                            && (c.param("startTime") == null || time >= Long.parseLong(c.param("startTime")))
                            && (c.param("endTime") == null || time <= Long.parseLong(c.param("endTime")))) {
                        list.add(0, m);
                    }
                }
                int pageNum = Integer.parseInt(c.param("pageNum"));
                int pageSize = Integer.parseInt(c.param("pageSize"));
                int from = Math.min(list.size(), (pageNum - 1) * pageSize);
                return BackendServer.ok(singleton("data", new ArrayList<>(list.subList(from, Math.min(list.size(), from + pageSize)))));
            }
        });
        s.route("DELETE", "/api/session/maintain/{id}", c -> { // a push session (XIAOMIAN, ...) of the user
            synchronized (a) {
                User u = a.userOf(c);
                if (u == null) return AccountEndpoints.tokenFail(c);
                h.pushes.getOrDefault(u.id, new ArrayList<>()).removeIf(m -> m.get("source").equals(c.param("id")));
                return BackendServer.ok(null);
            }
        });
        s.route("DELETE", "/api/session/maintain/del-push-msg/{messageId}", c -> {
            synchronized (a) {
                User u = a.userOf(c);
                if (u == null) return AccountEndpoints.tokenFail(c);
                boolean removed = h.pushes.getOrDefault(u.id, new ArrayList<>())
                        .removeIf(m -> m.get("messageId").equals(c.param("messageId")));
                return removed ? BackendServer.ok(null) : BackendServer.fail("404", "no such message");
            }
        });
        s.route("POST", "/api/session/maintain/save-forward-message", c -> {
            synchronized (a) {
                if (a.userOf(c) == null) return AccountEndpoints.tokenFail(c);
                String id = "fm" + h.nextId++;
                h.records.put(id, JSON.parseArray(c.bodyText()));
                return BackendServer.ok(singleton("id", id));
            }
        });
        s.route("GET", "/api/session/maintain/forward-message/{id}", c -> {
            synchronized (a) {
                if (a.userOf(c) == null) return AccountEndpoints.tokenFail(c);
                Object content = h.records.get(c.param("id"));
                return content == null ? BackendServer.fail("404", "no such record") : BackendServer.ok(singleton("content", content));
            }
        });
        s.route("PUT", "/api/session/maintain/remove-c2c-msgid/{msgId}/{account}", c -> {
            synchronized (h) {
                h.removed.add(c.param("account") + "/" + c.param("msgId"));
            }
            return BackendServer.ok(null);
        });
        s.route("PUT", "/api/session/maintain/remove-group-msgid/{groupId}/{msgSeq}/{account}", c -> {
            synchronized (h) {
                h.removed.add(c.param("account") + "/" + c.param("groupId") + "/" + c.param("msgSeq"));
            }
            return BackendServer.ok(null);
        });

        s.route("GET", "/api/patient/studios/patient-list/ids", c -> {
            List<Object> data = new ArrayList<>();
            synchronized (a) {
                if (a.userOf(c) == null) return AccountEndpoints.tokenFail(c);
                for (String id : listParam(c, "ids")) {
                    Chat ch = h.chats.get(id);
                    if (ch != null && member(a, c, ch.studioId) != null) data.add(patientInfo(a, d, ch));
                }
            }
            return BackendServer.ok(singleton("data", data));
        });
    }

    /** A page of stored messages with seq from startMsgSeq to endMsgSeq (none: newest), newest pages first. */
    private static Map<String, Object> history(Chats h, BackendServer.Call c, List<V2TIMMessage> all) {
        String account = c.param("fromAccount");
        long start = c.param("startMsgSeq") == null ? 1 : Long.parseLong(c.param("startMsgSeq"));
        long end = c.param("endMsgSeq") == null ? Long.MAX_VALUE : Long.parseLong(c.param("endMsgSeq"));
        int pageNum = Integer.parseInt(c.param("pageNum"));
        int pageSize = Integer.parseInt(c.param("pageSize"));
        List<TimMsg> kept = new ArrayList<>();
        synchronized (h) {
            for (V2TIMMessage m : all) {
                boolean removed = h.removed.contains(account + "/" + m.getMsgID())
                        || h.removed.contains(account + "/" + m.getGroupID() + "/" + m.getSeq());
                if (m.getSeq() >= start && m.getSeq() <= end && !removed) {
                    TimMsg t = JSON.parseObject(JSON.toJSONString(m), TimMsg.class);
                    if (t.getCustomElem() != null) { // the server keeps custom data as text, not Base64
                        t.getCustomElem().setData(new String(java.util.Base64.getDecoder().decode(t.getCustomElem().getData()),
                                java.nio.charset.StandardCharsets.UTF_8));
                    }
                    kept.add(t);
                }
            }
        }
        int to = Math.max(0, kept.size() - (pageNum - 1) * pageSize);
        return BackendServer.ok(singleton("data", new ArrayList<>(kept.subList(Math.max(0, to - pageSize), to))));
    }

    /** Sends a card to the chat's group as the IM administrator. */
    private static void card(Chat ch, String type, String text, JSONObject data) {
        V2TIMCloud.as(V2TIMCloud.ADMIN).sendGroupCustom(ch.groupId, cardBody(type, text, data));
    }

    /** A card's message body, as the app reads custom messages and pushes: type, text and its data as JSON text. */
    static String cardBody(String type, String text, JSONObject data) {
        JSONObject body = new JSONObject();
        body.put("type", type);
        body.put("text", text);
        body.put("data", data.toJSONString());
        return body.toJSONString();
    }

    /** The role a user's type names in the chat's cards. */
    private static String roleName(User u) {
        return u.type == 1 ? "医生" : "助理";
    }

    /** The patient chat named by the path's imGroupId when the caller is a member of its studio, else null. */
    private static Chat chat(Accounts a, Chats h, BackendServer.Call c) {
        Chat ch = h.chats.get(c.param("imGroupId"));
        return ch != null && member(a, c, ch.studioId) != null ? ch : null;
    }

    /** The team when the caller is one of its members, else null. */
    private static Team team(Accounts a, Chats h, BackendServer.Call c, String id) {
        Team t = h.teams.get(id);
        User u = a.userOf(c);
        return t != null && u != null && t.members.contains(u.id) ? t : null;
    }

    /** The avatars of the team's members who have one. */
    private static List<String> avatars(Accounts a, Team t) {
        List<String> avatars = new ArrayList<>();
        for (String id : t.members) if (a.user(id) != null && a.user(id).avatar != null) avatars.add(a.user(id).avatar);
        return avatars;
    }

    private static Map<String, Object> teamMember(Accounts a, String id) {
        User u = a.user(id);
        Studio st = u == null ? null : a.studio(u.studioId);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("userId", id);
        m.put("name", u == null ? id : u.name);
        m.put("avatar", u == null ? null : u.avatar);
        m.put("type", u == null ? 0 : u.type);
        m.put("imAccount", id);
        m.put("studioId", st == null ? null : st.id);
        m.put("studioName", st == null ? null : st.name);
        return m;
    }

    /** The caller when his token is good and he is a member of the studio, else null. */
    private static User member(Accounts a, BackendServer.Call c, String studioId) {
        User u = a.userOf(c);
        Studio st = a.studio(studioId);
        return u != null && st != null && st.members.contains(u.id) ? u : null;
    }

    private static Map<String, Object> denied(Accounts a, BackendServer.Call c) {
        return a.userOf(c) == null ? AccountEndpoints.tokenFail(c)
                : AccountEndpoints.fail(com.evvivio.mumian.common.constant.HttpConst.ErrCode.NOT_OPERATION_STUDIO);
    }

    /** The patient's relation to the chat's studio (AppConst.ImRoomStatus): 0 not joined, 1 joined, 3 blocked. */
    private static int status(Studios d, Chat ch) {
        return ch.blocked ? 3 : d.patientsOf(ch.studioId).containsKey(ch.patientId) ? 1 : 0;
    }

    private static Map<String, Map<String, Object>> replies(Chats h, User u) {
        return h.replies.computeIfAbsent(u.id, k -> new LinkedHashMap<>());
    }

    /** The list tab of an appointment status: 1 to call (3, 4), 2 done (6); tab 3 (全部) lists all. */
    private static int tabOf(int status) {
        return status == 3 || status == 4 ? 1 : status == 6 ? 2 : 3;
    }

    private static Map<String, Object> appointment(Accounts a, Appointment ap) {
        User u = a.user(ap.patientId);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", ap.id);
        m.put("userId", ap.patientId);
        m.put("userName", u == null ? null : u.name);
        m.put("avatar", u == null ? null : u.avatar);
        m.put("type", ap.type);
        m.put("status", ap.status);
        m.put("appointTime", ap.appointTime);
        m.put("callDuration", ap.callDuration);
        return m;
    }

    private static Map<String, Object> callRoom(Accounts a, Chat ch) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("imGroupId", ch.groupId);
        m.put("roomId", ch.roomId);
        m.put("counselType", ch.callType);
        m.put("studioId", ch.studioId);
        m.put("studioName", a.studio(ch.studioId).name);
        m.put("userId", ch.patientId);
        return m;
    }

    private static Map<String, Object> patientInfo(Accounts a, Studios d, Chat ch) {
        User u = a.user(ch.patientId);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", ch.patientId);
        m.put("userId", ch.patientId);
        m.put("name", u == null ? null : u.name);
        m.put("avatar", u == null ? null : u.avatar);
        m.put("remark", d.patientsOf(ch.studioId).get(ch.patientId));
        m.put("imAccount", ch.patientId);
        m.put("imGroupId", ch.groupId);
        m.put("studioId", ch.studioId);
        m.put("voiceUserId", ch.voiceUserId);
        m.put("status", status(d, ch));
        m.put("role", u == null ? 0 : u.type);
        return m;
    }

    /** All values of a query key that repeats (Retrofit's list values), or a comma list. */
    static List<String> listParam(BackendServer.Call c, String key) throws Exception {
        List<String> out = new ArrayList<>();
        if (c.rawQuery != null) {
            for (String pair : c.rawQuery.split("&")) {
                int i = pair.indexOf('=');
                if (i > 0 && URLDecoder.decode(pair.substring(0, i), "UTF-8").equals(key)) {
                    for (String v : URLDecoder.decode(pair.substring(i + 1), "UTF-8").split(",")) {
                        if (!v.isEmpty()) out.add(v);
                    }
                }
            }
        }
        return out;
    }

    static Map<String, Object> singleton(String key, Object value) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put(key, value);
        return m;
    }
}
