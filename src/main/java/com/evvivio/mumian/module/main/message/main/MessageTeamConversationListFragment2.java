package com.evvivio.mumian.module.main.message.main;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.obvetor.base.common.http.NetScheduler;
import com.obvetor.base.common.http.RetrofitMgr;
import com.evvivio.mumian.common.bean.MessageConversationInfo;
import com.evvivio.mumian.common.bean.db.MMConversionInfo;
import com.evvivio.mumian.common.bean.http.BaseResp;
import com.evvivio.mumian.common.bean.http.ConversationTeamData;
import com.evvivio.mumian.common.http.AppService;
import com.evvivio.mumian.common.http.RequestObservable;
import com.evvivio.mumian.common.mgr.ConversationMessageMgr;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * Team conversation list, type 3, fragment id 3: the team message assistant (TEAM_MSG) and the
 * team group chats.
 */
public class MessageTeamConversationListFragment2 extends MessageConversationListFragment2 {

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
        ConversationMessageMgr.getInstance().loadConversationForTeam(new ConversationMessageMgr.LoadCallback() {
            @Override
            public void onSuccess(Object obj) {
                // The manager returns the rows newest first. Each request id is a non-empty group
                // id, otherwise the user id.
                List<MessageConversationInfo> conversationInfos = (List<MessageConversationInfo>) obj;
                List<String> requestIds = new ArrayList<>();
                for (MessageConversationInfo conversationInfo : conversationInfos) {
                    requestIds.add(TextUtils.isEmpty(conversationInfo.getGroupId()) ? conversationInfo.getUserId() : conversationInfo.getGroupId());
                }
                List<MessageConversationInfo> list = new ArrayList<>(conversationInfos);
                queryInfoFromDbAndUpdate(list, requestIds, conversationType, false);
                //从服务端获取信息并存入数据库，再从数据库中查询刷新列表
                requestInfo(requestIds);
                mLayoutRefresh.closeHeaderOrFooter();
            }

            @Override
            public void onError(String module, int errCode, String errMsg) {
                mLayoutRefresh.closeHeaderOrFooter();
                pageErr(errMsg);
            }
        });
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
                            List<ConversationTeamData.DataBean> data = response.getPayload().getData();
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
    protected void saveInfoToDb(List<ConversationTeamData.DataBean> datas, List<String> requestIds, int conversations) {
        Log.d("IMMgr", "saveInfoToDb() called with: ids = [" + requestIds + "], type = [" + conversations + "]");
        Observable.create(new ObservableOnSubscribe<Boolean>() {
                    @Override
                    public void subscribe(@io.reactivex.rxjava3.annotations.NonNull ObservableEmitter<Boolean> emitter) throws Throwable {
                        List<MMConversionInfo> conversionInfos = new ArrayList<>();
                        if (datas != null) {
                            for (ConversationTeamData.DataBean data : datas) {
                                conversionInfos.add(MMConversionInfo.from(data));
                            }
                            mDao.createOrUpdate(conversionInfos);
                        }
                        emitter.onNext(true);

                    }
                }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Throwable {
                        //从数据库中取出最新的数据并更新列表
                        queryInfoFromDbAndUpdate(getData(), requestIds, conversations, false);
                    }
                });
    }

}
