package com.evvivio.mumian.module.main.search;

import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.evvivio.mumian.R;
import com.evvivio.mumian.TestLogin;
import com.evvivio.mumian.TestWait;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import backend.StartEndpoints;

/** The studio tab's search: a user found by name is invited to the studio. */
@RunWith(RobolectricTestRunner.class)
public class SearchMainTest {

    @Test
    public void foundDoctorIsInvited() {
        TestLogin.loginDoctor();
        StartEndpoints.addDoctor("13700000003", "孙思邈", "孙氏工作室");
        SearchMainActivity activity = Robolectric.buildActivity(SearchMainActivity.class).setup().get();
        EditText field = activity.findViewById(R.id.et_search);
        field.setText("思邈");
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        View root = activity.getWindow().getDecorView();
        TestWait.until(() -> TestWait.shows(root, "孙思邈") && TestWait.shows(root, "邀请TA"));

        activity.onInvite(null, 0);
        TestWait.until(() -> TestWait.shows(root, "已邀请"));
    }
}
