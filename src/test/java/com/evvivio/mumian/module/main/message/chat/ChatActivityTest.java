package com.evvivio.mumian.module.main.message.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import backend.ChatEndpoints;
import backend.StudioEndpoints;
import com.evvivio.mumian.TestLogin;
import com.evvivio.mumian.app.MuMianApplication;
import com.evvivio.mumian.module.main.CustomPhotoViewActivity;
import com.evvivio.mumian.module.main.message.ChatTests;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.tencent.imsdk.v2.V2TIMCloud;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMMessageManager;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.MessageLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder.MessageContentHolder;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.FakeMediaProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.Collections;
import java.util.List;

/** A patient's chat opened from the patient list, as a logged-in doctor. */
@RunWith(RobolectricTestRunner.class)
public class ChatActivityTest {

    @After
    public void tearDown() {
        V2TIMCloud.reset();
    }

    @Test
    public void showsHistoryAndNewTextsAndSendsTheTypedText() {
        TestLogin.loginDoctor();
        String studioId = MuMianApplication.getStudio().getId();
        String patient = StudioEndpoints.addPatient(studioId, "张三");
        String chat = ChatEndpoints.patientChat(studioId, patient);
        V2TIMCloud.as(patient).sendGroupText(chat, "医生您好");

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChatActivity.class);
        intent.putExtra("chatId", chat);
        intent.putExtra("title", "张三");
        intent.putExtra("isGroup", true);
        ChatActivity activity = Robolectric.buildActivity(ChatActivity.class, intent).setup().get();
        View root = activity.getWindow().getDecorView();
        V2TIMCloud.as(patient).sendGroupText(chat, "在吗");
        ChatTests.until(() -> ChatTests.shows(root, "在吗"));
        ChatTests.find(root, EditText.class, null).setText("收到");
        ChatTests.find(root, Button.class, "发送").performClick();
        ChatTests.until(() -> ChatTests.shows(root, "收到"));
        List<String> texts = ChatTests.texts(root);
        assertTrue(texts.toString(), texts.indexOf("医生您好") >= 0
                && texts.indexOf("医生您好") < texts.indexOf("在吗") && texts.indexOf("在吗") < texts.indexOf("收到"));
        List<V2TIMMessage> atPatient = V2TIMCloud.groupHistory(chat);
        assertEquals("收到", atPatient.get(atPatient.size() - 1).getTextElem().getText());
    }

    @Test
    public void sendsAPicturePickedInTheGallery() throws Exception {
        TestLogin.loginDoctor();
        String studioId = MuMianApplication.getStudio().getId();
        String chat = ChatEndpoints.patientChat(studioId, StudioEndpoints.addPatient(studioId, "张三"));
        View root = openChat(chat).getWindow().getDecorView();
        Robolectric.setupContentProvider(FakeMediaProvider.class, MediaStore.AUTHORITY); // the device's media store
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ChatTests.find(root, Button.class, "+").performClick();
        ChatTests.until(() -> ChatTests.shows(root, "发送图片"));
        ((View) ChatTests.find(root, TextView.class, "发送图片").getParent()).performClick();
        ChatTests.until(() -> PictureSelectionConfig.listener != null); // the gallery is open
        LocalMedia picked = new LocalMedia();
        picked.setPath(picture("picked.png").getPath());
        picked.setMimeType("image/png");
        PictureSelectionConfig.listener.onResult(Collections.singletonList(picked));

        assertTrue(ChatTests.until(() -> V2TIMCloud.groupHistory(chat).size() == 1));
        V2TIMMessage atPatient = V2TIMCloud.groupHistory(chat).get(0);
        assertEquals(V2TIMMessage.V2TIM_ELEM_TYPE_IMAGE, atPatient.getElemType());
        assertEquals(40, atPatient.getImageElem().getImageList().get(0).getWidth());
        assertTrue(ChatTests.until(() -> lastBubble(root).getChildAt(0) instanceof ImageView));
    }

    @Test
    public void aTapOnAPictureOpensThePhotoViewer() throws Exception {
        TestLogin.loginDoctor();
        String studioId = MuMianApplication.getStudio().getId();
        String patient = StudioEndpoints.addPatient(studioId, "张三");
        String chat = ChatEndpoints.patientChat(studioId, patient);
        String sent = picture("sent.png").getPath();
        V2TIMMessageManager manager = V2TIMCloud.as(patient).getMessageManager();
        manager.sendMessage(manager.createImageMessage(sent), null, chat, V2TIMMessage.V2TIM_PRIORITY_DEFAULT, false, null, null);
        ChatActivity activity = openChat(chat);
        View root = activity.getWindow().getDecorView();
        assertTrue(ChatTests.until(() -> lastBubble(root).getChildAt(0) instanceof ImageView));
        lastBubble(root).performClick();

        Intent viewer = shadowOf(activity).getNextStartedActivity();
        assertEquals(CustomPhotoViewActivity.class.getName(), viewer.getComponent().getClassName());
        assertEquals(sent, viewer.getStringExtra("url"));
        assertEquals(sent, viewer.getStringExtra("originUrl"));
        assertFalse(viewer.getBooleanExtra("self_message", true));
    }

    private static ChatActivity openChat(String chat) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChatActivity.class);
        intent.putExtra("chatId", chat);
        intent.putExtra("isGroup", true);
        return Robolectric.buildActivity(ChatActivity.class, intent).setup().get();
    }

    /** A 40 x 30 PNG on the device's storage. */
    private static File picture(String name) throws Exception {
        File picture = new File(RuntimeEnvironment.getApplication().getExternalFilesDir(null), name);
        try (OutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return picture;
    }

    /** The bubble of the newest message shown. */
    private static ViewGroup lastBubble(View root) {
        ChatTests.layout(root);
        MessageLayout list = ChatTests.find(root, MessageLayout.class, null);
        return ((MessageContentHolder) list.getChildViewHolder(list.getChildAt(list.getChildCount() - 1))).msgContentFrame;
    }
}
