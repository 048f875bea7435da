/*
 * Lets the web page pick images and get back their uploaded URLs. openGallery reads crop and
 * selection options, then opens the image picker on the host Activity. A chosen list is passed to
 * requestUpload and a cancel answers state 0. requestUpload queues one upload task on the shared
 * UploadManager, and the handler is completed from that task's completion or failure callback.
 */
package com.evvivio.mumian.common.h5;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import com.google.gson.Gson;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.obvetor.bridge.api.BridgeApi;
import com.obvetor.dsbridge.CompletionHandler;
import com.evvivio.mumian.common.MultiUpload.FileInfo;
import com.evvivio.mumian.common.MultiUpload.UploadCallback;
import com.evvivio.mumian.common.MultiUpload.UploadManager;
import com.evvivio.mumian.common.MultiUpload.UploadTask;
import com.evvivio.mumian.common.bean.h5.data.GralleryCallbackData;
import com.evvivio.mumian.common.bean.http.UploadData;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class GalleryApi extends BridgeApi {

    private final String TAG = "GalleryApi";
    private Context context;

    @Override
    public void init(Context context, WebView webView) {
        this.context = context;
    }

    @JavascriptInterface
    public void openGallery(Object msg, CompletionHandler handler) {
        // These defaults (no crop, selection mode 1) stay in force when msg is not valid JSON; the
        // parse error is only logged.
        boolean enableCrop = false;
        int type = 1;
        try {
            JSONObject jsonObject = new JSONObject(msg.toString());
            enableCrop = jsonObject.optBoolean("enableCrop", false);
            type = jsonObject.optInt("selectionMode", 1);   //默认单选
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The context must be an Activity; any other context makes this cast throw.
        PictureSelector.create((Activity) context)
                .openGallery(PictureMimeType.ofImage())
                .selectionMode(type) //单选或多选
                .isSingleDirectReturn(true) //当且仅当单选时才可使用 true - 多选无效
                .isWeChatStyle(true)// 是否使用微信样式
                .enableCrop(enableCrop)//裁剪功能
                .loadImageEngine(GlideEngine.createGlideEngine())// 外部传入图片加载引擎，必传项
                .withAspectRatio(1, 1)//裁剪比例 1:1
                .compress(true)// 是否开启压缩
                .compressFocusAlpha(true)
                .minimumCompressSize(1024)
                .compressQuality(100)
                .freeStyleCropEnabled(true)// 裁剪框是否可拖拽
                .circleDimmedLayer(true)// 是否圆形裁剪
                .showCropFrame(false)// 是否显示裁剪矩形边框 圆形裁剪时建议设为false
                .showCropGrid(false)// 是否显示裁剪矩形网格 圆形裁剪时建议设为false
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(List<LocalMedia> result) {
                        Log.d(TAG, "onResult() called with: result = [" + result + "]");
                        // The picked list goes straight to upload; the handler stays open until
                        // the upload finishes or fails.
                        requestUpload(result, handler);
                    }

                    @Override
                    public void onCancel() {
                        GralleryCallbackData data = new GralleryCallbackData();
                        data.setState(0);
                        String json = new Gson().toJson(data);
                        handler.complete(json);
                    }
                });
    }

    private void requestUpload(List<LocalMedia> result, CompletionHandler handler) {
        List<FileInfo> fileInfos = new ArrayList<>();
        for (LocalMedia localMedia : result
        ) {
            FileInfo info = new FileInfo();
            info.setName(localMedia.getFileName());
            // The compressed file is uploaded when compression produced one; otherwise the real
            // path is used.
            info.setPath(TextUtils.isEmpty(localMedia.getCompressPath()) ? localMedia.getRealPath() : localMedia.getCompressPath());
            fileInfos.add(info);
        }
        UploadTask task = new UploadTask();
        task.setFileList(fileInfos);
        task.setCallback(new UploadCallback() {
            @Override
            public void onProgress(FileInfo fileInfo, int completeCount, int totalCount) {
                Log.d(TAG, "onProgress() called with: fileInfo = [" + fileInfo + "], position = [" + completeCount + "], count = [" + totalCount + "]");
            }

            @Override
            public void onComplete(List<FileInfo> completeList) {
                Log.d(TAG, "onComplete() called with: completeList = [" + completeList + "]");
                List<GralleryCallbackData.Data> list = new ArrayList<>();
                for (FileInfo info : completeList) {
                    GralleryCallbackData.Data data = new GralleryCallbackData.Data();
                    // Each completed file's extra must hold the UploadData from the upload; its
                    // domain plus key forms the path, so domain "d/" with key "k.jpg" gives
                    // "d/k.jpg".
                    UploadData uploadData = (UploadData) info.getExtra();
                    data.setPath(uploadData.getDomain() + uploadData.getKey());
                    data.setDomain(uploadData.getDomain());
                    data.setKey(uploadData.getKey());
                    list.add(data);
                }
                GralleryCallbackData data = new GralleryCallbackData();
                data.setDatas(list);
                data.setState(1);
                // Success always carries this fixed message, along with one entry per completed
                // file.
                data.setMsg("本地测试");
                String json = new Gson().toJson(data);
                handler.complete(json);
            }

            @Override
            public void onFail(List<FileInfo> completeList, List<FileInfo> fialList, String errorCode, String errorMsg) {
                Log.d(TAG, "onFail() called with: completeList = [" + completeList + "], fialList = [" + fialList + "], errorCode = [" + errorCode + "], msg = [" + errorMsg + "]");
                GralleryCallbackData data = new GralleryCallbackData();
                data.setState(0);
                // A failure answers state 0 with only the error message. Files listed as completed
                // before the failure are not reported to the page.
                data.setMsg(errorMsg);
                String json = new Gson().toJson(data);
                handler.complete(json);
            }
        });
        // Adding the task starts the flow; requestUpload itself returns at once.
        UploadManager.getInstance().addTask(task);
    }

}
