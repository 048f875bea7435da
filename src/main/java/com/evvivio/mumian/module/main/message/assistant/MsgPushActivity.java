/*
 * Shows one assistant push channel as a chat-style list, picked by the "chatId" intent extra,
 * which defaults to "XIAOMIAN". History comes from the server one page at a time, using
 * lastMsgTime as a time cursor. historyMsg puts each page at the front of mItemList and moves the
 * cursor to just before the page's first item after sorting; each pull for more sends the same
 * request again. Live pushes arrive through onMessage while the activity is registered with
 * ChatMessageMgr, from initBodyUI until onDestroy, and are added at the end. After a successful
 * fetch, the last list item is written to the conversation list and sent as an event.
 */
package com.evvivio.mumian.module.main.message.assistant;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;

import butterknife.BindView;

import com.google.gson.Gson;
import com.obvetor.base.common.http.NetScheduler;
import com.obvetor.base.common.http.RetrofitMgr;
import com.evvivio.mumian.R;
import com.evvivio.mumian.app.AbsTitleActivity;
import com.evvivio.mumian.app.MuMianApplication;
import com.evvivio.mumian.common.bean.CustomMessageInfo;
import com.evvivio.mumian.common.bean.MessageConversationInfo;
import com.evvivio.mumian.common.bean.PushMsg;
import com.evvivio.mumian.common.bean.UserBean;
import com.evvivio.mumian.common.bean.db.MsgCache;
import com.evvivio.mumian.common.bean.http.BaseResp;
import com.evvivio.mumian.common.bean.http.PushNetMsgData;
import com.evvivio.mumian.common.constant.IMMsgType;
import com.evvivio.mumian.common.db.dao.ConversationListDao;
import com.evvivio.mumian.common.db.dao.MsgCacheDao;
import com.evvivio.mumian.common.http.AppService;
import com.evvivio.mumian.common.http.RequestObservable;
import com.evvivio.mumian.common.mgr.ChatMessageMgr;
import com.evvivio.mumian.common.mgr.ConversationMessageMgr;
import com.evvivio.mumian.common.mgr.PushMsgListener;
import com.evvivio.mumian.common.utils.EventBusUtil;
import com.evvivio.mumian.common.widget.ChatRecyclerView;
import com.evvivio.mumian.module.main.message.draw.MessageAssistantListenerImpl;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.functions.Consumer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 小绵消息助手
 */
public class MsgPushActivity extends AbsTitleActivity implements ChatRecyclerView.LoadMoreListener,PushMsgListener {
    /**
     * Start time of the cache query in findXiaomianMsg, used to hold its result back until at
     * least duration milliseconds have passed.
     */
    long requestTime;
    private final int mPageSize =20;
    /**
     * Every request uses page 1; paging comes from the lastMsgTime cursor, not from the page
     * number.
     */
    private final int mPageNum = 1;
    @BindView(R.id.chat_message_layout)
    ChatRecyclerView mChatMessageLayout;

    private MsgPushAdapter mPushAdapter;
    private List<PushMsg> mItemList = new ArrayList<>();
    private MsgCacheDao mMsgCacheDao =new MsgCacheDao();
    private UserBean userBean;
    private String userId;
    private String mChatId;
    /**
     * Shortest time, in milliseconds, between starting a cache query and showing its result.
     */
    private long duration=400L;

    /**
     * Stays null until the first non-empty page arrives; historyMsg uses that null to tell the
     * first load from later ones.
     */
    private Long lastMsgTime = null;


    @Override
    public void beforeOnCreate(Bundle savedInstanceState) {
        super.beforeOnCreate(savedInstanceState);
        mChatId = getIntent().getStringExtra("chatId");
        // A missing or empty extra falls back to "XIAOMIAN", so mChatId is never null afterwards
        // and the equals calls on it can't throw for null.
        if (TextUtils.isEmpty(mChatId)) {
            mChatId = "XIAOMIAN";
        }
    }

    @Override
    public int bodyLayoutId() {
        return R.layout.activity_message_assisitant2;
    }

