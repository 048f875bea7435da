/*
 * Parses a push message's JSON body into a CustomMessageInfo. It then passes the message id, the
 * parsed type, text and data, and the original message to the subclass's onDraw for the given
 * holder.
 */
package com.evvivio.mumian.module.main.message.assistant;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.evvivio.mumian.common.bean.CustomMessageInfo;
import com.evvivio.mumian.common.bean.PushMsg;
import com.evvivio.mumian.module.main.message.assistant.holder.MsgPushHolder;

public abstract class BasePushDraw implements MsgPushDrawListener{
    private Context context;

    public BasePushDraw(Context context){
        this.context=context;
    }

    @Override
    public void onDraw(MsgPushHolder holder, PushMsg pushMsg) {
        CustomMessageInfo customMessageInfo=null;
        // If parsing throws or returns null, the method returns without calling the subclass, so
        // nothing is drawn into the holder for that message.
        try{
            customMessageInfo= JSON.parseObject(pushMsg.getBodyContent(),CustomMessageInfo.class);
        }catch (Exception e){
            e.printStackTrace();
        }
        if(customMessageInfo==null){
            return;
        }
        String type=customMessageInfo.getType();
        String data=customMessageInfo.getData();
        String text=customMessageInfo.getText();
        onDraw(holder,pushMsg.getId(),type,text,data,pushMsg);
    }

    public abstract void onDraw(MsgPushHolder holder, String msgId, String type, String text, String data, Object MsgItem);
}
