/*
 * Carries a content string and a studio id through plain getters and setters. Both start null and
 * are stored unchecked.
 */
package com.evvivio.mumian.common.bean.http.dto;

public class SentDto {
    private String content;

    private String studioId;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getStudioId() {
        return studioId;
    }

    public void setStudioId(String studioId) {
        this.studioId = studioId;
    }
}
