/*
 * Drives the app's start screens in Robolectric as a user would: each screen is built from the
 * Intent the previous one started, views are clicked or filled, and the backend classes supply the
 * registered doctor and the SMS code. Robolectric does not chain screens by itself, so next,
 * allowPermissions and results passed by hand move the flow along. The static helpers are shared
 * with LoginTest, and print writes each screen's visible texts to the console.
 */
package com.evvivio.mumian;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import backend.AccountEndpoints;
import backend.StartEndpoints;
import com.evvivio.mumian.app.MuMianApplication;
import com.obvetor.base.common.utils.Sp;
import com.evvivio.mumian.module.PermissionActivity;
import com.evvivio.mumian.module.SplashActivity;
import com.evvivio.mumian.module.login.LoginActivity;
import com.evvivio.mumian.module.login.LoginSMSActivity;
import com.evvivio.mumian.module.login.guide.GuideActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * The start as a new user walks it (README's start command runs this test): splash with the
 * privacy consent, permission screen, guide, login, SMS login with the code the backend sent,
 * then the home screen with its four tabs and the doctor's studio. Each screen is printed.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void newUserWalksToHome() {
        // Clears any logged-in user so the flow starts from scratch.
        MuMianApplication.setUserBean(null);
        String mobile = "13700000001";
        // Registers the mobile with the backend along with a doctor's name and a studio name; the
        // studio name is checked on the home screen.
        StartEndpoints.addDoctor(mobile, "张医生", "张医生的工作室");

        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The consent dialog is the last dialog the splash showed during setup.
        Dialog consent = ShadowDialog.getLatestDialog();
        print("Splash + privacy consent", splash, consent);
        consent.findViewById(R.id.btn_agree).performClick();

        // The splash starts the permission screen for a result; the queue is then cleared so that
        // next() cannot find this Intent again.
        Intent toPermission = shadowOf(splash).getNextStartedActivityForResult().intent;
        shadowOf(splash).clearNextStartedActivities();
        assertEquals(PermissionActivity.class.getName(), toPermission.getComponent().getClassName());
        Activity permission = Robolectric.buildActivity(PermissionActivity.class, toPermission).setup().get();
        print("Permission screen", permission, null);
        permission.findViewById(R.id.btn_agree).performClick();
        // Screens built separately are not linked, so the permission screen's result is handed
        // back to the splash by hand.
        shadowOf(splash).receiveResult(toPermission, shadowOf(permission).getResultCode(), shadowOf(permission).getResultIntent());

        allowPermissions(splash);
        Intent toGuide = next(splash);
        assertEquals(GuideActivity.class.getName(), toGuide.getComponent().getClassName());
        Activity guide = Robolectric.buildActivity(GuideActivity.class, toGuide).setup().get();
        print("Guide", guide, null);
        ViewPager pager = guide.findViewById(R.id.vp_guide);
        // Jumps to the page at index 2 without animation; idling lets the pager's page-change work
        // run before the OK click.
        pager.setCurrentItem(2, false);
        ShadowLooper.idleMainLooper();
        guide.findViewById(R.id.btn_ok).performClick();

        Intent toLogin = next(guide);
        assertEquals(LoginActivity.class.getName(), toLogin.getComponent().getClassName());
        Activity login = Robolectric.buildActivity(LoginActivity.class, toLogin).setup().get();
        print("Login", login, null);
        login.findViewById(R.id.tv_other_login).performClick();

        Intent toSms = next(login);
        Activity sms = Robolectric.buildActivity(LoginSMSActivity.class, toSms).setup().get();
        print("Login by SMS code", sms, null);
        ((EditText) sms.findViewById(R.id.et_phone)).setText(mobile);
        sms.findViewById(R.id.scv_code).performClick();
        // The code is sent asynchronously, so the test waits until the backend has recorded one
        // for this number before typing it.
        waitFor(() -> AccountEndpoints.lastSmsCode(mobile) != null);
        ((EditText) sms.findViewById(R.id.et_checkcode)).setText(AccountEndpoints.lastSmsCode(mobile));
        ((android.widget.CheckBox) sms.findViewById(R.id.rb_protocol)).setChecked(true);
        sms.findViewById(R.id.btn_login).performClick();

        Intent toMain = next(sms);
        assertEquals(MainActivity.class.getName(), toMain.getComponent().getClassName());
        assertEquals(mobile, MuMianApplication.getUserBean().getMobile());
        Activity main = Robolectric.buildActivity(MainActivity.class, toMain).setup().get();
        // Waits for the studio to load, then idles so that the views show it.
        waitFor(() -> MuMianApplication.getStudio() != null);
        ShadowLooper.idleMainLooper();
        print("Home: messages tab", main, null);
        String[] tabs = {"contacts", "studio", "me"};
        for (int i = 0; i < tabs.length; i++) {
            ((ViewPager) main.findViewById(R.id.vp_fragment)).setCurrentItem(i + 1, false);
            ShadowLooper.idleMainLooper();
            print("Home: " + tabs[i] + " tab", main, null);
            if (i == 1) assertTrue(texts(main.getWindow().getDecorView()).contains("张医生的工作室"));
        }
        assertEquals("张医生的工作室", MuMianApplication.getStudio().getName());
    }

    @Test
    public void cachedUserStartSkipsLogin() {
        // After TestLogin.loginDoctor, the three first-start prompt flags are set to false.
        TestLogin.loginDoctor();
        Context app = RuntimeEnvironment.getApplication();
        Sp.putBoolean(app, "privacy_tip", false);
        Sp.putBoolean(app, "permission_tip", false);
        Sp.putBoolean(app, "guide_show", false);
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The splash first opens LoginActivity; once that screen is set up, the next screen the
        // splash starts has to be MainActivity.
        Intent toLogin = next(splash);
        Robolectric.buildActivity(LoginActivity.class, toLogin).setup();
        assertEquals(MainActivity.class.getName(), next(splash).getComponent().getClassName());
    }

    /** Answers Android's permission question as a user who allows all. */
    static void allowPermissions(Activity activity) {
        ShadowLooper.idleMainLooper();
        // Drops the Intents queued so far, including the system's permission request, which has no
        // component.
        shadowOf(activity).clearNextStartedActivities();
        ShadowActivity.PermissionsRequest ask = shadowOf(activity).getLastRequestedPermission();
        assertNotNull("no permission asked", ask);
        System.out.println("=== Android asks for " + java.util.Arrays.toString(ask.requestedPermissions) + ": allowed");
        shadowOf(activity.getApplication()).grantPermissions(ask.requestedPermissions);
        // An all-zero array means every entry is PERMISSION_GRANTED, whose value is 0, with one
        // entry per permission.
        activity.onRequestPermissionsResult(ask.requestCode, ask.requestedPermissions, new int[ask.requestedPermissions.length]);
    }

    /** The last screen started (the queue is the app's; Android's own requests have no component). */
    static Intent next(Activity from) {
        // Runs the main looper with its clock moved three seconds ahead, so that delayed posts get
        // their turn too.
        ShadowLooper.idleMainLooper(3, java.util.concurrent.TimeUnit.SECONDS);
        Intent[] found = new Intent[1];
        waitFor(() -> {
            // Drains the whole queue and keeps the last Intent that has a component: a permission
            // request followed by GuideActivity yields GuideActivity.
            for (Intent i; (i = shadowOf(from).getNextStartedActivity()) != null; ) {
                if (i.getComponent() != null) found[0] = i;
            }
            return found[0] != null;
        });
        System.out.println("--> " + found[0].getComponent().getShortClassName());
        return found[0];
    }

    /** Runs the main looper until the condition holds (network answers arrive on other threads). */
    static void waitFor(BooleanSupplier condition) {
        TestWait.until(condition);
    }

    static void print(String title, Activity activity, Dialog dialog) {
        System.out.println("=== " + title + " (" + activity.getClass().getSimpleName() + ")");
        for (String t : texts(activity.getWindow().getDecorView())) System.out.println("  " + t);
        // A dialog's texts are listed only while it is still showing, indented under the screen's
        // texts.
        if (dialog != null && dialog.isShowing()) {
            System.out.println("  [dialog]");
            for (String t : texts(dialog.getWindow().getDecorView())) System.out.println("    " + t);
        }
    }

    /** The texts of the visible TextViews (buttons and fields included) under the view. */
    static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        // isShown is false for a gone or invisible view, or one under such a parent, so hidden
        // branches add nothing.
        if (!view.isShown()) return out;
        if (view instanceof TextView) {
            CharSequence t = ((TextView) view).getText();
            // An empty field shows its hint in brackets instead: an empty field with the hint
            // Mobile gives "[Mobile]".
            if (t.length() == 0 && view instanceof EditText && ((EditText) view).getHint() != null) {
                t = "[" + ((EditText) view).getHint() + "]";
            }
            // Line breaks become spaces so that each text prints on one line.
            if (t.length() > 0) out.add(t.toString().replace('\n', ' '));
        } else if (view instanceof ViewPager) {
            // only the page in view
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View page = ((ViewGroup) view).getChildAt(i);
                // Only the child whose left edge equals the pager's scroll offset is in view: with
                // 1080-pixel pages and page 2 shown, scrollX is 2160. ViewPager is a ViewGroup, so
                // this branch has to come before the general one.
                if (page.getLeft() == view.getScrollX()) out.addAll(texts(page));
            }
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) out.addAll(texts(((ViewGroup) view).getChildAt(i)));
        }
        return out;
    }
}
