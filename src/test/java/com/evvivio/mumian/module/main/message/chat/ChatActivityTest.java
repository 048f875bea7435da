/*
 * Drives the doctor's chat screen under Robolectric, with `V2TIMCloud` acting as the IM cloud and
 * the patient's client. Most tests call `patientChat()`, which logs in a doctor, adds the patient
 * 张三 and stores the patient's id in a field. The test then sends messages as that patient, either
 * before or after the chat opens, and checks both what the screen shows and what
 * `V2TIMCloud.groupHistory` holds on the patient's side. Picture tests fill a fake media store,
 * pick pictures through the real gallery activity and follow them into the photo viewer.
 * `tearDown` resets the IM cloud after each test so that users and groups do not carry over.
 */
package com.evvivio.mumian.module.main.message.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import backend.AccountEndpoints;
import backend.BackendServer;
import backend.ChatEndpoints;
import backend.StartEndpoints;
import backend.StudioEndpoints;
import com.evvivio.mumian.R;
import com.evvivio.mumian.TestLogin;
import com.evvivio.mumian.TestWait;
import com.evvivio.mumian.app.MuMianApplication;
import com.evvivio.mumian.common.bean.http.ReplyData;
import com.evvivio.mumian.common.http.AppService;
import com.evvivio.mumian.module.main.message.ChatTests;
import com.obvetor.base.common.http.RetrofitMgr;
import com.tencent.imsdk.v2.V2TIMCloud;
import com.tencent.imsdk.v2.V2TIMImageElem;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMMessageManager;
import com.evvivio.mumian.module.main.CustomPhotoViewActivity;
import com.luck.picture.lib.PictureSelectorWeChatStyleActivity;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.MessageLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder.MessageContentHolder;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.FakeMediaProvider;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** A patient's chat opened from the patient list, and a one-to-one chat with a colleague, as a logged-in doctor: texts, quick replies, voice, cards, pictures. */
@RunWith(RobolectricTestRunner.class)
public class ChatActivityTest {
    /**
     * Set by `patientChat()` and used by the tests to send as the patient, so `patientChat()` has
     * to run before any `V2TIMCloud.as(patient)` call.
     */
    private String patient;

    /** A new doctor's patient 张三 and their chat. */
    private String patientChat() {
        TestLogin.loginDoctor();
        String studioId = MuMianApplication.getStudio().getId();
        patient = StudioEndpoints.addPatient(studioId, "张三");
        // The chat id is the patient's chat in this studio, and the group messages below are sent
        // to it.
        return ChatEndpoints.patientChat(studioId, patient);
    }

    /** The chat opened as the patient list opens it; its screen. */
    private static View open(String chat) {
        // Always opens with the name 张三; the last argument is the flag that the patient-list path
        // passes.
        return ChatTests.openChat(chat, "张三", true).getWindow().getDecorView();
    }

    @After
    public void tearDown() {
        // Clears the IM cloud's shared state so that one test's messages and listeners never reach
        // the next test.
        V2TIMCloud.reset();
    }

    @Test
    public void showsHistoryAndNewTextsAndSendsTheTypedText() {
        String chat = patientChat();
        V2TIMCloud.as(patient).sendGroupText(chat, "医生您好");
        // Twenty more messages after the first one push 医生您好 out of the newest page, so it can
        // only appear once the earlier page is loaded.
        for (int i = 1; i <= 20; i++) { // a page of newer ones
            V2TIMCloud.as(patient).sendGroupText(chat, "第" + i + "条");
        }
        View root = open(chat);
        assertTrue(ChatTests.until(() -> phoneScreen(root).contains("第20条")));
        // On a 1000 px tall screen only the bottom of the page fits, so the oldest message of the
        // page, 第1条, stays off screen.
        assertFalse(phoneScreen(root).contains("第1条"));
        // The list has to be dragged down from its top before the earlier page holding 医生您好 is
        // requested.
        dragDown(ChatTests.find(root, MessageLayout.class, null)); // to the top: the page before loads
        assertTrue(ChatTests.until(() -> ChatTests.shows(root, "医生您好")));
        V2TIMCloud.as(patient).sendGroupText(chat, "在吗");
        // These waits are not asserted; the ordering check below fails if either text never
        // appeared.
        ChatTests.until(() -> ChatTests.shows(root, "在吗"));
        ChatTests.find(root, EditText.class, null).setText("收到");
        ChatTests.find(root, Button.class, "发送").performClick();
        ChatTests.until(() -> ChatTests.shows(root, "收到"));
        List<String> texts = ChatTests.texts(root);
        // `indexOf` gives -1 for a missing text, so the first check guards the order checks. The
        // condition holds only when 医生您好, then 在吗, then 收到 appear in that order on screen.
        assertTrue(texts.toString(), texts.indexOf("医生您好") >= 0
                && texts.indexOf("医生您好") < texts.indexOf("在吗") && texts.indexOf("在吗") < texts.indexOf("收到"));
        List<V2TIMMessage> atPatient = V2TIMCloud.groupHistory(chat);
        // The typed reply must also reach the patient, as the newest message in the group's
        // history.
        assertEquals("收到", atPatient.get(atPatient.size() - 1).getTextElem().getText());
    }

