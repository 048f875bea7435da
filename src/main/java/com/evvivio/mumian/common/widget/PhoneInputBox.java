/*
 * Combines a NoSoftEditText, a delete button and a NumKeyboardLayout into a phone-number entry
 * box. Keypad digits go in at the cursor, and the keypad's onDelClicked callback reports the
 * current text through OnNumClickListenr.onComplete. The delete button removes text once per short
 * tap, or repeatedly while held. Holding works through Runnables posted on this view: first a
 * delay of duration, then one delete every 50ms until the finger lifts or the gesture is
 * cancelled.
 */
package com.evvivio.mumian.common.widget;

import android.content.Context;
import android.text.Editable;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.evvivio.mumian.R;
import com.evvivio.mumian.common.widget.numkeyboard.NumKeyboardLayout;
import com.evvivio.mumian.common.widget.numkeyboard.OnNumKeyboardListener;

/**
 * 手机号键盘输入框
 */
public class PhoneInputBox extends FrameLayout implements View.OnClickListener, OnNumKeyboardListener, View.OnTouchListener {
    /**
     * Optional; while it is null, onDelClicked does nothing.
     */
    private OnNumClickListenr onNumClickListenr;
    NoSoftEditText mTvPhoneInput;
    ImageView mIvDelete;
    TextView mTvHint;
    NumKeyboardLayout mLayoutNum;
    //上次触摸时间
    private long lastTouchTime;
    //间隔时间
    private long duration = 500;

    public PhoneInputBox(Context context) {
        super(context);
        init(context);
    }

    public PhoneInputBox(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public PhoneInputBox(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.layout_phone_input_box, PhoneInputBox.this, false);
        mTvPhoneInput = view.findViewById(R.id.tv_phone_input);
        mIvDelete = view.findViewById(R.id.iv_delete);
        mIvDelete.setOnClickListener(this);
        // onTouch returns true and so consumes every touch on the delete button. Taps therefore
        // delete through the ACTION_UP branch, and onClick runs only for clicks not delivered as
        // touches.
        mIvDelete.setOnTouchListener(this);
        mTvHint = view.findViewById(R.id.tv_hint);
        mLayoutNum = view.findViewById(R.id.layout_num);
        mLayoutNum.setOnNumKeyboardListener(this);
        addView(view);

    }

    @Override
    public void onClick(View v) {
        //  删除按钮
        if (v.getId() == R.id.iv_delete) {
            delete();
        }
    }

    @Override
    public void onNumClicked(View v, String number) {
        // Inserts at the selection start without removing a selected range. With "138" and the
        // cursor at 3, pressing 5 gives "1385".
        Editable editable = mTvPhoneInput.getText();
        int start = mTvPhoneInput.getSelectionStart();
        Log.d("PhoneInputBox", "append:selectionStart:" + start + ",selectionEnd:" + mTvPhoneInput.getSelectionEnd());
        editable.insert(start, number);  // 光标所在位置插入文字
    }


    /**
     * Focus must be allowed before requestFocus can succeed; the soft keyboard still stays hidden
     * because the input is a NoSoftEditText.
     */
    public void getFocus() {
        mTvPhoneInput.setFocusable(true);
        mTvPhoneInput.setFocusableInTouchMode(true);
        mTvPhoneInput.requestFocus();
    }

    @Override
    public void onDelClicked(View v) {
        // Passes the full current text to the listener without changing it.
        if (onNumClickListenr != null) {
            String num = mTvPhoneInput.getText().toString();
            onNumClickListenr.onComplete(num);
        }
    }

    public void setOnNumClickListenr(OnNumClickListenr onNumClickListenr) {
        this.onNumClickListenr = onNumClickListenr;
    }

    public interface OnNumClickListenr {
        void onComplete(String number);

    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        // Take a press at t=0, which posts pos for 500ms. If it is released at 300ms, pos is
        // removed and 300 <= 500 gives one delete. If it is held to 800ms, pos has already started
        // runDelete, which deletes at 550, 600 and so on; the release stops it, and since 800 >
        // 500 no extra delete happens.
        switch (motionEvent.getAction()) {
            case MotionEvent.ACTION_DOWN:
                Log.d("PhoneInputBox", "按下");
                lastTouchTime = System.currentTimeMillis();
                postDelayed(pos, duration);
                break;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                Log.d("PhoneInputBox", "抬起");
                long currentTime = System.currentTimeMillis();
                // Both pending callbacks are removed so that nothing keeps deleting after the
                // finger lifts. A cancelled short press still deletes once.
                removeCallbacks(pos);
                stopRunDelete();
                if (currentTime - lastTouchTime <= duration) {
                    delete();
                }
                break;
        }
        return true;
    }

    public CharSequence getNum() {
        return mTvPhoneInput.getText().toString();
    }

    /**
     * With no text left, the cursor can only sit at 0, so the next keypad digit starts a new
     * number.
     */
    public void reset() {
        mTvPhoneInput.setText("");
    }

    Runnable sinDelete = new Runnable() {
        @Override
        public void run() {
            delete();
        }
    };
    /**
     * Deletes once, then reposts itself after 50ms, and keeps doing so until stopRunDelete removes
     * it.
     */
    Runnable runDelete = new Runnable() {
        @Override
        public void run() {
            delete();
            runDelete();
        }
    };
    /**
     * Runs after the hold delay and starts the repeated deletion.
     */
    Runnable pos = new Runnable() {
        @Override
        public void run() {
            runDelete();
        }
    };

    private void stopRunDelete() {
        removeCallbacks(runDelete);
    }

    private void runDelete() {
        postDelayed(runDelete, 50);
    }

    /**
     * Removes the selected range if there is one, otherwise the one character before the cursor;
     * with the cursor at 0 nothing happens. For "1385" with the cursor at 4, it deletes from 3 to
     * 4 and leaves "138".
     */
    private void delete() {
        Editable editable = mTvPhoneInput.getText();
        int start = mTvPhoneInput.getSelectionStart();
        int end = mTvPhoneInput.getSelectionEnd();
        Log.d("PhoneInputBox", "delete:selectionStart:" + start + ",selectionEnd:" + end);
        //  删除
        if (end > 0) {
            if (end != start) {
                editable.delete(start, end);
            } else {
                editable.delete(end - 1, end);
            }
        }
    }
}
