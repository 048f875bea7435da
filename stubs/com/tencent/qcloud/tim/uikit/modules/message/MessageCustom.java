package com.tencent.qcloud.tim.uikit.modules.message;

/**
 * Stands in for a custom-message body of Tencent's IM UI kit (not served): the JSON of a kit
 * custom message (businessID "group_create": who created the group and the tip text).
 */
public class MessageCustom {

    public String businessID;
    public String opUser;
    public String content;
}
