package com.evvivio.mumian.common.widget.tab;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;

import com.evvivio.mumian.R;
import com.evvivio.mumian.common.widget.navbarlib.TextTab;

/**
 * A text tab of a list page (contacts, appointments). Its name comes from mt_tab_name and its
 * text size from mt_tab_size; a count is shown in its text, as the screens set it ("待通话(3)").
 */
public class MessageTab extends TextTab {

    public MessageTab(Context context) {
        this(context, null);
    }

    public MessageTab(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.MessageTab);
        CharSequence name = a.getText(R.styleable.MessageTab_mt_tab_name);
        if (name != null) {
            setText(name);
        }
        if (a.hasValue(R.styleable.MessageTab_mt_tab_size)) {
            setTextSize(TypedValue.COMPLEX_UNIT_PX, a.getDimension(R.styleable.MessageTab_mt_tab_size, getTextSize()));
        }
        a.recycle();
    }
}
