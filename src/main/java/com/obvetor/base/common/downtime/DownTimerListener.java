package com.obvetor.base.common.downtime;

/**
 * Receives a DownTimer's ticks, once a second, and its end.
 */
public interface DownTimerListener {
    void onTick(long millisUntilFinished);

    void onFinish();
}
