package com.tencent.imsdk.v2;

/**
 * Stands in for the Tencent IM SDK's custom element: the app's own JSON as bytes, with an optional
 * description and extension.
 */
public class V2TIMCustomElem {
    byte[] data;
    String description;
    String extension;

    public byte[] getData() {
        return data;
    }

    public String getDescription() {
        return description;
    }

    public String getExtension() {
        return extension;
    }
}
