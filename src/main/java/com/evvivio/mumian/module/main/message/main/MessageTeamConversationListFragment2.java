/*
 * Fills the team tab of the conversation lists, with fragment type and id both set to 3. From
 * initUI until onDestroy it is registered with ConversationMessageMgr for team conversation
 * updates. loadConversation asks the manager for the team rows. requestInfo fetches team group
 * details with teamGroupList, turns each one into an MMConversionInfo and stores them through
 * saveRowsToDb, together with the ids that were requested.
 */
package com.evvivio.mumian.module.main.message.main;

import android.view.View;

import com.obvetor.base.common.http.NetScheduler;
import com.obvetor.base.common.http.RetrofitMgr;
import com.evvivio.mumian.common.bean.db.MMConversionInfo;
import com.evvivio.mumian.common.bean.http.BaseResp;
import com.evvivio.mumian.common.bean.http.ConversationTeamData;
import com.evvivio.mumian.common.http.AppService;
import com.evvivio.mumian.common.http.RequestObservable;
import com.evvivio.mumian.common.mgr.ConversationMessageMgr;

import java.util.ArrayList;
import java.util.List;

/**
 * Team conversation list, type 3, fragment id 3: the team message assistant (TEAM_MSG) and the
 * team group chats.
 */
public class MessageTeamConversationListFragment2 extends MessageConversationListFragment2 {

    /**
     * This value is returned as the fragment type and is also the type that saveRowsToDb stores
     * rows under.
     */
    int conversationType = 3;

    @Override
    public int getFragmentType() {
        return conversationType;
    }

    @Override
    public int getFragmentId() {
        return 3;
    }

    @Override
    public void initUI(View contentView) {
        super.initUI(contentView);
        // Removed again in onDestroy. Keep the two in step so the manager does not call a
        // destroyed fragment.
        ConversationMessageMgr.getInstance().addTeamConversationListener(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ConversationMessageMgr.getInstance().removeTeamConversationListener(this);
    }


    @Override
    protected void loadConversation() {
        // The manager returns the rows newest first.
        ConversationMessageMgr.getInstance().loadConversationForTeam(showLoaded());
    }


    @Override
    public void imConnected(boolean success) {

    }

    @Override
    public void requestInfo(List<String> requestIds) {
        RetrofitMgr.getInstance()
                .create(AppService.class)
                .teamGroupList(requestIds)
                .compose(NetScheduler.switchSchedulers())
                .subscribe(new RequestObservable<BaseResp<ConversationTeamData>>() {
                    @Override
                    public void doSuccess(BaseResp<ConversationTeamData> response) {

                        if (response.isSuccess()) {
                            // On success the payload is read without a null check, and only its
                            // data list is checked.
                            List<ConversationTeamData.DataBean> data = response.getPayload().getData();
                            // When data is null, rows stay null and are still passed on with the
                            // requested ids.
                            List<MMConversionInfo> rows = null;
                            if (data != null) {
                                rows = new ArrayList<>();
                                for (ConversationTeamData.DataBean team : data) {
                                    rows.add(MMConversionInfo.from(team));
                                }
                            }
                            saveRowsToDb(rows, requestIds, conversationType);
                        }
                    }

                    @Override
                    public void doFail(Throwable throwable) {

                    }
                });
    }

}
