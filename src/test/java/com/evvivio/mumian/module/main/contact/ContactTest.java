/*
 * Covers two contact screens, each hosted in a bare AppCompatActivity through a committed fragment
 * and checked by polling for text. The first test adds two patients to the logged-in doctor's
 * studio and waits for both in ContactListFragment. It then searches by one name's first character
 * in ContactSearchActivity and expects only that patient. The second test sets isTriage to 1 on a
 * new doctor's studio and creates a team. ContactFragment's team tab must then list the team, move
 * the pager to page 1 and show the button for creating teams.
 */
package com.evvivio.mumian.module.main.contact;

import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import com.evvivio.mumian.R;
import com.evvivio.mumian.TestLogin;
import com.evvivio.mumian.TestWait;
import com.evvivio.mumian.module.main.contact.search.ContactSearchActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import backend.AccountEndpoints;
import backend.BackendServer;
import backend.ChatEndpoints;
import backend.StartEndpoints;
import backend.StudioEndpoints;

/** Contacts: the studio's patients from the backend, then found by the contact search. */
@RunWith(RobolectricTestRunner.class)
public class ContactTest {

    @Test
    public void contactListShowsPatientsAndSearchFindsOne() {
        String studioId = TestLogin.loginDoctor().getStudio().getId();
        StudioEndpoints.addPatient(studioId, "周杰");
        StudioEndpoints.addPatient(studioId, "吴敏");
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // commitNow attaches the fragment at once, so its views exist before the waits begin.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new ContactListFragment()).commitNow();
        View root = host.getWindow().getDecorView();
        TestWait.until(() -> TestWait.shows(root, "周杰") && TestWait.shows(root, "吴敏"));

        ContactSearchActivity search = Robolectric.buildActivity(ContactSearchActivity.class).setup().get();
        EditText field = search.findViewById(R.id.et_search);
        field.setText("吴");
        // The keyboard's search action is sent directly on the field to trigger the search.
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        View found = search.getWindow().getDecorView();
        TestWait.until(() -> TestWait.shows(found, "吴敏"));
        // Absence is checked only after the match has appeared, so a list that is still loading
        // cannot pass this check.
        org.junit.Assert.assertFalse(TestWait.shows(found, "周杰"));
    }

    @Test
    public void teamPageListsTheDoctorsTeamsWhenTeamsAreOpen() {
        String studioId = StartEndpoints.addDoctor("13600000001", "孙医生", "孙医生工作室").studioId;
        // The flag is set on the backend's studio before login and before the fragment loads.
        BackendServer.get().area("account", AccountEndpoints.Accounts.class).studio(studioId).isTriage = 1;
        String me = TestLogin.login("13600000001").getUserId();
        ChatEndpoints.team("心内科团队", me);
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new ContactFragment()).commitNow();
        View root = host.getWindow().getDecorView();
        TestWait.click(host.findViewById(R.id.tab_team));
        TestWait.until(() -> TestWait.shows(root, "心内科团队"));
        // The team tab is the pager's second page, index 1.
        org.junit.Assert.assertEquals(1, ((androidx.viewpager.widget.ViewPager) host.findViewById(R.id.vp_fragment)).getCurrentItem());
        org.junit.Assert.assertTrue(host.findViewById(R.id.btn_ok).isShown()); // he may create teams
    }
}