    @Override
    protected void initBodyUI() {
        super.initBodyUI();
        if ("XIAOMIAN".equals(mChatId)) {
            setTitle("小棉消息助手");
        }else{
            setTitle("定制服务提醒");
        }

        // loadMore is also the pull-to-load callback, so the first fetch and every later page go
        // through the same request with the current cursor.
        loadMore();
        ChatMessageMgr.getInstance().addPushMsgListener(this);
        userBean = MuMianApplication.getUserBean();
        if (userBean != null) {
            userId = userBean.getUserId();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering stops onMessage from changing the list and adapter after the activity is
        // destroyed.
        ChatMessageMgr.getInstance().removePushMsgListener(this);
    }

    @Override
    public void initData() {
        super.initData();
        // The adapter is given mItemList itself, so every change below edits this list and then
        // notifies the adapter.
        mPushAdapter = new MsgPushAdapter(this, mItemList,mChatId);
        MsgPushDraw draw = new MsgPushDraw(this);
        draw.setListener(new MessageAssistantListenerImpl(this));
        mPushAdapter.setListener(draw);
        mChatMessageLayout.setAdapter(mPushAdapter);
        mChatMessageLayout.setListener(this);
    }

    @Override
    public void loadMore() {
        Log.d("MsgCacheDao", "loadMore() called with: ");
        requestXiaomianFromService();
    }

    @Override
    public void onMessage(String msgId, final String bodyContent, long msgTime) {
        final PushMsg pushMsg = new PushMsg();
        pushMsg.setMsgTime(msgTime);
        pushMsg.setBodyContent(bodyContent);
        pushMsg.setId(msgId);
        Gson gson = new Gson();
        CustomMessageInfo customMessageInfo = gson.fromJson(bodyContent, CustomMessageInfo.class);
        if(customMessageInfo!=null){
            if(mChatId.equals(customMessageInfo.getSource())){
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Live pushes go at the end of the list, and the conversation is marked
                        // read because it is on screen.
                        mItemList.add(pushMsg);
                        mPushAdapter.notifyDataSetChanged();
                        mChatMessageLayout.scrollToEnd();
                        //设置消息已读
                        ConversationMessageMgr.getInstance().haveReadConversation(userId, mChatId, false);
                    }
                });
            }
        }
    }

    /**
     * Loads cached messages for userId with the current lastMsgTime, runs the work through
     * NetScheduler.switchSchedulers, marks "XIAOMIAN" read, and passes the result to historyMsg.
     */
    public void findXiaomianMsg() {
        requestTime = System.currentTimeMillis();
        Observable.create(new ObservableOnSubscribe<List<PushMsg>>() {
            @Override
            public void subscribe(ObservableEmitter<List<PushMsg>> e) throws Throwable {
                List<MsgCache> msgCaches = mMsgCacheDao.queryMessageOfXiaomian(userId, lastMsgTime);
                List<PushMsg> xiaomianMsgList = new ArrayList<>();
                if (msgCaches != null) {
                    for (MsgCache msgCache : msgCaches) {
                        PushMsg xiaomianMsgItem = new PushMsg();
                        xiaomianMsgItem.setId(msgCache.getMsgId());
                        xiaomianMsgItem.setBodyContent(msgCache.getMsg());
                        xiaomianMsgItem.setMsgTime(msgCache.getMsgTime());
                        // Inserting each cache row at index 0 reverses the order the DAO returned
                        // them in.
                        xiaomianMsgList.add(0, xiaomianMsgItem);
                        ChatMessageMgr.resCheckLoad(msgCache.getMsg());
                    }
                }
                e.onNext(xiaomianMsgList);
            }
        }).compose(NetScheduler.switchSchedulers()).subscribe(new Consumer<List<PushMsg>>() {
            @Override
            public void accept(List<PushMsg> pushMsgs) throws Throwable {
                ConversationMessageMgr.getInstance().haveReadConversation(userId, "XIAOMIAN", false);
                final long responseTime = System.currentTimeMillis();
                // For example, a result after 150 ms is posted with a 250 ms delay so it shows at
                // 400 ms; a result after 600 ms is shown at once.
                if((responseTime - requestTime) < duration){
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            historyMsg(pushMsgs);
                        }
                    },duration- (responseTime-requestTime));
                }else{
                    historyMsg(pushMsgs);
                }
            }
        });
    }

    private void historyMsg(List<PushMsg> pushMsgs) {
        if (pushMsgs != null && pushMsgs.size() > 0) {
            // Sorting uses PushMsg's own ordering. The first element afterwards sets the cursor to
            // its time minus one, so the next request starts just below that item.
            Collections.sort(pushMsgs);
            PushMsg pushMsg = pushMsgs.get(0);
            boolean isFirstLoad = false;
            if (lastMsgTime == null) {
                isFirstLoad = true;
            }
            lastMsgTime = pushMsg.getMsgTime() - 1;
            mItemList.addAll(0, pushMsgs);
            // Existing rows moved down by pushMsgs.size(), so the whole list is rebound. For
            // example, with 5 rows and 20 loaded, rows 0–19 are inserted and then rows 0–24 are
            // marked changed.
            mPushAdapter.notifyItemRangeInserted(0, pushMsgs.size());
            mPushAdapter.notifyItemRangeChanged(0, mItemList.size());
            // Only the first non-empty page scrolls to the bottom; later pages leave the scroll
            // position where the user had it.
            if (isFirstLoad) {
                mChatMessageLayout.scrollToEnd();
            }
        }
        // Reached for empty or null pages too, so the load indicator always ends.
        mChatMessageLayout.finishLoad();
    }

    /**
     * 从服务端获取小绵消息
     */
    protected void requestXiaomianFromService() {
        // Requests "XIAOMIAN" only for that chatId and "CUSTOM_SERVICE" for any other id, with
        // cursor lastMsgTime (null on the first call), page 1 and size 20.
        RetrofitMgr.getInstance().create(AppService.class).getPushRecords(!"XIAOMIAN".equals(mChatId) ? "CUSTOM_SERVICE" : "XIAOMIAN", null, null, null, lastMsgTime, mPageNum, mPageSize).compose(NetScheduler.switchSchedulers())
                .subscribe(new RequestObservable<BaseResp<PushNetMsgData>>() {
                    @Override
                    public void doSuccess(BaseResp<PushNetMsgData> result) {
                        //设置消息已读
                        ConversationMessageMgr.getInstance().haveReadConversation(userId, mChatId, false);

                        if (result.isSuccess()) {
                            PushNetMsgData payload = result.getPayload();
                            List<PushMsg> pushMsgs = new ArrayList<>();
                            if (payload != null) {
                                List<PushNetMsgData.DataBean> data = payload.getData();
                                for (PushNetMsgData.DataBean pushMsgData : data) {
                                    PushMsg pushMsg = new PushMsg();
                                    pushMsg.setBodyContent(pushMsgData.getMsgBody());
                                    pushMsg.setId(pushMsgData.getId());
                                    // The server's processedFlag is kept in the message's extra
                                    // field.
                                    pushMsg.setExtra(pushMsgData.getProcessedFlag());
                                    // A non-numeric msgTime throws NumberFormatException here,
                                    // before historyMsg runs for this page.
                                    long msgTime = Long.parseLong(pushMsgData.getMsgTime());
                                    pushMsg.setMsgTime(msgTime);
                                    pushMsgs.add(pushMsg);
                                    ChatMessageMgr.resCheckLoad(pushMsgData.getMsgBody());
                                }
                                historyMsg(pushMsgs);
                            } else {
                                mChatMessageLayout.finishLoad();
                            }
                            // Runs after every successful response, including empty or
                            // null-payload ones, and does nothing while the list is empty.
                            saveLastMessage();
                        } else {
                            mChatMessageLayout.finishLoad();
                        }

                    }

                    @Override
                    public void doFail(Throwable e) {
                        showShortToast(e.getMessage());
                        mChatMessageLayout.finishLoad();
                    }
                });
    }

    /**
     * Takes the last item of mItemList, where live pushes are added, and stores it as the
     * conversation's last message.
     */
    private void saveLastMessage() {
        if (mItemList.size() > 0) {
            PushMsg xiaomianMsgItem = mItemList.get(mItemList.size() - 1);
            MessageConversationInfo conversationInfo = new MessageConversationInfo();
            conversationInfo.setConversationId(mChatId);
            UserBean userBean = MuMianApplication.getUserBean();
            if(userBean != null){
                // pId joins the user id, "C2C" and the chat id; for example, "42" and "XIAOMIAN"
                // give "42C2CXIAOMIAN". With no signed-in user, pId and owner stay unset.
                conversationInfo.setpId(userBean.getUserId() + "C2C" +  mChatId);
                conversationInfo.setOwner(userBean.getUserId());
            }
            conversationInfo.setId(mChatId);
            conversationInfo.setUserId(mChatId);
            conversationInfo.setShowName("XIAOMIAN".equals(mChatId) ? "小棉消息助手" : "定制服务提醒");
            conversationInfo.setLastMessage(IMMsgType.getMsgTipByCustomMsg(xiaomianMsgItem.getBodyContent()));
            // Integer division by 1000 drops the remainder; for example, 1234567 becomes 1234.
            conversationInfo.setMessageTime(xiaomianMsgItem.getMsgTime() / 1000);
            conversationInfo.setType(1);
            ConversationListDao conversationListDao = new ConversationListDao();
            conversationListDao.createOrUpdate(conversationInfo);
            //设置更新最近会话列表
            EventBusUtil.sendEvent(conversationInfo, "CONVERSATION_XIAOMIAN");
        }
    }
}
