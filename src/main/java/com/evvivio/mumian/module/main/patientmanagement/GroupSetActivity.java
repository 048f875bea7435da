/*
 * Lets a user rename one group of a studio and add members to it, sending each change to the
 * server through ApiService calls whose replies go to observer classes that receive this activity.
 * initData reads the group from the intent and copies its members into the users list, which the
 * adapter shows and onActivityResult extends. The save button and the exit dialog both go through
 * saveGroupName. Both direct exits put the group, with the current users, into the result before
 * finishing. Deletion asks for confirmation through listeners that also receive this activity.
 */
package com.evvivio.mumian.module.main.patientmanagement;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.tencent.qcloud.tim.uikit.utils.ToastUtil;
import com.evvivio.mumian.R;
import com.evvivio.mumian.app.AbsTitleActivity;
import com.evvivio.mumian.app.MuMianApplication;
import com.evvivio.mumian.common.bean.http.Group;
import com.evvivio.mumian.common.bean.http.Studio;
import com.evvivio.mumian.common.bean.http.User;
import com.evvivio.mumian.common.bean.http.dto.GroupUserDto;
import com.evvivio.mumian.common.bean.http.dto.GroupsDto;

import lib.app.core.common.api.ApiService;
import lib.app.core.common.widget.dialog.CommonDialog;
import lib.app.core.module.main.group.AddGroupUserClickListener;
import lib.app.core.module.main.group.AddGroupUsersObserver;
import lib.app.core.module.main.group.DeleteGroupCancelListener;
import lib.app.core.module.main.group.DeleteGroupConfirmListener;
import lib.app.core.module.main.group.GroupUserAdapter;
import lib.app.core.module.main.group.GroupUsersObserver;
import lib.app.core.module.main.group.SaveGroupNameObserver;
import lib.net.http.base.client.HttpManager;
import lib.net.http.base.client.SchedulerTransformer;

import java.util.ArrayList;
import java.util.List;

/**
 * Edits one group's name and members. The caller must pass "GroupBean" (and optionally
 * "Position"), and it receives the group back as result 1002 on every exit except delete.
 */
public class GroupSetActivity extends AbsTitleActivity {

    @BindView(R.id.ed_group_name)
    EditText mEdGroupName;
    @BindView(R.id.recycler_view)
    RecyclerView mRlvList;
    @BindView(R.id.iv_manage)
    ImageView mIvManage;
    @BindView(R.id.tv_manage)
    TextView mTvManage;
    @BindView(R.id.layout_save)
    LinearLayout mLayoutSave;


    private GroupUserAdapter adapter;
    /**
     * Members shown in the list. It starts as a copy of the group's members, and confirmExit puts
     * it back into the group on exit.
     */
    private ArrayList<User> users = new ArrayList<>();
    private Group group;
    /**
     * Stays null when the application has no studio, yet it is still sent in every request below.
     */
    private String studioId;
    /**
     * Index from the intent, default 0, sent as the sort value when saving the name.
     */
    private int position;


    @Override
    public void initData() {
        super.initData();
        Studio studio = MuMianApplication.getInstance().getStudio();
        if (studio != null) {
            studioId = studio.getId();
        }
        position = getIntent().getIntExtra("Position", 0);
        // initData needs GroupBean in the intent, because the group's fields are read right after.
        group = getIntent().getParcelableExtra("GroupBean");
        setTitle(group.getGroupName());
        // A new list is filled from the group's members, so additions change users and leave the
        // group's own list untouched until confirmExit copies users back.
        users = new ArrayList<>();
        users.addAll(group.getUsers());
        mEdGroupName.setText(group.getGroupName());
        mRlvList.setLayoutManager(new LinearLayoutManager(this));
        adapter = new GroupUserAdapter(this, group.getGroupId(), studioId, users);
        mRlvList.setAdapter(adapter);
    }

