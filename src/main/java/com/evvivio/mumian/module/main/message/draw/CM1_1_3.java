/*
 * Renders the two interrogation-card chat businessIDs as a notice item, using the doctor text from
 * data when present and the summary otherwise. push handles no businessID.
 */
package com.evvivio.mumian.module.main.message.draw;

import android.content.Context;
import android.view.View;

import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.MessageLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder.ICustomMessageViewGroup;
import com.evvivio.mumian.common.bean.im.AppClientData;
import com.evvivio.mumian.module.main.message.assistant.holder.MsgPushHolder;

public class CM1_1_3 extends CMInterface {

    public CM1_1_3(Context context) {
        super(context);

    }

    @Override
    public boolean im(ICustomMessageViewGroup parent, View view, boolean isSelfMessage, String msgId, String businessID, String summary, String data, String extra, MessageLayout.OnItemClickListener onItemClickListener, boolean isManager, C2CCustomMsgHandleListener msgHandleListener) {
        // Any other ID returns false so another renderer can take it.
        if (!"PATIENTS_BUY_INTERROGATION_CARD".equals(businessID) && !"REMIND_PATIENTS_BUY_INTERROGATION_CARD".equals(businessID)) {
            return false;
        }

        AppClientData appClientData = fromJson(data, AppClientData.class);
        String txt = summary;
        // The summary is kept when data does not parse or has no doctor text. For example, a null
        // getDoctorText shows the summary.
        if (appClientData != null && appClientData.getDoctorText() != null) {
            txt = appClientData.getDoctorText();
        }
        // Adds an item view built by notice, not a content view inside a bubble.
        parent.addMessageItemView(notice(txt));
        return true;
    }

    @Override
    public boolean push(MsgPushHolder parent, String msgId, String businessID, String summary, String data, Object customEntity, MessageAssistantListener msgListener) {
        return false;
    }
}
