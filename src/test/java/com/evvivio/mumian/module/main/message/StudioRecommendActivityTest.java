package com.evvivio.mumian.module.main.message;

import static org.junit.Assert.assertTrue;

import android.view.View;

import com.evvivio.mumian.TestLogin;
import com.evvivio.mumian.app.MuMianApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Recommending a studio to a patient, opened from the chat's more panel. */
@RunWith(RobolectricTestRunner.class)
public class StudioRecommendActivityTest {

    @Test
    public void listsTheDoctorsStudios() {
        TestLogin.loginDoctor();
        String studio = MuMianApplication.getStudio().getName();
        View root = Robolectric.buildActivity(StudioRecommendActivity.class).setup().get().getWindow().getDecorView();
        assertTrue(ChatTests.until(() -> ChatTests.shows(root, studio)));
    }
}
