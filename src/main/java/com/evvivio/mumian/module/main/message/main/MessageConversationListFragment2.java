/*
 * Keeps a list of chat conversations in a RecyclerView, filled through a subclass's
 * loadConversation and requestInfo and kept current by merging changes pushed to
 * onConversationRefresh. The shared state is dataList, which the adapter displays by reference;
 * setData, the refresh merge and the deletion paths all change it in place on the main thread and
 * then notify the adapter. Profile details are read from ConversationInfoDao on an io thread and
 * copied into the entries before the list is refilled, and saveRowsToDb stores server rows and
 * then runs that query again. initUI must run first, because it creates the adapter, registers for
 * IM login (which reloads the list) and starts the first refresh; onDestroy removes the
 * registration. Tapping an entry opens a screen chosen by its chat id, and long-pressing offers
 * deletion.
 */
package com.evvivio.mumian.module.main.message.main;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.tencent.qcloud.tim.uikit.component.PopupList;
import com.tencent.qcloud.tim.uikit.component.action.PopActionClickListener;
import com.tencent.qcloud.tim.uikit.component.action.PopMenuAction;
import com.obvetor.base.common.http.NetScheduler;
import com.obvetor.base.common.http.RetrofitMgr;
import com.evvivio.mumian.R;
import com.evvivio.mumian.app.AbsFragment;
import com.evvivio.mumian.app.MuMianApplication;
import com.evvivio.mumian.app.UserIMLoginListener;
import com.evvivio.mumian.common.bean.MessageConversationInfo;
import com.evvivio.mumian.common.bean.UserBean;
import com.evvivio.mumian.common.bean.db.MMConversionInfo;
import com.evvivio.mumian.common.bean.http.BaseResp;
import com.evvivio.mumian.common.bean.http.Studio;
import com.evvivio.mumian.common.constant.AppConst;
import com.evvivio.mumian.common.constant.EventId;
import com.evvivio.mumian.common.db.dao.ConversationInfoDao;
import com.evvivio.mumian.common.http.AppService;
import com.evvivio.mumian.common.http.RequestObservable;
import com.evvivio.mumian.common.mgr.ConversationMessageMgr;
import com.evvivio.mumian.common.utils.EventUtil;
import com.evvivio.mumian.common.utils.MMDataUtil;
import com.evvivio.mumian.common.widget.pagelayout.PageLayout;
import com.evvivio.mumian.common.widget.recylerview.ClickAdapter;
import com.evvivio.mumian.module.main.message.MessageStrangerListActivity;
import com.evvivio.mumian.module.main.message.assistant.MsgPushActivity2;
import com.evvivio.mumian.module.main.message.chat.ChatActivity;
import com.evvivio.mumian.module.main.message.chat.team.TeamChatActivity2;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Subclasses supply getFragmentType, loadConversation and requestInfo; the type number is stored
 * on new entries and passed to every database query.
 */
public abstract class MessageConversationListFragment2 extends AbsFragment implements UserIMLoginListener, ConversationMessageMgr.ConversationListener, ClickAdapter.OnItemClickedListener, ClickAdapter.OnItemLongClickedListener, OnRefreshListener {
    @BindView(R.id.layout_page)
    PageLayout mLayoutPage;
    @BindView(R.id.layout_refresh)
    SmartRefreshLayout mLayoutRefresh;
    @BindView(R.id.rlv_list)
    RecyclerView mRlvList;

    /**
     * Built over dataList itself, so any change to dataList shows once the adapter is notified.
     */
    MessageListAdapter2 mMessageListAdapter;
    String TAG = "MessageConversationListFragment";

    /**
     * Used only inside io-thread work, by queryInfoFromDbAndUpdate and saveRowsToDb.
     */
    ConversationInfoDao mDao = new ConversationInfoDao();
    /**
     * Always cleared and refilled in place, never replaced, so the adapter's reference stays
     * valid.
     */
    List<MessageConversationInfo> dataList = new ArrayList<>();
    /**
     * These three are set in beforeInit from the logged-in user; each stays null when there is no
     * user or the user has no studio.
     */
    String studioId;
    UserBean userBean;
    Studio studio;

    @Override
    public void beforeInit(Bundle savedInstanceState) {
        super.beforeInit(savedInstanceState);
        userBean = MuMianApplication.getUserBean();
        if (userBean != null) {
            studio = userBean.getStudio();
            if (studio != null) {
                studioId = studio.getId();
            }
        }
        // Read here, before initUI, because the adapter is created with this type.
        mFragmentType = getFragmentType();
    }

