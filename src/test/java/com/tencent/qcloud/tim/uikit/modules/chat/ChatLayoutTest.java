/*
 * Builds a ChatLayout in a bare activity, logs doctor1 in through TUIKit and checks which texts
 * end up visible in the message list. patient1 sends a follow-up plan card and a text before the
 * chat opens, so both come in as history. The card is drawn by the app's C2CCustomMessageDraw, and
 * the chat interceptor is expected to keep the text out of the list. A new incoming text and a
 * reply typed into the input are then added. After a full measure and layout, the visible texts
 * must show the card, the new message and the reply in that order, and the reply must be in the
 * cloud's history between the two users.
 */
package com.tencent.qcloud.tim.uikit.modules.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.evvivio.mumian.app.MuMianApplication;
import com.obvetor.base.common.utils.Utils;
import com.evvivio.mumian.common.bean.im.CustomIMMsg;
import com.evvivio.mumian.common.bean.im.FollowupPlanData;
import com.evvivio.mumian.module.main.message.draw.C2CCustomMessageDraw;
import com.evvivio.mumian.module.main.message.draw.C2CCustomMsgHandleListenerImpl;
import com.tencent.imsdk.v2.V2TIMCloud;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tim.uikit.TUIKit;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;

/** A chat screen: history, new and typed messages shown through the rows and the app's card drawing. */
@RunWith(RobolectricTestRunner.class)
public class ChatLayoutTest {

    @After
    public void tearDown() {
        V2TIMCloud.reset();
    }

    @Test
    public void showsHistoryNewAndSentMessagesThroughTheAppsDraw() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // what MuMianApplication.onCreate sets up and the app's draw classes read
        ReflectionHelpers.setStaticField(MuMianApplication.class, "context", activity.getApplication());
        Utils.init(activity.getApplication());
        // TUIKit is initialised and logged in directly with no callback; the idle below lets the
        // login and the two sends complete before the chat opens.
        TUIKit.init(activity, 0, TUIKit.getConfigs());
        TUIKit.login("doctor1", V2TIMCloud.userSig("doctor1"), null);
        FollowupPlanData plan = new FollowupPlanData();
        plan.setTitle("术后随访计划");
        CustomIMMsg card = new CustomIMMsg();
        card.setType("FOLLOWUP_PLAN");
        card.setData(plan);
        // The card is the app's CustomIMMsg of type FOLLOWUP_PLAN serialised to JSON, sent as a
        // custom message.
        V2TIMCloud.as("patient1").sendC2CCustom("doctor1", JSON.toJSONString(card));
        V2TIMCloud.as("patient1").sendC2CText("doctor1", "隐藏的消息");
        idle();

        ChatLayout layout = new ChatLayout(activity);
        activity.setContentView(layout);
        // The draw listener is set before setChatInfo, and the interceptor before the idle that
        // delivers history, so both apply to the history rows.
        layout.getMessageLayout().setOnCustomMessageDrawListener(
                new C2CCustomMessageDraw(activity, new C2CCustomMsgHandleListenerImpl(activity)));
        layout.initDefault();
        ChatInfo chatInfo = new ChatInfo();
        chatInfo.setId("patient1");
        chatInfo.setType(ChatInfo.TYPE_C2C);
        layout.setChatInfo(chatInfo);
        // The interceptor returns true for a message whose extra equals the text sent earlier, and
        // the assertions expect that message to stay out of the list.
        layout.setChatInterceptor((info, isNewMessage) -> "隐藏的消息".equals(info.getExtra()));
        idle();

        V2TIMCloud.as("patient1").sendC2CText("doctor1", "新消息");
        idle();
        ((EditText) find(layout, EditText.class, null)).setText("收到");
        find(layout, Button.class, "发送").performClick();
        idle();

        // An exact 1080 by 6000 px size lets the list lay out every row at once, so all row texts
        // exist as views when they are collected.
        layout.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY));
        layout.layout(0, 0, 1080, 6000);
        List<String> texts = new ArrayList<>();
        texts(layout.getMessageLayout(), texts);
        // The card's title must come before the new message, and the new message before the reply;
        // the full list is the failure message.
        int cardAt = texts.indexOf("术后随访计划");
        assertTrue(texts.toString(), cardAt >= 0 && cardAt < texts.indexOf("新消息") && texts.indexOf("新消息") < texts.indexOf("收到"));
        assertFalse(texts.contains("隐藏的消息"));
        // The history between the two users ends with the typed reply, so the send reached the
        // cloud.
        List<V2TIMMessage> atPatient = V2TIMCloud.c2cHistory("doctor1", "patient1");
        assertEquals("收到", atPatient.get(atPatient.size() - 1).getTextElem().getText());
    }

    /**
     * Collects the text of each shown TextView in depth-first order; groups are only descended
     * into.
     */
    private static void texts(View view, List<String> out) {
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), out);
            }
        } else if (view instanceof TextView && view.isShown()) {
            out.add(((TextView) view).getText().toString());
        }
    }

    /**
     * Returns the first view in depth-first order that is of the given type and, when text is
     * given, shows exactly that text; it returns null when nothing matches.
     */
    private static View find(View view, Class<?> type, String text) {
        if (type.isInstance(view) && (text == null || text.equals(((TextView) view).getText().toString()))) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), type, text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
