/*
 * Shows a debug screen with two lists: the logged-in user, studio and IM account, and the first H5
 * package config. Its buttons open dialogs, H5 pages, audio or video calls and a package update
 * check. initBodyUI sets up the RecyclerView, adapter and call-time dialog. initData then fills
 * itemList and calls notifyDataSetChanged. All buttons route to onClicked through
 * AppTestInfoActivity_ViewBinding. Update-check progress and results are prepended to the string
 * buffer sb, which is shown in mTvLog and emptied by the clear button.
 */
package com.evvivio.mumian.test;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.tencent.imsdk.TIMManager;
import com.tencent.liteav.login.UserModel;
import com.tencent.liteav.trtcaudiocalldemo.ui.TRTCAudioCallActivity;
import com.tencent.liteav.trtcvideocalldemo.ui.TRTCVideoCallActivity;
import com.tencent.qcloud.tim.uikit.config.TUIKitConfigs;
import com.tencent.qcloud.tim.uikit.utils.PermissionUtils;
import com.tencent.qcloud.tim.uikit.utils.TUIKitLog;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;
import com.obvetor.base.common.utils.ScreenUtil;
import com.obvetor.bridge.bean.H5NavigatorParams;
import com.obvetor.other.LivenessMgr;
import com.obvetor.other.bean.LivenessData;
import com.evvivio.mumian.R;
import com.evvivio.mumian.app.AbsTitleActivity;
import com.evvivio.mumian.app.MuMianApplication;
import com.evvivio.mumian.common.bean.UserBean;
import com.evvivio.mumian.common.bean.h5.data.LivenessCallbackData;
import com.evvivio.mumian.common.bean.http.Studio;
import com.evvivio.mumian.common.constant.ErrCodeConst;
import com.evvivio.mumian.common.widget.dialog.CallTimeChangeDialog;
import com.evvivio.mumian.common.widget.dialog.IdentifySelectDialog;
import com.evvivio.mumian.common.widget.dialog.RegisterRedBagDialog;
import com.evvivio.mumian.common.widget.dialog.StudioCardDialog;
import com.evvivio.mumian.common.widget.recylerview.decoration.GridSpacingItemDecoration;
import com.evvivio.mumian.module.UrlUtils;
import com.evvivio.mumian.module.main.message.StudioRecommendActivity;
import com.evvivio.mumian.module.main.share.ShareMemberActivity;
import com.pellator.uplib.Cpa;
import com.pellator.uplib.bean.PackageConfig;
import com.pellator.uplib.interfaces.callback.OnCheckUpdateCallback;

import java.util.ArrayList;
import java.util.List;

public class AppTestInfoActivity extends AbsTitleActivity {
	@BindView(R.id.rlv_list)
	RecyclerView mRlvList;
	@BindView(R.id.tv_log_text)
	TextView mTvLogText;
	@BindView(R.id.tv_log)
	TextView mTvLog;
	/**
	 * Sections handed to mAdapter in initBodyUI; initData and addPackConfig append to it and then
	 * call notifyDataSetChanged.
	 */
	private List<AppTestInfo> itemList = new ArrayList<>();
	private AppTestInfoAdapter mAdapter;
	/**
	 * Studio of the logged-in user; stays null when there is no UserBean, and is then passed as
	 * null to StudioCardDialog.
	 */
	private Studio studio;
	/**
	 * Set in initData; mImAccount is whatever TIMManager reports as the login user at that moment.
	 */
	private String mUserId, mImAccount;
	/**
	 * Built once in initBodyUI and reused by every btn_change_call_time click.
	 */
	private CallTimeChangeDialog callTimeChangeDialog;
	@BindView(R.id.btn_check_update)
	Button mBtnUpdate;
	@BindView(R.id.btn_identity)
	Button mBtnIdentity;
	@BindView(R.id.et_call_use)
	EditText mEtCallUse;
	@BindView(R.id.btn_aduiocall)
	Button mBtnAduiocall;
	@BindView(R.id.btn_videocall)
	Button mBtnVideocall;
	@BindView(R.id.btn_redbag_invite)
	Button mBtnRedBag;
	private static final String TAG = "AppTestInfoActivity";


