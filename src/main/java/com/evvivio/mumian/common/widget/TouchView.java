/*
 * Calls a listener once five finger releases land within two seconds of the first one.
 * onTouchEvent counts ACTION_UP events; the first release starts a timer that clears the count and
 * flag after TOUCH_DURATION, and reaching TOUCH_TIME calls the listener and clears them at once.
 * The Handler binds to the looper of the thread that builds the view, normally the UI thread that
 * also delivers touch events.
 */
package com.evvivio.mumian.common.widget;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * 点击连续五次有效
 */
public class TouchView extends View {

    private final int TOUCH_TIME = 5;
    private final long TOUCH_DURATION = 2000;
    private boolean isTouch = false;
    private int touch_time = 0;
    private Handler handler = new Handler();

    private OnTouchFinishListener onTouchFinishListener;



    public TouchView(Context context) {
        super(context);
    }

    public TouchView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TouchView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getAction();
        if (action == MotionEvent.ACTION_UP) {
            // The window starts at the first release: releases at 0, 0.4, 0.8, 1.2 and 1.6 s make
            // the fifth count trigger the listener at 1.6 s, but with only four by 2.0 s the timer
            // resets the count to 0.
            if (!isTouch) {
                isTouch = true;
                touch_time++;
                timer();
            } else {
                touch_time++;
                if (touch_time >= TOUCH_TIME) {
                    if (onTouchFinishListener != null) {
                        onTouchFinishListener.onTouch();
                    }
                    touch_time = 0;
                    isTouch = false;
                }
            }
        }
        // Every action is consumed, including ACTION_DOWN, which is what lets the later ACTION_UP
        // of the same gesture reach this view.
        return true;
    }

    private void timer() {
        // Pending resets are dropped first so only one timer runs at a time.
        handler.removeCallbacksAndMessages(null);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                touch_time = 0;
                isTouch = false;
            }
        }, TOUCH_DURATION);
    }

    public void setOnTouchFinishListener(OnTouchFinishListener onTouchFinishListener) {
        this.onTouchFinishListener = onTouchFinishListener;
    }

    public interface OnTouchFinishListener {
        void onTouch();
    }
}
