/*
 * Runs the startup sequence: optional privacy consent, a FunCtrl check, a one-time permission
 * screen and an update check, then after a 2000 ms delay opens either the guide or the login
 * screen and finishes. The consent and permission-screen flags are kept in Sp with a default of
 * true, so each step shows until it has been passed once. mHandler carries the delayed navigation;
 * an available update cancels it and onDestroy clears it. Navigation is scheduled from the update
 * dialog's dismissal, from skipping the permission screen, or from the permission result.
 */
package com.evvivio.mumian.module;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.KeyEvent;

import com.mob.pushsdk.MobPushUtils;
import com.tbruyelle.rxpermissions3.RxPermissions;
import com.obvetor.base.common.utils.Sp;
import com.evvivio.mumian.R;
import com.evvivio.mumian.app.AbsActivity;
import com.evvivio.mumian.app.FunCtrl;
import com.evvivio.mumian.common.utils.MMDataUtil;
import com.evvivio.mumian.common.widget.dialog.CheckUpdateDialog;
import com.evvivio.mumian.common.widget.dialog.PricyAgreeDialog;
import com.evvivio.mumian.module.login.LoginActivity;
import com.evvivio.mumian.module.login.guide.GuideActivity;

import org.json.JSONArray;

public class SplashActivity extends AbsActivity {

    final String TAG = "SplashActivity";

    Handler mHandler = new Handler();

    final int REQ_CODE_PERMISSION = 1000;

    private RxPermissions rxPermissions;

    private CheckUpdateDialog checkUpdateDialog;

    @Override
    public void beforeOnCreate(Bundle savedInstanceState) {
        super.beforeOnCreate(savedInstanceState);
        Intent intent = getIntent();
        JSONArray jsonpushdata = new JSONArray();
        // Reads push data carried by the launching intent; the result is only logged here.
        jsonpushdata = MobPushUtils.parseMainPluginPushIntent(intent);

        Log.d("Mumian", "splash");
        Log.d("ThirdPush", "-------------jsonpushdata打印查看：" + jsonpushdata);
    }

    @Override
    public void initUI() {
        rxPermissions = new RxPermissions(this);
        // The default of true makes the first run show the privacy dialog. Agreeing stores false
        // so later launches go straight to checkToNext, while declining finishes the activity.
        boolean privacy_tip = Sp.getBoolean(getApplication(), "privacy_tip", true);
        if (privacy_tip) {
            PricyAgreeDialog pricyDialog = new PricyAgreeDialog(this);
            pricyDialog.setOnPrivacyListenr(new PricyAgreeDialog.OnPrivacyListenr() {
                @Override
                public void agree(Dialog dialog, boolean isAgree) {
                    if (isAgree) {
                        dialog.dismiss();
                        Sp.putBoolean(getApplication(), "privacy_tip", false);
                        checkToNext();
                    } else {
                        dialog.dismiss();
                        finish();
                    }
                }
            });
            pricyDialog.show();
        } else {
            checkToNext();
        }
    }

    private void checkToNext() {
        // Both callbacks continue the same way, so a failed remote check does not block startup;
        // only the isMatch branch waits for it.
        if (FunCtrl.isMatch()) {
            FunCtrl.checkIsActiveFromService(new FunCtrl.OnAuditListener() {
                @Override
                public void onAudit(boolean isJustShow) {
                    askPermissionAndCheckUpdate();
                }

                @Override
                public void onFail(int code, String errMsg) {
                    askPermissionAndCheckUpdate();
                }
            });
        } else {
            askPermissionAndCheckUpdate();
        }
    }


    private void askPermissionAndCheckUpdate() {
        // On first run this opens PermissionActivity for a result; otherwise it schedules
        // navigation directly. Either way, the update check below starts as well.
        boolean permissionTip = Sp.getBoolean(getApplicationContext(), "permission_tip", true);
        if (permissionTip) {
            Intent permissionActivity = new Intent(SplashActivity.this, PermissionActivity.class);

            startActivityForResult(permissionActivity, REQ_CODE_PERMISSION);
        } else {
            timeToNext();
        }

        checkUpdateDialog = new CheckUpdateDialog(this);
        checkUpdateDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                // Dismissing the update dialog always schedules navigation.
                timeToNext();
            }
        });
        checkUpdateDialog.setOnCheckUpdateListener(new CheckUpdateDialog.OnCheckUpdateListener() {
            @Override
            public void onFail(String errMsg, String errCode) {
            }

            @Override
            public void onUpdated(boolean couldUpdate, String msg) {
                if (couldUpdate) {
                    // An available update cancels any pending navigation. The null token removes
                    // all of the handler's callbacks and messages.
                    mHandler.removeCallbacksAndMessages(null);
                }
            }

        });
        checkUpdateDialog.initCheck(true);

    }


    private void timeToNext() {
        // After 2000 ms, guide_show (default true) sends the user to the guide; otherwise they go
        // to login, carrying MMDataUtil.offlineMsg of the launch intent as "extData".
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                boolean guideIsShow = Sp.getBoolean(getApplicationContext(), "guide_show", true);
                if (guideIsShow) {
                    startActivity(new Intent(SplashActivity.this, GuideActivity.class));
                } else {
                    Intent intent=new Intent(SplashActivity.this, LoginActivity.class);
                    intent.putExtra("extData",MMDataUtil.offlineMsg(getIntent()));
                    startActivity(intent);
                }
                finish();
            }
        }, 2000);
    }


    @Override
    public int contentLayoutId() {
        return R.layout.activity_splash;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The update dialog sees every result before the permission code is checked.
        // checkUpdateDialog is created in askPermissionAndCheckUpdate, before any permission
        // screen is started.
        checkUpdateDialog.onViewResult(requestCode, resultCode, data);
        if (requestCode == REQ_CODE_PERMISSION && resultCode == RESULT_OK) {
            //申请权限
            String[] permissions = data.getStringArrayExtra("permission");
            requestPermission(permissions);
            // The flag is cleared only on RESULT_OK, so without an OK result the permission screen
            // shows again on the next launch.
            Sp.putBoolean(getApplicationContext(), "permission_tip", false);
        }
    }

    /**
     * 申请权限
     */
    protected void requestPermission(String[] permissions) {
        // A null or empty list skips the system request and goes straight to the delayed
        // navigation.
        if (permissions == null || permissions.length == 0) {
            timeToNext();
        } else {
            rxPermissions
                    .request(permissions)
                    .subscribe(aBoolean -> {
                        Log.d(TAG, "permission() called with: permissions = [" + permissions + "]" + aBoolean);
                        if (checkUpdateDialog != null && !checkUpdateDialog.isShowing()) {
                            timeToNext();
                        }
                    });
        }
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        //屏蔽返回键
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels any pending navigation so that no screen is started after this activity is
        // destroyed.
        mHandler.removeCallbacksAndMessages(null);
    }
}
