/*
 * Shows the messages of a forwarded chat record. The record id and title come from intent extras.
 * The screen sets up a RecyclerView with a ChatRecordAdapter, whose custom rows are drawn by a
 * ChatRecordDraw. It then makes one server request for the record's messages and converts each
 * returned TimMsg into a TimMsgBody. The adapter holds the same list object, so the request
 * callback refills that list in place, notifies the adapter and hides the loading header.
 */
package com.evvivio.mumian.module.main.message.chatrecord;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.tencent.qcloud.tim.uikit.modules.message.TimMsg;
import com.obvetor.base.common.http.NetScheduler;
import com.obvetor.base.common.http.RetrofitMgr;
import com.evvivio.mumian.R;
import com.evvivio.mumian.app.AbsTitleActivity;
import com.evvivio.mumian.common.bean.TimMsgBody;
import com.evvivio.mumian.common.bean.http.BaseResp;
import com.evvivio.mumian.common.bean.http.ForwardMessageData;
import com.evvivio.mumian.common.http.AppService;
import com.evvivio.mumian.common.http.RequestObservable;
import com.evvivio.mumian.common.utils.MMDataUtil;
import com.evvivio.mumian.module.main.message.draw.C2CCustomMsgHandleListenerImpl;

import java.util.ArrayList;
import java.util.List;

public class ChatRecordActivity extends AbsTitleActivity {
    @BindView(R.id.view_line)
    View mViewLine;
    @BindView(R.id.chat_message_layout)
    RecyclerView mChatMessageLayout;
    /**
     * Shared by reference with mAdapter, so it must be changed in place and never reassigned, or
     * the adapter would keep showing the old list.
     */
    private List<TimMsgBody> mItemList = new ArrayList<>();
    ChatRecordAdapter mAdapter;
    private String mRecordId;
    private String mTitle;

    @Override
    public void beforeOnCreate(Bundle savedInstanceState) {
        super.beforeOnCreate(savedInstanceState);
        Intent intent = getIntent();
        // Either extra is null if the caller left it out, and mRecordId is passed to the request
        // as it is.
        mRecordId = intent.getStringExtra("recordId");
        mTitle = intent.getStringExtra("title");
    }

    @Override
    public void initUI() {
        super.initUI();

        setTitle(mTitle);

        mChatMessageLayout.setLayoutManager(new LinearLayoutManager(this));

        mAdapter = new ChatRecordAdapter(this, mItemList);
        // Custom-element rows are drawn by ChatRecordDraw, which hands the actual drawing to the
        // C2C custom-message handler.
        mAdapter.setListener(new ChatRecordDraw(this, new C2CCustomMsgHandleListenerImpl(this)));
        mChatMessageLayout.setAdapter(mAdapter);
        // The request starts only after the adapter is attached, so the callback's notify and
        // hideLoading calls have an adapter to act on.
        reqGEt();
    }

    private void reqGEt() {

        RetrofitMgr.getInstance().create(AppService.class)
                .getForwardMessage(mRecordId)
                .compose(NetScheduler.switchSchedulers())
                .subscribe(new RequestObservable<BaseResp<ForwardMessageData>>() {
                    @Override public void doSuccess(BaseResp<ForwardMessageData> resp) {
                        if (resp.isSuccess()) {
                            List<TimMsg> content = resp.getPayload().getContent();
                            // Clearing first means a success replaces the rows instead of
                            // appending. When content is null the list stays empty and only the
                            // header row remains.
                            mItemList.clear();
                            if (content != null) {
                                List<TimMsgBody> list = new ArrayList<>();
                                for (TimMsg timMsg : content) {
                                    TimMsgBody msg = MMDataUtil.createMessageInfo(timMsg);
                                    list.add(msg);
                                }
                                mItemList.addAll(list);
                            }
                            // A full refresh is used because the row count can change by any
                            // amount.
                            mAdapter.notifyDataSetChanged();
                        } else {
                            showShortToast(resp.getMessage());
                        }
                        // Runs after both successful and unsuccessful responses, so the header
                        // stops showing loading either way.
                        mAdapter.hideLoading();
                    }

                    @Override public void doFail(Throwable t) {
                        // Network or parse failures show the throwable's message and also stop the
                        // loading header.
                        showLongToast(t.getMessage());
                        mAdapter.hideLoading();
                    }
                });
    }

    @Override
    public int bodyLayoutId() {
        return R.layout.activity_chat_record;
    }
}
