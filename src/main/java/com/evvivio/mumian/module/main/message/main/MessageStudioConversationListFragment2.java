/*
 * Shows the studio member conversation list (type 2). initUI registers the fragment with
 * ConversationMessageMgr as a studio-conversation listener, and onDestroy removes it. Loading is
 * handed to the manager with the callback from showLoaded. Member details are fetched by IM user
 * id within the current user's studio, then converted and saved through saveInfoToDb.
 */
package com.evvivio.mumian.module.main.message.main;

import android.view.View;

import com.obvetor.base.common.http.NetScheduler;
import com.obvetor.base.common.http.RetrofitMgr;
import com.evvivio.mumian.app.MuMianApplication;
import com.evvivio.mumian.common.bean.UserBean;
import com.evvivio.mumian.common.bean.db.MMConversionInfo;
import com.evvivio.mumian.common.bean.http.BaseResp;
import com.evvivio.mumian.common.bean.http.ConversationData;
import com.evvivio.mumian.common.http.AppService;
import com.evvivio.mumian.common.http.RequestObservable;
import com.evvivio.mumian.common.mgr.ConversationMessageMgr;

import java.util.ArrayList;
import java.util.List;

public class MessageStudioConversationListFragment2 extends MessageConversationListFragment2 {

    /**
     * Type 2 is returned as the fragment type and used when converting and saving member rows.
     */
    int conversationType = 2;

    @Override
    public int getFragmentType() {
        return conversationType;
    }

    @Override
    public int getFragmentId() {
        return 2;
    }

    @Override
    public void initUI(View contentView) {
        super.initUI(contentView);
        ConversationMessageMgr.getInstance().addStudioConversationListener(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ConversationMessageMgr.getInstance().removeStudioConversationListener(this);
    }


    @Override
    protected void loadConversation() {
        // Unlike the patient list this one is not sorted, so rows keep the order the manager returns.
        ConversationMessageMgr.getInstance().loadConversationForStudio(showLoaded());
    }


    @Override
    public void imConnected(boolean success) {

    }

    @Override
    public void requestInfo(List<String> requestIds) {
        // Without a logged-in user or a studio no request is made, so rows keep their stored
        // details.
        UserBean userBean = MuMianApplication.getUserBean();
        if (userBean == null || userBean.getStudio() == null) {
            return;
        }
        String studioId = userBean.getStudio().getId();
        RetrofitMgr.getInstance()
                .create(AppService.class)
                .getStudioMemberInfoByIMUserId(studioId, requestIds)
                .compose(NetScheduler.switchSchedulers())
                .subscribe(new RequestObservable<BaseResp<ConversationData>>() {
                    @Override
                    public void doSuccess(BaseResp<ConversationData> response) {

                        // Only a successful response is saved; failures do nothing.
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
     * @param datas 服务端返回的数据
     * @param requestIds 请求Id
     * @param conversations 会话类型，1：患者，2：工作室，3：团队
     */
    protected void saveInfoToDb(List<ConversationData.DataBean> datas, List<String> requestIds, int conversationType) {
        // A null server list is passed on as null with the requested ids. Otherwise each item is
        // converted with the given type before the rows are saved.
        List<MMConversionInfo> conversionInfos = null;
        if (datas != null) {
            conversionInfos = new ArrayList<>();
            for (ConversationData.DataBean data : datas) {
                conversionInfos.add(MMConversionInfo.from(data, conversationType));
            }
        }
        saveRowsToDb(conversionInfos, requestIds, conversationType);
    }

}
