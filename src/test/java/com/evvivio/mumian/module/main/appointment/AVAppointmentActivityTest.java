package com.evvivio.mumian.module.main.appointment;

import static org.junit.Assert.assertTrue;

import android.view.View;

import backend.ChatEndpoints;
import backend.StudioEndpoints;
import com.evvivio.mumian.TestLogin;
import com.evvivio.mumian.app.MuMianApplication;
import com.evvivio.mumian.module.main.message.ChatTests;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A logged-in doctor's booked consultation calls. */
@RunWith(RobolectricTestRunner.class)
public class AVAppointmentActivityTest {

    @Test
    public void listsThePatientsBookedCallAndCountsIt() {
        TestLogin.loginDoctor();
        String studioId = MuMianApplication.getStudio().getId();
        ChatEndpoints.book(studioId, StudioEndpoints.addPatient(studioId, "张三"), 1, "2026-12-17 10:00");
        View root = Robolectric.buildActivity(AVAppointmentActivity.class).setup().get().getWindow().getDecorView();
        assertTrue(ChatTests.until(() -> ChatTests.shows(root, "张三")));
        assertTrue(ChatTests.shows(root, "待通话(1)"));
    }
}
