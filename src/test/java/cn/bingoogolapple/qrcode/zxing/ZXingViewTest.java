/*
 * Tests ZXingView's decoding of a picture file from end to end. A QR code is generated from known
 * text, drawn pixel by pixel into a bitmap, saved as PNG in the app's cache dir and decoded; a
 * plain white picture must then decode to null. decode waits for the view's asynchronous delegate
 * answer before returning it.
 */
package cn.bingoogolapple.qrcode.zxing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.graphics.Bitmap;
import android.graphics.Color;

import com.evvivio.mumian.TestWait;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;

import cn.bingoogolapple.qrcode.core.QRCodeView;

/** The scan screen's "pick a picture" path: the picked file is decoded and the text reported. */
@RunWith(RobolectricTestRunner.class)
public class ZXingViewTest {
    private final String[] result = new String[1];
    private boolean answered;

    @Test
    public void pickedPictureIsDecoded() throws Exception {
        String text = "https://example.invalid/invite?code=8F3K2";
        // The writer fits the code to a 240 by 240 matrix, one cell per pixel of the bitmap below;
        // set cells are drawn black.
        BitMatrix matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 240, 240);
        Bitmap code = Bitmap.createBitmap(240, 240, Bitmap.Config.ARGB_8888);
        for (int y = 0; y < 240; y++) {
            for (int x = 0; x < 240; x++) code.setPixel(x, y, matrix.get(x, y) ? Color.BLACK : Color.WHITE);
        }
        assertEquals(text, decode(save(code, "code.png")));

        Bitmap blank = Bitmap.createBitmap(240, 240, Bitmap.Config.ARGB_8888);
        blank.eraseColor(Color.WHITE);
        // This passes only if the delegate answers null, because result[0] still holds the first
        // picture's text between the two calls.
        assertNull(decode(save(blank, "blank.png")));
    }

    private String save(Bitmap bitmap, String name) throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality argument is ignored and the cells survive the save
            // exactly.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file.getPath();
    }

    private String decode(String path) throws Exception {
        // A fresh view for each picture, with no attribute set.
        ZXingView view = new ZXingView(RuntimeEnvironment.getApplication(), null);
        // Reset on each call; the delegate sets it and TestWait.until polls it.
        answered = false;
        view.setDelegate(new QRCodeView.Delegate() {
            @Override
            public void onScanQRCodeSuccess(String r) {
                result[0] = r;
                answered = true;
            }

            @Override
            public void onCameraAmbientBrightnessChanged(boolean isDark) {
            }

            @Override
            public void onScanQRCodeOpenCameraError() {
            }
        });
        view.decodeQRCode(path);
        TestWait.until(() -> answered);
        return result[0];
    }
}
