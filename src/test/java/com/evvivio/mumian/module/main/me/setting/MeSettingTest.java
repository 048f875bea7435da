/*
 * Walks the settings screens end to end under Robolectric, with the backend endpoints answering
 * in-process: log out and log in again by SMS, the multi-screen account deletion, the update check
 * and package download, the two-step phone change, and clearing the cache. Robolectric does not
 * launch the screens a tap starts, so each test takes the started intent from the previous
 * activity's shadow and builds the next activity from it. Results are handed back by hand with
 * receiveResult. SMS codes are read back from AccountEndpoints once the code button has been
 * tapped. startedLogin checks for the login screen, where both the log-out and the deletion end.
 */
package com.evvivio.mumian.module.main.me.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import java.io.File;

import com.evvivio.mumian.MainActivity;
import com.evvivio.mumian.R;
import com.evvivio.mumian.TestLogin;
import com.evvivio.mumian.TestWait;
import com.evvivio.mumian.app.MuMianApplication;
import com.evvivio.mumian.common.bean.UserBean;
import com.evvivio.mumian.common.http.AppService;
import com.evvivio.mumian.common.http.ParamsUtils;
import com.evvivio.mumian.common.widget.dialog.CheckUpdateDialog;
import com.evvivio.mumian.module.login.LoginActivity;
import com.evvivio.mumian.module.login.LoginSMSActivity;
import com.evvivio.mumian.module.main.message.ChatTests;
import com.evvivio.mumian.module.main.message.main.MessageConversationListTest;
import com.obvetor.base.common.http.RetrofitMgr;
import com.obvetor.base.common.utils.AppUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;


import backend.AccountEndpoints;
import backend.MeEndpoints;
import backend.StartEndpoints;
import backend.StudioEndpoints;

/** Settings: log out, account deletion with the password and an SMS code, the version check, phone change and cache. */
@RunWith(RobolectricTestRunner.class)
public class MeSettingTest {

    @Test
    public void logoutEndsSessionAndLoggingInAgainGetsPushes() {
        UserBean doctor = TestLogin.loginDoctor();
        // Kept as a controller so its lifecycle can be moved to destroyed once the log-out has
        // finished it.
        ActivityController<MainActivity> home = Robolectric.buildActivity(MainActivity.class).setup();
        ShadowLooper.idleMainLooper(); // the home screen is drawn
        MeSettingActivity settings = Robolectric.buildActivity(MeSettingActivity.class).setup().get();
        settings.findViewById(R.id.btn_logout).performClick();
        // The log-out asks for confirmation in a dialog, and its positive button confirms it.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_positive).performClick();
        TestWait.until(() -> startedLogin());
        // The old token must now be refused by the server, so the session ended on the backend and
        // not only in the app.
        assertFalse(RetrofitMgr.getInstance().create(AppService.class).usersInfo(doctor.getToken()).blockingFirst().isSuccess());
        home.pause().stop().destroy(); // the log-out finished it
        // Clears the queue of started intents, so the login intent queued by the log-out does not
        // answer the waits of the SMS login below.
        shadowOf(settings).clearNextStartedActivities();

        // the same doctor logs in again by SMS code in the same run
        Activity sms = Robolectric.buildActivity(LoginSMSActivity.class).setup().get();
        ((EditText) sms.findViewById(R.id.et_phone)).setText(doctor.getMobile());
        ((CheckBox) sms.findViewById(R.id.rb_protocol)).setChecked(true);
        // Asks the backend for a code; the wait below runs until AccountEndpoints holds one for
        // this number.
        sms.findViewById(R.id.scv_code).performClick();
        TestWait.until(() -> AccountEndpoints.lastSmsCode(doctor.getMobile()) != null);
        ((EditText) sms.findViewById(R.id.et_checkcode)).setText(AccountEndpoints.lastSmsCode(doctor.getMobile()));
        // A successful login shows up as a started activity, and that intent is built into the new
        // home screen.
        sms.findViewById(R.id.btn_login).performClick();
        TestWait.until(() -> shadowOf(sms).peekNextStartedActivity() != null);
        View root = Robolectric.buildActivity(MainActivity.class, shadowOf(sms).getNextStartedActivity()).setup().get().getWindow().getDecorView();
        // The studio is filled in after login, so it is polled before it is used.
        TestWait.until(() -> MuMianApplication.getStudio() != null);
        // A new doctor applies to join this doctor's studio, and an unread count of "1" on the
        // assistant row shows the push reached the fresh session.
        StudioEndpoints.applyJoin(MuMianApplication.getStudio().getId(), StartEndpoints.addDoctor("13922224444", "王医生", "王医生工作室").id);
        assertTrue(ChatTests.until(() -> "1".equals(MessageConversationListTest.unread(root, "小棉消息助手"))));
    }

