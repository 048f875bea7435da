/*
 * Downloads a URL to a file over one shared OkHttp client. get().url(...).builder() wraps a GET
 * call. asyn queues the call and posts every callback, progress included, to the main thread,
 * while syn runs it and calls back on the calling thread. FileCallBack.saveFile does the saving on
 * both paths.
 */
package com.pellator.netlib;

import android.os.Handler;
import android.os.Looper;

import com.pellator.netlib.callback.FileCallBack;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.Executor;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * File downloads on OkHttp: {@code FHttp.get().url(url).builder().asyn(callback)} runs in the
 * background and answers on the main thread; {@code syn(callback)} runs and answers on the calling
 * thread.
 */
public class FHttp {

    private static OkHttpClient client;
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    /**
     * Synchronized so concurrent first calls still create a single client, whose dispatcher
     * cancelAllTag cancels.
     */
    static synchronized OkHttpClient client() {
        if (client == null) {
            client = new OkHttpClient();
        }
        return client;
    }

    public static Builder get() {
        return new Builder();
    }

    /** Cancels every queued and running download; their callbacks get onError with a cancelled call. */
    public static void cancelAllTag() {
        client().dispatcher().cancelAll();
    }

    public static class Builder {
        private String url;

        public Builder url(String url) {
            this.url = url;
            return this;
        }

        public RequestCall builder() {
            return new RequestCall(client().newCall(new Request.Builder().url(url).get().build()));
        }
    }

    public static class RequestCall {
        private final Call call;

        RequestCall(Call call) {
            this.call = call;
        }

        public void asyn(final FileCallBack callBack) {
            // Posts through the main Handler; it is handed to saveFile so progress also lands on
            // the main thread.
            final Executor main = MAIN::post;
            call.enqueue(new Callback() {
                @Override
                public void onFailure(Call c, IOException e) {
                    main.execute(() -> callBack.onError(c, e));
                }

                @Override
                public void onResponse(Call c, Response response) {
                    try {
                        // saveFile runs on OkHttp's worker thread, keeping the file write off the
                        // main thread.
                        File file = callBack.saveFile(response, main);
                        main.execute(() -> callBack.onResponse(file));
                    } catch (Exception e) {
                        main.execute(() -> callBack.onError(c, e));
                    } finally {
                        // Closes the body after a save or a failure alike.
                        response.close();
                    }
                }
            });
        }

        public void syn(FileCallBack callBack) {
            File file;
            try (Response response = call.execute()) {
                // Runnable::run reports progress synchronously on this thread.
                file = callBack.saveFile(response, Runnable::run);
            } catch (Exception e) {
                callBack.onError(call, e);
                return;
            }
            // Called outside the try, so an exception thrown by onResponse is not turned into
            // onError.
            callBack.onResponse(file);
        }
    }
}
