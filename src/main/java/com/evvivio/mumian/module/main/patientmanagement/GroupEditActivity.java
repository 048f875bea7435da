/*
 * Lets the user rename a member group, change its members through a picker screen, or delete it,
 * then reports the outcome to the calling screen through activity result codes. beforeOnCreate
 * reads the group, its list position and the studio id, and initBodyUI fills the name field and
 * the member list. The users list is the one piece of shared state: the picker result rewrites it,
 * and save or exit writes it back into the group. Renames and deletes go to the server through
 * AppService; they send the "GROUP" event and finish only when the response reports success.
 * Leaving with an unchanged name returns 1002 without any server call.
 */
package com.evvivio.mumian.module.main.patientmanagement;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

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
import com.evvivio.mumian.common.bean.http.Studio;
import com.evvivio.mumian.common.bean.http.dto.GroupsDto;
import com.evvivio.mumian.common.http.AppService;
import com.evvivio.mumian.common.http.RequestObservable;
import com.evvivio.mumian.common.utils.EventBusUtil;
import com.evvivio.mumian.common.widget.dialog.HintDialog;
import com.evvivio.mumian.common.widget.pagelayout.PageLayout;

import java.util.ArrayList;
import java.util.List;

public class GroupEditActivity extends AbsTitleActivity {


    @BindView(R.id.ed_group_name)
    EditText mEdGroupName;
    @BindView(R.id.recycler_view)
    RecyclerView mRlvList;
    @BindView(R.id.iv_manage)
    ImageView mIvManage;
    @BindView(R.id.tv_manage)
    TextView mTvManage;
    @BindView(R.id.layout_save)
    ConstraintLayout mLayoutSave;
    @BindView(R.id.layout_content)
    FrameLayout mLayoutFrame;

    private GroupSetAdapter adapter;
    /**
     * Holds the members shown in the list. initBodyUI replaces this initial list with a copy of
     * the group's users, and later changes mutate that copy in place, so the object passed to the
     * adapter is the one that gets updated.
     */
    private ArrayList<ContactData> users = new ArrayList<>();
    private Group groupBean;
    /**
     * Stays null when the user has no studio, and is then sent as null in the update and delete
     * requests.
     */
    private String studioId;
    /**
     * The group's position, taken from the "Position" extra and 0 when that extra is absent. It is
     * sent as the sort value on update and handed back to the caller on delete.
     */
    private int sort;

    @Override
    public void beforeOnCreate(Bundle savedInstanceState) {
        super.beforeOnCreate(savedInstanceState);
        Studio studio = MuMianApplication.getUserBean().getStudio();
        if (studio != null) {
            studioId = studio.getId();
        }
        sort = getIntent().getIntExtra("Position", 0);
        // initBodyUI and every handler dereference groupBean, so the caller must supply the
        // GroupBean extra.
        groupBean = getIntent().getParcelableExtra("GroupBean");
    }

