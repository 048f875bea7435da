/*
 * A plain text view styled in code with 16 dp above and below, 13 sp grey centred text and full
 * width. The caller sets its count text.
 */
package com.evvivio.mumian.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The last row of the contact list: one centred line such as "共12人".
 */
public class ContactFooterView extends AppCompatTextView {

    public ContactFooterView(Context context) {
        this(context, null);
    }

    public ContactFooterView(Context context, AttributeSet attrs) {
        super(context, attrs);
        int padding = (int) (16 * getResources().getDisplayMetrics().density);
        setPadding(0, padding, 0, padding);
        setGravity(Gravity.CENTER);
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        setTextColor(0xFF999999);
        // RecyclerView.LayoutParams are set here so the view can go straight into a RecyclerView
        // as an item at full width. Otherwise the layout manager's defaults would apply.
        setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }
}
