package com.pellator.netlib.callback;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.concurrent.Executor;

import okhttp3.Call;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Receives a file download of FHttp: the body is saved as destFileDir/destFileName (written to a
 * ".part" file first, so a broken download never stands as a finished file), progress goes to
 * {@link #inProgress} as a fraction of the total length.
 */
public abstract class FileCallBack {

    private final String destFileDir;
    private final String destFileName;

    public FileCallBack(String destFileDir, String destFileName) {
        this.destFileDir = destFileDir;
        this.destFileName = destFileName;
    }

    /** progress: 0..1 of total bytes (total is -1 when the server sends no length). */
    public void inProgress(float progress, long total) {
    }

    public abstract void onError(Call call, Exception e);

    public abstract void onResponse(File response);

    /** Saves the body; progress calls run through deliver (the main thread for asyn). */
    public File saveFile(Response response, Executor deliver) throws IOException {
        if (!response.isSuccessful()) {
            throw new IOException("HTTP " + response.code() + " " + response.message());
        }
        File dir = new File(destFileDir);
        if (!dir.exists() && !dir.mkdirs() && !dir.exists()) {
            throw new IOException("cannot create " + dir);
        }
        File file = new File(dir, destFileName);
        File part = new File(dir, destFileName + ".part");
        ResponseBody body = response.body();
        final long total = body.contentLength();
        try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(part)) {
            byte[] buf = new byte[8192];
            long sum = 0;
            int lastPercent = -1;
            int n;
            while ((n = in.read(buf)) != -1) {
                out.write(buf, 0, n);
                sum += n;
                if (total > 0) {
                    final float progress = sum * 1f / total;
                    int percent = (int) (progress * 100);
                    if (percent != lastPercent) {
                        lastPercent = percent;
                        deliver.execute(() -> inProgress(progress, total));
                    }
                }
            }
        }
        if (file.exists() && !file.delete() || !part.renameTo(file)) {
            throw new IOException("cannot move download to " + file);
        }
        return file;
    }
}
