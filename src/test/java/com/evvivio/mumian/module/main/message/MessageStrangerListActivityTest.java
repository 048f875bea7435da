/*
 * Checks that a text from a patient of another studio is folded into the stranger row of the
 * patient conversation list, not shown under the sender's name, and that it then appears in the
 * stranger list screen. The list fragment is hosted in a bare AppCompatActivity, and the test
 * waits for its empty page before sending, so the text arrives as a change to a list that has
 * already loaded. V2TIMCloud is reset after the test so its messages do not carry into other
 * tests.
 */
package com.evvivio.mumian.module.main.message;

import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import backend.ChatEndpoints;
import backend.StartEndpoints;
import backend.StudioEndpoints;
import com.evvivio.mumian.TestLogin;
import com.evvivio.mumian.app.MuMianApplication;
import com.evvivio.mumian.module.main.message.main.MessagePatientConversationListFragment2;
import com.tencent.imsdk.v2.V2TIMCloud;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/** A text from someone not (yet) the studio's patient folds into the stranger row and lands in the stranger list. */
@RunWith(RobolectricTestRunner.class)
public class MessageStrangerListActivityTest {

    @After
    public void tearDown() {
        V2TIMCloud.reset();
    }

    @Test
    public void strangersTextShowsInTheStrangerList() {
        TestLogin.loginDoctor();
        String studioId = MuMianApplication.getStudio().getId();
        String otherStudio = StartEndpoints.addDoctor("13700000003", "赵医生", "赵医生工作室").studioId;
        // The sender is a patient of the other studio, never added to this doctor's studio.
        String stranger = StudioEndpoints.addPatient(otherStudio, "王五"); // another studio's patient
        String chat = ChatEndpoints.patientChat(studioId, stranger);
        AppCompatActivity home = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        home.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, new MessagePatientConversationListFragment2()).commitNow();
        View list = home.getWindow().getDecorView();
        assertTrue(ChatTests.until(() -> ChatTests.shows(list, "您暂无消息"))); // the list has loaded
        V2TIMCloud.as(stranger).sendGroupText(chat, "能咨询一下吗");
        assertTrue(ChatTests.until(() -> {
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS); // the list hides its empty page after a second
            return ChatTests.shows(list, "陌生人打招呼") && !ChatTests.shows(list, "王五");
        }));

        View root = Robolectric.buildActivity(MessageStrangerListActivity.class).setup().get().getWindow().getDecorView();
        // Built fresh, the stranger list screen loads on its own and must name the sender.
        assertTrue(ChatTests.until(() -> ChatTests.shows(root, "王五")));
    }
}
