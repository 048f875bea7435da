/*
 * Robolectric tests that log in a doctor, add a second doctor, form a two-member team with one
 * message already sent, then open the team chat or member screen on it and poll the decor view
 * until expected texts appear. The open helper does all of this setup and stores the team and
 * other doctor ids in fields, so each test must call it before reading them. tearDown resets the
 * IM fake and clears the uncaught-exception handler that one test installs on the current thread.
 */
package com.evvivio.mumian.module.main.message.chat.team;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import backend.ChatEndpoints;
import backend.StartEndpoints;
import com.evvivio.mumian.TestLogin;
import com.evvivio.mumian.module.main.message.ChatTests;
import com.tencent.imsdk.v2.V2TIMCloud;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

/** A team's chat and member list as a logged-in doctor of the team sees them. */
@RunWith(RobolectricTestRunner.class)
public class TeamChatTest {
    /**
     * Set by open and null until it runs; the tests read it only after calling open.
     */
    private String team;
    private String other;

    @After
    public void tearDown() {
        V2TIMCloud.reset();
        // The off-shelf test swaps in a handler that collects throwables, so clearing it keeps
        // later tests from feeding a stale list.
        Thread.currentThread().setUncaughtExceptionHandler(null);
    }

    private Intent open(Class<? extends Activity> screen) {
        String me = TestLogin.loginDoctor().getUserId();
        other = StartEndpoints.addDoctor("13700000001", "李医生", "李医生工作室").id;
        // Both doctors are members, which is why the title is expected as the team name followed
        // by "(2)".
        team = ChatEndpoints.team("心内科团队", me, other);
        // Sent before any activity exists, so this message can only reach the screen through
        // history loading.
        V2TIMCloud.as(other).sendGroupText(team, "请看这个病例");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen);
        // One intent serves both screens under test: the team id travels as chatId, and isGroup
        // marks it a group chat.
        intent.putExtra("chatId", team);
        intent.putExtra("title", "心内科团队");
        intent.putExtra("isGroup", true);
        return intent;
    }

    @Test
    public void teamChatShowsTheTeamAndItsMessages() {
        View root = Robolectric.buildActivity(TeamChatActivity2.class, open(TeamChatActivity2.class)).setup().get()
                .getWindow().getDecorView();
        assertTrue(ChatTests.until(() -> ChatTests.shows(root, "心内科团队(2)")));
        assertTrue(ChatTests.until(() -> ChatTests.shows(root, "请看这个病例")));
        assertFalse(ChatTests.shows(root, "邀请加入工作室")); // the studio invite bar belongs to a patient's chat
        // Sent after the screen is open, so this one arrives as a live message rather than from
        // history.
        V2TIMCloud.as(other).sendGroupText(team, "明天会诊");
        assertTrue(ChatTests.until(() -> ChatTests.shows(root, "明天会诊")));
        // both senders by name, not by IM id: the earlier message from the history, the new one as it came
        assertEquals(ChatTests.texts(root).toString(), 2, java.util.Collections.frequency(ChatTests.texts(root), "李医生"));
    }

    @Test
    public void offShelfTeamShowsSoAndHidesTheMemberButton() {
        Intent intent = open(TeamChatActivity2.class);
        // The team is taken off the shelf before the activity is created, so its first lookup
        // already sees that state.
        ChatEndpoints.offShelf(team);
        List<Throwable> thrown = new ArrayList<>();
        // Exceptions that reach this thread's handler land in the list instead of escaping, and
        // the last assertion requires the list to stay empty.
        Thread.currentThread().setUncaughtExceptionHandler((thread, e) -> thrown.add(e));
        // Only create runs here, so the title can be checked before start, postCreate and resume
        // build the rest of the screen.
        ActivityController<TeamChatActivity2> opening = Robolectric.buildActivity(TeamChatActivity2.class, intent).create();
        // the team's answer comes before the pages' views exist
        assertTrue(ChatTests.until(() -> "心内科团队(2)".contentEquals(opening.get().getTitle())));
        View root = opening.start().postCreate(null).resume().visible().get().getWindow().getDecorView();
        assertTrue(ChatTests.until(() -> ChatTests.shows(root, "该团队已下架")));
        assertFalse(ChatTests.shows(root, "群成员"));
        // Comparing the list's text with "[]" puts any caught throwables into the failure message.
        assertEquals("[]", thrown.toString());
    }

    @Test
    public void teamMembersListsTheOtherDoctor() {
        View root = Robolectric.buildActivity(TeamRoomMemberActivity.class, open(TeamRoomMemberActivity.class)).setup().get()
                .getWindow().getDecorView();
        assertTrue(ChatTests.until(() -> ChatTests.shows(root, "李医生")));
    }
}
