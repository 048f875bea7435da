/*
 * Shows the signed-in user's conversations in a pull-to-refresh list and keeps that list in step
 * with live changes from the application's conversation manager. The fragment owns one
 * `conversations` list, which is handed to the adapter in initView, so every change made to it
 * must be followed by notifyDataSetChanged. A tap opens either the assistant screen or the chat
 * screen, and a long press shows a delete popup. A change event updates known entries in place and
 * moves an entry to the top when its last message is newer. Unknown entries are added as
 * placeholders, then passed to queryAndUpdateConversations and subscribeConversations. Subclasses
 * supply reloadData and subscribeConversations, which decide how data is fetched and subscribed.
 */
package com.evvivio.mumian.module.main.message;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tencent.qcloud.tim.uikit.component.PopupList;
import com.tencent.qcloud.tim.uikit.component.action.PopMenuAction;
import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationInfo;
import com.evvivio.mumian.R;
import com.evvivio.mumian.app.MuMianApplication;
import com.evvivio.mumian.common.bean.MMConversation;
import com.evvivio.mumian.common.bean.UserBean;
import com.evvivio.mumian.common.bean.http.ConversationData;
import com.evvivio.mumian.common.bean.http.Studio;
import com.evvivio.mumian.common.widget.pagelayout.PageLayout;
import com.evvivio.mumian.module.main.message.chat.ChatActivity;

import core.app.kit.base.BaseFragment;
import core.app.kit.base.ConversationCallback;
import core.app.kit.common.constant.Constants;
import core.app.kit.common.constant.TrackEvents;
import core.app.kit.common.presenter.conversation.ConversationPresenter;
import core.app.kit.common.util.TrackUtil;
import core.app.kit.common.widget.adapter.BaseRecyclerAdapter;
import core.app.kit.module.home.message.ConversationAdapter;
import core.app.kit.module.home.message.ConversationPageListener;
import core.app.kit.module.home.message.DeleteActionClickListener;
import core.app.kit.module.home.message.HidePopupRunnable;
import core.app.kit.module.home.message.PopupMenuClickListener;
import core.app.kit.module.home.message.QueryInfoObserver;
import core.app.kit.module.home.message.QueryInfoSubscribe;
import core.app.kit.module.home.message.SaveInfoObserver;
import core.app.kit.module.home.message.SaveInfoSubscribe;
import core.service.ConversationManager;

import f.j.a.b.d.a.f_2;

import g.a.a.b.I;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 会话列表
 */