    @Override
    public void initTitleBar() {
        super.initTitleBar();
        setRight(R.drawable.icon_navbar_addpeople_black, new AddGroupUserClickListener(this));
        setTitleStyle(0);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_group_set;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Only request 101 answered with result 1001 is handled. Each picked user is shown at once
        // and its id is collected, so one addGroupUsers call sends them all; for example, two
        // picked users give one request with two ids.
        if (requestCode == 101 && resultCode == 1001) {
            List<User> list = data.getParcelableArrayListExtra("User");
            ArrayList<String> userids = new ArrayList<>();
            for (User user : list) {
                users.add(user);
                userids.add(user.getUserId());
            }
            addGroupUsers(userids);
            adapter.notifyDataSetChanged();
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @OnClick({R.id.iv_left_icon, R.id.iv_manage, R.id.tv_manage, R.id.btn_save, R.id.btn_del})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_left_icon:
                confirmExit();
                break;
            case R.id.iv_manage:
                // Entering manage mode hides the save bar and swaps the icon for the text button,
                // and tv_manage undoes both. Each case only toggles the adapter, so the two must
                // stay mirror images or the views fall out of step with the mode.
                adapter.toggleManageMode();
                mIvManage.setVisibility(View.GONE);
                mTvManage.setVisibility(View.VISIBLE);
                mLayoutSave.setVisibility(View.GONE);
                break;
            case R.id.tv_manage:
                adapter.toggleManageMode();
                mIvManage.setVisibility(View.VISIBLE);
                mTvManage.setVisibility(View.GONE);
                mLayoutSave.setVisibility(View.VISIBLE);
                break;
            case R.id.btn_save:
                // The name is trimmed and must be non-empty; a blank name shows a toast and sends
                // nothing.
                String groupName = mEdGroupName.getText().toString().trim();
                if (groupName.isEmpty()) {
                    ToastUtil.toastLongMessage("请输入分组名称");
                    return;
                }
                saveGroupName(groupName);
                break;
            case R.id.btn_del:
                // Deletion is confirmed first, and both button listeners get this activity to act
                // on.
                new CommonDialog(GroupSetActivity.this)
                        .setTitle("提示")
                        .setMessage("确定要删除该分组吗")
                        .setNegativeButton("取消", new DeleteGroupCancelListener(this))
                        .setPositiveButton("确定", new DeleteGroupConfirmListener(this))
                        .show();
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is sent to confirmExit so the unsaved-name check runs; the method returns false for
        // every key.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            confirmExit();
        }
        return false;
    }

    private void confirmExit() {
        // The field is trimmed before comparing, so a stored name "A" against a typed "A " counts
        // as unchanged and exits at once.
        String groupName = mEdGroupName.getText().toString().trim();
        if (!group.getGroupName().equals(groupName)) {
            new CommonDialog(GroupSetActivity.this)
                    .setTitle("提示")
                    .setMessage("本次编辑内容未保存，确定退出吗？")
                    .setNegativeButton("直接退出", view -> {
                        // Returns the stored name with the current members, which the server already holds.
                        group.setUsers(users);
                        Intent intent = new Intent();
                        intent.putExtra("GroupBean", group);
                        setResult(1002, intent);
                        finish();
                    })
                    .setPositiveButton("保存后退出", view -> {
                        // This button hands the name to saveGroupName; the lambda itself does not
                        // finish the activity.
                        saveGroupName(groupName);
                    })
                    .show();
        } else {
            // Here the trimmed text equals the stored name, so setting it leaves the value the
            // same.
            group.setGroupName(groupName);
            group.setUsers(users);
            Intent intent = new Intent();
            intent.putExtra("GroupBean", group);
            setResult(1002, intent);
            finish();
        }
    }

    public void fetchGroupUsers() {
        // Requests the group's members for this studio; the reply is handled by
        // GroupUsersObserver, which receives this activity.
        HttpManager.getInstance()
                .create(ApiService.class)
                .getGroupUsers(group.getGroupId(), studioId)
                .compose(SchedulerTransformer.applySchedulers())
                .subscribe(new GroupUsersObserver(this));
    }

    /**
     * 添加分组用户
     */
    public void addGroupUsers(ArrayList<String> users) {
        // Inside this method the parameter users holds ids and hides the users field. The request
        // carries the group, the studio and these ids.
        GroupUserDto dto = new GroupUserDto();
        dto.setGroupId(group.getGroupId());
        dto.setStudioId(studioId);
        dto.setUserIds(users);
        HttpManager.getInstance()
                .create(ApiService.class)
                .addGroupUsers(dto)
                .compose(SchedulerTransformer.applySchedulers())
                .subscribe(new AddGroupUsersObserver(this));
    }

    /**
     * 保存分组名
     */
    public void saveGroupName(String groupName) {
        // The name, group, studio and position from the intent are sent together. The observer is
        // given groupName because group still holds the old name at this point.
        GroupsDto dto = new GroupsDto();
        dto.setStudioId(studioId);
        dto.setGroupId(group.getGroupId());
        dto.setName(groupName);
        dto.setSort(position);
        HttpManager.getInstance()
                .create(ApiService.class)
                .updateGroup(dto)
                .compose(SchedulerTransformer.applySchedulers())
                .subscribe(new SaveGroupNameObserver(this, groupName));
    }
}
