// Stand-in for com.vector.update_app.HttpManager of the update_app library (not served by any
// registry here): the HTTP client an app gives UpdateAppManager to fetch the new package with.
package com.vector.update_app;

import java.io.File;

public interface HttpManager {

    /** Downloads url into the folder path as fileName and reports through callback. */
    void download(String url, String path, String fileName, FileCallback callback);

    interface FileCallback {
        /** progress is 0..1 of total bytes. */
        void onProgress(float progress, long total);

        void onError(String error);

        void onResponse(File file);

        void onBefore();
    }
}
