/*
 * Draws the image clipped to a rounded rectangle or a circle and strokes a border along the same
 * path. onDraw rebuilds the path on every draw from the current size, padding, stroke width and
 * mode, so setOval and setBorder only store values and invalidate.
 */
package com.obvetor.base.common.widget.roundedvimage;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.evvivio.mumian.R;

/**
 * An ImageView that shows its image clipped to a rounded rectangle (riv_corner_radius) or, with
 * riv_oval, to the largest circle that fits, with an optional border along the edge
 * (riv_border_width, riv_border_color).
 */
public class RoundedImageView extends AppCompatImageView {

    /**
     * Reused on every draw so that onDraw allocates nothing.
     */
    private final Path clip = new Path();
    private final RectF bounds = new RectF();
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float cornerRadius;
    private boolean oval;

    public RoundedImageView(Context context) {
        this(context, null);
    }

    public RoundedImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundedImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        borderPaint.setStyle(Paint.Style.STROKE);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RoundedImageView, defStyleAttr, 0);
        cornerRadius = a.getDimension(R.styleable.RoundedImageView_riv_corner_radius, 0);
        oval = a.getBoolean(R.styleable.RoundedImageView_riv_oval, false);
        setBorder(a.getDimension(R.styleable.RoundedImageView_riv_border_width, 0),
                a.getColor(R.styleable.RoundedImageView_riv_border_color, 0xFF000000));
        a.recycle();
    }

    protected void setOval(boolean oval) {
        this.oval = oval;
        invalidate();
    }

    protected void setBorder(float width, int color) {
        borderPaint.setStrokeWidth(width);
        borderPaint.setColor(color);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // A stroke is centred on its path, so insetting by half its width keeps the border inside
        // the padding: width 4 insets 2 on each side.
        float inset = borderPaint.getStrokeWidth() / 2;
        bounds.set(getPaddingLeft() + inset, getPaddingTop() + inset,
                getWidth() - getPaddingRight() - inset, getHeight() - getPaddingBottom() - inset);
        if (oval) {
            // the largest circle centred in the view
            float r = Math.min(bounds.width(), bounds.height()) / 2;
            // Example: a padded area of 100 by 60 gives r = 30 and a 60 by 60 square centred in
            // the view.
            float cx = bounds.centerX();
            float cy = bounds.centerY();
            bounds.set(cx - r, cy - r, cx + r, cy + r);
        }
        // A corner radius of half the square's width makes the rounded rectangle a circle.
        float radius = oval ? bounds.width() / 2 : cornerRadius;
        clip.reset();
        clip.addRoundRect(bounds, radius, radius, Path.Direction.CW);
        // The clip applies only to the image; the border is drawn after the restore so its outer
        // half isn't cut off.
        int save = canvas.save();
        canvas.clipPath(clip);
        super.onDraw(canvas);
        canvas.restoreToCount(save);
        // A stroke width of 0 would draw a one-pixel hairline, so the border is skipped when no
        // width is set.
        if (borderPaint.getStrokeWidth() > 0) {
            canvas.drawPath(clip, borderPaint);
        }
    }
}
