/*
 * Guide page with index 2 on its bar, showing a fixed title and description and a confirm button
 * whose click is passed to an OnGuideListener. Selecting the page sets selected and scales in
 * ivRemind and ivSchedule. The first scale to end starts one shared loop that floats the two
 * images in opposite directions. pageUnSelected clears the flag and calls reset, and detaching
 * calls reset; reset stops the loop and hides both images.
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
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obvetor.base.common.utils.ScreenUtil;
import com.evvivio.mumian.R;
import com.evvivio.mumian.common.widget.GuideBar;

public class GuidePage3 extends GuideBaseView implements View.OnClickListener {
    private final static String TAG = "GuidePage3";

    ImageView ivBase;
    ImageView ivBody;
    ImageView ivSchedule;
    ImageView ivRemind;
    TextView tvTitle;
    TextView tvDesc;
    RelativeLayout layutText;
    private View contentView;
    private GuideBar bar;
    Button btn;

    public GuidePage3(Context context) {
        super(context);
        init(context);
    }

    public GuidePage3(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public GuidePage3(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        contentView = LayoutInflater.from(context).inflate(R.layout.layout_guide_page3, this, true);
        ivBase = contentView.findViewById(R.id.iv_base);
        ivBody = contentView.findViewById(R.id.iv_body);

        ivSchedule = contentView.findViewById(R.id.iv_schedule);
        ivRemind = contentView.findViewById(R.id.iv_remind);

        tvTitle = contentView.findViewById(R.id.tv_title);
        tvDesc = contentView.findViewById(R.id.tv_desc);
        layutText = contentView.findViewById(R.id.layut_text);
        btn = contentView.findViewById(R.id.btn_ok);
        bar = contentView.findViewById(R.id.bar);
        bar.setIndex(2);

        btn.setOnClickListener(this);

        tvTitle.setText("日程提醒，待办不遗漏");
        tvDesc.setText("待办日程及时提醒，医患贴心使用体验");
    }

    /**
     * Uses the same scroll shift as the body and text, and also moves the confirm button right by
     * its width times factor. For example, factor 0.25 with a 200px button gives translationX 50.
     */
    @Override
    public  void transformRightEnter(float factor){
        float tranY = ivBody.getHeight() * factor;
        ivBody.setTranslationY(-tranY);

        int tvTitleWidth = tvTitle.getWidth();
        int tvDescWidth = tvDesc.getWidth();
        tvTitle.setTranslationX(tvTitleWidth * factor);
        tvDesc.setTranslationX(tvDescWidth * factor);
        int btnWidth = btn.getWidth();
        btn.setTranslationX(btnWidth  * factor);
    }

    @Override
    public void transformLeftEnter(float factor) {

    }

    // Cleared when the page is left, so a scale that ends afterwards starts no float.
    private boolean selected;

    /**
     * Both calls run reset first; the second call finds no loop, because the first just cleared
     * it, so both images stay visible and scaling.
     */
    @Override
    public void pageSelected() {
        selected = true;
        animScaleFloat(ivRemind);
        animScaleFloat(ivSchedule);

    }

    @Override
    public void pageUnSelected() {
        selected = false;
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


    public void animScaleFloat(View view){
        reset();
        ScaleAnimation scaleAnimation = new ScaleAnimation(0, 1, 0, 1, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        scaleAnimation.setDuration(300);
        scaleAnimation.setAnimationListener(new BaseAnimationListener(){
            @Override
            public void onAnimationEnd(Animation animation) {
                // Both scale listeners reach this point. The null check lets only the first one to
                // end start the loop, and selected blocks it once the page has been left.
                if(valueAnimator == null && selected){
                    floatAnim();
                }
            }
        });
        view.setVisibility(VISIBLE);
        view.startAnimation(scaleAnimation);
    }

    /**
     * One animator drives both images. ivRemind rises by up to 20dp while ivSchedule sinks by the
     * same amount, 2000ms each way, repeating in reverse until reset or endAnim.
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
                ivRemind.setTranslationY(translateY);
                ivSchedule.setTranslationY(-translateY);
            }
        });
        valueAnimator.start();
    }

    /**
     * Acts only when the float loop exists; images that are scaled in but not yet floating keep
     * their visibility.
     */
    public void reset(){
        if(valueAnimator != null){
            Log.d(TAG, "取消动画 reset() called with: ");
            valueAnimator.end();
            valueAnimator = null;
            ivSchedule.setVisibility(GONE);
            ivRemind.setVisibility(GONE);

            ivRemind.setTranslationY(0);
            ivSchedule.setTranslationY(0);
        }
    }

    private ValueAnimator valueAnimator;
    /**
     * Receives onOk from the confirm button; if it is never set, clicks do nothing.
     */
    OnGuideListener onGuideListener;

    @Override
    public void onClick(View v) {
        if(v.getId() == R.id.btn_ok){
            if(onGuideListener != null){
                onGuideListener.onOk();
            }
        }
    }

    public void setOnGuideListener(OnGuideListener onGuideListener) {
        this.onGuideListener = onGuideListener;
    }

    public interface OnGuideListener{
        void onOk();
    }

    /**
     * Cancels and clears the loop without touching visibility or offsets, so the images stay where
     * the last update left them. A later scale end may then start a new loop.
     */
    public void endAnim(){
        if(valueAnimator != null){
            valueAnimator.cancel();
            valueAnimator = null;
        }
    }
}
