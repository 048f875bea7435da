package com.obvetor.base;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evvivio.mumian.R;

/**
 * An activity with a title bar (left icon, title, right icon and text) over the subclass's body.
 * Its content is base_title_activity; initUI runs updateTitleUI, inflates bodyLayoutId into the
 * body, then runs beforeInBodyUI and initBodyUI. The title text follows setTitle and setTitleColor.
 */
public abstract class RxBaseTitleActivity extends RxBaseActivity {

    private RelativeLayout mLayoutFrame;
    private View mLayoutTitleBar;
    private FrameLayout mLayoutTitle;
    private TextView mTvTitle;
    private ImageView mIvLeft;
    private FrameLayout mLayoutRight;
    private ImageView mIvRight;
    private TextView mTvRight;
    private View mVShadow;
    private FrameLayout mLayoutBody;
    private View mTitleCustomView;
    private View mRightCustomView;
    private boolean mBodyFloat;
    private boolean mClipWhileFloat = true;

    /**
     * The body layout, inflated into the frame under the title bar.
     */
    public abstract int bodyLayoutId();

    @Override
    public int contentLayoutId() {
        return R.layout.base_title_activity;
    }

    @Override
    public void initUI() {
        super.initUI();
        mLayoutFrame = findViewById(R.id.base_layout_frame);
        mLayoutTitleBar = findViewById(R.id.base_layout_title_bar);
        mLayoutTitle = findViewById(R.id.base_layout_title);
        mTvTitle = findViewById(R.id.base_tv_title);
        mIvLeft = findViewById(R.id.base_iv_left);
        mLayoutRight = findViewById(R.id.base_layout_right);
        mIvRight = findViewById(R.id.base_iv_right);
        mTvRight = findViewById(R.id.base_tv_right);
        mVShadow = findViewById(R.id.base_v_shadow);
        mLayoutBody = findViewById(R.id.base_layout_body);
        mTvTitle.setText(getTitle());
        updateTitleUI();
        getLayoutInflater().inflate(bodyLayoutId(), mLayoutBody, true);
        beforeInBodyUI();
        initBodyUI();
    }

    /**
     * Styles the title bar; runs before the body is inflated.
     */
    protected void updateTitleUI() {
    }

    /**
     * Runs right after the body is inflated, before initBodyUI.
     */
    public void beforeInBodyUI() {
    }

    protected void initBodyUI() {
    }

    @Override
    protected void onTitleChanged(CharSequence title, int color) {
        super.onTitleChanged(title, color);
        if (mTvTitle != null) {
            mTvTitle.setText(title);
            if (color != 0) {
                mTvTitle.setTextColor(color);
            }
        }
    }

    public void setTitleSize(float sp) {
        mTvTitle.setTextSize(sp);
    }

    /**
     * Puts a view in the title's place; the title text is hidden.
     */
    public void setTitleCustomView(View view, ViewGroup.LayoutParams params) {
        if (mTitleCustomView != null) {
            mLayoutTitle.removeView(mTitleCustomView);
        }
        mTitleCustomView = view;
        mTvTitle.setVisibility(View.GONE);
        mLayoutTitle.addView(view, params);
    }

    public void setTitleBackgroundColor(int color) {
        mLayoutTitleBar.setBackgroundColor(color);
    }

    public void setFrameBackgroundColor(int color) {
        mLayoutFrame.setBackgroundColor(color);
    }

    public void setFrameBackground(int resId) {
        mLayoutFrame.setBackgroundResource(resId);
    }

    public void setShadowVisibility(int visibility) {
        mVShadow.setVisibility(visibility);
    }

    public void setLeft(int iconResId, View.OnClickListener listener) {
        setLeftIcon(iconResId);
        mIvLeft.setOnClickListener(listener);
    }

    public void setLeftIcon(int iconResId) {
        mIvLeft.setImageResource(iconResId);
        mIvLeft.setVisibility(View.VISIBLE);
    }

    public void setRight(int iconResId, View.OnClickListener listener) {
        mIvRight.setImageResource(iconResId);
        mIvRight.setOnClickListener(listener);
        mIvRight.setVisibility(View.VISIBLE);
    }

    public void setRightText(CharSequence text, View.OnClickListener listener) {
        mTvRight.setText(text);
        mTvRight.setOnClickListener(listener);
        mTvRight.setVisibility(View.VISIBLE);
    }

    public void setRightTextSize(int unit, float size) {
        mTvRight.setTextSize(unit, size);
    }

    public void setRightTextColor(int color) {
        mTvRight.setTextColor(color);
    }

    public void setRightTextVisibility(int visibility) {
        mTvRight.setVisibility(visibility);
    }

    public void setRightIconVisibility(int visibility) {
        mIvRight.setVisibility(visibility);
    }

    /**
     * Adds a view to the right of the title bar, replacing the one set before.
     */
    public void setRightCustomView(View view, ViewGroup.LayoutParams params) {
        if (mRightCustomView != null) {
            mLayoutRight.removeView(mRightCustomView);
        }
        mRightCustomView = view;
        mLayoutRight.addView(view, params);
    }

    /**
     * With true the body starts at the title bar's top, so the title bar floats over it; with false
     * it starts below the title bar.
     */
    public void bodyAlignTitleTop(boolean alignTop) {
        mBodyFloat = alignTop;
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) mLayoutBody.getLayoutParams();
        lp.addRule(RelativeLayout.BELOW, alignTop ? 0 : R.id.base_layout_title_bar);
        lp.addRule(RelativeLayout.ALIGN_TOP, alignTop ? R.id.base_layout_title_bar : 0);
        mLayoutBody.setLayoutParams(lp);
        mLayoutFrame.setClipToPadding(!mBodyFloat || mClipWhileFloat);
    }

    /**
     * Whether a floating body (see bodyAlignTitleTop) is clipped to the frame's padding, the strip
     * the frame leaves for the status bar; false lets it draw there too.
     */
    public void clipToPaddingWhileFloat(boolean clip) {
        mClipWhileFloat = clip;
        mLayoutFrame.setClipToPadding(!mBodyFloat || mClipWhileFloat);
    }
}