	@Override
	protected void initBodyUI() {
		super.initBodyUI();
		setTitle("配置信息");
		mRlvList.setLayoutManager(new LinearLayoutManager(this));
		// Single column with 12dp spacing, converted to pixels for the current screen density.
		mRlvList.addItemDecoration(new GridSpacingItemDecoration(1, ScreenUtil.dp2px(this, 12f), true));
		mAdapter = new AppTestInfoAdapter(this, itemList);
		mRlvList.setAdapter(mAdapter);
		callTimeChangeDialog = new CallTimeChangeDialog(this);
		// The listener only logs the picked date and time; nothing else reads them.
		callTimeChangeDialog.setOnCallTimeChanged(new CallTimeChangeDialog.OnCallTimeChangedListener() {
			@Override
			public void onChanged(Dialog dialog, int year, int month, int data, int hour, int minute) {
				Log.d(TAG, "onChanged() called with: year = [" + year + "], month = [" + month + "], data = [" + data + "], hour = [" + hour + "], minute = [" + minute + "]");
			}
		});
	}


	@Override
	public void initData() {
		super.initData();
		// Without a user, the name, id and token rows are skipped, and studio and mUserId stay
		// null.
		UserBean userBean = MuMianApplication.getUserBean();
		if (userBean != null) {
			mUserId = userBean.getUserId();
			studio = userBean.getStudio();
		}
		// Read even when there is no user, so the IM row below is always added, possibly with a
		// null value.
		mImAccount = TIMManager.getInstance().getLoginUser();
		AppTestInfo info = new AppTestInfo();
		List<AppTestInfo.AppTestInfoItem> list = new ArrayList<>();
		info.setTitle("用户信息");
		info.setInfos(list);
		if (userBean != null) {
			list.add(createItem("用户姓名", userBean.getName()));
			list.add(createItem("用户id", userBean.getUserId()));
			list.add(createItem("用户token", userBean.getToken()));
		}
		if (studio != null) {
			list.add(createItem("当前工作室名称", studio.getName()));
			list.add(createItem("当前工作室Id", studio.getId()));
		}
		list.add(createItem("登录的im账号", mImAccount));
		// The user section is always first; the package section, if any, follows it.
		itemList.add(info);
		addPackConfig();
		mAdapter.notifyDataSetChanged();
	}

	private void addPackConfig() {
		// Only the first config is shown; an empty list adds no section.
		List<PackageConfig> configs = Cpa.getPackageConfigs().getConfigs();
		PackageConfig packageConfig = configs.isEmpty() ? null : configs.get(0);
		if (packageConfig != null) {
			AppTestInfo config = new AppTestInfo();
			List<AppTestInfo.AppTestInfoItem> packList = new ArrayList<>();
			config.setTitle("H5页面包");
			config.setInfos(packList);
			packList.add(createItem("identifier", packageConfig.getIdentifier()));
			packList.add(createItem("appId", packageConfig.getAppId()));
			packList.add(createItem("当前版本id", packageConfig.getPackageId()));
			packList.add(createItem("上个版本id", packageConfig.getOldPackageId()));
			packList.add(createItem("当前版本号", packageConfig.getVersion()));
			packList.add(createItem("路径：", Cpa.getPackPath(packageConfig.getIdentifier())));
			// Appends rather than replaces, so each call after a successful update adds another
			// package section below the earlier ones.
			itemList.add(config);
		}
	}

	private AppTestInfo.AppTestInfoItem createItem(String key, String value) {
		AppTestInfo.AppTestInfoItem item = new AppTestInfo.AppTestInfoItem();
		item.setKey(key);
		item.setValue(value);
		return item;
	}


