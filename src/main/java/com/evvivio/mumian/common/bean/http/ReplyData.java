/*
 * Holds one reply with an id, content and a sort value. Content and sort have setters, so a caller
 * can fill or edit them, while id is read-only.
 */
package com.evvivio.mumian.common.bean.http;

public class ReplyData {
    private String id;
    private String content;
    private int sort;

    public String getId() {
        return id;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }
}
