/*
 * Loads a studio's summary figures from the server and shows them in a panel of StudioDataItemView
 * tiles inflated from layout_studio_data. Calling setStudioId starts the request. A successful
 * reply is merged into dataMap by each entry's type, and updateUI then copies three of those
 * entries into the transaction count, turnover and patient total tiles. The other tiles are looked
 * up but not filled here, so they keep their layout's values.
 */
package com.evvivio.mumian.module.main.studio.studioview;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obvetor.base.common.http.NetScheduler;
import com.obvetor.base.common.http.RetrofitMgr;
import com.evvivio.mumian.R;
import com.evvivio.mumian.common.bean.http.BaseResp;
import com.evvivio.mumian.common.bean.http.StudioDataData;
import com.evvivio.mumian.common.http.AppService;
import com.evvivio.mumian.common.http.RequestObservable;
import com.evvivio.mumian.common.utils.MMDataUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class StudioDataView extends FrameLayout {

    StudioDataItemView sdvTodayNewadd;
    StudioDataItemView sdvTodayReservation;
    StudioDataItemView sdvPendingReservation;
    StudioDataItemView sdvTobeCompleted;
    StudioDataItemView sdvTobeConfirmed;
    StudioDataItemView sdvPatientUnread;
    StudioDataItemView sdvPatientSize;

    StudioDataItemView sdvTransNumber;
    StudioDataItemView sdvTransTotal;


    /**
     * Keyed by the server's type string. Entries are never removed, so a key absent from a later
     * reply keeps the bean from an earlier one; if one reply repeats a type, the last bean wins.
     */
    Map<String, StudioDataData.DataBean> dataMap = new HashMap<>();

    private String mStudioId;

    public StudioDataView(@NonNull Context context) {
        super(context);

        init(context);
    }


    public StudioDataView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        init(context);
    }

    public StudioDataView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        init(context);
    }

    /**
     * All three constructors run this, so the tiles exist before setStudioId can be called.
     */
    private void init(Context context) {
        View view = LayoutInflater.from(context)
                .inflate(R.layout.layout_studio_data, this, false);

        sdvTodayNewadd = view.findViewById(R.id.sdv_today_newadd);
        sdvTodayReservation = view.findViewById(R.id.sdv_today_reservation);
        sdvPendingReservation = view.findViewById(R.id.sdv_pending_reservation);
        sdvTobeCompleted = view.findViewById(R.id.sdv_tobe_completed);
        sdvTobeConfirmed = view.findViewById(R.id.sdv_tobe_confirmed);
        sdvPatientUnread = view.findViewById(R.id.sdv_patient_unread);
        sdvPatientSize = view.findViewById(R.id.sdv_patient_total);
        sdvTransNumber = view.findViewById(R.id.sdv_trans_number);
        sdvTransTotal = view.findViewById(R.id.sdv_trans_total);

        addView(view);
    }

    /**
     * Each call issues a new request, and the id stored here is what any reply is matched against.
     */
    public void setStudioId(String studioId){
        mStudioId = studioId;

        requestData();
    }

    private void updateUI() {
        StudioDataData.DataBean totalClinchDeal = dataMap.get("totalClinchDeal");
        StudioDataData.DataBean totalTurnover = dataMap.get("totalTurnover");
        StudioDataData.DataBean totalPatientCount = dataMap.get("totalPatientCount");

        // A missing difference becomes 0, which hides the tile's change label. A missing entry
        // leaves the tile untouched.
        if (totalClinchDeal != null) {
        sdvTransNumber.setTitle("总成交数");
        sdvTransNumber.setChange(totalClinchDeal.getDifference()==null ? 0 : totalClinchDeal.getDifference().intValue());
        sdvTransNumber.setNum(totalClinchDeal.getValue());
        }

        if (totalTurnover != null) {
        sdvTransTotal.setTitle("总成交额");
        sdvTransTotal.setChange(totalTurnover.getDifference()==null? 0 : totalTurnover.getDifference().intValue());
        // Turnover is shown as formatted text through setNumText rather than setNum, so the tile's
        // stored num is not updated for it.
        sdvTransTotal.setNumText(MMDataUtil.pennyFormatDecimalUnit(totalTurnover.getValue()));
        }
        if (totalPatientCount != null) {
        sdvPatientSize.setTitle("总患者数");
        sdvPatientSize.setChange(totalPatientCount.getDifference()!=null ? totalPatientCount.getDifference().intValue() : 0);
        sdvPatientSize.setNum(totalPatientCount.getValue());
        }

    }

    private void requestData() {
        // Captured now so the callback can compare the id it was requested for with mStudioId at
        // the time the reply arrives.
        final String studioId = mStudioId;

        RetrofitMgr.getInstance().create(AppService.class)
                .getStudioData(mStudioId)
                .compose(NetScheduler.switchSchedulers())
                .subscribe(new RequestObservable<BaseResp<StudioDataData>>() {
                    @Override
                    public void doSuccess(BaseResp<StudioDataData> resp) {
                        // A failed call, an unsuccessful flag or a reply for a studio no longer shown
                        // leaves the panel as it was.
                        if (resp.isSuccess() && TextUtils.equals(studioId, mStudioId)){

                            StudioDataData data = resp.getPayload();
                            List<StudioDataData.DataBean> list = data.getData();
                            if (list != null){
                                for (StudioDataData.DataBean bean: list) {
                                    dataMap.put(bean.getType(), bean);
                                }
                            }
                            updateUI();
                        }
                    }

                    // No retry is made and the error is not passed on to the caller.
                    @Override
                    public void doFail(Throwable e) {

                    }
                });
    }
}
