package com.evvivio.mumian.common.mgr;

import android.text.TextUtils;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMConversationResult;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfoUtil;
import com.obvetor.base.common.http.NetScheduler;
import com.obvetor.base.common.http.RetrofitMgr;
import com.evvivio.mumian.app.MuMianApplication;
import com.evvivio.mumian.common.bean.CustomMessageInfo;
import com.evvivio.mumian.common.bean.MessageConversationInfo;
import com.evvivio.mumian.common.bean.PushData;
import com.evvivio.mumian.common.bean.UserBean;
import com.evvivio.mumian.common.bean.db.MMConversionInfo;
import com.evvivio.mumian.common.bean.http.BaseResp;
import com.evvivio.mumian.common.bean.http.ConversationData;
import com.evvivio.mumian.common.bean.http.OtherStudioUnreadnumData;
import com.evvivio.mumian.common.bean.http.Studio;
import com.evvivio.mumian.common.constant.AppConst;
import com.evvivio.mumian.common.constant.IMMsgType;
import com.evvivio.mumian.common.db.dao.ConversationInfoDao;
import com.evvivio.mumian.common.db.dao.ConversationListDao;
import com.evvivio.mumian.common.http.AppService;
import com.evvivio.mumian.common.http.RequestObservable;
import com.evvivio.mumian.common.utils.EventBusUtil;
import com.evvivio.mumian.module.main.message.chat.CustomLastMessageInterceptor;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The conversation lists of the message tab and their unread counts, kept on the main thread.
 * IM conversations of the logged-in account come from the IM SDK: patient groups ("PS"/"PA"
 * groups; those whose stored patient info says not joined are strangers, shown together as one
 * STRANGER row), team groups ("TG") and one-to-one chats with studio members. Beside them stand the
 * push-fed assistant rows (XIAOMIAN, CUSTOM_SERVICE, PLATFORM_SERVICE, TEAM_MSG). Rows are keyed by
 * pId (owner + "C2C" + chat id) and kept in ConversationListDao, which also serves the lists while
 * IM is not logged in. New messages move a row up and, when received, add to its unread count;
 * listeners get the changed rows.
 */
public class ConversationMessageMgr {

    private static final String TAG = "ConversationMessageMgr";
    private static final int PAGE = 100;

    /**
     * Ids of the fixed rows, which are no IM conversation.
     */
    public static final List<String> MANAGERLIST = Collections.unmodifiableList(Arrays.asList(
            AppConst.PushSource.XIAOMIAN, AppConst.PushSource.CUSTOM_SERVICE, AppConst.PushSource.STRANGER,
            AppConst.PushSource.TEAM_MSG, AppConst.PushSource.PLATFORM_SERVICE));

    public interface ConversationListener {
        void onConversationRefresh(List<MessageConversationInfo> change);
    }

    /**
     * onSuccess gets a List of MessageConversationInfo.
     */
    public interface LoadCallback {
        void onSuccess(Object data);

        void onError(String module, int errCode, String errMsg);
    }

    public interface OtherStudioListener {
        void onUnread(int unread);
    }

    public interface UnreadWatcher {
        void studioUnread(int count);

        void patientUnread(int count);

        void teamUnread(int count);

        void totalUnread(int count);
    }

    private static ConversationMessageMgr instance;

    private final List<MessageConversationInfo> patientList = new ArrayList<>();
    private final List<MessageConversationInfo> patientOutList = new ArrayList<>();
    private final List<MessageConversationInfo> studioList = new ArrayList<>();
    private final List<MessageConversationInfo> teamList = new ArrayList<>();
    /** The assistant rows by id, each loaded from the database when first needed. */
    private final Map<String, MessageConversationInfo> fixedRows = new HashMap<>();
    private MessageConversationInfo strangerRow;

    private final List<ConversationListener> patientListeners = new ArrayList<>();
    private final List<ConversationListener> patientOutListeners = new ArrayList<>();
    private final List<ConversationListener> studioListeners = new ArrayList<>();
    private final List<ConversationListener> teamListeners = new ArrayList<>();
    private final List<OtherStudioListener> otherStudioListeners = new ArrayList<>();
    private final List<UnreadWatcher> unreadWatchers = new ArrayList<>();

