/*
 * Binds a list of order records to RecyclerView rows, one row per DataBean, showing the buyer's
 * avatar and name, the product image and name, the unit price, the order number and the paid
 * amount. Each bind first fills these shared fields. It then picks the description lines by the
 * adapter-wide orderType and passes the row status to one of two ViewHolder methods, which hide
 * every action button and show only the ones that status allows. onBindViewHolder then adjusts the
 * address and call-time buttons itself, so those steps must run after the status methods. Finally
 * btnClick connects each button to OnOrderHandleListener, while taps on the avatar or name go
 * through OrderUserOnClickListener to OnUserClickListener.
 */
package com.evvivio.mumian.module.main.ordermanagement;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.obvetor.base.common.utils.SpanUtil;
import com.obvetor.base.common.widget.CircleImageView;
import com.evvivio.mumian.R;
import com.evvivio.mumian.app.MuMianApplication;
import com.evvivio.mumian.common.bean.UserBean;
import com.evvivio.mumian.common.bean.http.OrderListData;
import com.evvivio.mumian.common.utils.ImageLoader;
import com.evvivio.mumian.common.utils.MMDataUtil;
import com.evvivio.mumian.common.widget.recylerview.ClickAdapter;

import java.util.List;

/**
 * 商品列表订单
 */
public class OrderListAdapter extends ClickAdapter<OrderListAdapter.ViewHolder> {
    /**
     * 0:单品 1:服务
     **/
    private final int orderType;
    private final int orderStatus;
    /**
     * Passed to orderStatus for service rows; the value 1 selects the branches marked 商家 there,
     * and any other value selects the user branches.
     */
    private final int shopType;
    /**
     * Copied once, in the constructor, from the application's user bean. It stays 0 when there is
     * no user bean, so every userType == 1 check in this adapter then fails.
     */
    private int userType;
    /**
     * Used for image loading and, through the inner ViewHolder, for resolving colors in
     * orderStatus.
     */
    private Context context;
    private final LayoutInflater inflter;
    /**
     * Held by reference, not copied: getItemCount and onBindViewHolder read it directly, so it
     * must be non-null, and the caller must notify the adapter after changing it.
     */
    private List<OrderListData.DataBean> itemList;

    public OrderListAdapter(Context context, int shopType, int orderType, int orderStatus, List<OrderListData.DataBean> itemList) {
        this.context = context;
        this.inflter = LayoutInflater.from(context);
        this.orderType = orderType;
        this.orderStatus = orderStatus;
        this.shopType = shopType;
        // The user type is read only here, so a login change after construction is not reflected
        // until a new adapter is built.
        UserBean userBean = MuMianApplication.getUserBean();
        if (null != userBean) {

            userType = userBean.getType();
        }
        this.itemList = itemList;
    }

    @Override
    public @NonNull
    OrderListAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row view itself; the parent is
        // passed only so the layout params resolve.
        View view = inflter.inflate(R.layout.item_order_list, parent, false);
        return new OrderListAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull OrderListAdapter.ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        // position comes from RecyclerView and is bounded by getItemCount, so it always indexes a
        // valid element of itemList.
        OrderListData.DataBean dataBean = itemList.get(position);
        //订单状态0.已取消;1.待付款;2.待发货;3.待确认收货;4.已完成;5:待退款/退款中；6:退款成功;8.服务中;9备服务;10售后中；商家拒绝退款后站下的状态也是退款中；
        int status = dataBean.getStatus();
        String userName = dataBean.getUserName();
        String iconUrl = dataBean.getIconUrl();
        String userId = dataBean.getUserId();
        String productFrontUrl = dataBean.getProductFrontUrl();
        String productName = dataBean.getProductName();
        long price = dataBean.getPrice();
        int quantity = dataBean.getQuantity();
        String orderNo = dataBean.getOrderNo();
        String specName = dataBean.getSpecName();
        int distributionMode = dataBean.getDistributionMode();
        int appointTimeEditNum = dataBean.getAppointTimeEditNum(); // 是否修改预约时间
        int addressEditNum = dataBean.getAddressEditNum(); //修改派送地址


