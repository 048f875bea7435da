package com.obvetor.base.common.downtime;

import android.os.CountDownTimer;

/**
 * A restartable countdown that ticks once a second on the main thread and reports to its listener.
 */
public class DownTimer {

    private DownTimerListener listener;
    private CountDownTimer timer;

    public void setListener(DownTimerListener listener) {
        this.listener = listener;
    }

    /**
     * Starts counting down from millisInFuture; a countdown already running is stopped first.
     */
    public void startDown(long millisInFuture) {
        stopDown();
        timer = new CountDownTimer(millisInFuture, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                if (listener != null) {
                    listener.onTick(millisUntilFinished);
                }
            }

            @Override
            public void onFinish() {
                timer = null;
                if (listener != null) {
                    listener.onFinish();
                }
            }
        }.start();
    }

    /**
     * Stops the countdown without calling onFinish.
     */
    public void stopDown() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }
}
