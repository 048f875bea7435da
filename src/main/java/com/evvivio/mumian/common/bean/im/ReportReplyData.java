/*
 * Holds a name, the report text and the reply to it as three plain string properties, each null
 * until set and returned unchanged.
 */
package com.evvivio.mumian.common.bean.im;

/**
 * Data of a report reply push.
 */
public class ReportReplyData {
    private String name;
    private String report;
    private String reply;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getReport() {
        return report;
    }

    public void setReport(String report) {
        this.report = report;
    }

    public String getReply() {
        return reply;
    }

    public void setReply(String reply) {
        this.reply = reply;
    }
}