        // A new listener is built on every bind, capturing this row's userId and the
        // onUserClickListener value at this moment. If setOnUserClickListener is called later,
        // rows already bound keep the old value, possibly null, until they are bound again.
        OrderUserOnClickListener userOnClickListener = new OrderUserOnClickListener(userId, onUserClickListener);
        holder.mCivPatient.setOnClickListener(userOnClickListener);
        holder.mTvPatient.setOnClickListener(userOnClickListener);
        //图片
        ImageLoader.display(context, holder.mIvOrder, productFrontUrl);
        // The default avatar drawable is passed for both drawable arguments of this overload, so
        // it is used whichever fallback applies.
        ImageLoader.display(context, holder.mCivPatient, R.drawable.img_default_avatar_user, R.drawable.img_default_avatar_user, iconUrl);
        holder.mTvPatient.setText(userName);
        holder.mTvOrderName.setText(productName);
        // price is a long formatted by MMDataUtil.pennyFormatDecimal and prefixed with ￥. The paid
        // amount below goes through the same helper as a double.
        holder.mTvOrderPrice.setText("￥" + MMDataUtil.pennyFormatDecimal(price));
        holder.mTvOrderNum.setText("订单编号：" + orderNo);
        // orderType is fixed for the whole adapter, so every row uses the same branch. For a value
        // other than 0 or 1, neither status method runs.
        switch (orderType) {
            case 0: //单品
                holder.mTvOrderDesc.setText(specName);
                holder.mTvOrderDesc2.setVisibility(View.GONE);
                holder.mTvOrderSize.setVisibility(View.VISIBLE);
                // For a quantity of 3 this shows "x 3".
                holder.mTvOrderSize.setText("x " + quantity);
                // This must run before the address block below, which may hide the address button
                // this method just showed.
                holder.productOrderStatus(status);
                break;
            case 1:// 服务
                // The category is read again further down for the call-time rule. Here it decides
                // which of the two description lines are shown.
                int serviceCategory = dataBean.getServiceCategory(); //服务类型
                // Only the second line is used for category 0, and it holds the service time.
                if (serviceCategory == 0) { //自选预约
                    holder.mTvOrderDesc2.setVisibility(View.VISIBLE);
                    holder.mTvOrderDesc.setVisibility(View.GONE);
                    holder.mTvOrderSize.setVisibility(View.GONE);
                    holder.mTvOrderDesc2.setText("服务时间：" + dataBean.getServiceTime());
                    holder.orderStatus(status, serviceCategory, shopType);
                } else if (1 == serviceCategory) { //按时间
                    // Categories 1 and 2 fill both lines with the same fields, and orderStatus
                    // treats them alike, so they render the same in this adapter.
                    holder.mTvOrderDesc.setVisibility(View.VISIBLE);
                    holder.mTvOrderDesc2.setVisibility(View.VISIBLE);
                    holder.mTvOrderDesc.setText("服务时间：" + dataBean.getServiceTime());
                    holder.mTvOrderDesc2.setText("服务时长：" + dataBean.getServiceDuration());
                    holder.orderStatus(status, serviceCategory, shopType);
                } else if (2 == serviceCategory) { //按次数
                    holder.mTvOrderDesc.setVisibility(View.VISIBLE);
                    holder.mTvOrderDesc2.setVisibility(View.VISIBLE);
                    holder.mTvOrderDesc.setText("服务时间：" + dataBean.getServiceTime());
                    holder.mTvOrderDesc2.setText("服务时长：" + dataBean.getServiceDuration());
                    holder.orderStatus(status, serviceCategory, shopType);
                } else if (3 == serviceCategory) {//套餐
                    // For category 3, the second line shows the end time in place of time and
                    // duration.
                    holder.mTvOrderDesc.setVisibility(View.GONE);
                    holder.mTvOrderDesc2.setVisibility(View.VISIBLE);
                    holder.mTvOrderDesc2.setText("到期时间：" + dataBean.getEndTime());
                    holder.orderStatus(status, serviceCategory, shopType);
                } else {
                    // For any other category the description lines are left as they are, and only
                    // the status and buttons are refreshed.
                    holder.orderStatus(status, serviceCategory, shopType);
                }
                break;
        }

        dataBean.getDiscountPrice();  //优惠金额
        dataBean.getOriginalPrice();//原总价
        double payPrice = dataBean.getPayPrice(); //实付金额

