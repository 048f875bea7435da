package com.evvivio.mumian.module.main.patientmanagement;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;

import com.evvivio.mumian.R;
import com.evvivio.mumian.TestLogin;
import com.evvivio.mumian.TestWait;
import com.evvivio.mumian.common.bean.http.ContactData;
import com.evvivio.mumian.common.bean.http.Group;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import backend.PushEndpoints;
import backend.StudioEndpoints;

import java.util.Collections;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Patient management: the studio's patients in their groups, and a new group made of picked patients. */
@RunWith(RobolectricTestRunner.class)
public class PatientManagementTest {

    @Test
    public void newGroupOfPickedPatientShowsInPatientManagement() {
        String studioId = TestLogin.loginDoctor().getStudio().getId();
        StudioEndpoints.addPatient(studioId, "王芳");
        StudioEndpoints.addPatient(studioId, "李雷");
        Activity manage = Robolectric.buildActivity(PatientManagementActivity.class).setup().get();
        ExpandableListAdapter list = ((ExpandableListView) manage.findViewById(R.id.ed_listview)).getExpandableListAdapter();
        TestWait.until(() -> list.getGroupCount() == 2);
        assertEquals(2, list.getChildrenCount(1));

        // a new group: pick 王芳 in the picker, name the group, save
        GroupNewActivity add = Robolectric.buildActivity(GroupNewActivity.class).setup().get();
        TestWait.click(add.findViewById(R.id.btn_add));
        Intent pick = shadowOf(add).getNextStartedActivityForResult().intent;
        GroupSelectUserActivity select = Robolectric.buildActivity(GroupSelectUserActivity.class, pick).setup().get();
        androidx.recyclerview.widget.RecyclerView rows = select.findViewById(R.id.rlv_list);
        TestWait.until(() -> rows.getAdapter().getItemCount() == 2);
        select.onItemClicked(null, 1);
        select.onClick(select.findViewById(R.id.btn_ok));
        ShadowActivity picked = shadowOf(select);
        shadowOf(add).receiveResult(pick, picked.getResultCode(), picked.getResultIntent());
        ((EditText) add.findViewById(R.id.ed_group_name)).setText("复诊");
        TestWait.click(add.findViewById(R.id.base_tv_right));
        TestWait.until(add::isFinishing);

        // the list reloads on the GROUP event: 未分组 keeps 李雷, 复诊 holds 王芳
        TestWait.until(() -> list.getGroupCount() == 4);
        Group group = (Group) list.getGroup(3);
        assertEquals("复诊", group.getGroupName());
        assertEquals("王芳", ((ContactData) list.getChild(3, 0)).getName());
        assertEquals("李雷", ((ContactData) list.getChild(1, 0)).getName());
    }

    @Test
    public void informationNoticeGoesToTheStudiosPatients() {
        String studioId = TestLogin.loginDoctor().getStudio().getId();
        String patient = StudioEndpoints.addPatient(studioId, "韩梅");
        Activity manage = Robolectric.buildActivity(PatientManagementActivity.class).setup().get();
        TestWait.click(manage.findViewById(R.id.tv_information_hint));
        Intent next = shadowOf(manage).getNextStartedActivity();
        Activity info = Robolectric.buildActivity(PatientMangemenInfoActivity.class, next).setup().get();
        ((EditText) info.findViewById(R.id.et_idea_desc)).setText("请完善您的病历信息");
        TestWait.click(info.findViewById(R.id.btn_ok));
        TestWait.until(info::isFinishing);
        Map<String, Object> sent = PushEndpoints.notices().get(PushEndpoints.notices().size() - 1);
        assertEquals(studioId, sent.get("studioId"));
        assertEquals("请完善您的病历信息", sent.get("content"));
        assertEquals(Collections.singletonList(patient), sent.get("toUsers"));
    }
}
