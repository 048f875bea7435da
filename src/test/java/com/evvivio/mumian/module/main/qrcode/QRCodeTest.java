/*
 * Covers the QR path both ways. The first test follows the intent InviteActivity starts into
 * QRCodeScanActivity and feeds its scanner view a PNG made by picture(). It expects the decoded
 * invite JSON back as the "qrCode" result extra, then checks that QrCodeContentShowActivity prints
 * its "content" extra. The second test lets the card dialog in MainActivity write its QR image to
 * external storage, decodes that file in a fresh scanner and parses the result into MQrCode. Both
 * tests treat the scanner finishing as the sign that its result is set.
 */
package com.evvivio.mumian.module.main.qrcode;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Environment;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.evvivio.mumian.MainActivity;
import com.evvivio.mumian.R;
import com.evvivio.mumian.TestLogin;
import com.evvivio.mumian.TestWait;
import com.evvivio.mumian.app.MuMianApplication;
import com.evvivio.mumian.common.bean.MQrCode;
import com.evvivio.mumian.module.web.InviteActivity;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * Invite opens the scanner; a picked QR picture decodes to the studio's invite, and a code's text is
 * shown. The studio card's QR, saved from the me tab, scans back as the studio.
 */
@RunWith(RobolectricTestRunner.class)
public class QRCodeTest {

    @Test
    public void invitePictureDecodesAndContentShows() throws Exception {
        String studioId = TestLogin.loginDoctor().getStudio().getId();
        // The invite JSON carries the fields the second test reads back through MQrCode (source,
        // id, name), plus a type of 0.
        String invite = "{\"source\":\"mumian\",\"type\":0,\"id\":\"" + studioId + "\",\"name\":\"Studio\"}";
        InviteActivity inviteScreen = Robolectric.buildActivity(InviteActivity.class).setup().get();
        // InviteActivity starts the scanner during setup, so its next started intent is reused to
        // build QRCodeScanActivity with the extras it would get in the app.
        Intent scan = shadowOf(inviteScreen).getNextStartedActivity();
        QRCodeScanActivity scanner = Robolectric.buildActivity(QRCodeScanActivity.class, scan).setup().get();

        scanner.mZxingview.decodeQRCode(picture(invite));
        // Decoding is awaited rather than asserted at once; only after the scanner finishes are
        // its result code and intent read.
        TestWait.until(scanner::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(scanner).getResultCode());
        // The result extra holds the decoded text unchanged, so the whole JSON string must compare
        // equal.
        assertEquals(invite, shadowOf(scanner).getResultIntent().getStringExtra("qrCode"));

        Activity show = Robolectric.buildActivity(QrCodeContentShowActivity.class,
                new Intent().putExtra("content", "挂号 123")).setup().get();
        assertEquals("挂号 123", ((TextView) show.findViewById(R.id.tv_content)).getText().toString());
    }

    @Test
    public void studioCardQrSavedFromTheMeTabScansBackAsTheStudio() {
        String studioId = TestLogin.loginDoctor().getStudio().getId();
        // Saving writes to external storage, so the permission is granted on the shadow
        // application before MainActivity is built.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.iv_code).performClick();
        Dialog card = ShadowDialog.getLatestDialog();
        // The QR view may appear in the dialog only after loading, hence the wait before the long
        // click.
        TestWait.until(() -> card.findViewById(R.id.iv_qrcode) != null);
        card.findViewById(R.id.iv_qrcode).performLongClick();
        TestWait.until(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("已保存至"));
        // Only the first entry of Pictures/mumian is read, so the directory is expected to hold
        // just this save.
        File saved = new File(Environment.getExternalStorageDirectory(), "Pictures/mumian").listFiles()[0];

        QRCodeScanActivity scanner = Robolectric.buildActivity(QRCodeScanActivity.class).setup().get();
        scanner.mZxingview.decodeQRCode(saved.getPath());
        TestWait.until(scanner::isFinishing);
        // Parsing into MQrCode compares the card field by field, so the order of keys in the JSON
        // does not matter.
        MQrCode code = JSON.parseObject(shadowOf(scanner).getResultIntent().getStringExtra("qrCode"), MQrCode.class);
        assertEquals("mumian", code.getSource());
        assertEquals(studioId, code.getId());
        assertEquals(MuMianApplication.getStudio().getName(), code.getName());
    }

    /**
     * Renders text as a 300x300 QR code into a PNG in the cache dir and returns its path; the
     * fixed file name means each call overwrites the last image.
     */
    private static String picture(String text) throws Exception {
        BitMatrix matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 300, 300);
        Bitmap code = Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888);
        for (int y = 0; y < 300; y++) {
            // Each matrix cell becomes one pixel: set bits black, clear bits white.
            for (int x = 0; x < 300; x++) code.setPixel(x, y, matrix.get(x, y) ? Color.BLACK : Color.WHITE);
        }
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "invite.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality of 100 has no effect; try-with-resources closes the
            // stream so the file is complete before its path is returned.
            code.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file.getPath();
    }
}
