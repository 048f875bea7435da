package com.tencent.liteav.model;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMSignalingListener;
import com.tencent.liteav.login.UserModel;
import com.tencent.rtmp.ui.TXCloudVideoView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stands in for the Tencent calling kit's call engine (TRTC rooms with audio and video). There is
 * no media here: camera, microphone, speaker and remote video are a device and renderer that
 * aren't available, so those calls only hold their setting and no video ever becomes available.
 * The call itself runs for real as signalling through the IM replacement
 * ({@code V2TIMManager.getSignalingManager()}): groupCall invites (data: version, call_type,
 * room_id, extra_type, extra, invite_member), accept / reject answer, hangup cancels unanswered
 * invitations, and a connected party that leaves sends a call_end invitation. A "room" is the set
 * of parties that called, accepted or joined; the caller hears onUserEnter when an invitee accepts,
 * onReject / onLineBusy / onNoResp, and onCallEnd when nobody is left; the invitee hears onInvited,
 * onCallingCancel and onCallingTimeout. An invitation that comes while no call screen listens
 * opens the app's audio or video call screen as the called party (type 1, with the caller, the
 * other invitees, group, room and extra), where accept() answers it.
 */
public class TRTCAVCallImpl implements ITRTCAVCall {
    private static final int VERSION = 4;
    private static final int TIMEOUT_SECONDS = 30;

    private static final String SCREENS = "com.evvivio.mumian.module.main.message.chat.call.";

    private static TRTCAVCallImpl instance;
    /** Parties in each room of this process, by room id. */
    private static final Map<Integer, Set<String>> rooms = new HashMap<>();

    private final List<TRTCAVCallListener> listeners = new CopyOnWriteArrayList<>();
    private final Handler main = new Handler(Looper.getMainLooper());
    private final Gson gson = new Gson();
    private Context context;

    private boolean inCall;
    private boolean inRoom;
    private String me;
    private int roomId;
    private String groupId;
    private int callType;
    private int extraType;
    private String extra;
    private String sponsor;
    private String incomingInviteID;
    /** The invitation this call was joined by (kept after answering it). */
    private String calledByID;
    private long enterTime;
    /** Outgoing invitations not yet answered: invitee → invite id. */
    private final Map<String, String> pending = new LinkedHashMap<>();
    private final Set<String> outgoingIDs = new HashSet<>();
    private final Set<String> remotes = new LinkedHashSet<>();

    public static synchronized ITRTCAVCall sharedInstance(Context context) {
        if (instance == null) {
            instance = new TRTCAVCallImpl();
            V2TIMManager.getSignalingManager().addSignalingListener(instance.signalingListener);
        }
        instance.context = context.getApplicationContext();
        return instance;
    }

