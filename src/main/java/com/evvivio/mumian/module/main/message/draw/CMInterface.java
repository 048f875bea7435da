/*
 * Base class for drawing custom chat messages: each subclass implements im to draw a message
 * inside a chat bubble and push to draw it inside an assistant push holder, and both return a
 * boolean. Subclasses share the stored context for inflating views. They also share helpers that
 * build a notice view and parse JSON payloads with fastjson or Gson.
 */
package com.evvivio.mumian.module.main.message.draw;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.google.gson.Gson;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.MessageLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder.ICustomMessageViewGroup;
import com.tencent.qcloud.tim.uikit.utils.TUIKitConstants;
import com.obvetor.base.common.utils.ScreenUtil;
import com.evvivio.mumian.R;
import com.evvivio.mumian.module.main.message.assistant.holder.MsgPushHolder;

public abstract class CMInterface {


    protected Context context;

    public CMInterface(Context context) {
        this.context = context;
    }


    /**
     * 在自定义消息里面加的text布局，用于显示提醒
     */

    private void defaultUI(ICustomMessageViewGroup parent) {
        // Inflated with no parent and attachToRoot false; addMessageContentView attaches it below.
        View customHeadMessageView = LayoutInflater.from(context).inflate(R.layout.message_adapter_content_text, null, false);
        TextView bodyTv = (TextView) customHeadMessageView.findViewById(R.id.msg_body_tv);
        // getDimension gives pixels, and the one-argument setTextSize reads its value in sp, so
        // the size is first converted with px2dp.
        bodyTv.setTextSize(ScreenUtil.px2dp(context, context.getResources().getDimension(R.dimen.chat_font_size)));
        // The fixed label is passed through covert2HTMLString and then Html.fromHtml before it is
        // shown.
        bodyTv.setText(Html.fromHtml(TUIKitConstants.covert2HTMLString("[工作室通知]")));
        parent.addMessageContentView(customHeadMessageView);

    }

    /**
     * Returns a detached notice view showing the given text; the caller must add it to a layout.
     */
    protected View notice(String string) {
        @SuppressLint("InflateParams")
        View self = LayoutInflater.from(context).inflate(R.layout.chat_item_notice, null, false);
        ((TextView) self.findViewById(R.id.tv_text)).setText(string);
        return self;
    }

    /**
     * Parses with fastjson; any exception is printed and swallowed, so callers must check for
     * null.
     */
    public <T> T fromJson2(String data, Class<T> clazz) {
        try {
            return JSON.parseObject(data, clazz);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }


    /**
     * Same contract as fromJson2 but parses with Gson: null is returned when parsing throws.
     */
    public <T> T fromJson(String data, Class<T> clazz) {
        try {
            return new Gson().fromJson(data, clazz);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Draws a custom message into the chat bubble's parent, using its ids, payload and the click
     * and handle listeners.
     */
    abstract public boolean im(
            ICustomMessageViewGroup parent,
            View view,
            boolean isSelfMessage,
            String msgId,
            String businessID,
            String summary,
            String data,
            String extra,
            MessageLayout.OnItemClickListener onItemClickListener,
            boolean isManager,
            C2CCustomMsgHandleListener msgHandleListener
    );

    /**
     * Draws the same kind of message into an assistant push holder; customEntity is passed as an
     * untyped Object.
     */
    abstract public boolean push(
            MsgPushHolder parent,
            String msgId,
            String businessID,
            String summary,
            String data,
            Object customEntity,
            MessageAssistantListener msgListener
    );

}
