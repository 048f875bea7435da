package com.shumai.liveness.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

/**
 * Stands in for the Shumai liveness check's RoundProgressBar: a surface that a subclass draws a
 * progress ring on from its own thread, which loops while a() is true. The flag is set by
 * setProgressRunnable, on when the surface is created and off when it is destroyed.
 */
public class RoundProgressBar extends SurfaceView implements SurfaceHolder.Callback {
    private volatile boolean running;
    private int progress;

    public RoundProgressBar(Context context) {
        super(context);
    }

    public RoundProgressBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /** Whether the draw loop should go on. */
    public boolean a() {
        return running;
    }

    public void setProgressRunnable(boolean running) {
        this.running = running;
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        setProgressRunnable(true);
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        setProgressRunnable(false);
    }
}
