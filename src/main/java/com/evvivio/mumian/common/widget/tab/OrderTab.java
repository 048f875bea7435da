package com.evvivio.mumian.common.widget.tab;

import android.content.Context;
import android.util.AttributeSet;

import com.evvivio.mumian.common.widget.navbarlib.TextTab;

/**
 * A text tab of the order screen; the screen keeps the order counts in its own badge views.
 */
public class OrderTab extends TextTab {

    public OrderTab(Context context) {
        this(context, null);
    }

    public OrderTab(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
