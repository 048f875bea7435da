package com.evvivio.mumian.module.main.me;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evvivio.mumian.MainActivity;
import com.evvivio.mumian.R;
import com.evvivio.mumian.TestLogin;
import com.evvivio.mumian.TestWait;
import com.evvivio.mumian.common.bean.UserBean;
import com.evvivio.mumian.common.utils.MMDataUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import backend.MeEndpoints;

import static org.junit.Assert.assertFalse;

/** The me tab of the home screen shows the doctor and the wallet balance the backend holds. */
@RunWith(RobolectricTestRunner.class)
public class MeFragmentTest {

    @Test
    public void meTabShowsDoctorAndBalance() {
        UserBean doctor = TestLogin.loginDoctor();
        MeEndpoints.credit(doctor.getUserId(), 123400, MMDataUtil.getCurrentDate());
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View wallet = main.findViewById(R.id.wv_money_double);
        TestWait.until(() -> hasText(wallet, "1234"));
        TestWait.until(() -> doctor.getName() != null && hasText(main.findViewById(R.id.tv_name), doctor.getName()));
        // Not yet certified: the complete-your-details row and its text stay hidden.
        assertFalse(main.findViewById(R.id.tv_me_complete_details).isShown());
    }

    private static boolean hasText(View view, String part) {
        if (view instanceof TextView && ((TextView) view).getText().toString().replace(",", "").contains(part)) return true;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) if (hasText(((ViewGroup) view).getChildAt(i), part)) return true;
        }
        return false;
    }
}
