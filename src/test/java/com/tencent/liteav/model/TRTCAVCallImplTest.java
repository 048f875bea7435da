/*
 * Drives TRTCAVCallImpl while doctor1 is logged into the in-memory IM cloud and patient1 answers
 * through V2TIMCloud.as, so invitations, accepts and rejects travel as signalling between the two
 * accounts. In the first test the doctor places two calls, and the patient accepts the first and
 * rejects the second. In the second test the patient invites, the call screen is expected to
 * start, and the doctor's accept must reach the patient. Events from both sides go into caller and
 * are checked after the main looper is idled.
 */
package com.tencent.liteav.model;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.evvivio.mumian.module.main.message.chat.call.BaseTRTCAVCallListener;
import com.tencent.imsdk.v2.V2TIMCloud;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMSignalingListener;
import com.tencent.liteav.login.UserModel;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Calls through TRTCAVCallImpl with a second account on the other end of the IM signalling. */
@RunWith(RobolectricTestRunner.class)
public class TRTCAVCallImplTest {

    /**
     * Event log from both ends, in the order they run once the looper is idled.
     */
    private final List<String> caller = new ArrayList<>();
    /**
     * Invitation ids the patient has seen, in arrival order, so accept and reject answer the right
     * call.
     */
    private final List<String> invites = new ArrayList<>();
    /**
     * Set from sharedInstance in each test; tearDown calls exit on it, so every test must assign
     * it.
     */
    private ITRTCAVCall call;

    /**
     * Extends the app's base listener, so only the three events recorded here are overridden.
     */
    private final TRTCAVCallListener listener = new BaseTRTCAVCallListener() {
        @Override
        public void onUserEnter(String userId) {
            caller.add("enter " + userId);
        }

        @Override
        public void onReject(String userId) {
            caller.add("reject " + userId);
        }

        @Override
        public void onCallEnd() {
            caller.add("end");
        }
    };

    @After
    public void tearDown() {
        call.exit();
        call.removeListener(listener);
        V2TIMCloud.reset();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void inviteReachesPatientAndAcceptOrRejectReachesDoctor() {
        // The SDK is initialised and logged in directly, without IMMgr, before the call instance
        // is created.
        V2TIMManager.getInstance().initSDK(RuntimeEnvironment.getApplication(), 0, null, null);
        V2TIMManager.getInstance().login("doctor1", V2TIMCloud.userSig("doctor1"), null);
        idle();
        V2TIMCloud.as("patient1").getSignalingManager().addSignalingListener(new V2TIMSignalingListener() {
            @Override
            public void onReceiveNewInvitation(String inviteID, String inviter, String groupID,
                                               List<String> inviteeList, String data) {
                if (data.contains("room_id")) { // not the call_end a hang-up sends
                    invites.add(inviteID);
                    // The regex keeps only the digits after room_id; for example,
                    // ..."room_id":1001,... becomes 1001.
                    caller.add("invited " + inviteeList + " room " + data.replaceAll(".*\"room_id\":(\\d+).*", "$1"));
                }
            }
        });
        call = TRTCAVCallImpl.sharedInstance(RuntimeEnvironment.getApplication());
        call.addListener(listener);

        // Room 1001 with one invitee and an audio call type; the remaining arguments are null or
        // 0.
        call.groupCall(null, 1001, Collections.singletonList("patient1"), ITRTCAVCall.TYPE_AUDIO_CALL, null, 0, null);
        idle();
        V2TIMCloud.as("patient1").getSignalingManager().accept(invites.get(0), null, null);
        idle();
        // The invitation reaches the patient first, and the accept then shows up as the patient
        // entering.
        assertEquals("[invited [patient1] room 1001, enter patient1]", caller.toString());

        // hangup ends the first call before the second is placed, and caller is cleared so only
        // the second call's events remain.
        call.hangup();
        caller.clear();
        call.groupCall(null, 1002, Collections.singletonList("patient1"), ITRTCAVCall.TYPE_VIDEO_CALL, null, 0, null);
        idle();
        V2TIMCloud.as("patient1").getSignalingManager().reject(invites.get(1), null, null);
        idle();
        // A reject ends the call on the doctor's side, so onReject is followed by onCallEnd.
        assertEquals("[invited [patient1] room 1002, reject patient1, end]", caller.toString());
    }

    @Test
    public void patientsInviteOpensTheCallScreenAndItsAcceptReachesThePatient() {
        V2TIMManager.getInstance().initSDK(RuntimeEnvironment.getApplication(), 0, null, null);
        V2TIMManager.getInstance().login("doctor1", V2TIMCloud.userSig("doctor1"), null);
        idle();
        call = TRTCAVCallImpl.sharedInstance(RuntimeEnvironment.getApplication());
        V2TIMCloud.as("patient1").getSignalingManager().addSignalingListener(new V2TIMSignalingListener() {
            @Override
            public void onInviteeAccepted(String inviteID, String invitee, String data) {
                caller.add("accepted " + invitee);
            }
        });
        // The patient invites doctor1 with a payload carrying call_type 2 and room_id 7.
        V2TIMCloud.as("patient1").getSignalingManager().invite("doctor1",
                "{\"version\":4,\"call_type\":2,\"room_id\":7}", false, null, 30, null);
        idle();
        // The invitation makes the app start VideoCallActivity; its intent carries type 1 and the
        // inviting patient as a UserModel.
        Intent screen = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("com.evvivio.mumian.module.main.message.chat.call.video.VideoCallActivity",
                screen.getComponent().getClassName());
        assertEquals(1, screen.getIntExtra("type", 0));
        assertEquals("patient1", ((UserModel) screen.getSerializableExtra("beingcall_user_model")).userId);

        // accept on the call instance answers the pending invitation, which reaches the patient's
        // onInviteeAccepted as doctor1.
        call.accept();
        idle();
        assertEquals("[accepted doctor1]", caller.toString());
    }
}
