/*
 * Tests the doctor's call screens against a patient whose IM signalling is played by `V2TIMCloud`.
 * `patientOnline()` logs in a doctor, adds the patient and attaches a signalling listener for the
 * patient. That listener records each invitation's call type and room into `atPatient` and accepts
 * the invitation at once. One test places an audio call from the doctor and checks what invitation
 * the patient receives. The other test has the patient invite the doctor to a video call, answers
 * on the screen that opens, and waits for the patient to learn of it. `tearDown` ends the shared
 * call instance and resets the IM cloud so no call or listener leaks between tests.
 */
package com.evvivio.mumian.module.main.message.chat.call;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import backend.ChatEndpoints;
import backend.StudioEndpoints;
import com.evvivio.mumian.R;
import com.evvivio.mumian.TestLogin;
import com.evvivio.mumian.app.MuMianApplication;
import com.evvivio.mumian.module.main.message.ChatTests;
import com.evvivio.mumian.module.main.message.chat.call.audio.AudioCallActivity;
import com.evvivio.mumian.module.main.message.chat.call.video.VideoCallActivity;
import com.tencent.imsdk.v2.V2TIMCloud;
import com.tencent.imsdk.v2.V2TIMSignalingListener;
import com.tencent.liteav.login.UserModel;
import com.tencent.liteav.model.TRTCAVCallImpl;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** The audio and video call screens of a logged-in doctor with a patient on the other end. */
@RunWith(RobolectricTestRunner.class)
public class CallScreenTest {
    /**
     * Events seen on the patient's side in arrival order, written by the listener in
     * `patientOnline()`; JUnit gives every test a fresh list.
     */
    private final List<String> atPatient = new ArrayList<>();

    @After
    public void tearDown() {
        // The call implementation is a shared instance, so it is exited before the IM cloud is
        // reset.
        TRTCAVCallImpl.sharedInstance(RuntimeEnvironment.getApplication()).exit();
        V2TIMCloud.reset();
    }

    private String patientOnline() {
        TestLogin.loginDoctor();
        String patient = StudioEndpoints.addPatient(MuMianApplication.getStudio().getId(), "张三");
        V2TIMCloud.as(patient).getSignalingManager().addSignalingListener(new V2TIMSignalingListener() {
            @Override
            public void onReceiveNewInvitation(String inviteID, String inviter, String groupID,
                                               List<String> inviteeList, String data) {
                // The regex keeps the first digit after call_type and the digits after room_id.
                // For example, {"version":4,"call_type":2,"room_id":7} becomes "invited 2 7".
                atPatient.add("invited " + data.replaceAll(".*\"call_type\":(\\d).*\"room_id\":(\\d+).*", "$1 $2"));
                // The patient accepts as the first invitee, which is itself, so the inviter can
                // learn that the call was accepted.
                V2TIMCloud.as(inviteeList.get(0)).getSignalingManager().accept(inviteID, null, null);
            }

            @Override
            public void onInviteeAccepted(String inviteID, String invitee, String data) {
                // Fires when the patient is the inviter and the doctor has answered.
                atPatient.add("accepted");
            }
        });
        return patient;
    }

    @Test
    public void doctorsAudioCallInvitesThePatient() {
        String patient = patientOnline();
        String chat = ChatEndpoints.patientChat(MuMianApplication.getStudio().getId(), patient);
        UserModel callee = new UserModel();
        callee.userId = patient;
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        // Passes 5001 as the room id with the patient as the only callee; the patient is expected
        // to receive call_type 1 and room 5001.
        AudioCallActivity.startCallSomePeople(from, 5001, Collections.singletonList(callee), chat, 0, null);
        Intent call = shadowOf(from).getNextStartedActivity(); // the call screen, over the chat
        // A started intent whose type extra is 0 or missing is skipped, and the next started one
        // is taken as the call screen.
        if (call.getIntExtra("type", 0) == 0) call = shadowOf(from).getNextStartedActivity();
        AudioCallActivity screen = Robolectric.buildActivity(AudioCallActivity.class, call).setup().get();
        assertTrue(ChatTests.until(() -> atPatient.size() > 0));
        assertEquals("[invited 1 5001]", atPatient.toString());
        // The text goes to the call's group, and the main looper is idled so its delivery runs
        // before the screen is checked.
        V2TIMCloud.as(patient).sendGroupText(chat, "医生您好"); // a plain text in the call's group leaves the call up
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(screen.isFinishing());
    }

    @Test
    public void patientsVideoCallOpensTheScreenWhoseAnswerReachesThePatient() {
        String patient = patientOnline();
        // The patient invites the doctor's user id to a video call with call_type 2 in room 7,
        // with a 30 second timeout.
        V2TIMCloud.as(patient).getSignalingManager().invite(MuMianApplication.getUserBean().getUserId(),
                "{\"version\":4,\"call_type\":2,\"room_id\":7}", false, null, 30, null);
        // The app starts the incoming-call screen from the application context, so the test waits
        // on the application's started intents.
        ChatTests.until(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent screen = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        VideoCallActivity activity = Robolectric.buildActivity(VideoCallActivity.class, screen).setup().get();
        // Tapping the dialing layout answers the call, and the acceptance travels back to the
        // patient's listener.
        activity.findViewById(R.id.layout_dialing).performClick();
        assertTrue(ChatTests.until(() -> atPatient.contains("accepted")));
    }
}
