/*
 * Logs in a doctor, adds patients and groups through the backend fake or the app's AppService, and
 * drives the patient management, picker, group edit and group management screens. Results from
 * started-for-result screens are passed back by hand: the picker's or editor's result code and
 * intent are handed to the requesting activity's shadow with receiveResult. After each action the
 * tests check both the screen and the groups the backend returns. addFollowUpGroupOfWangFang makes
 * a group holding one new patient through AppService and returns its id.
 */
package com.evvivio.mumian.module.main.patientmanagement;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;

import com.evvivio.mumian.R;
import com.evvivio.mumian.TestLogin;
import com.evvivio.mumian.TestWait;
import com.evvivio.mumian.common.bean.http.ContactData;
import com.evvivio.mumian.common.bean.http.Group;
import com.evvivio.mumian.common.bean.http.dto.GroupUserDto;
import com.evvivio.mumian.common.http.AppService;
import com.evvivio.mumian.module.main.message.ChatTests;
import com.obvetor.base.common.http.RetrofitMgr;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import backend.PushEndpoints;
import backend.StudioEndpoints;

import java.util.Collections;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Patient management: the studio's patients in their groups, a new group made of picked patients, and group management. */
@RunWith(RobolectricTestRunner.class)
public class PatientManagementTest {

    @Test
    public void newGroupOfPickedPatientShowsInPatientManagement() {
        String studioId = TestLogin.loginDoctor().getStudio().getId();
        StudioEndpoints.addPatient(studioId, "王芳");
        StudioEndpoints.addPatient(studioId, "李雷");
        Activity manage = Robolectric.buildActivity(PatientManagementActivity.class).setup().get();
        ExpandableListAdapter list = ((ExpandableListView) manage.findViewById(R.id.ed_listview)).getExpandableListAdapter();
        // Two group entries exist before any custom group is made; the one at index 1 holds both
        // new patients.
        TestWait.until(() -> list.getGroupCount() == 2);
        assertEquals(2, list.getChildrenCount(1));

        // a new group: pick 王芳 in the picker, name the group, save
        GroupNewActivity add = Robolectric.buildActivity(GroupNewActivity.class).setup().get();
        TestWait.click(add.findViewById(R.id.btn_add));
        // The add button starts the picker for a result, whose intent is taken here.
        Intent pick = shadowOf(add).getNextStartedActivityForResult().intent;
        GroupSelectUserActivity select = Robolectric.buildActivity(GroupSelectUserActivity.class, pick).setup().get();
        androidx.recyclerview.widget.RecyclerView rows = select.findViewById(R.id.rlv_list);
        // The picker loads both patients before a row is picked.
        TestWait.until(() -> rows.getAdapter().getItemCount() == 2);
        // Activity callbacks are called directly with no view; position 1 is the row the comment
        // above names.
        select.onItemClicked(null, 1);
        select.onClick(select.findViewById(R.id.btn_ok));
        ShadowActivity picked = shadowOf(select);
        // The picker's result is delivered to the new-group screen as the system would on return.
        shadowOf(add).receiveResult(pick, picked.getResultCode(), picked.getResultIntent());
        ((EditText) add.findViewById(R.id.ed_group_name)).setText("复诊");
        // The title bar's right text saves the group.
        TestWait.click(add.findViewById(R.id.base_tv_right));
        TestWait.until(add::isFinishing);

        // the list reloads on the GROUP event: 未分组 keeps 李雷, 复诊 holds 王芳
        TestWait.until(() -> list.getGroupCount() == 4);
        Group group = (Group) list.getGroup(3);
        assertEquals("复诊", group.getGroupName());
        assertEquals("王芳", ((ContactData) list.getChild(3, 0)).getName());
        // The patient left unpicked stays in the group at index 1.
        assertEquals("李雷", ((ContactData) list.getChild(1, 0)).getName());
    }

    @Test
    public void patientGroupsOpenGroupManagementWhereAGroupIsEditedAndDeleted() {
        String studioId = TestLogin.loginDoctor().getStudio().getId();
        addFollowUpGroupOfWangFang(studioId);
        Activity patients = Robolectric.buildActivity(PatientManagementActivity.class).setup().get();
        ChatTests.tap(patients.getWindow().getDecorView(), "患者分组");

        Activity groups = Robolectric.buildActivity(GroupManagementActivity.class, shadowOf(patients).getNextStartedActivity()).setup().get();
        View list = groups.getWindow().getDecorView();
        // The normal list shows the name, two spaces and the count; the batch-mode form without
        // spaces is absent until batch mode is on.
        assertTrue(ChatTests.until(() -> ChatTests.shows(list, "复诊  (1)")));
        assertFalse(ChatTests.shows(list, "复诊(1)")); // the batch list waits for batch mode
        ChatTests.tap(list, R.id.base_iv_right); // batch mode lists the groups to open
        assertTrue(ChatTests.until(() -> ChatTests.shows(list, "复诊(1)")));
        ChatTests.tap(list, "复诊(1)");
        Intent toEdit = shadowOf(groups).getNextStartedActivityForResult().intent;
        GroupEditActivity edit = Robolectric.buildActivity(GroupEditActivity.class, toEdit).setup().get();
        View root = edit.getWindow().getDecorView();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS); // the page's cover lifts a second after the members are in
        assertTrue(ChatTests.shows(root, "王芳"));
        // Added after the edit page loaded, so only the picker's fresh load can show this patient.
        StudioEndpoints.addPatient(studioId, "李雷");
        ChatTests.tap(root, "添加成员"); // the picker comes with 王芳 checked: 李雷 is picked too
        Intent pick = shadowOf(edit).getNextStartedActivityForResult().intent;
        Activity select = Robolectric.buildActivity(GroupSelectUserActivity.class, pick).setup().get();
        View picker = select.getWindow().getDecorView();
        assertTrue(ChatTests.until(() -> ChatTests.shows(picker, "李雷")));
        ChatTests.tap(picker, "李雷");
        ChatTests.tap(picker, "确定");
        TestWait.until(select::isFinishing);
        // The picked result returns to the edit page, which then shows the new member.
        shadowOf(edit).receiveResult(pick, shadowOf(select).getResultCode(), shadowOf(select).getResultIntent());
        assertTrue(ChatTests.shows(root, "李雷"));
        // The existing member is not listed twice after the pick.
        assertEquals(1, Collections.frequency(ChatTests.texts(root), "王芳"));
        // The backend already holds both members, though save was never tapped.
        assertEquals(2, RetrofitMgr.getInstance().create(AppService.class).groups(studioId).blockingFirst().getPayload().getCustomGroup().get(0).getUsers().size());
        assertTrue(ChatTests.shows(root, "保存") && !ChatTests.shows(root, "完成"));
        // iv_manage switches the action label from the save text to the done text.
        ChatTests.tap(root, R.id.iv_manage);
        assertTrue(ChatTests.shows(root, "完成") && !ChatTests.shows(root, "保存"));

