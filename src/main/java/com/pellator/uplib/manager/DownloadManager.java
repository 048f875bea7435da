/*
 * Fetches a task's uris strictly one at a time. Each file's success callback starts the next
 * download, and after the last one every listener gets onFinish with the saved paths in uri order.
 * Progress and errors go to all listeners as they happen.
 */
package com.pellator.uplib.manager;

import com.pellator.netlib.FHttp;
import com.pellator.netlib.callback.FileCallBack;
import com.pellator.uplib.bean.DownloadTask;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * Downloads a task's files one after the other into the package cache folder; the listeners are
 * called on the main thread.
 */
public class DownloadManager {

    private static DownloadManager instance;

    /**
     * Created on first use; synchronized so that concurrent first calls still share one instance.
     */
    public static synchronized DownloadManager getInstance() {
        if (instance == null) {
            instance = new DownloadManager();
        }
        return instance;
    }

    public <T> void addTask(DownloadTask<T> task) {
        download(task, 0, new ArrayList<String>());
    }

    private <T> void download(final DownloadTask<T> task, final int index, final List<String> paths) {
        // A task with no uris also lands here: onFinish comes at once with an empty list, on the
        // thread that called addTask.
        if (index >= task.getUris().size()) {
            for (DownloadTask.OnDownloadListener<T> l : task.getListeners()) {
                l.onFinish(task.getExtra(), paths);
            }
            return;
        }
        String dir = PackageManager.getInstance().getCPA_TMP_PATH();
        // Each file is saved in the temp folder as taskId_index: task "p1" with two uris gives the
        // files p1_0 and p1_1.
        FHttp.get().url(task.getUris().get(index)).builder().asyn(new FileCallBack(dir, task.getTaskId() + "_" + index) {
            @Override
            public void inProgress(float progress, long total) {
                for (DownloadTask.OnDownloadListener<T> l : task.getListeners()) {
                    l.onProgress(task.getExtra(), progress, (long) (progress * total));
                }
            }

            @Override
            public void onError(Call call, Exception e) {
                // After an error the chain stops: later uris are not fetched and onFinish is never
                // called.
                for (DownloadTask.OnDownloadListener<T> l : task.getListeners()) {
                    l.onError(e);
                }
            }

            @Override
            public void onResponse(File response) {
                paths.add(response.getAbsolutePath());
                // The next download starts only after this file is saved, which keeps paths in uri
                // order.
                download(task, index + 1, paths);
            }
        });
    }
}
