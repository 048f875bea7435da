/*
 * A single participant tile containing an avatar, a name, a waiting label and a speaking indicator
 * with a looping Lottie animation. setVoiceVolume drives the indicator. A nonzero level hides the
 * waiting label, shows the indicator and restarts a one-second timer; when the timer runs, it
 * hides the indicator and stops the animation. So the indicator stays up only while volume reports
 * keep arriving less than a second apart.
 */
package com.evvivio.mumian.module.main.message.chat.call.audio.layout;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieDrawable;
import com.evvivio.mumian.R;

public class TRTCAudioLayout extends RelativeLayout {

    ImageView ivAvatar;
    TextView tvName;
    TextView tvWaiting;
    View cardAvatar;
    LottieAnimationView audioPlayIv;
    FrameLayout layoutSpeak;
    private String userId;

    public TRTCAudioLayout(Context context) {
        this(context, null);
    }

    public TRTCAudioLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The view is inflated first because init looks up the child views inside it.
        inflate(context, R.layout.view_av_audiocall_layout, this);
        init(context);
    }

    private void init(Context context) {
        ivAvatar = findViewById(R.id.iv_avatar);
        tvWaiting = findViewById(R.id.tv_waiting);
        audioPlayIv = findViewById(R.id.audio_play_iv);
        layoutSpeak = findViewById(R.id.layout_speak);
        cardAvatar = findViewById(R.id.card_avatar);
        tvName = findViewById(R.id.tv_name);
    }

    /**
     * The adapter writes tvName directly, so its next bind replaces this text.
     */
    public void setUserId(String userId) {
        this.userId = userId;
        tvName.setText(userId);
    }

    public ImageView getImageView() {
        return ivAvatar;
    }

    public void startLoading() {
        tvWaiting.setVisibility(View.VISIBLE);
    }

    public void stopLoading() {
        tvWaiting.setVisibility(View.GONE);
    }

    /**
     * Zero hides the indicator at once. Any timer already pending still runs later and stops the
     * animation.
     */
    public void setVoiceVolume(Integer volume) {
        if (volume != 0) {
            stopLoading();
            layoutSpeak.setVisibility(View.VISIBLE);
            timedownVolume();
        } else {
            layoutSpeak.setVisibility(View.GONE);
        }
    }

    /**
     * Created with no looper argument, so it posts to the thread that built the view, and the hide
     * step runs there.
     */
    private Handler handler = new Handler() {
    };

    //倒计时，一秒钟没有声音就消失 and 开启或关闭动画
    public void timedownVolume() {
        // The animation starts only when it is not already playing, so frequent volume reports do
        // not restart it.
        if (!audioPlayIv.isAnimating()) {
            audioPlayIv.setRepeatCount(LottieDrawable.INFINITE);
            audioPlayIv.playAnimation();
        }
        // Dropping pending runnables restarts the countdown. Example: reports at 0 ms and 600 ms
        // lead to a hide at 1600 ms, not 1000 ms.
        handler.removeCallbacksAndMessages(null);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                layoutSpeak.setVisibility(View.GONE);
                audioPlayIv.cancelAnimation();
            }
        }, 1000);
    }
}
