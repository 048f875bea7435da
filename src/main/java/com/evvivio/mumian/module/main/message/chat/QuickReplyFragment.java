/*
 * Shows the user's quick-reply phrases in a list loaded from the server, and lets the user pick,
 * add, delete and reorder them. onCreateView inflates and binds the view once, caches it and
 * starts the first list request. mItemList is the single data list behind the adapter: a list load
 * replaces it, an add appends to it, and clicks, moves and deletes read from it by position. Adds,
 * deletes and sort changes are sent through AppService, and a failed delete or sort change reloads
 * the whole list so the screen matches the server again. The host learns of picked phrases and
 * closed add dialogs through the QuickReplyListener it sets.
 */
package com.evvivio.mumian.module.main.message.chat;

import android.content.DialogInterface;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tencent.qcloud.tim.uikit.modules.chat.base.BaseInputFragment;
import com.obvetor.base.common.http.NetScheduler;
import com.obvetor.base.common.http.RetrofitMgr;
import com.obvetor.base.common.utils.ScreenUtil;
import com.evvivio.mumian.R;
import com.evvivio.mumian.common.bean.http.BaseResp;
import com.evvivio.mumian.common.bean.http.ReplyData;
import com.evvivio.mumian.common.bean.http.ReplyListData;
import com.evvivio.mumian.common.http.AppService;
import com.evvivio.mumian.common.http.RequestObservable;
import com.evvivio.mumian.common.widget.dialog.InputDialog;
import com.evvivio.mumian.common.widget.pagelayout.PageLayout;
import com.evvivio.mumian.common.widget.recylerview.ClickAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Receives row clicks and the adapter's move and delete callbacks, and turns them into server
 * requests.
 */
public class QuickReplyFragment extends BaseInputFragment implements ClickAdapter.OnItemClickedListener, QuickReplyAdapter.OnListChangeListener {
    @BindView(R.id.layout_list)
    FrameLayout mLayoutList;
    @BindView(R.id.rlv_list)
    RecyclerView mRlvList;
    @BindView(R.id.btn_new)
    Button mBtnNew;
    @BindView(R.id.tv_manage)
    TextView mTvManage;

    private PageLayout mPageLayout;
    private View contentView;

    private QuickReplyAdapter mQuickReplyAdapter;
    private String TAG = "QuickReply";
    /**
     * Passed to QuickReplyAdapter in onCreateView and changed in place here, each change followed
     * by notifyDataSetChanged or an adapter call.
     */
    private List<ReplyData> mItemList = new ArrayList<>();

