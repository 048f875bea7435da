package com.evvivio.mumian.module.main.qrcode;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.widget.TextView;

import com.evvivio.mumian.R;
import com.evvivio.mumian.TestLogin;
import com.evvivio.mumian.TestWait;
import com.evvivio.mumian.module.web.InviteActivity;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Invite opens the scanner; a picked QR picture decodes to the studio's invite, and a code's text is shown. */
@RunWith(RobolectricTestRunner.class)
public class QRCodeTest {

    @Test
    public void invitePictureDecodesAndContentShows() throws Exception {
        String studioId = TestLogin.loginDoctor().getStudio().getId();
        String invite = "{\"source\":\"mumian\",\"type\":0,\"id\":\"" + studioId + "\",\"name\":\"Studio\"}";
        InviteActivity inviteScreen = Robolectric.buildActivity(InviteActivity.class).setup().get();
        Intent scan = shadowOf(inviteScreen).getNextStartedActivity();
        QRCodeScanActivity scanner = Robolectric.buildActivity(QRCodeScanActivity.class, scan).setup().get();

        scanner.mZxingview.decodeQRCode(picture(invite));
        TestWait.until(scanner::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(scanner).getResultCode());
        assertEquals(invite, shadowOf(scanner).getResultIntent().getStringExtra("qrCode"));

        Activity show = Robolectric.buildActivity(QrCodeContentShowActivity.class,
                new Intent().putExtra("content", "挂号 123")).setup().get();
        assertEquals("挂号 123", ((TextView) show.findViewById(R.id.tv_content)).getText().toString());
    }

    private static String picture(String text) throws Exception {
        BitMatrix matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 300, 300);
        Bitmap code = Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888);
        for (int y = 0; y < 300; y++) {
            for (int x = 0; x < 300; x++) code.setPixel(x, y, matrix.get(x, y) ? Color.BLACK : Color.WHITE);
        }
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "invite.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            code.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file.getPath();
    }
}
