/*
 * Gives the web page a way to record, play and upload audio, all through the AudioUtils singleton.
 * startRecord checks microphone permission first; the recorded file's path comes back through its
 * handler only once recording ends, and stopRecord is what ends it. upload accepts only files in
 * the same folder as the recorder's current path, then posts the file as multipart data and
 * returns the resulting URL. Each reply is a JSON object built with Gson, and playback is stopped
 * whenever the host pauses.
 */
package com.evvivio.mumian.common.h5;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.google.gson.Gson;
import com.tbruyelle.rxpermissions3.RxPermissions;
import com.obvetor.base.common.http.NetScheduler;
import com.obvetor.base.common.http.RetrofitMgr;
import com.obvetor.bridge.api.BridgeApi;
import com.obvetor.dsbridge.CompletionHandler;
import com.evvivio.mumian.common.bean.h5.data.AudioCallbackData;
import com.evvivio.mumian.common.bean.h5.data.AudioRecordCallbackData;
import com.evvivio.mumian.common.bean.h5.data.CallbackData;
import com.evvivio.mumian.common.bean.h5.data.GralleryCallbackData;
import com.evvivio.mumian.common.bean.http.BaseResp;
import com.evvivio.mumian.common.bean.http.UploadData;
import com.evvivio.mumian.common.http.AppService;
import com.evvivio.mumian.common.http.RequestObservable;
import com.evvivio.mumian.common.utils.AudioUtils;
import com.evvivio.mumian.common.widget.dialog.PremissionDialog;

