/*
 * Guide page with index 1 on its bar. It sets a fixed title and description, shifts its body image
 * and text while the pager scrolls, and plays entry animations when selected. On selection, ivSend
 * scales in and then floats up and down without end, while ivQf and ivZdy slide down into place.
 * The fields valueAnimator and pendingScale are shared by animScaleFloat, floatAnim and reset, so
 * only the latest scale can start the float loop and reset can stop and hide everything. Leaving
 * the page or detaching from the window calls reset.
 */
package com.evvivio.mumian.module.login.guide.page;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obvetor.base.common.utils.ScreenUtil;
import com.evvivio.mumian.R;
import com.evvivio.mumian.common.widget.GuideBar;

public class GuidePage2 extends GuideBaseView {
    private final static String TAG = "GuidePage2";

    private AnimationController animationController;
    ImageView ivBase;
    ImageView ivBody;
    ImageView ivZdy;
    ImageView ivSend;
    ImageView ivQf;
    TextView tvTitle;
    TextView tvDesc;
    RelativeLayout layutText;
    GuideBar bar;
    private View contentView;

    public GuidePage2(Context context) {
        super(context);
        init(context);
    }

    public GuidePage2(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public GuidePage2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        contentView = LayoutInflater.from(context).inflate(R.layout.layout_guide_page2, this, true);
        ivBase = contentView.findViewById(R.id.iv_base);
        ivBody = contentView.findViewById(R.id.iv_body);
        ivZdy = contentView.findViewById(R.id.iv_zdy);
        ivSend = contentView.findViewById(R.id.iv_send);
        ivQf = contentView.findViewById(R.id.iv_qf);

        tvTitle = contentView.findViewById(R.id.tv_title);
        tvDesc = contentView.findViewById(R.id.tv_desc);
        layutText = contentView.findViewById(R.id.layut_text);
        bar = contentView.findViewById(R.id.bar);
        bar.setIndex(1);

        animationController = new AnimationController();

        tvTitle.setText("患教管理，患者问题一键搞定");
        tvDesc.setText(" 自定义分组，患教资料群发不留痕");
    }

    /**
     * Moves the body up by its own height times factor and each text right by its own width times
     * factor. For example, factor 0.5 with a 400px-tall body and a 300px-wide title gives
     * translationY -200 and title translationX 150. Factor 0 clears every offset.
     */
    @Override
    public  void transformRightEnter(float factor){
        float tranY = ivBody.getHeight() * factor;
        ivBody.setTranslationY(-tranY);

        int tvTitleWidth = tvTitle.getWidth();
        int tvDescWidth = tvDesc.getWidth();
        tvTitle.setTranslationX(tvTitleWidth * factor);
        tvDesc.setTranslationX(tvDescWidth * factor);
    }
    @Override
    public  void transformLeftEnter(float factor){
        // Negating factor reverses only the vertical move. Factor 0.5 with a 400px body gives
        // translationY +200, so the body moves down, while the text shift keeps the right-enter
        // formula.
        float tranY = ivBody.getHeight() * -factor;
        ivBody.setTranslationY(-tranY);

        int tvTitleWidth = tvTitle.getWidth();
        int tvDescWidth = tvDesc.getWidth();
        tvTitle.setTranslationX(tvTitleWidth * factor);
        tvDesc.setTranslationX(tvDescWidth * factor);
    }

    /**
     * ivSend goes first because animScaleFloat calls reset, which can hide ivQf and ivZdy;
     * starting their slides afterwards keeps them visible.
     */
    @Override
    public void pageSelected() {
        animScaleFloat(ivSend);
        animTrans(ivQf);
        animTrans(ivZdy);

    }

    @Override
    public void pageUnSelected() {
        reset();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        Log.d(TAG, "onAttachedToWindow() called with: ");
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        Log.d(TAG, "onDetachedFromWindow() called with: ");
        reset();

    }

    /**
     * Slides the view from one of its own heights above its place down to its place while fading
     * from half to full opacity, both over 300ms. The view is made visible first because reset
     * leaves it GONE.
     */
    public void animTrans(View view){
        TranslateAnimation translateAnimation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, -1f, Animation.RELATIVE_TO_SELF, 0);
        translateAnimation.setDuration(300);

        AlphaAnimation alphaAnimation = new AlphaAnimation(0.5f, 1.0f);
        alphaAnimation.setDuration(300);

        AnimationSet animationSet = new AnimationSet(false);
        animationSet.addAnimation(translateAnimation);
        animationSet.addAnimation(alphaAnimation);

        view.setVisibility(VISIBLE);
        view.startAnimation(animationSet);

    }

    /**
     * Stops any earlier run, then records this scale in pendingScale. The end listener starts
     * floatAnim only if no loop is running and this scale is still the pending one, so a scale
     * that ends after reset or after a newer call does nothing.
     */
    public void animScaleFloat(View view){
        reset();
        ScaleAnimation scaleAnimation = new ScaleAnimation(0, 1, 0, 1, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        scaleAnimation.setDuration(300);
        scaleAnimation.setAnimationListener(new BaseAnimationListener(){
            @Override
            public void onAnimationEnd(Animation animation) {
                if(valueAnimator == null && animation == pendingScale){
                    floatAnim();
                }
            }
        });
        pendingScale = scaleAnimation;
        view.setVisibility(VISIBLE);
        view.startAnimation(scaleAnimation);
    }

    /**
     * Moves ivSend between its place and 20dp above it, 2000ms each way, reversing until reset
     * ends it. Each update writes the int value straight to translationY.
     */
    public void floatAnim(){

        Log.d(TAG, "开始动画floatAnim() called with: ");
        valueAnimator = ValueAnimator.ofInt(0, -ScreenUtil.dp2px(getContext(), 20));
        valueAnimator.setDuration(2000);
        valueAnimator.setRepeatCount(ValueAnimator.INFINITE);
        valueAnimator.setRepeatMode(ValueAnimator.REVERSE);
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int translateY = (int)animation.getAnimatedValue();
                ivSend.setTranslationY(translateY);

            }
        });
        valueAnimator.start();
    }

    /**
     * Set by floatAnim and cleared by reset; while it is non-null the loop owns ivSend's
     * translationY.
     */
    private ValueAnimator valueAnimator;
    /**
     * Only this scale's end may start the float loop; reset clears it so that a scale ending later
     * is ignored.
     */
    private Animation pendingScale;
    public void reset(){
        // Acts once the scale animation has begun. Nulling the animator lets the next scale
        // animation start a new loop.
        boolean scalePending = pendingScale != null;
        pendingScale = null;
        if(valueAnimator != null || scalePending){
            Log.d(TAG, "取消动画 reset() called with: ");
            if(valueAnimator != null){
                valueAnimator.end();
            }
            valueAnimator = null;
            // Hides all three animated views so the next selection replays their entry from
            // nothing, and clears the offset the float loop left on ivSend.
            ivSend.setVisibility(GONE);
            ivQf.setVisibility(GONE);
            ivZdy.setVisibility(GONE);

            ivSend.setTranslationY(0);
        }
    }
}
