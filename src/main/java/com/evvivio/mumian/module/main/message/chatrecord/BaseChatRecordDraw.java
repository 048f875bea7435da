/*
 * Draws the content of a chat-record message that carries a custom element. The element's bytes
 * are parsed as JSON into a CustomMessageInfo. Its type, text and data, with the message id, are
 * then passed to the subclass's abstract onDraw. Messages of any other element type are skipped. A
 * custom element that fails to parse gets a fixed "unsupported" text view instead.
 */
package com.evvivio.mumian.module.main.message.chatrecord;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder.ICustomMessageViewGroup;
import com.tencent.qcloud.tim.uikit.utils.TUIKitConstants;
import com.evvivio.mumian.R;
import com.evvivio.mumian.common.bean.CustomMessageInfo;
import com.evvivio.mumian.common.bean.TimMsgBody;

public abstract class BaseChatRecordDraw implements RecordDrawListener {


    private Context context;
    String TAG = "Chat";


    public BaseChatRecordDraw(Context context) {
        this.context = context;
    }


    @Override
    public void onDraw(ICustomMessageViewGroup parent, TimMsgBody info) {

        // only custom elements (element type 2) are drawn here
        if (info.getTimMessage().getElemType() != V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM) {
            return;
        }
        // Decodes the custom bytes with the platform default charset.
        String data = new String(info.getTimMessage().getCustomElem().getData());
        CustomMessageInfo customMessageInfo = null;
        try {
            // A parse exception is printed and swallowed, so customMessageInfo stays null and the
            // fallback view is drawn.
            customMessageInfo = JSON.parseObject(data, CustomMessageInfo.class);
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (customMessageInfo == null) {
            defaultUI(parent);
            return;
        }

        String type = customMessageInfo.getType();
        String msgData = customMessageInfo.getData();
        String text = customMessageInfo.getText();
        // Calls the six-argument abstract overload. It does not call this method again. Any of
        // type, text or data may be null if the JSON lacked that field.
        onDraw(parent, info, info.getId(), type, text, msgData);
    }


    private void defaultUI(ICustomMessageViewGroup parent) {
        LayoutInflater inflater = LayoutInflater.from(context);
        // Inflated without a parent; the view is attached only by addMessageContentView below.
        View view = inflater.inflate(R.layout.message_adapter_content_text, null, false);

        TextView bodyTv = (TextView) view.findViewById(R.id.msg_body_tv);
        bodyTv.setTextSize(13);
        // The placeholder text goes through the kit's HTML conversion and Html.fromHtml before it
        // is shown.
        String desc = TUIKitConstants.covert2HTMLString("[不支持的自定义消息]");
        bodyTv.setText(Html.fromHtml(desc));
        parent.addMessageContentView(view);
    }

    protected abstract void onDraw(ICustomMessageViewGroup parent, TimMsgBody info, String id, String type, String text, String data);

}
