package com.tencent.imsdk.v2;

/**
 * Stands in for the Tencent IM SDK's text element.
 */
public class V2TIMTextElem {
    String text;

    public String getText() {
        return text;
    }
}