    private final CustomLastMessageInterceptor lastMessageInterceptor = new CustomLastMessageInterceptor();
    /** The current studio's type; PLATFORM_SERVICE is listed only for AppConst.StudioType.PLATFORM2. */
    private int studioType = -1;
    /** The IM account whose conversations the lists hold. */
    private String owner;

    private ConversationMessageMgr() {
    }

    public static ConversationMessageMgr getInstance() {
        if (instance == null) {
            instance = new ConversationMessageMgr();
        }
        return instance;
    }

    public void setStudioType(int studioType) {
        this.studioType = studioType;
    }

    // ------------------------------------------------------------------ loading

    /**
     * The patient tab: assistant rows, the STRANGER row when there are strangers, and the joined
     * patients' conversations, newest first.
     */
    public void loadConversationForPatient(LoadCallback callback) {
        load(callback, () -> {
            List<MessageConversationInfo> list = new ArrayList<>();
            for (String id : new String[]{AppConst.PushSource.XIAOMIAN, AppConst.PushSource.CUSTOM_SERVICE, AppConst.PushSource.PLATFORM_SERVICE}) {
                MessageConversationInfo row = fixedRow(id, false);
                if (row != null && (!AppConst.PushSource.PLATFORM_SERVICE.equals(id) || studioType == AppConst.StudioType.PLATFORM2)) {
                    list.add(row);
                }
            }
            if (strangerRow != null) {
                list.add(strangerRow);
            }
            list.addAll(patientList);
            Collections.sort(list);
            return list;
        });
    }

    /**
     * The strangers: patients who haven't joined the studio.
     */
    public void loadConversationForPatientUnjoined(LoadCallback callback) {
        load(callback, () -> new ArrayList<>(patientOutList));
    }

    /**
     * One-to-one chats with studio members.
     */
    public void loadConversationForStudio(LoadCallback callback) {
        load(callback, () -> new ArrayList<>(studioList));
    }

    /**
     * The team tab: the TEAM_MSG row when there is one and the team group chats, newest first.
     */
    public void loadConversationForTeam(LoadCallback callback) {
        load(callback, () -> {
            List<MessageConversationInfo> list = new ArrayList<>(teamList);
            MessageConversationInfo row = fixedRow(AppConst.PushSource.TEAM_MSG, false);
            if (row != null) {
                list.add(row);
            }
            Collections.sort(list);
            return list;
        });
    }

    /**
     * Reads the lists again (after an IM login), tells the patient and stranger listeners, and
     * applies the stranger do-not-disturb setting to the new lists.
     */
    public void refreshStudioPatient() {
        load(new LoadCallback() {
            @Override
            public void onSuccess(Object data) {
                notifyListeners(patientListeners, new ArrayList<>(patientList));
                notifyListeners(patientOutListeners, new ArrayList<>(patientOutList));
                DisturbMgr.getInstance().updateStrangerDisturb();
            }

            @Override
            public void onError(String module, int errCode, String errMsg) {
                Log.w(TAG, "refreshStudioPatient: " + errCode + " " + errMsg);
            }
        }, () -> null);
    }

    private interface Result {
        List<MessageConversationInfo> get();
    }

    /**
     * From the IM SDK when an account is logged in, else from the database rows of the current
     * studio's IM account.
     */
    private void load(final LoadCallback callback, final Result result) {
        String loginUser = V2TIMManager.getInstance().getLoginUser();
        if (loginUser == null) {
            Studio studio = MuMianApplication.getStudio();
            String account = studio != null ? studio.getImAccount() : null;
            if (TextUtils.isEmpty(account)) {
                callback.onError(TAG, -1, "IM未登录");
                return;
            }
            List<MessageConversationInfo> rows = new ArrayList<>();
            addAll(rows, new ConversationListDao().queryAllPatient(account));
            addAll(rows, new ConversationListDao().queryAllStudio(account));
            setOwner(account);
            rebuild(rows);
            callback.onSuccess(result.get());
            return;
        }
        readPage(loginUser, 0, new ArrayList<V2TIMConversation>(), callback, result);
    }

