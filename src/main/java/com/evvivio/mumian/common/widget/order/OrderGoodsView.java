/*
 * Shows one order line: the patient's avatar and name, the product image, name, spec, price and
 * quantity, and the order number. Each of these parts is shown or hidden by order type, shop type,
 * service category and order status. init inflates the layout, hides the status and second
 * description views, and wires the patient avatar, name and arrow to a patient-profile page.
 * setData fills the views, stores the user and studio ids that the patient click later uses, and
 * sets a whole-view click that opens a product or service page. An optional OrderMgr.OnDaoListener
 * is told before and after the patient-page navigation.
 */
package com.evvivio.mumian.common.widget.order;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.obvetor.base.common.widget.CircleImageView;
import com.obvetor.base.common.widget.roundedvimage.RoundedImageView;
import com.obvetor.bridge.bean.H5NavigatorParams;
import com.evvivio.mumian.R;
import com.evvivio.mumian.common.bean.OrderProductInfo;
import com.evvivio.mumian.common.constant.EventId;
import com.evvivio.mumian.common.utils.EventUtil;
import com.evvivio.mumian.common.utils.ImageLoader;
import com.evvivio.mumian.common.utils.MMDataUtil;
import com.evvivio.mumian.module.UrlUtils;
import com.evvivio.mumian.module.main.ordermanagement.OrderMgr;

/**
 * 商品信息View
 */
public class OrderGoodsView extends FrameLayout implements View.OnClickListener {

    CircleImageView civPatient;
    TextView tvPatient;
    TextView tvStatus;
    RoundedImageView ivOrder;
    TextView tvOrderName;
    TextView tvOrderDesc;

    TextView tvOrderDesc2;

    TextView tvOrderPrice;
    TextView tvOrderSize;
    TextView tvOrderNo;
    ImageView ivGreenChannel;//绿色通道
    ImageView ivArrow;
    private View mLayoutPlatform;
    private android.widget.TextView tvFinalIncome;
    private android.widget.TextView tvPlatformPrice;

    private OrderMgr.OnDaoListener onDaoListener;

    public OrderGoodsView(Context context) {
        super(context);
        init(context);
    }

    public OrderGoodsView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public OrderGoodsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {

        View view = LayoutInflater.from(context).inflate(R.layout.view_order_goods, this, false);

        mLayoutPlatform = (View) view.findViewById(R.id.layout_platform);
        tvFinalIncome = (TextView) view.findViewById(R.id.tv_final_income);
        tvPlatformPrice = (TextView) view.findViewById(R.id.tv_platform_price);

        civPatient = (CircleImageView) view.findViewById(R.id.civ_patient);
        tvPatient = (TextView) view.findViewById(R.id.tv_patient);
        tvStatus = (TextView) view.findViewById(R.id.tv_status);
        ivOrder = (RoundedImageView) view.findViewById(R.id.iv_order);
        tvOrderName = (TextView) view.findViewById(R.id.tv_order_name);
        tvOrderDesc = (TextView) view.findViewById(R.id.tv_order_desc);
        tvOrderDesc2 = (TextView) view.findViewById(R.id.tv_order_desc2);
        tvOrderPrice = (TextView) view.findViewById(R.id.tv_order_price);
        tvOrderSize = (TextView) view.findViewById(R.id.tv_order_size);
        tvOrderNo = (TextView) view.findViewById(R.id.tv_order_num);
        ivGreenChannel = (ImageView) view.findViewById(R.id.iv_green_channel);
        ivArrow = (ImageView) view.findViewById(R.id.iv_arrow);


        // Both start hidden, and setData never makes either of them visible again.
        tvStatus.setVisibility(GONE);
        tvOrderDesc2.setVisibility(GONE);

        // The three patient views share this class's onClick, which tells them apart by view id.
        civPatient.setOnClickListener(this);
        tvPatient.setOnClickListener(this);
        ivArrow.setOnClickListener(this);
        addView(view);
    }

