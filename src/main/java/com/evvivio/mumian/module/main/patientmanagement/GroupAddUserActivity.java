/*
 * Screen for picking patients from the user's studio to add to a group. initView sets up the
 * section decoration, the letter sidebar and the checkbox listener. initData creates the adapter
 * over `users` and starts loadUsers, whose results LoadUsersObserver handles. Each tap flips a
 * user's checked flag, and the OK button is enabled only while at least one user is checked. OK
 * returns the checked users as an ArrayList under "User" with result code 1001, which
 * GroupAddActivity expects.
 */
package com.evvivio.mumian.module.main.patientmanagement;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evvivio.mumian.R;
import com.evvivio.mumian.app.AbsTitleActivity;
import com.evvivio.mumian.app.MuMianApplication;
import com.evvivio.mumian.common.bean.http.Studio;
import com.evvivio.mumian.common.bean.http.User;
import com.evvivio.mumian.common.widget.azlist.AZSideBarView;

import core.app.kit.common.api.ApiService;
import core.app.kit.common.util.LetterIndexHelper;
import core.app.kit.common.widget.adapter.BaseRecyclerAdapter;
import core.app.kit.common.widget.decoration.SectionItemDecoration;
import core.app.kit.module.home.group.GroupAddUserAdapter;
import core.app.kit.module.home.group.LoadUsersObserver;
import core.app.kit.module.home.group.ProtocolCheckedChangeListener;
import core.app.kit.module.home.group.SidebarLetterChangeListener;
import core.service.network.http.client.HttpClient;
import core.service.network.http.client.RxTransformer;

import java.util.ArrayList;
import java.util.List;

public class GroupAddUserActivity extends AbsTitleActivity implements BaseRecyclerAdapter.OnItemClickListener {
	@BindView(R.id.rlv_list)
	public RecyclerView mRlvList;
	@BindView(R.id.sidebar)
	public AZSideBarView mSidebar;
	@BindView(R.id.rb_protocol)
	public CheckBox mRbProtocol;
	@BindView(R.id.btn_ok)
	public Button mBtnOk;

	public GroupAddUserAdapter adapter;

	/**
	 * Shared with the adapter; each user's checked flag is the only record of what is selected.
	 */
	public List<User> users;
	/**
	 * Taken from the starting intent's "User" extra; the returned result is built from the checked
	 * flags, not from this list.
	 */
	public ArrayList<User> selectedUsers;


	public String studioId;

	public LetterIndexHelper indexHelper;


	@Override
	public int getLayoutId() {
		return R.layout.activity_group_add_user;
	}

	@Override
	public void initTitle() {
		super.initTitle();
		setTitle("选择患者");
	}

	@Override
	public void initView() {
		super.initView();
		mRlvList.setLayoutManager(new LinearLayoutManager(this));
		// The section headers are drawn with the same sidebar view that the letter listener is set
		// on.
		SectionItemDecoration itemDecoration = new SectionItemDecoration(
				new SectionItemDecoration.Config(this, mSidebar));
		mRlvList.addItemDecoration(itemDecoration);
		mRbProtocol.setOnCheckedChangeListener(new ProtocolCheckedChangeListener(this));
		setupSidebar();
	}

	@Override
	public void initData() {
		super.initData();

		Studio studio = MuMianApplication.getUser().getStudio();
		if (studio != null) {
			// studioId stays null when there is no studio, and loadUsers then sends null.
			studioId = studio.getId();
		}

		selectedUsers = getIntent().getParcelableArrayListExtra("User");

		indexHelper = new LetterIndexHelper();
		users = new ArrayList<>();

		mRlvList.setLayoutManager(new LinearLayoutManager(this));
		adapter = new GroupAddUserAdapter(this, users);
		mRlvList.setAdapter(adapter);
		adapter.setOnItemClickListener(this);
		loadUsers();
	}

	@Override
	public void onItemClick(View view, int position) {
		// Flipping the flag means a second tap unchecks the user; the whole list is redrawn and
		// the button state is worked out again.
		users.get(position).setChecked(!users.get(position).isChecked());

		adapter.notifyDataSetChanged();
		updateOkButton();
	}

	public void loadUsers() {
		// The second argument, 0, is passed to getStudioUsers unchanged.
		HttpClient.getInstance().create(ApiService.class).getStudioUsers(studioId, 0).a(RxTransformer.applySchedulers()).a(new LoadUsersObserver(this));
	}

	public void updateOkButton() {
		List<User> checked = new ArrayList<>();
		for (User user : users) {
			if (user.isChecked()) {
				checked.add(user);
			}
		}
		// For example, 0 checked users disables OK and 1 or more enables it.
		if(checked.size() > 0){
			mBtnOk.setEnabled(true);
		}else{
			mBtnOk.setEnabled(false);
		}

	}
	@OnClick({R.id.btn_ok})
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.btn_ok:
				// An ArrayList is needed because the list is put in the intent as a single extra;
				// checked users keep the order of `users`.
				ArrayList<User> checked = new ArrayList<>();
				for (User user : users) {
					if (user.isChecked()) {
						checked.add(user);
					}
				}
				Intent data = new Intent();
				data.putExtra("User", checked);
				// 1001 is the result code GroupAddActivity checks for before it reads "User".
				setResult(1001, data);
				finish();
				break;
		}
	}

	private void setupSidebar() {
		mSidebar.setOnLetterChangeListener(new SidebarLetterChangeListener(this));
	}

}