public abstract class MessageConversationListFragment extends BaseFragment implements ConversationCallback,
        ConversationManager.Listener, BaseRecyclerAdapter.OnItemClickListener,
        BaseRecyclerAdapter.OnItemLongClickListener, f.j.a.b.d.d.g_2 {

    /**
     * Log tag used only by queryAndUpdateConversations; the other log calls here use the fixed tag
     * "IMMgr".
     */
    public String TAG = "MessageConversationListFragment";

    @BindView(R.id.layout_page)
    public PageLayout mLayoutPage;
    @BindView(R.id.layout_refresh)
    public SmartRefreshLayout mLayoutRefresh;
    @BindView(R.id.rlv_list)
    public RecyclerView mRlvList;

    public ConversationPresenter presenter = new ConversationPresenter();
    public ConversationAdapter adapter;

    public UserBean user;
    public Studio studio;
    /**
     * This same instance is given to the adapter, so the setters below change it in place and
     * never replace it; replacing it would leave the adapter showing a stale list.
     */
    public List<MMConversation> conversations = new ArrayList<>();
    /**
     * Read from the "fragmentType" argument and defaults to 0; new entries and queries use
     * fragmentType + 1, so type 0 gives conversation type 1.
     */
    public int fragmentType;


    public List<MMConversation> getConversations() {
        return conversations;
    }

    /**
     * Call this only after initView, because the adapter is created there. A null list leaves the
     * shown list empty.
     */
    public void setConversations(List<MMConversation> list) {
        conversations.clear();
        if (list != null) {
            conversations.addAll(list);
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * Appends without checking for duplicates, so an entry passed twice appears twice.
     */
    public void addConversations(List<MMConversation> list) {
        if (list != null) {
            conversations.addAll(list);
        }
        adapter.notifyDataSetChanged();
    }


    @Override
    public void beforeInit(Bundle savedInstanceState) {
        super.beforeInit(savedInstanceState);
        user = MuMianApplication.getUser();
        studio = user.getStudio();
        Bundle bundle = k();
        // If the key is absent, getInt returns 0.
        fragmentType = bundle.getInt("fragmentType", 0);

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_message_conversation_list;
    }

    @Override
    public void ea() {
        super.ea();
        // Matches the addListener call in initView, so the manager stops calling back into this
        // fragment.
        MuMianApplication.getConversationManager().removeListener(this);
    }

    @Override
    public void initData() {
        super.initData();
    }

    @Override
    public void initView(View view) {
        super.initView(view);
        // 创建Adapter，并指定数据集
        mRlvList.setLayoutManager(new LinearLayoutManager(m()));
        // Built over the shared `conversations` list; click positions given back by the adapter
        // index straight into that list.
        adapter = new ConversationAdapter(m(), conversations, fragmentType);
        adapter.setOnItemClickListener((BaseRecyclerAdapter.OnItemClickListener) this);
        adapter.setOnItemLongClickListener((BaseRecyclerAdapter.OnItemLongClickListener) this);

        // Passes this fragment to the refresh layout; the fragment's a(f_2) override below calls
        // reloadData.
        mLayoutRefresh.a(this);

        mRlvList.setAdapter(adapter);
        mLayoutRefresh.g(0);
        // From here on, onConversationsChanged and onConversationUpdated can run; both read the
        // adapter, which is already assigned above.
        MuMianApplication.getConversationManager().addListener(this);
        initPageLayout(mLayoutRefresh, new ConversationPageListener(this));
        ImageView ivEmpty = mLayoutPage.getEmptyView().findViewById(R.id.iv_img);
        ivEmpty.setImageResource(R.drawable.img_default_300_universal);
    }

    /**
     * Pull-to-refresh handler; what a reload fetches is decided by the subclass.
     */
    @Override
    public void a(@NonNull f_2 refreshLayout) {
        reloadData();
    }

    public abstract void reloadData();

    @Override
    public void onItemClick(final View view, final int position) {
// 获取会话
        MMConversation mmConversation = conversations.get(position);
// 构造聊天信息
        String chatId = mmConversation.getId();
        String title = mmConversation.getName();
        boolean isGroup = mmConversation.getImInfo().isGroup();
        if (Constants.Assistant.IDS.contains(chatId)) {
            TrackUtil.onEvent(m(), TrackEvents.MESSAGE_ASSISTANT);
            Intent intent = new Intent(m(), MessageAssistantActivity.class);
            intent.putExtra("chatId", chatId);
            intent.putExtra("title", title);
            intent.putExtra("isGroup", isGroup);
            intent.putExtra("type", mmConversation.getType());
            a(intent);
        } else {
            Intent intent = new Intent(m(), ChatActivity.class);
            intent.putExtra("chatId", chatId);
            intent.putExtra("title", title);
            intent.putExtra("isGroup", isGroup);
            a(intent);
        }
    }

    @Override
    public void onItemLongClick(final View view, final int position) {
        showItemMenu(position, view);
    }

    @Override
    public void onConversationUpdated(String chatId) {
        reloadData();
    }

    /**
     * Used only to post the delayed hide of the long-press popup.
     */
    public Handler handler = new Handler();

    /**
     * menuNames is built from menuActions in the same order, so the index the popup reports for a
     * tap maps to the right action in PopupMenuClickListener. The list position is passed to that
     * listener.
     */
    public void showItemMenu(final int position, final View view) {
        List<PopMenuAction> menuActions = new ArrayList<>();
        PopMenuAction deleteAction = new PopMenuAction();

        deleteAction.setActionName("删除");
        deleteAction.setActionClickListener(new DeleteActionClickListener(this));
        menuActions.add(deleteAction);
        if (menuActions.size() == 0) {
            return;
        }
        final PopupList popupList = new PopupList(m());
        List<String> menuNames = new ArrayList<>();
        for (PopMenuAction action : menuActions) {
            menuNames.add(action.getActionName());
        }
        popupList.show(view, menuNames, new PopupMenuClickListener(this, menuActions, position));
        // The popup is hidden after 10 * 1000 ms, which is 10 seconds, if it is still showing.
        handler.postDelayed(new HidePopupRunnable(this, popupList), 10 * 1000);
    }

    /**
     * Shows the list when it has at least one entry; otherwise shows the empty view with the text
     * "您暂无消息".
     */
    private void updateEmptyView() {
        if (getConversations().size() > 0) {
            showContent();
        } else {
            showEmpty("您暂无消息");
        }
    }

    /**
     * mmList must not be null, because its size is logged before any work starts. The job is built
     * from QueryInfoSubscribe, and its result goes to QueryInfoObserver; both receive this
     * fragment.
     */
    public void queryAndUpdateConversations(List<MMConversation> mmList, List<String> ids, int conversationType, boolean isNewConversation) {
        Log.d(TAG, "queryInfoFromDbAndUpdate() called with: mmList = [" + mmList.size() +
                "], ids = [" + ids + "], conversationType = [" + conversationType + "]");
        I.a(new QueryInfoSubscribe(this, ids, conversationType, mmList, isNewConversation)).b(g.a.a.m.b_2.b()).a(g.a.a.a.b.b_2.b()).j(new QueryInfoObserver(this));
    }

    /**
     * Same pattern as the query above: SaveInfoSubscribe does the work, and SaveInfoObserver
     * receives the ids and type to go on with.
     */
    public void saveConversationInfo(List<ConversationData.DataBean> dataBeans, List<String> ids, int conversationType) {
        Log.d("IMMgr", "saveInfoToDb() called with: ids = [" + ids + "], type = [" + conversationType + "]");
        I.a(new SaveInfoSubscribe(this, dataBeans, conversationType))
                .b(g.a.a.m.b_2.b())
                .a(g.a.a.a.b.b_2.b())
                .j(new SaveInfoObserver(this, ids, conversationType));
    }

    /**
     * Receives only the ids of newly seen conversations that are not assistants.
     */
    public abstract void subscribeConversations(List<String> newIds);


    @Override
    public void onConversationsChanged(List<ConversationInfo> conversationInfos) {
        List<MMConversation> currentList = getConversations();
        List<String> newIds = new ArrayList<>();
        List<MMConversation> waitToUpdate = new ArrayList<>();
        for (int i = 0; i < conversationInfos.size(); i++) {
            final ConversationInfo conversationInfo = conversationInfos.get(i);
            boolean isNew = true;
            for (int j = 0; j < currentList.size(); j++) {
                MMConversation mmConversation = currentList.get(j);
                ConversationInfo localConversationInfo = mmConversation.getImInfo();
                // A match needs both the same id and the same group flag, so a group and a single
                // chat that share an id stay separate entries.
                if (localConversationInfo.getId().equals(conversationInfo.getId()) && localConversationInfo.isGroup() == conversationInfo.isGroup()) {
                    // localConversationInfo still holds the old info, so the time check below
                    // compares the old message with the new one.
                    mmConversation.setImInfo(conversationInfo);
                    if (conversationInfo.getLastMessage() != null && localConversationInfo.getLastMessage() != null) {
                        // The entry moves only when both last messages exist and the new time is
                        // strictly greater, for example old 100 and new 150; an equal or older
                        // time keeps its position.
                        if (conversationInfo.getLastMessage().getMsgTime() != localConversationInfo.getLastMessage().getMsgTime() && conversationInfo.getLastMessage().getMsgTime() > localConversationInfo.getLastMessage().getMsgTime()) {
                            Log.d("IMMgr", "更新位置 - >[\n" + conversationInfo + "]\n" + localConversationInfo);
                            // Removing at j and inserting at 0 shifts the indices, which is
                            // harmless because the loop breaks right after.
                            currentList.remove(j);
                            currentList.add(0, mmConversation);
                        }
                    }
                    isNew = false;
                    // Only the first matching entry is updated; any later duplicate keeps its old
                    // info.
                    break;
                }
            }
            if (isNew) {
                MMConversation mmConversation = new MMConversation();
                // The same type, fragmentType + 1, is passed to queryAndUpdateConversations in
                // createNewConversations.
                mmConversation.setType(fragmentType + 1);
                mmConversation.setIcon(null);
                // Until other data replaces it, the name shown is the raw id.
                mmConversation.setName(conversationInfo.getId());
                mmConversation.setId(conversationInfo.getId());
                mmConversation.setImInfo(conversationInfo);
                currentList.add(0, mmConversation);
                // Assistant placeholders are added to waitToUpdate but not to newIds. If only
                // assistants are new, no query runs and the else branch below updates the empty
                // view instead.
                waitToUpdate.add(mmConversation);
                if (!Constants.Assistant.IDS.contains(conversationInfo.getId())) {
                    newIds.add(conversationInfo.getId());
                }
            }
        }
        if (newIds.size() > 0) {
            createNewConversations(waitToUpdate, newIds);
        } else {
            updateEmptyView();
        }
        // The final order comes from how MMConversation compares, so the moves to index 0 above
        // can be undone here; the redraw happens only after sorting.
        Collections.sort(currentList);
        adapter.notifyDataSetChanged();
    }

    /**
     * The query, marked as new, is started before the subclass subscribes to the same ids.
     */
    public void createNewConversations(List<MMConversation> mmList, List<String> newIds) {
        Log.d("IMMgr", "newConversation() called with: newConversations = [" + mmList + "], ids = [" + newIds + "]");
        queryAndUpdateConversations(mmList, newIds, fragmentType + 1, true);
        subscribeConversations(newIds);
    }
}
