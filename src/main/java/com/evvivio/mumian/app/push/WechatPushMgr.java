/*
 * Queues messages for push and keeps at most capacity (three) tasks tracked as running. pushMsg
 * wraps a message in a PushTask and appends it to waitTask. Each scheduling pass runs on the
 * single-thread dispatcher: when fewer than capacity tasks are running, it moves one waiting task
 * into runningTask and hands it to the three-thread task pool. A finished task's callback removes
 * it from runningTask and schedules another pass, so the queue drains one task per arrival or
 * completion.
 */
package com.evvivio.mumian.app.push;

import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;

public class WechatPushMgr {
    /**
     * volatile so the double-checked locking in getInstance publishes a fully constructed instance
     * to other threads.
     */
    private static volatile WechatPushMgr instance;

    /**
     * 调度线程池，用于检查每项任务的执行情况
     */
    private ExecutorService fixedThreadPool = Executors.newFixedThreadPool(1);

    /**
     * 任务线程池
     */
    private ExecutorService taskThreadPool = Executors.newFixedThreadPool(3);
    /**
     * Limit on tasks tracked as running; it is both the bound of runningTask and the value the
     * dispatcher's size check compares against.
     */
    private int capacity = 3;
    LinkedBlockingQueue<PushTask> waitTask = new LinkedBlockingQueue<>();
    LinkedBlockingQueue<PushTask> runningTask = new LinkedBlockingQueue<>(capacity);

    private WechatPushMgr() {
    }

    public static WechatPushMgr getInstance() {
        if (instance == null) {
            synchronized (WechatPushMgr.class) {
                if (instance == null) {
                    instance = new WechatPushMgr();
                }
            }
        }
        return instance;
    }

    public void pushMsg(MessageInfo info) {
        addTask(new PushTask(info));
    }

    private void addTask(PushTask task) {
        try {
            // waitTask has no bound, so put() never waits for space here.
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
                // Only this single dispatcher thread adds to runningTask, so no other add can slip
                // in between the size check and put(). Removals come from callbacks on other
                // threads and only free slots.
                if (runningTask.size() < capacity) {
                    // Each pass starts at most one task; the next one waits for a later addTask
                    // call or a completion.
                    PushTask poll = waitTask.poll();
                    // 没有等待中的任务
                    if (poll == null) {
                        return;
                    }
                    poll.setInnerCallback(new PushCallback() {
                        @Override
                        public void onComplete(MessageInfo task) {
                            // Freeing the slot and then scheduling a pass lets the next waiting
                            // task start, whether the push succeeded or failed.
                            runningTask.remove(poll);
                            checkAndUpload();
                        }

                        @Override
                        public void onFail(MessageInfo task, String errCode, String errMsg) {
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