    private void readPage(final String loginUser, long nextSeq, final List<V2TIMConversation> read,
                          final LoadCallback callback, final Result result) {
        V2TIMManager.getConversationManager().getConversationList(nextSeq, PAGE, new V2TIMValueCallback<V2TIMConversationResult>() {
            @Override
            public void onSuccess(V2TIMConversationResult page) {
                read.addAll(page.getConversationList());
                if (!page.isFinished()) {
                    readPage(loginUser, page.getNextSeq(), read, callback, result);
                    return;
                }
                setOwner(loginUser);
                List<MessageConversationInfo> rows = new ArrayList<>();
                for (V2TIMConversation conversation : read) {
                    MessageConversationInfo row = toRow(conversation);
                    if (row != null) {
                        rows.add(row);
                    }
                }
                rebuild(rows);
                new ConversationListDao().createOrUpdate(rows);
                callback.onSuccess(result.get());
                notifyUnread();
            }

            @Override
            public void onError(int code, String desc) {
                callback.onError(TAG, code, desc);
            }
        });
    }

    private void setOwner(String account) {
        if (!account.equals(owner)) {
            owner = account;
            patientList.clear();
            patientOutList.clear();
            studioList.clear();
            teamList.clear();
            strangerRow = null;
        }
    }

    /**
     * An IM conversation as a row, or null for a group that is neither patient nor team. The last
     * message is its shown text; one the chat hides (CustomLastMessageInterceptor) leaves the
     * stored text and time.
     */
    private MessageConversationInfo toRow(V2TIMConversation conversation) {
        boolean group = conversation.getType() == V2TIMConversation.V2TIM_GROUP;
        String chatId = group ? conversation.getGroupID() : conversation.getUserID();
        int type = typeOf(chatId, group);
        if (chatId == null || type == 0) {
            return null;
        }
        MessageConversationInfo row = findRow(pIdOf(owner, chatId));
        if (row == null) {
            row = newRow(chatId, group, type);
        }
        row.setShowName(conversation.getShowName());
        row.setFaceUrl(conversation.getFaceUrl());
        row.setUnRead(conversation.getUnreadCount());
        if (conversation.getLastMessage() != null) {
            for (MessageInfo info : MessageInfoUtil.TIMMessage2MessageInfo(conversation.getLastMessage())) {
                if (!lastMessageInterceptor.interceptor(info, false)) {
                    row.setLastMessage(info.getExtra() == null ? "" : String.valueOf(info.getExtra()));
                    row.setMessageTime(info.getMsgTime());
                }
            }
        }
        return row;
    }

    /**
     * 1 patient, 2 studio member, 3 team; 0 for a group of no known kind.
     */
    private static int typeOf(String chatId, boolean group) {
        if (!group) {
            return 2;
        }
        if (chatId != null && AppConst.isPatient(chatId, true)) {
            return 1;
        }
        return chatId != null && AppConst.isTeam(chatId, true) ? 3 : 0;
    }

    private MessageConversationInfo newRow(String chatId, boolean group, int type) {
        MessageConversationInfo row = new MessageConversationInfo();
        row.setpId(pIdOf(owner, chatId));
        row.setOwner(owner);
        row.setType(type);
        row.setConversationId(chatId);
        row.setShowName(chatId);
        if (group) {
            row.setGroupId(chatId);
        } else {
            row.setUserId(chatId);
        }
        return row;
    }

    /**
     * Sorts the rows into the lists; patients whose stored info says not joined are strangers.
     */
    private void rebuild(List<MessageConversationInfo> rows) {
        patientList.clear();
        patientOutList.clear();
        studioList.clear();
        teamList.clear();
        List<MessageConversationInfo> patients = new ArrayList<>();
        for (MessageConversationInfo row : rows) {
            String chatId = chatIdOf(row);
            if (chatId == null || MANAGERLIST.contains(chatId)) {
                continue;
            }
            if (row.getType() == 2) {
                studioList.add(row);
            } else if (row.getType() == 3) {
                teamList.add(row);
            } else {
                patients.add(row);
            }
        }
        List<String> strangers = strangerIds(patients);
        for (MessageConversationInfo row : patients) {
            (strangers.contains(chatIdOf(row)) ? patientOutList : patientList).add(row);
        }
        Collections.sort(patientList);
        Collections.sort(patientOutList);
        Collections.sort(studioList);
        Collections.sort(teamList);
        updateStrangerRow();
    }

    private static List<String> strangerIds(List<MessageConversationInfo> patients) {
        List<String> ids = new ArrayList<>();
        for (MessageConversationInfo row : patients) {
            ids.add(chatIdOf(row));
        }
        List<String> strangers = new ArrayList<>();
        if (ids.isEmpty()) {
            return strangers;
        }
        List<MMConversionInfo> infos = new ConversationInfoDao().queryInfoListByIds(ids, 1);
        if (infos != null) {
            for (MMConversionInfo info : infos) {
                if (info.getStatus() == AppConst.ImRoomStatus.NOT_JOINED) {
                    strangers.add(info.getConversationId());
                }
            }
        }
        return strangers;
    }

