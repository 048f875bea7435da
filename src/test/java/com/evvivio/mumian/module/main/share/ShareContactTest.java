package com.evvivio.mumian.module.main.share;

import android.app.Dialog;
import android.content.Intent;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;

import com.evvivio.mumian.R;
import com.evvivio.mumian.TestLogin;
import com.evvivio.mumian.TestWait;
import com.evvivio.mumian.common.bean.http.StudioGroupData;
import com.evvivio.mumian.common.widget.dialog.TeamShareHintDialog;
import com.tencent.imsdk.v2.V2TIMCloud;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import backend.StudioEndpoints;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

/** Share to contacts: the chosen patients' chats receive the shared card through IM. */
@RunWith(RobolectricTestRunner.class)
public class ShareContactTest {

    @Test
    public void sharedCardReachesChosenPatients() {
        String studioId = TestLogin.loginDoctor().getStudio().getId();
        String patient = StudioEndpoints.addPatient(studioId, "郑爽");
        String card = "{\"type\":\"article\",\"title\":\"术后护理\"}";
        ShareContactActivity activity = Robolectric.buildActivity(ShareContactActivity.class,
                new Intent().putExtra("message", card)).setup().get();
        ExpandableListAdapter list = ((ExpandableListView) activity.findViewById(R.id.elv_group)).getExpandableListAdapter();
        TestWait.until(() -> list.getGroupCount() == 1 && list.getChildrenCount(0) == 1);
        assertEquals("郑爽", ((StudioGroupData.UsersBean) list.getChild(0, 0)).getName());

        activity.onClick(activity.findViewById(R.id.tv_all));
        activity.onClick(activity.findViewById(R.id.btn_ok));
        Dialog confirm = ShadowDialog.getLatestDialog();
        TestWait.click(confirm.findViewById(R.id.btn_positive));
        String chat = StudioEndpoints.chatGroup(studioId, patient);
        ShareBaseActivity sender = activity;
        TestWait.until(() -> sender.successList.size() + sender.failList.size() == 1);
        assertEquals(1, V2TIMCloud.groupHistory(chat).size());
        assertEquals(card, new String(V2TIMCloud.groupHistory(chat).get(0).getCustomElem().getData()));
        TestWait.until(() -> ShadowDialog.getLatestDialog() instanceof TeamShareHintDialog);
        assertFalse(ShadowDialog.getLatestDialog().findViewById(R.id.layout_fail).isShown()); // nothing failed
    }
}
