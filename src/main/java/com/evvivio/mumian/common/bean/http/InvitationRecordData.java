/*
 * Holds a list of invitation records, each with a message id, a studio id and text. Nothing here
 * sets the fields, so they read null until filled from outside, and the list itself may be null.
 */
package com.evvivio.mumian.common.bean.http;

import java.util.List;

public class InvitationRecordData {
    private List<StudioInvitationDTOSBean> studioInvitationDTOS;

    public List<StudioInvitationDTOSBean> getStudioInvitationDTOS() {
        return studioInvitationDTOS;
    }

    public static class StudioInvitationDTOSBean {
        private String msgId;
        private String studioId;
        private String text;

        public String getMsgId() {
            return msgId;
        }

        public String getStudioId() {
            return studioId;
        }

        public String getText() {
            return text;
        }
    }
}