import java.io.File;
import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class AudioApi extends BridgeApi {

    private final String TAG = "AudioApi";
    private Context context;
    private WebView webView;
    /**
     * Created only when init receives a FragmentActivity; with any other context it stays null.
     */
    private RxPermissions rxPermissions;

    @Override
    public void init(Context context, WebView webView) {
        this.context = context;
        this.webView = webView;
        if (context instanceof FragmentActivity) {
            rxPermissions = new RxPermissions((FragmentActivity) context);
        }
    }

    @JavascriptInterface
    public void startRecord(Object msg, CompletionHandler handler) {
        // Without the microphone permission, the call first answers the page with state -1 and a
        // message, then asks for the permission. It returns without recording, so the page has to
        // call again once the permission is granted.
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
            //动态权限 录音权限
            AudioRecordCallbackData data = new AudioRecordCallbackData();
            data.setState(-1);
            data.setMsg("麦克风未授权无法录音");
            String json = new Gson().toJson(data);
            handler.complete(json);
            if (webView != null) {
                // The permission request is posted to the WebView's thread rather than run
                // directly inside the bridge call.
                webView.post(new Runnable() {
                    @Override
                    public void run() {
                        rxPermissions.requestEach(Manifest.permission.RECORD_AUDIO)
                                .subscribe(permission -> {
                                    if (!permission.granted) {
                                        // A denial for which the system no longer wants a
                                        // rationale shown is treated as final, so a dialog about
                                        // the permission is shown instead of asking again.
                                        if (!permission.shouldShowRequestPermissionRationale) {
                                            new PremissionDialog(context).show(Manifest.permission.RECORD_AUDIO);
                                        }
                                    }
                                });
                    }
                });
            }

            return;
        }
        Log.d(TAG, "startRecord() called with: msg = [" + msg + "], handler = [" + handler + "]");
        // The handler completes only when recording ends. It reports state 1 with the recorder's
        // current path on success, and state 0 with no path otherwise.
        AudioUtils.getInstance().startRecord(new AudioUtils.Callback() {
            @Override
            public void onCompletion(Boolean success) {
                String path = AudioUtils.getInstance().getPath();
                AudioRecordCallbackData data = new AudioRecordCallbackData();
                // A null success counts as failure, so state is 1 only for Boolean.TRUE.
                boolean ok = Boolean.TRUE.equals(success);
                data.setState(ok ? 1 : 0);
                data.setPath(ok ? path : null);
                String json = new Gson().toJson(data);
                handler.complete(json);
            }
        });
    }

    @JavascriptInterface
    public void stopRecord(Object msg, CompletionHandler handler) {
        Log.d(TAG, "stopRecord() called with: msg = [" + msg + "], handler = [" + handler + "]");
        AudioUtils.getInstance().stopRecord();
        // Completes with no value; the path of the recording reaches the page through the handler
        // that startRecord left open.
        handler.complete();
    }

    @JavascriptInterface
    public void startPlay(Object msg, CompletionHandler handler) {
        Log.d(TAG, "startPlay() called with: msg = [" + msg + "], handler = [" + handler + "]");
        // If msg is not JSON or has no "file" key, the error is logged and playback is still
        // started with this empty path.
        String file = "";
        try {
            JSONObject jsonObject = new JSONObject(msg.toString());
            file = jsonObject.getString("file");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        AudioUtils.getInstance().startPlay(file, new AudioUtils.Callback() {
            @Override
            public void onCompletion(Boolean success) {
                CallbackData data = new CallbackData();
                // Every completion reports state 1; the success flag from the player is not passed
                // on.
                data.setState(1);
                String json = new Gson().toJson(data);
                handler.complete(json);
            }
        });
    }

    @JavascriptInterface
    public void stopPlay(Object msg, CompletionHandler handler) {
        Log.d(TAG, "stopPlay() called with: msg = [" + msg + "], handler = [" + handler + "]");
        AudioUtils.getInstance().stopPlay();
        handler.complete();
    }

    @JavascriptInterface
    public void upload(Object msg, CompletionHandler handler) {
        Log.d(TAG, "upload() called with: msg = [" + msg + "], handler = [" + handler + "]");
        try {
            JSONObject jsonObject = new JSONObject(msg.toString());
            String file = jsonObject.optString("file");
            // Only files accepted by isRecordFile are uploaded; any other path gets state 0 and a
            // message right away. If msg fails to parse, the exception is only logged.
            if (!isRecordFile(file)) {
                AudioCallbackData data = new AudioCallbackData();
                data.setState(0);
                data.setMsg("文件不可上传");
                String json = new Gson().toJson(data);
                handler.complete(json);
                return;
            }
            requestUpload(file, handler);

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Both paths are made canonical, and the target must be an existing file strictly inside the
     * recorder's folder. Example: with recorder path /a/rec/x.amr the folder is /a/rec. Then
     * /a/rec/y.amr passes, /a/rec/../y.amr resolves to /a/y.amr and fails, and /a/recx/y.amr fails
     * because of the added separator. Empty input or any IOException gives false.
     */
    private boolean isRecordFile(String file) {
        String recordPath = AudioUtils.getInstance().getPath();
        if (TextUtils.isEmpty(file) || TextUtils.isEmpty(recordPath)) {
            return false;
        }
        try {
            File recordDir = new File(recordPath).getCanonicalFile().getParentFile();
            File target = new File(file).getCanonicalFile();
            return recordDir != null && target.isFile()
                    && target.getPath().startsWith(recordDir.getPath() + File.separator);
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * Sends the file as multipart form field "file" under its own name, switching schedulers for
     * the network call. Either branch of the callback completes the handler once.
     */
    private void requestUpload(String file, CompletionHandler handler) {
        File file1 = new File(file);
        RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file1);
        MultipartBody.Part photo = MultipartBody.Part.createFormData("file", file1.getName(), requestBody);
        AppService apiService = RetrofitMgr.getInstance().create(AppService.class);
        apiService.upload(photo, true)
                .compose(NetScheduler.switchSchedulers())
                .subscribe(new RequestObservable<BaseResp<UploadData>>() {
                    @Override
                    public void doSuccess(BaseResp<UploadData> uploadDataBaseResp) {
                        String url = null;
                        final AudioCallbackData data = new AudioCallbackData();
                        // The payload is read only on success. The URL is domain plus key, so
                        // domain "d/" with key "k.amr" gives "d/k.amr"; on failure the path stays
                        // null.
                        if (uploadDataBaseResp.isSuccess()) {
                            UploadData payload = uploadDataBaseResp.getPayload();
                            url = payload.getDomain() + payload.getKey();
                        }
                        data.setState(uploadDataBaseResp.isSuccess() ? 1 : 0);
                        data.setPath(url);
                        data.setMsg(uploadDataBaseResp.getMessage());
                        String json = new Gson().toJson(data);
                        handler.complete(json);
                    }

                    @Override
                    public void doFail(Throwable error) {
                        // A transport error answers with state 0 and the throwable's message,
                        // serialized through the gallery data class.
                        GralleryCallbackData data = new GralleryCallbackData();
                        data.setState(0);
                        data.setMsg(error.getMessage());
                        String json = new Gson().toJson(data);
                        handler.complete(json);
                    }
                });
    }

    @Override
    public void onPause() {
        super.onPause();
        AudioUtils.getInstance().stopPlay();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
