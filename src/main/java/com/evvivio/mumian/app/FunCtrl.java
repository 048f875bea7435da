/*
 * Keeps one process-wide active flag, which is true until an audit reply changes it. requestAudit
 * calls the service's audit endpoint with a fixed argument, using the scheduler pair from
 * NetScheduler. A successful reply sets the flag, and the listener then gets the flag's current
 * value; on failure it gets code -1 and the error message. checkIsActive reads the flag through
 * the lazily created singleton.
 */
package com.evvivio.mumian.app;

import com.obvetor.base.common.http.NetScheduler;
import com.obvetor.base.common.http.RetrofitMgr;
import com.evvivio.mumian.common.bean.http.AuditData;
import com.evvivio.mumian.common.bean.http.BaseResp;
import com.evvivio.mumian.common.http.AppService;
import com.evvivio.mumian.common.http.RequestObservable;

public class FunCtrl {

    public boolean isActive = true;
    public static FunCtrl instance;

    private FunCtrl() {

    }

    public static FunCtrl getInstance() {
        if (instance == null) {
            instance = new FunCtrl();
        }
        return instance;
    }

    public boolean isActive() {
        return isActive;
    }

    public static boolean checkIsActive() {
        return getInstance().isActive();
    }

    public static void checkIsActiveFromService(OnAuditListener listener){
        requestAudit(listener);
    }

    public static boolean isMatch(){

        // Always returns false, and no state is consulted.
        return false;
    }

    public static void requestAudit(OnAuditListener onAuditListener){
        RetrofitMgr.getInstance().create(AppService.class)
                .audit("HUAWEI")
                .compose(NetScheduler.<BaseResp<AuditData>>switchSchedulers())
                .subscribe(new RequestObservable<BaseResp<AuditData>>() {
                    @Override
                    public void doSuccess(BaseResp<AuditData> response) {
                        if(response.isSuccess()){
                            AuditData auditData=response.getPayload();
                            // Status 0 sets the flag true, and any other status, such as 1, sets
                            // it false.
                            FunCtrl.getInstance().isActive=auditData.getStatus()==0;
                        }
                        // Passes the flag as it now stands, so a refused reply reports the
                        // unchanged value.
                        if(onAuditListener!=null)onAuditListener.onAudit(FunCtrl.getInstance().isActive);
                    }

                    @Override
                    public void doFail(Throwable e) {
                        // Every failure reports the same code, -1, so the code alone cannot tell
                        // failures apart.
                        if(onAuditListener!=null)onAuditListener.onFail(-1,e.getMessage());
                    }
                });
    }

    public interface OnAuditListener{
        void onAudit(boolean isActive);

        void onFail(int code,String msg);

    }
}
