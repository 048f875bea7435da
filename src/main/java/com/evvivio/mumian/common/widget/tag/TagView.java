package com.evvivio.mumian.common.widget.tag;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * One tag of a TagContainerLayout: a single line of text on a rounded background.
 */
public class TagView extends AppCompatTextView {

    /**
     * Reports the taps on the tags of a TagContainerLayout by their position in setTags' list.
     */
    public interface OnTagClickListener {
        void onTagClick(int position, String text);

        void onTagLongClick(int position, String text);

        void onTagCrossClick(int position);
    }

    public TagView(Context context, String text) {
        super(context);
        float density = getResources().getDisplayMetrics().density;
        int h = (int) (12 * density);
        int v = (int) (5 * density);
        setPadding(h, v, h, v);
        setGravity(Gravity.CENTER);
        setSingleLine(true);
        setEllipsize(TextUtils.TruncateAt.END);
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        setTextColor(0xFF666666);
        GradientDrawable background = new GradientDrawable();
        background.setColor(0xFFF5F5F5);
        background.setCornerRadius(15 * density);
        setBackground(background);
        setText(text);
    }
}
