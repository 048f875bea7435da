/*
 * Draws a vertical A–Z index bar with a pill background at the right edge of the view and turns
 * touches on it into letter selections. onMeasure fixes the bar rectangle, and the drawing and
 * touch code divide it into equal slots, one per letter. A touch maps its y to a slot index. A
 * down press starts an animator that slides a hint circle or square in from the right, and once
 * the ratio reaches 1 the pending index becomes the selection. Moves update the selection directly
 * and notify the listener. Up or cancel animates the hint toward hidden and clears the selection.
 */
package com.evvivio.mumian.common.widget.azlist;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.graphics.RectF;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import com.evvivio.mumian.R;

public class AZSideBarView extends View {
    /**
     * 侧边栏背景
     */
    private int mBackgroundColor;
    /**
     * 侧边栏描边颜色
     */
    private int mStrokeColor;
    /**
     * 普通字母颜色
     */
    private int mTextColor;
    /**
     * 普通字母字体大小
     */
    private int mTextSize;
    /**
     * 选中字母颜色
     */
    private int mSelectTextColor;
    /**
     * 选中字母字体大小
     */
    private int mSelectTextSize;
    /**
     * 提示字母颜色
     */
    private int mHintTextColor;
    /**
     * 提示字母字体大小
     */
    private int mHintTextSize;
    /**
     * 提示圆圈半径
     */
    private int mHintCircleRadius;
    /**
     * 提示圆圈颜色
     */
    private int mHintCircleColor;
    /**
     * 提示圆圈形状
     */
    private int mHintShape;
    /**
     * 字母内容padding
     */
    private int mContentPadding;
    /**
     * 侧边栏和View间隔
     */
    private int mBarPadding;
    /**
     * 侧边栏宽度, 默认为字体的两倍宽
     */
    private int mBarWidth;
    /**
     * 所有字母列表
     */
    private String[] mLetters = {"#", "A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K",
            "L", "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z"};
    /**
     * 画笔
     */
    private Paint mPaint;
    /**
     * 文字画笔
     */
    private TextPaint mTextPaint;
    /**
     * 侧边栏字母框
     */
    private RectF mSlideBarRect;
    /**
     * Receives the letter of each newly selected slot, from both touch moves and the animator
     * callback; it may be null.
     */
    private OnLetterChangeListener mListener;
    /**
     * Created on first use and reused; startAnimator cancels it and replaces its listeners before
     * each run.
     */
    private ValueAnimator mRatioAnimator;
    private int mTouchY;
    /**
     * Index into mLetters of the highlighted letter, or -1 for none; it drives drawSelect and the
     * hint text.
     */
    private int mSelect;
    /**
     * Slide position of the hint, from 0 (parked just off the right edge) to 1 (centred in the
     * view).
     */
    private float mAnimationRatio;
    /**
     * mSelect as it was when the current touch event began, compared with mNewSelect so the
     * listener fires only on a change.
     */
    private int mPreSelect;
    /**
     * Slot index under the latest touch; it can fall outside 0..26 when the finger is above or
     * below the bar.
     */
    private int mNewSelect;

    public AZSideBarView(Context context) {
        this(context, null);
    }

