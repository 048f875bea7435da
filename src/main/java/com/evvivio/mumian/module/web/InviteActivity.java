/*
 * Opens QRCodeScanActivity as soon as initData runs and then finishes itself, so it only hands off
 * to the scanner.
 */
package com.evvivio.mumian.module.web;

import android.content.Intent;

import com.evvivio.mumian.app.AbsActivity;
import com.evvivio.mumian.module.main.qrcode.QRCodeScanActivity;

public class InviteActivity extends AbsActivity {

	@Override
	public void initData() {
		super.initData();
		Intent intent = new Intent(this, QRCodeScanActivity.class);
		startActivity(intent);
		finish();
	}

	@Override
	public int contentLayoutId() {
		return 0;
	}
}
