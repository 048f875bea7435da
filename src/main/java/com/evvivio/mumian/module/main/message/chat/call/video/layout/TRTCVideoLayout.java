/*
 * A call tile that inflates a layout holding a video surface, a no-video placeholder with an
 * avatar, a waiting label and a speaking indicator. setVideoAvailable swaps the video surface and
 * the placeholder, and startLoading and stopLoading toggle the waiting label. Each
 * setAudioVolumeProgress call shows the speaking indicator and restarts a one-second timer that
 * hides it, so the indicator stays up only while updates keep arriving. The moveable flag is only
 * stored for callers to read.
 */
package com.evvivio.mumian.module.main.message.chat.call.video.layout;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieDrawable;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.evvivio.mumian.R;

public class TRTCVideoLayout extends RelativeLayout {

    private FrameLayout mFlNoVideo;
    private TXCloudVideoView mTcCloudViewTrtc;
    private ImageView mHeadImg;
    private TextView mTvWaiting;

    FrameLayout mLayoutSpeak;
    LottieAnimationView mAudioPlayIv;

    private boolean mMoveable;

    public TRTCVideoLayout(Context context) {
        this(context, null);
    }

    public TRTCVideoLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // initView assigns every view field, so it must run before any getter or setter touches
        // them.
        initView();
        setClickable(true);

    }

    public TXCloudVideoView getVideoView() {
        return mTcCloudViewTrtc;
    }

    public ImageView getHeadImg() {
        return mHeadImg;
    }

    /**
     * Keeps exactly one of the video surface and the placeholder visible, so the avatar shows only
     * while video is off.
     */
    public void setVideoAvailable(boolean available) {
        if (available) {
            mTcCloudViewTrtc.setVisibility(VISIBLE);
            mFlNoVideo.setVisibility(GONE);
        } else {
            mTcCloudViewTrtc.setVisibility(GONE);
            mFlNoVideo.setVisibility(VISIBLE);
        }
    }

    public void setAudioVolumeProgressBarVisibility(int visibility) {
    }

    public void setAudioVolumeProgress(int progress) {
        timedownVolume();
    }

    public void startLoading() {
        mTvWaiting.setVisibility(VISIBLE);
    }

    public void stopLoading() {
        mTvWaiting.setVisibility(GONE);
    }

    private void initView() {
        LayoutInflater.from(getContext()).inflate(R.layout.view_av_videocall_layout, this, true);
        mTcCloudViewTrtc = findViewById(R.id.trtc_tc_cloud_view);
        mHeadImg = findViewById(R.id.img_avatar);
        mFlNoVideo = findViewById(R.id.fl_no_video);
        mTvWaiting = findViewById(R.id.tv_waiting);
        mAudioPlayIv = findViewById(R.id.audio_play_iv);
        mLayoutSpeak = findViewById(R.id.layout_speak);
    }

    public boolean isMoveable() {
        return mMoveable;
    }

    public void setMoveable(boolean mMoveable) {
        this.mMoveable = mMoveable;
    }


    /**
     * Shared by every timedownVolume call, so each call can cancel the hide posted by the one
     * before it.
     */
    private Handler handler = new Handler() {

    };

    /**
     * 扬声器音量信号持续时间设置为1秒，在这一秒内没有接收到新的扬声器信号，就默认为1s之后，音量为0
     */
    public void timedownVolume() {
        mLayoutSpeak.setVisibility(VISIBLE);
        // Starting only when idle keeps repeated updates from restarting the looping animation at
        // its first frame.
        if (!mAudioPlayIv.isAnimating()) {
            mAudioPlayIv.setRepeatCount(LottieDrawable.INFINITE);
            mAudioPlayIv.playAnimation();
        }
        // Dropping pending callbacks resets the timer: updates at 0 ms and 600 ms hide the
        // indicator at 1600 ms, not at 1000 ms.
        handler.removeCallbacksAndMessages(null);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                mLayoutSpeak.setVisibility(GONE);
                mAudioPlayIv.cancelAnimation();
            }
        }, 1000);
    }
}
