/*
 * Password input built as a FrameLayout that holds an EditText, with an eye icon pinned to its
 * right edge. The constructors read styled attributes into fields, init() builds and lays out both
 * children from them, and reset() applies the current passwordVisible flag to both the icon and
 * the input type. Each click on the icon flips that flag and runs reset() again. getText and
 * addTextChangedListener pass straight through to the inner EditText.
 */
package com.evvivio.mumian.common.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.text.method.DigitsKeyListener;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.obvetor.base.common.utils.ScreenUtil;
import com.evvivio.mumian.R;

/**
 * 密码控件，内置隐藏显示按钮
 */
public class PwdEditText extends FrameLayout implements View.OnClickListener {
    private EditText editText;
    private ImageView showView;
    private String inputText;
    private int hintColor;
    private int textColor;
    private float textSize;
    private int paddingLeft;
    private int paddingRight;
    private int paddingTop;
    private int paddingBottom;
    private int imeOptions;
    /**
     * False means the text is masked; it starts false, so the field first appears as a hidden
     * password.
     */
    private boolean passwordVisible;

    /**
     * Passes no attributes, so the fallback values of the attribute-reading constructor apply: no
     * hint, zero padding, 16 px text size and colour 0xFF333333.
     */
    public PwdEditText(Context context) {
        this(context, null);
    }

    public PwdEditText(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PwdEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Attributes are read by position in R.styleable.PwdEditText, so each index here must
        // match that array's order; the hint colour uses the same fallback as the text colour.
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.PwdEditText, defStyleAttr, 0);
        inputText = array.getString(1);
        hintColor = array.getColor(0, 0xFF333333);
        textColor = array.getColor(7, 0xFF333333);
        // The size is kept in pixels and later applied with COMPLEX_UNIT_PX, so the fallback of 16
        // means 16 px, not 16 sp.
        textSize = array.getDimensionPixelOffset(8, 16);
        paddingLeft = array.getDimensionPixelSize(4, 0);
        paddingRight = array.getDimensionPixelSize(5, 0);
        paddingTop = array.getDimensionPixelSize(6, 0);
        paddingBottom = array.getDimensionPixelSize(3, 0);
        imeOptions = array.getInt(2, 0);
        array.recycle();
        init();
    }

    private void init() {
        editText = new EditText(getContext());
        showView = new ImageView(getContext());
        editText.setBackground(null);
        editText.setHint(inputText);
        editText.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
        editText.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        editText.setTextColor(textColor);
        editText.setHintTextColor(hintColor);
        editText.setSingleLine(true);
        // Zero, the fallback, leaves the EditText's own IME options in place.
        if (imeOptions > 0) {
            editText.setImeOptions(imeOptions);
        }
        // As an input filter, the listener drops any typed or pasted character other than ASCII
        // letters, digits, '@' and '.'.
        editText.setFilters(new InputFilter[]{DigitsKeyListener.getInstance("0123456789abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ@.")});
        showView.setImageResource(R.drawable.icon_global_eye_invisible);

        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        params.leftMargin = 0;
        params.gravity = Gravity.CENTER_VERTICAL | Gravity.LEFT;
        addView(editText, params);

        LayoutParams params2 = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        params2.rightMargin = ScreenUtil.dp2px(getContext(), 10);
        // The vertical padding is 10 raw pixels, while the right margin above is 10 dp converted
        // to pixels.
        showView.setPadding(0, 10, 0, 10);
        params2.gravity = Gravity.CENTER_VERTICAL | Gravity.RIGHT;
        addView(showView, params2);

        showView.setOnClickListener(PwdEditText.this);
        reset();
    }

    @Override
    public void onClick(View v) {
        passwordVisible = !passwordVisible;
        reset();
    }

    private void reset() {
        editText.getSelectionStart();
        // The cursor position is read before the input type changes, so it can be put back
        // afterwards.
        int selectionEnd = editText.getSelectionEnd();

        if (!passwordVisible) {
            showView.setImageResource(R.drawable.icon_global_eye_visible);
            editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        } else {
            showView.setImageResource(R.drawable.icon_global_eye_invisible);
            editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
        }

        int length = editText.getText().length();
        // The saved position is clamped to the current text length before it is restored; for
        // example, a saved 8 with 5 characters of text puts the cursor at 5.
        if (selectionEnd <= length) {
            editText.setSelection(selectionEnd);
        } else {
            editText.setSelection(length);
        }
    }

    public Editable getText() {
        return editText.getText();
    }

    public void addTextChangedListener(TextWatcher watcher) {
        editText.addTextChangedListener(watcher);
    }
}
