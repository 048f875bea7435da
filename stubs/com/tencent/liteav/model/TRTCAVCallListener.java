package com.tencent.liteav.model;

import java.util.List;
import java.util.Map;

/**
 * Stands in for the Tencent calling kit's listener: what happens in a call, as
 * {@link TRTCAVCallImpl} learns it from the IM replacement's signalling. Called on the main thread.
 */
public interface TRTCAVCallListener {
    void onError(int code, String msg);

    void onInvited(String sponsor, List<String> userIdList, boolean isFromGroup, String callId, int callType,
                   int extraType, String extra);

    void onGroupCallInviteeListUpdate(List<String> userIdList);

    void onUserEnter(String userId);

    void onUserLeave(String userId);

    void onReject(String userId);

    void onNoResp(String userId);

    void onLineBusy(String userId);

    void onCallingCancel();

    void onCallingTimeout();

    void onCallEnd();

    void onUserVideoAvailable(String userId, boolean isVideoAvailable);

    void onUserAudioAvailable(String userId, boolean isAudioAvailable);

    void onUserVoiceVolume(Map<String, Integer> volumeMap);
}
