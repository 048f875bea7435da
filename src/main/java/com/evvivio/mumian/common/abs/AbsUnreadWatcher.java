/*
 * Implements the studio, patient, team and total unread callbacks with empty bodies, so a subclass
 * can override only the counts it needs.
 */
package com.evvivio.mumian.common.abs;

import com.evvivio.mumian.common.mgr.ConversationMessageMgr;

public class AbsUnreadWatcher implements ConversationMessageMgr.UnreadWatcher {
    @Override
    public void studioUnread(int count) {

    }

    @Override
    public void patientUnread(int count) {

    }

    @Override
    public void teamUnread(int count) {

    }

    @Override
    public void totalUnread(int count) {

    }
}
