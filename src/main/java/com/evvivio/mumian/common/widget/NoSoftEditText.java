/*
 * An AppCompatEditText that keeps focus and cursor but does not open the soft keyboard when
 * focused. Every constructor applies this after the superclass has finished.
 */
package com.evvivio.mumian.common.widget;

import android.content.Context;
import android.os.Build;
import android.text.InputType;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import java.lang.reflect.Method;

public class NoSoftEditText extends AppCompatEditText {

    public NoSoftEditText(Context context) {
        super(context);
        hideSoftInputOnFocus();
    }

    public NoSoftEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        hideSoftInputOnFocus();
    }

    public NoSoftEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        hideSoftInputOnFocus();
    }

    //隐藏输入法
    private void hideSoftInputOnFocus() {
        // On API 10 and below the input type is cleared instead, so the field takes no keyboard
        // input.
        if (Build.VERSION.SDK_INT <= 10) {
            setInputType(InputType.TYPE_NULL);
        } else {

            try {
                // setShowSoftInputOnFocus is looked up by reflection with a boolean parameter and
                // invoked with false. If the lookup or the call throws, the stack trace is printed
                // and the field keeps its default keyboard behavior.
                Method method = AppCompatEditText.class.getMethod("setShowSoftInputOnFocus", new Class[]{Boolean.TYPE});
                method.setAccessible(true);
                method.invoke(this, new Object[]{Boolean.valueOf(false)});
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
