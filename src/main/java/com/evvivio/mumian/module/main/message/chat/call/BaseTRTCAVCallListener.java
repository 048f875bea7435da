package com.evvivio.mumian.module.main.message.chat.call;

import com.tencent.liteav.model.TRTCAVCallListener;

import java.util.List;
import java.util.Map;

/**
 * Implements every TRTCAVCallListener callback as a no-op, so a subclass overrides only the events
 * it cares about. Any callback that is not overridden is silently dropped, including onError.
 */
public class BaseTRTCAVCallListener implements TRTCAVCallListener {
    @Override
    public void onInvited(String s, List<String> list, boolean b, String s1, int i, int i1, String s2) {

    }

    @Override
    public void onGroupCallInviteeListUpdate(List<String> list) {

    }

    @Override
    public void onUserEnter(String s) {

    }

    @Override
    public void onUserLeave(String s) {

    }

    @Override
    public void onReject(String s) {

    }

    @Override
    public void onNoResp(String s) {

    }

    @Override
    public void onLineBusy(String s) {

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
    public void onUserAudioAvailable(String s, boolean b) {

    }

    @Override
    public void onUserVideoAvailable(String s, boolean b) {

    }

    @Override
    public void onUserVoiceVolume(Map<String, Integer> map) {

    }

    @Override
    public void onError(int i, String s) {

    }
}
