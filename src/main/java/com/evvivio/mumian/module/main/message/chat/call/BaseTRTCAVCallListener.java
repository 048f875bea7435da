/*
 * Implements every TRTCAVCallListener callback with an empty body, so a subclass can override only
 * the call events it handles.
 */
package com.evvivio.mumian.module.main.message.chat.call;

import com.tencent.liteav.model.TRTCAVCallListener;

import java.util.List;
import java.util.Map;

/**
 * Events that a subclass does not override are received and ignored, with no logging or other
 * default handling.
 */
public class BaseTRTCAVCallListener implements TRTCAVCallListener {
    @Override
    public void onInvited(String sponsor, List<String> userIdList, boolean isFromGroup, String callId, int callType, int extraType, String extra) {

    }

    @Override
    public void onGroupCallInviteeListUpdate(List<String> userIdList) {

    }

    @Override
    public void onUserEnter(String userId) {

    }

    @Override
    public void onUserLeave(String userId) {

    }

    @Override
    public void onReject(String userId) {

    }

    @Override
    public void onNoResp(String userId) {

    }

    @Override
    public void onLineBusy(String userId) {

    }

    @Override
    public void onCallingCancel() {

    }

    @Override
    public void onCallingTimeout() {

    }

    @Override
    public void onCallEnd() {

    }

    @Override
    public void onUserAudioAvailable(String userId, boolean isAudioAvailable) {

    }

    @Override
    public void onUserVideoAvailable(String userId, boolean isVideoAvailable) {

    }

    @Override
    public void onUserVoiceVolume(Map<String, Integer> volumeMap) {

    }

    /**
     * An error code and message not overridden here are dropped silently, so a subclass must
     * override this callback to notice call failures.
     */
    @Override
    public void onError(int code, String msg) {

    }
}
