/*
 * Carries a follow-up plan's id, its studio, template, title, status, content and user name as
 * plain string properties; each getter returns what its setter stored, and every field is null
 * until set.
 */
package com.evvivio.mumian.common.bean.im;

/**
 * Data of a FOLLOWUP_PLAN message.
 */
public class FollowupPlanData {
    /**
     * The plan's own id and its studio's id are separate strings; nothing here links or checks
     * them.
     */
    private String id;
    private String studioId;
    private String templateName;
    private String title;
    /**
     * Status is kept as text, not a number, so comparisons against it are string comparisons, and
     * nothing restricts its values.
     */
    private String status;
    private String content;
    private String userName;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getStudioId() {
        return studioId;
    }

    public void setStudioId(String studioId) {
        this.studioId = studioId;
    }

    public String getTemplateName() {
        return templateName;
    }

    public void setTemplateName(String templateName) {
        this.templateName = templateName;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
