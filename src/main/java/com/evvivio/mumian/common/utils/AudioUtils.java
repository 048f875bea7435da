package com.evvivio.mumian.common.utils;

import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.obvetor.base.common.utils.Utils;

import java.io.File;

/**
 * Records the microphone to an AAC file under the app's cache folder "record" and plays audio
 * files, one of each at a time. Each recording or play reports its end once, on the main thread:
 * true when it ran to its end (a recording stopped by stopRecord), false when it failed or a play
 * was stopped.
 */
public class AudioUtils {

    public interface Callback {
        void onCompletion(Boolean success);
    }

    private static final String TAG = "AudioUtils";
    /** Longest recording; it ends by itself after this. */
    private static final int MAX_RECORD_MS = 60 * 1000;
    private static AudioUtils instance;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private MediaRecorder recorder;
    private Callback recordCallback;
    private String path;
    private MediaPlayer player;
    private Callback playCallback;

    public static AudioUtils getInstance() {
        if (instance == null) {
            instance = new AudioUtils();
        }
        return instance;
    }

    /**
     * Stops a recording in progress (which then reports true) and starts a new one; getPath gives
     * its file from now on.
     */
    public void startRecord(Callback callback) {
        stopRecord();
        File dir = new File(Utils.getApp().getCacheDir(), "record");
        dir.mkdirs();
        path = new File(dir, System.currentTimeMillis() + ".aac").getAbsolutePath();
        recordCallback = callback;
        try {
            recorder = new MediaRecorder();
            recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            recorder.setOutputFormat(MediaRecorder.OutputFormat.AAC_ADTS);
            recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
            recorder.setOutputFile(path);
            recorder.setMaxDuration(MAX_RECORD_MS);
            recorder.setOnInfoListener((mr, what, extra) -> {
                if (what == MediaRecorder.MEDIA_RECORDER_INFO_MAX_DURATION_REACHED) {
                    stopRecord();
                }
            });
            recorder.prepare();
            recorder.start();
        } catch (Exception e) {
            Log.w(TAG, "startRecord failed", e);
            releaseRecorder();
            finishRecord(false);
        }
    }

    public void stopRecord() {
        if (recorder == null) {
            return;
        }
        boolean success = true;
        try {
            recorder.stop();
        } catch (RuntimeException e) {
            // stop right after start throws: nothing usable was recorded
            success = false;
        }
        releaseRecorder();
        finishRecord(success);
    }

    /**
     * The file of the latest recording; null before the first.
     */
    public String getPath() {
        return path;
    }

    /**
     * Stops a play in progress (which then reports false) and plays the file at filePath.
     */
    public void startPlay(String filePath, Callback callback) {
        stopPlay();
        playCallback = callback;
        try {
            player = new MediaPlayer();
            player.setDataSource(filePath);
            player.setOnCompletionListener(mp -> {
                releasePlayer();
                finishPlay(true);
            });
            player.setOnErrorListener((mp, what, extra) -> {
                releasePlayer();
                finishPlay(false);
                return true;
            });
            player.prepare();
            player.start();
        } catch (Exception e) {
            Log.w(TAG, "startPlay failed: " + filePath, e);
            releasePlayer();
            finishPlay(false);
        }
    }

    public void stopPlay() {
        if (player == null) {
            return;
        }
        try {
            player.stop();
        } catch (IllegalStateException ignored) {
            // not started yet
        }
        releasePlayer();
        finishPlay(false);
    }

    private void releaseRecorder() {
        if (recorder != null) {
            recorder.release();
            recorder = null;
        }
    }

    private void releasePlayer() {
        if (player != null) {
            player.release();
            player = null;
        }
    }

    private void finishRecord(boolean success) {
        final Callback callback = recordCallback;
        recordCallback = null;
        if (callback != null) {
            mainHandler.post(() -> callback.onCompletion(success));
        }
    }

    private void finishPlay(boolean success) {
        final Callback callback = playCallback;
        playCallback = null;
        if (callback != null) {
            mainHandler.post(() -> callback.onCompletion(success));
        }
    }
}
