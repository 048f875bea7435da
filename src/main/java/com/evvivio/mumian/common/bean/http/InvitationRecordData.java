package com.evvivio.mumian.common.bean.http;

import java.util.List;

public class InvitationRecordData {
    private List<StudioInvitationDTOSBean> studioInvitationDTOS;

    public List<StudioInvitationDTOSBean> getStudioInvitationDTOS() {
        return studioInvitationDTOS;
    }

    public void setStudioInvitationDTOS(List<StudioInvitationDTOSBean> studioInvitationDTOS) {
        this.studioInvitationDTOS = studioInvitationDTOS;
    }

    public static class StudioInvitationDTOSBean {
        private String msgId;
        private String studioId;
        private String text;

        public String getMsgId() {
            return msgId;
        }

        public void setMsgId(String msgId) {
            this.msgId = msgId;
        }

        public String getStudioId() {
            return studioId;
        }

        public void setStudioId(String studioId) {
            this.studioId = studioId;
        }

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }
    }
}
