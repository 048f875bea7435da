/*
 * Starts MainActivity for a logged-in doctor and checks the me tab against the test backend. The
 * wallet must show the credited balance, and the doctor's name must show. An uncertified account
 * hides the complete-details row. A published package newer than the installed one shows the
 * update dot. Five taps at the centre of the touch area start AppTestInfoActivity.
 */
package com.evvivio.mumian.module.main.me;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evvivio.mumian.MainActivity;
import com.evvivio.mumian.R;
import com.evvivio.mumian.TestLogin;
import com.evvivio.mumian.TestWait;
import com.evvivio.mumian.common.bean.UserBean;
import com.evvivio.mumian.common.utils.MMDataUtil;
import com.evvivio.mumian.test.AppTestInfoActivity;
import com.obvetor.base.common.utils.AppUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import backend.MeEndpoints;

import static org.junit.Assert.assertFalse;

/**
 * The me tab of the home screen shows the doctor and the wallet balance the backend holds, the
 * new-version dot, and opens the test-info screen on five taps on its touch area.
 */
@RunWith(RobolectricTestRunner.class)
public class MeFragmentTest {

    @Test
    public void meTabShowsDoctorAndBalance() {
        UserBean doctor = TestLogin.loginDoctor();
        MeEndpoints.credit(doctor.getUserId(), 123400, MMDataUtil.getCurrentDate());
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View wallet = main.findViewById(R.id.wv_money_double);
        // hasText matches by containment after dropping commas, so a figure grouped as 1,234 still
        // matches.
        TestWait.until(() -> hasText(wallet, "1234"));
        // The name is compared only once the user bean holds one, since it may be filled after the
        // activity starts.
        TestWait.until(() -> doctor.getName() != null && hasText(main.findViewById(R.id.tv_name), doctor.getName()));
        // Not yet certified: the complete-your-details row and its text stay hidden.
        assertFalse(main.findViewById(R.id.tv_me_complete_details).isShown());
    }

    @Test
    public void newerVersionShowsUpdateDot() {
        TestLogin.loginDoctor();
        // The published code is one above the running app's package code, so it counts as newer
        // than the installed version.
        MeEndpoints.publishPackage(AppUtil.packageCode(RuntimeEnvironment.getApplication()) + 1, "9.9.9", "修复问题", false);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TestWait.click(main.findViewById(R.id.tab_me));
        TestWait.until(() -> main.findViewById(R.id.view_update).isShown());
    }

    @Test
    public void fiveTapsOnTouchAreaOpenTestInfo() {
        TestLogin.loginDoctor();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TestWait.click(main.findViewById(R.id.tab_me));
        View touch = main.findViewById(R.id.touch);
        // five taps on the screen where the touch area shows
        View screen = main.getWindow().getDecorView();
        // The taps go to the window's decor view at the touch area's centre, so they pass through
        // normal dispatch rather than straight to the view.
        int[] at = new int[2];
        touch.getLocationInWindow(at);
        for (int i = 0; i < 5; i++) {
            for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
                // Down time and event time are equal in each DOWN/UP pair, so each pair counts as
                // a quick tap.
                long now = SystemClock.uptimeMillis();
                screen.dispatchTouchEvent(MotionEvent.obtain(now, now, action,
                        at[0] + touch.getWidth() / 2f, at[1] + touch.getHeight() / 2f, 0));
            }
        }
        assertEquals(AppTestInfoActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    private static boolean hasText(View view, String part) {
        // Commas are dropped before the check, so a grouped number matches its plain digits.
        if (view instanceof TextView && ((TextView) view).getText().toString().replace(",", "").contains(part)) return true;
        // Searches children depth-first, and the first match ends the search.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) if (hasText(((ViewGroup) view).getChildAt(i), part)) return true;
        }
        return false;
    }
}
