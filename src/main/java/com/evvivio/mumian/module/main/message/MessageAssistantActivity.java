/*
 * Runs a one-to-one chat screen built on the IM UIKit ChatLayout. beforeInit reads chatId, title
 * and isGroup from the launching Intent and creates the permission helper. initChat styles the
 * message list, installs a CustomInputLayout with an expand panel, and opens a C2C conversation
 * for chatId with a custom message drawer and click handlers. Of the panel's six buttons only the
 * image one stays visible. Tapping it asks for storage permission and opens an image picker whose
 * result goes to ImagePickResultCallback. Sending goes through the static sendMessageTo into the
 * private sendMessage.
 */
package com.evvivio.mumian.module.main.message;

import android.Manifest;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;

import butterknife.BindView;

import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.qcloud.tim.uikit.modules.chat.ChatLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.MessageLayout;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.evvivio.mumian.R;
import com.evvivio.mumian.app.AbsTitleActivity;
import com.evvivio.mumian.common.widget.chat.CustomInputLayout;

import f.h.a.a.aa;
import f.l.a.n_2;
import f.m.a.a.e.l_2;

import shared.app.main.common.engine.PickerImageEngine;
import shared.app.main.common.widget.dialog.PermissionGuideDialog;
import shared.app.main.module.home.message.ImagePickResultCallback;
import shared.app.main.module.home.message.MessageItemClickListener;
import shared.app.main.module.home.message.SendMessageCallback;
import shared.app.main.module.home.message.chat.AssistantMessageClickListener;
import shared.app.main.module.home.message.chat.CustomMessageDrawer;

public class MessageAssistantActivity extends AbsTitleActivity implements View.OnClickListener {
    @BindView(R.id.layout_chat)
    public ChatLayout mLayoutChat;

    public static final int REQUEST_CODE = 101;
    public View expandMenuView;
    public View menuImgView;
    public View menuReplyView;
    public View menuVisitView;
    public View menuScheduleView;
    public View menuTimeView;
    public View menuEduView;
    public CustomInputLayout inputLayout;
    public boolean isGroup;
    public String title;
    public String chatId;
    public CustomMessageDrawer customMessageDrawer;
    /**
     * Created in beforeInit; onClick uses it for the storage permission request behind the image
     * button.
     */
    public n_2 permissionHelper; // 权限助手
    @Override
    public int getContentLayoutId() {
        return R.layout.activity_message_assisitant;
    }

    @Override
    public void beforeInit(Bundle savedInstanceState) {
        super.beforeInit(savedInstanceState);
        permissionHelper = new n_2(this);
        Intent intent = getIntent();
        // Missing string extras leave chatId or title null, and isGroup falls back to false when
        // the extra is absent.
        chatId = intent.getStringExtra("chatId");
        title = intent.getStringExtra("title");
        isGroup = intent.getBooleanExtra("isGroup", false);
    }

