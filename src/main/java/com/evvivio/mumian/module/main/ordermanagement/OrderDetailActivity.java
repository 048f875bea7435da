/*
 * Shows the details of one order for the current studio and exposes the actions allowed for it.
 * The order is fetched by id from one of two endpoints, chosen by order type. Each successful
 * response is stored in fields and split into data objects for the receiver, courier, goods,
 * coupon, service and info cards. updateUI then sets which cards and buttons are visible from the
 * order type, status, shop type and service category. Button clicks go to OrderMgr or to the
 * delivery endpoint, and each success reloads the detail, either through NormalOnDaoListener or
 * through the ORDER_UPDATE event that this activity also subscribes to.
 */
package com.evvivio.mumian.module.main.ordermanagement;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.obvetor.base.common.http.NetScheduler;
import com.obvetor.base.common.http.RetrofitMgr;
import com.evvivio.mumian.R;
import com.evvivio.mumian.app.AbsTitleActivity;
import com.evvivio.mumian.app.MuMianApplication;
import com.evvivio.mumian.common.bean.OrderCourierSerialInfo;
import com.evvivio.mumian.common.bean.OrderInfo;
import com.evvivio.mumian.common.bean.OrderProductInfo;
import com.evvivio.mumian.common.bean.OrderServiceInfo;
import com.evvivio.mumian.common.bean.OrderUserInfo;
import com.evvivio.mumian.common.bean.http.BaseResp;
import com.evvivio.mumian.common.bean.http.OrderDetailData;
import com.evvivio.mumian.common.bean.http.OrderInfoData;
import com.evvivio.mumian.common.bean.http.PatientInfoData;
import com.evvivio.mumian.common.bean.http.Studio;
import com.evvivio.mumian.common.bean.http.StudioServiceDetailPackData;
import com.evvivio.mumian.common.bean.http.dto.OrderCourierSerialDto;
import com.evvivio.mumian.common.http.AppService;
import com.evvivio.mumian.common.http.RequestObservable;
import com.evvivio.mumian.common.utils.EventBusUtil;
import com.evvivio.mumian.common.utils.MMDataUtil;
import com.evvivio.mumian.common.widget.order.OrderCouponView;
import com.evvivio.mumian.common.widget.order.OrderFastEmailView;
import com.evvivio.mumian.common.widget.order.OrderGoodsView;
import com.evvivio.mumian.common.widget.order.OrderInfoView;
import com.evvivio.mumian.common.widget.order.OrderReciverView;
import com.evvivio.mumian.common.widget.order.OrderSelfMentionView;
import com.evvivio.mumian.common.widget.order.OrderServiceInfoView;
import com.evvivio.mumian.common.widget.order.OrderServiceNotesView;
import com.evvivio.mumian.common.widget.pagelayout.PageLayout;
import com.evvivio.mumian.module.main.message.chat.ChatActivity;

import org.simple.eventbus.Subscriber;

/**
 * Lifecycle order matters here. beforeInit reads the intent extras and registers on the event bus.
 * initBodyUI then creates mOrderMgr and starts the first request. Click handlers and updateUI read
 * fields that only a successful response fills, such as mOrderDetailData, payload, mAttach and
 * mServiceCategory.
 */
public class OrderDetailActivity extends AbsTitleActivity {

    @BindView(R.id.btn_accept)
    TextView mBtnAccept;
    @BindView(R.id.btn_refuse)
    TextView mBtnRefuse;
    @BindView(R.id.btn_av_call)
    TextView mBtnAVCall;
    @BindView(R.id.layout_body)
    ConstraintLayout mLayoutBody;
    @BindView(R.id.layout_btn)
    ConstraintLayout mLayoutBtn;
    @BindView(R.id.order_reciver)
    OrderReciverView mOrderReciver;
    @BindView(R.id.order_self_mention)
    OrderSelfMentionView mOrderSelfMention;
    @BindView(R.id.order_fast_email)
    OrderFastEmailView mOrderFastEmail;
    @BindView(R.id.order_goods)
    OrderGoodsView mOrderGoods;
    @BindView(R.id.order_info)
    OrderInfoView mOrderInfo;
    @BindView(R.id.btn_call_phone)
    TextView mBtnCallPhone;
    @BindView(R.id.btn_contact_customservice)
    TextView mBtnContactCustomService;
    @BindView(R.id.btn_del_order)
    TextView mBtnDelOrder;
    @BindView(R.id.btn_change_address)
    TextView mBtnChangeAddress;
    @BindView(R.id.btn_agree_refund)
    TextView mBtnAgreeRefund;
    @BindView(R.id.btn_turn_down)
    TextView mBtnTurnDown;
    @BindView(R.id.btn_cancel_order)
    TextView mBtnCancelOrder;
    @BindView(R.id.btn_confirm_order)
    TextView mBtnConfirmOrder;
    @BindView(R.id.btn_cancel_refund)
    TextView mBtnCancelRefund;
    @BindView(R.id.btn_confirm_ship)
    TextView mBtnConfirmShip;
    @BindView(R.id.btn_contact_user)
    TextView mBtnContactUser;
    @BindView(R.id.btn_service_regist)
    TextView mBtnServiceRegist;
    @BindView(R.id.btn_change_call_time)
    TextView mBtnChangeCallTime;
    @BindView(R.id.order_coupon)
    OrderCouponView mOrderCoupon;

