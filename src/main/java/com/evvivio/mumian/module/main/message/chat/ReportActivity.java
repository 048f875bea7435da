/*
 * Activity whose body is the report layout, placed inside AbsTitleActivity's titled frame.
 */
package com.evvivio.mumian.module.main.message.chat;

import com.evvivio.mumian.R;
import com.evvivio.mumian.app.AbsTitleActivity;

public class ReportActivity extends AbsTitleActivity {

    @Override
    public int bodyLayoutId() {
        return R.layout.activity_report;
    }
}