        // The coupon row is hidden on every bind, whatever the discount fields hold.
        holder.mLayoutCoupon.setVisibility(View.GONE);
        // Builds a single span from "实付", then "￥" with the font-size call chained right after it,
        // then the formatted pay price. The sizing is set on the ￥ segment alone, apart from the
        // other two pieces.
        SpannableStringBuilder spanText = new SpanUtil()
                .append("实付")
                .append("￥").setFontSize(10, true)
                .append(MMDataUtil.pennyFormatDecimal(payPrice)).create();
        holder.mTvRealPayment2.setText(spanText);

        // This runs after productOrderStatus, which already showed the address button for statuses 1 and
        // 2. The button ends up visible only when distributionMode is not 1 and addressEditNum is
        // not 1.
        if (orderType == 0 && (status == 2 || status == 1)) {
            //待发货 待付款
            if (1 == distributionMode) {
                holder.mBtnChangeAddress.setVisibility(View.GONE);
            } else { //邮寄配送
                holder.mBtnChangeAddress.setVisibility(View.VISIBLE);
                if (1 == addressEditNum) {
                    holder.mBtnChangeAddress.setVisibility(View.GONE);
                } else {
                    holder.mBtnChangeAddress.setVisibility(View.VISIBLE);
                }
            }
        }
        // Runs after orderStatus and can override it. Example: shopType 1, status 8, category 1,
        // userType 1 and appointTimeEditNum 0 → orderStatus leaves the call-time button hidden on
        // the 商家 branch, then this block shows it.
        if (orderType == 1 && (status == 1 || status == 8)) {
            if (userType == 1) {
                // Categories 0, 3 and others are not touched here, so they keep whatever
                // orderStatus set.
                if (1 == dataBean.getServiceCategory() || 2 == dataBean.getServiceCategory()) {
                    //按次、按时长
                    if (appointTimeEditNum >= 1) {
                        // Any earlier edit (count 1 or more) hides the button. A count of 0 shows
                        // it even if orderStatus had hidden it.
                        holder.mBtnChangeCallTime.setVisibility(View.GONE);
                    } else {
                        holder.mBtnChangeCallTime.setVisibility(View.VISIBLE);
                    }
                }
            }
        }

