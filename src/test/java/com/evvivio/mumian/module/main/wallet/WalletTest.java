/*
 * Seeds the backend with a credit of 50000 dated today, a certification and a bank card bound
 * through the app's AppService. It then checks the withdrawable amount in WalletMainActivity and
 * today's income row. WithdrawActivity withdraws 200 to that card, and pausing and resuming the
 * wallet controller makes it show 300. One ActivityController is kept for the whole test, so the
 * TextView captured at the start is the one read again after the resume.
 */
package com.evvivio.mumian.module.main.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evvivio.mumian.R;
import com.evvivio.mumian.TestLogin;
import com.evvivio.mumian.TestWait;
import com.evvivio.mumian.common.bean.UserBean;
import com.evvivio.mumian.common.bean.http.dto.AccountDto;
import com.evvivio.mumian.common.http.AppService;
import com.evvivio.mumian.common.utils.MMDataUtil;
import com.evvivio.mumian.module.main.message.ChatTests;
import com.obvetor.base.common.http.RetrofitMgr;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import backend.MeEndpoints;

/** The wallet shows the balance the backend holds, and a withdrawal to a bound card lowers it. */
@RunWith(RobolectricTestRunner.class)
public class WalletTest {

    @Test
    public void walletShowsBalanceAndWithdrawLowersIt() {
        UserBean doctor = TestLogin.loginDoctor();
        // 50000 is in hundredths: the wallet shows it as 500.
        MeEndpoints.credit(doctor.getUserId(), 50000, MMDataUtil.getCurrentDate());
        MeEndpoints.certify(doctor.getUserId(), "张三", "110101199001011234");
        AccountDto card = new AccountDto();
        card.setAccountName("招商银行");
        card.setBankCard("6225880112345678");
        card.setAccountBranchName("深圳分行");
        card.setMobile(doctor.getMobile());
        // Binding goes through Retrofit and blockingFirst, so the card exists before any screen
        // loads.
        assertTrue(RetrofitMgr.getInstance().create(AppService.class).bindBankCard(card).blockingFirst().isSuccess());

        ActivityController<WalletMainActivity> wallet = Robolectric.buildActivity(WalletMainActivity.class).setup();
        TextView withdrawable = wallet.get().findViewById(R.id.tv_withdraw_amount);
        TestWait.until(() -> withdrawable.getText().toString().contains("500"));
        // For a date in yyyy-MM-dd form, substring(8) is the two-digit day.
        String today = MMDataUtil.getCurrentDate().substring(8) + "日"; // the day row of today's income
        TestWait.until(() -> ChatTests.shows(wallet.get().getWindow().getDecorView(), today));
        // The first row is today's, the only credit: 500.00 taxed at 5% gives 25.00, leaving
        // 475.00.
        View dayRow = ((RecyclerView) wallet.get().findViewById(R.id.rlv_month_income)).getChildAt(0);
        // pre-tax income, the 5% tax on it, and what is left of it
        assertEquals(Arrays.asList(today, "￥500.00", "￥25.00", "￥475.00"), Arrays.asList(
                ((TextView) dayRow.findViewById(R.id.tv_month)).getText().toString(),
                ((TextView) dayRow.findViewById(R.id.tv_pretax)).getText().toString(),
                ((TextView) dayRow.findViewById(R.id.tv_protax)).getText().toString(),
                ((TextView) dayRow.findViewById(R.id.tv_income)).getText().toString()));

        WithdrawActivity withdraw = Robolectric.buildActivity(WithdrawActivity.class).setup().get();
        TextView cardNo = withdraw.findViewById(R.id.tv_bankcard_no);
        // The card number ending in 5678 shows the bound card has loaded before withdrawing.
        TestWait.until(() -> cardNo.getText().toString().endsWith("5678"));
        ((EditText) withdraw.findViewById(R.id.tv_withdraw_amount)).setText("200");
        withdraw.findViewById(R.id.btn_withdraw).performClick();
        // The screen finishing after the click signals that the withdrawal returned.
        TestWait.until(withdraw::isFinishing);
        assertEquals("操作成功", ShadowToast.getTextOfLatestToast());

        // Pausing and resuming runs the wallet's resume work again, so the amount refreshes: 500 -
        // 200 = 300.
        wallet.pause().resume();
        TestWait.until(() -> withdrawable.getText().toString().contains("300"));
    }
}
