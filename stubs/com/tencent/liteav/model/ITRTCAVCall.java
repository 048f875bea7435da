/*
 * Call operations the demo screens drive through TRTCAVCallImpl.sharedInstance; call type 1 is
 * audio, 2 video.
 */
package com.tencent.liteav.model;

import com.tencent.rtmp.ui.TXCloudVideoView;

import java.util.List;

/**
 * Stands in for the Tencent calling kit's call interface (see {@link TRTCAVCallImpl}).
 */
public interface ITRTCAVCall {
    int TYPE_AUDIO_CALL = 1;
    int TYPE_VIDEO_CALL = 2;

    void addListener(TRTCAVCallListener listener);

    void removeListener(TRTCAVCallListener listener);

    void groupCall(String strRoomId, int roomId, List<String> userIdList, int type, String groupId, int extraType,
                   String extra);

    void join(String strRoomId, int roomId, int type, String groupId, int extraType, String extra);

    void accept();

    void reject();

    void hangup();

    void exit();

    void openCamera(boolean isFrontCamera, TXCloudVideoView txCloudVideoView);

    void switchCamera(boolean isFrontCamera);

    void startRemoteView(String userId, TXCloudVideoView txCloudVideoView);

    void stopRemoteView(String userId);

    void setMicMute(boolean isMute);

    void setHandsFree(boolean isHandsFree);
}
