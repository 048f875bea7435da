package com.tencent.imsdk.v2;

/**
 * Stands in for the Tencent IM SDK's offline push settings of one message. Vendor push is a
 * device service that isn't here, so the in-memory replacement only carries these values.
 */
public class V2TIMOfflinePushInfo {
    String title;
    String desc;
    byte[] ext;
    String oppoChannelID;

    public void setTitle(String title) {
        this.title = title;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setExt(byte[] ext) {
        this.ext = ext;
    }

    public void setAndroidOPPOChannelID(String channelID) {
        this.oppoChannelID = channelID;
    }
}