    @Override
    public void addListener(TRTCAVCallListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    @Override
    public void removeListener(TRTCAVCallListener listener) {
        listeners.remove(listener);
    }

    private interface Event {
        void fire(TRTCAVCallListener l);
    }

    private void fire(final Event e) {
        main.post(() -> {
            for (TRTCAVCallListener l : listeners) {
                e.fire(l);
            }
        });
    }

    private String data(Map<String, Object> m) {
        m.put(CallModel.SIGNALING_EXTRA_KEY_VERSION, VERSION);
        return gson.toJson(m);
    }

    private V2TIMCallback errors() {
        return new V2TIMCallback() {
            @Override
            public void onSuccess() {
            }

            @Override
            public void onError(int code, String desc) {
                fire(l -> l.onError(code, desc));
            }
        };
    }

    /**
     * Unlike the real engine, which enters a TRTC room on the media server, this only adds the
     * user to the static room map of this process and reports onUserEnter for the parties already
     * listed there.
     */
    private void enterRoom(int room) {
        inRoom = true;
        enterTime = System.currentTimeMillis();
        Set<String> parties = rooms.get(room);
        if (parties == null) {
            parties = new LinkedHashSet<>();
            rooms.put(room, parties);
        }
        for (String u : parties) {
            if (!u.equals(me) && remotes.add(u)) {
                fire(l -> l.onUserEnter(u));
            }
        }
        parties.add(me);
    }

    private void reset() {
        if (inRoom && rooms.get(roomId) != null) {
            rooms.get(roomId).remove(me);
        }
        inCall = false;
        inRoom = false;
        incomingInviteID = null;
        calledByID = null;
        sponsor = null;
        pending.clear();
        outgoingIDs.clear();
        remotes.clear();
    }

    /** Ends the call when nobody is left to answer or talk to. */
    private void checkEnd() {
        if (inCall && inRoom && pending.isEmpty() && remotes.isEmpty()) {
            reset();
            fire(TRTCAVCallListener::onCallEnd);
        }
    }

    @Override
    public void groupCall(String strRoomId, int roomId, List<String> userIdList, int type, String groupId,
                          int extraType, String extra) {
        me = V2TIMManager.getInstance().getLoginUser();
        if (me == null) {
            fire(l -> l.onError(6014, "IM not logged in"));
            return;
        }
        boolean inviteMember = inCall;
        if (!inCall) {
            inCall = true;
            this.roomId = roomId;
            this.groupId = groupId == null || groupId.isEmpty() ? null : groupId;
            this.callType = type;
            this.extraType = extraType;
            this.extra = extra;
            enterRoom(roomId);
        }
        List<String> invitees = new ArrayList<>();
        for (String u : userIdList) {
            if (u != null && !u.isEmpty() && !u.equals(me) && !pending.containsKey(u) && !remotes.contains(u)
                    && !invitees.contains(u)) {
                invitees.add(u);
            }
        }
        if (invitees.isEmpty()) {
            return;
        }
        Map<String, Object> m = new LinkedHashMap<>();
        m.put(CallModel.SIGNALING_EXTRA_KEY_CALL_TYPE, type);
        m.put(CallModel.SIGNALING_EXTRA_KEY_ROOM_ID, this.roomId);
        m.put(CallModel.SIGNALING_EXTRA_KEY_EXTRA_TYPE, extraType);
        m.put(CallModel.SIGNALING_EXTRA_KEY_EXTRA, extra);
        m.put("invite_member", inviteMember);
        String d = data(m);
        if (this.groupId != null) {
            String id = V2TIMManager.getSignalingManager().inviteInGroup(this.groupId, invitees, d, false,
                    TIMEOUT_SECONDS, errors());
            if (id != null) {
                outgoingIDs.add(id);
                for (String u : invitees) {
                    pending.put(u, id);
                }
            }
        } else {
            for (String u : invitees) {
                String id = V2TIMManager.getSignalingManager().invite(u, d, false, null, TIMEOUT_SECONDS, errors());
                if (id != null) {
                    outgoingIDs.add(id);
                    pending.put(u, id);
                }
            }
        }
    }

    @Override
    public void join(String strRoomId, int roomId, int type, String groupId, int extraType, String extra) {
        me = V2TIMManager.getInstance().getLoginUser();
        if (me == null) {
            fire(l -> l.onError(6014, "IM not logged in"));
            return;
        }
        reset();
        inCall = true;
        this.roomId = roomId;
        this.groupId = groupId;
        this.callType = type;
        this.extraType = extraType;
        this.extra = extra;
        enterRoom(roomId);
    }

    @Override
    public void accept() {
        if (incomingInviteID == null) {
            return;
        }
        Map<String, Object> m = new LinkedHashMap<>();
        m.put(CallModel.SIGNALING_EXTRA_KEY_CALL_TYPE, callType);
        V2TIMManager.getSignalingManager().accept(incomingInviteID, data(m), errors());
        incomingInviteID = null;
        Set<String> parties = rooms.get(roomId);
        if (parties == null) {
            parties = new LinkedHashSet<>();
            rooms.put(roomId, parties);
        }
        // the caller entered the room when calling
        parties.add(sponsor);
        enterRoom(roomId);
    }

    @Override
    public void reject() {
        if (incomingInviteID == null) {
            return;
        }
        Map<String, Object> m = new LinkedHashMap<>();
        m.put(CallModel.SIGNALING_EXTRA_KEY_CALL_TYPE, callType);
        V2TIMManager.getSignalingManager().reject(incomingInviteID, data(m), errors());
        reset();
    }

    @Override
    public void hangup() {
        if (!inCall) {
            return;
        }
        if (incomingInviteID != null) {
            reject();
            return;
        }
        for (String id : new LinkedHashSet<>(pending.values())) {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put(CallModel.SIGNALING_EXTRA_KEY_CALL_TYPE, callType);
            V2TIMManager.getSignalingManager().cancel(id, data(m), errors());
        }
        if (!remotes.isEmpty()) {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put(CallModel.SIGNALING_EXTRA_KEY_CALL_END, (int) ((System.currentTimeMillis() - enterTime) / 1000));
            String d = data(m);
            List<String> to = new ArrayList<>(remotes);
            if (groupId != null) {
                V2TIMManager.getSignalingManager().inviteInGroup(groupId, to, d, false, 0, errors());
            } else {
                for (String u : to) {
                    V2TIMManager.getSignalingManager().invite(u, d, false, null, 0, errors());
                }
            }
        }
        reset();
    }

    @Override
    public void exit() {
        reset();
    }

    /**
     * Both arguments are ignored in this stub, whereas the real engine starts local camera capture
     * with the chosen camera and renders the preview into the given view.
     */
    @Override
    public void openCamera(boolean isFrontCamera, TXCloudVideoView txCloudVideoView) {
        // no camera here
    }

    /**
     * The argument is ignored in this stub, whereas the real engine switches capture between the
     * front and rear cameras.
     */
    @Override
    public void switchCamera(boolean isFrontCamera) {
        // no camera here
    }

    /**
     * Both arguments are ignored in this stub, whereas the real engine renders the given user's
     * remote video stream into the given view.
     */
    @Override
    public void startRemoteView(String userId, TXCloudVideoView txCloudVideoView) {
        // no remote video here
    }

    /**
     * The argument is ignored in this stub, whereas the real engine stops pulling and rendering
     * that user's remote video.
     */
    @Override
    public void stopRemoteView(String userId) {
        // no remote video here
    }

    /**
     * The argument is ignored in this stub, whereas the real engine mutes or unmutes the local
     * microphone.
     */
    @Override
    public void setMicMute(boolean isMute) {
        // no microphone here
    }

    /**
     * The argument is ignored in this stub, whereas the real engine routes call audio to the
     * loudspeaker or to the earpiece.
     */
    @Override
    public void setHandsFree(boolean isHandsFree) {
        // no speaker here
    }

    /** With no call screen open, opens the app's audio or video call screen as the called party. */
    private void showIncomingCall(List<String> others) {
        Intent intent = new Intent();
        intent.setClassName(context, SCREENS + (callType == TYPE_VIDEO_CALL
                ? "video.VideoCallActivity" : "audio.AudioCallActivity"));
        UserModel caller = new UserModel();
        caller.userId = sponsor;
        List<UserModel> invited = new ArrayList<>();
        for (String u : others) {
            UserModel m = new UserModel();
            m.userId = u;
            invited.add(m);
        }
        intent.putExtra("type", 1);
        intent.putExtra("beingcall_user_model", caller);
        intent.putExtra("other_inviting_user_model", new IntentParams(invited));
        intent.putExtra("group_id", groupId);
        intent.putExtra("room_id", roomId);
        intent.putExtra("extra_type", extraType);
        intent.putExtra("extra", extra);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    private static int number(Map<?, ?> m, String key) {
        Object v = m.get(key);
        return v instanceof Number ? ((Number) v).intValue() : 0;
    }

    private final V2TIMSignalingListener signalingListener = new V2TIMSignalingListener() {
        @Override
        public void onReceiveNewInvitation(String inviteID, String inviter, String groupID, List<String> inviteeList,
                                           String data) {
            Map<?, ?> m;
            try {
                m = gson.fromJson(data, Map.class);
            } catch (RuntimeException e) {
                return;
            }
            if (m == null) {
                return;
            }
            String self = V2TIMManager.getInstance().getLoginUser();
            if (m.containsKey(CallModel.SIGNALING_EXTRA_KEY_CALL_END)) {
                // a connected party left
                if (inCall && remotes.remove(inviter)) {
                    Set<String> parties = rooms.get(roomId);
                    if (parties != null) {
                        parties.remove(inviter);
                    }
                    fire(l -> l.onUserLeave(inviter));
                    checkEnd();
                }
                return;
            }
            if (!m.containsKey(CallModel.SIGNALING_EXTRA_KEY_ROOM_ID) || self == null || inviteeList == null
                    || !inviteeList.contains(self)) {
                return;
            }
            if (inCall) {
                Map<String, Object> busy = new LinkedHashMap<>();
                busy.put(CallModel.SIGNALING_EXTRA_KEY_LINE_BUSY, CallModel.SIGNALING_EXTRA_KEY_LINE_BUSY);
                V2TIMManager.getSignalingManager().reject(inviteID, data(busy), null);
                return;
            }
            me = self;
            inCall = true;
            incomingInviteID = inviteID;
            calledByID = inviteID;
            sponsor = inviter;
            groupId = groupID;
            roomId = number(m, CallModel.SIGNALING_EXTRA_KEY_ROOM_ID);
            callType = number(m, CallModel.SIGNALING_EXTRA_KEY_CALL_TYPE);
            extraType = number(m, CallModel.SIGNALING_EXTRA_KEY_EXTRA_TYPE);
            Object x = m.get(CallModel.SIGNALING_EXTRA_KEY_EXTRA);
            extra = x == null ? null : String.valueOf(x);
            final List<String> others = new ArrayList<>(inviteeList);
            others.remove(self);
            final int type = callType;
            final int eType = extraType;
            final String e = extra;
            fire(l -> l.onInvited(inviter, others, groupID != null, inviteID, type, eType, e));
            if (listeners.isEmpty()) {
                showIncomingCall(others);
            }
        }

        @Override
        public void onInviteeAccepted(String inviteID, String invitee, String data) {
            boolean mine = outgoingIDs.contains(inviteID) && pending.remove(invitee) != null;
            if (inCall && inRoom && (mine || inviteID.equals(calledByID)) && remotes.add(invitee)) {
                Set<String> parties = rooms.get(roomId);
                if (parties != null) {
                    parties.add(invitee);
                }
                fire(l -> l.onUserEnter(invitee));
            }
        }

        @Override
        public void onInviteeRejected(String inviteID, String invitee, String data) {
            if (!outgoingIDs.contains(inviteID) || pending.remove(invitee) == null) {
                return;
            }
            boolean busy;
            try {
                Map<?, ?> m = gson.fromJson(data, Map.class);
                busy = m != null && m.containsKey(CallModel.SIGNALING_EXTRA_KEY_LINE_BUSY);
            } catch (RuntimeException e) {
                busy = false;
            }
            final boolean lineBusy = busy;
            fire(l -> {
                if (lineBusy) {
                    l.onLineBusy(invitee);
                } else {
                    l.onReject(invitee);
                }
            });
            checkEnd();
        }

        @Override
        public void onInvitationCancelled(String inviteID, String inviter, String data) {
            if (inviteID.equals(incomingInviteID)) {
                reset();
                fire(TRTCAVCallListener::onCallingCancel);
            }
        }

        @Override
        public void onInvitationTimeout(String inviteID, List<String> inviteeList) {
            if (inviteID.equals(incomingInviteID)) {
                reset();
                fire(TRTCAVCallListener::onCallingTimeout);
                return;
            }
            if (!outgoingIDs.contains(inviteID)) {
                return;
            }
            for (String u : inviteeList) {
                if (pending.remove(u) != null) {
                    fire(l -> l.onNoResp(u));
                }
            }
            checkEnd();
        }
    };
}
