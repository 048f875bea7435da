/*
 * Tests the studio recommendation screen on its own and as reached from a patient chat. The second
 * test makes the doctor's studio a guide studio, makes him a member of a second studio, opens the
 * chat and goes through the "+" panel to the recommendation screen. There it picks one studio and
 * confirms, then hands the screen's result back to the chat by hand. The check reads the custom
 * data of the one message in the chat's group history: the card must name the chosen studio and
 * not the doctor's own.
 */
package com.evvivio.mumian.module.main.message;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import backend.AccountEndpoints;
import backend.BackendServer;
import backend.ChatEndpoints;
import backend.StartEndpoints;
import backend.StudioEndpoints;
import com.evvivio.mumian.R;
import com.evvivio.mumian.TestLogin;
import com.evvivio.mumian.TestWait;
import com.evvivio.mumian.app.MuMianApplication;
import com.tencent.imsdk.v2.V2TIMCloud;
import com.tencent.imsdk.v2.V2TIMMessage;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

/** Recommending a studio to a patient, opened from the chat's more panel. */
@RunWith(RobolectricTestRunner.class)
public class StudioRecommendActivityTest {

    @After
    public void tearDown() {
        // Resets the instant-messaging state so group history from one test does not reach the
        // next.
        V2TIMCloud.reset();
    }

    @Test
    public void listsTheDoctorsStudios() {
        TestLogin.loginDoctor();
        String studio = MuMianApplication.getStudio().getName();
        View root = Robolectric.buildActivity(StudioRecommendActivity.class).setup().get().getWindow().getDecorView();
        // The doctor's own studio must be among the studios listed.
        assertTrue(ChatTests.until(() -> ChatTests.shows(root, studio)));
    }

    @Test
    public void chosenStudioReachesThePatientsChatAsTheRecommendationCard() {
        AccountEndpoints.Accounts accounts = BackendServer.get().area("account", AccountEndpoints.Accounts.class);
        AccountEndpoints.User doctor = StartEndpoints.addDoctor("13700000011", "孙医生", "导诊工作室");
        accounts.studio(doctor.studioId).type = 2; // a guide studio, whose chats offer studio recommendation
        // The doctor joins a second studio, so there is a studio to pick besides his own.
        accounts.studio(StartEndpoints.addDoctor("13700000012", "钱医生", "钱氏骨科").studioId).members.add(doctor.id);
        TestLogin.login("13700000011");
        String chat = ChatEndpoints.patientChat(doctor.studioId, StudioEndpoints.addPatient(doctor.studioId, "张三"));

        Activity chatScreen = ChatTests.openChat(chat, "张三", true);
        View root = chatScreen.getWindow().getDecorView();
        // The "+" button opens the panel holding the recommendation entry; the shown texts become
        // the failure message if that entry never appears.
        ChatTests.tap(root, "+");
        assertTrue(ChatTests.texts(root).toString(), ChatTests.until(() -> ChatTests.shows(root, "工作室推荐")));
        ChatTests.tap(root, "工作室推荐");
        Intent toRecommend = shadowOf(chatScreen).getNextStartedActivity();

        StudioRecommendActivity recommend = Robolectric.buildActivity(StudioRecommendActivity.class, toRecommend).setup().get();
        View list = recommend.getWindow().getDecorView();
        assertTrue(ChatTests.until(() -> ChatTests.shows(list, "钱氏骨科") && ChatTests.shows(list, "导诊工作室")));
        // From the name's text view the loop climbs to the row that is a direct child of the
        // RecyclerView, where the row's selection icon is.
        View row = ChatTests.find(list, TextView.class, "钱氏骨科");
        while (!(row.getParent() instanceof RecyclerView)) row = (View) row.getParent();
        // Only "钱氏骨科" is selected, so the card must carry that studio alone.
        TestWait.click(row.findViewById(R.id.iv_slt));
        ChatTests.tap(list, R.id.btn_recommend);
        TestWait.click(ShadowDialog.getLatestDialog().findViewById(R.id.btn_positive));
        assertTrue(recommend.isFinishing());

        // The result is handed to the chat screen by hand, and the chat then sends the card into
        // the group, polled until its history holds exactly 1 message.
        shadowOf(chatScreen).receiveResult(toRecommend, shadowOf(recommend).getResultCode(), shadowOf(recommend).getResultIntent());
        assertTrue(ChatTests.until(() -> V2TIMCloud.groupHistory(chat).size() == 1));
        List<V2TIMMessage> atPatient = V2TIMCloud.groupHistory(chat);
        String card = new String(atPatient.get(0).getCustomElem().getData());
        // The card's data must carry the recommendation type and the chosen studio, and must not
        // name the unchosen own studio.
        assertTrue(card, card.contains("HOSPITAL_GUIDE_RECOMMEND_STUDIO_LIST") && card.contains("钱氏骨科") && !card.contains("导诊工作室"));
    }
}
