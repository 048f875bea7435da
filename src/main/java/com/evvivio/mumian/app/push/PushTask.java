/*
 * Turns one chat message into a WechatPushDto and posts it through the app's wechatPush HTTP call,
 * then reports the outcome to an optional callback. WechatPushMgr sets that callback with
 * setInnerCallback before it submits the task to an executor. run() builds the DTO from the
 * underlying V2TIMMessage, and start() subscribes to the request. The callback field is read only
 * when a response or error arrives, so if it is still null then, the result is dropped.
 */
package com.evvivio.mumian.app.push;

import android.text.TextUtils;
import android.util.Log;

import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.obvetor.base.common.http.CommonBaseObservable;
import com.obvetor.base.common.http.RetrofitMgr;
import com.evvivio.mumian.common.bean.http.BaseResp;
import com.evvivio.mumian.common.bean.http.dto.WechatPushDto;
import com.evvivio.mumian.common.http.AppService;

public class PushTask implements Runnable {

    private PushCallback callback;
    private MessageInfo info;


    public PushTask(MessageInfo info) {
        this.info = info;
    }

    @Override
    public void run() {
        V2TIMMessage timMessage = info.getTimMessage();
        int elemType = timMessage.getElemType();
        boolean isGroup = !TextUtils.isEmpty(timMessage.getGroupID());
        String userID = timMessage.getUserID();
        String groupID = timMessage.getGroupID();
        String sendId = timMessage.getSender();
        WechatPushDto dto = new WechatPushDto();
        dto.setToUser(userID);
        dto.setFromUser(sendId);
        dto.setGroupId(groupID);
        dto.setType(elemType);
        // The data field depends on the element type. Text sends the text itself, sound and image
        // send fixed placeholder labels, and custom sends the payload bytes decoded with the
        // platform default charset. Any other type leaves data unset.
        if (elemType == V2TIMMessage.V2TIM_ELEM_TYPE_TEXT) {
            dto.setData(timMessage.getTextElem().getText());
        } else if (elemType == V2TIMMessage.V2TIM_ELEM_TYPE_SOUND) {
            dto.setData("[音频]");
        } else if (elemType == V2TIMMessage.V2TIM_ELEM_TYPE_IMAGE) {
            dto.setData("[图片]");
        } else if (elemType == V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM) {
            dto.setData(new String(info.getTimMessage().getCustomElem().getData()));
        }
        start(dto);
    }

    void setInnerCallback(PushCallback callback) {
        this.callback = callback;
    }

    private void start(WechatPushDto json) {
        Log.d("PushTask", "start() called with: json = [" + json + "]");
        // Both outcomes pass the same MessageInfo this task was built with, which lets the manager
        // match the result to the task.
        RetrofitMgr.getInstance().create(AppService.class).wechatPush(json).subscribe(new CommonBaseObservable<BaseResp>() {
            @Override
            public void doSuccess(BaseResp baseResp) {
                Log.d("PushTask", Thread.currentThread().getName());
                if (PushTask.this.callback != null) {
                    PushTask.this.callback.onComplete(PushTask.this.info);
                }
            }

            @Override
            public void doFail(Throwable e) {
                if (PushTask.this.callback != null) {
                    // Failures always carry the fixed code "-1" and the throwable's message, which
                    // can be null.
                    PushTask.this.callback.onFail(PushTask.this.info, "-1", e.getMessage());
                }
            }
        });
    }

}
