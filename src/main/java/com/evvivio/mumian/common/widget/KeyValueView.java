/*
 * Shows a label beside a value in an inflated row. The value is either a read-only TextView or an
 * EditText, chosen once at construction by the editable attribute. The constructor copies styled
 * attributes into fields, then init applies them to the child views and attaches the row centered
 * at full width. getText and setValue check the same editable flag, so they always work on
 * whichever value view is visible. Text watchers attach to the EditText only.
 */
package com.evvivio.mumian.common.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obvetor.base.common.utils.ScreenUtil;
import com.evvivio.mumian.R;

public class KeyValueView extends FrameLayout {

    private View contentView;
    private TextView tvKey;
    private TextView tvValue;
    private EditText etValue;
    private ImageView ivArrow;
    private float mKeySize;
    private float mValueSize;
    private String mKey;
    private String mValue;
    private String mHint;
    private int mkeyColor;
    private int mValueColor;
    private int mHintColor;
    private boolean mIsShowArrow;
    private boolean mIsCanEdit;
    private boolean mIsBold;
    private boolean mIsKeyBold;

    public KeyValueView(@NonNull Context context) {
        this(context, null);

    }

    public KeyValueView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public KeyValueView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Attributes are read by raw position in the styleable array rather than by the generated
        // index constants, so each number below must match the compiled order of the declared
        // attributes.
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.KeyValueView, defStyleAttr, 0);
        mHint = array.getString(1);
        mKey = array.getString(5);
        mValue = array.getString(9);
        // The hint, key and value colors all read index 2 with the same default 0xff333333, so one
        // attribute sets all three.
        mHintColor = array.getInt(2, 0xff333333);
        mkeyColor = array.getInt(2, 0xff333333);
        mValueColor = array.getInt(2, 0xff333333);
        mIsShowArrow = array.getBoolean(4, false);
        mIsCanEdit = array.getBoolean(0, false);
        mIsBold = array.getBoolean(3, false);
        mIsKeyBold = array.getBoolean(8, false);
        // getDimension returns pixels, and the 13dp key and 15dp value defaults are converted to
        // pixels too.
        mKeySize = array.getDimension(6, ScreenUtil.dp2px(context, 13));
        mValueSize = array.getDimension(10, ScreenUtil.dp2px(context, 15));
        // Recycling before init is fine because every needed value has already been copied into a
        // field.
        array.recycle();
        init(context);
    }

    private void init(Context context) {
        LayoutInflater inflater = LayoutInflater.from(context);
        // Inflated without attaching so that addView below can give it MATCH_PARENT width,
        // WRAP_CONTENT height and centered gravity inside this FrameLayout.
        contentView = inflater.inflate(R.layout.view_key_value, this, false);
        tvKey = contentView.findViewById(R.id.tv_key);
        tvValue = contentView.findViewById(R.id.tv_value);
        etValue = contentView.findViewById(R.id.tv_value_et);
        ivArrow = contentView.findViewById(R.id.iv_arrow);
        // A hidden arrow is GONE, so it takes no space in the row.
        ivArrow.setVisibility(mIsShowArrow ? VISIBLE : GONE);

        tvKey.setTextColor(mkeyColor);
        tvValue.setTextColor(mValueColor);
        tvValue.setHintTextColor(mHintColor);
        etValue.setHintTextColor(mHintColor);

        // Both value views get the same hint, so it shows on whichever one stays visible.
        tvValue.setHint(mHint);
        etValue.setHint(mHint);

        tvKey.setText(mKey);

        // Sizes are already in pixels, so COMPLEX_UNIT_PX stops them from being scaled a second
        // time.
        tvKey.setTextSize(TypedValue.COMPLEX_UNIT_PX, mKeySize);
        tvValue.setTextSize(TypedValue.COMPLEX_UNIT_PX, mValueSize);
        etValue.setTextSize(TypedValue.COMPLEX_UNIT_PX, mValueSize);

        if (mIsBold) {
            etValue.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            tvValue.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        } else {
            etValue.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            tvValue.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        }


        if (mIsKeyBold) {
            tvKey.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        } else {
            tvKey.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        }

        // Exactly one value view is visible, and the flag that picks it never changes after
        // construction.
        if (mIsCanEdit) {
            etValue.setVisibility(VISIBLE);
            tvValue.setVisibility(GONE);
        } else {
            etValue.setVisibility(GONE);
            tvValue.setVisibility(VISIBLE);
        }
        LayoutParams param = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        param.gravity = Gravity.CENTER;
        addView(contentView, param);
    }

    /**
     * Reads from the value view picked by the editable flag; a view with no text set gives an
     * empty string.
     */
    public String getText() {
        if (mIsCanEdit) return etValue.getText().toString();
        return tvValue.getText().toString();
    }

    public void setKey(String key) {
        tvKey.setText(key);
    }

    /**
     * Writing to the EditText also fires any watcher added through addTextWatch.
     */
    public void setValue(String value) {
        if (mIsCanEdit) {
            etValue.setText(value);
        } else {
            tvValue.setText(value);
        }
    }

    public void canEdit(boolean isEdit) {
    }

    /**
     * Watchers see only edits to the EditText, which stays hidden when the view is not editable.
     */
    public void addTextWatch(TextWatcher watcher) {
        etValue.addTextChangedListener(watcher);
    }

}
