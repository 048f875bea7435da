/*
 * Shows one paged list of studio orders, filtered by the order type, shop type and tab read from
 * the fragment arguments, and passes the list's button callbacks to OrderMgr or to direct service
 * calls. Every load goes through requestOrderList: initData, retry, pull-to-refresh, load-more,
 * onResume after the first load, and matching ORDER_UPDATE events. Its callback fills the shared
 * mItemList that the adapter renders. mPageNum and isFirst carry state between calls, and isFirst
 * decides whether a failure shows the full-page error view or only closes the refresh header or
 * footer. The ORDER_UPDATE subscriber patches, removes or refetches rows when an order changes
 * elsewhere; it is registered in initUI and unregistered in onDestroy.
 */
package com.evvivio.mumian.module.main.ordermanagement;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.obvetor.base.common.http.NetScheduler;
import com.obvetor.base.common.http.RetrofitMgr;
import com.obvetor.base.common.utils.ScreenUtil;
import com.obvetor.bridge.bean.H5NavigatorParams;
import com.evvivio.mumian.R;
import com.evvivio.mumian.app.AbsFragment;
import com.evvivio.mumian.app.MuMianApplication;
import com.evvivio.mumian.common.bean.OrderProductInfo;
import com.evvivio.mumian.common.bean.OrderUserInfo;
import com.evvivio.mumian.common.bean.http.BaseResp;
import com.evvivio.mumian.common.bean.http.OrderInfoData;
import com.evvivio.mumian.common.bean.http.OrderListData;
import com.evvivio.mumian.common.bean.http.PatientInfoData;
import com.evvivio.mumian.common.bean.http.Studio;
import com.evvivio.mumian.common.bean.http.dto.OrderCourierSerialDto;
import com.evvivio.mumian.common.constant.EventId;
import com.evvivio.mumian.common.http.AppService;
import com.evvivio.mumian.common.http.RequestObservable;
import com.evvivio.mumian.common.mgr.OrderRedPointMgr;
import com.evvivio.mumian.common.utils.EventBusUtil;
import com.evvivio.mumian.common.utils.EventUtil;
import com.evvivio.mumian.common.utils.MMDataUtil;
import com.evvivio.mumian.common.widget.pagelayout.PageLayout;
import com.evvivio.mumian.common.widget.recylerview.ClickAdapter;
import com.evvivio.mumian.common.widget.recylerview.decoration.GridSpacingItemDecoration;
import com.evvivio.mumian.module.UrlUtils;
import com.evvivio.mumian.module.main.message.chat.ChatActivity;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.Subscriber;

/**
 * Acts as the adapter's listener for row buttons, row clicks and user clicks, and as the refresh
 * layout's listener, so every list interaction returns here.
 */