    @Test
    public void accountDeletionAppliesWithPasswordAndSmsCode() {
        String mobile = "13922223333";
        // The stored password is the ParamsUtils.encrypt form of the plain text typed on the
        // password screen.
        StartEndpoints.addDoctor(mobile, "周医生", "周医生工作室").password = ParamsUtils.encrypt("pass1234");
        UserBean doctor = TestLogin.login(mobile);

        MeSettingActivity settings = Robolectric.buildActivity(MeSettingActivity.class).setup().get();
        settings.findViewById(R.id.tv_logout_hint).performClick();
        TestWait.until(() -> shadowOf(settings).peekNextStartedActivity() != null);
        Activity read = Robolectric.buildActivity(MeSettingLogoutReadActivity.class, shadowOf(settings).getNextStartedActivity()).setup().get();
        // Four seconds of looper time stay under the five-second reading time, so OK must still be
        // disabled; two more seconds make six, past five, so the click after it counts.
        ShadowLooper.idleMainLooper(4, java.util.concurrent.TimeUnit.SECONDS);
        assertFalse(read.findViewById(R.id.btn_ok).isEnabled()); // not before the 5 s of reading
        ShadowLooper.idleMainLooper(2, java.util.concurrent.TimeUnit.SECONDS);
        read.findViewById(R.id.btn_ok).performClick();

        Activity password = Robolectric.buildActivity(MeSettingLogoutPasswordActivity.class, shadowOf(read).getNextStartedActivity()).setup().get();
        ((EditText) password.findViewById(R.id.et_password)).setText("pass1234");
        password.findViewById(R.id.btn_ok).performClick();
        // The password screen finishes once the password is accepted, and the intent it started
        // leads to the SMS step.
        TestWait.until(password::isFinishing);

        Activity phone = Robolectric.buildActivity(MeSettingLogoutPhoneActivity.class, shadowOf(password).getNextStartedActivity()).setup().get();
        phone.findViewById(R.id.scv_code).performClick();
        TestWait.until(() -> AccountEndpoints.lastSmsCode(mobile) != null);
        ((EditText) phone.findViewById(R.id.et_code)).setText(AccountEndpoints.lastSmsCode(mobile));
        // Runs pending main-looper work so whatever typing the code sets off is done before OK is
        // tapped.
        ShadowLooper.idleMainLooper();
        phone.findViewById(R.id.btn_ok).performClick();
        // The deletion ends on the login screen, and the backend must have recorded the
        // application for this user.
        TestWait.until(() -> startedLogin());
        assertTrue(MeEndpoints.deletionApplied(doctor.getUserId()));
    }

    @Test
    public void newerVersionOfferedShowsUpdateDialogAndDownloadsTheCheckedPackage() {
        TestLogin.loginDoctor();
        Application app = RuntimeEnvironment.getApplication();
        // Publishes a package whose version code is one above the installed one, so the check sees
        // a newer version.
        MeEndpoints.publishPackage(AppUtil.packageCode(app) + 1, "9.9.9", "修复问题", false);
        MeSettingActivity settings = Robolectric.buildActivity(MeSettingActivity.class).setup().get();
        settings.findViewById(R.id.tv_updata_hint).performClick();
        // The dialog comes only after the check answers, so both its type and its showing state
        // are polled.
        TestWait.until(() -> ShadowDialog.getLatestDialog() instanceof CheckUpdateDialog && ShadowDialog.getLatestDialog().isShowing());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("新版本升级(9.9.9)", ((TextView) dialog.findViewById(R.id.tv_title)).getText().toString());
        // The progress text stays hidden until the download begins.
        assertFalse(dialog.findViewById(R.id.tv_update).isShown()); // no progress before the download

        // Setting the install permission in the shadow package manager lets the download go on to
        // start the installer.
        shadowOf(app.getPackageManager()).setCanRequestPackageInstalls(true); // the user allows installing apps
        dialog.findViewById(R.id.btn_update).performClick();
        TextView progress = dialog.findViewById(R.id.tv_update);
        // This progress text marks the download as done and the installer about to start.
        TestWait.until(() -> "准备启动安装程序...".equals(progress.getText().toString()));
        Intent install = shadowOf(settings).getNextStartedActivity();
        // The installer's data is a file named after the offered version name, here "9.9.9.apk".
        assertEquals("9.9.9.apk", install.getData().getLastPathSegment());
    }

