/*
 * Runs a full-screen QR scanner and hands the decoded text back to the screen that started it. The
 * camera preview and scan box start in onStart and stop in onStop, so scanning resumes each time
 * the screen becomes visible again. A code can come from the live camera or from one gallery image
 * passed to the same view's decode call. Both paths end in onScanQRCodeSuccess, which either
 * finishes with RESULT_OK and the text under the qrCode extra, or shows a toast and resumes
 * spotting when the text is empty. The flashlight state is tracked in isOpenLight and mirrored in
 * the light button's selected state.
 */
package com.evvivio.mumian.module.main.qrcode;

import android.content.Intent;
import android.graphics.Color;
import android.os.Vibrator;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bingoogolapple.qrcode.core.QRCodeView;
import cn.bingoogolapple.qrcode.zxing.ZXingView;

import com.alibaba.fastjson.JSON;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.tbruyelle.rxpermissions3.RxPermissions;
import com.obvetor.base.common.utils.BarUtil;
import com.evvivio.mumian.R;
import com.evvivio.mumian.app.AbsTitleActivity;
import com.evvivio.mumian.common.h5.GlideEngine;
import com.evvivio.mumian.common.widget.ImgTxtView;

import java.util.List;

public class QRCodeScanActivity extends AbsTitleActivity implements QRCodeView.Delegate {

    private final String TAG = "QRCode";
    @BindView(R.id.zxingview)
    ZXingView mZxingview;
    @BindView(R.id.itv_light)
    ImgTxtView mItvLight;
    @BindView(R.id.itv_pic)
    ImgTxtView mItvPic;
    private RxPermissions rxPermissions;
    private boolean isOpenLight;

    /**
     * Makes the title bar and frame fully transparent (alpha 00) and lines the body up with the
     * top of the title, so the camera preview runs beneath the title bar. White title text and a
     * white back arrow keep them readable over the preview.
     */
    @Override
    protected void updateTitleUI() {
        super.updateTitleUI();
        setTitleBackgroundColor(Color.parseColor("#00000000"));
        setFrameBackgroundColor(Color.parseColor("#00000000"));
        BarUtil.setRootClipWindow(this);
        bodyAlignTitleTop(true);
        clipToPaddingWhileFloat(true);
        setTitleColor(getResources().getColor(R.color.white_FFFFFF));
        setLeftIcon(R.drawable.icon_navbar_arrowleft_white);
    }

    /**
     * The delegate set here receives every scan result, brightness change and camera-open error
     * through the callbacks below.
     */
    @Override
    public void initUI() {
        super.initUI();
        setTitle("扫一扫");

        rxPermissions = new RxPermissions(this);
        mZxingview.setDelegate(this);

    }

    /**
     * Starts the camera and spotting each time the activity becomes visible. This pairs with
     * stopCamera in onStop.
     */
    @Override
    protected void onStart() {
        super.onStart();
        Log.d(TAG, "已同意权限");
        mZxingview.startCamera();
        mZxingview.startSpotAndShowRect();
    }

    /**
     * The light button toggles isOpenLight and the flashlight, and shows the new state through
     * setSelected. The picture button opens a single-image gallery picker.
     */
    @OnClick({R.id.itv_pic, R.id.itv_light})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.itv_light:
                // Both branches flip the flag before acting. When the flag is false it becomes
                // true and the flash opens; when it is true it becomes false and the flash closes.
                if (!isOpenLight) {
                    isOpenLight = !isOpenLight;
                    mZxingview.openFlashlight();
                } else {
                    isOpenLight = !isOpenLight;
                    mZxingview.closeFlashlight();
                }

                mItvLight.setSelected(isOpenLight);
                break;
            case R.id.itv_pic:
                // In single mode with direct return, one pick returns at once, so only the first
                // entry of the result list is decoded.
                PictureSelector.create(QRCodeScanActivity.this)
                        .openGallery(PictureMimeType.ofImage())
                        .selectionMode(PictureConfig.SINGLE)
                        .isSingleDirectReturn(true)
                        .isWeChatStyle(true)
                        .loadImageEngine(GlideEngine.createGlideEngine())
                        .withAspectRatio(1, 1)

                        .compressFocusAlpha(true)
                        .minimumCompressSize(1024)
                        .forResult(new OnResultCallbackListener<LocalMedia>() {
                            @Override
                            public void onResult(List<LocalMedia> result) {
                                Log.d(TAG, "onResult() called with: result = [" + JSON.toJSONString(result) + "]");
                                // A null or empty list does nothing. A decoded image reports its
                                // text later through onScanQRCodeSuccess, the same as a camera
                                // scan.
                                if (result != null && result.size() > 0) {
                                    String picPath = result.get(0).getRealPath();
                                    mZxingview.decodeQRCode(picPath);
                                }

                            }

                            @Override
                            public void onCancel() {
                            }
                        });

                break;
        }
    }

    /**
     * Stops the camera before super.onStop. closeFlashLight then resets only the tracked flag and
     * the button, so the light button shows off when onStart restarts scanning.
     */
    @Override
    protected void onStop() {
        mZxingview.stopCamera();
        closeFlashLight();
        super.onStop();
    }

    /**
     * Releases the scanner view's resources before the activity is torn down.
     */
    @Override
    protected void onDestroy() {
        mZxingview.onDestroy();
        super.onDestroy();
    }

    /**
     * Gives 200 ms of haptic feedback. It runs on every decode callback, including ones with empty
     * text.
     */
    private void vibrate() {
        Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
        vibrator.vibrate(200);
    }

    @Override
    public void onScanQRCodeSuccess(String result) {
        Log.i(TAG, "result:" + result);
        vibrate();
        // On a null or empty result the activity stays open, and startSpot resumes recognition on
        // the camera that is already running.
        if (!TextUtils.isEmpty(result)) {
            Intent intent = new Intent();
            intent.putExtra("qrCode", result);
            setResult(RESULT_OK, intent);
            finish();
        } else {
            showShortToast("未识别到二维码~");
            mZxingview.startSpot();

        }

    }

    @Override
    public void onCameraAmbientBrightnessChanged(boolean isDark) {
        mZxingview.getScanBoxView().getTipText();
    }

    @Override
    public void onScanQRCodeOpenCameraError() {
        Log.e(TAG, "打开相机出错");
    }

    /**
     * Restarts spotting and the scan box after any activity returns here, whatever the request or
     * result code.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        mZxingview.startSpotAndShowRect();
    }

    @Override
    public int bodyLayoutId() {
        return R.layout.activity_qrcode_scan;
    }

    /**
     * Resets only the tracked state and the button's selected look; it does not call
     * closeFlashlight on the view.
     */
    private void closeFlashLight() {
        isOpenLight = false;
        mItvLight.setSelected(isOpenLight);
    }
}
