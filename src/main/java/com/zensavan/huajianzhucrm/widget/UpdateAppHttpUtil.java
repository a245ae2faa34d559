/*
 * Implements the update library's HttpManager by downloading the package with one shared
 * OkHttpClient. download calls onBefore right away, then queues the request. The response is
 * streamed to path/fileName on OkHttp's background thread. Every progress, error and completion
 * callback is posted to the main looper through one Handler.
 */
package com.zensavan.huajianzhucrm.widget;

import android.os.Handler;
import android.os.Looper;

import com.vector.update_app.HttpManager;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/** Downloads the app package over OkHttp for UpdateAppManager; callbacks run on the main thread. */
public class UpdateAppHttpUtil implements HttpManager {
    private static final OkHttpClient CLIENT = new OkHttpClient();
    private final Handler mHandler = new Handler(Looper.getMainLooper());

    @Override
    public void download(String url, String path, String fileName, final FileCallback callback) {
        // onBefore runs on the caller's thread before the request is queued.
        callback.onBefore();
        CLIENT.newCall(new Request.Builder().url(url).build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // OkHttp calls back on a worker thread, so each result is posted to the main
                // thread.
                mHandler.post(() -> callback.onError(e.getMessage()));
            }

            @Override
            public void onResponse(Call call, Response response) {
                // A non-2xx reply is reported as, for example, "HTTP 404". The response is closed
                // because its body is never read.
                if (!response.isSuccessful()) {
                    String error = "HTTP " + response.code();
                    response.close();
                    mHandler.post(() -> callback.onError(error));
                    return;
                }
                File dir = new File(path);
                // The result of mkdirs is not checked. If the folder cannot be made, opening the
                // FileOutputStream throws, and onError reports it.
                dir.mkdirs();
                File file = new File(dir, fileName);
                // try-with-resources closes the output file, the input stream and the body, on
                // success or failure.
                try (ResponseBody body = response.body(); InputStream in = body.byteStream();
                     OutputStream out = new FileOutputStream(file)) {
                    long total = body.contentLength();
                    long done = 0;
                    byte[] buf = new byte[8192];
                    int n;
                    while ((n = in.read(buf)) > 0) {
                        out.write(buf, 0, n);
                        done += n;
                        // Progress is a fraction from 0 to 1: 4096 of 8192 bytes gives 0.5. An
                        // unknown length (contentLength -1) reports 0 throughout.
                        float progress = total > 0 ? (float) done / total : 0f;
                        // One callback is posted per chunk read, at most 8192 bytes each.
                        mHandler.post(() -> callback.onProgress(progress, total));
                    }
                } catch (IOException e) {
                    mHandler.post(() -> callback.onError(e.getMessage()));
                    return;
                }
                // Completion is posted only after the whole body has been copied without an
                // IOException.
                mHandler.post(() -> callback.onResponse(file));
            }
        });
    }
}
