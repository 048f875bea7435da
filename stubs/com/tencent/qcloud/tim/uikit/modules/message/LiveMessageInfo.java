package com.tencent.qcloud.tim.uikit.modules.message;

/**
 * Stands in for a custom-message body of Tencent's IM UI kit (not served): the JSON of a
 * "group_live" message (the live room and its anchor).
 */
public class LiveMessageInfo {

    public String anchorName;
    public String roomName;
}
