/*
 * Creates a new patient group from a typed name and a member list that is chosen in
 * `GroupSelectUserActivity` (request 101, result 1001). Saving posts the name, studio id and
 * member user ids. On success, a `Group` built locally with the server-assigned id is returned to
 * the caller as result 1004. Leaving through the back key or left icon with a name typed asks for
 * confirmation, offering to quit or to save first. `checkEmpty` toggles between the add
 * placeholder and the member list with its save bar.
 */
package com.evvivio.mumian.module.main.patientmanagement;

import android.content.DialogInterface;
import android.content.Intent;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.tencent.qcloud.tim.uikit.utils.ToastUtil;
import com.obvetor.base.common.http.NetScheduler;
import com.obvetor.base.common.http.RetrofitMgr;
import com.evvivio.mumian.R;
import com.evvivio.mumian.app.AbsTitleActivity;
import com.evvivio.mumian.app.MuMianApplication;
import com.evvivio.mumian.common.bean.http.BaseResp;
import com.evvivio.mumian.common.bean.http.ContactData;
import com.evvivio.mumian.common.bean.http.Group;
import com.evvivio.mumian.common.bean.http.GroupAddData;
import com.evvivio.mumian.common.bean.http.Studio;
import com.evvivio.mumian.common.bean.http.dto.GroupUserDto;
import com.evvivio.mumian.common.http.AppService;
import com.evvivio.mumian.common.http.RequestObservable;
import com.evvivio.mumian.common.utils.EventBusUtil;
import com.evvivio.mumian.common.widget.dialog.HintDialog;

import java.util.ArrayList;
import java.util.List;

public class GroupNewActivity extends AbsTitleActivity {

    @BindView(R.id.ed_group_name)
    EditText mEdGroupName;
    @BindView(R.id.recycler_view)
    RecyclerView mRlvList;
    @BindView(R.id.layout_add)
    RelativeLayout mLayoutAdd;
    @BindView(R.id.layout_save)
    ConstraintLayout mLayoutBtn;
    @BindView(R.id.btn_add2)
    Button mBtnAdd2;

    private String studioId;
    /**
     * The adapter holds this list, so new selections replace its contents in place.
     */
    private List<ContactData> users = new ArrayList<>();
    private GroupSetAdapter adapter;

    @Override
    public int bodyLayoutId() {
        return R.layout.activity_group_add;
    }

    @Override
    protected void initBodyUI() {
        super.initBodyUI();
        setTitle("添加新分组");
    }

