package com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder;

import android.view.View;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.tencent.qcloud.tim.uikit.component.AudioPlayer;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;

/**
 * Stands in for the voice-message row of Tencent's IM UI kit (not served): a voice bubble that
 * plays or stops its file through AudioPlayer, and the one voice icon animating at a time, shared
 * by every row that plays voice.
 */
public class MessageAudioHolder extends MessageContentHolder {

    /** The voice icon animating for the file now playing. */
    public static LottieAnimationView playingImageView;

    public MessageAudioHolder(View itemView) {
        super(itemView);
    }

    /** Stops the animation of the icon registered as playing. */
    public static void stopCancelAnim() {
        if (playingImageView != null) {
            playingImageView.cancelAnimation();
        }
    }

    @Override
    protected View contentView(final MessageInfo info) {
        final TextView voice = (TextView) super.contentView(info);
        voice.setText(AudioPlayer.getInstance().isPlaying() && info.getDataPath() != null
                && info.getDataPath().equals(AudioPlayer.getInstance().getPath()) ? "[语音] ■" : "[语音] ▶");
        voice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (AudioPlayer.getInstance().isPlaying()) {
                    AudioPlayer.getInstance().stopPlay();
                } else if (info.getDataPath() != null) {
                    voice.setText("[语音] ■");
                    AudioPlayer.getInstance().startPlay(info.getDataPath(), new AudioPlayer.Callback() {
                        @Override
                        public void onCompletion(Boolean success) {
                            voice.setText("[语音] ▶");
                        }
                    });
                }
            }
        });
        return voice;
    }
}
