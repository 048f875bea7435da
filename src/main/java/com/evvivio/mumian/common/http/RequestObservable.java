/*
 * Checks each BaseResp before the normal handling in CommonBaseObservable. A failed response with
 * the expired-token or blacklisted-account code posts a "LOGIN_INVALID" event. Every value is then
 * passed on to super.onNext, whatever the check found.
 */
package com.evvivio.mumian.common.http;

import com.obvetor.base.common.http.CommonBaseObservable;
import com.evvivio.mumian.common.bean.http.BaseResp;
import com.evvivio.mumian.common.constant.HttpConst;
import com.evvivio.mumian.common.utils.EventBusUtil;

public abstract class RequestObservable<T> extends CommonBaseObservable<T> {
    @Override
    public void onNext(T t) {
        // Values that are not BaseResp skip the check entirely.
        if(t instanceof BaseResp){
            if(!((BaseResp) t).isSuccess()){
                if (HttpConst.ErrCode.AUTH_TOKEN_IS_EXPIRED.getErrCode().equals(((BaseResp) t).getCode())
                        || HttpConst.ErrCode.BLACK_ACCOUNT.getErrCode().equals(((BaseResp) t).getCode())){
                    EventBusUtil.sendEvent(true, "LOGIN_INVALID");
                }
            }
        }
        super.onNext(t);
    }
}