public class OrderListFragment extends AbsFragment implements
        OrderListAdapter.OnUserClickListener,
        OrderListAdapter.OnOrderHandleListener,
        ClickAdapter.OnItemClickedListener,
        OnRefreshLoadMoreListener {

    /**
     * These three views are assigned by OrderListFragment_ViewBinding from the inflated layout.
     */
    @BindView(R.id.layout_body)
    FrameLayout mLayoutBody;
    @BindView(R.id.layout_srl)
    SmartRefreshLayout mLayoutSrl;
    @BindView(R.id.rlv_list)
    RecyclerView mRlvList;


    /**
     * Sent as the type filter in list requests and compared with each event's attach value. It
     * also picks the empty-state image: 0 uses the health-pack drawable, and any other value uses
     * the service-pack one.
     */
    private int mOrderType;
    private int mShopType;

    /**
     * A negative value is sent as null, so the request has no status filter. The value -1 also
     * makes a matching event redraw a row in place instead of removing it.
     */
    private int mOrderTab;//订单tab状态

    /**
     * Stays null when the application has no current studio. It is passed along in list requests
     * and in most order actions.
     */
    private String mStudioId;
    private final int mPageSize = 10;
    /**
     * The next page to request, starting at 1. It is reset to 1 by a refresh and advanced only
     * after a successful response.
     */
    private int mPageNum = 1;


    private OrderListAdapter mOrderListAdapter;
    /**
     * True until the first successful list response. While it is true, each request shows the
     * full-page loading view, failures show the full-page error view, and onResume skips its
     * automatic refresh.
     */
    private boolean isFirst = true;
    /**
     * The adapter holds this same instance, so it must be changed in place and never reassigned,
     * or the rows will not show.
     */
    private List<OrderListData.DataBean> mItemList = new ArrayList<>();
    private OrderMgr mOrderMgr;

    @Override
    public void beforeInit(Bundle savedInstanceState) {
        super.beforeInit(savedInstanceState);
        // Requires arguments. orderType and orderStatus read as 0 when absent, and shopType is
        // given the same default explicitly.
        Bundle bundle = getArguments();
        mOrderType = bundle.getInt("orderType");
        mOrderTab = bundle.getInt("orderStatus");
        mShopType = bundle.getInt("shopType", 0);
        Studio studio = MuMianApplication.getStudio();
        if (studio != null) {
            mStudioId = studio.getId();
        }

    }

    @Override
    public void initUI(View view) {
        super.initUI(view);
        mRlvList.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter receives mItemList itself, so the list that requests fill is the one the
        // adapter displays.
        mOrderListAdapter = new OrderListAdapter(getContext(), mShopType, mOrderType, mOrderTab, mItemList);
        mOrderListAdapter.setOnOrderHandleListener(this);
        mOrderListAdapter.setOnItemClickedListener(this);
        mOrderListAdapter.setOnUserClickListener(this);

        mRlvList.setAdapter(mOrderListAdapter);
        // Adds 12dp spacing around rows in a one-column layout.
        mRlvList.addItemDecoration(new GridSpacingItemDecoration(1, ScreenUtil.dp2px(getContext(), 12), true));
        mOrderMgr = new OrderMgr(getContext());

        // Retry from the error view repeats a refresh. It only appears after a failed first load,
        // when mPageNum is still 1.
        setPageLayoutContentView(mLayoutBody, new PageLayout.OnRetryClickListener() {
            @Override
            public void onRetry() {
                requestOrderList(true);
            }
        });
        // The page layout's empty view must contain an iv_img image view, whose picture depends on
        // the order type.
        ImageView imagView = (ImageView) getPageLayout().getEmptyView().findViewById(R.id.iv_img);
        if (mOrderType == 0) {
            imagView.setImageResource(R.drawable.img_default_300_healthpack);
        } else {
            imagView.setImageResource(R.drawable.img_default_300_servicepack);
        }

        mLayoutSrl.setOnRefreshLoadMoreListener(this);
        mOrderListAdapter.setOnUserClickListener(this);
        // Registers the ORDER_UPDATE subscriber below. The matching unregister is in onDestroy.
        EventBusUtil.register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBusUtil.unregister(this);
    }

    @Override
    public void initData() {
        super.initData();
        requestOrderList(true);

    }

    @Override
    public void onResume() {
        super.onResume();
        // Returning to the fragment reloads page one, but only after a first load has succeeded,
        // so the initial load from initData is not repeated.
        if (!isFirst) {
            onRefresh(null);
        }
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Uses mPageNum as left by the last successful response, so it asks for the page after
        // those already shown.
        requestOrderList(false);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // A refresh always restarts at page 1, and the response handler then sets mPageNum to 2.
        mPageNum = 1;
        requestOrderList(true);
    }

    @Override
    public void onCancelOrder(OrderListData.DataBean bean, int position) {
        // Reads the row from mItemList by position. The order type sent is the row's attach value,
        // parsed to an int by MMDataUtil.
        OrderListData.DataBean dataBean = mItemList.get(position);
        mOrderMgr.onCancelOrder(mShopType, MMDataUtil.getInt(dataBean.getAttach()), dataBean.getId(), mStudioId, new NormalDaoListener("取消订单成功"));
    }

    @Override
    public void onContactUser(OrderListData.DataBean bean, int position) {
        String userId = bean.getUserId();
        // The success result is cast to PatientInfoData, and its group id opens ChatActivity as a
        // group chat. On error, the message text is shown as a toast.
        mOrderMgr.onContactUser(MMDataUtil.getInt(bean.getAttach()), bean.getImGroupId(), userId, mStudioId, new OrderMgr.OnDaoListener() {
            @Override
            public void onDaoRequest() {
                showLoadingDialog();
            }

            @Override
            public void onDaoSuccess(Object o) {
                dismissLoadingDialog();
                PatientInfoData patientInfoData = (PatientInfoData) o;
                Intent intent = new Intent(getContext(), ChatActivity.class);
                intent.putExtra("chatId", patientInfoData.getImGroupId());
                intent.putExtra("isGroup", true);
                startActivity(intent);
            }

            @Override
            public void onDaoError(int code, String msg) {
                dismissLoadingDialog();
                showShortToast(msg);
            }


            @Override
            public void onDissmiss() {

            }
        });
    }

    @Override
    public void onCancelAndRefund(OrderListData.DataBean bean, int position) {
        OrderListData.DataBean dataBean = mItemList.get(position);
        mOrderMgr.onCancelAndRefund(MMDataUtil.getInt(dataBean.getAttach()), dataBean.getId(), mStudioId, new NormalDaoListener("取消并退款成功"));
    }


    @Override
    public void onConfirmShip(OrderListData.DataBean bean, int position) {


        // Distribution mode 0 copies the row's product, order and user fields into an
        // OrderProductInfo and hands it to OrderMgr. Any other mode calls the delivery endpoint
        // directly with the studio id.
        OrderListData.DataBean dataBean = mItemList.get(position);
        int distributionMode = dataBean.getDistributionMode();
        String orderId = dataBean.getId();

        if (distributionMode == 0) {
            OrderProductInfo info = new OrderProductInfo();
            info.setProductName(dataBean.getProductName());
            info.setId(orderId);
            info.setProductId(dataBean.getProductId());
            info.setQuantity(dataBean.getQuantity());
            info.setOrderType(MMDataUtil.getInt(dataBean.getAttach()));
            info.setAvatar(dataBean.getIconUrl());
            info.setOrderNo(dataBean.getOrderNo());
            info.setSpecName(dataBean.getSpecName());
            info.setUserName(dataBean.getUserName());
            info.setUserId(dataBean.getUserId());
            info.setOrderStatus(dataBean.getStatus());
            info.setStudioId(mStudioId);
            info.setProductFrontUrl(dataBean.getProductFrontUrl());
            info.setActualIncome(dataBean.getActualIncome());
            info.setDiscountPrice(dataBean.getDiscountPrice());
            info.setDistributionMode(distributionMode);
            info.setServiceCategory(bean.getServiceCategory());
            mOrderMgr.onConfirmShip(info);
        } else {
            // The loading dialog is dismissed in both callbacks, whether or not the response
            // reports success.
            showLoadingDialog();
            OrderCourierSerialDto dto = new OrderCourierSerialDto();
            dto.setAttrIdent(mStudioId);
            RetrofitMgr.getInstance().create(AppService.class).delivery(orderId, dto)
                    .compose(NetScheduler.switchSchedulers())
                    .subscribe(new RequestObservable<BaseResp<OrderInfoData>>() {
                        @Override
                        public void doSuccess(BaseResp<OrderInfoData> pBaseResp) {
                            if (pBaseResp.isSuccess()) {
                                OrderInfoData data = pBaseResp.getPayload();

                                // The returned order is tagged with this fragment's type before it
                                // is broadcast, so exsitRefresh in each registered list can
                                // compare it with its own type. This fragment also receives the
                                // event and updates or removes the row.
                                data.setAttach(mOrderType);
                                EventBusUtil.sendEvent(data, "ORDER_UPDATE");
                            }
                            dismissLoadingDialog();
                        }

                        @Override
                        public void doFail(Throwable e) {
                            dismissLoadingDialog();
                        }
                    });

        }
    }

    @Override
    public void onChangeAddress(OrderListData.DataBean bean, int position) {
        // Only the receiver name, mobile number, address and order id are passed on, and no result
        // is awaited here.
        String receiverName = bean.getReceiverName();
        String receiverMobile = bean.getReceiverMobile();
        String orderId = bean.getId();
        String address = bean.getAddress();
        OrderUserInfo orderUserInfo = new OrderUserInfo();
        orderUserInfo.setReceiverMobile(receiverMobile);
        orderUserInfo.setReceiverName(receiverName);
        orderUserInfo.setAddress(address);
        orderUserInfo.setId(orderId);
        mOrderMgr.onChangeAddress(orderUserInfo);
    }

    @Override
    public void onAgreeRefund(OrderListData.DataBean bean, int position) {

        OrderListData.DataBean dataBean = mItemList.get(position);

        // The first argument is null both here and in onTurnDown.
        mOrderMgr.onAgreeRefund(null, MMDataUtil.getInt(dataBean.getAttach()), dataBean.getId(), mStudioId, new NormalDaoListener("同意退款成功"));

    }

    @Override
    public void onTurnDown(OrderListData.DataBean bean, int position) {
        OrderListData.DataBean dataBean = mItemList.get(position);
        mOrderMgr.onTurnDown(null, MMDataUtil.getInt(dataBean.getAttach()), dataBean.getId(), mStudioId, new NormalDaoListener("驳回成功"));

    }

    @Override
    public void onServiceRegist(OrderListData.DataBean bean, int position) {
        mOrderMgr.onServiceRegist();

    }

    @Override
    public void onConfirmOrder(OrderListData.DataBean bean, int position) {
        mOrderMgr.onConfirmOrder();
    }

    @Override
    public void onAccpetHandle(OrderListData.DataBean bean, int position) {
        // Accept and refuse use the fragment's order type and the row's attrIdent. Cancel and
        // refund instead use the row's attach value and the studio id.
        mOrderMgr.onAccpetHandle(mOrderType, bean.getId(), bean.getAttrIdent(), new NormalDaoListener("受理成功"));
    }

    @Override
    public void onRefuseHandle(OrderListData.DataBean bean, int position) {
        //取消受理订单
        mOrderMgr.onRefuseHandle(mOrderType, bean.getId(), bean.getAttrIdent(), new NormalDaoListener("取消受理成功"));
    }

    /**
     * 修改服务时间
     *
     * @param bean
     * @param position
     */
    @Override
    public void onChangeCallTime(OrderListData.DataBean bean, int position) {

        // Keeps the base success toast, then writes the returned time string into the row and
        // redraws the list, so the new time shows without a reload.
        mOrderMgr.onChangeCallTime(getContext(), mOrderType, bean.getId(), null, bean.getAttrIdent(), new NormalDaoListener("修改成功") {
            @Override
            public void onDaoSuccess(Object o) {
                super.onDaoSuccess(o);
                String time = (String) o;
                bean.setServiceTime(time);
                mOrderListAdapter.notifyDataSetChanged();
            }
        });

    }

    @Override
    public void onAVCall(OrderListData.DataBean bean, int position) {

        // No listener is passed, so this fragment gets no callback from the call.
        mOrderMgr.onAVCall(mOrderType, bean.getServiceCategory(), bean.getId(), bean.getAttrIdent(), null);
    }

    @Override
    public void onDelOrder(OrderListData.DataBean bean, int position) {
        mOrderMgr.onDelOrder(MMDataUtil.getInt(bean.getAttach()), bean.getId(), mStudioId, new NormalDaoListener("删除订单成功"));
    }

    @Override
    public void onContactCustomService(OrderListData.DataBean bean, int position) {
        //联系客服
        mOrderMgr.onContactCustomService();
    }

    @Override
    public void onCallPhone(OrderListData.DataBean bean, int position) {
        //拨打电话
        mOrderMgr.onCallPhone(bean.getMobile());
    }


    /**
     * 查询订单列表
     *
     * @param isRefresh true刷新，否则为下一页
     */
    private void requestOrderList(boolean isRefresh) {
        // Only the first load shows the full-page loading view. Later loads rely on the refresh
        // layout's own indicators.
        if (isFirst) {
            pageLoading();
        }
        //查询是否显示小红点
        checkBadge();
        // A negative tab is sent as null, so no status filter is applied. The page number is read
        // when the request is built.
        RetrofitMgr.getInstance().create(AppService.class)
                .getStudioOrderPage(mOrderType, mShopType, mStudioId, mOrderTab < 0 ? null : mOrderTab, mPageNum, mPageSize)
                .compose(NetScheduler.switchSchedulers())
                .subscribe(new RequestObservable<BaseResp<OrderListData>>() {
                    @Override
                    public void doSuccess(BaseResp<OrderListData> pBaseResp) {
                        if (pBaseResp.isSuccess()) {
                            OrderListData orderListData = pBaseResp.getPayload();
                            List<OrderListData.DataBean> list = orderListData.getData();
                            int pages = orderListData.getPages();
                            int pageNum = orderListData.getPageNum();
                            // Old rows are cleared only after a successful response, so a failed
                            // refresh leaves the current list on screen.
                            if (isRefresh) {
                                mItemList.clear();
                            }
                            if (list != null) {
                                mItemList.addAll(list);
                            }
                            // The first success only clears isFirst, and every later response
                            // closes the refresh header or footer.
                            if (isFirst) {
                                isFirst = false;
                            } else {
                                mLayoutSrl.closeHeaderOrFooter();
                            }
                            checkNull();
                            // Load-more is switched off when the returned page number equals the
                            // page count. For example, pages 3 and pageNum 3 disable it, while
                            // pageNum 2 keeps it on.
                            if (pages == pageNum) {
                                mLayoutSrl.setEnableLoadMore(false);
                            } else {
                                mLayoutSrl.setEnableLoadMore(true);
                            }
                            // After a refresh the next request is page 2. After load-more it is
                            // one past the page just fetched, so 3 becomes 4.
                            mPageNum = isRefresh ? 2 : mPageNum + 1;
                            mOrderListAdapter.notifyDataSetChanged();
                        } else {
                            //除第一次请求外统不显示加载错误
                            if (isFirst) {
                                pageErr(pBaseResp.getMessage());
                            } else {
                                mLayoutSrl.closeHeaderOrFooter();
                            }
                        }
                    }

                    @Override
                    public void doFail(Throwable e) {
                        // Network or parsing failures follow the same split as unsuccessful
                        // responses: a page error the first time, otherwise just closing the
                        // indicator.
                        if (isFirst) {
                            pageErr(e.getMessage());
                        } else {
                            mLayoutSrl.closeHeaderOrFooter();
                        }
                    }
                });
    }

    /**
     * 检查集合是否为空
     */
    private void checkNull() {
        // Called after every change to mItemList so that the empty view and the list stay in step.
        if (mItemList == null || mItemList.size() == 0) {
            pageEmpty("暂无该状态的订单哦~");
        } else {
            pageHide();
        }
    }


    private String TAG = "OrderListFragment";

    /**
     * 按订单类型和tab请求小红点
     */
    private void checkBadge() {
        // Requests the red-point state from OrderRedPointMgr only for certain type and tab
        // combinations, and for tab -1 whatever the type.
        if (mOrderType == 0 && (mOrderTab == 2 || mOrderTab == 2)) {
            OrderRedPointMgr.getInstance().req();
        } else if (mOrderType == 1 && mOrderTab == 8) {
            OrderRedPointMgr.getInstance().req();
        } else if (mOrderTab == -1) {
            OrderRedPointMgr.getInstance().req();
        }
    }

    /**
     * Receives ORDER_UPDATE events, including the one this fragment sends after shipping. The
     * payload must be an OrderInfoData or the cast throws.
     */
    @Subscriber(tag = "ORDER_UPDATE")
    public void onEventBusOfOrderUpdate(Object object) {
        if (object == null) {
            return;
        }
        OrderInfoData orderInfoData = (OrderInfoData) object;


        int attach = orderInfoData.getAttach();

        int status = orderInfoData.getStatus();
        //status为-2 表示要删除该订单

        boolean isRefresh = false;
        // Looks for a row with the same id. A found row is updated in place; otherwise
        // exsitRefresh decides whether this list should reload to pick up the order.
        if (mItemList != null && mItemList.size() > 0) {
            for (int i = 0; i < mItemList.size(); i++) {
                OrderListData.DataBean bean = mItemList.get(i);
                int itemStatus = bean.getStatus();

                if (orderInfoData.getId() != null && orderInfoData.getId().equals(bean.getId())) {
                    int addressEditNum = orderInfoData.getAddressEditNum();
                    bean.getAddressEditNum();
                    // Edit counts are copied only when positive, so a zero in the event never
                    // clears a count already on the row.
                    if (addressEditNum > 0) {
                        bean.setAddressEditNum(addressEditNum);
                    }
                    int appointTimeEditNum = orderInfoData.getAppointTimeEditNum();
                    if (appointTimeEditNum > 0) {
                        bean.setAppointTimeEditNum(appointTimeEditNum);
                    }
                    isRefresh = true;
                    // A non-negative status replaces the row's status and -2 removes the row.
                    // Other negative values leave the status unchanged.
                    if (status >= 0) {
                        bean.setStatus(status);
                    } else if (status == -2) {
                        // Removing inside the loop works only because of the break that follows.
                        mItemList.remove(bean);
                        mOrderListAdapter.notifyItemRemoved(i);
                        mOrderListAdapter.notifyDataSetChanged();
                        checkNull();
                        break;
                    }
                    // Tab -1 has no status filter, so the row stays and is redrawn.
                    if (mOrderTab == -1) {
                        mOrderListAdapter.notifyItemChanged(i);
                    } else {
                        // 状态改变则从当前tab移除，否则刷新该项
                        if (status < 0 || status == itemStatus) {
                            // A negative or unchanged status keeps the row. For example, a row
                            // whose status goes from 2 to 3 is removed from this tab.
                            mOrderListAdapter.notifyItemChanged(i);
                        } else {
                            mItemList.remove(i);
                            mOrderListAdapter.notifyItemRemoved(i);
                            mOrderListAdapter.notifyDataSetChanged();
                            checkNull();
                        }
                    }

                    break;
                }
            }
            if (!isRefresh) {
                exsitRefresh(attach, status);
            }
        } else {
            exsitRefresh(attach, status);
        }

    }

    /**
     * Reloads page one when an order not in the list gets a status this tab would show. For type
     * 0, tab 2 accepts status 2 or 9, tab 4 accepts 4 or 6, and any other tab needs the status to
     * equal the tab. For type 1, the status must equal the tab. For example, type 0, tab 4 and
     * status 6 reloads, while an event whose attach differs from mOrderType is ignored.
     */
    private void exsitRefresh(int attach, int newStatus) {
        Log.d(TAG + mOrderType + mOrderTab, "exsitRefresh() called with: attach = [" + attach + "], newStatus = [" + newStatus + "]");
        // code starts at 0 and is compared with attach before it serves as the reload flag.
        int code = 0;
        if (attach == mOrderType) {
            if (attach == code) {
                if (mOrderTab == 2 && (newStatus == 2 || newStatus == 9)) {
                    code = 1;
                } else if (mOrderTab == 4 && (newStatus == 6 || newStatus == 4)) {
                    code = 1;
                } else if (newStatus == mOrderTab) {
                    code = 1;
                }
            } else if (attach == 1) {

                if ((mOrderTab == newStatus)) {
                    code = 1;
                }
            }
        }

        if (code == 1) {
            mPageNum = 1;
            Log.d(TAG + mOrderType + mOrderTab, "刷新 [" + attach + "]," + "[" + mOrderTab + "]" + " newStatus = [" + newStatus + "]");
            requestOrderList(true);

        }
    }


    @Override
    public int contentLayoutId() {
        return R.layout.fragment_order_list;
    }

    @Override
    public void onItemClicked(View view, int position) {
        // Opens the detail screen with the row's id and, as the order type, its attach value
        // parsed to an int.
        Intent intent = new Intent(getContext(), OrderDetailActivity.class);
        OrderListData.DataBean dataBean = mItemList.get(position);
        intent.putExtra("id", dataBean.getId());
        int code = MMDataUtil.getInt(dataBean.getAttach());
        intent.putExtra("orderType", code);
        startActivity(intent);


    }

    /**
     * Shared handler for order actions. It shows the loading dialog while the request runs, then
     * the fixed success message or the error text as a long toast. onChangeCallTime subclasses it
     * to update the row after the toast.
     */
    public class NormalDaoListener implements OrderMgr.OnDaoListener {
        private String message;

        public NormalDaoListener(String message) {
            this.message = message;
        }

        @Override
        public void onDaoRequest() {
            showLoadingDialog();
        }

        @Override
        public void onDaoSuccess(Object o) {

            dismissLoadingDialog();
            showLongToast(message);
        }

        @Override
        public void onDaoError(int code, String msg) {
            dismissLoadingDialog();
            showLongToast(msg);
        }


        @Override
        public void onDissmiss() {

        }
    }

    @Override
    public void onUserClick(String userId) {
        EventUtil.onEvent(getContext(), EventId.STUDIO_RIGHT_MANAGEMENT);
        H5NavigatorParams.Config config = new H5NavigatorParams.Config();
        config.setTitle("患者信息");
        config.setUrlString(UrlUtils.patientInformationByUserId(userId, mStudioId));
        UrlUtils.navigation(config);
    }
}