    /**
     * The STRANGER row: all strangers' unread, and the newest stranger's last message.
     */
    private void updateStrangerRow() {
        if (patientOutList.isEmpty()) {
            strangerRow = null;
            return;
        }
        Collections.sort(patientOutList);
        MessageConversationInfo newest = patientOutList.get(0);
        if (strangerRow == null) {
            strangerRow = newRow(AppConst.PushSource.STRANGER, false, 1);
            strangerRow.setId(AppConst.PushSource.STRANGER);
            strangerRow.setShowName(AppConst.PushSourceName.STRANGER_NAME);
        }
        int unread = 0;
        for (MessageConversationInfo row : patientOutList) {
            unread += row.getUnRead();
        }
        strangerRow.setUnRead(unread);
        strangerRow.setLastMessage(newest.getLastMessage());
        strangerRow.setMessageTime(newest.getMessageTime());
    }

    // ------------------------------------------------------------------ messages

    /**
     * Received messages: each adds to its conversation's unread count.
     */
    public void onMessage(List<MessageInfo> messageInfos) {
        onMessage(messageInfos, true);
    }

    /**
     * Each message, unless the chat hides it, becomes its conversation's last message (a new
     * conversation gets a row); with countUnread a message from someone else adds one unread.
     */
    public void onMessage(List<MessageInfo> messageInfos, boolean countUnread) {
        String loginUser = V2TIMManager.getInstance().getLoginUser();
        if (messageInfos == null || loginUser == null) {
            return;
        }
        if (owner == null) {
            setOwner(loginUser);
        }
        List<MessageConversationInfo> patients = new ArrayList<>();
        List<MessageConversationInfo> strangers = new ArrayList<>();
        List<MessageConversationInfo> studio = new ArrayList<>();
        List<MessageConversationInfo> team = new ArrayList<>();
        List<String> unknown = new ArrayList<>();
        for (MessageInfo info : messageInfos) {
            if (info == null || lastMessageInterceptor.interceptor(info, false)) {
                continue;
            }
            boolean group = info.isGroup();
            String chatId = group || info.isSelf() ? info.getToUser() : info.getFromUser();
            int type = typeOf(chatId, group);
            if (chatId == null || type == 0) {
                continue;
            }
            MessageConversationInfo row = findRow(pIdOf(owner, chatId));
            if (row == null) {
                row = newRow(chatId, group, type);
                listOf(row).add(row);
                if (type == 1 && new ConversationInfoDao().queryPatientInfoListById(chatId) == null) {
                    unknown.add(chatId);
                }
            }
            row.setLastMessage(info.getExtra() == null ? "" : String.valueOf(info.getExtra()));
            row.setMessageTime(info.getMsgTime());
            if (countUnread && !info.isSelf()) {
                row.setUnRead(row.getUnRead() + 1);
            }
            List<MessageConversationInfo> changes = row.getType() == 2 ? studio
                    : patientOutList.contains(row) ? strangers : row.getType() == 1 ? patients : team;
            if (!changes.contains(row)) {
                changes.add(row);
            }
            new ConversationListDao().createOrUpdate(row);
        }
        changed(patients, strangers, studio, team);
        if (!unknown.isEmpty()) {
            learnPatients(unknown);
        }
    }

    /**
     * New patient conversations whose patient is not stored yet: the patient info is asked for and
     * stored as the patient list stores it, and when one is a stranger the lists load again, so it
     * is split as a full load splits it.
     */
    private void learnPatients(List<String> chatIds) {
        RetrofitMgr.getInstance().create(AppService.class)
                .getStudioPatientInfoByIds(chatIds)
                .compose(NetScheduler.switchSchedulers())
                .subscribe(new RequestObservable<BaseResp<ConversationData>>() {
                    @Override
                    public void doSuccess(BaseResp<ConversationData> resp) {
                        if (!resp.isSuccess() || resp.getPayload() == null || resp.getPayload().getData() == null) {
                            return;
                        }
                        List<MMConversionInfo> infos = new ArrayList<>();
                        boolean stranger = false;
                        for (ConversationData.DataBean data : resp.getPayload().getData()) {
                            infos.add(MMConversionInfo.from(data, 1));
                            stranger |= data.getStatus() == AppConst.ImRoomStatus.NOT_JOINED;
                        }
                        new ConversationInfoDao().createOrUpdate(infos);
                        if (stranger) {
                            EventBusUtil.sendEvent(true, "UPDATE_CHAT_LIST");
                        }
                    }

                    @Override
                    public void doFail(Throwable e) {
                        Log.w(TAG, "getStudioPatientInfoByIds: " + e.getMessage());
                    }
                });
    }

