/*
 * Confirms shipment of one order passed in through the Intent extra "data". The user picks a
 * courier in FastEmailListDialog and types or scans a tracking number. The confirm button checks
 * both values, then request sends the studio id, courier code and number to AppService.delivery
 * for the order's id. On success the activity finishes, asks OrderRedPointMgr to reload its
 * counts, and posts the updated order on EventBus under "ORDER_UPDATE".
 */
package com.evvivio.mumian.module.main.ordermanagement;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.obvetor.base.common.http.NetScheduler;
import com.obvetor.base.common.http.RetrofitMgr;
import com.evvivio.mumian.R;
import com.evvivio.mumian.app.AbsTitleActivity;
import com.evvivio.mumian.app.MuMianApplication;
import com.evvivio.mumian.common.bean.OrderProductInfo;
import com.evvivio.mumian.common.bean.http.BaseResp;
import com.evvivio.mumian.common.bean.http.OrderInfoData;
import com.evvivio.mumian.common.bean.http.Studio;
import com.evvivio.mumian.common.bean.http.dto.OrderCourierSerialDto;
import com.evvivio.mumian.common.http.AppService;
import com.evvivio.mumian.common.http.RequestObservable;
import com.evvivio.mumian.common.mgr.OrderRedPointMgr;
import com.evvivio.mumian.common.utils.EventBusUtil;
import com.evvivio.mumian.common.widget.dialog.FastEmailListDialog;
import com.evvivio.mumian.common.widget.order.OrderGoodsView;
import com.evvivio.mumian.module.main.qrcode.QRCodeScanActivity;

public class OrderComfirmShipActivity extends AbsTitleActivity {
    /**
     * Request code for the scanner; onActivityResult matches it to route the scanned text into the
     * tracking field.
     */
    private static final int REQ_CODE_SCAN = 101;
    @BindView(R.id.tv_selected_company)
    TextView mTvCompany;
    @BindView(R.id.iv_scan)
    ImageView mIvScan;
    @BindView(R.id.tv_logistics_num)
    TextView mTvLogisticsNum;
    @BindView(R.id.et_logistics_num)
    EditText mEtFastEmail;
    @BindView(R.id.order_goods)
    OrderGoodsView mOrderGoods;
    @BindView(R.id.btn_comfirm_ship)
    Button mBtnComfirmShip;
    @BindView(R.id.tv_logistics)
    TextView mTvLogistics;
    @BindView(R.id.iv_address_arrow)
    ImageView mIvArrow;
    private FastEmailListDialog mDialog;
    /**
     * Set only by a dialog selection; while it is empty or null, confirm refuses to submit.
     */
    private String mFastemailCode;
    private OrderProductInfo mData;
    private String mId;
    /**
     * Stays null when the application has no studio, and is then sent as null in the DTO.
     */
    private String mStudioId;

    @Override
    public void beforeOnCreate(Bundle savedInstanceState) {
        super.beforeOnCreate(savedInstanceState);
        // The Intent must carry an OrderProductInfo under "data"; mId is read from it immediately.
        mData = (OrderProductInfo) getIntent().getSerializableExtra("data");
        mId = mData.getId();
        Studio studio = MuMianApplication.getStudio();
        if (studio != null) {
            mStudioId = studio.getId();
        }

    }


    @Override
    protected void initBodyUI() {
        super.initBodyUI();
        setTitle("确认发货");

        // The dialog is created once and reused; a selection stores the code for the request and
        // shows the courier name.
        mDialog = new FastEmailListDialog(this);
        mDialog.setOnSelectedListener(new FastEmailListDialog.OnSelectedListener() {
            @Override
            public void onSelected(FastEmailListDialog dialog, String courierName, String courierCode) {
                mFastemailCode = courierCode;
                mTvCompany.setText(courierName);
            }
        });

        mOrderGoods.setOrderNumVisibility(View.VISIBLE);
        if (mData != null) {
            mOrderGoods.setData(mData);
        }
        // Shows and hides the loading dialog around the goods view's own operations; the dismiss
        // callback does nothing.
        mOrderGoods.setOnDaoListener(new OrderMgr.OnDaoListener() {
            @Override
            public void onDaoRequest() {
                showLoadingDialog();
            }

            @Override
            public void onDaoSuccess(Object obj) {
                dismissLoadingDialog();
            }

            @Override
            public void onDaoError(int errorCode, String errorMsg) {
                dismissLoadingDialog();
            }

            @Override
            public void onDissmiss() {
            }
        });
    }

    @Override
    public int bodyLayoutId() {
        return R.layout.activity_order_comfirm_ship;
    }


    @OnClick({R.id.tv_selected_company, R.id.iv_scan, R.id.btn_comfirm_ship, R.id.iv_address_arrow})
    public void onClick(View v) {
        Intent intent;
        switch (v.getId()) {
            case R.id.tv_selected_company:
            // The company text and the arrow both open the same courier dialog.
            case R.id.iv_address_arrow:
                mDialog.show();
                break;
            case R.id.iv_scan:
                intent = new Intent(this, QRCodeScanActivity.class);
                startActivityForResult(intent, REQ_CODE_SCAN);

                break;
            case R.id.btn_comfirm_ship:
                // The courier is checked before the tracking number; each failure shows a toast
                // and returns without a request. The number is not trimmed, so whitespace alone
                // passes.
                if (TextUtils.isEmpty(mFastemailCode)) {
                    showShortToast("请选择物流公司");
                    return;
                }
                String fastEmail = mEtFastEmail.getText().toString();
                if (TextUtils.isEmpty(fastEmail)) {
                    showShortToast("请输入快递单号");
                    return;
                }
                request(mFastemailCode, fastEmail);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case REQ_CODE_SCAN:
                // Only RESULT_OK is handled: the "qrCode" extra replaces the field's text and can
                // still be edited.
                if (RESULT_OK == resultCode) {
                    String code = data.getStringExtra("qrCode");
                    mEtFastEmail.setText(code);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Builds the DTO and sends it on the schedulers from NetScheduler, with the loading dialog
     * shown until a result arrives.
     */
    void request(String fastEmailCode, String fastEmailSN) {
        showLoadingDialog();
        OrderCourierSerialDto dto = new OrderCourierSerialDto();
        dto.setAttrIdent(mStudioId);
        dto.setCourierSerialCompany(fastEmailCode);
        dto.setCourierSerialNo(fastEmailSN);
        RetrofitMgr.getInstance().create(AppService.class)
                .delivery(mId, dto)
                .compose(NetScheduler.switchSchedulers())
                .subscribe(new RequestObservable<BaseResp<OrderInfoData>>() {
                    @Override
                    public void doSuccess(BaseResp<OrderInfoData> requestResultHolder) {
                        // finish() does not end this callback, so the red-point reload, the event
                        // post and the toast still run. The payload's attach value is set to 0
                        // before it is broadcast.
                        if (requestResultHolder.isSuccess()) {
                            finish();

                            OrderRedPointMgr.getInstance().req();
                            OrderInfoData data = requestResultHolder.getPayload();
                            data.setAttach(0);
                            EventBusUtil.sendEvent(data, "ORDER_UPDATE");
                        }
                        dismissLoadingDialog();
                        // The server message is shown whether or not isSuccess was true.
                        showShortToast(requestResultHolder.getMessage());
                    }

                    @Override
                    public void doFail(Throwable e) {
                        // Network or parsing failures show the exception message and leave the
                        // screen open for another try.
                        dismissLoadingDialog();
                        showShortToast(e.getMessage());
                    }
                });

    }

}
