/*
 * Shows a pull-to-refresh list of conversations fetched through
 * ConversationMessageMgr.loadConversationForPatientUnjoined, and a title-bar switch that stores
 * the stranger do-not-disturb flag in DisturbMgr. Each load fills dataList via
 * queryInfoFromDbAndUpdate, which copies names, icons and roles from the local ConversationInfoDao
 * in the background. requestInfo runs at the same time to fetch fresh profiles from the server;
 * saveInfoToDb stores them and then runs the database merge again on the live list. Pushed changes
 * arrive in onConversationRefresh, which merges them into dataList in place. dataList is the one
 * list the adapter draws from, so every path changes that list rather than replacing it.
 * Long-pressing a row can delete it, on the server or only locally.
 */
package com.evvivio.mumian.module.main.message;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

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
import com.evvivio.mumian.app.AbsTitleActivity;
import com.evvivio.mumian.common.bean.MessageConversationInfo;
import com.evvivio.mumian.common.bean.db.MMConversionInfo;
import com.evvivio.mumian.common.bean.http.BaseResp;
import com.evvivio.mumian.common.bean.http.ConversationData;
import com.evvivio.mumian.common.constant.EventId;
import com.evvivio.mumian.common.db.dao.ConversationInfoDao;
import com.evvivio.mumian.common.http.AppService;
import com.evvivio.mumian.common.http.RequestObservable;
import com.evvivio.mumian.common.mgr.ConversationMessageMgr;
import com.evvivio.mumian.common.mgr.DisturbMgr;
import com.evvivio.mumian.common.utils.EventBusUtil;
import com.evvivio.mumian.common.utils.EventUtil;
import com.evvivio.mumian.common.widget.dialog.HintDialog;
import com.evvivio.mumian.common.widget.pagelayout.PageLayout;
import com.evvivio.mumian.common.widget.recylerview.ClickAdapter;
import com.evvivio.mumian.module.main.message.assistant.MsgPushActivity2;
import com.evvivio.mumian.module.main.message.chat.ChatActivity;
import com.evvivio.mumian.module.main.message.main.MessageListAdapter2;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.simple.eventbus.Subscriber;

/**
 * The activity passes itself as the adapter's click and long-click listener, the refresh listener
 * and the manager's conversation listener, so all of those callbacks end up in the methods below.
 */
public class MessageStrangerListActivity extends AbsTitleActivity implements ClickAdapter.OnItemClickedListener, ClickAdapter.OnItemLongClickedListener, OnRefreshListener, ConversationMessageMgr.ConversationListener {

    @BindView(R.id.rlv_list)
    RecyclerView mRlvList;
    @BindView(R.id.layout_page)
    PageLayout mLayoutPage;
    @BindView(R.id.layout_refresh)
    SmartRefreshLayout mLayoutRefresh;

    /**
     * Used on the io thread both for reads in queryInfoFromDbAndUpdate and for writes in
     * saveInfoToDb.
     */
    protected ConversationInfoDao mDao = new ConversationInfoDao();
    private MessageListAdapter2 mMessageListAdapter;
    /**
     * The same instance is given to the adapter in initBodyUI, so setData clears and refills it
     * instead of assigning a new list.
     */
    private List<MessageConversationInfo> dataList = new ArrayList<>();

    private ImageView mSwitchButton;
    private View mVSwitch;
    private TextView mTvDisturb;
    /**
     * Mirrors the stranger do-not-disturb setting; only setSwitch and the header click handler
     * change it.
     */
    private boolean isChecked;
    private String TAG = "MessageStrangerListActi";

    @Override
    public void beforeOnCreate(Bundle savedInstanceState) {
        super.beforeOnCreate(savedInstanceState);
    }

