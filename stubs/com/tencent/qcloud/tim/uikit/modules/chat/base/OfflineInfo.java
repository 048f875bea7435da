package com.tencent.qcloud.tim.uikit.modules.chat.base;

/**
 * Stands in for the offline-push settings of Tencent's IM UI kit (not served): the title that the
 * receiver's offline push of a sent message carries.
 */
public class OfflineInfo {

    private String title;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
