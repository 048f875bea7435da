/*
 * Draws the first guide page and runs its animations. On first attach, the body slides down into
 * place and the texts slide in from the right, and 300 ms later the page selects itself. Selecting
 * scales two icons up from nothing, and once a scale ends, one endless animator floats them in
 * opposite directions. Leaving the page or detaching it stops the float and hides the icons, while
 * swiping shifts the body up and the texts left in step with the drag.
 */
package com.evvivio.mumian.module.login.guide.page;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obvetor.base.common.utils.ScreenUtil;
import com.evvivio.mumian.R;

public class GuidePage1 extends GuideBaseView {
    private static final String TAG = "GuidePage1";

    ImageView ivBase;

    ImageView ivBody;

    ImageView ivFast;

    ImageView ivStudio;

    TextView tvTitle;

    TextView tvDesc;

    RelativeLayout layutText;
    private View contentView;
    private ValueAnimator valueAnimator;

    public GuidePage1(Context context) {
        super(context);
        init(context);
    }

    public GuidePage1(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public GuidePage1(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        // Inflates the layout into this view itself, so the lookups below search the page's own
        // children.
        contentView = LayoutInflater.from(context).inflate(R.layout.layout_guide_page1, this, true);
        ivBase = contentView.findViewById(R.id.iv_base);
        ivBody = contentView.findViewById(R.id.iv_body);
        ivFast = contentView.findViewById(R.id.iv_fast);
        ivStudio = contentView.findViewById(R.id.iv_studio);
        tvTitle = contentView.findViewById(R.id.tv_title);
        tvDesc = contentView.findViewById(R.id.tv_desc);
        layutText = contentView.findViewById(R.id.layut_text);
    }

    @Override
    public void transformLeftEnter(float ratio) {
        int height = ivBody.getHeight();
        // ratio runs from 0 at rest toward -1 as the page leaves; with a 400 px body and a ratio
        // of -0.5, vTranslateY is 200 and the body moves 200 px up.
        float vTranslateY = height * (-ratio);
        ivBody.setTranslationY(-vTranslateY);

        int titleWidth = tvTitle.getWidth();
        int descWidth = tvDesc.getWidth();
        // The same ratio shifts each text left by that share of its own width.
        tvTitle.setTranslationX(titleWidth * ratio);
        tvDesc.setTranslationX(descWidth * ratio);


    }

    @Override
    public void transformRightEnter(float ratio) {

    }

    /**
     * Stops the entrance from playing again when the pager removes this same view instance and
     * adds it back.
     */
    boolean isFirst = true;

    // Cleared when the page is left, so a scale that ends afterwards starts no float.
    private boolean selected;

    @Override
    public void pageSelected() {
        Log.d(TAG, "pageSelected() called with: ");
        selected = true;
        animScaleFloat(ivFast);
        animScaleFloat(ivStudio);
    }

    @Override
    public void pageUnSelected() {
        Log.d(TAG, "pageUnSelected() called with: ");
        selected = false;
        reset();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        Log.d(TAG, "onAttachedToWindow() called with: ");
        // The pager sends no page-change callback for the page shown at setup, so the first attach
        // plays the entrance and then selects the page itself 300 ms later, while the 500 ms
        // slides are still running.
        if (isFirst) {
            transAnim();
            postDelayed(new Runnable() {
                @Override
                public void run() {
                    pageSelected();
                }
            }, 300);
            isFirst = false;
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        Log.d(TAG, "onDetachedFromWindow() called with: ");
        reset();
    }

    public void transAnim() {
        // Offsets are fractions of each view's own size: the body starts one full height above its
        // place and the texts one full width to the right, and all come to rest after 500 ms.
        TranslateAnimation translateBody = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, -1,
                Animation.RELATIVE_TO_SELF, 0f);
        translateBody.setDuration(500);
        ivBody.startAnimation(translateBody);


        TranslateAnimation translateText = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 1f,
                Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, 0f);
        translateText.setDuration(500);
        tvTitle.startAnimation(translateText);
        // Each text view gets its own animation object.
        TranslateAnimation translateDesc = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 1f,
                Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, 0f);
        translateDesc.setDuration(500);
        tvDesc.startAnimation(translateDesc);
    }

    public void animScaleFloat(View view) {
        reset();
        ScaleAnimation animation = new ScaleAnimation(0f, 1f, 0f, 1f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        animation.setDuration(300);
        animation.setAnimationListener(new BaseAnimationListener() {
            @Override
            public void onAnimationEnd(Animation animation) {
                // Both icons finish scaling at about the same time; the null check lets only the
                // first one start the shared float, and the selected check keeps a float from
                // starting once the page has been left.
                if (valueAnimator == null && selected) {
                    floatAnim();
                }
            }
        });
        view.setVisibility(VISIBLE);
        view.startAnimation(animation);
    }

    public void floatAnim() {
        Log.d(TAG, "开始动画floatAnim() called with: ");
        // One animator moves both icons: its value runs from 0 to minus the pixel size of 20 dp
        // and back every 2 s, with no end, and ivFast moves by the value while ivStudio moves by
        // its opposite.
        valueAnimator = ValueAnimator.ofInt(0, -ScreenUtil.dp2px(getContext(), 20));
        valueAnimator.setDuration(2000);
        valueAnimator.setRepeatCount(-1);
        valueAnimator.setRepeatMode(ValueAnimator.REVERSE);
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int animatedValue = (int) animation.getAnimatedValue();
                ivFast.setTranslationY(animatedValue);
                ivStudio.setTranslationY(-animatedValue);
            }
        });
        valueAnimator.start();
    }


    public void reset() {
        // Does nothing until a float has started, so icons that are still scaling stay visible;
        // otherwise it stops the float, hides both icons and puts them back at rest, ready for the
        // next scale.
        if (valueAnimator != null) {
            Log.d(TAG, "取消动画 reset() called with: ");
            valueAnimator.end();
            valueAnimator = null;
            ivFast.setVisibility(View.GONE);
            ivStudio.setVisibility(View.GONE);
            ivFast.setTranslationY(0);
            ivStudio.setTranslationY(0);
        }
    }

}
