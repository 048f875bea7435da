package com.evvivio.mumian.module.main.bankmanagement;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.CheckBox;
import android.widget.TextView;

import com.evvivio.mumian.R;
import com.evvivio.mumian.TestLogin;
import com.evvivio.mumian.TestWait;
import com.evvivio.mumian.common.http.ParamsUtils;
import com.evvivio.mumian.common.widget.KeyValueView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import backend.StartEndpoints;


/** A bank card bound on the add screen shows in the card list and is unbound with the login password. */
@RunWith(RobolectricTestRunner.class)
public class BankCardTest {

    @Test
    public void boundCardShowsInListAndUnbinds() {
        StartEndpoints.addDoctor("13911112222", "李医生", "李医生工作室").password = ParamsUtils.encrypt("abc12345");
        TestLogin.login("13911112222");

        BindBankCardActivity bind = Robolectric.buildActivity(BindBankCardActivity.class).setup().get();
        ((KeyValueView) bind.findViewById(R.id.kvv_bankcard)).setValue("6222020200112233");
        ((KeyValueView) bind.findViewById(R.id.kvv_bank)).setValue("工商银行");
        ((KeyValueView) bind.findViewById(R.id.kvv_bank_branch)).setValue("北京分行");
        ((KeyValueView) bind.findViewById(R.id.kvv_phone)).setValue("13911112222");
        ((CheckBox) bind.findViewById(R.id.rb_protocol)).setChecked(true);
        bind.findViewById(R.id.btn_comfirm).performClick();
        TestWait.until(bind::isFinishing);

        BankManageActivity list = Robolectric.buildActivity(BankManageActivity.class).setup().get();
        TestWait.until(() -> list.findViewById(R.id.tv_bank_card_num) != null);
        assertEquals(true, ((TextView) list.findViewById(R.id.tv_bank_card_num)).getText().toString().endsWith("2233"));
        list.findViewById(R.id.tv_unbind).performClick();
        Intent next = shadowOf(list).getNextStartedActivity();
        assertEquals(UnbindBankCardActivity.class.getName(), next.getComponent().getClassName());

        UnbindBankCardActivity unbind = Robolectric.buildActivity(UnbindBankCardActivity.class, next).setup().get();
        ((com.evvivio.mumian.common.widget.PwdEditText) unbind.findViewById(R.id.et_password)).getText().append("abc12345");
        unbind.findViewById(R.id.btn_unbind).performClick();
        TestWait.until(unbind::isFinishing);
        TestWait.until(() -> list.findViewById(R.id.tv_bank_card_num) == null);
        assertNull(list.findViewById(R.id.tv_unbind));
    }
}