    @Override
    public void initUI(View view) {
        super.initUI(view);
        mRlvList.setLayoutManager(new LinearLayoutManager(getContext()));
        mMessageListAdapter = new MessageListAdapter2(getContext(), dataList,mFragmentType);
        mMessageListAdapter.setOnItemClickedListener(this);
        mMessageListAdapter.setOnItemLongClickedListener(this);
        mLayoutRefresh.setOnRefreshListener(this);
        mRlvList.setAdapter(mMessageListAdapter);


        // After this registration, every loginSuccess reloads the list; onDestroy removes it.
        MuMianApplication.getProvider().addImLoginListener(this);
        setPageLyout(mLayoutPage, new PageLayout.OnRetryClickListener() {
            @Override
            public void onRetry() {
                loadConversation();
            }
        });
        ((ImageView) mLayoutPage.getEmptyView().findViewById(R.id.iv_img))
                .setImageResource(R.drawable.img_default_300_universal);
        // A zero-delay auto refresh calls onRefresh, which performs the first loadConversation.
        mLayoutRefresh.autoRefresh(0);

    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        MuMianApplication.getProvider().removeImLoginListener(this);
    }

    public int contentLayoutId() {
        return R.layout.fragment_message_conversation_list;
    }

    public abstract int getFragmentType();

    /**
     * Holds the subclass's conversation type for the adapter, new entries and database queries.
     */
    private int mFragmentType;

    @Override
    public void initData() {
        super.initData();
    }

