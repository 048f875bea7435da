/*
 * Logs each outgoing URL and rebuilds the request with identifying headers before OkHttp sends it.
 * The headers are a device id (left out for the package-check endpoint), fixed "from" and "client"
 * values, the package name as "version", and the user's token when someone is logged in. The
 * rebuilt request goes down the chain, and its response is returned unchanged.
 */
package com.evvivio.mumian.common.http;

import android.content.Context;
import android.util.Log;

import com.obvetor.base.common.utils.AppUtil;
import com.evvivio.mumian.app.MuMianApplication;
import com.evvivio.mumian.common.bean.UserBean;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class ReqHeaderInterceptor implements Interceptor {

    private final boolean isShow = true;
    private long startTime = 0;
    private Context context;

    public ReqHeaderInterceptor(Context context) {
        this.context = context;
    }

    public Response intercept(Chain chain) throws IOException {

        Request request = chain.request();
        String url = request.url().toString();

        Log.d("ReqHeaderInterceptor",url);
        Request.Builder builder = request.newBuilder();

        // Requests to the update-package check endpoint are sent without the device header.
        if (!url.contains("/api/updatePackages/check-package")){
            builder.addHeader("device", ParamsUtils.getInstance().getDeviceId(context));
        }
        builder.addHeader("from", "2");
        builder.addHeader("version", AppUtil.packageName(context));
        builder.addHeader("client", "1");
        // With no logged-in user, no token header is added and the request goes out without one.
        UserBean userBean = MuMianApplication.getUserBean();
        if (userBean != null) {
            builder.addHeader("token", userBean.getToken());
        }


        // OkHttp's addHeader appends rather than replaces, so a header of the same name already on
        // the request would be sent twice.
        return chain.proceed(builder.build());
    }
}
