/*
 * Displays a camera QR scanner through the ZXingView bound from the layout, with the activity
 * acting as the scanner's delegate. In onStart the camera permission is checked and, once it is
 * held or newly granted, the view's k() and then m() are called. onStop calls n() and onDestroy
 * calls g() before the superclass teardown. A successful scan logs the text, shows it in a short
 * toast, vibrates and calls l() on the view. Returning from another activity calls m() again.
 */
package com.evvivio.mumian.module.main;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Vibrator;
import android.util.Log;
import android.widget.Toast;

import butterknife.BindView;

import c.k.c.b_2;

import cn.bingoogolapple.qrcode.core.QRCodeView;
import cn.bingoogolapple.qrcode.zxing.ZXingView;

import com.evvivio.mumian.R;
import com.evvivio.mumian.app.AbsActivity;

import f.l.a.n_2;

public class QRCodeScanActivity extends AbsActivity implements QRCodeView.Delegate {
    @BindView(R.id.zxingview)
    public ZXingView mZxingview;
    public final String TAG = "QRCode";
    /**
     * Stays null until initPermissionHelper runs, yet onStart dereferences it whenever the camera
     * permission is missing, so that hook must run before onStart.
     */
    public n_2 rxPermissions;

    private void vibrate2() {
        Vibrator vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
        // The argument is a duration in milliseconds, so each successful scan buzzes for 200 ms.
        vibrator.vibrate(200);
    }

    @Override
    public void initPermissionHelper() {
        super.initPermissionHelper();
        rxPermissions = new n_2(this);
    }

    @Override
    public void onScanQRCodeOpenCameraError() {
        Log.e(TAG, "打开相机出错");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        mZxingview.m();
    }

    @Override
    public void onDestroy() {
        mZxingview.g();
        super.onDestroy();
    }

    @Override
    public void onStart() {
        super.onStart();
        // The k()/m() pair appears in both branches, so the view is prepared the same way whether
        // the permission was already held or has just been granted.
        if (b_2.a(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            // The lambda gets a boolean; on false nothing happens, so a denial leaves the view as
            // it is and shows no message.
            rxPermissions.d(Manifest.permission.CAMERA).j(granted -> {
                if (granted) {
                    mZxingview.k();
                    mZxingview.m();
                    Log.d(TAG, "同意权限回调");
                }
            });
        } else {
            Log.d(TAG, "已同意权限");
            mZxingview.k();
            mZxingview.m();
        }
    }

    @Override
    public void onStop() {
        mZxingview.n();
        super.onStop();
    }

    @Override
    public void onScanQRCodeSuccess(String result) {
        // The decoded text is logged, toasted and followed by a vibration before l() is called on
        // the view.
        Log.i(TAG, "result:" + result);
        Toast.makeText(this, result, Toast.LENGTH_SHORT).show();
        vibrate2();
        mZxingview.l();

    }

    @Override
    public void onCameraAmbientBrightnessChanged(boolean isDark) {
        // 只读取提示文字，未做处理
        mZxingview.getScanBoxView().getTipText();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_qrcode_scan;
    }
}
