/*
 * Draws a circular progress ring onto this view's SurfaceHolder from a background thread. The
 * constructor prepares two stroke paints of equal width, one for the full track and one for the
 * progress arc. surfaceCreated measures the ring from the view width and starts a DrawLoop, which
 * repeatedly clears the surface, draws the track and then draws an arc sized from progress.
 * setProgress only stores a clamped value, and the field is volatile so the draw thread sees
 * values written on another thread.
 */
package com.evvivio.mumian.common.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.SurfaceHolder;
import android.view.WindowManager;

import com.shumai.liveness.view.RoundProgressBar;
import com.evvivio.mumian.R;

public class TRoundProgressBar extends RoundProgressBar {
    private int halfWidth;
    private RectF roundRectF;

    private int roundRadius;

    SurfaceHolder surferHolder;
    int bgColor;
    float roundWidth;
    int roundColor;
    int progressColor;

    Paint circlePaint;
    Paint arcPaint;

    int maxProgress;
    private volatile int progress;

    public TRoundProgressBar(Context context) {
        this(context, null, 0);
    }

    public TRoundProgressBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TRoundProgressBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        //实例化holder
        surferHolder = getHolder();
        //添加回调
        surferHolder.addCallback(this);
        bgColor = getResources().getColor(R.color.htjc_main_bg);
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(dm);
        // The integer resource is treated as dp and multiplied by the screen density to get
        // pixels, so a value of 4 at density 2.0 gives an 8 px stroke for both paints.
        roundWidth = getResources().getInteger(R.integer.htjc_round_width) * dm.density;
        roundColor = getResources().getColor(R.color.htjc_round_color);
        progressColor = getResources().getColor(R.color.htjc_progress_color);
        circlePaint = new Paint();

        arcPaint = new Paint();

        // This is the ceiling setProgress clamps to and the divisor the draw loop uses to turn
        // progress into degrees.
        maxProgress = 400;
        bgColor = getResources().getColor(R.color.htjc_main_bg);
        circlePaint.setStyle(Paint.Style.STROKE);
        circlePaint.setStrokeWidth(roundWidth);
        circlePaint.setColor(roundColor);
        circlePaint.setAntiAlias(true);
        //进度条画笔配置
        arcPaint.setStyle(Paint.Style.STROKE);
        arcPaint.setStrokeWidth(roundWidth);
        arcPaint.setColor(progressColor);
        // Round caps make both ends of the progress arc rounded instead of square.
        arcPaint.setStrokeCap(Paint.Cap.ROUND);
        arcPaint.setAntiAlias(true);
    }


    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        setProgressRunnable(true);
        halfWidth = getWidth() / 2;
        // The radius is inset by half the stroke width so the stroke stays inside the view; for a
        // width of 200 and a stroke of 10, halfWidth is 100, the radius is 95 and the arc bounds
        // are 5 to 195 on each axis.
        roundRadius = (int) ((halfWidth) - roundWidth / 2.0f);
        // halfWidth is used for both x and y, so the arc bounds and the circle drawn in the loop
        // share the centre (halfWidth, halfWidth).
        roundRectF = new RectF(
                halfWidth - roundRadius,
                halfWidth - roundRadius,
                halfWidth + roundRadius,
                halfWidth + roundRadius);
        // A new drawing thread is started each time the surface is created.
        Thread p = new Thread(new DrawLoop(this));
        p.start();
    }

    /**
     * Draws frames until bar.a() returns false, reading the outer instance's paints, sizes and
     * progress directly on each frame.
     */
    class DrawLoop implements Runnable {
        private TRoundProgressBar bar;

        public DrawLoop(TRoundProgressBar roundBar) {
            bar = roundBar;
        }

        @Override
        public final void run() {
            // There is no sleep between iterations, so frames are drawn as fast as lockCanvas
            // hands out a canvas.
            while (bar.a()) {
                Canvas canvas = null;
                try {
                    // lockCanvas returns null when the surface is not ready; drawing on it then
                    // throws into the empty catch, and the finally block skips the unlock.
                    canvas = surferHolder.lockCanvas();
                    //Clear canvas的颜色
                    canvas.drawColor(bgColor);
                    //第一步：画底部的进度条
                    canvas.drawCircle(halfWidth, halfWidth, roundRadius, circlePaint);
                    //第二步，格局进度扫描角度，计算总的进度
                    int sweepAngle = 360 * (progress) / maxProgress;
                    //进度条
                    canvas.drawArc(roundRectF, -90, sweepAngle, false, arcPaint);
                } catch (Exception e) {
                } finally {
                    // Only a canvas that was actually locked is posted back.
                    if (canvas != null) {
                        try {
                            surferHolder.unlockCanvasAndPost(canvas);
                        } catch (Exception e) {
                        }
                    }
                }
            }
        }

    }

    @Override
    public int getProgress() {
        return progress;
    }

    @Override
    public void setProgress(int progress) {
        // Negative values are rejected, while values above maxProgress are clamped, so 500 is
        // stored as 400.
        if (progress < 0) {
            throw new IllegalArgumentException("progress not less than 0");
        }
        if (progress > maxProgress) {
            progress = maxProgress;
        }
        if (progress <= maxProgress) {
            this.progress = progress;
        }
    }
}
