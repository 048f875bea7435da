/*
 * Bundles a source code with two payload holders, a push bean and an IM offline bean. It is
 * Serializable, and serializing it needs the held beans to be serializable too, as
 * PushOfflineMsgBean is.
 */
package com.evvivio.mumian.common.bean;

import com.tencent.qcloud.tim.uikit.modules.chat.base.OfflineMessageBean;

import java.io.Serializable;

public class MumianOfflineMsg  implements Serializable {

    /**
     * The class never checks pushSystemCode against these constants or against which payload is
     * set; callers must keep them consistent.
     */
    public static final int CODE_PUSH = 1;
    public static final int CODE_IM = 2;
    int pushSystemCode;
    PushOfflineMsgBean pushData;
    OfflineMessageBean imData;
    public MumianOfflineMsg() {
    }

    public int getPushSystemCode() {
        return pushSystemCode;
    }

    public void setPushSystemCode(int pushSystemCode) {
        this.pushSystemCode = pushSystemCode;
    }

    public PushOfflineMsgBean getPushData() {
        return pushData;
    }

    public void setPushData(PushOfflineMsgBean pushData) {
        this.pushData = pushData;
    }

    public OfflineMessageBean getImData() {
        return imData;
    }

    public void setImData(OfflineMessageBean imData) {
        this.imData = imData;
    }

    /**
     * Prints both payloads through their own toString, so a null payload shows as null.
     */
    @Override
    public String toString() {
        return "MumianOfflineMsg{" +
                "pushSystemCode=" + pushSystemCode +
                ", pushData=" + pushData +
                ", imData=" + imData +
                '}';
    }
}
