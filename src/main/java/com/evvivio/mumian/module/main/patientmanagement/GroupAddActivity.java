/*
 * Screen for creating a patient group: the user enters a name, picks members through
 * GroupAddUserActivity and saves. Picked users come back through onActivityResult, with request
 * 101 and result 1001, and are merged into `users` without duplicates by user id. Saving builds a
 * GroupUserDto from the trimmed name, the studio id and the member ids, and posts it through
 * ApiService.addGroup; CreateGroupObserver handles the reply. When the name field is not empty,
 * leaving through the title back icon or the back key shows a confirm dialog that offers to exit
 * or to save first.
 */
package com.evvivio.mumian.module.main.patientmanagement;

import android.content.Intent;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.tencent.qcloud.tim.uikit.utils.ToastUtil;
import com.evvivio.mumian.R;
import com.evvivio.mumian.app.AbsTitleActivity;
import com.evvivio.mumian.app.MuMianApplication;
import com.evvivio.mumian.common.bean.http.Studio;
import com.evvivio.mumian.common.bean.http.User;
import com.evvivio.mumian.common.bean.http.dto.GroupUserDto;

import core.app.kit.common.api.ApiService;
import core.app.kit.common.widget.dialog.ConfirmDialog;
import core.app.kit.module.home.group.CreateGroupObserver;
import core.app.kit.module.home.group.ExitClickListener;
import core.app.kit.module.home.group.GroupUserAdapter;
import core.app.kit.module.home.group.KeyExitClickListener;
import core.app.kit.module.home.group.KeySaveExitClickListener;
import core.app.kit.module.home.group.SaveExitClickListener;
import core.service.network.http.client.HttpClient;
import core.service.network.http.client.RxTransformer;

import java.util.ArrayList;
import java.util.List;

public class GroupAddActivity extends AbsTitleActivity {
	@BindView(R.id.ed_group_name)
	public EditText mEdGroupName;
	@BindView(R.id.recycler_view)
	public RecyclerView mRlvList;
	@BindView(R.id.layout_add)
	public RelativeLayout mLayoutAdd;

	public GroupUserAdapter adapter;

	/**
	 * Shared with the adapter, so it is only changed in place and then followed by
	 * notifyDataSetChanged.
	 */
	public List<User> users;

	/**
	 * Stays null when the user has no studio, and is then sent as null in the request.
	 */
	public String studioId;

	@Override
	public int getLayoutId() {
		return R.layout.activity_group_add;
	}

	@Override
	public void initTitle() {
		super.initTitle();
		setTitle("添加新分组");
	}

	@Override
	public void initData() {
		super.initData();

		this.setRightTextColor(getResources().getColor(R.color.font_black_333333));
		// The title bar's right-hand "保存" text triggers the save.
		setRightText("保存", new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				saveGroup();
			}
		});

		Studio studio = MuMianApplication.getUser().getStudio();

		if (studio != null) {
			studioId = studio.getId();
		}

		users = new ArrayList<>();
		mRlvList.setLayoutManager(new LinearLayoutManager(this));
		adapter = new GroupUserAdapter(this, users);
		mRlvList.setAdapter(adapter);
	}

	private void saveGroup() {
		// The name is trimmed, so a name made only of spaces counts as empty and shows the toast
		// instead of creating a group.
		String name = mEdGroupName.getText().toString().trim();
		if (!name.isEmpty()) {
			// 创建分组
			GroupUserDto group = new GroupUserDto();
			group.setName(name);
			group.setStudioId(studioId);
			// Member ids are sent in the order the members were added.
			List<String> userIds = new ArrayList<>();
			for (User user : users) {
				userIds.add(user.getUserId());
			}
			group.setUserIds(userIds);
			createGroup(group);
		} else {
			ToastUtil.toastLongMessage("请填写分组名称");
		}
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
		// 101 matches the request sent from onClick, and 1001 is the result code
		// GroupAddUserActivity sets; any other pair is only passed to super.
		if (requestCode == 101 && resultCode == 1001) {
			List<User> addUsers = data.getParcelableArrayListExtra("User");
			for (User user : addUsers) {
				// Deduplicates by user id. Example: existing [u1] and returned [u1, u2] give [u1,
				// u2].
				if (!containsUser(user.getUserId())) {
					users.add(user);
				}
			}
			// The placeholder is swapped for the list whenever any users were returned, even if
			// they were all duplicates.
			if (addUsers.size() > 0) {
				mLayoutAdd.setVisibility(View.GONE);
				mRlvList.setVisibility(View.VISIBLE);
			}
			adapter.notifyDataSetChanged();

		}
		super.onActivityResult(requestCode, resultCode, data);
	}

	@OnClick({R.id.btn_add, R.id.iv_left_icon})
	public void onClick(View view) {
		switch (view.getId()) {
			case R.id.iv_left_icon:
				// Leaves at once when the raw name text is empty; otherwise the dialog's buttons
				// either exit or save and then exit.
				if (TextUtils.isEmpty(mEdGroupName.getText().toString())) {
					finish();
				} else {
					new ConfirmDialog(GroupAddActivity.this)
							.setLeftButton("直接退出", new ExitClickListener(this))
							.setRightButton("保存后退出", new SaveExitClickListener(this))
							.setMessage("本次编辑内容未保存，确定退出吗？")
							.show();
				}
				break;
			case R.id.btn_add:
				startActivityForResult(new Intent(GroupAddActivity.this, GroupAddUserActivity.class), 101);
				break;
			default:
				break;
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// The back key follows the same rule as the title back icon, using its own pair of
		// listener classes.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			if (TextUtils.isEmpty(mEdGroupName.getText().toString())) {
				finish();
			} else {
				new ConfirmDialog(GroupAddActivity.this)
						.setLeftButton("直接退出", new KeyExitClickListener(this))
						.setRightButton("保存后退出", new KeySaveExitClickListener(this))
						.setMessage("本次编辑内容未保存，确定退出吗？")
						.show();
			}
		}
		return false;
	}

	/**
	 * TextUtils.equals treats two null ids as equal.
	 */
	private boolean containsUser(String userId) {
		for (User u : users) {
			if (TextUtils.equals(u.getUserId(), userId)) {
				return true;
			}
		}
		return false;
	}

	/**
	 * The request uses the schedulers from RxTransformer.applySchedulers, and the reply goes to
	 * CreateGroupObserver, which also gets the submitted group.
	 */
	public void createGroup(GroupUserDto group) {
		HttpClient.getInstance().create(ApiService.class).addGroup(group).a(RxTransformer.applySchedulers()).a(
				new CreateGroupObserver(this, group));

	}


}
