/*
 * Shows the patient conversation list (type 1) by filling the shared list fragment from
 * ConversationMessageMgr. initUI registers the fragment as patient-conversation listener,
 * studio-change listener and event-bus subscriber, and onDestroy removes all three.
 * loadConversation first tells the manager the current studio type. On success it sorts a copy of
 * the conversations, looks them up in the local database and requests fresh patient details by id.
 * A successful reply is converted and written back through saveInfoToDb. Event-bus messages either
 * reload the whole list or patch one row's last message in place.
 */
package com.evvivio.mumian.module.main.message.main;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.obvetor.base.common.http.NetScheduler;
import com.obvetor.base.common.http.RetrofitMgr;
import com.evvivio.mumian.app.MuMianApplication;
import com.evvivio.mumian.app.UserStudioChangedListener;
import com.evvivio.mumian.common.bean.MessageConversationInfo;
import com.evvivio.mumian.common.bean.db.MMConversionInfo;
import com.evvivio.mumian.common.bean.http.BaseResp;
import com.evvivio.mumian.common.bean.http.ConversationData;
import com.evvivio.mumian.common.bean.http.Studio;
import com.evvivio.mumian.common.http.AppService;
import com.evvivio.mumian.common.http.RequestObservable;
import com.evvivio.mumian.common.mgr.ConversationMessageMgr;
import com.evvivio.mumian.common.utils.EventBusUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.simple.eventbus.Subscriber;

public class MessagePatientConversationListFragment2 extends MessageConversationListFragment2 implements
        UserStudioChangedListener {

    /**
     * Type 1 is returned as the fragment type and passed to the database lookup and save calls.
     */
    int conversationType = 1;

    @Override
    public int getFragmentType() {
        return conversationType;
    }

    @Override
    public int getFragmentId() {
        return 0;
    }

    @Override
    public void initUI(View contentView) {
        super.initUI(contentView);

        ConversationMessageMgr.getInstance().addPatientConversationListener(this);
        MuMianApplication.getProvider().addStudioChangeListener(this);
        EventBusUtil.register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ConversationMessageMgr.getInstance().removePatientConversationListener(this);
        MuMianApplication.getProvider().removeStudioChangeListener(this);
        EventBusUtil.unregister(this);
    }


    @Override
    protected void loadConversation() {
        // With no current studio the manager gets -1 as the studio type, the same value
        // onStudioChanged uses.
        Studio studio = MuMianApplication.getStudio();
        if (studio != null) {
            ConversationMessageMgr.getInstance().setStudioType(studio.getType());
        } else {
            ConversationMessageMgr.getInstance().setStudioType(-1);
        }
        ConversationMessageMgr.getInstance().loadConversationForPatient(new ConversationMessageMgr.LoadCallback() {
            @Override
            public void onSuccess(Object obj) {
                List<MessageConversationInfo> conversationInfos = (List<MessageConversationInfo>) obj;
                // Sorting a copy leaves the list handed to the callback in its own order.
                List<MessageConversationInfo> list = new ArrayList<>(conversationInfos);
                // Ids are gathered before sorting, so their order follows the unsorted list. Each
                // id is the group id when present and otherwise the user id, the same rule the
                // adapter uses.
                List<String> requestIds = new ArrayList<>();
                for (MessageConversationInfo conversationInfo : list) {
                    requestIds.add(TextUtils.isEmpty(conversationInfo.getGroupId()) ? conversationInfo.getUserId() : conversationInfo.getGroupId());
                }
                // Uses the natural ordering of MessageConversationInfo.
                Collections.sort(list);
                queryInfoFromDbAndUpdate(list, requestIds, conversationType, false);
                // The database lookup is issued before the network request for the same ids.
                requestInfo(requestIds);
                mLayoutRefresh.closeHeaderOrFooter();
            }

            @Override
            public void onError(String module, int errCode, String errMsg) {
                // The refresh header is closed on both success and error, so the pull gesture
                // always ends.
                mLayoutRefresh.closeHeaderOrFooter();
                pageErr(errMsg);
            }
        });
    }

    @Subscriber(tag = "UPDATE_CHAT_LIST")
    public void onEventBusOfUpdateChatList(boolean data) {
        loadConversation();
    }

    @Subscriber(tag = "CONVERSATION_XIAOMIAN")
    public void onEventBusOfConversationXiaomian(MessageConversationInfo info) {
        List<MessageConversationInfo> data = getData();
        // Does nothing when the event carries no conversation or the list is empty.
        if (info == null || data == null || data.size() <= 0) {
            return;
        }
        // Only the first row whose pId matches, ignoring case, is updated. With no match no row
        // changes, but the whole list is still redrawn.
        for (MessageConversationInfo conversationInfo : data) {
            if (info.getpId().equalsIgnoreCase(conversationInfo.getpId())) {
                conversationInfo.setLastMessage(info.getLastMessage());
                conversationInfo.setMessageTime(info.getMessageTime());
                break;
            }
        }
        Log.d("MessageConver8", "onEventBusOfConversationXiaomian() called with: info = [" + info + "]");

        mMessageListAdapter.notifyDataSetChanged();

    }

    @Override
    public void imConnected(boolean success) {

    }

    @Override
    public void requestInfo(List<String> requestIds) {
        // Fetches patient details for the given ids. Only a successful response is saved; failures
        // do nothing, leaving rows as the database had them.
        RetrofitMgr.getInstance()
                .create(AppService.class)
                .getStudioPatientInfoByIds(requestIds)
                .compose(NetScheduler.switchSchedulers())
                .subscribe(new RequestObservable<BaseResp<ConversationData>>() {
                    @Override
                    public void doSuccess(BaseResp<ConversationData> response) {

                        if (response.isSuccess()) {
                            List<ConversationData.DataBean> data = response.getPayload().getData();
                            saveInfoToDb(data, requestIds, conversationType);
                        }
                    }

                    @Override
                    public void doFail(Throwable throwable) {

                    }
                });
    }

    /**
     * 将http数据写入数据库
     *
     * @param datas         服务端返回的数据
     * @param requestIds    请求Id
     * @param conversations 会话类型，1：患者，2：工作室，3：团队
     */
    protected void saveInfoToDb(List<ConversationData.DataBean> datas, List<String> requestIds, int conversationType) {
        // A null server list is passed on as null, not as an empty list, together with the ids
        // that were requested. Each returned item is converted with the given type.
        List<MMConversionInfo> conversionInfos = null;
        if (datas != null) {
            conversionInfos = new ArrayList<>();
            for (ConversationData.DataBean data : datas) {
                conversionInfos.add(MMConversionInfo.from(data, conversationType));
            }
        }
        saveRowsToDb(conversionInfos, requestIds, conversationType);
    }

    @Override
    public void loginSuccess(String userId) {
        super.loginSuccess(userId);
        // After the base login handling, the manager is told to refresh studio patients.
        ConversationMessageMgr.getInstance().refreshStudioPatient();
    }

    @Override
    public void onStudioChanged(Studio oldStudio, Studio newStudio) {
        // Only the manager's studio type is updated here; the list is not reloaded.
        if (newStudio != null) {
            ConversationMessageMgr.getInstance().setStudioType(newStudio.getType());
        } else {
            ConversationMessageMgr.getInstance().setStudioType(-1);
        }
    }

}
