/*
 * Wraps a list of TimMsg objects from the IM UI kit, which is null until filled from outside.
 */
package com.evvivio.mumian.common.bean.http;

import com.tencent.qcloud.tim.uikit.modules.message.TimMsg;
import java.util.List;

public class ServciceMsgResp {
    private List<TimMsg> data;

    public List<TimMsg> getData() {
        return data;
    }
}
