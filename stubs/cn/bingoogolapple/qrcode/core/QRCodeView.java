package cn.bingoogolapple.qrcode.core;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Stands in for BGA QRCode's QRCodeView (cn.bingoogolapple.qrcode), which is not to be had here.
 * The camera is a device this stand-in has none of: startCamera reports an open-camera error to
 * the delegate, and spotting and the flashlight do nothing. A picture file is decoded for real
 * (decodeQRCode) off the main thread, and the text, or null when no code is found, goes to the
 * delegate's onScanQRCodeSuccess on the main thread.
 */
public abstract class QRCodeView extends FrameLayout {
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final ScanBoxView scanBoxView;
    private Delegate delegate;

    public QRCodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
        scanBoxView = new ScanBoxView(context);
        scanBoxView.setText("相机不可用，可从相册选择二维码图片");
        addView(scanBoxView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setDelegate(Delegate delegate) {
        this.delegate = delegate;
    }

    public ScanBoxView getScanBoxView() {
        return scanBoxView;
    }

    public void startCamera() {
        if (delegate != null) delegate.onScanQRCodeOpenCameraError();
    }

    public void stopCamera() {
    }

    public void startSpot() {
    }

    public void startSpotAndShowRect() {
    }

    public void openFlashlight() {
    }

    public void closeFlashlight() {
    }

    /** Drops the delegate, so a decode still running reports to no one. */
    public void onDestroy() {
        delegate = null;
    }

    public void decodeQRCode(final String picturePath) {
        new Thread(() -> {
            final String result = decode(picturePath);
            mainHandler.post(() -> {
                if (delegate != null) delegate.onScanQRCodeSuccess(result);
            });
        }, "QRCodeDecode").start();
    }

    /** The code's text in the picture file, or null when there is none. */
    protected abstract String decode(String picturePath);

    public interface Delegate {
        void onScanQRCodeSuccess(String result);

        void onCameraAmbientBrightnessChanged(boolean isDark);

        void onScanQRCodeOpenCameraError();
    }
}