    @Test
    public void phoneChangeWithBothSmsCodesShowsTheNewNumber() throws Exception {
        UserBean doctor = TestLogin.loginDoctor();
        String old = doctor.getMobile();
        String fresh = "13811112222";
        MeSettingActivity settings = Robolectric.buildActivity(MeSettingActivity.class).setup().get();
        // TestWait.click taps the phone row, and the intent it started is built into the phone
        // screen.
        TestWait.click(settings.findViewById(R.id.tv_phone_hint));
        Intent toPhone = shadowOf(settings).getNextStartedActivity();
        MeSettingPhoneActivity phone = Robolectric.buildActivity(MeSettingPhoneActivity.class, toPhone).setup().get();
        TestWait.click(phone.findViewById(R.id.btn_ok));

        Intent toVerify = shadowOf(phone).getNextStartedActivity();
        MeSettingVerifyPhoneActivity verify = Robolectric.buildActivity(MeSettingVerifyPhoneActivity.class, toVerify).setup().get();
        TestWait.click(verify.findViewById(R.id.scv_code));
        // The old number gets a code first; only after it is checked does the screen for the new
        // number open.
        TestWait.until(() -> AccountEndpoints.lastSmsCode(old) != null);
        ((EditText) verify.findViewById(R.id.et_code)).setText(AccountEndpoints.lastSmsCode(old));
        TestWait.click(verify.findViewById(R.id.btn_ok));
        TestWait.until(() -> shadowOf(verify).peekNextStartedActivity() != null);

        Intent toUpdate = shadowOf(verify).getNextStartedActivity();
        MeSettingUpdataPhoneActivity update = Robolectric.buildActivity(MeSettingUpdataPhoneActivity.class, toUpdate).setup().get();
        ((EditText) update.findViewById(R.id.tv_phone)).setText(fresh);
        TestWait.click(update.findViewById(R.id.scv_code));
        TestWait.until(() -> AccountEndpoints.lastSmsCode(fresh) != null);
        ((EditText) update.findViewById(R.id.et_code)).setText(AccountEndpoints.lastSmsCode(fresh));
        TestWait.click(update.findViewById(R.id.btn_ok));
        TestWait.until(update::isFinishing);

        // each screen's result goes back to the one that started it, as Android hands it on
        shadowOf(verify).receiveResult(toUpdate, shadowOf(update).getResultCode(), shadowOf(update).getResultIntent());
        // The verify screen finishes as soon as it receives the update screen's result.
        assertTrue(verify.isFinishing());
        shadowOf(phone).receiveResult(toVerify, shadowOf(verify).getResultCode(), shadowOf(verify).getResultIntent());
        // The number is masked: 13811112222 keeps its first three and last four digits, giving
        // "138****2222".
        assertEquals("138****2222", ((TextView) phone.findViewById(R.id.tv_phone)).getText().toString());
        // Leaving by the back icon sets the phone screen's result, which the settings screen then
        // receives.
        TestWait.click(phone.findViewById(R.id.iv_left_icon));
        shadowOf(settings).receiveResult(toPhone, shadowOf(phone).getResultCode(), shadowOf(phone).getResultIntent());
        assertEquals("138****2222", ((TextView) settings.findViewById(R.id.tv_phone)).getText().toString());
        // a restart drops what the process held; the settings then show the stored user's number
        java.lang.reflect.Field held = MuMianApplication.class.getDeclaredField("provider");
        // Clearing the static provider field drops what the application held, as a restart would,
        // so the fresh settings screen must read the stored number.
        held.setAccessible(true);
        held.set(null, null);
        MeSettingActivity again = Robolectric.buildActivity(MeSettingActivity.class).setup().get();
        assertEquals("138****2222", ((TextView) again.findViewById(R.id.tv_phone)).getText().toString());
        // Logging in with the new number must reach the same user id as before.
        assertEquals(doctor.getUserId(), TestLogin.login(fresh).getUserId());
    }

    @Test
    public void clearingTheCacheEmptiesIt() throws Exception {
        TestLogin.loginDoctor();
        Application app = RuntimeEnvironment.getApplication();
        // Writes 3 × 1024 = 3072 bytes, which the settings screen shows as "3.00KB".
        java.nio.file.Files.write(new File(app.getCacheDir(), "page.html").toPath(), new byte[3 * 1024]);
        MeSettingActivity settings = Robolectric.buildActivity(MeSettingActivity.class).setup().get();
        TextView size = settings.findViewById(R.id.tv_cache);
        assertEquals("3.00KB", size.getText().toString());
        TestWait.click(settings.findViewById(R.id.tv_cache_hint));
        // Clearing asks for confirmation; once confirmed, the label reads "0B" and the cache
        // directory lists no files.
        TestWait.click(ShadowDialog.getLatestDialog().findViewById(R.id.btn_positive));
        assertEquals("0B", size.getText().toString());
        assertEquals(0, app.getCacheDir().list().length);
    }

    /**
     * Peeks at the application's queue of started intents without taking from it; false when
     * nothing has been started or the next intent is for another screen.
     */
    private static boolean startedLogin() {
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
        return next != null && LoginActivity.class.getName().equals(next.getComponent().getClassName());
    }
}