    /** The texts shown when the screen is laid out as a phone's, too short for a page of messages. */
    private static List<String> phoneScreen(View root) {
        // Robolectric's default window is taller than a phone, so the view is measured and laid
        // out at exactly 1080 x 1000 px before its texts are read.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1000);
        return ChatTests.texts(root);
    }

    /** A finger drags the list down slowly, further than it is long, and lifts. */
    private static void dragDown(View list) {
        // All events share the down time. The finger goes down at y 10 and moves 100 px every 100
        // ms over 50 steps to y 5010, then lifts 6 s after the down event.
        long time = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, 100, 10, 0));
        for (int i = 1; i <= 50; i++) {
            list.dispatchTouchEvent(MotionEvent.obtain(time, time + i * 100, MotionEvent.ACTION_MOVE, 100, 10 + i * 100, 0));
        }
        list.dispatchTouchEvent(MotionEvent.obtain(time, time + 6000, MotionEvent.ACTION_UP, 100, 5010, 0));
    }

    @Test
    public void quickRepliesAreSavedAndATappedOneIsSent() {
        String chat = patientChat();
        View root = open(chat);
        ChatTests.tap(root, "+");
        ChatTests.until(() -> ChatTests.shows(root, "快捷回复"));
        ChatTests.tap(root, "快捷回复");
        for (String reply : new String[]{"请按时服药", "明天上午复诊"}) {
            // Each round waits for the new-reply button to be shown again after the previous
            // dialog closes, before tapping it.
            ChatTests.until(() -> root.findViewById(R.id.btn_new) != null && root.findViewById(R.id.btn_new).isShown());
            TestWait.click(root.findViewById(R.id.btn_new));
            // The edit dialog is the latest dialog the button opened; its content field takes the
            // reply and the positive button saves it.
            Dialog dialog = ShadowDialog.getLatestDialog();
            ((EditText) dialog.findViewById(R.id.tv_content)).setText(reply);
            TestWait.click(dialog.findViewById(R.id.btn_positive));
            ChatTests.until(() -> ChatTests.shows(root, reply));
        }
        // Reads the saved replies back through the app's own API, blocking on the first result;
        // both replies must be stored.
        List<ReplyData> saved = RetrofitMgr.getInstance().create(AppService.class).replysList().blockingFirst().getPayload().getData();
        assertEquals(2, saved.size());

        ChatTests.tap(root, "明天上午复诊");
        // Tapping a saved reply sends it straight away, as the only message in the group.
        ChatTests.until(() -> V2TIMCloud.groupHistory(chat).size() == 1);
        assertEquals("明天上午复诊", V2TIMCloud.groupHistory(chat).get(0).getTextElem().getText());
    }

    @Test
    public void receivedVoiceMessageShows() throws Exception {
        String chat = patientChat();
        View root = open(chat);
        // A small file in the cache gives `createSoundMessage` a real path; the 3 passed with it
        // is the sound's duration.
        File voice = new File(RuntimeEnvironment.getApplication().getCacheDir(), "voice.m4a");
        Files.write(voice.toPath(), new byte[]{0, 0, 0, 24, 'f', 't', 'y', 'p'});
        V2TIMMessageManager sender = V2TIMCloud.as(patient).getMessageManager();
        // Sent as the patient to the chat's group after the screen is open, so the voice bubble
        // must come in live.
        sender.sendMessage(sender.createSoundMessage(voice.getPath(), 3), null, chat, 0, false, null, null);
        assertTrue(ChatTests.texts(root).toString(), ChatTests.until(() -> ChatTests.shows(root, "[语音] ▶")));
    }

    @Test
    public void cardsShowOnlyTheButtonsTheirTypeSets() {
        String chat = patientChat();
        View root = open(chat);
        // The patient has paid for a service and asks to join the studio.
        V2TIMCloud.as(patient).sendGroupCustom(chat, "{\"type\":\"PATIENT_PAY_SERVICE_ORDER_SUCCEED\","
                + "\"data\":\"{\\\"userName\\\":\\\"张三\\\",\\\"serviceType\\\":\\\"陪诊\\\"}\"}");
        V2TIMCloud.as(patient).sendGroupCustom(chat, "{\"type\":\"PATIENT_JOIN_STUDIO_APPLY\",\"text\":\"张三申请加入工作室\"}");
        assertTrue(ChatTests.until(() -> ChatTests.shows(root, "付款成功！") && ChatTests.shows(root, "同意加入")));
        List<String> texts = ChatTests.texts(root);
        // Neither card type may show buttons that belong to other types, such as 拒绝服务, 查看咨询服务 or
        // 查看.
        assertFalse(texts.toString(), texts.contains("拒绝服务") || texts.contains("查看咨询服务") || texts.contains("查看"));
    }

    @Test
    public void twoPicturesPickedInTheGalleryReachThePatientAndOpenInTheViewer() throws Exception {
        String chat = patientChat();
        ChatActivity activity = ChatTests.openChat(chat, "张三", true);
        View root = activity.getWindow().getDecorView();
        // The media provider is registered before the pictures are inserted, so that the resolver
        // calls in `devicePicture` reach it.
        Robolectric.setupContentProvider(FakeMediaProvider.class, MediaStore.AUTHORITY); // the device's media store
        devicePicture("wide.png", 60, 20);
        devicePicture("tall.png", 20, 60);
        // Storage permissions are granted before the gallery opens, so the picker lists the
        // pictures without asking.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ChatTests.tap(root, "+");
        ChatTests.until(() -> ChatTests.shows(root, "发送图片"));
        ChatTests.tap(root, "发送图片");

        // The gallery is built from the intent the chat started when 发送图片 was tapped, so it
        // receives the chat's picker options.
        View gallery = Robolectric.buildActivity(PictureSelectorWeChatStyleActivity.class,
                shadowOf(activity).getNextStartedActivity()).setup().get().getWindow().getDecorView();
        RecyclerView grid = gallery.findViewById(com.luck.picture.lib.R.id.picture_recycler);
        assertTrue(ChatTests.until(() -> {
            ChatTests.layout(gallery);
            // The grid must be laid out again on every poll, or it would have no children to
            // count.
            return grid.getChildCount() == 3; // the camera's cell, then the pictures, newest first
        }));
        // Index 1 is tall.png, the newest picture, and index 2 is wide.png, so the tall one is
        // selected first.
        TestWait.click(grid.getChildAt(1).findViewById(com.luck.picture.lib.R.id.btnCheck));
        TestWait.click(grid.getChildAt(2).findViewById(com.luck.picture.lib.R.id.btnCheck));
        // `picture_right` is the picker's confirm control; it hands the selection back to the
        // chat, which sends it.
        ChatTests.tap(gallery, com.luck.picture.lib.R.id.picture_right);

        assertTrue(ChatTests.until(() -> V2TIMCloud.groupHistory(chat).size() == 2));
        List<String> atPatient = new ArrayList<>();
        for (V2TIMMessage message : V2TIMCloud.groupHistory(chat)) {
            V2TIMImageElem.V2TIMImage image = message.getImageElem().getImageList().get(0);
            atPatient.add(image.getWidth() + "x" + image.getHeight());
        }
        // The pictures arrive in the order they were selected: tall (20x60), then wide (60x20).
        assertEquals(Arrays.asList("20x60", "60x20"), atPatient);
        assertTrue(ChatTests.until(() -> loadedPictures(root) == 2));
        lastBubble(root).performClick();
        View viewer = Robolectric.buildActivity(CustomPhotoViewActivity.class, shadowOf(activity).getNextStartedActivity())
                .setup().get().getWindow().getDecorView();
        ImageView photo = viewer.findViewById(R.id.photo_view);
        assertTrue(ChatTests.until(() -> photo.getDrawable() instanceof BitmapDrawable));
        Bitmap shown = ((BitmapDrawable) photo.getDrawable()).getBitmap();
        // The newest bubble holds the wide 60 x 20 picture, so the viewer's bitmap must be three
        // times as wide as it is high at whatever scale it is decoded.
        assertEquals("the wide picture", 3 * shown.getHeight(), shown.getWidth());
    }

    @Test
    public void aTapOnAPictureOpensThePhotoViewer() throws Exception {
        String chat = patientChat();
        String sent = picture("sent.png").getPath();
        V2TIMMessageManager manager = V2TIMCloud.as(patient).getMessageManager();
        // The image is sent by the patient before the chat opens, so it has to come back from the
        // history.
        manager.sendMessage(manager.createImageMessage(sent), null, chat, V2TIMMessage.V2TIM_PRIORITY_DEFAULT, false, null, null);
        ChatActivity activity = ChatTests.openChat(chat, "张三", true);
        View root = activity.getWindow().getDecorView();
        assertTrue(ChatTests.until(() -> loadedPictures(root) == 1));
        lastBubble(root).performClick();

        Intent viewer = shadowOf(activity).getNextStartedActivity();
        assertEquals(CustomPhotoViewActivity.class.getName(), viewer.getComponent().getClassName());
        // The viewer receives the sent file's path both as url and as originUrl.
        assertEquals(sent, viewer.getStringExtra("url"));
        assertEquals(sent, viewer.getStringExtra("originUrl"));
        // The default is true, so the check fails if the extra is missing; a picture sent by the
        // patient is not the doctor's own message.
        assertFalse(viewer.getBooleanExtra("self_message", true));
    }

    /** A picture the device's camera put in the media store, as the media scanner lists it. */
    private static void devicePicture(String name, int width, int height) throws Exception {
        // The PNG is encoded in memory first so its byte count is known for the SIZE column.
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        ContentResolver resolver = RuntimeEnvironment.getApplication().getContentResolver();
        ContentValues values = new ContentValues();
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, name);
        values.put(MediaStore.MediaColumns.WIDTH, width);
        values.put(MediaStore.MediaColumns.HEIGHT, height);
        // The row is inserted with name and dimensions, then the resolver's output stream for the
        // new uri receives the bytes.
        Uri uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        try (OutputStream out = resolver.openOutputStream(uri)) {
            png.writeTo(out);
        }
        // The values are cleared so the update only writes SIZE and MEDIA_TYPE, which mark the row
        // as an image with content.
        values.clear();
        values.put(MediaStore.MediaColumns.SIZE, png.size());
        values.put(MediaStore.Files.FileColumns.MEDIA_TYPE, MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE);
        resolver.update(uri, values, null, null);
    }

    /** A 40 x 30 PNG on the device's storage. */
    private static File picture(String name) throws Exception {
        // Written under the app's external files directory, and its absolute path is what the
        // image message is created from.
        File picture = new File(RuntimeEnvironment.getApplication().getExternalFilesDir(null), name);
        try (OutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return picture;
    }

    /** How many shown bubbles hold a picture with a size and its drawable loaded. */
    private static int loadedPictures(View root) {
        // Layout has to run first, because without it every bubble would report zero width and
        // height.
        ChatTests.layout(root);
        MessageLayout list = ChatTests.find(root, MessageLayout.class, null);
        int loaded = 0;
        for (int i = 0; i < list.getChildCount(); i++) {
            Object holder = list.getChildViewHolder(list.getChildAt(i));
            // Only message-content holders have a bubble frame, and the picture, when there is
            // one, is the frame's first child.
            View content = holder instanceof MessageContentHolder ? ((MessageContentHolder) holder).msgContentFrame.getChildAt(0) : null;
            if (content instanceof ImageView && content.getWidth() > 0 && content.getHeight() > 0
                    && ((ImageView) content).getDrawable() != null) {
                loaded++;
            }
        }
        return loaded;
    }

    /** The bubble of the newest message shown, or null while the list shows none. */
    private static ViewGroup lastBubble(View root) {
        // After layout the last child of the list is the newest message on screen. A holder of any
        // other kind returns null.
        ChatTests.layout(root);
        MessageLayout list = ChatTests.find(root, MessageLayout.class, null);
        Object holder = list.getChildViewHolder(list.getChildAt(list.getChildCount() - 1));
        return holder instanceof MessageContentHolder ? ((MessageContentHolder) holder).msgContentFrame : null;
    }

    @Test
    public void oneToOneChatWithAColleagueShowsHisNameAndNoCallBar() {
        TestLogin.loginDoctor();
        String colleague = StartEndpoints.addDoctor("13700000021", "钱医生", "钱医生工作室").id;
        // Adds the colleague to this studio's members directly in the backend.
        BackendServer.get().area("account", AccountEndpoints.Accounts.class).studio(MuMianApplication.getStudio().getId())
                .members.add(colleague);

        // The colleague's id is the chat, and no name is passed, so the 钱医生 awaited below does not
        // come from the caller.
        View root = ChatTests.openChat(colleague, null, false).getWindow().getDecorView();
        assertTrue(ChatTests.until(() -> ChatTests.shows(root, "钱医生")));
        // Opening the chat must not show any toast at all.
        assertNull(ShadowToast.getTextOfLatestToast());
        assertFalse(root.findViewById(R.id.callingroom).isShown()); // no call runs
    }

    @Test
    public void invitingFromAChatInvitesItsPatientOrDoctorOnce() {
        TestLogin.loginDoctor();
        String studioId = MuMianApplication.getStudio().getId();
        AppService api = RetrofitMgr.getInstance().create(AppService.class);
        // The stranger is a patient of another doctor's studio, not of this one.
        String stranger = StudioEndpoints.addPatient(StartEndpoints.addDoctor("13700000022", "孙医生", "孙医生工作室").studioId, "王五");
        View root = ChatTests.openChat(ChatEndpoints.patientChat(studioId, stranger), "王五", true).getWindow().getDecorView();
        assertTrue(ChatTests.until(() -> ChatTests.shows(root, "邀请加入工作室")));
        ChatTests.tap(root, R.id.btn_invite);
        // The invitation dialog closes once the server has answered.
        assertTrue(ChatTests.until(() -> !ShadowDialog.getLatestDialog().isShowing())); // answered
        assertNull(ShadowToast.getTextOfLatestToast());
        // Calls the invite API directly for the same user, and the expected code is 2046.
        assertEquals("2046", api.invitationMemberByUserId(studioId, stranger).blockingFirst().getCode()); // he is invited
        ChatTests.tap(root, R.id.btn_invite);
        // The second tap must show the already-invited toast.
        assertTrue(ChatTests.until(() -> "您已邀请该用户加入该工作室，请耐心等候~".equals(ShadowToast.getTextOfLatestToast())));

        // a one-to-one chat's id is the other doctor's; an id of nobody invites nobody
        String doctor = StartEndpoints.addDoctor("13700000023", "周医生", "周医生工作室").id;
        View chat = ChatTests.openChat(doctor, null, false).getWindow().getDecorView();
        assertTrue(ChatTests.until(() -> ChatTests.shows(chat, "邀请加入工作室")));
        ChatTests.tap(chat, R.id.btn_invite);
        assertTrue(ChatTests.until(() -> !ShadowDialog.getLatestDialog().isShowing()));
        assertEquals("2046", api.invitationMemberByUserId(studioId, doctor).blockingFirst().getCode());
        // An IM group id that matches nobody makes `invitationByImGroupId` fail.
        assertFalse(api.invitationByImGroupId("nobody").blockingFirst().isSuccess());
    }

    @Test
    public void cardsSentBeforeTheChatOpensShowInItsHistory() {
        String chat = patientChat();
        V2TIMCloud.as(patient).sendGroupCustom(chat, "{\"type\":\"PATIENT_PAY_SERVICE_ORDER_SUCCEED\","
                + "\"data\":\"{\\\"userName\\\":\\\"张三\\\",\\\"serviceType\\\":\\\"陪诊\\\"}\"}");
        View root = open(chat);
        // Shown texts are put into the failure message in case the card from the history does not
        // show.
        assertTrue(ChatTests.texts(root).toString(), ChatTests.until(() -> ChatTests.shows(root, "付款成功！")));
    }
}
