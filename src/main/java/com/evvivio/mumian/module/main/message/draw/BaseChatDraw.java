/*
 * Draws custom chat messages: it receives each message-draw callback from the chat UI kit and
 * keeps only custom-element messages for source types 0 and 1, while any other source type passes
 * without that check. It then parses the message's data string with fastjson into a
 * CustomMessageInfo. On success it hands the message id and the parsed type, text and data to the
 * subclass's abstract onDraw. On a failed or null parse it adds a fallback text view instead.
 */
package com.evvivio.mumian.module.main.message.draw;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.MessageLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder.ICustomMessageViewGroup;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder.IOnCustomMessageDrawListener;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.tencent.qcloud.tim.uikit.utils.TUIKitConstants;
import com.evvivio.mumian.R;
import com.evvivio.mumian.common.bean.CustomMessageInfo;

public abstract class BaseChatDraw implements IOnCustomMessageDrawListener {
    String TAG = "Chat";
    /**
     * Used only by defaultUI to get a LayoutInflater; subclasses keep their own reference.
     */
    private Context context;
    public BaseChatDraw(Context context) {
        this.context = context;
    }

    @Override
    public void onDraw(ICustomMessageViewGroup parent, MessageInfo info, MessageLayout.OnItemClickListener mOnItemClickListener) {
        String data;
        // 只处理自定义消息（元素类型 2）
        switch (info.getSourceType()) {
            case 0:
                if (info.getTimMessage().getElemType() != V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM) {
                    return;
                }
                break;
            case 1:
                if (info.getTimMsg().getElemType() != V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM) {
                    return;
                }
                break;
            default:
                break;
        }
        // Both branches read info.getData(), so the raw JSON comes from the same place whatever
        // the source type.
        if (info.getSourceType() == 1) {
            data = info.getData();
        } else {
            data = info.getData();
        }
        CustomMessageInfo customMessageInfo = null;
        // A parse exception is only printed and leaves customMessageInfo null, so malformed JSON
        // falls through to the placeholder below instead of crashing the list.
        try {
            customMessageInfo = JSON.parseObject(data, CustomMessageInfo.class);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Without a parsed object the subclass is never called, and the item shows the
        // unsupported-message text.
        if (customMessageInfo == null) {
            defaultUI(parent);
            return;
        }
        String type = customMessageInfo.getType();
        String value = customMessageInfo.getData();
        String desc = customMessageInfo.getText();
        // Argument order matters: the parsed text goes into the subclass's text parameter and the
        // parsed data into its data parameter.
        onDraw(parent, info, info.getId(), type, desc, value, mOnItemClickListener);

    }

    /**
     * Inflates the kit's text content layout with no parent, sets 13 as the text size and renders
     * the placeholder through covert2HTMLString and Html.fromHtml before adding it to the holder's
     * content area.
     */
    private void defaultUI(ICustomMessageViewGroup parent) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View contentView = inflater.inflate(R.layout.message_adapter_content_text, null, false);
        TextView textView = contentView.findViewById(R.id.msg_body_tv);
        textView.setTextSize(13);
        textView.setText(Html.fromHtml(TUIKitConstants.covert2HTMLString("[不支持的自定义消息]")));
        parent.addMessageContentView(contentView);
    }

    /**
     * Called only after a custom message has parsed successfully; the subclass decides how to
     * render it from the type string.
     */
    public abstract void onDraw(ICustomMessageViewGroup parent, MessageInfo info, String id, String type, String text, String data, MessageLayout.OnItemClickListener mOnItemClickListener);


}