    /**
     * A message of the assistants arrived by push: its source's row (made when missing) shows it
     * and counts one more unread. OTHER_IM_NEW_MSG asks for the other studios' unread again.
     */
    public void onMessageFromPush(PushData pushData) {
        CustomMessageInfo message;
        try {
            message = JSON.parseObject(pushData.getData(), CustomMessageInfo.class);
        } catch (Exception e) {
            Log.w(TAG, "unreadable push: " + pushData.getData());
            return;
        }
        String source = message == null ? null : message.getSource();
        if (AppConst.PushSource.OTHER_IM_NEW_MSG.equals(source)) {
            calcOtherStudioUnread();
            return;
        }
        if (source == null || AppConst.PushSource.STRANGER.equals(source) || !MANAGERLIST.contains(source)) {
            return;
        }
        MessageConversationInfo row = fixedRow(source, true);
        if (row == null) {
            return;
        }
        row.setLastMessage(IMMsgType.getMsgTipByCustomMsg(pushData.getData()));
        row.setMessageTime(pushData.getPushTime() / 1000);
        row.setUnRead(row.getUnRead() + 1);
        new ConversationListDao().createOrUpdate(row);
        List<MessageConversationInfo> change = new ArrayList<>();
        change.add(row);
        changed(row.getType() == 1 ? change : new ArrayList<>(), new ArrayList<>(), new ArrayList<>(),
                row.getType() == 3 ? change : new ArrayList<>());
    }

    /**
     * The owner's conversation chatId is read: its unread count goes to 0 and, for an IM
     * conversation, the IM SDK marks its messages read.
     */
    public void haveReadConversation(String owner, String chatId, boolean isGroup) {
        if (TextUtils.isEmpty(chatId)) {
            return;
        }
        if (!MANAGERLIST.contains(chatId) && V2TIMManager.getInstance().getLoginUser() != null) {
            V2TIMCallback logResult = new V2TIMCallback() {
                @Override
                public void onSuccess() {
                }

                @Override
                public void onError(int code, String desc) {
                    Log.w(TAG, "mark read " + chatId + ": " + code + " " + desc);
                }
            };
            if (isGroup) {
                V2TIMManager.getMessageManager().markGroupMessageAsRead(chatId, logResult);
            } else {
                V2TIMManager.getMessageManager().markC2CMessageAsRead(chatId, logResult);
            }
        }
        MessageConversationInfo row = MANAGERLIST.contains(chatId) ? fixedRow(chatId, false) : findRow(pIdOf(owner, chatId));
        if (row == null || row.getUnRead() == 0) {
            return;
        }
        row.setUnRead(0);
        new ConversationListDao().createOrUpdate(row);
        List<MessageConversationInfo> change = new ArrayList<>();
        change.add(row);
        boolean stranger = patientOutList.contains(row);
        changed(row.getType() == 1 && !stranger ? change : new ArrayList<>(), stranger ? change : new ArrayList<>(),
                row.getType() == 2 ? change : new ArrayList<>(), row.getType() == 3 ? change : new ArrayList<>());
    }

    /**
     * Drops the row from the lists and the database; an IM conversation is deleted from the IM
     * SDK too.
     */
    public void delConversation(MessageConversationInfo info) {
        if (info == null || info.getpId() == null) {
            return;
        }
        MessageConversationInfo row = findRow(info.getpId());
        if (row != null) {
            boolean stranger = patientOutList.remove(row);
            patientList.remove(row);
            studioList.remove(row);
            teamList.remove(row);
            if (stranger) {
                changed(new ArrayList<>(), new ArrayList<>(), new ArrayList<>(), new ArrayList<>());
            }
        }
        fixedRows.remove(chatIdOf(info));
        new ConversationListDao().delete(info);
        String chatId = chatIdOf(info);
        if (chatId != null && !MANAGERLIST.contains(chatId) && V2TIMManager.getInstance().getLoginUser() != null) {
            String conversationId = TextUtils.isEmpty(info.getGroupId()) ? "c2c_" + chatId : "group_" + chatId;
            V2TIMManager.getConversationManager().deleteConversation(conversationId, new V2TIMCallback() {
                @Override
                public void onSuccess() {
                }

                @Override
                public void onError(int code, String desc) {
                    Log.w(TAG, "delete " + conversationId + ": " + code + " " + desc);
                }
            });
        }
        notifyUnread();
    }