    @Override
    public void initChat() {
        super.initChat();
        // The screen title is a fixed string; the title extra only names the ChatInfo below.
        setTitle("小棉消息助手");
        inputLayout = new CustomInputLayout(this);
        mLayoutChat.setInputLayout(inputLayout);
        MessageLayout messageLayout = mLayoutChat.getMessageLayout();
        messageLayout.setRightBubble(getResources().getDrawable(R.drawable.bg_chat_right_bubble));
        messageLayout.setLeftBubble(getResources().getDrawable(R.drawable.bg_chat_left_bubble));
        messageLayout.setChatContextFontSize(13);
        messageLayout.setRightChatContentFontColor(Color.WHITE);
        // ARGB constants: opaque dark grey text for incoming messages here, and opaque light grey
        // (0xfff0f0f0) for the list background further down.
        messageLayout.setLeftChatContentFontColor(0xff333333);
        messageLayout.setForceAvatarId(R.drawable.img_default_avatar_mumian);
        messageLayout.setAvatarRadius(l_2.a(this, 10.0F));
        // 拓展view
        expandMenuView = LayoutInflater.from(this).inflate(R.layout.layout_chat_expand,null,false);
        menuImgView = expandMenuView.findViewById(R.id.iv_menu_chat_img);
        menuReplyView = expandMenuView.findViewById(R.id.iv_menu_chat_reply);
        menuVisitView = expandMenuView.findViewById(R.id.iv_menu_chat_visit);
        menuScheduleView = expandMenuView.findViewById(R.id.iv_menu_chat_schedule);
        menuTimeView = expandMenuView.findViewById(R.id.iv_menu_chat_time);
        menuEduView = expandMenuView.findViewById(R.id.iv_menu_chat_edu);
        // bind listener
        menuImgView.setOnClickListener(this);
        menuReplyView.setOnClickListener(this);
        menuVisitView.setOnClickListener(this);
        menuScheduleView.setOnClickListener(this);
        menuTimeView.setOnClickListener(this);
        menuEduView.setOnClickListener(this);
        menuImgView.setOnClickListener(this);
        // visibility
        menuReplyView.setVisibility(View.INVISIBLE);
        menuVisitView.setVisibility(View.INVISIBLE);
        menuScheduleView.setVisibility(View.INVISIBLE);
        menuTimeView.setVisibility(View.INVISIBLE);
        menuEduView.setVisibility(View.INVISIBLE);
        inputLayout.setExpandArea(expandMenuView);
        inputLayout.disableMoreInput(true);
        messageLayout.setBackgroundColor(0xfff0f0f0);
        // init default
        mLayoutChat.initDefault();
        // ChatLayout's own title bar is hidden after initDefault, leaving the activity title set
        // above.
        mLayoutChat.getTitleBar().setVisibility(View.GONE);
        // 设置单聊
        ChatInfo chatInfo = new ChatInfo();
        chatInfo.setChatName(title);
        chatInfo.setType(V2TIMConversation.V2TIM_C2C);
        chatInfo.setId(chatId);
        mLayoutChat.setChatInfo(chatInfo);
        customMessageDrawer = new CustomMessageDrawer(this);
        customMessageDrawer.setOnMessageClickListener(new AssistantMessageClickListener(this));
        // The drawer is installed as the message layout's custom draw listener, and its message
        // clicks go to an AssistantMessageClickListener holding this activity.
        messageLayout.setOnCustomMessageDrawListener(customMessageDrawer);
        messageLayout.setOnItemClickListener(new MessageItemClickListener(this,messageLayout));
    }

    /**
     * A static bridge into the private sendMessage that takes the activity as an argument.
     */
    public static void sendMessageTo(MessageAssistantActivity activity, MessageInfo messageInfo) {
        activity.sendMessage(messageInfo);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.iv_menu_chat_img:
                // The emitted value has fields b and c: b true opens the picker; b and c both
                // false shows the permission guide dialog; b false with c true does nothing.
                permissionHelper.e(Manifest.permission.WRITE_EXTERNAL_STORAGE).j(permission -> {
                    if (permission.b){
                        openImagePicker();
                    }else if (!permission.c){

                        // 显示权限引导
                        new PermissionGuideDialog(this).showForPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE);
                    }
                });
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The input layout handles key events first; when it returns true the activity's default
        // key handling is skipped.
        if (inputLayout != null && inputLayout.onActivityKeyDown(keyCode, event)) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    public void openImagePicker(){
        // Builds the picker through aa's chained settings with PickerImageEngine as the engine,
        // and passes the picked result to an ImagePickResultCallback holding this activity.
        aa.a(this)
                .b(f.h.a.a.g.b_2.g())
                .l(2)
                .K(true)
                .M(true)
                .b(PickerImageEngine.getInstance())
                .a(new ImagePickResultCallback(this));
    }

    private void sendMessage(MessageInfo messageInfo) {
        // Sends through ChatLayout's chat manager and reports the outcome to a SendMessageCallback
        // holding this activity.
        mLayoutChat.getChatManager().sendMessage(messageInfo,false,new SendMessageCallback(this));
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Always returns false, so touch events are never consumed here.
        return false;
    }


}
