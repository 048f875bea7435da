/*
 * A TextView tab that maps selected and unselected onto the view's own selected state. Selector
 * drawables or colour state lists in its style can then react to the change.
 */
package com.evvivio.mumian.common.widget.navbarlib;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class TextTab extends TextView implements IFtTab {
    public TextTab(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public TextTab(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TextTab(Context context) {
        super(context);
    }

    @Override
    public void selected() {
        this.setSelected(true);
    }

    @Override
    public void unselected() {
        this.setSelected(false);
    }

    @Override
    public void anim() {

    }

    @Override
    public void endanim() {

    }
}