    private QuickReplyListener quickReplyListener;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup
            container, Bundle savedInstanceState) {
        // Inflation, binding, adapter setup and the first request run only on the first call;
        // later calls return the same view with the list already loaded.
        if (contentView == null) {
            contentView = inflater.inflate(R.layout.frament_quick_reply, container, false);
            ButterKnife.bind(this, contentView);
            mRlvList.setLayoutManager(new LinearLayoutManager(this.getContext()));
            mQuickReplyAdapter = new QuickReplyAdapter(getContext(), mItemList, mRlvList);
            mQuickReplyAdapter.setOnItemClickedListener(this);
            mQuickReplyAdapter.setOnListChangeListener(this);
            mRlvList.setAdapter(mQuickReplyAdapter);
            // Wraps the list so loading, empty and error pages can replace it; the error page's
            // button reloads through the retry listener.
            mPageLayout = new PageLayout.Builder(getContext())
                    .setError(R.layout.layout_page_error, R.id.tv_error, R.id.btn_ok)
                    .create(mRlvList);
            mPageLayout.setOnRetryClickListener(new PageLayout.OnRetryClickListener() {
                @Override
                public void onRetry() {
                    requestReplyList();
                }
            });
            requestReplyList();
        }

        Log.d("sys", "recyclerView高度：" + mRlvList.computeVerticalScrollRange());

        // A view can have only one parent, and the cached view may still be attached to an earlier
        // container; without removing it here, adding it again would throw IllegalStateException.
        ViewGroup parent = (ViewGroup) contentView.getParent();
        if (parent != null) {
            parent.removeView(contentView);
        }
        setMaxHeight();
        return contentView;
    }

    /**
     * Both bound views share this handler and are told apart by view id.
     */
    @OnClick({R.id.btn_new, R.id.tv_manage})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_new:
                // Adding a phrase first leaves edit mode, and the label is reset to match the
                // adapter's state.
                mQuickReplyAdapter.setEdit(false);
                mTvManage.setText(mQuickReplyAdapter.isEdit() ? "完成" : "管理");
                InputDialog dialog = new InputDialog(this.getContext())
                        .setDialogTitle("快捷回复").setNegativeButton("取消", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        }).setPositiveButton("保存", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // The typed text is sent as is; the list gains the entry only when
                                // the server reports success in requestAddReply.
                                String content = ((InputDialog) dialog).getContent();
                                ReplyData data = new ReplyData();
                                data.setContent(content);
                                requestAddReply(data);
                                // Dismissing here also fires the dismiss listener below, so the
                                // host is told the dialog closed after saving as well as after
                                // cancelling.
                                dialog.dismiss();
                            }
                        });
                // Runs on every dismissal of the dialog, whichever way it is closed, and is
                // skipped when no listener is set.
                dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        if (quickReplyListener != null)
                            quickReplyListener.onDialogDismiss();
                    }
                });
                final EditText inputView = dialog.getInputView();
                inputView.setHint("不超过30个字符");
                inputView.getLayoutParams().height = ScreenUtil.dp2px(getContext(), 68);
                dialog.show();
                break;
            case R.id.tv_manage:
                // Toggles edit mode; the label shows "完成" while editing and "管理" otherwise.
                mQuickReplyAdapter.changeEdit();
                mTvManage.setText(mQuickReplyAdapter.isEdit() ? "完成" : "管理");
                break;
        }
    }

    /**
     * Reads the height of the first laid-out row and logs it; when the list has no child views
     * yet, nothing is read.
     */
    private void setMaxHeight() {
        int itemCount = mQuickReplyAdapter.getItemCount();
        if (mRlvList.getChildCount() > 0) {
            final View childAt = mRlvList.getChildAt(0);
            final int height = childAt.getHeight();
            Log.d(TAG, "setMaxHeight: " + height);
        }
    }

    @Override
    public void onItemClicked(View view, int position) {
        // Clicks are ignored in edit mode; position indexes mItemList, and the host receives the
        // phrase text.
        if (!mQuickReplyAdapter.isEdit() && quickReplyListener != null) {
            quickReplyListener.quickItemClieked(view, mItemList.get(position).getContent());
        }
    }

    public void setQuickReplyListener(QuickReplyListener quickReplyListener) {
        this.quickReplyListener = quickReplyListener;
    }

    @Override
    public void move(int from, int to) {
        // Only the entry now at index to is updated and sent, with its index as the new sort; from
        // is not used. Example: move(3, 1) sends the id of mItemList.get(1) with sort 1.
        final ReplyData replyData = mItemList.get(to);
        replyData.setSort(to);
        requestChangeReply(replyData.getId(), to);
    }

    @Override
    public void del(int position) {
        // The id is read before the local removal, while the entry is still at position; the row
        // then disappears at once without waiting for the server.
        requestDelReply(mItemList.get(position).getId());
        mQuickReplyAdapter.deleteItem(position);
    }

    /**
     * Implemented by the host: onDialogDismiss after the add dialog closes, quickItemClieked with
     * the clicked view and the phrase content.
     */
    public interface QuickReplyListener {
        void onDialogDismiss();

        void quickItemClieked(View view, Object item);
    }

    /**
     * 获取列表
     */
    private void requestReplyList() {
        // On success the whole local list is replaced; a null or empty result shows the empty
        // page, and a server error or request failure shows the error page with its message.
        mPageLayout.showLoading();
        RetrofitMgr.getInstance().create(AppService.class)
                .replysList()
                .compose(NetScheduler.<BaseResp<ReplyListData>>switchSchedulers())
                .subscribe(new RequestObservable<BaseResp<ReplyListData>>() {
                    @Override
                    public void doSuccess(BaseResp<ReplyListData> dataBaseResp) {
                        if (dataBaseResp.isSuccess()) {
                            final List<ReplyData> itemList = dataBaseResp.getPayload().getData();
                            mItemList.clear();
                            // A null data list is treated like an empty one, so the list is
                            // cleared and the empty page is shown.
                            if (itemList != null)
                                mItemList.addAll(itemList);
                            mQuickReplyAdapter.notifyDataSetChanged();
                            if (mItemList.size() == 0) mPageLayout.showEmpty();
                            else mPageLayout.hide();
                        } else {
                            mPageLayout.showError();
                            mPageLayout.setErrText(dataBaseResp.getMessage());
                        }
                    }

                    @Override
                    public void doFail(Throwable throwable) {
                        mPageLayout.showError();
                        mPageLayout.setErrText(throwable.getMessage());
                    }
                });
    }

    /**
     * 新增快捷回复
     */
    private void requestAddReply(ReplyData data) {
        RetrofitMgr.getInstance().create(AppService.class)
                .addReplys(data)
                .compose(NetScheduler.<BaseResp<ReplyData>>switchSchedulers())
                .subscribe(new RequestObservable<BaseResp<ReplyData>>() {
                    @Override
                    public void doSuccess(BaseResp<ReplyData> basePageData) {
                        if (basePageData.isSuccess()) {
                            ReplyData data = basePageData.getPayload();
                            // The server's copy is appended at the end, and the empty page is
                            // hidden since the list now has at least one entry.
                            mItemList.add(data);
                            mPageLayout.hide();
                            mQuickReplyAdapter.notifyDataSetChanged();
                        } else {
                            Toast.makeText(mRlvList.getContext(), "保存失败", Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void doFail(Throwable throwable) {
                        Toast.makeText(mRlvList.getContext(), "保存失败", Toast.LENGTH_SHORT).show();
                    }
                });
    }

    /**
     * 删除
     */
    private void requestDelReply(String replyId) {
        RetrofitMgr.getInstance().create(AppService.class)
                .deleteReplys(replyId)
                .compose(NetScheduler.<BaseResp>switchSchedulers())
                .subscribe(new RequestObservable<BaseResp>() {
                    @Override
                    public void doSuccess(BaseResp baseResp) {
                        // Success needs no work because the row was already removed in del; on
                        // failure a full reload brings the row back.
                        if (!baseResp.isSuccess()) {
                            Toast.makeText(mRlvList.getContext(), "删除失败", Toast.LENGTH_SHORT).show();
                            requestReplyList();
                        }
                    }

                    @Override
                    public void doFail(Throwable throwable) {
                        Toast.makeText(mRlvList.getContext(), "删除失败", Toast.LENGTH_SHORT).show();
                        requestReplyList();
                    }
                });
    }

    /**
     * 修改排序
     */
    private void requestChangeReply(String replyId, int sort) {
        RetrofitMgr.getInstance()
                .create(AppService.class)
                .changeReplys(replyId, sort)
                .compose(NetScheduler.<BaseResp<ReplyData>>switchSchedulers())
                .subscribe(new RequestObservable<BaseResp<ReplyData>>() {
                    @Override
                    public void doSuccess(BaseResp<ReplyData> baseResp) {
                        // On failure the whole list is reloaded so the order shown matches the
                        // server again.
                        if (!baseResp.isSuccess()) {
                            Toast.makeText(mRlvList.getContext(), "排序失败", Toast.LENGTH_SHORT).show();
                            requestReplyList();
                        }
                    }

                    @Override
                    public void doFail(Throwable throwable) {
                        Toast.makeText(mRlvList.getContext(), "排序失败", Toast.LENGTH_SHORT).show();
                        requestReplyList();
                    }
                });
    }

}