    /**
     * Expects one of the View visibility constants; only the order-number line is affected.
     */
    public void setOrderNumVisibility(int visibility) {
        tvOrderNo.setVisibility(visibility);
    }

    /**
     * Ids kept from the last setData call and passed to the patient page on click; both are null
     * until setData runs.
     */
    private String mUserId;
    private String mStudioId;

    public void setData(OrderProductInfo info) {
        ImageLoader.display(getContext(), civPatient, R.drawable.img_default_avatar_user, R.drawable.img_default_avatar_user, info.getAvatar());
        ImageLoader.display(getContext(), ivOrder, info.getProductFrontUrl());

        tvPatient.setText(info.getUserName());
        tvOrderName.setText(info.getProductName());

        tvOrderDesc.setText(info.getSpecName());
        // The price shown here is the discount price.
        tvOrderPrice.setText("￥" + MMDataUtil.pennyFormatDecimal(info.getDiscountPrice()));
        tvOrderSize.setText("x " + info.getQuantity());

        tvOrderNo.setText("订单编号：" + info.getOrderNo());


        // Declared final so that the click listener created further down can capture it.
        final int orderType = info.getOrderType();//订单类型
        // Goods orders show the quantity and hide both the platform-income block and the label
        // icon.
        if (orderType == 0) {//商品
            tvOrderSize.setVisibility(VISIBLE);
            mLayoutPlatform.setVisibility(GONE);
            ivGreenChannel.setVisibility(GONE);
        } else if (1 == orderType) {//服务
            // Shop type 1 hides the description, price, quantity and label. The platform block
            // appears only when the actual income is positive, and it then shows the discount
            // price as the platform price beside that income.
            if (1 == info.getShopType()) { //优选门店
                tvOrderDesc.setVisibility(GONE);
                tvOrderDesc2.setVisibility(GONE);
                tvOrderPrice.setVisibility(GONE);
                tvOrderSize.setVisibility(GONE);
                ivGreenChannel.setVisibility(GONE);
                if (info.getActualIncome() > 0) {
                    mLayoutPlatform.setVisibility(VISIBLE);
                    tvPlatformPrice.setText("￥" + MMDataUtil.pennyFormatDecimal(info.getDiscountPrice()));
                    tvFinalIncome.setText("￥" + MMDataUtil.pennyFormatDecimal(info.getActualIncome()));
                } else {
                    mLayoutPlatform.setVisibility(GONE);
                }
            } else { //体验门店
                mLayoutPlatform.setVisibility(GONE);
            }
            int serviceCategory = info.getServiceCategory();//: 1语音问诊，2视频问诊

            // This runs after the shop-type branch, so the label icon always ends up visible for a
            // service order. Shop type 0 gets the studio label, and any other value gets the
            // green-service label.
            if (info.getShopType() == 0) {
                ivGreenChannel.setVisibility(VISIBLE);
                ivGreenChannel.setImageResource(R.drawable.lab_service_studio60px);
            } else {
                ivGreenChannel.setVisibility(VISIBLE);
                ivGreenChannel.setImageResource(R.drawable.img_label_service_greenservice_left);
            }
            // Category 0 hides the quantity. Categories other than 0, 1 and 2 leave the views as
            // the branches above set them.
            if (serviceCategory == 0) {
                tvOrderSize.setVisibility(GONE);
            } else if (serviceCategory == 1 || serviceCategory == 2) {
                info.getServiceStatus();
                int orderStatus = info.getOrderStatus();
                tvOrderDesc.setVisibility(VISIBLE);
                // Fake bold is set on the paint rather than through a typeface, and it stays on
                // for any later setData call on this view.
                tvOrderDesc.getPaint().setFakeBoldText(true);

                // The status text overwrites the spec name set earlier, and statuses 8 and 9
                // produce the same waiting label. A status that is not listed, such as 3, keeps
                // the spec name, now bold, with its previous colour.
                if (orderStatus == 0) {
                    tvOrderDesc.setTextColor(Color.parseColor("#FF4852"));
                    tvOrderDesc.setText("服务状态：" + "已取消");
                } else if (1 == orderStatus) {
                    tvOrderDesc.setTextColor(Color.parseColor("#FF4852"));
                    tvOrderDesc.setText("服务状态：" + "待付款");
                } else if (4 == orderStatus) {
                    tvOrderDesc.setTextColor(Color.parseColor("#999999"));
                    tvOrderDesc.setText("服务状态：" + (serviceCategory == 1 ? "已语音" : "已视频"));
                } else if (6 == orderStatus) {
                    tvOrderDesc.setTextColor(Color.parseColor("#FF4852"));
                    tvOrderDesc.setText("服务状态：" + "已退款");
                } else if (8 == orderStatus) {
                    tvOrderDesc.setTextColor(Color.parseColor("#11C7B8"));
                    tvOrderDesc.setText("服务状态：" + (serviceCategory == 1 ? "待语音" : "待视频"));
                } else if (10 == orderStatus) {
                    tvOrderDesc.setTextColor(Color.parseColor("#FF4852"));
                    tvOrderDesc.setText("服务状态：" + "退款中");
                } else if (9 == orderStatus) {
                    tvOrderDesc.setTextColor(Color.parseColor("#11C7B8"));
                    tvOrderDesc.setText("服务状态：" + (serviceCategory == 1 ? "待语音" : "待视频"));
                } else if (5 == orderStatus) {
                    tvOrderDesc.setTextColor(Color.parseColor("#FF4852"));
                    tvOrderDesc.setText("服务状态：" + "退款申请中");
                }

            }
        }

        mUserId = info.getUserId();
        mStudioId = info.getStudioId();

        // Without a product id the listener is cleared, so the click target of an earlier binding
        // does not survive a later setData.
        if (!TextUtils.isEmpty(info.getProductId())) {

            setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {

                    H5NavigatorParams.Config config = new H5NavigatorParams.Config();
                    // Goods open the health-package page with navigation-bar flag 0 and fit-window
                    // on; any other type opens the service-package page with the default config.
                    if (orderType == 0) {//商品
                        config.setNavBarHidden(0);
                        config.setFitWindow(true);
                        config.setUrlString(UrlUtils.healthPackage(info.getProductId()));
                    } else {//服务
                        config.setUrlString(UrlUtils.servicePackage(info.getProductId()));
                    }
                    UrlUtils.navigation(config);
                }
            });
        } else {
            setOnClickListener(null);
        }
    }

    /**
     * 患者主页
     *
     * @param studioId
     * @param userId
     */
    private void reqeust(String studioId, String userId) {
        // The listener gets onDaoRequest before the navigation and onDaoSuccess after it, and both
        // calls are skipped when no listener is set. An event is logged between the two calls.
        if (onDaoListener != null) {
            onDaoListener.onDaoRequest();
        }
        EventUtil.onEvent(getContext(), EventId.STUDIO_RIGHT_MANAGEMENT);
        H5NavigatorParams.Config config = new H5NavigatorParams.Config();
        config.setTitle("患者信息");
        config.setUrlString(UrlUtils.patientInformationByUserId(userId, studioId));
        UrlUtils.navigation(config);
        if (onDaoListener != null) {
            onDaoListener.onDaoSuccess("成功");
        }
    }


    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.civ_patient || id == R.id.iv_arrow || id == R.id.tv_patient) {
            // Uses the ids stored by the last setData. The argument order here is studio id then
            // user id, while the URL builder takes the user id first.
            reqeust(mStudioId, mUserId);
        }
    }

    public void setOnDaoListener(OrderMgr.OnDaoListener onDaoListener) {
        this.onDaoListener = onDaoListener;
    }
}