    public boolean checkIsStranger(String chatId) {
        for (MessageConversationInfo row : patientOutList) {
            if (chatIdOf(row) != null && chatIdOf(row).equals(chatId)) {
                return true;
            }
        }
        return false;
    }

    public List<MessageConversationInfo> getPatientConversationList() {
        return new ArrayList<>(patientList);
    }

    public List<MessageConversationInfo> getPatientOutConversationList() {
        return new ArrayList<>(patientOutList);
    }

    // ------------------------------------------------------------------ unread

    /**
     * Asks the backend for the unread count of the user's other studios and tells the
     * OtherStudioListeners.
     */
    public void calcOtherStudioUnread() {
        Studio studio = MuMianApplication.getStudio();
        if (studio == null) {
            return;
        }
        RetrofitMgr.getInstance().create(AppService.class)
                .otherStudioUnreadnum(studio.getId())
                .compose(NetScheduler.switchSchedulers())
                .subscribe(new RequestObservable<BaseResp<OtherStudioUnreadnumData>>() {
                    @Override
                    public void doSuccess(BaseResp<OtherStudioUnreadnumData> resp) {
                        if (resp.isSuccess() && resp.getPayload() != null) {
                            for (OtherStudioListener listener : new ArrayList<>(otherStudioListeners)) {
                                listener.onUnread(resp.getPayload().getUnreadNum());
                            }
                        }
                    }

                    @Override
                    public void doFail(Throwable e) {
                        Log.w(TAG, "otherStudioUnreadnum: " + e.getMessage());
                    }
                });
    }

    private void changed(List<MessageConversationInfo> patients, List<MessageConversationInfo> strangers,
                         List<MessageConversationInfo> studio, List<MessageConversationInfo> team) {
        if (!strangers.isEmpty() || patientOutList.isEmpty() != (strangerRow == null)) {
            updateStrangerRow();
            if (strangerRow != null) {
                patients.add(strangerRow);
            }
        }
        Collections.sort(patientList);
        Collections.sort(patientOutList);
        Collections.sort(studioList);
        Collections.sort(teamList);
        notifyListeners(patientListeners, patients);
        notifyListeners(patientOutListeners, strangers);
        notifyListeners(studioListeners, studio);
        notifyListeners(teamListeners, team);
        notifyUnread();
    }

    private static void notifyListeners(List<ConversationListener> listeners, List<MessageConversationInfo> change) {
        if (change.isEmpty()) {
            return;
        }
        for (ConversationListener listener : new ArrayList<>(listeners)) {
            listener.onConversationRefresh(change);
        }
    }

    private void notifyUnread() {
        int patient = sum(patientList) + sum(patientOutList);
        for (String id : new String[]{AppConst.PushSource.XIAOMIAN, AppConst.PushSource.CUSTOM_SERVICE, AppConst.PushSource.PLATFORM_SERVICE}) {
            MessageConversationInfo row = fixedRows.get(id);
            patient += row == null ? 0 : row.getUnRead();
        }
        MessageConversationInfo teamMsg = fixedRows.get(AppConst.PushSource.TEAM_MSG);
        int team = sum(teamList) + (teamMsg == null ? 0 : teamMsg.getUnRead());
        int studio = sum(studioList);
        for (UnreadWatcher watcher : new ArrayList<>(unreadWatchers)) {
            watcher.patientUnread(patient);
            watcher.studioUnread(studio);
            watcher.teamUnread(team);
            watcher.totalUnread(patient + studio + team);
        }
    }

    private static int sum(List<MessageConversationInfo> rows) {
        int sum = 0;
        for (MessageConversationInfo row : rows) {
            sum += row.getUnRead();
        }
        return sum;
    }

    // ------------------------------------------------------------------ rows