    public AZSideBarView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AZSideBarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttribute(attrs, defStyleAttr);
        initData();
    }

    /**
     * 获取自定义属性
     */
    private void initAttribute(AttributeSet attrs, int defStyleAttr) {
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.AZSideBarView, defStyleAttr, 0);
        mBackgroundColor = typedArray.getColor(0, Color.parseColor("#00000000"));
        mStrokeColor = typedArray.getColor(11, Color.parseColor("#00000000"));
        mTextColor = typedArray.getColor(12, Color.parseColor("#969696"));
        // getDimensionPixelOffset truncates to whole pixels; the default is 10sp converted with
        // the display's scaled density.
        mTextSize = typedArray.getDimensionPixelOffset(13, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 10, getResources().getDisplayMetrics()));
        mSelectTextColor = typedArray.getColor(9, Color.parseColor("#FF0000"));
        mSelectTextSize = typedArray.getDimensionPixelOffset(10, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 10, getResources().getDisplayMetrics()));
        mHintTextColor = typedArray.getColor(7, Color.parseColor("#FFFFFF"));
        mHintTextSize = typedArray.getDimensionPixelOffset(8, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16, getResources().getDisplayMetrics()));
        mHintCircleRadius = typedArray.getDimensionPixelOffset(5, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24, getResources().getDisplayMetrics()));
        mHintCircleColor = typedArray.getColor(4, Color.parseColor("#bef9b81b"));
        mHintShape = typedArray.getInteger(6, 0);
        mContentPadding = typedArray.getDimensionPixelOffset(3, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2, getResources().getDisplayMetrics()));
        mBarPadding = typedArray.getDimensionPixelOffset(1, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 6, getResources().getDisplayMetrics()));
        mBarWidth = typedArray.getDimensionPixelOffset(2, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 0, getResources().getDisplayMetrics()));
        // A width of 0 means derive it from the letter size, e.g. 10sp at scaled density 3 gives
        // 30px text and a 60px bar.
        if (mBarWidth == 0) {
            mBarWidth = mTextSize * 2;
        }
        typedArray.recycle();
    }

    /**
     * 初始化数据
     */
    private void initData() {
        mTextPaint = new TextPaint();
        mPaint = new Paint();
        mPaint.setAntiAlias(true);
        mSelect = -1;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The rect is allocated once and reset on every measure pass, so it tracks size changes.
        if (mSlideBarRect == null) {
            mSlideBarRect = new RectF();
        }
        //侧边栏长方形
        float left = getMeasuredWidth() - mBarWidth - mBarPadding;
        float top = mBarPadding;
        float right = getMeasuredWidth() - mBarPadding;
        float bottom = getMeasuredHeight() - mBarPadding;
        mSlideBarRect.set(left, top, right, bottom);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        //画出字母列表
        drawLetters(canvas);
        //画出提示
        drawHint(canvas);
        //画出选中的字母列表
        drawSelect(canvas);
    }

    /**
     * 画字母
     *
     * @param canvas
     */
    private void drawLetters(Canvas canvas) {
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setColor(mBackgroundColor);
        //画出长方形，并且高低圆角
        canvas.drawRoundRect(mSlideBarRect, mBarWidth / 2f, mBarWidth / 2f, mPaint);
        // The same paint is reused, so the style must switch to STROKE before the outline is drawn
        // over the fill.
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setColor(mStrokeColor);
        //画出描边
        canvas.drawRoundRect(mSlideBarRect, mBarWidth / 2f, mBarWidth / 2f, mPaint);
        // Each letter gets an equal share of the bar height minus top and bottom content padding,
        // e.g. (500 - 2*2) / 27 ≈ 18.37px per letter.
        float itemHeight = (mSlideBarRect.bottom - mSlideBarRect.top - mContentPadding * 2) / mLetters.length;
        //依次画字母
        for (int i = 0; i < mLetters.length; i++) {
            //字母居中
            float baseLine = TextDrawUtils.getTextBaseLineByCenter(mSlideBarRect.top + mContentPadding + i * itemHeight + itemHeight / 2, mTextPaint, mTextSize);
            mTextPaint.setColor(mTextColor);
            mTextPaint.setTextSize(mTextSize);
            mTextPaint.setTextAlign(Paint.Align.CENTER);
            float x = mSlideBarRect.left + (mSlideBarRect.right - mSlideBarRect.left) / 2f;
            //边缘模糊
            canvas.drawText(mLetters[i], x, baseLine, mTextPaint);
            PaintFlagsDrawFilter paintFlagsDrawFilter = new PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
            // The draw filter stays on the canvas and affects the drawing that follows it.
            canvas.setDrawFilter(paintFlagsDrawFilter);
        }
    }


    /**
     * 画选中的字母
     *
     * @param canvas
     */
    private void drawSelect(Canvas canvas) {
        // Drawn after the full letter list, so the selected letter is painted over its normal copy
        // in the select color and size.
        if (mSelect != -1) {
            mTextPaint.setColor(mSelectTextColor);
            mTextPaint.setTextSize(mSelectTextSize);
            mTextPaint.setTextAlign(Paint.Align.CENTER);
            float itemHeight = (mSlideBarRect.bottom - mSlideBarRect.top - mContentPadding * 2) / mLetters.length;
            float baseLine = TextDrawUtils.getTextBaseLineByCenter(mSlideBarRect.top + mContentPadding + mSelect * itemHeight + itemHeight / 2, mTextPaint, mSelectTextSize);
            float x = mSlideBarRect.left + (mSlideBarRect.right - mSlideBarRect.left) / 2f;
            //边缘模糊
            canvas.drawText(mLetters[mSelect], x, baseLine, mTextPaint);
            PaintFlagsDrawFilter paintFlagsDrawFilter = new PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
            canvas.setDrawFilter(paintFlagsDrawFilter);
        }
    }

    /**
     * The loop does not stop at the first match, so a later matching letter overrides an earlier
     * one. If nothing matches, mSelect keeps its old value. select must be non-null, since
     * startsWith is called on it. For example, "Beijing" selects index 2, "B".
     */
    public void setSelect(String select) {
        for (int i = 0; i < mLetters.length; i++) {
            if (select.startsWith(mLetters[i])) {
                mSelect = i;
            }
        }
        invalidate();
    }

    /**
     * 画提示
     *
     * @param canvas
     */
    private void drawHint(Canvas canvas) {
        //在View垂直居中处显示提示，触摸时按动画比例从右侧滑入
        float circleX = getMeasuredWidth() + mHintCircleRadius - (-getMeasuredWidth() / 2 + (getMeasuredWidth()) + mHintCircleRadius) * mAnimationRatio;
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setColor(mHintCircleColor);
        // Shape 0 draws a circle; any other value draws a square whose side is twice the radius.
        if (mHintShape == 0) {
            //画出圆圈
            canvas.drawCircle(circleX, getMeasuredHeight() / 2.0f, mHintCircleRadius, mPaint);
        } else {
            canvas.drawRect(circleX - mHintCircleRadius, getMeasuredHeight() / 2.0f - mHintCircleRadius, circleX + mHintCircleRadius, getMeasuredHeight() / 2.0f + mHintCircleRadius, mPaint);
        }
        // The hint letter is shown only while a letter is selected, so lifting the finger leaves
        // just the sliding shape.
        int select = mSelect;
        if (select != -1) {
            String hintText = mLetters[select];
            float baseLine = TextDrawUtils.getTextBaseLineByCenter(getMeasuredHeight() / 2.0f, mTextPaint, mHintTextSize);
            mTextPaint.setColor(mHintTextColor);
            mTextPaint.setTextSize(mHintTextSize);
            mTextPaint.setTextAlign(Paint.Align.CENTER);
            //hint居中
            canvas.drawText(hintText, circleX, baseLine, mTextPaint);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        float y = event.getY();
        float x = event.getX();
        mPreSelect = mSelect;
        // The slot index uses y measured from the view's top over the bar height. For a 488px-tall
        // bar, y = 250 gives 250/488*27 ≈ 13.8, which is index 13, "M".
        mNewSelect = (int) (y / (mSlideBarRect.bottom - mSlideBarRect.top) * mLetters.length);
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Returning false on a down press outside the bar lets the touch go elsewhere, and
                // the view receives no more events of that gesture.
                if (x < mSlideBarRect.left) {
                    return false;
                }
                if (y < mSlideBarRect.top || y > mSlideBarRect.bottom) {
                    return false;
                }
                mTouchY = (int) y;
                // The down press does not set mSelect itself; the animator commits mNewSelect when
                // its ratio reaches 1.
                startAnimator(1);
                break;
            case MotionEvent.ACTION_MOVE:
                mTouchY = (int) y;
                // Out-of-range indices from dragging past the bar ends are ignored, so the last
                // valid letter stays selected.
                if (mPreSelect != mNewSelect && mNewSelect >= 0 && mNewSelect < mLetters.length) {
                    mSelect = mNewSelect;
                    if (mListener != null) {
                        mListener.onLetterChange(mLetters[mNewSelect]);
                    }
                }
                invalidate();
                //实时显示
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                //圆圈消失 恢复初始
                startAnimator(0);
                // Clearing the selection removes the highlight and hint letter on the next redraw,
                // while the animator moves the shape toward ratio 0.
                mSelect = -1;
                break;
        }
        // Every other path consumes the event, so the whole gesture stays with this view.
        return true;
    }

    private void startAnimator(float ratio) {
        if (mRatioAnimator == null) {
            mRatioAnimator = new ValueAnimator();
        }
        // Cancelling first and removing old update listeners keeps a single callback writing
        // mAnimationRatio when a new press or release arrives mid-animation.
        mRatioAnimator.cancel();
        mRatioAnimator.setFloatValues(ratio);
        mRatioAnimator.removeAllUpdateListeners();
        mRatioAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                mAnimationRatio = (float) animation.getAnimatedValue();
                // Selection is committed only on the exact final value 1, which applies to the
                // down press; a release animates toward 0 and never reaches this branch.
                if (mAnimationRatio == 1) {
                    if (mPreSelect != mNewSelect && mNewSelect >= 0 && mNewSelect < mLetters.length) {
                        mSelect = mNewSelect;
                        if (mListener != null) {
                            mListener.onLetterChange(mLetters[mNewSelect]);
                        }
                    }
                }
                invalidate();
            }
        });
        mRatioAnimator.start();
    }

    public void setOnLetterChangeListener(OnLetterChangeListener listener) {
        mListener = listener;
    }

    public interface OnLetterChangeListener {
        void onLetterChange(String letter);
    }

}