    @Override
    protected void updateTitleUI() {
        super.updateTitleUI();
        // These header views must exist before initBodyUI calls setSwitch, because setSwitch
        // dereferences mSwitchButton and mTvDisturb.
        View view = LayoutInflater.from(this).inflate(R.layout.layout_head_disturb, null, false);
        mSwitchButton = view.findViewById(R.id.tv_switch);
        mVSwitch = view.findViewById(R.id.v_switch);
        mTvDisturb = view.findViewById(R.id.tv_disturb);
        mVSwitch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Turning the setting on asks for confirmation first, while turning it off happens
                // at once and shows a toast.
                if (!isChecked){
                    new HintDialog(MessageStrangerListActivity.this)
                            .setDialogTitle("提示")
                            .setDialogMessage("确认所有陌生人消息免打扰？")
                            .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            })
                            .setPositiveButton("确认", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                    // The flag is flipped only on the positive button, so
                                    // cancelling leaves both the field and DisturbMgr as they
                                    // were.
                                    isChecked = !isChecked;
                                    setSwitch(isChecked);
                                }
                            }).show();
                }else {
                    isChecked = !isChecked;
                    setSwitch(isChecked);
                    showShortToast("已取消免打扰");
                }

            }
        });
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,FrameLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.gravity = Gravity.CENTER;
        setRightCustomView(view,layoutParams);
    }

    /**
     * Writes the value to DisturbMgr on every call, including the startup call that passes in the
     * value just read from it, and shows it through the selected state of both header views.
     */
    private void setSwitch(boolean isChecked) {
        this.isChecked = isChecked;
        DisturbMgr.getInstance().setIsStrangerDistrub(this.isChecked);
            if (isChecked){
                mSwitchButton.setSelected(true);
                mTvDisturb.setSelected(true);
            }else{
                mSwitchButton.setSelected(false);
                mTvDisturb.setSelected(false);
            }

    }


    @Override
    protected void initBodyUI() {
        super.initBodyUI();
        setTitle("陌生人打招呼");
        // The initial switch state comes from DisturbMgr rather than from the isChecked default.
        boolean stranger = DisturbMgr.getInstance().isStrangerDontDisturb();
        Log.d(TAG, "strangerDontDisturb:"+stranger );
        setSwitch(stranger);
        mRlvList.setLayoutManager(new LinearLayoutManager(this));
        // The adapter is built over dataList itself, so changes made later through getData() show
        // up after a notify call.
        mMessageListAdapter = new MessageListAdapter2(this, dataList, 1);
        mMessageListAdapter.setOnItemClickedListener(this);
        mMessageListAdapter.setOnItemLongClickedListener(this);
        mLayoutRefresh.setOnRefreshListener(this);
        mLayoutRefresh.setOnRefreshListener(this);
        mRlvList.setAdapter(mMessageListAdapter);
        setPageLyout(mLayoutPage);
        // Replaces the image on the PageLayout's empty view with this screen's default picture.
        ImageView ivImg = mLayoutPage.getEmptyView().findViewById(R.id.iv_img);
        ivImg.setImageResource(R.drawable.img_default_300_universal);
        // These two registrations are undone in onDestroy; without that, the manager and EventBus
        // would keep calling a finished activity.
        ConversationMessageMgr.getInstance().addPatientOutConversationListener(this);
        EventBusUtil.register(this);     //注册EventBus
        // The first load; after this, pull-to-refresh and the UPDATE_CHAT_LIST event reload the
        // list the same way.
        loadConversation();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ConversationMessageMgr.getInstance().removePatientOutConversationListener(this);
        EventBusUtil.unregister(this);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        loadConversation();
    }

    private void loadConversation() {
        // Both callbacks close the refresh header, so a pull-to-refresh never stays open whether
        // the load succeeds or fails.
        ConversationMessageMgr.getInstance().loadConversationForPatientUnjoined(new ConversationMessageMgr.LoadCallback() {
            @Override
            public void onSuccess(Object resultList) {
                List<MessageConversationInfo> list = (List<MessageConversationInfo>) resultList;
                List<String> ids = new ArrayList<>();
                for (MessageConversationInfo info : list) {
                    // A conversation's chat id is its group id when one is set, otherwise its user
                    // id; the same rule is used for matching in every method here.
                    String userId = TextUtils.isEmpty(info.getGroupId()) ? info.getUserId() : info.getGroupId();
                    ids.add(userId);
                }

                List<MessageConversationInfo> mmConversionInfoList = new ArrayList<>(list);
                List<MessageConversationInfo> patientOutList = ConversationMessageMgr.getInstance().getPatientOutConversationList();
                // When the loaded count differs from the manager's patient-out list (for example 5
                // loaded against 4 held), UPDATE_CHAT_LIST is posted; this activity also
                // subscribes to that tag, so the post also starts another loadConversation here.
                if (patientOutList != null && mmConversionInfoList.size() != patientOutList.size()) {
                    EventBusUtil.sendEvent(true, "UPDATE_CHAT_LIST");
                }

                // isNew is false, so the list that is emitted is this freshly loaded list, and it
                // replaces dataList.
                queryInfoFromDbAndUpdate(mmConversionInfoList, ids, 1, false);
                // The server lookup runs alongside the database read; its result comes back
                // through saveInfoToDb, which merges again.
                requestInfo(ids);
                mLayoutRefresh.closeHeaderOrFooter();
            }

            @Override
            public void onError(String module, int errCode, String errMsg) {
                mLayoutRefresh.closeHeaderOrFooter();
                showShortToast(errMsg);
            }
        });
    }


    @Override
    public void onItemClicked(View view, int position) {
        // position indexes dataList directly, which matches the adapter because both share that
        // list.
        MessageConversationInfo messageConversationInfo = dataList.get(position);
        String chatId = TextUtils.isEmpty(messageConversationInfo.getGroupId()) ? messageConversationInfo.getUserId() : messageConversationInfo.getGroupId();
        boolean isGroupChat = !TextUtils.isEmpty(messageConversationInfo.getGroupId());
        // The chat id XIAOMIAN opens MsgPushActivity2 with only the chat id; every other id opens
        // ChatActivity with a title and a group flag.
        if ("XIAOMIAN".equals(chatId)) {
            EventUtil.onEvent(this, EventId.NOTIFICATION);
            Intent intent = new Intent(MessageStrangerListActivity.this, MsgPushActivity2.class);
            intent.putExtra("chatId", chatId);
            startActivity(intent);
        } else {
            Intent intent = new Intent(this, ChatActivity.class);
            intent.putExtra("chatId", chatId);
            intent.putExtra("title", messageConversationInfo.getShowName());
            intent.putExtra("isGroup", isGroupChat);
            startActivity(intent);
        }
    }

    @Override
    public void onItemLongClicked(View view, int position) {
        // The check uses getId(), not the chat id. Ids found in MANAGERLIST get no menu, while a
        // null id skips the check and still shows the menu.
        MessageConversationInfo messageConversationInfo = dataList.get(position);
        String chatId = messageConversationInfo.getId();
        if (chatId != null) {
            if (ConversationMessageMgr.MANAGERLIST.contains(chatId)) {
                return;
            }
        }
        showItemPopMenu(position, view);
    }

    /**
     * Enriches the given entries in place from database rows of the given type, then on the main
     * thread replaces dataList with either the current dataList (isNew) or mmList.
     */
    protected void queryInfoFromDbAndUpdate(List<MessageConversationInfo> mmList, List<String> ids, int conversationType,
                                            boolean isNew) {
        Log.d(TAG,"queryInfoFromDbAndUpdate() called with: mmList = [" + mmList.size() + "], ids = [" + ids + "], conversationType = [" + conversationType + "]");
        // The copy holds the same objects, so fields set on the io thread appear in every list
        // that holds those entries, including dataList.
        final List<MessageConversationInfo> snapshot = new ArrayList<>(mmList);
        Observable.create(new ObservableOnSubscribe<List<MessageConversationInfo>>() {
            @Override
            public void subscribe(ObservableEmitter<List<MessageConversationInfo>> emitter) throws Throwable {
                List<MMConversionInfo> infoList = null;
                // With null ids no query runs, and the list is emitted without changes.
                if (ids != null) {
                    infoList = mDao.queryInfoListByIds(ids, conversationType);
                }
                if (infoList != null && infoList.size() > 0) {
                    List<String> missedIds = new ArrayList<>();
                    for (MessageConversationInfo conversationInfo : snapshot) {
                        boolean has = false;
                        // Every database row is compared with every entry, so if two rows share an
                        // id, the later row's values are the ones that remain.
                        for (MMConversionInfo info : infoList) {
                            String id = TextUtils.isEmpty(conversationInfo.getGroupId()) ? conversationInfo.getUserId() : conversationInfo.getGroupId();
                            if (id != null) {
                                if (id.equals(info.getConversationId())) {
                                    conversationInfo.setShowName(info.getConversationName());
                                    conversationInfo.setFaceUrl(info.getIconUrl());
                                    conversationInfo.setRemark(info.getRemark());
                                    conversationInfo.setJobTitle(info.getJobTitle());
                                    conversationInfo.setRole(info.getRole());
                                    conversationInfo.setStudioId(info.getStudioId());
                                    // The user id is also overwritten from the row, which can
                                    // change the chat id of a non-group entry for later matching.
                                    conversationInfo.setUserId(info.getUserId());
                                    conversationInfo.setStatus(info.getStatus());
                                    has = true;
                                }
                            }
                        }
                        if (!has) {
                            missedIds.add(conversationInfo.getId());
                        }
                    }
                }
                Log.d(TAG, "subscribe() called with: emitter = [" + mmList.size() + "]");
                // On the isNew path mmList holds only the entries onConversationRefresh just added
                // to dataList, so the whole dataList is emitted to keep the older rows.
                if (isNew) {
                    emitter.onNext(getData());
                } else {
                    emitter.onNext(mmList);
                }
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<MessageConversationInfo>>() {
                    @Override
                    public void accept(List<MessageConversationInfo> list) throws Throwable {
                        Log.d("IMMgr", "queryInfoFromDbAndUpdate:\n" + list.toString());
                        // The copy matters because the list can be dataList itself (isNew, or
                        // saveInfoToDb passing getData()); setData clears dataList first, and
                        // without the copy addAll would read from the list it had just emptied.
                        setData(new ArrayList<>(list));
                        checkStatus();
                        mMessageListAdapter.notifyDataSetChanged();
                    }
                });
    }

    /**
     * Switches the PageLayout between showing the list and the empty page, based only on whether
     * dataList has entries.
     */
    private void checkStatus() {
        if (getData().size() > 0) {
            pageHide();
        } else {
            pageEmpty("您暂无消息");
        }
    }

    /**
     * A null list leaves dataList empty, so checkStatus then shows the empty page.
     */
    protected void setData(List<MessageConversationInfo> list) {
        this.dataList.clear();
        if (list != null) {
            this.dataList.addAll(list);
        }
        mMessageListAdapter.notifyDataSetChanged();

    }

    /**
     * Returns the live list and not a copy; onConversationRefresh and saveInfoToDb depend on that
     * to change what the adapter shows.
     */
    public List<MessageConversationInfo> getData() {
        return this.dataList;
    }

    @Override
    public void onConversationRefresh(List<MessageConversationInfo> tempList) {
        List<MessageConversationInfo> mmList = getData();

        List<String> ids = new ArrayList<>();
        List<MessageConversationInfo> ids1 = new ArrayList<>();
        for (int i = 0; i < tempList.size(); i++) {
            MessageConversationInfo temp = tempList.get(i);
            boolean has = false;
            for (int j = 0; j < mmList.size(); j++) {
                MessageConversationInfo item = mmList.get(j);
                String itemId = TextUtils.isEmpty(item.getGroupId()) ? item.getUserId() : item.getGroupId();
                boolean isGroup = !TextUtils.isEmpty(item.getGroupId());
                String tempId = TextUtils.isEmpty(temp.getGroupId()) ? temp.getUserId() : temp.getGroupId();
                boolean isTempGroup = !TextUtils.isEmpty(temp.getGroupId());
                if (itemId.equals(tempId) && isGroup == isTempGroup) {
                    item.setUnRead(temp.getUnRead());
                    if (item.getMessageTime() <= 0 || temp.getMessageTime() >= item.getMessageTime()) {
                        Log.d("IMMgr", "更新位置 - >[\n" + temp + "]\n" + item);
                        item.setLastMessage(temp.getLastMessage());
                        item.setMessageTime(temp.getMessageTime());
                        mmList.remove(j);
                        mmList.add(0, item);
                    }
                    has = true;
                    break;
                }
            }

            // An unmatched entry becomes a new type-1 row at the front, and is queued for a
            // profile lookup unless its chat id is in MANAGERLIST.
            if (!has) {
                MessageConversationInfo newInfo = new MessageConversationInfo();
                newInfo.setType(1);
                newInfo.setLastMessage(temp.getLastMessage());
                newInfo.setpId(temp.getpId());
                newInfo.setMessageTime(temp.getMessageTime());
                newInfo.setShowName(temp.getShowName());
                newInfo.setUnRead(temp.getUnRead());
                newInfo.setUserId(temp.getUserId());
                newInfo.setGroupId(temp.getGroupId());
                mmList.add(0, newInfo);
                ids1.add(newInfo);
                String chatId = TextUtils.isEmpty(temp.getGroupId()) ? temp.getUserId() : temp.getGroupId();
                if (!ConversationMessageMgr.MANAGERLIST.contains(chatId)) {
                    ids.add(chatId);
                }
            }
        }
        // newConversation runs only when at least one new non-manager id is queued; a new row
        // whose id is in MANAGERLIST is still added but gets no lookup.
        if (ids.size() > 0) {
            newConversation(ids1, ids);
        } else {
            checkStatus();
        }
        // MessageConversationInfo's compareTo decides the final order; Collections.sort is stable,
        // so rows that compare equal keep the front-first order set above.
        Collections.sort(mmList);
        Log.d("ThirdPush", "data:" + mmList);
        mMessageListAdapter.notifyDataSetChanged();
    }

    /**
     * isNew is true here, so the database merge emits the whole dataList, and the new rows do not
     * replace the old ones.
     */
    protected void newConversation(List<MessageConversationInfo> mmList, List<String> ids) {
        queryInfoFromDbAndUpdate(mmList, ids, 1, true);
        requestInfo(ids);
    }

    @Subscriber(tag = "UPDATE_CHAT_LIST")
    public void onEventBusOfUpdateChatList(boolean click) {
        loadConversation();
    }

    /**
     * On success the returned profiles go to saveInfoToDb with type 1, the same type the database
     * queries use. A response that is not a success, or a failed request, changes nothing.
     */
    public void requestInfo(List<String> ids) {
        RetrofitMgr.getInstance().create(AppService.class)
                .getStudioPatientInfoByIds(ids)
                .compose(NetScheduler.switchSchedulers())
                .subscribe(new RequestObservable<BaseResp<ConversationData>>() {
                    @Override
                    public void doSuccess(BaseResp<ConversationData> data) {
                        if (data.isSuccess()) {
                            int type = 1;
                            List<ConversationData.DataBean> list = data.getPayload().getData();
                            saveInfoToDb(list, ids, type);
                        }
                    }

                    @Override
                    public void doFail(Throwable msg) {
                    }
                });
    }

    /**
     * Converts each DataBean to a type-tagged MMConversionInfo and writes them in one
     * createOrUpdate call. A null list writes nothing, but the merge below still runs.
     */
    protected void saveInfoToDb(List<ConversationData.DataBean> list, List<String> ids, int type) {
        Log.d("IMMgr", "saveInfoToDb() called with: ids = [" + ids + "], type = [" + type + "]");
        Observable.create(new ObservableOnSubscribe<Boolean>() {
            @Override
            public void subscribe(ObservableEmitter<Boolean> emitter) throws Throwable {
                List<MMConversionInfo> infoList = new ArrayList<>();
                if (list != null) {
                    for (ConversationData.DataBean item : list) {
                        infoList.add(MMConversionInfo.from(item, type));
                    }
                    mDao.createOrUpdate(infoList);
                }
                emitter.onNext(true);
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean result) throws Throwable {
                        // Merges against the current dataList rather than the list that was
                        // loaded, so rows added since the request started also get the new data.
                        queryInfoFromDbAndUpdate(getData(), ids, type, false);
                    }
                });
    }


    /**
     * Offers a single "delete" action for the row at index. The entry is captured at long-press
     * time.
     */
    public void showItemPopMenu(int index, View view) {
        List<PopMenuAction> contentList = new ArrayList<>();
        final MessageConversationInfo target = dataList.get(index);
        PopMenuAction del = new PopMenuAction();
        del.setActionName("删除");
        del.setActionClickListener(new PopActionClickListener() {
            @Override
            public void onActionClick(int position, Object data) {
                // The list can change while the popup is open, so the entry captured at
                // long-press time is deleted rather than the row now at that index.
                delConversstion(target);
            }
        });

        contentList.add(del);
        if (contentList.size() == 0) {
            return;
        }
        final PopupList mPopupList = new PopupList(this);
        List<String> items = new ArrayList<>();
        for (PopMenuAction action : contentList) {
            items.add(action.getActionName());
        }
        mPopupList.show(view, items, new PopupList.PopupListListener() {
            @Override
            public boolean showPopupList(View adapterView, View contextView, int contextPosition) {
                return true;
            }

            @Override
            public void onPopupListClick(View contextView, int contextPosition, int position) {
                // position indexes items, which was built in the same order as contentList, so
                // both lists point to the same action.
                PopMenuAction action = contentList.get(position);
                if (action.getActionClickListener() != null) {
                    // The index and null passed here are not used by the listener, which deletes
                    // the entry it captured.
                    action.getActionClickListener().onActionClick(index, null);
                }

            }
        });
        // Auto-hide the popup after 10 seconds
        mMainHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (mPopupList != null) {
                    mPopupList.hidePopupListWindow();
                }
            }
        }, 10000);
    }

    /**
     * Follows one of three paths. An id equal to XIAOMIAN is only removed locally. Any other
     * non-empty id is deleted on the server first. An empty id is matched by pId, and the row is
     * removed locally and from the manager.
     */
    public void delConversstion(MessageConversationInfo info) {
        String id = info.getId();
        String pId = info.getpId();
        if (!TextUtils.isEmpty(id)) {
            if ("XIAOMIAN".equals(id)) {
                delconversationForDb(id);
            } else {
                requestDelConversation(id);
            }
        } else {
            int removeIndex = -1;
            // The loop has no break, so if several rows share the pId, the last one is removed.
            for (int j = 0; j < dataList.size(); j++) {
                MessageConversationInfo item = dataList.get(j);
                if (item.getpId().equals(pId)) {
                    removeIndex = j;
                }
            }
            if (removeIndex == -1) {
                return;
            }
            ConversationMessageMgr.getInstance().delConversation(dataList.get(removeIndex));
            dataList.remove(removeIndex);
            mMessageListAdapter.notifyItemRemoved(removeIndex);
            // Rebinds every row after the removed one. For example, removing index 1 from 5 rows
            // leaves 4, so the range is 3 rows starting at index 1.
            mMessageListAdapter.notifyItemRangeChanged(removeIndex, dataList.size() - removeIndex);
            checkStatus();
        }

    }

    private void delconversationForDb(String id) {
        // Removes the first row whose id matches; when no row has that id, nothing changes and the
        // manager is not told.
        int removeIndex = -1;
        for (int j = 0; j < dataList.size(); j++) {
            MessageConversationInfo item = dataList.get(j);
            if (item.getId() != null) {
                if (item.getId().equals(id)) {
                    removeIndex = j;
                    break;
                }
            }
        }
        Log.d(TAG, "delconversationForDb: "+removeIndex);
        if (removeIndex == -1) {
            return;
        }
        MessageConversationInfo messageConversationInfo = dataList.get(removeIndex);
        // The size is read before removal, so the range below leaves out the removed row.
        int size = dataList.size();
        dataList.remove(messageConversationInfo);
        mMessageListAdapter.notifyItemRemoved(removeIndex);
        // For example, size 5 and removeIndex 1 give a range of 3 rows, the ones now at indices 1
        // to 3.
        mMessageListAdapter.notifyItemRangeChanged(removeIndex, size - 1 - removeIndex);
        ConversationMessageMgr.getInstance().delConversation(messageConversationInfo);
        checkStatus();
    }

    /**
     * The loading dialog is dismissed in every callback path. The local row is removed only when
     * the server reports success; otherwise the server's message is shown as a toast.
     */
    public void requestDelConversation(String id) {
        showLoadingDialog();
        RetrofitMgr.getInstance().create(AppService.class)
                .deleConversation(id)
                .compose(NetScheduler.switchSchedulers())
                .subscribe(new RequestObservable<BaseResp>() {
                    @Override
                    public void doSuccess(BaseResp data) {
                        if (data.isSuccess()) {
                            delconversationForDb(id);
                        } else {
                            showShortToast(data.getMessage());
                        }
                        dismissLoadingDialog();
                    }

                    @Override
                    public void doFail(Throwable msg) {
                        showShortToast(msg.getMessage());
                        dismissLoadingDialog();
                    }
                });
    }


    @Override
    public int bodyLayoutId() {
        return R.layout.activity_message_stranger_list;
    }


}
