/*
 * Logs in a doctor to get the studio's invite command, then logs in as a newly added assistant.
 * The test puts that command, wrapped in other text, on a live activity's clipboard and runs
 * ClipboardActiveMgr.check. It expects a HintDialog that shows the invite's message and a
 * clipboard no longer holding the command, and after the positive button is pressed it expects a
 * confirmation toast.
 */
package com.evvivio.mumian.common.mgr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.widget.TextView;

import com.evvivio.mumian.R;
import com.evvivio.mumian.TestLogin;
import com.evvivio.mumian.TestWait;
import com.evvivio.mumian.app.MuMianApplication;
import com.evvivio.mumian.common.widget.dialog.HintDialog;
import com.evvivio.mumian.module.main.wallet.WalletMainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import backend.MeEndpoints;
import backend.StartEndpoints;

/** An assistant with a studio invite code on the clipboard is asked to join and applies. */
@RunWith(RobolectricTestRunner.class)
public class ClipboardActiveMgrTest {

    @Test
    public void inviteCodeOnClipboardAsksToJoinAndApplies() {
        TestLogin.loginDoctor();
        String studioId = MuMianApplication.getStudio().getId();
        String command = MeEndpoints.inviteCommand(studioId, "邀请您加入工作室");
        // The type is set on the new account's record before it logs in, so the session starts
        // with that type.
        StartEndpoints.addDoctor("13933334444", "孙助理", "孙助理工作室").type = 4;
        TestLogin.login("13933334444");

        // Any resumed activity can host the check; it is built with setup so the clipboard can be
        // read and a dialog shown from it.
        Activity host = Robolectric.buildActivity(WalletMainActivity.class).setup().get();
        ClipboardManager clipboard = (ClipboardManager) host.getSystemService(Context.CLIPBOARD_SERVICE);
        // The command sits between other text, so check has to find it inside a longer clip.
        clipboard.setPrimaryClip(ClipData.newPlainText("invite", "复制这段话打开木棉" + command + "加入"));
        ClipboardActiveMgr.check(host);
        TestWait.until(() -> ShadowDialog.getLatestDialog() instanceof HintDialog);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("邀请您加入工作室", ((TextView) dialog.findViewById(R.id.tv_content)).getText().toString());
        // Either a cleared clip or one that no longer contains the command passes.
        assertTrue(clipboard.getPrimaryClip() == null || !clipboard.getPrimaryClip().getItemAt(0).coerceToText(host).toString().contains(command));

        dialog.findViewById(R.id.btn_positive).performClick();
        TestWait.until(() -> "申请已提交".equals(ShadowToast.getTextOfLatestToast()));
    }
}