        // Called last so every button, visible or hidden, gets a listener bound to this row's bean
        // and position.
        holder.btnClick(dataBean, position, onOrderHandleListener);
    }

    /**
     * Read at bind time, not at click time, so it should be set before the rows are bound.
     */
    OnUserClickListener onUserClickListener;

    public void setOnUserClickListener(OnUserClickListener onUserClickListener) {
        this.onUserClickListener = onUserClickListener;
    }

    @Override
    public int getItemCount() {
        // The row count is the list size. An empty list gives no rows, and a null list throws
        // here.
        return itemList.size();
    }

    /**
     * Forwards an avatar or name tap as the userId captured at bind time. It does nothing when no
     * user listener had been set at that bind.
     */
    public class OrderUserOnClickListener implements View.OnClickListener {

        private String userId;
        private OnUserClickListener onUserClickListener;

        public OrderUserOnClickListener(String userId, OnUserClickListener onUserClickListener) {
            this.userId = userId;
            this.onUserClickListener = onUserClickListener;
        }

        @Override
        public void onClick(View v) {
            if (null != onUserClickListener) {
                onUserClickListener.onUserClick(userId);
            }
        }
    }

    /**
     * Receives the userId of the tapped row. The value may be null if the bean had none.
     */
    public interface OnUserClickListener {
        void onUserClick(String userId);
    }

    /**
     * An inner (non-static) class, so its status methods read the adapter's context and userType
     * directly. All views are looked up once, here, and reused each time the row is recycled.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        View view;
        LinearLayout mLayoutCoupon;
        TextView mTvTotalPrice;
        TextView mTvCoupon;
        TextView mTvRealPayment;
        TextView mTvRealPayment2;
        CircleImageView mCivPatient;
        TextView mTvPatient;
        TextView mTvStatus;
        ImageView mIvOrder;
        TextView mTvOrderName;
        TextView mTvOrderDesc;
        TextView mTvOrderDesc2;
        TextView mTvOrderPrice;
        TextView mTvOrderSize;
        TextView mTvOrderNum;
        TextView mBtnDelOrder;
        TextView mBtnChangeAddress;
        TextView mBtnContactCustomService;
        TextView mBtnCallPhone;
        TextView mBtnAgreeRefund;
        TextView mBtnTurnDown;
        TextView mBtnCancelOrder;
        TextView mBtnCancelRefund;
        TextView mBtnConfirmOrder;
        TextView mBtnConfirmShip;
        TextView mBtnServiceRegist;
        TextView mBtnContactUser;
        TextView mBtnChangeCallTime;
        TextView mBtnAVCall;
        ConstraintLayout mLayoutBtn;
        TextView mBtnRefuse;
        TextView mBtnAccpet;

        ViewHolder(View itemView) {
            super(itemView);
            this.view = itemView;
            // Each cast must match the view type in item_order_list. findViewById returns null for
            // an id missing from the layout, and later calls on that field would throw.
            mLayoutCoupon = (LinearLayout) itemView.findViewById(R.id.layout_coupon);
            mTvTotalPrice = (TextView) itemView.findViewById(R.id.tv_total_price);
            mTvCoupon = (TextView) itemView.findViewById(R.id.tv_coupon);
            mTvRealPayment = (TextView) itemView.findViewById(R.id.tv_real_payment);
            mTvRealPayment2 = (TextView) itemView.findViewById(R.id.tv_real_payment2);
            mCivPatient = (CircleImageView) itemView.findViewById(R.id.civ_patient);
            mTvPatient = (TextView) itemView.findViewById(R.id.tv_patient);
            mTvStatus = (TextView) itemView.findViewById(R.id.tv_status);
            mIvOrder = (ImageView) itemView.findViewById(R.id.iv_order);
            mTvOrderName = (TextView) itemView.findViewById(R.id.tv_order_name);
            mTvOrderDesc = (TextView) itemView.findViewById(R.id.tv_order_desc);
            mTvOrderDesc2 = (TextView) itemView.findViewById(R.id.tv_order_desc2);
            mTvOrderPrice = (TextView) itemView.findViewById(R.id.tv_order_price);
            mTvOrderSize = (TextView) itemView.findViewById(R.id.tv_order_size);
            mTvOrderNum = (TextView) itemView.findViewById(R.id.tv_order_num);

            mBtnDelOrder = (TextView) itemView.findViewById(R.id.btn_del_order);
            mBtnChangeAddress = (TextView) itemView.findViewById(R.id.btn_change_address);
            mBtnContactCustomService = (TextView) itemView.findViewById(R.id.btn_contact_customservice);
            mBtnCallPhone = (TextView) itemView.findViewById(R.id.btn_call_phone);
            mBtnAgreeRefund = (TextView) itemView.findViewById(R.id.btn_agree_refund);
            mBtnTurnDown = (TextView) itemView.findViewById(R.id.btn_turn_down);
            mBtnCancelOrder = (TextView) itemView.findViewById(R.id.btn_cancel_order);
            mBtnCancelRefund = (TextView) itemView.findViewById(R.id.btn_cancel_refund);
            mBtnConfirmOrder = (TextView) itemView.findViewById(R.id.btn_confirm_order);
            mBtnConfirmShip = (TextView) itemView.findViewById(R.id.btn_confirm_ship);
            mBtnServiceRegist = (TextView) itemView.findViewById(R.id.btn_service_regist);
            mBtnContactUser = (TextView) itemView.findViewById(R.id.btn_contact_user);
            mLayoutBtn = (ConstraintLayout) itemView.findViewById(R.id.layout_btn);
            mBtnRefuse = (TextView) itemView.findViewById(R.id.btn_refuse);
            mBtnAccpet = (TextView) itemView.findViewById(R.id.btn_accept);

            mBtnChangeCallTime = (TextView) itemView.findViewById(R.id.btn_change_call_time);
            mBtnAVCall = (TextView) itemView.findViewById(R.id.btn_av_call);
        }

        //服务订单对应的状态
        public void orderStatus(int orderStatus, int serviceCategory, int shopType) {
            //默认不显示按钮
            mBtnContactCustomService.setVisibility(View.GONE);
            // Together with the line above, this hides all sixteen action buttons before any
            // status branch runs. Without this, a recycled row would keep buttons from the order
            // it showed before.
            mBtnCallPhone.setVisibility(View.GONE);
            mBtnChangeAddress.setVisibility(View.GONE);
            mBtnAgreeRefund.setVisibility(View.GONE);
            mBtnTurnDown.setVisibility(View.GONE);
            mBtnCancelOrder.setVisibility(View.GONE);
            mBtnCancelRefund.setVisibility(View.GONE);
            mBtnConfirmOrder.setVisibility(View.GONE);
            mBtnConfirmShip.setVisibility(View.GONE);
            mBtnServiceRegist.setVisibility(View.GONE);
            mBtnRefuse.setVisibility(View.GONE);
            mBtnAccpet.setVisibility(View.GONE);
            mBtnContactUser.setVisibility(View.GONE);
            mBtnAVCall.setVisibility(View.GONE);
            mBtnChangeCallTime.setVisibility(View.GONE);
            mBtnDelOrder.setVisibility(View.GONE);

            // The contact-user style is reset to red with app_color because the status 8 user
            // branches switch it to gray. Without this reset, a recycled row would keep the gray
            // look.
            mBtnContactUser.setBackgroundResource(R.drawable.bg_btn_order_red);
            mBtnContactUser.setTextColor(context.getResources().getColor(R.color.app_color));

            //订单状态0.已取消;1.待付款;4.已完成;5:待退款/退款中 6.已经退款'8.服务中;9待服务;10售后中
            if (1 == orderStatus) { //待付款
                mTvStatus.setText("待付款");
                // The shopType and orderStatus parameters shadow the adapter fields of the same
                // names, so the values passed in are the ones tested. userType, however, is read
                // from the adapter.
                if (shopType == 1) { //商家
                    //取消订单
                    mBtnCancelOrder.setVisibility(View.VISIBLE);
                    //联系用户
                    mBtnContactUser.setVisibility(View.VISIBLE);
                } else { //用户
                    // Category 0 and any category other than 1 or 2 (for example 3) get the same
                    // two buttons. Only categories 1 and 2 add the call-time button and the 联系患者
                    // label.
                    if (serviceCategory == 0) {   //自选
                        mBtnCancelOrder.setVisibility(View.VISIBLE);
                        mBtnContactUser.setVisibility(View.VISIBLE);
                    } else if (1 != serviceCategory && 2 != serviceCategory) {  //套餐
                        mBtnCancelOrder.setVisibility(View.VISIBLE);
                        mBtnContactUser.setVisibility(View.VISIBLE);
                    } else { //按时间 //按次数
                        mBtnCancelOrder.setVisibility(View.VISIBLE);  //取消订单
                        mBtnContactUser.setVisibility(View.VISIBLE);  //联系用户
                        // The call-time button is shown here only for userType 1. onBindViewHolder
                        // may hide it again when the time has already been edited.
                        if (userType == 1) {
                            mBtnChangeCallTime.setVisibility(View.VISIBLE);
                        }
                        mBtnContactUser.setText("联系患者");
                        mBtnContactUser.setBackgroundResource(R.drawable.bg_btn_order_red);
                        mBtnContactUser.setTextColor(context.getResources().getColor(R.color.app_color));
                    }
                }
            } else if (8 == orderStatus) {//服务中
                mTvStatus.setText("服务中");
                if (shopType == 1) {  //商家
                    // On the 商家 side, the contact-customer-service, contact and call buttons are
                    // shown together, and the contact button keeps the red style set above.
                    mBtnContactCustomService.setVisibility(View.VISIBLE);
                    mBtnContactUser.setVisibility(View.VISIBLE);
                    mBtnContactUser.setText("联系患者");
                    mBtnCallPhone.setVisibility(View.VISIBLE);
                } else { //用户
                    // On the user side, all categories show the contact button in gray. Categories
                    // 1 and 2 also show the call-time and audio/video buttons, but only for
                    // userType 1.
                    if (serviceCategory == 0) {   //自选
                        mBtnContactUser.setVisibility(View.VISIBLE);
                        mBtnContactUser.setBackgroundResource(R.drawable.bg_btn_order_gray);
                        mBtnContactUser.setTextColor(context.getResources().getColor(R.color.font_black_666666));
                    } else if (1 != serviceCategory && 2 != serviceCategory) {  //套餐
                        mBtnContactUser.setVisibility(View.VISIBLE);
                        mBtnContactUser.setBackgroundResource(R.drawable.bg_btn_order_gray);
                        mBtnContactUser.setTextColor(context.getResources().getColor(R.color.font_black_666666));
                    } else { //按时间 //按次数
                        mBtnContactUser.setVisibility(View.VISIBLE);
                        mBtnContactUser.setText("联系患者");
                        if (userType == 1) {
                            mBtnChangeCallTime.setVisibility(View.VISIBLE); //修改通话时间
                            mBtnAVCall.setVisibility(View.VISIBLE); //音视频通话
                        }
                        mBtnContactUser.setBackgroundResource(R.drawable.bg_btn_order_gray);
                        mBtnContactUser.setTextColor(context.getResources().getColor(R.color.font_black_666666));
                    }
                }
            } else if (5 == orderStatus) { //退款中
                mTvStatus.setText("退款中");
                if (shopType == 1) {  //商家
                    mBtnContactCustomService.setVisibility(View.VISIBLE);
                    mBtnContactUser.setText("联系患者");
                    mBtnCallPhone.setVisibility(View.VISIBLE);
                    mBtnContactUser.setVisibility(View.VISIBLE);

                } else { //用户
                    // The refund accept and reject buttons appear only for userType 1. Other user
                    // types see just the contact button.
                    if (userType == 1) {
                        mBtnTurnDown.setVisibility(View.VISIBLE);
                        mBtnAgreeRefund.setVisibility(View.VISIBLE);
                    }
                    mBtnContactUser.setVisibility(View.VISIBLE);
                }
            } else if (6 == orderStatus) {  //已退款
                mTvStatus.setText("已退款");
                // The delete button is limited to the 商家 side. The contact button is shown for
                // both sides.
                if (shopType == 1) {   //商家
                    mBtnDelOrder.setVisibility(View.VISIBLE);
                }
                mBtnContactUser.setVisibility(View.VISIBLE);
                mBtnContactUser.setText("联系患者");
            } else if (4 == orderStatus) {  //已完成
                mTvStatus.setText("已完成");
                // Outside the 商家 side, a completed service order shows no buttons, only the status
                // text.
                if (shopType == 1) {  //商家
                    //联系用户
                    mBtnContactUser.setText("联系患者");
                    //删除订单
                    mBtnDelOrder.setVisibility(View.VISIBLE);
                    //联系用户
                    mBtnContactUser.setVisibility(View.VISIBLE);
                }
            } else if (orderStatus == 0) {  //已取消
                mTvStatus.setText("已取消");
                //商家有删除订单和联系用户
                if (shopType == 1) {
                    //联系用户
                    mBtnContactUser.setText("联系患者");
                    //删除订单
                    mBtnDelOrder.setVisibility(View.VISIBLE);
                    //联系用户
                    mBtnContactUser.setVisibility(View.VISIBLE);
                }

            } else if (9 == orderStatus) { //待服务
                mTvStatus.setText("待服务");
                // This button is relabelled 取消订单, but its click still calls onCancelAndRefund (see
                // btnClick), not onCancelOrder.
                mBtnCancelRefund.setVisibility(View.VISIBLE);
                mBtnCancelRefund.setText("取消订单");
                mBtnContactUser.setVisibility(View.VISIBLE);
                mBtnContactUser.setText("联系患者");
                if (shopType == 1) {  //商家
                    mBtnCallPhone.setVisibility(View.VISIBLE);
                }
            } else if (10 == orderStatus) {
                // Status 10 uses the same label as status 5, but all buttons stay hidden.
                mTvStatus.setText("退款中");
            } else {
                // Any status not matched above, including 2 and 3, gets this label and no buttons.
                mTvStatus.setText("未知状态");
            }
        }

        //单品订单对应的状态
        public void productOrderStatus(int orderStatus) {
            //默认不显示按钮
            mBtnContactCustomService.setVisibility(View.GONE);
            // The same sixteen buttons are hidden here before the status is applied. Product rows
            // never read shopType or userType.
            mBtnCallPhone.setVisibility(View.GONE);
            mBtnChangeAddress.setVisibility(View.GONE);
            mBtnAgreeRefund.setVisibility(View.GONE);
            mBtnTurnDown.setVisibility(View.GONE);
            mBtnCancelOrder.setVisibility(View.GONE);
            mBtnCancelRefund.setVisibility(View.GONE);
            mBtnConfirmOrder.setVisibility(View.GONE);
            mBtnConfirmShip.setVisibility(View.GONE);
            mBtnServiceRegist.setVisibility(View.GONE);
            mBtnRefuse.setVisibility(View.GONE);
            mBtnAccpet.setVisibility(View.GONE);
            mBtnContactUser.setVisibility(View.GONE);
            mBtnAVCall.setVisibility(View.GONE);
            mBtnChangeCallTime.setVisibility(View.GONE);
            mBtnDelOrder.setVisibility(View.GONE);

            if (1 == orderStatus) {//待付款
                mTvStatus.setText("待付款");
                //修改地址
                mBtnChangeAddress.setVisibility(View.VISIBLE);

                //取消订单
                mBtnCancelOrder.setVisibility(View.VISIBLE);
                //联系用户
                mBtnContactUser.setVisibility(View.VISIBLE);

            } else if (9 == orderStatus) { //待受理
                // For product orders, status 9 means awaiting acceptance and shows refuse/accept,
                // unlike the service label used in orderStatus.
                mTvStatus.setText("待受理");
                //拒绝/接受
                mBtnRefuse.setVisibility(View.VISIBLE);
                mBtnAccpet.setVisibility(View.VISIBLE);
                mBtnContactUser.setVisibility(View.VISIBLE);
            } else if (2 == orderStatus) { //待发货
                mTvStatus.setText("待发货");
                //修改地址
                mBtnChangeAddress.setVisibility(View.VISIBLE);
                // The cancel-refund button keeps its layout text here, since only the service
                // status 9 branch sets its text.
                mBtnCancelRefund.setVisibility(View.VISIBLE);
                //确认发货
                mBtnConfirmShip.setVisibility(View.VISIBLE);
            } else if (3 == orderStatus) {  //待确认收货
                mTvStatus.setText("待确认收货");
                mBtnContactUser.setVisibility(View.VISIBLE);
            } else if (5 == orderStatus) {  //待退款
                mTvStatus.setText("待退款");
                // Unlike the service status 5 branch, the refund accept and reject buttons show
                // here with no userType check.
                mBtnTurnDown.setVisibility(View.VISIBLE);
                mBtnAgreeRefund.setVisibility(View.VISIBLE);
                mBtnContactUser.setVisibility(View.VISIBLE);
            } else if (10 == orderStatus) {
                // Status 10 shows only its label. All buttons stay hidden, as they do for 4 below.
                mTvStatus.setText("退款中");

            } else if (4 == orderStatus) {
                mTvStatus.setText("已完成");
            } else if (orderStatus == 0 || 6 == orderStatus) {
                // Statuses 0 and 6 share the closed label and show no buttons.
                mTvStatus.setText("已关闭");
            } else {
                mTvStatus.setText("未知状态");
            }
        }

        /**
         * Replaces every button's click listener on each bind, so a recycled row reports its
         * current bean and position. The position is the one passed at bind time, and each click
         * runs only when the listener passed in was non-null.
         */
        public void btnClick(OrderListData.DataBean dataBean, int position, OnOrderHandleListener onOrderHandleListener) {
            mBtnDelOrder.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (null != onOrderHandleListener) {
                        onOrderHandleListener.onDelOrder(dataBean, position);
                    }
                }
            });

            mBtnContactCustomService.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (null != onOrderHandleListener) {
                        onOrderHandleListener.onContactCustomService(dataBean, position);
                    }
                }
            });

            mBtnCallPhone.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (null != onOrderHandleListener) {
                        onOrderHandleListener.onCallPhone(dataBean, position);
                    }
                }
            });

            mBtnCancelOrder.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (null != onOrderHandleListener) {
                        onOrderHandleListener.onCancelOrder(dataBean, position);
                    }
                }
            });

            mBtnContactUser.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (null != onOrderHandleListener) {
                        onOrderHandleListener.onContactUser(dataBean, position);
                    }
                }
            });

            // This button calls the cancel-and-refund callback, whatever text the status methods
            // put on it.
            mBtnCancelRefund.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (null != onOrderHandleListener) {
                        onOrderHandleListener.onCancelAndRefund(dataBean, position);
                    }
                }
            });

            mBtnConfirmShip.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (null != onOrderHandleListener) {
                        onOrderHandleListener.onConfirmShip(dataBean, position);
                    }
                }
            });

            // Reachable only while the button is visible, which onBindViewHolder allows only for
            // product status 1 or 2 with the address rules met.
            mBtnChangeAddress.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (null != onOrderHandleListener) {
                        onOrderHandleListener.onChangeAddress(dataBean, position);
                    }
                }
            });

            mBtnAgreeRefund.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (null != onOrderHandleListener) {
                        onOrderHandleListener.onAgreeRefund(dataBean, position);
                    }
                }
            });

            mBtnTurnDown.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (null != onOrderHandleListener) {
                        onOrderHandleListener.onTurnDown(dataBean, position);
                    }
                }
            });

            mBtnServiceRegist.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (null != onOrderHandleListener) {
                        onOrderHandleListener.onServiceRegist(dataBean, position);
                    }
                }
            });

            mBtnConfirmOrder.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (null != onOrderHandleListener) {
                        onOrderHandleListener.onConfirmOrder(dataBean, position);
                    }
                }
            });

            // Wired to onAccpetHandle. It is shown only for product status 9.
            mBtnAccpet.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (null != onOrderHandleListener) {
                        onOrderHandleListener.onAccpetHandle(dataBean, position);
                    }
                }
            });

            mBtnRefuse.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (null != onOrderHandleListener) {
                        onOrderHandleListener.onRefuseHandle(dataBean, position);
                    }
                }
            });

            // Visible only where orderStatus or the call-time rule in onBindViewHolder allowed it,
            // both limited to service statuses 1 and 8.
            mBtnChangeCallTime.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (null != onOrderHandleListener) {
                        onOrderHandleListener.onChangeCallTime(dataBean, position);
                    }
                }
            });

            mBtnAVCall.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (null != onOrderHandleListener) {
                        onOrderHandleListener.onAVCall(dataBean, position);
                    }
                }
            });
        }
    }

    /**
     * Passed into btnClick at each bind, so only rows bound after a change see the new value.
     */
    private OnOrderHandleListener onOrderHandleListener;

    /**
     * Existing rows keep the previous listener until they are bound again. Call this before the
     * data is shown, or notify the adapter afterward.
     */
    public void setOnOrderHandleListener(OnOrderHandleListener onOrderHandleListener) {
        this.onOrderHandleListener = onOrderHandleListener;
    }

    /**
     * Each callback receives the row's bean and its bind-time position, so the handler can act on
     * the order and refresh that row.
     */
    public interface OnOrderHandleListener {
        /**
         * 删除订单
         */
        void onDelOrder(OrderListData.DataBean dataBean, int position);

        /**
         * 联系客服
         */
        void onContactCustomService(OrderListData.DataBean dataBean, int position);

        /**
         * 联系电话
         */
        void onCallPhone(OrderListData.DataBean dataBean, int position);

        /**
         * 取消订单
         */
        void onCancelOrder(OrderListData.DataBean dataBean, int position);

        /**
         * 联系用户
         */
        void onContactUser(OrderListData.DataBean dataBean, int position);

        /**
         * 同意退款
         */
        void onAgreeRefund(OrderListData.DataBean dataBean, int position);

        /**
         * 拒绝退款
         */
        void onTurnDown(OrderListData.DataBean dataBean, int position);

        /**
         * 取消订单并退款
         */
        void onCancelAndRefund(OrderListData.DataBean dataBean, int position);

        /**
         * 确认发货
         */
        void onConfirmShip(OrderListData.DataBean dataBean, int position);

        /**
         * 更改配送地址
         */
        void onChangeAddress(OrderListData.DataBean dataBean, int position);

        /**
         * 服务登记
         */
        void onServiceRegist(OrderListData.DataBean dataBean, int position);

        /**
         * 确认收货
         */
        void onConfirmOrder(OrderListData.DataBean dataBean, int position);

        /**
         * 接受
         */
        void onAccpetHandle(OrderListData.DataBean dataBean, int position);

        /**
         * 拒绝
         */
        void onRefuseHandle(OrderListData.DataBean dataBean, int position);

        /**
         * 修改通话时间
         */
        void onChangeCallTime(OrderListData.DataBean dataBean, int position);

        /**
         * 音视频通话
         */
        void onAVCall(OrderListData.DataBean dataBean, int position);


    }
}