	/**
	 * Each listed button reaches this method through AppTestInfoActivity_ViewBinding, which
	 * attaches a debounced click listener to it.
	 */
	@OnClick({
			R.id.btn_invite, R.id.btn_share_member, R.id.btn_withdraw,
			R.id.btn_liveness, R.id.btn_change_call_time, R.id.btn_check_update,
			R.id.btn_clear, R.id.btn_identity, R.id.btn_videocall,
			R.id.btn_redbag_invite, R.id.btn_aduiocall,
			R.id.btn_studio_recommend,R.id.btn_scheme})
	public void onClicked(View view) {
		switch (view.getId()) {
			case R.id.btn_invite:
				// A new dialog on each click; studio may be null if no user was logged in when
				// initData ran.
				StudioCardDialog dialog = new StudioCardDialog(this);
				dialog.setStudio(studio);
				dialog.setSinglePage(true);
				dialog.setQrCodeType(1);
				dialog.show();

				break;
			case R.id.btn_scheme:
				// Opens whichever activity handles this mumian URI; startActivity throws
				// ActivityNotFoundException if none matches.
				Uri uri = Uri.parse("mumian://com.evvivio.mumian/invite");
				Intent intent = new Intent(Intent.ACTION_VIEW,uri);
				startActivity(intent);
				break;
			case R.id.btn_share_member:
				startActivity(new Intent(this, ShareMemberActivity.class));
				break;
			case R.id.btn_withdraw:
				// Opens the ID-card verification H5 page with a fixed title through
				// UrlUtils.navigation.
				H5NavigatorParams.Config config = new H5NavigatorParams.Config();
				config.setTitle("提现身份确认");
				config.setUrlString(UrlUtils.idCardVerificatio());
				UrlUtils.navigation(config);
				break;
			case R.id.btn_liveness:
				H5NavigatorParams.Config config1 = new H5NavigatorParams.Config();
				config1.setTitle("实名认证");
				config1.setUrlString(UrlUtils.realNameVerification(true, true));
				UrlUtils.navigation(config1);
				break;
			case R.id.btn_change_call_time:
				// Reuses the single dialog built in initBodyUI.
				callTimeChangeDialog.show();
				callTimeChangeDialog.setTime(null);
				break;
			case R.id.btn_check_update:
				// The button stays disabled while the check runs. Only onNotUpdate, onFail,
				// onError and onUpdateSuccess enable it again.
				mBtnUpdate.setEnabled(false);
				msg("开始检查更新");
				Cpa.getPackageManager().checkUpdate(new OnCheckUpdateCallback() {
					@Override
					public void onNewVersion(String identifier, String appId, String oldVersion, String newVersion) {
						msg("检查到新版本：" + newVersion);
						msg("开始下载新版本");
					}

					@Override
					public void onNotUpdate(String identifier, String appId) {
						msg("当前已经是最新版本");
						mBtnUpdate.setEnabled(true);
					}

					@Override
					public void onFail(int code, String message) {
						msg("失败，code:" + code + ";msg:" + message);
						mBtnUpdate.setEnabled(true);
					}

					@Override
					public void onError(Exception exception, String message) {
						msg("异常:" + message);
						mBtnUpdate.setEnabled(true);
					}

					@Override
					public void onUpdateSuccess() {
						msg("更新完成");
						// Runs setup again before addPackConfig reads Cpa's configs, so the new
						// section reflects the state after setup.
						Cpa.getPackageManager().setup(getApplicationContext());
						addPackConfig();
						mAdapter.notifyDataSetChanged();
						mBtnUpdate.setEnabled(true);
					}

					@Override
					public void onProgress(String identifier, String versionName, float progress, long max) {
						// Throttled by msgU so the log gets only about one line per 0.1 of
						// progress.
						msgU(progress);
					}

					@Override
					public void onDownloadFinish() {
						msg("下载完成，开始解压");
					}
				});
				break;
			case R.id.btn_videocall:
				startVideoCall();
				break;
			case R.id.btn_redbag_invite:
				// Built fresh on each click; onInvite closes it, then shows the toasts and opens
				// the red-bag H5 page.
				RegisterRedBagDialog registerRedbagDialog = new RegisterRedBagDialog(this);
				registerRedbagDialog.setOnRedbagInviteListener(new RegisterRedBagDialog.OnRedbagInviteListener() {
					@Override
					public void onInvite(Dialog dialog) {
						ToastUtil.toastShortMessage("红包邀请");

						dialog.dismiss();

						showLongToast("领取成功");
						H5NavigatorParams.Config config = new H5NavigatorParams.Config();
						config.setUrlString(UrlUtils.getRegisterRedbag());
						UrlUtils.navigation(config);
					}
				});
				registerRedbagDialog.show();
				break;
			case R.id.btn_aduiocall:
				startAudioCall();
				break;
			case R.id.btn_identity:
				IdentifySelectDialog dialog1 = new IdentifySelectDialog(this);
				dialog1.show();
				break;
			case R.id.btn_studio_recommend:
				startActivity(new Intent(this,StudioRecommendActivity.class));
				break;

			case R.id.btn_clear:
				// Empties the log buffer and the text view; lastProgress is kept.
				sb.delete(0, sb.length());
				mTvLog.setText(sb);
				break;
		}
	}