    /**
     * Order id taken from the "id" extra. Every detail request, every OrderMgr action and every
     * reload uses it unchanged.
     */
    private String mId;
    /**
     * Starts as the "orderType" extra, defaulting to 0, and is overwritten with the parsed attach
     * of each successful response. Later reloads therefore pick the endpoint from the server's
     * value rather than the intent's.
     */
    private int mOrderType;
    /**
     * Raw attach string from the last response. Action calls convert it with MMDataUtil.getInt,
     * while the response handlers use Integer.parseInt.
     */
    private String mAttach;
    /**
     * Current studio id from the application, left null when no studio is set. It is sent with
     * every action and with requests unless another studio's id overrides it.
     */
    private String mStudioId;
    /**
     * Set only by the service-order response. The contact-user action passes it along.
     */
    private String mImGroupId;
    /**
     * Phone number set only by the service-order response and used by the call-phone button.
     */
    private String mMobile;
    private int mOrderStatus;
    /**
     * Last product-order response. The change-address and confirm-ship handlers read it directly,
     * so those buttons depend on a product detail having loaded.
     */
    private OrderDetailData mOrderDetailData;
    private String mUserId;
    /**
     * Set only by the product branch. The service branch forwards whatever value this field
     * already holds, which is 0 unless a product response was loaded earlier.
     */
    private int mAddressEditNum;
    /**
     * Like mAddressEditNum, only the product response assigns this. cardCtrlShow and the product
     * branch of btnCtrlShow compare it with 1 to hide logistics and address changes.
     */
    private int mDistributionMode;
    private int mPayPrice;
    private String mMsgId;
    private int mOriginalPrice;
    private long mDiscountPrice;
    /**
     * Created in initBodyUI. Every click case except confirm-ship with a non-zero distribution
     * mode goes through it.
     */
    private OrderMgr mOrderMgr;
    /**
     * Optional studio id from the intent. When it is non-empty and differs from mStudioId,
     * requests are made for that studio and all action buttons are hidden.
     */
    private String mOtherStudioId;
    @BindView(R.id.order_service_info)
    OrderServiceInfoView mOrderServiceInfo;
    @BindView(R.id.order_notes)
    OrderServiceNotesView mOrderNotes;
    /**
     * Last service-order response. btnCtrlShow and the av-call and change-call-time clicks read
     * it, so those paths need a service detail loaded first.
     */
    private StudioServiceDetailPackData payload;
    /**
     * Boxed service category from the service response. btnCtrlShow compares it with 0, 1 and 2 by
     * auto-unboxing.
     */
    private Integer mServiceCategory;
    /**
     * Shop type from the service response. A value of 1 switches several status branches in
     * cardCtrlShow and btnCtrlShow to different button sets.
     */
    private int mShopType;

    @Override
    public void beforeInit(Bundle savedInstanceState) {
        super.beforeInit(savedInstanceState);
        Intent intent = getIntent();
        mId = intent.getStringExtra("id");
        mOrderType = intent.getIntExtra("orderType", 0);
        mMsgId = intent.getStringExtra("msgId");
        mOtherStudioId = intent.getStringExtra("otherStudioId");
        Studio studio = MuMianApplication.getStudio();
        if (studio != null) {
            mStudioId = studio.getId();
        }
        EventBusUtil.register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBusUtil.unregister(this);
    }

    @Override
    protected void initBodyUI() {
        super.initBodyUI();
        setTitle("订单详情");
        mOrderMgr = new OrderMgr(this);
        setPageLayoutContentView(mLayoutBody, new PageLayout.OnRetryClickListener() {
            @Override
            public void onRetry() {
                requestOrderDetail(mId, mOrderType, true);
            }
        });
        requestOrderDetail(mId, mOrderType, true);
        // The goods card gets its own listener that only shows and hides the loading dialog.
        // Unlike NormalOnDaoListener, it neither reloads the detail nor shows an error toast.
        mOrderGoods.setOnDaoListener(new OrderMgr.OnDaoListener() {
            @Override
            public void onDaoRequest() {
                showLoadingDialog();
            }

            @Override
            public void onDaoSuccess(Object o) {
                dismissLoadingDialog();
            }

            @Override
            public void onDaoError(int errCode, String errMsg) {
                dismissLoadingDialog();
            }

            @Override
            public void onDissmiss() {

            }
        });
    }


    @Override
    public void initData() {
        super.initData();
        mOrderReciver.setOnTimeDownListenr(new OrderReciverView.OnTimeDownListenr() {
            @Override
            public void onFinish() {
                requestOrderDetail(mId, mOrderType, false);
            }
        });
    }

    // 根据类型 更新订单
    private void updateUI() {
        // Cards are set before buttons on purpose. For service orders cardCtrlShow hides
        // mLayoutBtn and btnCtrlShow may show it again, so swapping the calls would leave the
        // button bar hidden.
        cardCtrlShow(mOrderType, mOrderStatus, mShopType);
        btnCtrlShow(mOrderType, mOrderStatus, mServiceCategory, mShopType);
    }

    /**
     * Default listener for OrderMgr actions. Success closes the dialog, stops the receiver
     * countdown and reloads the detail with a dialog. Error shows the message as a toast. Click
     * cases subclass it and call super before adding their own success toast.
     */
    public class NormalOnDaoListener implements OrderMgr.OnDaoListener {

        @Override
        public void onDaoRequest() {
            showLoadingDialog();
        }

        @Override
        public void onDaoSuccess(Object o) {
            dismissLoadingDialog();
            // Stopped before reloading so the countdown's finish listener from initData does not
            // start a second reload while the fresh detail arrives.
            mOrderReciver.stopTimer();
            requestOrderDetail(mId, mOrderType, false);
        }

        @Override
        public void onDaoError(int errCode, String errMsg) {
            showShortToast(errMsg);
            dismissLoadingDialog();
        }

        @Override
        public void onDissmiss() {

        }
    }