    protected abstract void loadConversation();


    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        loadConversation();
    }

    @Override
    public void onItemClicked(View view, int position) {
        // The chat id is the group id when that is non-empty, otherwise the user id; isGroup uses
        // the same test.
        MessageConversationInfo info = dataList.get(position);
        String chatId;
        if(TextUtils.isEmpty(info.getGroupId())){
            chatId = info.getUserId();
        }else{
            chatId = info.getGroupId();
        }
        boolean isGroup = !TextUtils.isEmpty(info.getGroupId());
        // Fixed ids open fixed screens: XIAOMIAN, CUSTOM_SERVICE, TEAM_MSG and PLATFORM_SERVICE
        // open MsgPushActivity2 with the chat id, and STRANGER opens the stranger list with no
        // extras. Only XIAOMIAN and TEAM_MSG record an event.
        if ("XIAOMIAN".equals(chatId)) {
            EventUtil.onEvent(getContext(), EventId.NOTIFICATION);
            Intent intent = new Intent(getContext(), MsgPushActivity2.class);
            intent.putExtra("chatId", chatId);
            startActivity(intent);
        } else if ("CUSTOM_SERVICE".equals(chatId)) {
            Intent intent = new Intent(getContext(), MsgPushActivity2.class);
            intent.putExtra("chatId", chatId);
            startActivity(intent);
        } else if ("STRANGER".equals(chatId)) {
            Intent intent = new Intent(getContext(), MessageStrangerListActivity.class);
            startActivity(intent);
        } else if("TEAM_MSG".equals(chatId)){
            EventUtil.onEvent(getContext(), "message_team_assistant");
            Intent intent = new Intent(getContext(), MsgPushActivity2.class);
            intent.putExtra("chatId", chatId);
            startActivity(intent);
        } else if("PLATFORM_SERVICE".equals(chatId)) {{
            Intent intent = new Intent(getContext(), MsgPushActivity2.class);
            intent.putExtra("chatId", chatId);
            startActivity(intent);
        }} else {
            // Every other id records an event, then AppConst.isTeam picks the team chat screen or
            // the plain chat screen; both receive chatId, title and isGroup.
            EventUtil.onEvent(getContext(), "contacts_team_chatroom");
            if (AppConst.isTeam(chatId,isGroup)) {
                Intent intent = new Intent(getContext(), TeamChatActivity2.class);
                intent.putExtra("chatId", chatId);
                intent.putExtra("title", info.getShowName());
                intent.putExtra("isGroup", isGroup);
                startActivity(intent);
            } else {
                Intent intent = new Intent(getContext(), ChatActivity.class);
                intent.putExtra("chatId", chatId);
                intent.putExtra("title", info.getShowName());
                intent.putExtra("isGroup", isGroup);
                startActivity(intent);
            }
        }
    }

    @Override
    public void onItemLongClicked(View view, int position) {
        MessageConversationInfo info = dataList.get(position);
        // This check uses getId, not the group-or-user chat id; ids in MANAGERLIST get no menu.
        String chatId = info.getId();
        if (chatId != null && ConversationMessageMgr.MANAGERLIST.contains(chatId)) {
            return;
        }
        showItemPopMenu(position, view);
    }

    public void showItemPopMenu(int position, View view) {
        // The menu offers a single delete action.
        final List<PopMenuAction> actions = new ArrayList<>();
        final MessageConversationInfo target = dataList.get(position);

        PopMenuAction action = new PopMenuAction();
        action.setActionName("删除");
        action.setActionClickListener(new PopActionClickListener() {
            @Override
            public void onActionClick(int position, Object data) {
                // The entry was taken at long-click time, and the list can be replaced before
                // the menu item is tapped; delConversstion finds it again by id or pId.
                delConversstion(target);
            }
        });
        actions.add(action);


        if (actions.size() == 0) {
            return;
        }
        final PopupList popupList = new PopupList(getContext());
        List<String> names = new ArrayList<>();
        for (PopMenuAction action1 : actions) {
            names.add(action1.getActionName());
        }
        // showPopupList returning true lets the menu open; a tap maps its index back to the action
        // list and passes the long-clicked position along.
        popupList.show(view, names, new PopupList.PopupListListener() {
            @Override
            public boolean showPopupList(View adapterView, View contextView, int contextPosition) {
                return true;
            }

            @Override
            public void onPopupListClick(View contextView, int contextPosition, int actionIndex) {
                PopMenuAction action = actions.get(actionIndex);
                if (action.getActionClickListener() != null) {
                    action.getActionClickListener().onActionClick(position, null);
                }
            }
        });

        // Closes the popup after ten seconds if it is still open.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (popupList != null) {
                    popupList.hidePopupListWindow();
                }
            }
        }, 10000L);
    }

    /**
     * Created when the fragment object is built, so it posts to the Looper of the thread that
     * constructs the fragment.
     */
    Handler handler = new Handler();

    /**
     * A null list leaves the view empty; otherwise the items are copied into dataList.
     */
    protected void setData(List<MessageConversationInfo> pList) {
        dataList.clear();
        if (pList != null) {
            dataList.addAll(pList);
        }
        mMessageListAdapter.notifyDataSetChanged();
    }

    /**
     * Returns the live list, not a copy, so callers change what the adapter shows.
     */
    public List<MessageConversationInfo> getData() {
        return dataList;
    }

    //会话列表刷新回调
    @Override
    public void onConversationRefresh(List<MessageConversationInfo> change) {
        Log.d(TAG, "onConversationRefresh() called with: changes = [" + change + "]");
        Log.d("MessageConver8", "onConversationRefresh() called with: changes = [" + change + "]");
        // Each change is matched against existing entries either by equal chat id and equal group
        // flag, or by equal chat id when that id is in MANAGERLIST. A match gets the unread count
        // and possibly the newer message; a change with no match becomes a new entry.
        List<MessageConversationInfo> data = getData();
        List<String> ids = new ArrayList<>();
        List<MessageConversationInfo> mmList = new ArrayList<>();
        for (int i = 0; i < change.size(); i++) {
            MessageConversationInfo info = change.get(i);
            boolean isFind = false;
            for (int j = 0; j < data.size(); j++) {
                MessageConversationInfo dataMessageConversationInfo = data.get(j);
                String dataMessageChatId;
                if(TextUtils.isEmpty(dataMessageConversationInfo.getGroupId())){
                    dataMessageChatId = dataMessageConversationInfo.getUserId();
                }else{
                    dataMessageChatId = dataMessageConversationInfo.getGroupId();
                }
                boolean dataMessageIsTeam = !TextUtils.isEmpty(dataMessageConversationInfo.getGroupId());

                String messageChatId;
                if(TextUtils.isEmpty(info.getGroupId())){
                    messageChatId = info.getUserId();
                }else{
                    messageChatId = info.getGroupId();
                }
                boolean messageIsTeam = !TextUtils.isEmpty(info.getGroupId());

                if ((dataMessageChatId.equals(messageChatId) && dataMessageIsTeam == messageIsTeam)
                        || (dataMessageChatId.equals(messageChatId) && ConversationMessageMgr.MANAGERLIST.contains(messageChatId))) {
                    dataMessageConversationInfo.setUnRead(info.getUnRead());
                    // The message and time are taken only when at least one time is positive and
                    // the stored time is not positive or the incoming time is not older. Example:
                    // stored 100, incoming 90, only unread changes; stored 0, incoming 50,
                    // updated; both 0, skipped.
                    if ((dataMessageConversationInfo.getMessageTime() > 0 || info.getMessageTime() > 0) &&
                            (dataMessageConversationInfo.getMessageTime() <= 0 || info.getMessageTime() >= dataMessageConversationInfo.getMessageTime())) {
                        Log.d("IMMgr", "更新位置 - >[\n" + info + "]\n" + dataMessageConversationInfo);
                        dataMessageConversationInfo.setLastMessage(info.getLastMessage());
                        dataMessageConversationInfo.setMessageTime(info.getMessageTime());
                        // The entry moves to the front, and the break right after it means the
                        // loop never continues over the changed list.
                        data.remove(dataMessageConversationInfo);
                        data.add(0, dataMessageConversationInfo);
                    }
                    // Marks this change as matched so no new entry is added for it.
                    isFind = true;
                    break;
                }
            }
            if (!isFind) {//如果是新的,更改
                MessageConversationInfo conversationInfo = new MessageConversationInfo();
                conversationInfo.setType(mFragmentType);
                conversationInfo.setLastMessage(info.getLastMessage());
                conversationInfo.setpId(info.getpId());
                conversationInfo.setMessageTime(info.getMessageTime());
                conversationInfo.setShowName(info.getShowName());
                conversationInfo.setUnRead(info.getUnRead());
                conversationInfo.setUserId(info.getUserId());
                conversationInfo.setGroupId(info.getGroupId());

                // New entries are appended; the sort below sets their final place.
                data.add(data.size(), conversationInfo);
                // mmList collects the new entries so their profile details can be filled in from
                // the database.
                mmList.add(conversationInfo);
                Log.d(TAG, "新增消息：onConversationRefresh() called with: changes = [" + conversationInfo + "]");

                String chatId;
                if(TextUtils.isEmpty(info.getGroupId())){
                    chatId = info.getUserId();
                }else{
                    chatId = info.getGroupId();
                }
                // Ids in MANAGERLIST never reach the database or the server lookup.
                if (!ConversationMessageMgr.MANAGERLIST.contains(chatId)) {
                    ids.add(chatId);
                }
            }
        }
        // Only new ids outside MANAGERLIST start a lookup; otherwise only the empty or content
        // page state is updated.
        if (ids.size() > 0) {
            newConversation(mmList, ids);
        } else {
            checkStatus();
        }
        // The final order comes from MessageConversationInfo's natural ordering, which may undo
        // the moves to the front made above.
        Collections.sort(data);
        Log.d("MessageConver8", "onConversationRefresh - data:" + data);
        mMessageListAdapter.notifyDataSetChanged();

    }

    /**
     * Cached database details are applied first, with isNew true; then the subclass fetches fresh
     * details for the same ids.
     */
    protected void newConversation(List<MessageConversationInfo> mmList, List<String> ids) {
        queryInfoFromDbAndUpdate(mmList,ids,mFragmentType,true);
        requestInfo(ids);
    }

    //显示消息列表
    protected void queryInfoFromDbAndUpdate(List<MessageConversationInfo> mmList, List<String> ids, int conversationType,boolean isNew) {
        // Runs the DAO query on an io thread, copies each matching row's fields into the entries
        // of the snapshot (the same objects that dataList may hold), then on the main thread
        // refills dataList with the whole current list when isNew is true, or with mmList
        // otherwise.
        Log.d(TAG, "queryInfoFromDbAndUpdate() called with: mmList = [" + mmList.size() + "], ids = [" + ids + "], conversationType = [" + conversationType + "]");
        // The io thread reads a copy, because mmList may be dataList, which the main thread changes.
        final List<MessageConversationInfo> snapshot = new ArrayList<>(mmList);
        Observable.create(new ObservableOnSubscribe<List<MessageConversationInfo>>() {
            @Override
            public void subscribe(ObservableEmitter<List<MessageConversationInfo>> emitter) throws Throwable {
                List<MMConversionInfo> mmConversionInfos = null;
                // A null id list skips the query, and the entries are emitted unchanged.
                if (ids != null) {
                    mmConversionInfos = mDao.queryInfoListByIds(ids,conversationType);
                }
                if (mmConversionInfos != null && mmConversionInfos.size() > 0) {
                    List<String> needSyncIds = new ArrayList<>();
                    for (MessageConversationInfo messageConversationInfo : snapshot) {
                        boolean isFindData = false;
                        for (MMConversionInfo conInfo : mmConversionInfos) {
                            String chatId;
                            if(TextUtils.isEmpty(messageConversationInfo.getGroupId())){
                                chatId = messageConversationInfo.getUserId();
                            }else{
                                chatId = messageConversationInfo.getGroupId();
                            }
                            // Rows are matched to entries by chat id against the row's
                            // conversation id; a match overwrites name, icon, role, status, user
                            // id and the other shown fields.
                            if (chatId != null && chatId.equals(conInfo.getConversationId())) {
                                messageConversationInfo.setShowName(conInfo.getConversationName());
                                messageConversationInfo.setFaceUrl(conInfo.getIconUrl());
                                messageConversationInfo.setRemark(conInfo.getRemark());
                                messageConversationInfo.setJobTitle(conInfo.getJobTitle());
                                messageConversationInfo.setRole(conInfo.getRole());
                                messageConversationInfo.setStudioId(conInfo.getStudioId());
                                messageConversationInfo.setUserId(conInfo.getUserId());
                                messageConversationInfo.setStatus(conInfo.getStatus());
                                messageConversationInfo.setTeamFormName(conInfo.getConversatoinTag());
                                messageConversationInfo.setAvatarList(MMDataUtil.avatarSplit(conInfo.getAvatarListStr()));
                                isFindData = true;
                            }
                        }
                        if (!isFindData) {
                            needSyncIds.add(messageConversationInfo.getId());
                        }
                    }
                } else {
                    Log.d(TAG, "没有找到该消息的用户信息" + ids);
                }

                Log.d(TAG, "subscribe() called with: emitter = [" + mmList.size() + "]");
                // With isNew, the whole current list is emitted, so entries that were already
                // shown are kept along with the new ones.
                if(isNew){
                    emitter.onNext(getData());
                }else{
                    emitter.onNext(mmList);
                }
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<MessageConversationInfo>>() {
                    @Override
                    public void accept(List<MessageConversationInfo> list) throws Throwable {
                        // A copy is passed because setData clears dataList first; if the emitted
                        // list is dataList itself, clearing it without the copy would empty the
                        // list.
                        setData(new ArrayList<>(list));
                        // Shows the empty page when no entries remain, and the list otherwise.
                        checkStatus();
                        Log.d("MessageConver8", "queryInfoFromDbAndUpdate - data:" + getData());
                        mMessageListAdapter.notifyDataSetChanged();
                    }
                });
    }

    /**
     * A load's answer for a list shown in the order the manager gives: cached database info
     * first, then requestInfo fetches fresh info, stores it and queries again. Each request id is
     * a non-empty group id, otherwise the user id.
     */
    protected ConversationMessageMgr.LoadCallback showLoaded() {
        return new ConversationMessageMgr.LoadCallback() {
            @Override
            public void onSuccess(Object obj) {
                // Both the database query and requestInfo are asynchronous, so the header closes
                // before either finishes.
                List<MessageConversationInfo> conversationInfos = (List<MessageConversationInfo>) obj;
                List<String> requestIds = new ArrayList<>();
                for (MessageConversationInfo conversationInfo : conversationInfos) {
                    requestIds.add(TextUtils.isEmpty(conversationInfo.getGroupId()) ? conversationInfo.getUserId() : conversationInfo.getGroupId());
                }
                List<MessageConversationInfo> list = new ArrayList<>(conversationInfos);
                queryInfoFromDbAndUpdate(list, requestIds, mFragmentType, false);
                //从服务端获取信息并存入数据库，再从数据库中查询刷新列表
                requestInfo(requestIds);
                mLayoutRefresh.closeHeaderOrFooter();
            }

            @Override
            public void onError(String module, int errCode, String errMsg) {
                mLayoutRefresh.closeHeaderOrFooter();
                // A failed load closes the header and shows the error page, whose retry calls
                // loadConversation again.
                pageErr(errMsg);
            }
        };
    }

    /**
     * 将http数据写入数据库
     * @param rows 服务端返回的数据, as database rows (null: nothing to store)
     * @param requestIds 请求Id
     * @param conversations 会话类型，1：患者，2：工作室，3：团队
     */
    protected void saveRowsToDb(List<MMConversionInfo> rows, List<String> requestIds, int conversationType) {
        // Writes the rows on an io thread, then queries the database again with the current list
        // so the stored details replace the shown ones.
        Log.d("IMMgr", "saveInfoToDb() called with: ids = [" + requestIds + "], type = [" + conversationType + "]");
        Observable.create(new ObservableOnSubscribe<Boolean>() {
                    @Override
                    public void subscribe(@io.reactivex.rxjava3.annotations.NonNull ObservableEmitter<Boolean> emitter) throws Throwable {
                        if (rows != null) {
                            mDao.createOrUpdate(rows);
                        }
                        // Emits even when rows is null, so the query that follows still runs.
                        emitter.onNext(true);

                    }
                }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Throwable {
                        //从数据库中取出最新的数据并更新列表
                        queryInfoFromDbAndUpdate(getData(), requestIds, conversationType, false);
                    }
                });
    }

    /**
     * Chooses the page state from the list size: the empty page when it is zero, the content
     * otherwise.
     */
    private void checkStatus() {
        if (getData().size() > 0) {
            pageHide();
        } else {
            pageEmpty("您暂无消息");
        }
    }

    public abstract void requestInfo(List<String> ids);

    /**
     * With an id, XIAOMIAN is removed only locally and every other id is first deleted on the
     * server. Without an id, the entry is found by pId and removed locally.
     */
    public void delConversstion(MessageConversationInfo info) {
        String chatId = info.getId();
        String pid = info.getpId();
        if (!TextUtils.isEmpty(chatId)) {
            if("XIAOMIAN".equals(chatId)){
                delconversationForDb(chatId);
            }else{
                requestDelConversation(chatId);
            }
        } else {
            // The loop keeps the last index whose pId matches; with no match num stays -1 and
            // nothing is removed.
            int num = -1;
            for (int i = 0; i < dataList.size(); i++) {
                if (dataList.get(i).getpId().equals(pid)) {
                    num = i;
                }
            }
            if (num < 0) {
                return;
            }
            int total = dataList.size();
            // The manager is told before the entry is taken out of dataList, since it is read from
            // dataList.get(num).
            ConversationMessageMgr.getInstance().delConversation(dataList.get(num));
            dataList.remove(num);
            mMessageListAdapter.notifyItemRemoved(num);
            // Rebinds the rows from num to the new end so they pick up their shifted positions,
            // which click handling reads. Example: total 5, num 2 rebinds positions 2 to 3.
            mMessageListAdapter.notifyItemRangeChanged(num, total - 1 - num);
            checkStatus();
        }
    }


    /**
     * Removes the last entry whose id equals chatId from the manager, the list and the adapter,
     * then updates the page state; an id that is not found changes nothing.
     */
    private void delconversationForDb(String chatId) {
        int num = -1;

        for (int i = 0; i < dataList.size(); i++) {
            MessageConversationInfo info = dataList.get(i);
            if (info.getId() != null && info.getId().equals(chatId)) {
                num = i;
            }
        }
        if (num < 0) {
            return;
        }
        int total = dataList.size();
        ConversationMessageMgr.getInstance().delConversation(dataList.get(num));
        dataList.remove(num);
        mMessageListAdapter.notifyItemRemoved(num);
        mMessageListAdapter.notifyItemRangeChanged(num, total - 1 - num);
        checkStatus();
    }

    public void requestDelConversation(String chatId) {
        // The loading dialog is closed on success, on a server-side failure and on a request
        // failure.
        showLoadingDialog();
        RetrofitMgr.getInstance()
                .create(AppService.class)
                .deleConversation(chatId)
                .compose(NetScheduler.switchSchedulers())
                .subscribe(new RequestObservable<BaseResp>() {
                    @Override
                    public void doSuccess(BaseResp data) {
                        // Only a successful server reply removes the entry locally; otherwise the
                        // server's message is shown and the entry stays.
                        if (data.isSuccess()) {
                            delconversationForDb(chatId);
                        } else {
                            showShortToast(data.getMessage());
                        }
                        dismissLoadingDialog();
                    }

                    @Override
                    public void doFail(Throwable e) {
                        showShortToast(e.getMessage());
                        dismissLoadingDialog();
                    }
                });
    }

    @Override
    public void logining(String userId) {

    }

    @Override
    public void loginSuccess(String userId) {
        // Each successful IM login reloads the list; the other two login callbacks do nothing.
        loadConversation();
    }

    @Override
    public void loginFail(String userId, int code, String msg) {

    }
}
