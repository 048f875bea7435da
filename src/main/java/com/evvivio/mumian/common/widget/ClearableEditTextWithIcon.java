/*
 * Both icons are compound drawables. updateIcons runs once in the constructor and again after
 * every text change, so the right-hand clear icon exists exactly while the box has text. A touch
 * released over that icon's strip calls clear, and clear empties the text, which removes the icon
 * through the watcher, and then notifies the listener.
 */
package com.evvivio.mumian.common.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;

/**
 * A search box with a search icon before the text and, while there is text, a clear icon after
 * it. Tapping the clear icon (or calling clear()) empties the box and tells the listener.
 */
public class ClearableEditTextWithIcon extends AppCompatEditText {

    public interface OnClearClickListenr {
        void onClearClicked();
    }

    private Drawable mSearchIcon;
    private Drawable mClearIcon;
    private OnClearClickListenr mListener;

    public ClearableEditTextWithIcon(Context context) {
        this(context, null);
    }

    public ClearableEditTextWithIcon(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public ClearableEditTextWithIcon(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // This is 18 dp, for example 36 px on a density of 2. Bounds must be set because
        // setCompoundDrawables draws with each drawable's own bounds, and without bounds the icons
        // would not show. The icon-to-text gap is a third of that, 6 dp.
        int size = (int) (18 * getResources().getDisplayMetrics().density);
        mSearchIcon = ContextCompat.getDrawable(context, android.R.drawable.ic_menu_search);
        mSearchIcon.setBounds(0, 0, size, size);
        mClearIcon = ContextCompat.getDrawable(context, android.R.drawable.ic_menu_close_clear_cancel);
        mClearIcon.setBounds(0, 0, size, size);
        setCompoundDrawablePadding(size / 3);
        // Text given in XML is applied by the super constructor before the watcher exists, so this
        // first call shows the clear icon for it.
        updateIcons();
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                updateIcons();
            }
        });
    }

    private void updateIcons() {
        setCompoundDrawables(mSearchIcon, null, length() > 0 ? mClearIcon : null, null);
    }

    public void setOnClearClickListenr(OnClearClickListenr listener) {
        mListener = listener;
    }

    /**
     * Empties the box and tells the listener.
     */
    public void clear() {
        // setText("") fires afterTextChanged, which removes the clear icon before the listener
        // hears of the clear.
        setText("");
        if (mListener != null) {
            mListener.onClearClicked();
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The hit strip is from the right edge inside the padding back by the icon's width. For
        // example, a width of 300, right padding of 20 and an icon 36 wide accept x ≥ 244. Height
        // is not checked, and the drawable padding is not counted.
        if (event.getAction() == MotionEvent.ACTION_UP && length() > 0
                && event.getX() >= getWidth() - getPaddingRight() - mClearIcon.getBounds().width()) {
            clear();
            // Consuming the touch keeps the EditText from handling this release, such as moving
            // the cursor.
            return true;
        }
        return super.onTouchEvent(event);
    }
}
