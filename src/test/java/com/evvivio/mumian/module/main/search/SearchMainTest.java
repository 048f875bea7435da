/*
 * Drives SearchMainActivity through its search field, where text plus the IME search action starts
 * a query against the backend endpoints. The first test finds one added doctor and invites him
 * through onInvite. The second adds twelve matches, pulls up the SmartRefreshLayout for a second
 * page and checks that the combined list holds each name once, in the order added.
 */
package com.evvivio.mumian.module.main.search;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.evvivio.mumian.R;
import com.evvivio.mumian.TestLogin;
import com.evvivio.mumian.TestWait;
import com.evvivio.mumian.module.main.message.ChatTests;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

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
        // The search fires through onEditorAction with IME_ACTION_SEARCH, the path a keyboard's
        // search key takes.
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        View root = activity.getWindow().getDecorView();
        // Both the name and the invite label must show before inviting, so the result row is
        // bound.
        TestWait.until(() -> TestWait.shows(root, "孙思邈") && TestWait.shows(root, "邀请TA"));

        // Position 0 is the single result; the first argument is passed as null.
        activity.onInvite(null, 0);
        // The label turning to the invited text confirms the invite went through.
        TestWait.until(() -> TestWait.shows(root, "已邀请"));
    }

    /** More matches than a page holds: pulling up loads the next page, and each match is listed once. */
    @Test
    public void loadingMoreListsEachMatchOnce() {
        TestLogin.loginDoctor();
        List<String> names = new ArrayList<>();
        // i runs from 11 to 22, twelve doctors whose numbers differ in the last two digits, e.g.
        // 13700000111 for i = 11.
        for (int i = 11; i <= 22; i++) {
            names.add(StartEndpoints.addDoctor("137000001" + i, "扁鹊" + i, "扁氏工作室" + i).name);
        }
        SearchMainActivity activity = Robolectric.buildActivity(SearchMainActivity.class).setup().get();
        EditText field = activity.findViewById(R.id.et_search);
        field.setText("扁鹊");
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        View root = activity.getWindow().getDecorView();
        // 扁鹊20 is the tenth name added; waiting for it means the first page is on screen before
        // more is loaded.
        TestWait.until(() -> ChatTests.shows(root, "扁鹊20"));

        ((SmartRefreshLayout) activity.findViewById(R.id.layout_ref)).autoLoadMore(); // the user pulls up
        // One second of main-looper time is idled so the load started by autoLoadMore can go out.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS); // the footer's pull-up animation
        View rows = activity.findViewById(R.id.recycler_view);
        // More than ten rows with the prefix means the second page has arrived.
        TestWait.until(() -> ChatTests.shows(root, "扁鹊20") && ChatTests.texts(rows).stream().filter(t -> t.startsWith("扁鹊")).count() > 10);
        // An ordered comparison with the twelve added names catches a page listed twice or a row
        // lost.
        assertEquals(names, ChatTests.texts(rows).stream().filter(t -> t.startsWith("扁鹊")).collect(Collectors.toList()));
    }
}
