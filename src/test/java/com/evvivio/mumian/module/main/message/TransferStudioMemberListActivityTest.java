package com.evvivio.mumian.module.main.message;

import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import backend.AccountEndpoints;
import backend.BackendServer;
import backend.ChatEndpoints;
import backend.StartEndpoints;
import backend.StudioEndpoints;
import com.evvivio.mumian.TestLogin;
import com.evvivio.mumian.app.MuMianApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Handing a patient's chat to another studio member, opened as the chat's answering doctor does. */
@RunWith(RobolectricTestRunner.class)
public class TransferStudioMemberListActivityTest {

    @Test
    public void listsTheOtherMembersOfTheStudio() {
        TestLogin.loginDoctor();
        String studioId = MuMianApplication.getStudio().getId();
        String colleague = StartEndpoints.addDoctor("13700000002", "王助理", "王助理工作室").id;
        BackendServer.get().area("account", AccountEndpoints.Accounts.class).studio(studioId).members.add(colleague);
        String chat = ChatEndpoints.patientChat(studioId, StudioEndpoints.addPatient(studioId, "张三"));

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TransferStudioMemberListActivity.class);
        intent.putExtra("isShowSelf", false);
        intent.putExtra("roomId", chat);
        intent.putExtra("tip", "暂无可转接的工作室成员哦～");
        View root = Robolectric.buildActivity(TransferStudioMemberListActivity.class, intent).setup().get()
                .getWindow().getDecorView();
        assertTrue(ChatTests.until(() -> ChatTests.shows(root, "王助理")));
    }
}
