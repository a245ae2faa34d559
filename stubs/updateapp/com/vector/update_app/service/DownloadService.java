// Stand-in for com.vector.update_app.service.DownloadService of the update_app library (not
// served by any registry here). Only its callback type is used; the download itself runs through
// UpdateAppManager and the HttpManager given.
package com.vector.update_app.service;

import java.io.File;

public class DownloadService {

    public interface DownloadCallback {
        void onStart();

        /** progress is 0..1 of totalSize bytes. */
        void onProgress(float progress, long totalSize);

        void setMax(long totalSize);

        /** Returns true when the caller took care of the file (e.g. installed it). */
        boolean onFinish(File file);

        void onError(String msg);

        boolean onInstallAppAndAppOnForeground(File file);
    }
}
