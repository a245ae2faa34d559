// Stand-in for com.vector.update_app.UpdateAppManager of the update_app library (not served by
// any registry here): downloads the package with the bean's HttpManager into its target folder,
// named after the last part of the URL, and hands progress and the file to the callback.
package com.vector.update_app;

import android.content.Context;
import android.net.Uri;

import com.vector.update_app.service.DownloadService;

import java.io.File;

public class UpdateAppManager {

    public static void download(Context context, UpdateAppBean bean, final DownloadService.DownloadCallback callback) {
        String url = bean.getApkFileUrl();
        if (url == null || url.isEmpty()) {
            callback.onError("no download url");
            return;
        }
        if (bean.getHttpManager() == null) {
            callback.onError("no HttpManager");
            return;
        }
        String path = bean.getTargetPath();
        if (path == null || path.isEmpty()) {
            path = context.getCacheDir().getAbsolutePath();
        }
        String fileName = Uri.parse(url).getLastPathSegment();
        if (fileName == null || fileName.isEmpty()) {
            fileName = context.getPackageName() + ".apk";
        }
        callback.onStart();
        bean.getHttpManager().download(url, path, fileName, new HttpManager.FileCallback() {
            private long max = -1;

            @Override
            public void onBefore() {
            }

            @Override
            public void onProgress(float progress, long total) {
                if (total != max) {
                    max = total;
                    callback.setMax(total);
                }
                callback.onProgress(progress, total);
            }

            @Override
            public void onError(String error) {
                callback.onError(error);
            }

            @Override
            public void onResponse(File file) {
                callback.onFinish(file);
            }
        });
    }
}