    /**
     * The assistant row of id for the logged-in user, from the database; create makes a missing
     * one. Null without a user.
     */
    private MessageConversationInfo fixedRow(String id, boolean create) {
        UserBean user = MuMianApplication.getUserBean();
        if (user == null) {
            return null;
        }
        MessageConversationInfo row = fixedRows.get(id);
        if (row != null && user.getUserId().equals(row.getOwner())) {
            return row;
        }
        ConversationListDao dao = new ConversationListDao();
        List<MessageConversationInfo> stored = AppConst.PushSource.XIAOMIAN.equals(id) ? dao.queryXiaomian()
                : AppConst.PushSource.CUSTOM_SERVICE.equals(id) ? dao.queryCustomService()
                : AppConst.PushSource.PLATFORM_SERVICE.equals(id) ? dao.queryPlatform() : dao.queryTeam();
        row = stored != null && !stored.isEmpty() ? stored.get(0) : null;
        if (row == null && create) {
            row = new MessageConversationInfo();
            row.setpId(pIdOf(user.getUserId(), id));
            row.setOwner(user.getUserId());
            row.setId(id);
            row.setUserId(id);
            row.setConversationId(id);
            row.setShowName(AppConst.getPushSourceNameByTag(id));
            row.setType(AppConst.PushSource.TEAM_MSG.equals(id) ? 3 : 1);
        }
        if (row != null) {
            fixedRows.put(id, row);
        }
        return row;
    }

    private MessageConversationInfo findRow(String pId) {
        for (List<MessageConversationInfo> list : Arrays.asList(patientList, patientOutList, studioList, teamList)) {
            for (MessageConversationInfo row : list) {
                if (pId.equals(row.getpId())) {
                    return row;
                }
            }
        }
        return null;
    }

    /**
     * The list a new row joins: a patient group that the stored info says isn't joined is a
     * stranger.
     */
    private List<MessageConversationInfo> listOf(MessageConversationInfo row) {
        if (row.getType() == 2) {
            return studioList;
        }
        if (row.getType() == 3) {
            return teamList;
        }
        return strangerIds(Collections.singletonList(row)).isEmpty() ? patientList : patientOutList;
    }

    private static String pIdOf(String owner, String chatId) {
        return owner + "C2C" + chatId;
    }

    private static String chatIdOf(MessageConversationInfo row) {
        return TextUtils.isEmpty(row.getGroupId()) ? row.getUserId() : row.getGroupId();
    }

    private static void addAll(List<MessageConversationInfo> to, List<MessageConversationInfo> rows) {
        if (rows != null) {
            to.addAll(rows);
        }
    }

    // ------------------------------------------------------------------ listeners

    public void addPatientConversationListener(ConversationListener listener) {
        if (!patientListeners.contains(listener)) {
            patientListeners.add(listener);
        }
    }

    public void removePatientConversationListener(ConversationListener listener) {
        patientListeners.remove(listener);
    }

    public void addPatientOutConversationListener(ConversationListener listener) {
        if (!patientOutListeners.contains(listener)) {
            patientOutListeners.add(listener);
        }
    }

    public void removePatientOutConversationListener(ConversationListener listener) {
        patientOutListeners.remove(listener);
    }

    public void addStudioConversationListener(ConversationListener listener) {
        if (!studioListeners.contains(listener)) {
            studioListeners.add(listener);
        }
    }

    public void removeStudioConversationListener(ConversationListener listener) {
        studioListeners.remove(listener);
    }

    public void addTeamConversationListener(ConversationListener listener) {
        if (!teamListeners.contains(listener)) {
            teamListeners.add(listener);
        }
    }

    public void removeTeamConversationListener(ConversationListener listener) {
        teamListeners.remove(listener);
    }

    public void addOtherStudioListener(OtherStudioListener listener) {
        if (!otherStudioListeners.contains(listener)) {
            otherStudioListeners.add(listener);
        }
    }

    public void removeOtherStudioListener(OtherStudioListener listener) {
        otherStudioListeners.remove(listener);
    }

    /**
     * The watcher hears the unread counts now and on every change (the home screen's badges).
     */
    public void addUnreadWatcher(UnreadWatcher watcher) {
        if (!unreadWatchers.contains(watcher)) {
            unreadWatchers.add(watcher);
            notifyUnread();
        }
    }

    public void removeUnreadWatcher(UnreadWatcher watcher) {
        unreadWatchers.remove(watcher);
    }
}
