/*
 * Callback contract for a push message's type, source and timestamp.
 */
package com.evvivio.mumian.common.mgr;

public interface PushMsgListener {
    void onMessage(String type, String source, long time);
}
