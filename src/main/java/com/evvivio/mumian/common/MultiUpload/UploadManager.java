/*
 * Queues upload tasks and runs at most three at once. addTask puts a task on the waiting queue and
 * asks a single-thread executor to run a capacity check. That check moves one waiting task into
 * the bounded running queue, attaches an inner callback to it and submits it to a three-thread
 * pool. When a task completes or fails, its inner callback removes it from the running queue and
 * schedules another check, so each finished task lets one more waiting task start.
 */
package com.evvivio.mumian.common.MultiUpload;

import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;

public class UploadManager {
    /**
     * The single thread runs every capacity check in turn, so the size test and the put into
     * runningTask never race with each other.
     */
    private ExecutorService fixedThreadPool;
    private ExecutorService taskThreadPool;
    private static volatile UploadManager instance;
    private int capacity;

    LinkedBlockingQueue<UploadTask> waitTask;
    LinkedBlockingQueue<UploadTask> runningTask;

    private UploadManager() {
        fixedThreadPool = Executors.newFixedThreadPool(1);
        taskThreadPool = Executors.newFixedThreadPool(3);
        capacity = 3;
        waitTask = new LinkedBlockingQueue<>();
        runningTask = new LinkedBlockingQueue<>(capacity);
    }

    public static UploadManager getInstance() {
        if (instance == null) {
            synchronized (UploadManager.class) {
                if (instance == null) {
                    instance = new UploadManager();
                }
            }
        }
        return instance;
    }

    public void addTask(UploadTask task) {
        try {
            waitTask.put(task);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        checkAndUpload();
    }

    private void checkAndUpload() {
        fixedThreadPool.submit(new Runnable() {
            @Override
            public void run() {
                // Each check starts at most one task; other waiting tasks start only when a later
                // addTask or a finished task schedules another check.
                if (runningTask.size() < capacity) {
                    UploadTask poll = waitTask.poll();
                    // nothing left waiting
                    if (poll == null) {
                        return;
                    }
                    poll.setInnerCallback(new UploadCallback() {
                        @Override
                        public void onProgress(FileInfo fileInfo, int index, int total) {

                        }

                        @Override
                        public void onComplete(List<FileInfo> successList) {
                            runningTask.remove(poll);
                            checkAndUpload();
                        }

                        @Override
                        public void onFail(List<FileInfo> successList, List<FileInfo> failList, String code, String msg) {
                            runningTask.remove(poll);
                            checkAndUpload();
                        }
                    });
                    try {
                        runningTask.put(poll);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    taskThreadPool.submit(poll);

                }

            }
        });
    }

}
