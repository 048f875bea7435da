/*
 * Shows the push-message history for one source chatId in a ChatRecyclerView, loads older pages
 * from the server and appends live pushes. initUI registers with ChatMessageMgr as a push
 * listener, which onDestroy removes, and hands mItemList to the adapter. initData then starts the
 * first loadMore. Each page request sends lastMsgTime, which historyMsg sets from the first
 * message of the sorted page, and after each successful response the last list item is saved as
 * the conversation summary. In "CUSTOM_SERVICE" chats a long press offers deletion, which calls
 * the server and then removes the item locally.
 */
package com.evvivio.mumian.module.main.message.assistant;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.tencent.qcloud.tim.uikit.component.PopupList;
import com.tencent.qcloud.tim.uikit.component.action.PopActionClickListener;
import com.tencent.qcloud.tim.uikit.component.action.PopMenuAction;
import com.obvetor.base.common.http.NetScheduler;
import com.obvetor.base.common.http.RetrofitMgr;
import com.evvivio.mumian.R;
import com.evvivio.mumian.app.AbsFragment;
import com.evvivio.mumian.app.MuMianApplication;
import com.evvivio.mumian.common.bean.CustomMessageInfo;
import com.evvivio.mumian.common.bean.MessageConversationInfo;
import com.evvivio.mumian.common.bean.PushMsg;
import com.evvivio.mumian.common.bean.UserBean;
import com.evvivio.mumian.common.bean.http.BaseResp;
import com.evvivio.mumian.common.bean.http.PushNetMsgData;
import com.evvivio.mumian.common.bean.http.Studio;
import com.evvivio.mumian.common.constant.AppConst;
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

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class MsgPushFragment extends AbsFragment implements ChatRecyclerView.LoadMoreListener , PushMsgListener,MsgPushAdapter.OnLongClickedListener {
    @BindView(R.id.chat_message_layout)
    ChatRecyclerView mChatMessageLayout;
    private MsgPushAdapter mPushAdapter;
    private String mChatId;
    /**
     * Read from the arguments; values 0 and 1 choose the studio filter in onMessage and the flag
     * sent in page requests.
     */
    private int mPosition;
    private String mStudioId;
    private UserBean userBean;
    private String userId;
    /**
     * The same list object the adapter reads, so any change here needs an adapter notify; adapter
     * rows are shifted by one for the header.
     */
    private List<PushMsg> mItemList = new ArrayList<>();
    private MsgCacheDao mMsgCacheDao = new MsgCacheDao();
    private long duration = 400;
    /**
     * Paging cursor; it stays null until the first non-empty page and also marks that first page.
     */
    private Long lastMsgTime = null;
    private final int mPageSize = 20;//分页大小
    /**
     * Always 1; paging moves by the lastMsgTime cursor instead of page numbers.
     */
    private final int mPageNum = 1;
    /**
     * Bound to the looper of the thread that creates the fragment; onMessage posts its list
     * changes through it.
     */
    private Handler mUIHandler = new Handler();

    @Override
    public int contentLayoutId() {
        return R.layout.activity_message_assisitant2;
    }


    @Override
    public void beforeInit(Bundle savedInstanceState) {
        super.beforeInit(savedInstanceState);
        Bundle bundle = getArguments();
        mChatId = bundle.getString("chatId");
        mPosition = bundle.getInt("position", 0);
        // A missing or empty chatId falls back to "XIAOMIAN", so mChatId.equals in onMessage never
        // runs on null.
        if(TextUtils.isEmpty(mChatId)){
            mChatId = "XIAOMIAN";
        }
    }

    @Override
    public void initUI(View contentView) {
        super.initUI(contentView);
        ChatMessageMgr.getInstance().addPushMsgListener(this);
        userBean = MuMianApplication.getUserBean();
        // Without a user, userId and mStudioId stay null, and the studio filters then compare
        // against null.
        if (userBean != null) {
            userId = userBean.getUserId();
            Studio studio = userBean.getStudio();
            if (studio != null) {
                mStudioId = studio.getId();
            }
        }

        // The adapter shares mItemList, and its chatId picks the default avatar.
        mPushAdapter = new MsgPushAdapter(getContext(), mItemList, mChatId);
        mPushAdapter.setOnLongClickedListener(this);
        // MsgPushDraw is the draw listener for every message row.
        MsgPushDraw msgPushDraw = new MsgPushDraw(getContext());
        msgPushDraw.setListener(new MessageAssistantListenerImpl(getContext()));
        mPushAdapter.setListener(msgPushDraw);
        mChatMessageLayout.setAdapter(mPushAdapter);
        mChatMessageLayout.setListener(this);

    }

    @Override
    public void initData() {
        super.initData();
        // Fetches the first page as soon as the fragment's data phase starts.
        loadMore();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ChatMessageMgr.getInstance().removePushMsgListener(this);
    }

    @Override
    public void loadMore() {
        Log.d("MsgCacheDao", "loadMore() called with: ");
        // Each pull from the list fetches the next page before lastMsgTime.
        requestXiaomianFromService();
    }

    @Override
    public void onMessage(String msgId, String message, long msgTime) {
        Log.d("PUSH_MSG_CURREN", "onMessage() called with: msgId = [" + msgId + "], msg = [" + message + "], msgTime = [" + msgTime + "]");
        final PushMsg pushMsg = new PushMsg();
        pushMsg.setMsgTime(msgTime);
        pushMsg.setBodyContent(message);
        pushMsg.setId(msgId);
        // The push body is parsed to read its source and studio; messages from another source are
        // dropped.
        CustomMessageInfo customMessageInfo = JSON.parseObject(message, CustomMessageInfo.class);
        if (customMessageInfo == null || !mChatId.equals(customMessageInfo.getSource())) {
            return;
        }

        // With mStudioId "s1", position 0 keeps messages whose studio is null or "s1". Position 1
        // keeps those whose studio is null or anything but "s1". Any other position applies no
        // studio filter.
        if (mPosition == 0) {
            if (customMessageInfo.getStudioId() != null && !customMessageInfo.getStudioId().equals(mStudioId)) {
                return;
            }
        } else if (mPosition == 1) {
            if (customMessageInfo.getStudioId() != null && customMessageInfo.getStudioId().equals(mStudioId)) {
                return;
            }
        } 
        // The list change and the view updates run on the handler's thread. The message goes at
        // the end of the list, the whole list is refreshed and scrolled to the bottom, and the
        // chat is marked read.
        mUIHandler.post(new Runnable() {
            @Override
            public void run() {
                mItemList.add(pushMsg);
                mPushAdapter.notifyDataSetChanged();
                mChatMessageLayout.scrollToEnd();
                ConversationMessageMgr.getInstance().haveReadConversation(userId,mChatId,false);
            }
        });

    }
    /**
     * Sorts by PushMsg's natural order, and the first element's time minus one becomes the next
     * cursor: a first message at 1000 makes the next request send 999.
     */
    private void historyMsg(List<PushMsg> messageList) {
        if (messageList != null && messageList.size() > 0) {
            Collections.sort(messageList);
            PushMsg firstMsg = messageList.get(0);
            // Must be read before lastMsgTime is overwritten on the next line.
            boolean firstEntry = lastMsgTime == null;
            lastMsgTime = firstMsg.getMsgTime() - 1;
            // The page goes in front of the messages already shown.
            mItemList.addAll(0,messageList);
            mPushAdapter.notifyItemRangeInserted(0, messageList.size());
            mPushAdapter.notifyItemRangeChanged(0, mItemList.size());
            // Only the first page scrolls to the bottom; later pages leave the scroll position
            // alone.
            if (firstEntry) {
                mChatMessageLayout.scrollToEnd();
            }
        }
        // Ends the load indicator on every path, including a null or empty page.
        mChatMessageLayout.finishLoad();
    }

    protected void requestXiaomianFromService() {
        int pageSize = mPageSize;
        int pageNum = mPageNum;
        String studioId = mStudioId;
        boolean isTeamMatn = false;
        // For "CUSTOM_SERVICE" and "TEAM_MSG" the request sends 1 when mPosition is 0, otherwise
        // 0, plus the studio id. Other chats send null for both, and the first request sends a
        // null lastMsgTime.
        boolean isCustomService = "CUSTOM_SERVICE".equals(mChatId);
        if(isCustomService || "TEAM_MSG".equals(mChatId)){
            isTeamMatn = true;
        }
        RetrofitMgr.getInstance().create(AppService.class).getPushRecords(mChatId, isTeamMatn ? (mPosition == 0 ? 1 : 0) : null, isTeamMatn ? studioId : null,
                null, lastMsgTime, pageNum,pageSize)
                .compose(NetScheduler.<BaseResp<PushNetMsgData>>switchSchedulers())
                .subscribe(new RequestObservable<BaseResp<PushNetMsgData>>() {
                    @Override
                    public void doSuccess(BaseResp<PushNetMsgData> body) {
                        //标记会话已读
                        ConversationMessageMgr.getInstance().haveReadConversation(userId,mChatId,false);
                        // A body that reports no success only ends the load indicator.
                        if (body.isSuccess()) {
                            PushNetMsgData msgData = body.getPayload();
                            List<PushMsg> list = new ArrayList<>();
                            if (msgData != null) {
                                List<PushNetMsgData.DataBean> data = msgData.getData();
                                if (data != null && data.size() > 0) {
                                    for (PushNetMsgData.DataBean dataBean : data) {
                                        PushMsg pushMsg = new PushMsg();
                                        pushMsg.setBodyContent(dataBean.getMsgBody());
                                        pushMsg.setId(dataBean.getMessageId());
                                        pushMsg.setExtra(dataBean.getProcessedFlag());
                                        // The time arrives as a string; Long.parseLong throws on a
                                        // null or non-numeric value, which aborts building this
                                        // page.
                                        pushMsg.setMsgTime(Long.parseLong(dataBean.getMsgTime()));
                                        list.add(pushMsg);
                                        //加载消息资源
                                        ChatMessageMgr.resCheckLoad(dataBean.getMsgBody());
                                    }
                                    historyMsg(list);
                                } else {
                                    // An empty page means nothing older is left; the cursor stays
                                    // unchanged.
                                    showShortToast("没有更多消息了哦~");
                                    mChatMessageLayout.finishLoad();
                                }
                            } else {
                                mChatMessageLayout.finishLoad();
                            }
                            // Runs after every successful body, even an empty page, and saves
                            // whatever is last in mItemList.
                            saveLastMessage();
                        } else {
                            mChatMessageLayout.finishLoad();

                        }
                    }

                    @Override
                    public void doFail(Throwable e) {
                        // Network or parse failure: the error text is shown and loading ends.
                        showShortToast(e.getMessage());
                        mChatMessageLayout.finishLoad();
                    }
                });
    }

    //保存最后一条消息到会话列表
    private void saveLastMessage() {
        // Nothing is saved while the list is empty.
        if (mItemList.size() > 0) {
            PushMsg pushMsg = mItemList.get(mItemList.size() - 1);
            MessageConversationInfo conversationInfo = new MessageConversationInfo();
            conversationInfo.setConversationId(mChatId);
            UserBean userBean = MuMianApplication.getUserBean();
            if(userBean != null){
                // For user "u1" and chatId "TEAM_MSG" the pId becomes "u1C2CTEAM_MSG".
                conversationInfo.setpId(userBean.getUserId() + "C2C" + mChatId);
                conversationInfo.setOwner(userBean.getUserId());
            }
            conversationInfo.setId(mChatId);
            conversationInfo.setUserId(mChatId);
            conversationInfo.setShowName(AppConst.getPushSourceNameByTag(mChatId));
            String tip = IMMsgType.getMsgTipByCustomMsg(pushMsg.getBodyContent());
            conversationInfo.setLastMessage(tip);
            // Integer division by 1000 truncates: 1999 becomes 1.
            long time_m = pushMsg.getMsgTime() / 1000;
            conversationInfo.setMessageTime(time_m);
            // "TEAM_MSG" conversations get type 3, all others type 1.
            conversationInfo.setType("TEAM_MSG".equals(mChatId) ? 3 : 1);
            new ConversationListDao().createOrUpdate(conversationInfo);
            // Other screens subscribed to this tag receive the updated summary.
            EventBusUtil.sendEvent(conversationInfo, "CONVERSATION_XIAOMIAN");
        }
    }


    @Override
    public void onLongClicked(View view, int pos) {
        // Only "CUSTOM_SERVICE" chats offer a menu; long presses elsewhere do nothing.
        if("CUSTOM_SERVICE".equals(mChatId)){
            showItemPopMenu(pos,view);
        }
    }

    public void showItemPopMenu(final int index , View touchView){
        final List<PopMenuAction> popActions = new ArrayList<>();
        // index comes from the adapter as a list index; an out-of-range index gives null, and
        // deletion then does nothing.
        final PushMsg pressedMsg = index < mItemList.size() ? mItemList.get(index) : null;
        PopMenuAction action = new PopMenuAction();
        action.setActionName("删除");
        action.setActionClickListener(new PopActionClickListener() {
            @Override
            public void onActionClick(int pos, Object data) {
                // The message pressed is looked up again, since the list may have changed while
                // the menu was open.
                int curPos = mItemList.indexOf(pressedMsg);
                if(pressedMsg != null && curPos >= 0){
                    delPushMsg(pressedMsg,curPos);
                }
            }
        });
        popActions.add(action);
        if (popActions.size() == 0) {
            return;
        }
        PopupList popupList = new PopupList(getContext());
        List<String> actionList = new ArrayList<>();
        for (PopMenuAction mAction : popActions) {
            actionList.add(mAction.getActionName());
        }
        popupList.show(touchView, actionList, new PopupList.PopupListListener() {
            @Override
            public boolean showPopupList(View adapterView, View contextView, int contextPosition) {
                return true;
            }

            @Override
            public void onPopupListClick(View contextView, int contextPosition, int position) {
                // The popup position indexes popActions, because actionList was built from it in
                // the same order.
                PopMenuAction clickAction = popActions.get(position);
                if (clickAction.getActionClickListener() != null) {
                    clickAction.getActionClickListener().onActionClick(index, null);
                }
            }
        });
        // The menu hides itself after 10 seconds if it is still open.
        mUIHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if(popupList != null){
                    popupList.hidePopupListWindow();
                }
            }
        },10 * 1000);
    }

    /**
     * position is the list index from when the item was pressed.
     */
    private void delPushMsg(PushMsg msg ,int position) {
        showLoadingDialog();
        RetrofitMgr.getInstance().create(AppService.class).delPushMsg(msg.getId())
                .compose(NetScheduler.<BaseResp>switchSchedulers())
                .subscribe(new RequestObservable<BaseResp>() {
                    @Override
                    public void doSuccess(BaseResp body) {
                        // The dialog is dismissed first on both the success and failure paths.
                        dismissLoadingDialog();
                        if(body.isSuccess()){
                            delPushMsgLocal(msg.getId());
                        }else{
                            showLongToast(body.getMessage());
                        }
                    }

                    private void delPushMsgLocal(String msgId) {
                        // The adapter count before removal: list size plus the header row.
                        int itemCount = mItemList.size() + 1;
                        int index = -1;
                        for(int i = 0 ; i < mItemList.size();i ++){
                            PushMsg aPushMsg = mItemList.get(i);
                            if(msgId.equals(aPushMsg.getId())){
                                mItemList.remove(aPushMsg);
                                // Converts the list index to an adapter position: list index 2 is
                                // adapter row 3.
                                index = i + 1;
                                break;
                            }
                        }
                        // If no item has the id, no notify is sent.
                        if (index > 0) {
                            mPushAdapter.notifyItemRemoved(index);
                            mPushAdapter.notifyItemRangeChanged(position,itemCount - position);
                        }
                    }

                    @Override
                    public void doFail(Throwable e) {
                        dismissLoadingDialog();
                        showLongToast(e.getMessage());

                    }
                });
    }
}
