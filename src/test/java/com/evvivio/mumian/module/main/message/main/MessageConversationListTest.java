package com.evvivio.mumian.module.main.message.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import backend.ChatEndpoints;
import backend.StudioEndpoints;
import com.evvivio.mumian.R;
import com.evvivio.mumian.TestLogin;
import com.evvivio.mumian.app.MuMianApplication;
import com.evvivio.mumian.module.main.message.ChatTests;
import com.tencent.imsdk.v2.V2TIMCloud;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The patient list of the message tab (hosted alone, as in the home screen's message tab) as a logged-in doctor sees it. */
@RunWith(RobolectricTestRunner.class)
public class MessageConversationListTest {

    @After
    public void tearDown() {
        V2TIMCloud.reset();
    }

    @Test
    public void patientTextShowsInThePatientListWithItsUnreadCount() {
        TestLogin.loginDoctor();
        String studioId = MuMianApplication.getStudio().getId();
        String patient = StudioEndpoints.addPatient(studioId, "张三");
        String chat = ChatEndpoints.patientChat(studioId, patient);
        MessagePatientConversationListFragment2 list = new MessagePatientConversationListFragment2();
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, list).commitNow();
        RecyclerView rows = list.getView().findViewById(R.id.rlv_list);

        V2TIMCloud.as(patient).sendGroupText(chat, "医生您好");
        V2TIMCloud.as(patient).sendGroupText(chat, "在吗");
        assertTrue(ChatTests.until(() -> rows.getChildCount() > 0
                && "张三".contentEquals(((TextView) rows.getChildAt(0).findViewById(R.id.tv_name)).getText())));
        assertEquals("在吗", ((TextView) rows.getChildAt(0).findViewById(R.id.tv_message)).getText().toString());
        assertEquals("2", ((TextView) rows.getChildAt(0).findViewById(R.id.tv_upread_count)).getText().toString());
    }
}
