/*
 * Drives the appointment screen against the test backend. The logged-in doctor's studio gets a new
 * patient with a booked call and a second member. AVAppointmentActivity must then list the
 * patient, count one pending call and offer a voice call. Tapping the call button must open an
 * AVCallDialog that shows both studio members. Finally the all tab must move the pager to page 2.
 */
package com.evvivio.mumian.module.main.appointment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.Button;

import backend.AccountEndpoints;
import backend.BackendServer;
import backend.ChatEndpoints;
import backend.StartEndpoints;
import backend.StudioEndpoints;
import com.evvivio.mumian.TestLogin;
import com.evvivio.mumian.TestWait;
import com.evvivio.mumian.common.widget.dialog.AVCallDialog;
import com.evvivio.mumian.app.MuMianApplication;
import com.evvivio.mumian.module.main.message.ChatTests;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** A logged-in doctor's booked consultation calls. */
@RunWith(RobolectricTestRunner.class)
public class AVAppointmentActivityTest {

    @Test
    public void listsThePatientsBookedCallCountsItAndOffersTheCall() {
        TestLogin.loginDoctor();
        String studioId = MuMianApplication.getStudio().getId();
        // The patient is created in the doctor's own studio and booked there, so it falls in this
        // doctor's list.
        ChatEndpoints.book(studioId, StudioEndpoints.addPatient(studioId, "张三"), 1, "2026-12-17 10:00");
        // The second doctor is added straight to this studio's member list, so the call dialog has
        // someone besides the logged-in doctor to show.
        BackendServer.get().area("account", AccountEndpoints.Accounts.class).studio(studioId).members
                .add(StartEndpoints.addDoctor("13500000011", "钱助理", "钱氏工作室").id);
        View root = Robolectric.buildActivity(AVAppointmentActivity.class).setup().get().getWindow().getDecorView();
        // The list fills asynchronously, so the test polls with ChatTests.until rather than
        // asserting at once.
        assertTrue(ChatTests.until(() -> ChatTests.shows(root, "张三")));
        assertTrue(ChatTests.shows(root, "待通话(1)"));
        assertTrue(ChatTests.shows(root, "待语音"));
        TestWait.click(ChatTests.find(root, Button.class, "发起语音通话"));
        // Both the dialog's type and its showing state are checked, so an earlier or not-yet-shown
        // dialog does not pass.
        assertTrue(ChatTests.until(() -> ShadowDialog.getLatestDialog() instanceof AVCallDialog && ShadowDialog.getLatestDialog().isShowing()));
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView(); // the studio's members, to invite into the call
        assertTrue(ChatTests.until(() -> ChatTests.shows(dialog, MuMianApplication.getUserBean().getName())));
        assertTrue(ChatTests.shows(dialog, "钱助理")); // the members side by side, both in view
        TestWait.click(root.findViewById(com.evvivio.mumian.R.id.tab_all));
        // tab_all is the layout's third tab, so the pager is expected on item 2.
        assertEquals(2, ((androidx.viewpager.widget.ViewPager) root.findViewById(com.evvivio.mumian.R.id.vp_fragment)).getCurrentItem());
    }
}
