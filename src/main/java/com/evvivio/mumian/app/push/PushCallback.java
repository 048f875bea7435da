/*
 * Callback reporting whether the push for one message succeeded or failed.
 */
package com.evvivio.mumian.app.push;

import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;

public interface PushCallback {

    void onComplete(MessageInfo task);

    void onFail(MessageInfo task, String errCode, String errMsg);

}