    @Override
    public void initData() {
        super.initData();
        setRightTextColor(getResources().getColor(R.color.font_black_333333));
        // The title-bar "保存" text runs the same save path as the dialog's save button.
        setRightText("保存", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showSave();
            }
        });

        Studio studio = MuMianApplication.getUserBean().getStudio();
        if (studio != null) {
            studioId = studio.getId();
        }
        mRlvList.setLayoutManager(new LinearLayoutManager(this));
        adapter = new GroupSetAdapter(this, users);
        mRlvList.setAdapter(adapter);
        // Sets the initial layout, which shows the add placeholder because no members are chosen
        // yet.
        checkEmpty();
    }

    @OnClick({R.id.btn_add, R.id.iv_left_icon, R.id.btn_add2})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_add2:
            case R.id.btn_add:
                // Both add buttons send the ids of the members already chosen to the picker.
                List<String> list = new ArrayList<>();
                for (ContactData data : users) {
                    list.add(data.getUserId());
                }
                Intent intent = new Intent(this, GroupSelectUserActivity.class);
                intent.putExtra("userIds", (java.io.Serializable) list);
                startActivityForResult(intent, 101);
                break;
            case R.id.iv_left_icon:
                // Tests the untrimmed text. A name of only spaces therefore shows the dialog,
                // while `showSave` trims it to empty and refuses to save.
                if (TextUtils.isEmpty(mEdGroupName.getText().toString())) {
                    finish();
                } else {
                    new HintDialog(this)
                            .setNegativeButton("直接退出", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialogInterface, int i) {
                                    dialogInterface.dismiss();
                                    finish();
                                }
                            })
                            .setPositiveButton("保存后退出", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialogInterface, int i) {
                                    showSave();
                                }
                            })
                            .setDialogMessage("本次编辑内容未保存，确定退出吗？")
                            .show();
                }
                break;
        }
    }

    private void showSave() {
        // The name is trimmed. If it ends up empty, only a toast appears and no request is sent.
        String name = mEdGroupName.getText().toString().trim();
        if (!name.isEmpty()) {
            GroupUserDto groupUserDto = new GroupUserDto();
            groupUserDto.setName(name);
            groupUserDto.setStudioId(studioId);
            // Member ids are sent in the order of `users`. The list may be empty.
            List<String> list = new ArrayList<>();
            for (ContactData data : users) {
                list.add(data.getUserId());
            }
            groupUserDto.setUserIds(list);
            addGroups(groupUserDto);
        } else {
            ToastUtil.toastLongMessage("请填写分组名称");
        }
    }

    /**
     * Posts the new group. The activity finishes after any response, whether success, refusal or
     * network failure.
     */
    public void addGroups(GroupUserDto groupUserDto) {
        RetrofitMgr.getInstance()
                .create(AppService.class)
                .addGroups(groupUserDto)
                .compose(NetScheduler.switchSchedulers())
                .subscribe(new RequestObservable<BaseResp<GroupAddData>>() {
                    @Override
                    public void doSuccess(BaseResp<GroupAddData> baseResp) {
                        if (baseResp.isSuccess()) {
                            EventBusUtil.sendEvent(true, "GROUP");
                            Group group = new Group();
                            group.setGroupName(groupUserDto.getName());
                            // The result group carries the current `users` list and its size as
                            // `total`. The caller appends this object as is.
                            group.setUsers(users);
                            group.setGroupId(baseResp.getPayload().getId());
                            group.setTotal(users.size());
                            Intent intent = new Intent();
                            intent.putExtra("GroupBean", group);
                            // The result is set before the `finish` below, so the caller receives
                            // code 1004 only on success.
                            setResult(1004, intent);
                            ToastUtil.toastLongMessage("添加成功");
                        } else {
                            ToastUtil.toastLongMessage(baseResp.getMessage());
                        }
                        finish();
                    }

                    @Override
                    public void doFail(Throwable throwable) {
                        // A network failure closes the screen without setting a result.
                        finish();
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a completed pick (101/1001) is handled. The picked contacts replace the whole
        // previous selection.
        if (requestCode == 101 && resultCode == 1001) {
            List<ContactData> datas = data.getParcelableArrayListExtra("User");
            users.clear();
            for (ContactData d : datas) {
                users.add(d);
            }
            // The visibility is updated before the adapter is notified, so the list is visible
            // when it redraws.
            checkEmpty();
            adapter.notifyDataSetChanged();
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key follows the same rules as the left icon.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (TextUtils.isEmpty(mEdGroupName.getText().toString())) {
                finish();
            } else {
                new HintDialog(this)
                        .setNegativeButton("直接退出", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                dialogInterface.dismiss();
                                finish();
                            }
                        })
                        .setPositiveButton("保存后退出", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                showSave();
                            }
                        })
                        .setDialogMessage("本次编辑内容未保存，确定退出吗？")
                        .show();
            }
        }
        // Returns false for every key.
        return false;
    }

    public void checkEmpty() {
        // With at least one member, the list and save bar are shown and the placeholder is hidden;
        // otherwise the reverse.
        if (users != null && users.size() > 0) {
            mLayoutAdd.setVisibility(View.GONE);
            mRlvList.setVisibility(View.VISIBLE);
            mLayoutBtn.setVisibility(View.VISIBLE);
        } else {
            mLayoutAdd.setVisibility(View.VISIBLE);
            mRlvList.setVisibility(View.GONE);
            mLayoutBtn.setVisibility(View.GONE);
        }
    }

}
