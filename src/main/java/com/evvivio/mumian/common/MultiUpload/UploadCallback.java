/*
 * Callback contract for a multi-file upload: one call per uploaded file, then either completion
 * with the successes or failure with both lists.
 */
package com.evvivio.mumian.common.MultiUpload;

import java.util.List;

public interface UploadCallback {
    void onProgress(FileInfo fileInfo, int index, int total);

    void onComplete(List<FileInfo> successList);

    void onFail(List<FileInfo> successList, List<FileInfo> failList, String code, String msg);
}
