/*
 * Talks to the update server with OkHttp and fastjson. updatePackage sends a GET with the
 * package's ids as query parameters, unwraps the answer envelope and answers with exactly one of
 * onFail, onNotUpdate, onNewVersion or onError, posted to the main thread. pullLog posts the
 * install report as JSON and only logs the outcome. Both build their addresses from the static
 * host, so setHost has to run before the calls it should affect.
 */
package com.pellator.uplib.manager;

import android.os.Handler;
import android.os.Looper;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.pellator.loglib.FLog;
import com.pellator.uplib.bean.PackageInfo;
import com.pellator.uplib.interfaces.ApiManagerInterface;
import com.pellator.uplib.interfaces.Configs;
import com.pellator.uplib.interfaces.callback.OnUpdateRequestCallback;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * The update server's calls. Answers come in the envelope {code, message, payload}: code "0" is a
 * good answer, and the update check's payload is the newer package, or null when there is none.
 */
public class ApiManager implements ApiManagerInterface {

    /**
     * Static, so one setHost call changes the address for every ApiManager.
     */
    private static String host = Configs.HOST;
    private static final OkHttpClient client = new OkHttpClient();
    /**
     * OkHttp runs enqueue callbacks on its own threads; every callback to the caller goes through
     * this handler so that it runs on the main thread.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    /** The update server's base address (Cpa.init sets it from the preference, else Configs.HOST). */
    public static void setHost(String baseUrl) {
        // Adds a missing trailing slash, since the Configs paths are appended without one: a base
        // ending in "api" becomes "api/", and "api/" is kept as it is.
        host = baseUrl.endsWith("/") ? baseUrl : baseUrl + "/";
    }

    @Override
    public void updatePackage(String appId, String secret, String packageId, String version, final OnUpdateRequestCallback callback) {
        HttpUrl.Builder url = HttpUrl.get(host + Configs.PATH_UPDATE).newBuilder()
                .addQueryParameter("appId", appId)
                .addQueryParameter("packageId", packageId)
                .addQueryParameter("version", version);
        // When the secret is null it is left out of the query instead of being sent empty.
        if (secret != null) {
            url.addQueryParameter("secret", secret);
        }
        client.newCall(new Request.Builder().url(url.build()).build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                mainHandler.post(() -> callback.onError(e, e.getMessage()));
            }

            @Override
            public void onResponse(Call call, Response response) {
                try {
                    // Any exception from here on, such as a body that is not JSON or a payload
                    // that cannot become a PackageInfo, is caught below and reported as onError.
                    JSONObject resp = JSON.parseObject(response.body().string());
                    String code = resp.getString("code");
                    if (!"0".equals(code)) {
                        int errCode;
                        try {
                            // A non-numeric or missing code falls back to the HTTP status: code
                            // "E5" on an HTTP 502 answer gives onFail(502, message).
                            errCode = Integer.parseInt(code);
                        } catch (NumberFormatException e) {
                            errCode = response.code();
                        }
                        final int c = errCode;
                        mainHandler.post(() -> callback.onFail(c, resp.getString("message")));
                        // Returns so that no second callback follows; the finally block still
                        // closes the response.
                        return;
                    }
                    JSONObject payload = resp.getJSONObject("payload");
                    // Code "0" with no payload means there is no newer version.
                    if (payload == null) {
                        mainHandler.post(callback::onNotUpdate);
                    } else {
                        PackageInfo info = payload.toJavaObject(PackageInfo.class);
                        mainHandler.post(() -> callback.onNewVersion(info));
                    }
                } catch (Exception e) {
                    // The "bad answer: " prefix sets this message apart from a network failure's
                    // message.
                    mainHandler.post(() -> callback.onError(e, "bad answer: " + e.getMessage()));
                } finally {
                    // Closes the response on every path, including the early return and the catch.
                    response.close();
                }
            }
        });
    }

    @Override
    public void pullLog(String appId, String secret, String oldPackageId, String packageId, String uid) {
        JSONObject body = new JSONObject();
        body.put("appId", appId);
        body.put("secret", secret);
        body.put("oldPackageId", oldPackageId);
        body.put("packageId", packageId);
        body.put("uid", uid);
        Request request = new Request.Builder().url(host + Configs.PATH_LOG)
                .post(RequestBody.create(MediaType.get("application/json; charset=utf-8"), body.toJSONString()))
                .build();
        // Fire and forget: neither outcome reaches the caller, and both are only logged.
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                FLog.e("安装日志上报失败:" + e.getMessage());
            }

            @Override
            public void onResponse(Call call, Response response) {
                FLog.d("安装日志上报:" + response.code());
                response.close();
            }
        });
    }
}
