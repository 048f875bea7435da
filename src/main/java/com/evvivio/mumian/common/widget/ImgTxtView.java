package com.evvivio.mumian.common.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evvivio.mumian.R;

/**
 * An image (itv_img) above a name (itv_name). Selecting the view selects both, so a state-list
 * image shows its selected state (e.g. the torch button when the light is on).
 */
public class ImgTxtView extends LinearLayout {

    public ImgTxtView(Context context) {
        this(context, null);
    }

    public ImgTxtView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        ImageView image = new ImageView(context);
        TextView name = new TextView(context);
        name.setTextColor(0xFFFFFFFF);
        name.setGravity(Gravity.CENTER);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ImgTxtView);
        image.setImageDrawable(a.getDrawable(R.styleable.ImgTxtView_itv_img));
        name.setText(a.getText(R.styleable.ImgTxtView_itv_name));
        a.recycle();
        addView(image, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        addView(name, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }
}