    @OnClick({R.id.btn_accept, R.id.btn_av_call, R.id.btn_refuse, R.id.btn_call_phone,
            R.id.btn_contact_customservice, R.id.btn_del_order, R.id.btn_change_address,
            R.id.btn_agree_refund, R.id.btn_turn_down, R.id.btn_cancel_order, R.id.btn_confirm_order,
            R.id.btn_cancel_refund, R.id.btn_confirm_ship, R.id.btn_contact_user, R.id.btn_service_regist, R.id.btn_change_call_time,
            2131297237, 2131297238, 2131297233, 2131297234, 2131297235, 2131296977})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_accept:
                mOrderMgr.onAccpetHandle(mOrderType, mId, mStudioId, new NormalOnDaoListener() {
                    @Override
                    public void onDaoSuccess(Object o) {
                        super.onDaoSuccess(o);
                        showShortToast("受理成功");
                    }
                });
                break;
            case R.id.btn_refuse:
                mOrderMgr.onRefuseHandle(mOrderType, mId, mStudioId, new NormalOnDaoListener() {
                    @Override
                    public void onDaoSuccess(Object o) {
                        super.onDaoSuccess(o);
                        showShortToast("拒绝受理成功");
                    }
                });
                break;
            case R.id.btn_av_call:
                // Reads the service category from payload, so this only works after a
                // service-order response has been stored.
                mOrderMgr.onAVCall(MMDataUtil.getInt(mAttach), payload.getServiceCategory(), mId, mStudioId, new NormalOnDaoListener());
                break;
            case R.id.btn_call_phone:
                mOrderMgr.onCallPhone(mMobile);
                break;
            case R.id.btn_contact_customservice:
                mOrderMgr.onContactCustomService();
                break;
            case R.id.btn_del_order:
                mOrderMgr.onDelOrder(MMDataUtil.getInt(mAttach), mId, mStudioId, new NormalOnDaoListener());
                break;
            case R.id.btn_change_address:
                // 自己的数据
                OrderUserInfo user = new OrderUserInfo();
                user.setReceiverName(mOrderDetailData.getReceiverName());
                user.setReceiverMobile(mOrderDetailData.getReceiverMobile());
                user.setAddress(mOrderDetailData.getAddress());
                // Uses Integer.parseInt, which throws NumberFormatException if attach is not
                // numeric. The other cases use MMDataUtil.getInt instead.
                user.setOrderType(Integer.parseInt(mOrderDetailData.getAttach()));
                user.setId(mId);
                mOrderMgr.onChangeAddress(user);
                break;
            case R.id.btn_agree_refund:
                mOrderMgr.onAgreeRefund(mMsgId, MMDataUtil.getInt(mAttach), mId, mStudioId, new NormalOnDaoListener() {
                    @Override
                    public void onDaoSuccess(Object o) {
                        super.onDaoSuccess(o);
                        showShortToast("同意退款成功");
                    }
                });
                break;
            case R.id.btn_cancel_order:
                // Cancel also passes mShopType, which only the service response sets, so for
                // product orders it carries its default 0 or a value from an earlier service load.
                mOrderMgr.onCancelOrder(mShopType, MMDataUtil.getInt(mAttach), mId, mStudioId, new NormalOnDaoListener() {
                    @Override
                    public void onDaoSuccess(Object o) {
                        super.onDaoSuccess(o);
                        showShortToast("取消订单成功");
                    }
                });
                break;
            case R.id.btn_confirm_order:
                mOrderMgr.onConfirmOrder();
                break;
            case R.id.btn_cancel_refund:
                mOrderMgr.onCancelAndRefund(MMDataUtil.getInt(mAttach), mId, mStudioId, new NormalOnDaoListener() {
                    @Override
                    public void onDaoSuccess(Object o) {
                        super.onDaoSuccess(o);
                        showShortToast(" 取消并退款成功");
                    }
                });
                break;
            case R.id.btn_confirm_ship:
                // Distribution mode 0 passes a full product snapshot to OrderMgr.onConfirmShip.
                // Any other mode marks the order delivered directly through the delivery endpoint.
                OrderDetailData data = mOrderDetailData;
                String orderId = data.getId();
                int distributionMode = data.getDistributionMode();
                if (distributionMode == 0) {
                    OrderProductInfo orderProductInfo = new OrderProductInfo();
                    orderProductInfo.setProductName(data.getProductName());
                    orderProductInfo.setId(orderId);
                    orderProductInfo.setProductId(data.getProductId());
                    orderProductInfo.setQuantity(data.getQuantity());
                    orderProductInfo.setOrderType(MMDataUtil.getInt(data.getAttach()));
                    orderProductInfo.setAvatar(data.getIconUrl());
                    orderProductInfo.setOrderNo(data.getOrderNo());
                    orderProductInfo.setSpecName(data.getSpecName());
                    orderProductInfo.setUserName(data.getUserName());
                    orderProductInfo.setUserId(data.getUserId());
                    orderProductInfo.setOrderStatus(data.getStatus());
                    orderProductInfo.setStudioId(mStudioId);
                    orderProductInfo.setProductFrontUrl(data.getProductFrontUrl());
                    orderProductInfo.setActualIncome(data.getActualIncome());
                    orderProductInfo.setDiscountPrice(data.getDiscountPrice());
                    orderProductInfo.setDistributionMode(distributionMode);
                    mOrderMgr.onConfirmShip(orderProductInfo);
                } else {
                    //快递单号
                    showLoadingDialog();
                    // The DTO carries only the studio id as attrIdent, and the order id goes in
                    // the path.
                    OrderCourierSerialDto orderCourierSerialDto = new OrderCourierSerialDto();
                    orderCourierSerialDto.setAttrIdent(mStudioId);
                    RetrofitMgr.getInstance()
                            .create(AppService.class)
                            .delivery(orderId, orderCourierSerialDto)
                            .compose(NetScheduler.switchSchedulers())
                            .subscribe(new RequestObservable<BaseResp<OrderInfoData>>() {
                                @Override
                                public void doSuccess(BaseResp<OrderInfoData> resp) {
                                    if (resp.isSuccess()) {
                                        OrderInfoData payload = resp.getPayload();
                                        // Attach on the returned data is set to the current order
                                        // type before posting. This activity's subscriber ignores
                                        // the payload and simply reloads.
                                        payload.setAttach(mOrderType);
                                        // Other subscribers receive this event, and so does this
                                        // activity's own onEventBusOfOrderUpdate, which is how the
                                        // screen refreshes after delivery.
                                        EventBusUtil.sendEvent(payload, "ORDER_UPDATE");
                                    } else {
                                        showShortToast(resp.getMessage());
                                    }
                                    // The dialog is dismissed whether or not the response
                                    // succeeded. An unsuccessful response posts no event and shows
                                    // the server message.
                                    dismissLoadingDialog();
                                }

                                @Override
                                public void doFail(Throwable e) {
                                    dismissLoadingDialog();
                                    showShortToast(e.getMessage());
                                }
                            });
                }
                break;
            case R.id.btn_turn_down:
                mOrderMgr.onTurnDown(mMsgId, MMDataUtil.getInt(mAttach), mId, mStudioId, new NormalOnDaoListener() {
                    @Override
                    public void onDaoSuccess(Object o) {
                        super.onDaoSuccess(o);
                        showShortToast("驳回成功");
                    }
                });
                break;
            case R.id.btn_contact_user:
                // Uses its own listener because success opens a chat instead of reloading. The
                // group id passed in is only set by service responses, so for product orders it is
                // null unless an earlier service load set it.
                mOrderMgr.onContactUser(mOrderType, mImGroupId, mUserId, mStudioId, new OrderMgr.OnDaoListener() {
                    @Override
                    public void onDaoRequest() {
                        showLoadingDialog();
                    }

                    @Override
                    public void onDaoSuccess(Object o) {
                        dismissLoadingDialog();
                        // The result is cast to PatientInfoData, so OrderMgr must deliver that
                        // type here or a ClassCastException follows. The chat opens on the group
                        // id from this result, not on mImGroupId.
                        PatientInfoData payload = (PatientInfoData) o;
                        Intent intent = new Intent(OrderDetailActivity.this, ChatActivity.class);
                        intent.putExtra("chatId", payload.getImGroupId());
                        intent.putExtra("isGroup", true);
                        startActivity(intent);
                    }

                    @Override
                    public void onDaoError(int errCode, String errMsg) {
                        dismissLoadingDialog();
                        showShortToast(errMsg);
                    }

                    @Override
                    public void onDissmiss() {

                    }
                });
                break;
            case R.id.btn_service_regist:
                mOrderMgr.onServiceRegist();
                break;
            case R.id.btn_change_call_time:
                // The current appointment time comes from payload, so this needs a loaded service
                // response. It is handed to OrderMgr along with this activity as the context.
                String appointTime = payload.getAppointTime();
                mOrderMgr.onChangeCallTime(OrderDetailActivity.this, MMDataUtil.getInt(mAttach), mId, appointTime, mStudioId, new NormalOnDaoListener() {
                    @Override
                    public void onDaoSuccess(Object o) {
                        super.onDaoSuccess(o);
                        showShortToast("修改成功");
                    }
                });
                break;
            default:
                break;
        }
    }

    /**
     * Sets card visibility. Service orders, type 1, always show the service info, receiver, goods
     * and info cards and hide the button bar, with the notes card shown only for shop type 1.
     * Other types are decided by status, and statuses outside 0 to 6, 9 and 10 leave earlier
     * visibility unchanged. For example, type 0 with status 8 changes no receiver, goods or info
     * card.
     */
    private void cardCtrlShow(int orderType, int orderStatus, int shopType) {
        if (orderType == 1) {//服务订单
            mOrderServiceInfo.setVisibility(View.VISIBLE);
            mOrderReciver.setVisibility(View.VISIBLE);
            mOrderSelfMention.setVisibility(View.GONE);
            mOrderFastEmail.setVisibility(View.GONE);
            mOrderGoods.setVisibility(View.VISIBLE);
            mOrderInfo.setVisibility(View.VISIBLE);
            mLayoutBtn.setVisibility(View.GONE);
            if (shopType == 1) {
                mOrderNotes.setVisibility(View.VISIBLE);
            } else {
                mOrderNotes.setVisibility(View.GONE);
            }
        } else {
            mOrderNotes.setVisibility(View.GONE);
            mOrderServiceInfo.setVisibility(View.GONE);
            if (1 == orderStatus) {
                mOrderReciver.setVisibility(View.VISIBLE);
                mOrderSelfMention.setVisibility(View.GONE);
                mOrderFastEmail.setVisibility(View.GONE);
                mOrderGoods.setVisibility(View.VISIBLE);
                mOrderInfo.setVisibility(View.VISIBLE);
                mLayoutBtn.setVisibility(View.VISIBLE);
            } else if (2 == orderStatus || 9 == orderStatus) {
                mOrderReciver.setVisibility(View.VISIBLE);
                mOrderSelfMention.setVisibility(View.GONE);
                mOrderFastEmail.setVisibility(View.GONE);
                mOrderGoods.setVisibility(View.VISIBLE);
                mOrderInfo.setVisibility(View.VISIBLE);
                mLayoutBtn.setVisibility(View.VISIBLE);
            } else if (3 == orderStatus || 5 == orderStatus) {
                mOrderReciver.setVisibility(View.VISIBLE);
                mOrderSelfMention.setVisibility(View.GONE);
                mOrderFastEmail.setVisibility(View.VISIBLE);
                mOrderGoods.setVisibility(View.VISIBLE);
                mOrderInfo.setVisibility(View.VISIBLE);
                mLayoutBtn.setVisibility(View.VISIBLE);
            } else if (4 == orderStatus || 10 == orderStatus) {
                mOrderReciver.setVisibility(View.VISIBLE);
                mOrderSelfMention.setVisibility(View.GONE);
                mOrderFastEmail.setVisibility(View.VISIBLE);
                mOrderGoods.setVisibility(View.VISIBLE);
                mOrderInfo.setVisibility(View.VISIBLE);
                mLayoutBtn.setVisibility(View.GONE);
            } else if (orderStatus == 0 || 6 == orderStatus) {
                mOrderReciver.setVisibility(View.VISIBLE);
                mOrderSelfMention.setVisibility(View.GONE);
                mOrderFastEmail.setVisibility(View.GONE);
                mOrderGoods.setVisibility(View.VISIBLE);
                mOrderInfo.setVisibility(View.VISIBLE);
                mLayoutBtn.setVisibility(View.GONE);
            }
            // Runs after the status branch, so it overrides it. For example, type 0 with status 3
            // first makes the courier card visible, and mDistributionMode 1 then hides it again.
            if (1 == mDistributionMode) {//隐藏物流信息
                mOrderFastEmail.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Sets action button visibility. All 16 buttons are hidden first, so each branch only turns on
     * the ones it needs, and nothing stays visible from the previous order state after a reload.
     */
    private void btnCtrlShow(int orderType, int orderStatus, Integer serviceCategory, int shopType) {
        mBtnContactCustomService.setVisibility(View.GONE);
        mBtnCallPhone.setVisibility(View.GONE);
        mBtnDelOrder.setVisibility(View.GONE);
        mBtnChangeAddress.setVisibility(View.GONE);
        mBtnAgreeRefund.setVisibility(View.GONE);
        mBtnTurnDown.setVisibility(View.GONE);
        mBtnCancelOrder.setVisibility(View.GONE);
        mBtnCancelRefund.setVisibility(View.GONE);
        mBtnConfirmOrder.setVisibility(View.GONE);
        mBtnConfirmShip.setVisibility(View.GONE);
        mBtnServiceRegist.setVisibility(View.GONE);
        mBtnContactUser.setVisibility(View.GONE);
        mBtnAccept.setVisibility(View.GONE);
        mBtnRefuse.setVisibility(View.GONE);
        mBtnAVCall.setVisibility(View.GONE);
        mBtnChangeCallTime.setVisibility(View.GONE);
        // Uses the same test as requestOrderDetail. When viewing another studio's order, the whole
        // button bar is hidden and none of the per-status buttons are set.
        if (!TextUtils.isEmpty(mOtherStudioId) && !mOtherStudioId.equals(mStudioId)) {
            mLayoutBtn.setVisibility(View.GONE);
            return;
        }
        if (orderType == 1) {//服务订单
            // The contact-user style is reset to red at the start of every service-order pass.
            // Status 8 switches it to gray, and without this reset the gray style would remain
            // after the status changes on reload.
            mBtnContactUser.setBackgroundResource(R.drawable.bg_btn_order_detail_red);
            mBtnContactUser.setTextColor(getResources().getColor(R.color.app_color));

            if (1 == orderStatus) {
                mLayoutBtn.setVisibility(View.VISIBLE);
                // Category 0 gets only cancel and contact. Categories 1 and 2 also get the
                // change-call-time button and the patient label. Any other category in status 1
                // shows the bar with no buttons.
                if (serviceCategory == 0) {
                    mBtnCancelOrder.setVisibility(View.VISIBLE);
                    mBtnContactUser.setVisibility(View.VISIBLE);
                } else if (1 == serviceCategory || 2 == serviceCategory) {
                    mBtnCancelOrder.setVisibility(View.VISIBLE);
                    mBtnContactUser.setVisibility(View.VISIBLE);
                    mBtnChangeCallTime.setVisibility(View.VISIBLE);
                    mBtnContactUser.setText("联系患者");
                    mBtnContactUser.setBackgroundResource(R.drawable.bg_btn_order_detail_red);
                    mBtnContactUser.setTextColor(getApplication().getResources().getColor(R.color.app_color));
                    // Hides the change-time button once the appointment has been edited. An edit
                    // count of 0 keeps it, while 1 or more hides it.
                    if (payload.getAppointTimeEditNum() >= 1) {
                        mBtnChangeCallTime.setVisibility(View.GONE);
                    }
                }
            } else if (9 == orderStatus) {
                // In status 9, shop type 1 shows phone, contact and cancel-order. Other shop types
                // instead show the cancel-refund button relabeled as cancel order, which still
                // runs onCancelAndRefund when clicked.
                if (shopType == 1) {
                    mLayoutBtn.setVisibility(View.VISIBLE);
                    mBtnCallPhone.setVisibility(View.VISIBLE);
                    mBtnContactUser.setVisibility(View.VISIBLE);
                    mBtnContactUser.setText("联系患者");
                    mBtnCancelOrder.setVisibility(View.VISIBLE);
                } else {
                    mLayoutBtn.setVisibility(View.VISIBLE);
                    mBtnCancelRefund.setVisibility(View.VISIBLE);
                    mBtnCancelRefund.setText("取消订单");
                    mBtnContactUser.setVisibility(View.VISIBLE);
                    mBtnContactUser.setText("联系患者");
                }
            } else if (5 == orderStatus) {
                if (shopType == 1) {
                    mLayoutBtn.setVisibility(View.VISIBLE);
                    mBtnContactCustomService.setVisibility(View.VISIBLE);
                    mBtnContactUser.setVisibility(View.VISIBLE);
                    mBtnContactUser.setText("联系患者");
                    mBtnCancelOrder.setVisibility(View.VISIBLE);
                } else {
                    // Reject and agree-refund are shown only when the application reports user
                    // type 1. Other user types in this branch see only the contact button.
                    if (MuMianApplication.getUserType() == 1) {
                        mBtnTurnDown.setVisibility(View.VISIBLE);//驳回
                        mBtnAgreeRefund.setVisibility(View.VISIBLE);//同意退款
                    }
                    mBtnContactUser.setVisibility(View.VISIBLE);
                    mBtnContactUser.setText("联系患者");
                    mLayoutBtn.setVisibility(View.VISIBLE);
                }
            } else if (8 == orderStatus) {
                // In status 8 the bar is always shown. Shop type 1 gets customer service, contact
                // and phone, and other shop types get a gray contact button. For categories 1 and
                // 2 with user type 1, they also get change-time and av-call.
                mLayoutBtn.setVisibility(View.VISIBLE);
                if (shopType == 1) {
                    mBtnContactCustomService.setVisibility(View.VISIBLE);
                    mBtnContactUser.setVisibility(View.VISIBLE);
                    mBtnContactUser.setText("联系患者");
                    mBtnCallPhone.setVisibility(View.VISIBLE);
                } else {
                    if (serviceCategory == 0) {
                        mBtnContactUser.setVisibility(View.VISIBLE);
                        mBtnContactUser.setBackgroundResource(R.drawable.bg_btn_order_detail_gray);
                        mBtnContactUser.setTextColor(getApplication().getResources().getColor(R.color.font_black_666666));
                    } else if (1 == serviceCategory || 2 == serviceCategory) {
                        if (MuMianApplication.getUserType() == 1) {
                            mBtnChangeCallTime.setVisibility(View.VISIBLE);
                            mBtnAVCall.setVisibility(View.VISIBLE);
                        }
                        mBtnContactUser.setVisibility(View.VISIBLE);
                        mBtnContactUser.setText("联系患者");
                        mBtnContactUser.setBackgroundResource(R.drawable.bg_btn_order_detail_gray);
                        mBtnContactUser.setTextColor(getApplication().getResources().getColor(R.color.font_black_666666));

                        // Same one-edit rule as in status 1. For example, an edit count of 2 hides
                        // change-time even for user type 1.
                        if (payload.getAppointTimeEditNum() >= 1) {
                            mBtnChangeCallTime.setVisibility(View.GONE);
                        }
                    } else {
                        mBtnContactUser.setVisibility(View.VISIBLE);
                        mBtnContactUser.setBackgroundResource(R.drawable.bg_btn_order_detail_gray);
                        mBtnContactUser.setTextColor(getApplication().getResources().getColor(R.color.font_black_666666));
                    }
                }
            } else if (4 == orderStatus) {
                // In statuses 4 and 6, only shop type 1 gets delete and contact. Every other shop
                // type hides the bar.
                if (shopType == 1) {
                    mBtnDelOrder.setVisibility(View.VISIBLE);
                    mBtnContactUser.setVisibility(View.VISIBLE);
                    mBtnContactUser.setText("联系患者");
                    mLayoutBtn.setVisibility(View.VISIBLE);
                } else {
                    mLayoutBtn.setVisibility(View.GONE);
                }
            } else if (6 == orderStatus) {
                if (shopType == 1) {
                    mBtnDelOrder.setVisibility(View.VISIBLE);
                    mBtnContactUser.setVisibility(View.VISIBLE);
                    mBtnContactUser.setText("联系患者");
                    mLayoutBtn.setVisibility(View.VISIBLE);
                } else {
                    mLayoutBtn.setVisibility(View.GONE);
                }
            } else if (orderStatus == 0) {
                mLayoutBtn.setVisibility(View.GONE);
            } else {
                mLayoutBtn.setVisibility(View.GONE);
            }
        } else {
            // Product orders never set mLayoutBtn here, so the bar keeps the visibility
            // cardCtrlShow chose for the status. Statuses 4, 6, 7, 8 and 10 turn on no buttons.
            if (1 == orderStatus) {
                mBtnChangeAddress.setVisibility(View.VISIBLE);
                mBtnCancelOrder.setVisibility(View.VISIBLE);
                mBtnContactUser.setVisibility(View.VISIBLE);
                // The address can be changed only while the edit count is not 1 and the
                // distribution mode is not 1. For example, an edit count of 0 with mode 0 keeps
                // the button, and mode 1 hides it whatever the count.
                if (1 == mAddressEditNum || 1 == mDistributionMode) {//一个订单只能改一次地址
                    mBtnChangeAddress.setVisibility(View.GONE);
                }
            } else if (2 == orderStatus) {
                mBtnChangeAddress.setVisibility(View.VISIBLE);
                mBtnCancelRefund.setVisibility(View.VISIBLE);
                mBtnConfirmShip.setVisibility(View.VISIBLE);
                if (1 == mAddressEditNum || 1 == mDistributionMode) {//一个订单只能改一次地址
                    mBtnChangeAddress.setVisibility(View.GONE);
                }
            } else if (9 == orderStatus) {
                // Status 9 shows accept and refuse, which call OrderMgr with the order type and
                // then reload through NormalOnDaoListener on success.
                mBtnRefuse.setVisibility(View.VISIBLE);//拒绝
                mBtnAccept.setVisibility(View.VISIBLE);//受理
                mBtnContactUser.setVisibility(View.VISIBLE);//联系患者
            } else if (3 == orderStatus) {
                mBtnCancelRefund.setVisibility(View.GONE);
                mBtnContactUser.setVisibility(View.VISIBLE);
            } else if (5 == orderStatus) {
                mBtnTurnDown.setVisibility(View.VISIBLE);
                mBtnAgreeRefund.setVisibility(View.VISIBLE);
                mBtnContactUser.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Loads the order and redraws everything. With isBool true, loading, success and errors use
     * the full-page layout, for the first load and retry. With false, they use the loading dialog
     * and a toast, for reloads after actions, events and the countdown. Type 0 calls the
     * product-order endpoint and any other type calls the service-order endpoint.
     */
    private void requestOrderDetail(String id, int orderType, boolean isBool) {
        if (isBool) {
            pageLoading();
        } else {
            showLoadingDialog();
        }
        if (orderType == 0) {//商品订单
            RetrofitMgr.getInstance().create(AppService.class)
                    .getOrderDetail(id, !TextUtils.isEmpty(mOtherStudioId) && !mOtherStudioId.equals(mStudioId) ?
                            mOtherStudioId : mStudioId)
                    .compose(NetScheduler.switchSchedulers())
                    .subscribe(new RequestObservable<BaseResp<OrderDetailData>>() {
                                   @Override
                                   public void doSuccess(BaseResp<OrderDetailData> resp) {
                                       if (resp.isSuccess()) {
                                           OrderDetailData orderDetailData = resp.getPayload();
                                           // Fields are assigned in order. If Integer.parseInt
                                           // below throws on a non-numeric attach,
                                           // mOrderDetailData and mAttach are already updated but
                                           // the cards and updateUI are not.
                                           mOrderDetailData = orderDetailData;
                                           mAttach = orderDetailData.getAttach();
                                           int orderStatus = orderDetailData.getStatus();
                                           mOrderType = Integer.parseInt(orderDetailData.getAttach());
                                           mOrderStatus = orderDetailData.getStatus();
                                           mUserId = orderDetailData.getUserId();
                                           mDistributionMode = orderDetailData.getDistributionMode();
                                           //orderReceiver
                                           String receiverName = orderDetailData.getReceiverName();
                                           String receiverMobile = orderDetailData.getReceiverMobile();
                                           String address = orderDetailData.getAddress();
                                           mAddressEditNum = orderDetailData.getAddressEditNum();
                                           mDistributionMode = orderDetailData.getDistributionMode();
                                           OrderUserInfo orderUserInfo = new OrderUserInfo();
                                           // Prices are kept in fields. The coupon card, however,
                                           // is filled straight from the response values below.
                                           mDiscountPrice = orderDetailData.getDiscountPrice();//优惠价格
                                           mOriginalPrice = orderDetailData.getOriginalPrice();//商品总价
                                           mPayPrice = orderDetailData.getPayPrice();//实际支付
                                           // The coupon card gets four amounts from the same
                                           // response: actual income as final income, pay price as
                                           // real payment, discount as coupon, and original price
                                           // as total.
                                           OrderCouponView.CouponData couponData = new OrderCouponView.CouponData();
                                           couponData.setFinalIncome(orderDetailData.getActualIncome());
                                           couponData.setRealPayment(orderDetailData.getPayPrice());
                                           couponData.setCoupon(orderDetailData.getDiscountPrice());
                                           couponData.setTotalPrice(orderDetailData.getOriginalPrice());
                                           mOrderCoupon.setData(couponData);
                                           orderUserInfo.setReceiverName(receiverName);
                                           orderUserInfo.setReceiverMobile(receiverMobile);
                                           orderUserInfo.setAddress(address);
                                           orderUserInfo.setAddressEditNum(mAddressEditNum);
                                           orderUserInfo.setBuyPrice(mPayPrice);
                                           orderUserInfo.setOrderStatus(orderStatus);
                                           orderUserInfo.setOrderType(Integer.parseInt(orderDetailData.getAttach()));
                                           orderUserInfo.setConfirmTime(orderDetailData.getConfirmTime());
                                           orderUserInfo.setCloseTime(orderDetailData.getCloseTime());
                                           orderUserInfo.setDistributionMode(mDistributionMode);
                                           // The receiver card gets status, edit count and
                                           // distribution mode along with the address. The confirm
                                           // and close times are passed too, and the card can use
                                           // them for its countdown.
                                           mOrderReciver.setData(orderUserInfo);
                                           //快递
                                           String courierSerialCompany = orderDetailData.getCourierSerialCompany();
                                           String courierSerialNo = orderDetailData.getCourierSerialNo();
                                           String logisticsInformation = orderDetailData.getLogisticsInformation();
                                           OrderCourierSerialInfo orderCourierSerialInfo = new OrderCourierSerialInfo();
                                           orderCourierSerialInfo.setCourierSerialCompany(courierSerialCompany);
                                           orderCourierSerialInfo.setCourierSerialNo(courierSerialNo);
                                           orderCourierSerialInfo.setLogisticsInformation(logisticsInformation);
                                           // Courier company, number and logistics text are always
                                           // passed. Whether the card is shown is decided later in
                                           // cardCtrlShow.
                                           mOrderFastEmail.setData(orderCourierSerialInfo);
                                           //goods
                                           String userName = orderDetailData.getUserName();
                                           String productName = orderDetailData.getProductName();
                                           String specName = orderDetailData.getSpecName();
                                           String productFrontUrl = orderDetailData.getProductFrontUrl();
                                           String iconUrl = orderDetailData.getIconUrl();
                                           String productId = orderDetailData.getProductId();
                                           int quantity = orderDetailData.getQuantity();
                                           double actualIncome = orderDetailData.getActualIncome();
                                           // The goods card's discount field is filled from the
                                           // response's price field, while the confirm-ship
                                           // snapshot uses the response's discount price.
                                           int discountPrice = orderDetailData.getPrice();

                                           OrderProductInfo orderProductInfo = new OrderProductInfo();
                                           orderProductInfo.setUserName(userName);
                                           orderProductInfo.setProductName(productName);
                                           orderProductInfo.setSpecName(specName);
                                           orderProductInfo.setProductFrontUrl(productFrontUrl);
                                           orderProductInfo.setAvatar(iconUrl);
                                           orderProductInfo.setQuantity(quantity);
                                           orderProductInfo.setOrderType(mOrderType);
                                           orderProductInfo.setOrderStatus(orderStatus);
                                           orderProductInfo.setId(orderDetailData.getId());
                                           orderProductInfo.setProductId(orderDetailData.getProductId());
                                           orderProductInfo.setActualIncome(actualIncome);
                                           orderProductInfo.setDiscountPrice(discountPrice);
                                           orderProductInfo.setStudioId(mStudioId);
                                           orderProductInfo.setUserId(orderDetailData.getUserId());
                                           mOrderGoods.setData(orderProductInfo);
                                           //orderInfo
                                           int payType = orderDetailData.getPayType();
                                           String payTime = orderDetailData.getPayTime();
                                           String orderId = orderDetailData.getOrderNo();
                                           String remark = orderDetailData.getRemark();

                                           OrderInfo orderInfo = new OrderInfo();
                                           orderInfo.setOrderType(mOrderType);
                                           orderInfo.setOrderStatus(mOrderStatus);
                                           orderInfo.setOrderType(mOrderType);
                                           orderInfo.setCreateTime(orderDetailData.getCreateTime());
                                           orderInfo.setPayType(payType);
                                           orderInfo.setPayPrice(mPayPrice);
                                           orderInfo.setPayTime(payTime);
                                           orderInfo.setOrderId(orderId);
                                           orderInfo.setRemark(remark);
                                           mOrderInfo.setData(orderInfo);
                                           // Runs only after every card has its data and
                                           // mOrderType, mOrderStatus and mDistributionMode hold
                                           // the new values, since both visibility methods read
                                           // those fields.
                                           updateUI();
                                           // Closes whichever indicator this request opened, so
                                           // the page loader and the dialog never stay up after a
                                           // successful load.
                                           if (isBool) {
                                               pageHide();
                                           } else {
                                               dismissLoadingDialog();
                                           }
                                       } else {
                                           // An unsuccessful response shows the server message,
                                           // either as a page error with a retry on first load or
                                           // as a toast on reload.
                                           if (isBool) {
                                               pageErr(resp.getMessage());
                                           } else {
                                               dismissLoadingDialog();
                                               showShortToast(resp.getMessage());
                                           }
                                       }
                                   }

                                   @Override
                                   public void doFail(Throwable e) {
                                       // Network or parse failures follow the same page-or-toast
                                       // split, using the exception message.
                                       if (isBool) {
                                           pageErr(e.getMessage());
                                       } else {
                                           dismissLoadingDialog();
                                           showShortToast(e.getMessage());
                                       }
                                   }
                               }
                    );
        } else {
            // Service orders follow the same flow as product orders, but fill the service info
            // card instead of the courier card.
            RetrofitMgr.getInstance().create(AppService.class)
                    .studioServiceOrderDetail(id, !TextUtils.isEmpty(mOtherStudioId) && !mOtherStudioId.equals(mStudioId) ?
                            mOtherStudioId : mStudioId)
                    .compose(NetScheduler.switchSchedulers())
                    .subscribe(new RequestObservable<BaseResp<StudioServiceDetailPackData>>() {
                        @Override
                        public void doSuccess(BaseResp<StudioServiceDetailPackData> resp) {
                            if (resp.isSuccess()) {
                                StudioServiceDetailPackData orderDetailData = resp.getPayload();
                                // payload is stored before updateUI runs, because btnCtrlShow
                                // reads its appointment edit count.
                                payload = orderDetailData;
                                mServiceCategory = payload.getServiceCategory();
                                mShopType = payload.getShopType();
                                mAttach = orderDetailData.getAttach();
                                int orderStatus = orderDetailData.getStatus();
                                mImGroupId = orderDetailData.getImGroupId();
                                mOrderType = Integer.parseInt(orderDetailData.getAttach());
                                mOrderStatus = orderDetailData.getStatus();
                                mUserId = orderDetailData.getUserId();
                                mMobile = orderDetailData.getMobile();
                                mDiscountPrice = orderDetailData.getDiscountPrice();//优惠价格
                                mOriginalPrice = orderDetailData.getOriginalPrice();//商品总价
                                mPayPrice = orderDetailData.getPayPrice();//实际支付
                                //orderReceiver
                                OrderUserInfo orderUserInfo = new OrderUserInfo();

                                // This branch never updates mAddressEditNum or mDistributionMode,
                                // so the receiver card gets their current values. Those are 0
                                // unless a product response was loaded earlier on this screen.
                                orderUserInfo.setAddressEditNum(mAddressEditNum);
                                orderUserInfo.setBuyPrice(mPayPrice);
                                orderUserInfo.setOrderStatus(orderStatus);

                                orderUserInfo.setShopType(mShopType);
                                orderUserInfo.setOrderType(Integer.parseInt(payload.getAttach()));
                                orderUserInfo.setConfirmTime(payload.getConfirmTime());
                                orderUserInfo.setCloseTime(payload.getCloseTime());
                                // 用开始时间替换服务日期中的时分
                                String serviceDate = payload.getServiceDate();
                                String startTime = payload.getStartTime();
                                String temp = null;
                                // Only a service date exactly 28 characters long is rewritten. The
                                // five characters at indexes 11 to 15 are replaced by the first
                                // five characters of the start time, so a start time of "09:30:00"
                                // contributes "09:30". String.replace changes every occurrence of
                                // that five-character slice, not just the one at index 11.
                                if (serviceDate != null && serviceDate.length() == 28
                                        && startTime != null
                                        && startTime.length() >= 5) {
                                    String old = serviceDate.substring(11, 16);
                                    String newTime = startTime.substring(0, 5);
                                    temp = serviceDate.replace(old, newTime);
                                }
                                // A null service date falls back to the appointment time. A
                                // non-null date that fails the length or start-time checks leaves
                                // temp null, so the card gets a null service time.
                                orderUserInfo.setServiceTime(serviceDate == null ? payload.getAppointTime() : temp);
                                orderUserInfo.setDistributionMode(mDistributionMode);
                                mOrderReciver.setData(orderUserInfo);

                                //goods
                                String userName = payload.getUserName();
                                String productName = payload.getProductName();
                                String productFrontUrl = payload.getProductFrontUrl();
                                String iconUrl = payload.getIconUrl();

                                int quantity = payload.getQuantity();

                                OrderProductInfo orderProductInfo = new OrderProductInfo();
                                orderProductInfo.setUserName(userName);
                                orderProductInfo.setProductName(productName);
                                orderProductInfo.setProductFrontUrl(productFrontUrl);
                                orderProductInfo.setAvatar(iconUrl);
                                orderProductInfo.setQuantity(quantity);
                                orderProductInfo.setActualIncome(payload.getActualIncome());
                                orderProductInfo.setDiscountPrice(payload.getDiscountPrice());
                                orderProductInfo.setId(payload.getId());
                                orderProductInfo.setOrderStatus(orderStatus);
                                orderProductInfo.setShopType(mShopType);
                                orderProductInfo.setProductId(payload.getProductId());
                                orderProductInfo.setStudioId(mStudioId);
                                orderProductInfo.setOrderType(mOrderType);
                                orderProductInfo.setServiceCategory(payload.getServiceCategory());
                                orderProductInfo.setUserId(payload.getUserId());
                                orderProductInfo.setServiceStatus(payload.getServiceStatus());
                                // Goods data for service orders also carries shop type, service
                                // category and service status, which the product branch does not
                                // set.
                                mOrderGoods.setData(orderProductInfo);

                                OrderCouponView.CouponData couponData = new OrderCouponView.CouponData();
                                couponData.setFinalIncome(payload.getActualIncome());
                                couponData.setRealPayment(payload.getPayPrice());
                                couponData.setCoupon(payload.getDiscountPrice());
                                couponData.setTotalPrice(payload.getOriginalPrice());
                                // Coupon amounts come from the same four response fields as in the
                                // product branch.
                                mOrderCoupon.setData(couponData);

                                OrderServiceInfo orderServiceInfo = new OrderServiceInfo();
                                orderServiceInfo.setDeptName(payload.getDeptName());
                                orderServiceInfo.setDoctor(payload.getDoctor());
                                orderServiceInfo.setEndTime(payload.getEndTime());
                                orderServiceInfo.setHospitalCharge(payload.getHospitalCharge());
                                orderServiceInfo.setHospitalName(payload.getHospitalName());
                                orderServiceInfo.setOrderStatus(mOrderStatus);
                                orderServiceInfo.setOrderType(mOrderType);
                                orderServiceInfo.setRemark(payload.getRemark());
                                orderServiceInfo.setServiceCharge(payload.getServiceCharge());
                                orderServiceInfo.setServiceDate(payload.getServiceDate());
                                orderServiceInfo.setServiceName(payload.getServiceName());
                                orderServiceInfo.setServiceType(payload.getServiceType());
                                orderServiceInfo.setStartTime(payload.getStartTime());
                                orderServiceInfo.setUserId(payload.getUserId());
                                orderServiceInfo.setUserName(payload.getUserName());

                                orderServiceInfo.setServiceCategory(payload.getServiceCategory());
                                orderServiceInfo.setServiceDuration(payload.getServiceDuration());
                                orderServiceInfo.setServiceStatus(payload.getServiceStatus());
                                orderServiceInfo.setServiceStatusLabel(payload.getServiceStatusLabel());// 服务状态展示 文案
                                orderServiceInfo.setAppointTime(payload.getAppointTime());// 指定预约时间
                                orderServiceInfo.setExpirationTime(payload.getExpirationTime());
                                orderServiceInfo.setDiagnosis(payload.getDiagnosis());
                                // The service card gets status, category, duration, appointment
                                // and expiration time, diagnosis and the raw service date. Only
                                // the receiver card gets the rewritten service time.
                                mOrderServiceInfo.setData(orderServiceInfo);

                                //orderInfo
                                int payType = payload.getPayType();
                                String payTime = payload.getPayTime();
                                String orderId = payload.getOrderNo();
                                String remark = payload.getRemark();

                                OrderInfo orderInfo = new OrderInfo();
                                orderInfo.setOrderType(mOrderType);
                                orderInfo.setOrderStatus(mOrderStatus);
                                orderInfo.setShopType(mShopType);
                                orderInfo.setCreateTime(payload.getCreateTime());
                                orderInfo.setPayType(payType);
                                orderInfo.setPayPrice(mPayPrice);
                                orderInfo.setPayTime(payTime);
                                orderInfo.setOrderId(orderId);
                                orderInfo.setRemark(remark);
                                mOrderInfo.setData(orderInfo);
                                // As in the product branch, this runs after all fields and cards
                                // are set. btnCtrlShow here also needs payload, mServiceCategory
                                // and mShopType.
                                updateUI();
                                if (isBool) {
                                    pageHide();
                                } else {
                                    dismissLoadingDialog();
                                }
                            } else {
                                if (isBool) {
                                    pageErr(resp.getMessage());
                                } else {
                                    dismissLoadingDialog();
                                    showShortToast(resp.getMessage());
                                }
                            }
                        }

                        @Override
                        public void doFail(Throwable e) {
                            if (isBool) {
                                pageErr(e.getMessage());
                            } else {
                                dismissLoadingDialog();
                                showShortToast(e.getMessage());
                            }
                        }
                    });
        }
    }

    /**
     * Receives every ORDER_UPDATE on the bus, including the one posted after delivery here, and
     * ignores its payload. It reloads the current order by mId and the last known mOrderType,
     * using the dialog rather than the page loader.
     */
    @Subscriber(tag = "ORDER_UPDATE")
    public void onEventBusOfOrderUpdate(Object payload) {
        requestOrderDetail(mId, mOrderType, false);
    }

    @Override
    public int bodyLayoutId() {
        return R.layout.activity_order_detail;
    }
}
