/*
 * Drives the doctor's studio screens under Robolectric against the in-process backend. Each test
 * logs a doctor in through TestLogin, edits studio membership straight in the backend's account
 * area, then builds the activity and polls its views. The backend's member sets are changed in
 * place, so an edit made after a screen is built is seen by that screen's next request. Each test
 * keeps an order: the list must hold both studios before the switch, the empty page must show
 * before the doctor is re-added, and the second studio is seeded before the search.
 */
package com.evvivio.mumian.module.main.me;

import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.evvivio.mumian.R;
import com.evvivio.mumian.TestLogin;
import com.evvivio.mumian.TestWait;
import com.evvivio.mumian.app.MuMianApplication;
import com.evvivio.mumian.common.bean.UserBean;
import com.evvivio.mumian.module.main.message.ChatTests;
import com.evvivio.mumian.module.main.search.SearchStudioActivity;

import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import backend.AccountEndpoints;
import backend.BackendServer;
import backend.StartEndpoints;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The doctor's studios: switching the current studio, the studio list and the studio search. */
@RunWith(RobolectricTestRunner.class)
public class MeStudioTest {

    @Test
    public void switchingStudioMakesItCurrent() {
        UserBean doctor = TestLogin.loginDoctor();
        // A second doctor's studio; its id is the one the switch must make current.
        String other = StartEndpoints.addDoctor("13700000001", "赵医生", "赵医生工作室").studioId;
        AccountEndpoints.Accounts accounts = BackendServer.get().area("account", AccountEndpoints.Accounts.class);
        // Adding the logged-in doctor to that studio's member set gives him two studios, which is
        // why the list below is awaited at exactly 2 rows.
        accounts.studio(other).members.add(doctor.getUserId());

        MeStudioActivity activity = Robolectric.buildActivity(MeStudioActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        // The switch is called only once both rows are loaded, and position 1 must be the added
        // studio, as the id check after it requires.
        TestWait.until(() -> list.getAdapter().getItemCount() == 2);
        activity.onSwitchStudio(null, 1);
        // The current studio is polled rather than read right away, since the switch need not be
        // done when the call returns.
        TestWait.until(() -> other.equals(MuMianApplication.getUserBean().getStudio().getId()));
        assertEquals("赵医生工作室", MuMianApplication.getUserBean().getStudio().getName());
    }

    @Test
    public void aStudioJoinedAfterTheEmptyPageShowsWhenItIsTapped() {
        UserBean doctor = TestLogin.loginDoctor();
        AccountEndpoints.Accounts accounts = BackendServer.get().area("account", AccountEndpoints.Accounts.class);
        // The live member set held by the backend, kept so the doctor can be taken out and put
        // back without rebuilding anything.
        Set<String> members = accounts.studio(doctor.getStudio().getId()).members;
        members.remove(doctor.getUserId()); // he is out of his only studio
        View root = Robolectric.buildActivity(MeStudioActivity.class).setup().get().getWindow().getDecorView();
        // With no membership the screen must show its empty-page text before the doctor is
        // re-added.
        assertTrue(ChatTests.until(() -> ChatTests.shows(root, "您当前尚未加入工作室~")));
        members.add(doctor.getUserId()); // and back in it
        // ChatTests.tap climbs from the empty-page text to its nearest ancestor with a click
        // listener and clicks that; the doctor is a member again by this point.
        ChatTests.tap(root, "您当前尚未加入工作室~");
        // Both must hold at once: the studio name is shown and the empty-page text is gone.
        assertTrue(ChatTests.until(() -> ChatTests.shows(root, doctor.getStudio().getName())
                && !ChatTests.shows(root, "您当前尚未加入工作室~")));
    }

    @Test
    public void studioListShowsStudiosAndSearchFindsByName() {
        TestLogin.loginDoctor();
        // A second studio whose name holds the search word used below.
        StartEndpoints.addDoctor("13700000002", "钱医生", "钱氏骨科");
        RecyclerView all = Robolectric.buildActivity(StudioListActivity.class).setup().get().findViewById(R.id.recycler_view);
        // At least two rather than exactly two, so other studios held by the backend do not break
        // the wait.
        TestWait.until(() -> all.getAdapter().getItemCount() >= 2);

        SearchStudioActivity search = Robolectric.buildActivity(SearchStudioActivity.class).setup().get();
        EditText field = search.findViewById(R.id.et_search);
        field.setText("骨科");
        // Firing the search IME action submits the query as the keyboard's search key would; one
        // studio must match the word.
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        RecyclerView found = search.findViewById(R.id.recycler_view);
        TestWait.until(() -> found.getAdapter().getItemCount() == 1);
    }
}