    @Override
    protected void updateTitleUI() {
        super.updateTitleUI();
        //设置右字体颜色
        setRightTextColor(getResources().getColor(R.color.app_color));
        // The toolbar delete icon opens the same confirmation dialog as btn_del.
        setRight(R.drawable.icon_navbar_del_black, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDelHint();
            }
        });
        setRightIconVisibility(View.VISIBLE);
    }


    @Override
    protected void initBodyUI() {
        super.initBodyUI();
        setTitle(groupBean.getGroupName());
        setPageLayoutContentView(mLayoutFrame, new PageLayout.OnRetryClickListener() {
            @Override
            public void onRetry() {
            }
        });
        // The page layout's empty view gets the member placeholder image that checkEmpty shows
        // when the group has no members.
        View view = getPageLayout().getEmptyView();
        ImageView ivImg = view.findViewById(R.id.iv_img);
        ivImg.setImageResource(R.drawable.img_default_300_member);

        // Copies the members, so edits made on this screen reach groupBean only on a successful
        // save or when leaving with the name unchanged.
        users = new ArrayList<>();
        users.addAll(groupBean.getUsers());

        mEdGroupName.setText(groupBean.getGroupName());
        mRlvList.setLayoutManager(new LinearLayoutManager(this));
        adapter = new GroupSetAdapter(this, groupBean.getGroupId(), studioId, users);
        mRlvList.setAdapter(adapter);
    }

    @Override
    public void initData() {
        super.initData();
        checkEmpty();
    }

    /**
     * 判断是否为空
     */
    public void checkEmpty() {
        // A single member is enough to hide the page overlay and show the list; an empty list
        // shows the empty view with its prompt text.
        if (users.size() > 0) {
            pageHide();
        } else {
            pageEmpty("您尚未添加成员");
        }
    }

    @OnClick({R.id.iv_manage, R.id.tv_manage, R.id.iv_left_icon, R.id.btn_add, R.id.btn_save, R.id.btn_del})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_left_icon: {
                showSaveHint();
                break;
            }
            // The two manage controls alternate. iv_manage switches the adapter into edit mode,
            // shows tv_manage and hides the save bar; tv_manage switches back. Each changeEdit
            // call is therefore paired with the opposite visibility settings.
            case R.id.iv_manage: {
                adapter.changeEdit();
                mIvManage.setVisibility(View.GONE);
                mTvManage.setVisibility(View.VISIBLE);
                mLayoutSave.setVisibility(View.GONE);
                break;
            }
            case R.id.tv_manage: {
                adapter.changeEdit();
                mIvManage.setVisibility(View.VISIBLE);
                mTvManage.setVisibility(View.GONE);
                mLayoutSave.setVisibility(View.VISIBLE);
                break;
            }
            case R.id.btn_add: {
                // Passes the current member ids so the picker can mark them; the result comes back
                // to onActivityResult under request code 101.
                ArrayList<String> userIds = new ArrayList<>();
                for (ContactData userBean : users) {
                    userIds.add(userBean.getUserId());
                }
                Intent wifiIntent = new Intent(GroupEditActivity.this, GroupSelectUserActivity.class);
                wifiIntent.putExtra("userIds", userIds);
                wifiIntent.putExtra("groupId", groupBean.getGroupId());
                startActivityForResult(wifiIntent, 101);
                break;
            }
            case R.id.btn_save: {
                // A blank or all-space name is rejected with a toast before any request is made;
                // otherwise the trimmed name is saved.
                String etName = mEdGroupName.getText().toString().trim();
                if (etName.isEmpty()) {
                    ToastUtil.toastLongMessage("请输入分组名称");
                    return;
                }
                updataGroups(etName);
                break;
            }
            case R.id.btn_del: {
                showDelHint();
                break;
            }
        }
    }

    private void showDelHint() {
        new HintDialog(GroupEditActivity.this)
                .setDialogTitle("提示")
                .setDialogMessage("确定要删除该分组吗")
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        dialogInterface.dismiss();

                    }
                })
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        deleteGroups();
                        dialogInterface.dismiss();
                    }
                })
                .show();
    }

    /**
     * Exit guard used by the back arrow and the Back key. It compares only the trimmed name with
     * the stored one, so member changes alone never prompt. Example: a stored "VIP" and a field
     * holding "VIP  " trim to equal strings, so the else branch returns result 1002 at once with
     * the current members.
     */
    private void showSaveHint() {
        String etName = mEdGroupName.getText().toString().trim();
        if (!groupBean.getGroupName().equals(etName)) {
            new HintDialog(this).setDialogTitle("提示").setDialogMessage("本次编辑内容未保存，确定退出吗？")
                    .setNegativeButton("直接退出", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            finish();
                        }
                    })
                    .setPositiveButton("保存后退出", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            // An empty name keeps the screen open after the dialog is dismissed. A
                            // non-empty name is saved, and the screen closes only if updataGroups
                            // succeeds.
                            if (TextUtils.isEmpty(etName)) {
                                ToastUtil.toastLongMessage("请输入分组名");
                                return;
                            }
                            updataGroups(etName);
                        }
                    })
                    .show();
        } else {
            groupBean.setGroupName(etName);
            groupBean.setUsers(users);
            Intent intent = new Intent();
            intent.putExtra("GroupBean", groupBean);
            setResult(1002, intent);
            finish();
        }
    }

    /**
     * 删除分组
     */
    public void deleteGroups() {
        // Deletes the group on the server. On success it posts the "GROUP" event and returns 1003
        // with the group's position; a failed response or an error shows a toast and keeps the
        // screen open.
        AppService api = RetrofitMgr.getInstance().create(AppService.class);
        api.deleteGroups(groupBean.getGroupId(), studioId)
                .compose(NetScheduler.<BaseResp>switchSchedulers())
                .subscribe(new RequestObservable<BaseResp>() {
                    @Override
                    public void doSuccess(BaseResp baseBean) {
                        if (baseBean.isSuccess()) {
                            EventBusUtil.sendEvent(true, "GROUP");
                            Intent intent = new Intent();
                            intent.putExtra("Position", sort);
                            setResult(1003, intent);
                            finish();
                        } else {
                            ToastUtil.toastLongMessage(baseBean.getMessage());
                        }
                    }

                    @Override
                    public void doFail(Throwable t) {
                        showShortToast(t.getMessage());
                    }
                });
    }

    /**
     * 更新分组
     */
    public void updataGroups(String etName) {
        // Sends only the studio id, group id, new name and position, not the member list. users is
        // written into groupBean only after the server reports success.
        GroupsDto group = new GroupsDto();
        group.setStudioId(studioId);
        group.setGroupId(groupBean.getGroupId());
        group.setName(etName);
        group.setSort(sort);
        AppService api = RetrofitMgr.getInstance().create(AppService.class);
        api.updataGroups(group)
                .compose(NetScheduler.<BaseResp>switchSchedulers())
                .subscribe(new RequestObservable<BaseResp>() {
                    @Override
                    public void doSuccess(BaseResp baseBean) {
                        if (baseBean.isSuccess()) {
                            EventBusUtil.sendEvent(true, "GROUP");
                            // Updating groupBean before setResult lets the caller receive the new
                            // name and the current members in the returned GroupBean.
                            groupBean.setGroupName(etName);
                            groupBean.setUsers(users);
                            Intent intent = new Intent();
                            intent.putExtra("GroupBean", groupBean);
                            setResult(1002, intent);
                            finish();
                        } else {
                            ToastUtil.toastLongMessage(baseBean.getMessage());
                        }
                    }

                    @Override
                    public void doFail(Throwable t) {
                        showShortToast(t.getMessage());
                    }
                });
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a 1001 result for request 101 is handled; any other result code, including a
        // cancelled picker, leaves the members unchanged.
        if (requestCode == 101 && resultCode == 1001) {
            List<ContactData> userBeans = data.getParcelableArrayListExtra("User");
            Log.d("GroupEditActivity", "userBeans:" + userBeans);
            ArrayList<String> userIds = new ArrayList<>();
            // The picker's list replaces the members: it comes with the existing ones checked.
            users.clear();
            for (ContactData userBean : userBeans) {
                users.add(userBean);
                userIds.add(userBean.getUserId());
            }
            // Re-checks the empty view because the picker may return no members, then redraws the
            // list.
            checkEmpty();
            adapter.notifyDataSetChanged();
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is routed to showSaveHint. super.onKeyDown is never called, and every key returns
        // false.
        if (KeyEvent.KEYCODE_BACK == keyCode) {
            showSaveHint();
        }
        return false;
    }

    @Override
    public int bodyLayoutId() {
        return R.layout.activity_group_set;
    }
}
