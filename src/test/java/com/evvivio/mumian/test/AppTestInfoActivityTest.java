/*
 * Builds AppTestInfoActivity after a doctor login and checks two things. The first list row,
 * created and bound by hand through the adapter, must contain the token and studio id lines. The
 * scheme button must start an intent that the package manager resolves to InviteActivity. texts()
 * collects every TextView's text under a view.
 */
package com.evvivio.mumian.test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evvivio.mumian.TestLogin;
import com.evvivio.mumian.R;
import com.evvivio.mumian.app.MuMianApplication;
import com.evvivio.mumian.common.bean.UserBean;
import com.evvivio.mumian.module.web.InviteActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** The test-info screen opened from the me tab lists the logged-in user and his studio, and fires the invite link. */
@RunWith(RobolectricTestRunner.class)
public class AppTestInfoActivityTest {

    @Test
    public void showsUserAndStudio() {
        UserBean doctor = TestLogin.loginDoctor();
        AppTestInfoActivity info = Robolectric.buildActivity(AppTestInfoActivity.class).setup().get();
        RecyclerView list = info.findViewById(R.id.rlv_list);
        // The holder is created and bound directly, view type 0 at position 0, so the row can be
        // read without a layout pass.
        RecyclerView.ViewHolder user = list.getAdapter().createViewHolder(list, 0);
        list.getAdapter().bindViewHolder(user, 0);
        List<String> shown = texts(user.itemView);
        // Each label is matched exactly, with the session's token and the application's studio id
        // appended.
        assertTrue(shown.toString(), shown.contains("用户token：" + doctor.getToken())
                && shown.contains("当前工作室Id：" + MuMianApplication.getStudio().getId()));
    }

    @Test
    public void inviteLinkOpensInviteScreen() {
        TestLogin.loginDoctor();
        AppTestInfoActivity info = Robolectric.buildActivity(AppTestInfoActivity.class).setup().get();
        info.findViewById(R.id.btn_scheme).performClick();
        // The started intent may be implicit, so resolving it through the package manager shows
        // which activity handles the link.
        Intent link = shadowOf(info).getNextStartedActivity();
        assertEquals(InviteActivity.class.getName(), info.getPackageManager().resolveActivity(link, 0).activityInfo.name);
    }

    /**
     * Depth first, parent before children, so the texts come in the tree's order.
     */
    private static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        if (view instanceof TextView) out.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) out.addAll(texts(((ViewGroup) view).getChildAt(i)));
        }
        return out;
    }
}
