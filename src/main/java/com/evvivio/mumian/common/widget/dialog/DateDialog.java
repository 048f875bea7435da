/*
 * Bottom-anchored dialog at full screen width with the slide-up window animation, showing
 * R.layout.dialog_date; it sets only the content and window layout and wires no views or
 * listeners.
 */
package com.evvivio.mumian.common.widget.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import com.obvetor.base.common.utils.ScreenUtil;
import com.evvivio.mumian.R;

public class DateDialog  extends BaseDialog{
    public DateDialog(Context context) {
        super(context);
    }

    @Override
    protected void updateDialog() {
        super.updateDialog();
        Window window = getWindow();
        WindowManager.LayoutParams wlp = window.getAttributes();
        wlp.width = ScreenUtil.getScreenWidth(getContext());

        wlp.gravity = Gravity.BOTTOM;
        window.setWindowAnimations(R.style.dialogWindowAnimButtomToTop);
        window.setAttributes(wlp);


    }

    @Override
    protected void initUI(Context context) {
        setContentView(R.layout.dialog_date);
    }
}
