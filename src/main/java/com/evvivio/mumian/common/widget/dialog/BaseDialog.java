/*
 * Abstract base for the app's dialogs. Each constructor passes a theme to Dialog and then runs
 * init, which calls the subclass's initUI, sizes the window to 80% of screen width, centered, and
 * finally calls updateDialog. The one-argument constructor uses the DialogBgTran theme.
 */
package com.evvivio.mumian.common.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import com.obvetor.base.common.utils.ScreenUtil;
import com.evvivio.mumian.R;

public abstract class BaseDialog extends Dialog {

    public BaseDialog(Context context) {
        super(context, R.style.DialogBgTran);
        init(context);
    }

    public BaseDialog(Context context, int themeResId) {
        super(context, themeResId);
        init(context);
    }

    protected BaseDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        init(context);
    }

    // Builds the content, then sizes the window to 80% of the screen width, centered
    private void init(Context context) {
        initUI(context);

        Window window = getWindow();
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.width = (int) (ScreenUtil.getScreenWidth(context) * 0.8f);
        wl.gravity = Gravity.CENTER;
        window.setAttributes(wl);

        updateDialog();
    }

    /**
     * Empty by default; it runs last, so an override can replace the base window attributes.
     */
    protected void updateDialog(){

    }

    /**
     * Called from inside the super constructor, before subclass field initializers and constructor
     * bodies run, so any field it sets must not have an initializer.
     */
    protected abstract void initUI(Context context);
}
