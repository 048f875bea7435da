/*
 * Runs each login path on its own screen in Robolectric: SMS code, password with a wrong try
 * first, registration with the check-image answer and an SMS code, the check picture itself, and
 * binding a phone to an account that logged in by login type. Codes come from the backend classes
 * and every test starts logged out. Waiting and screen tracking reuse AppStartTest's helpers.
 */
package com.evvivio.mumian;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;

import backend.AccountEndpoints;
import backend.StartEndpoints;
import com.evvivio.mumian.app.MuMianApplication;
import com.evvivio.mumian.common.bean.UserBean;
import com.evvivio.mumian.common.bean.http.LoginInfoData;
import com.evvivio.mumian.common.bean.http.dto.LoginInfoDto;
import com.evvivio.mumian.common.http.AppService;
import com.evvivio.mumian.common.http.ParamsUtils;
import com.evvivio.mumian.common.widget.PwdEditText;
import com.evvivio.mumian.module.login.LoginPwdActivity;
import com.evvivio.mumian.module.login.LoginSMSActivity;
import com.evvivio.mumian.module.login.OtherLoginBindPhoneActivity;
import com.evvivio.mumian.module.login.RegisterActivity;

import com.obvetor.base.common.http.RetrofitMgr;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Login by SMS code and by password, and register, against the backend replacement. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    @Before
    public void loggedOut() {
        // With no user stored at the start, the user bean a login leaves behind can be checked
        // against the mobile.
        MuMianApplication.setUserBean(null);
    }

    @Test
    public void smsCodeLoginOpensHome() {
        String mobile = "13600000001";
        // Registers the mobile with the backend before the screen opens.
        StartEndpoints.addDoctor(mobile, "李医生", "李医生的工作室");
        Activity sms = Robolectric.buildActivity(LoginSMSActivity.class).setup().get();
        ((EditText) sms.findViewById(R.id.et_phone)).setText(mobile);
        ((CheckBox) sms.findViewById(R.id.rb_protocol)).setChecked(true);
        sms.findViewById(R.id.scv_code).performClick();
        // Requesting the code is asynchronous; the wait ends once the backend holds a code for
        // this number.
        AppStartTest.waitFor(() -> AccountEndpoints.lastSmsCode(mobile) != null);
        ((EditText) sms.findViewById(R.id.et_checkcode)).setText(AccountEndpoints.lastSmsCode(mobile));
        sms.findViewById(R.id.btn_login).performClick();
        // next() returns the last screen the SMS screen started, and that screen has to be home.
        assertEquals(MainActivity.class.getName(), AppStartTest.next(sms).getComponent().getClassName());
        assertEquals(mobile, MuMianApplication.getUserBean().getMobile());
    }

    @Test
    public void wrongPasswordIsReportedThenRightOneLogsIn() {
        String mobile = "13600000002";
        // The backend's stored password is ParamsUtils.encrypt of the right one.
        StartEndpoints.addDoctor(mobile, "王医生", "王医生的工作室").password = ParamsUtils.encrypt("Right2024");
        Activity pwd = Robolectric.buildActivity(LoginPwdActivity.class).setup().get();
        ((EditText) pwd.findViewById(R.id.et_phone)).setText(mobile);
        ((PwdEditText) pwd.findViewById(R.id.et_password)).getText().append("Wrong2024");
        ((CheckBox) pwd.findViewById(R.id.rb_protocol)).setChecked(true);
        pwd.findViewById(R.id.btn_login).performClick();
        // The failure is reported as a toast, so the test waits for it before checking the screen.
        AppStartTest.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertTrue(ShadowToast.getTextOfLatestToast(), ShadowToast.getTextOfLatestToast().contains("4"));
        assertEquals(View.VISIBLE, pwd.findViewById(R.id.layout_checkcode).getVisibility());
        assertEquals(null, MuMianApplication.getUserBean());

        // after a wrong password the app asks for an SMS code as well
        pwd.findViewById(R.id.scv_code).performClick();
        AppStartTest.waitFor(() -> AccountEndpoints.lastSmsCode(mobile) != null);
        ((EditText) pwd.findViewById(R.id.et_checkcode)).setText(AccountEndpoints.lastSmsCode(mobile));
        android.text.Editable password = ((PwdEditText) pwd.findViewById(R.id.et_password)).getText();
        // Replaces the whole text, so the wrong password is not left in front of the right one.
        password.replace(0, password.length(), "Right2024");
        // This time the right password goes in together with the SMS code.
        pwd.findViewById(R.id.btn_login).performClick();
        assertEquals(MainActivity.class.getName(), AppStartTest.next(pwd).getComponent().getClassName());
        assertEquals(mobile, MuMianApplication.getUserBean().getMobile());
    }

    @Test
    public void registerWithCheckImageAndSmsCode() throws Exception {
        String mobile = "13600000003";
        RegisterActivity reg = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        ((EditText) reg.findViewById(R.id.et_phone)).setText(mobile);
        reg.findViewById(R.id.scv_code).performClick();
        AppStartTest.waitFor(() -> AccountEndpoints.lastSmsCode(mobile) != null);
        ((EditText) reg.findViewById(R.id.et_checkcode)).setText(AccountEndpoints.lastSmsCode(mobile));
        // the sum the check image shows: the backend's answer for the image id the screen loaded
        java.lang.reflect.Field shown = RegisterActivity.class.getDeclaredField("mRandomImageStr");
        // The field is a private int; getInt reads it, and its decimal text is the image id that
        // the backend keys its answer by.
        shown.setAccessible(true);
        String image = String.valueOf(shown.getInt(reg));
        // Waits until the backend has an answer for that id, as the screen's image request may
        // still be under way.
        AppStartTest.waitFor(() -> AccountEndpoints.imageCode(image) != null);
        ((EditText) reg.findViewById(R.id.et_result_code)).setText(AccountEndpoints.imageCode(image));
        ((PwdEditText) reg.findViewById(R.id.et_password)).getText().append("abc123");
        ((CheckBox) reg.findViewById(R.id.rb_protocol)).setChecked(true);
        reg.findViewById(R.id.btn_register).performClick();
        // On success the screen finishes and returns the account in its result Intent.
        AppStartTest.waitFor(reg::isFinishing);
        assertEquals(mobile, shadowOf(reg).getResultIntent().getStringExtra("account"));
    }

    @Test
    public void registerScreenShowsTheCheckPicture() {
        Activity pwd = Robolectric.buildActivity(LoginPwdActivity.class).setup().get();
        // Opens registration from the password screen, then builds it from the Intent that was
        // started.
        pwd.findViewById(R.id.tv_register).performClick();
        RegisterActivity reg = Robolectric.buildActivity(RegisterActivity.class, AppStartTest.next(pwd)).setup().get();
        ImageView check = reg.findViewById(R.id.iv_result);
        // the layout's placeholder is a shape; the backend's "x+y=?" picture comes as a bitmap, cropped to the view
        AppStartTest.waitFor(() -> check.getDrawable() instanceof BitmapDrawable);
        Bitmap shown = ((BitmapDrawable) check.getDrawable()).getBitmap();
        // Compared as one string, so a failure shows both the width and the height.
        assertEquals("96x96", shown.getWidth() + "x" + shown.getHeight());
    }

    @Test
    public void wechatAccountBindsAPhoneAndLeavesNoWaitBehind() {
        AppService api = RetrofitMgr.getInstance().create(AppService.class);
        LoginInfoDto dto = new LoginInfoDto();
        dto.setAccount("wx-openid-1");
        // blockingFirst makes the login call synchronous on the test thread and returns its first
        // answer.
        LoginInfoData payload = api.login(dto, "WECHAT", null, null, null).blockingFirst().getPayload();
        UserBean bean = new UserBean(); // as the login screen hands over an account without a phone
        bean.setToken(payload.getToken());
        bean.setUserId(payload.getUserId());
        Activity bind = Robolectric.buildActivity(OtherLoginBindPhoneActivity.class,
                new Intent().putExtra("data", bean)).setup().get();
        ((EditText) bind.findViewById(R.id.et_phone)).setText("13600000009");
        bind.findViewById(R.id.scv_code).performClick();
        AppStartTest.waitFor(() -> AccountEndpoints.lastSmsCode("13600000009") != null);
        ((EditText) bind.findViewById(R.id.et_code)).setText(AccountEndpoints.lastSmsCode("13600000009"));
        // Confirms the binding with the SMS code; the home screen must follow, and the stored user
        // must carry the new mobile.
        bind.findViewById(R.id.btn_ok).performClick();
        assertEquals(MainActivity.class.getName(), AppStartTest.next(bind).getComponent().getClassName());
        assertEquals("13600000009", MuMianApplication.getUserBean().getMobile());
        assertFalse(ShadowDialog.getLatestDialog().isShowing()); // back from home, the screen waits on nothing
    }
}