        ChatTests.tap(root, "删除分组");
        // Confirms the delete dialog.
        TestWait.click(ShadowDialog.getLatestDialog().findViewById(R.id.btn_positive));
        TestWait.until(edit::isFinishing);
        // The edit page's result goes back to the management list, which then drops the group.
        shadowOf(groups).receiveResult(toEdit, shadowOf(edit).getResultCode(), shadowOf(edit).getResultIntent());
        assertFalse(ChatTests.shows(list, "复诊(1)"));
        // The backend returns no custom groups after the delete.
        assertTrue(RetrofitMgr.getInstance().create(AppService.class).groups(studioId).blockingFirst().getPayload().getCustomGroup().isEmpty());
    }

    @Test
    public void removingAMemberOfAGroupDeletedElsewhereSaysItFailed() {
        String studioId = TestLogin.loginDoctor().getStudio().getId();
        String groupId = addFollowUpGroupOfWangFang(studioId);
        Activity groups = Robolectric.buildActivity(GroupManagementActivity.class).setup().get();
        View list = groups.getWindow().getDecorView();
        ChatTests.tap(list, R.id.base_iv_right);
        assertTrue(ChatTests.until(() -> ChatTests.shows(list, "复诊(1)")));
        ChatTests.tap(list, "复诊(1)");
        Intent toEdit = shadowOf(groups).getNextStartedActivityForResult().intent;
        View root = Robolectric.buildActivity(GroupEditActivity.class, toEdit).setup().get().getWindow().getDecorView();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        // The edit page still shows the member it loaded, but its group is gone on the backend.
        RetrofitMgr.getInstance().create(AppService.class).deleteGroups(groupId, studioId).blockingFirst(); // on another device
        ChatTests.tap(root, R.id.iv_manage);
        // In manage mode, iv_del removes a member and asks for confirmation.
        ChatTests.tap(root, R.id.iv_del);
        TestWait.click(ShadowDialog.getLatestDialog().findViewById(R.id.btn_positive));
        // The backend's failure message reaches the user as a toast.
        assertTrue(ChatTests.until(() -> "分组不存在~".equals(ShadowToast.getTextOfLatestToast())));
    }

    @Test
    public void informationNoticeGoesToTheStudiosPatients() {
        String studioId = TestLogin.loginDoctor().getStudio().getId();
        String patient = StudioEndpoints.addPatient(studioId, "韩梅");
        Activity manage = Robolectric.buildActivity(PatientManagementActivity.class).setup().get();
        // The information hint opens the notice screen.
        TestWait.click(manage.findViewById(R.id.tv_information_hint));
        Intent next = shadowOf(manage).getNextStartedActivity();
        Activity info = Robolectric.buildActivity(PatientMangemenInfoActivity.class, next).setup().get();
        ((EditText) info.findViewById(R.id.et_idea_desc)).setText("请完善您的病历信息");
        TestWait.click(info.findViewById(R.id.btn_ok));
        TestWait.until(info::isFinishing);
        // The last recorded notice is the one this screen sent.
        Map<String, Object> sent = PushEndpoints.notices().get(PushEndpoints.notices().size() - 1);
        assertEquals(studioId, sent.get("studioId"));
        assertEquals("请完善您的病历信息", sent.get("content"));
        // The notice goes to exactly the one patient of the studio.
        assertEquals(Collections.singletonList(patient), sent.get("toUsers"));
    }

    /** The studio's group 复诊 holding its new patient 王芳; returns the group's id. */
    private static String addFollowUpGroupOfWangFang(String studioId) {
        GroupUserDto dto = new GroupUserDto();
        dto.setName("复诊");
        dto.setStudioId(studioId);
        dto.setUserIds(Collections.singletonList(StudioEndpoints.addPatient(studioId, "王芳")));
        // blockingFirst waits for the group to be created before its id is returned.
        return RetrofitMgr.getInstance().create(AppService.class).addGroups(dto).blockingFirst().getPayload().getId();
    }
}
