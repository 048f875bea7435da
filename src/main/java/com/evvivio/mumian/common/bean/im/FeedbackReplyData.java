/*
 * Pairs a feedback text with its reply as two plain string properties; both stay null until set,
 * and nothing is checked.
 */
package com.evvivio.mumian.common.bean.im;

/**
 * Data of a feedback reply push.
 */
public class FeedbackReplyData {
    private String feedback;
    private String reply;

    public String getFeedback() {
        return feedback;
    }

    public void setFeedback(String feedback) {
        this.feedback = feedback;
    }

    public String getReply() {
        return reply;
    }

    public void setReply(String reply) {
        this.reply = reply;
    }
}