	/**
	 * Progress value at the last logged line; it persists across update checks for the life of
	 * this activity instance.
	 */
	float lastProgress = 0;

	/**
	 * Logs only when progress has risen by at least 0.1 since the last logged value. For example,
	 * with lastProgress 0, a value of 0.05 is skipped; 0.12 is logged and becomes lastProgress;
	 * 0.2 is then skipped, since it is only 0.08 higher.
	 */
	private void msgU(float progress) {
		float progRes;
		if (progress - lastProgress >= 0.1f) {
			lastProgress = progRes = progress;
			msg("下载进度：" + progRes + "%");
		}
	}

	/**
	 * Log buffer shown in mTvLog, newest message first.
	 */
	StringBuilder sb = new StringBuilder();

	private void msg(String msg) {
		// Inserting at index 0 puts each new line above the older ones.
		sb.insert(0, msg + "\n");
		mTvLog.setText(sb);
	}

	public void startAudioCall() {
		// Without microphone permission it only logs and returns; no call is placed.
		if (!PermissionUtils.checkPermission(this, Manifest.permission.RECORD_AUDIO)) {
			TUIKitLog.i(TAG, "startAudioCall checkPermission failed");
			return;
		}
		List<UserModel> models = new ArrayList<>();
		UserModel userModel = new UserModel();
		// The callee id is the raw text of mEtCallUse; an empty field is passed on as an empty id.
		userModel.userId = mEtCallUse.getText().toString();
		userModel.userName = "对面大傻";
		// The signature comes from the TUIKit general config, not from the callee.
		userModel.userSig = TUIKitConfigs.getConfigs().getGeneralConfig().getUserSig();
		models.add(userModel);
		// Calls a single callee, the only entry in models.
		TRTCAudioCallActivity.startCallSomeone(this, models);
	}

	protected void startVideoCall() {
		// Needs both camera and microphone; if the camera check fails, the microphone is not
		// checked.
		if (!PermissionUtils.checkPermission(this, Manifest.permission.CAMERA)
				|| !PermissionUtils.checkPermission(this, Manifest.permission.RECORD_AUDIO)) {
			TUIKitLog.i(TAG, "startVideoCall checkPermission failed");
			return;
		}
		List<UserModel> models = new ArrayList<>();
		UserModel userModel = new UserModel();
		userModel.userId = mEtCallUse.getText().toString();
		userModel.userName = "对面二大傻";
		userModel.userSig = TUIKitConfigs.getConfigs().getGeneralConfig().getUserSig();
		models.add(userModel);
		TRTCVideoCallActivity.startCallSomeone(this, models);
	}


	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Only request code 11 is handled; other codes get just the super call.
		if (requestCode == 11) {
			if (resultCode == RESULT_OK) {
				// Code "0" gives state 1 with the pass-face data and a success message; any other
				// code gives state 0 with the message ErrCodeConst maps to that code.
				LivenessData livenessData = LivenessMgr.parseLiveness(data);
				LivenessCallbackData passFaceData = new LivenessCallbackData();
				passFaceData.setCode(livenessData.getCode());
				if ("0".equals(livenessData.getCode())) {
					passFaceData.setState(1);
					passFaceData.setData(livenessData.getPassFace());

					passFaceData.setMsg("成功");
				} else {
					passFaceData.setState(0);
					passFaceData.setMsg(ErrCodeConst.getLivenessMsgByCode(livenessData.getCode()));
				}
			} else if (resultCode == Activity.RESULT_CANCELED) {
				LivenessCallbackData passFaceData = new LivenessCallbackData();
				passFaceData.setState(0);
				passFaceData.setMsg("取消");
				passFaceData.setCode("1017");
			}
		}
	}

	@Override
	public int bodyLayoutId() {
		return R.layout.activity_test_info;
	}
}
