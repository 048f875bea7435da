/*
 * Uploads a list of files one after another and reports to two callbacks. Each file is sent as a
 * multipart form part named "file" through the app service. A successful response stores its
 * payload on the FileInfo, records the file as a success, reports progress and moves on to the
 * next file. The first failure stops the chain and reports every remaining file as failed. The
 * caller's callback is notified before the inner callback that UploadManager installs to free its
 * slot.
 */
package com.evvivio.mumian.common.MultiUpload;

import com.obvetor.base.common.http.RetrofitMgr;
import com.evvivio.mumian.common.bean.http.BaseResp;
import com.evvivio.mumian.common.bean.http.UploadData;
import com.evvivio.mumian.common.http.AppService;
import com.evvivio.mumian.common.http.RequestObservable;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class UploadTask implements Runnable {
    String id;
    List<FileInfo> fileList = new ArrayList<>();
    /**
     * Position of the next file to upload; it grows only after a successful upload, and run does
     * not reset it.
     */
    int index = 0;
    UploadCallback callback;
    UploadCallback innerCallback;

    List<FileInfo> successList = new ArrayList<>();
    List<FileInfo> failList = new ArrayList<>();


    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public List<FileInfo> getFileList() {
        return fileList;
    }

    public void setFileList(List<FileInfo> fileList) {
        this.fileList = fileList;
    }

    public UploadCallback getCallback() {
        return callback;
    }

    public void setCallback(UploadCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        start();
    }

    private void start() {
        // An empty file list completes at once with an empty success list.
        if (index >= fileList.size()) {
            doTaskComplete();
            return;
        }
        requestUpload(fileList.get(index));
    }

    private void next() {
        index++;
        start();
    }

    private void requestUpload(FileInfo fileInfo) {
        File file = new File(fileInfo.getPath());
        RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        MultipartBody.Part filePart = MultipartBody.Part.createFormData("file", file.getName(), requestBody);
        RetrofitMgr.getInstance().create(AppService.class).upload(filePart, true)
                .subscribe(new RequestObservable<BaseResp<UploadData>>() {
                    @Override
                    public void doSuccess(BaseResp<UploadData> resp) {
                        if (resp.isSuccess()) {
                            UploadData payload = resp.getPayload();
                            fileInfo.setExtra(payload);
                            successList.add(fileInfo);
                            // Progress reports the index before it is advanced, so for three files
                            // the calls carry 0, 1 and 2, each with total 3.
                            doTaskProgress(fileInfo);
                            next();
                        } else {
                            doTaskFail(resp.getCode(), resp.getMessage());
                        }
                    }

                    @Override
                    public void doFail(Throwable throwable) {
                        doTaskFail("-100", throwable.getMessage());
                    }
                });
    }

    private void doTaskProgress(FileInfo info) {
        if (callback != null) callback.onProgress(info, index, fileList.size());
        if (innerCallback != null) innerCallback.onProgress(info, index, fileList.size());
    }

    private void doTaskComplete() {
        if (callback != null) callback.onComplete(successList);
        if (innerCallback != null) innerCallback.onComplete(successList);
    }

    private void doTaskFail(String code, String msg) {
        // Everything from the failed file to the end goes into failList; if five files fail at
        // index 2, files 2, 3 and 4 are listed while 0 and 1 stay in successList.
        failList.addAll(fileList.subList(index, fileList.size()));
        if (callback != null) callback.onFail(successList, failList, code, msg);
        if (innerCallback != null) innerCallback.onFail(successList, failList, code, msg);
    }


    void setInnerCallback(UploadCallback callback) {
        this.innerCallback = callback;
    }
}
