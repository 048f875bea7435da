/*
 * Holds one download job for DownloadManager: the uris to fetch in order, the id used in the saved
 * file names, and the listeners that every event goes to along with extra. The listener list is
 * created once and getListeners hands out that same list, so a listener added after the job has
 * started still gets the later events.
 */
package com.pellator.uplib.bean;

import java.util.ArrayList;
import java.util.List;

/** Files to download for one job (DownloadManager); extra is handed back to the listeners. */
public class DownloadTask<T> {

    public interface OnDownloadListener<T> {
        /** downPaths: the saved files, in the order of the uris. */
        void onFinish(T extra, List<String> downPaths);

        /**
         * sofar is the progress times the total size, as DownloadManager computes it.
         */
        void onProgress(T extra, float rate, long sofar);

        void onError(Exception e);
    }

    private T extra;
    private String taskId;
    private String taskName;
    private List<String> uris = new ArrayList<>();
    private final List<OnDownloadListener<T>> listeners = new ArrayList<>();

    public T getExtra() {
        return extra;
    }

    public void setExtra(T extra) {
        this.extra = extra;
    }

    public String getTaskId() {
        return taskId;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    public String getTaskName() {
        return taskName;
    }

    public void setTaskName(String taskName) {
        this.taskName = taskName;
    }

    public List<String> getUris() {
        return uris;
    }

    public void setUris(List<String> uris) {
        this.uris = uris;
    }

    public void addOnDownloadListener(OnDownloadListener<T> listener) {
        listeners.add(listener);
    }

    public List<OnDownloadListener<T>> getListeners() {
        return listeners;
    }
}
