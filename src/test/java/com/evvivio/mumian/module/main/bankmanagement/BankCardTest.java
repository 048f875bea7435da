/*
 * Takes a certified doctor through binding and then unbinding a bank card across four screens,
 * using TestWait to poll for backend results. The settings screen is opened first and kept open,
 * so its card row can be seen to change from unbound to bound without reopening it. The card list
 * likewise stays open while the unbind screen runs, and its card number and unbind button must
 * disappear afterwards. The unbind screen is started with the same Intent the list fired.
 */
package com.evvivio.mumian.module.main.bankmanagement;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.evvivio.mumian.R;
import com.evvivio.mumian.TestLogin;
import com.evvivio.mumian.TestWait;
import com.evvivio.mumian.common.http.ParamsUtils;
import com.evvivio.mumian.module.main.me.setting.MeSettingActivity;
import com.evvivio.mumian.module.main.message.ChatTests;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import backend.AccountEndpoints;
import backend.MeEndpoints;
import backend.StartEndpoints;


/**
 * A bank card bound on the add screen shows in the card list and on the settings screen (beside the
 * account's certification) and is unbound with the login password.
 */
@RunWith(RobolectricTestRunner.class)
public class BankCardTest {

    @Test
    public void boundCardShowsInListAndUnbinds() {
        AccountEndpoints.User doctor = StartEndpoints.addDoctor("13911112222", "李医生", "李医生工作室");
        // The account holds the password as ParamsUtils.encrypt produces it, while the unbind step
        // types the plain form.
        doctor.password = ParamsUtils.encrypt("abc12345");
        MeEndpoints.certify(doctor.id, "李医生", "110101198001011234"); // the platform's real-name check passed
        TestLogin.login("13911112222");
        MeSettingActivity settings = Robolectric.buildActivity(MeSettingActivity.class).setup().get();
        TextView cardRow = settings.findViewById(R.id.tv_bank_card);
        assertTrue(TestWait.shows(settings.getWindow().getDecorView(), "已认证"));
        assertEquals("未绑定", cardRow.getText().toString());

        BindBankCardActivity bind = Robolectric.buildActivity(BindBankCardActivity.class).setup().get();
        View form = bind.getWindow().getDecorView();
        TestWait.until(() -> TestWait.shows(form, "李医生") && TestWait.shows(form, "13911112222")); // filled from the identity
        ((EditText) bind.findViewById(R.id.kvv_bankcard).findViewById(R.id.tv_value_et)).setText("6222020200112233");
        ((EditText) bind.findViewById(R.id.kvv_bank_branch).findViewById(R.id.tv_value_et)).setText("北京分行");
        bind.findViewById(R.id.kvv_bank).performClick();
        // The bank picker is the latest dialog; its list fills asynchronously, hence the wait for
        // the bank's name before tapping that row's parent.
        View banks = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        TestWait.until(() -> ChatTests.find(banks, TextView.class, "中国工商银行") != null);
        ((View) ChatTests.find(banks, TextView.class, "中国工商银行").getParent()).performClick();
        bind.findViewById(R.id.rb_protocol).performClick();
        bind.findViewById(R.id.btn_comfirm).performClick();
        // The bind screen finishing marks success; the settings row, still open, must then refresh
        // to bound.
        TestWait.until(bind::isFinishing);
        TestWait.until(() -> "已绑定".equals(cardRow.getText().toString()));

        BankManageActivity list = Robolectric.buildActivity(BankManageActivity.class).setup().get();
        TestWait.until(() -> list.findViewById(R.id.tv_bank_card_num) != null);
        // Only the ending of the shown card number is checked against the last four digits of the
        // bound number.
        assertEquals(true, ((TextView) list.findViewById(R.id.tv_bank_card_num)).getText().toString().endsWith("2233"));
        list.findViewById(R.id.tv_unbind).performClick();
        // Robolectric does not run the unbind screen; the Intent is taken from the shadow and
        // launched by hand below.
        Intent next = shadowOf(list).getNextStartedActivity();
        assertEquals(UnbindBankCardActivity.class.getName(), next.getComponent().getClassName());

        UnbindBankCardActivity unbind = Robolectric.buildActivity(UnbindBankCardActivity.class, next).setup().get();
        ((com.evvivio.mumian.common.widget.PwdEditText) unbind.findViewById(R.id.et_password)).getText().append("abc12345");
        unbind.findViewById(R.id.btn_unbind).performClick();
        TestWait.until(unbind::isFinishing);
        // The still-open list must drop its card row once the unbind succeeds.
        TestWait.until(() -> list.findViewById(R.id.tv_bank_card_num) == null);
        assertNull(list.findViewById(R.id.tv_unbind));
    }
}
