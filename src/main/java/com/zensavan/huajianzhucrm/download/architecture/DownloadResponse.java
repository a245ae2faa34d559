/*
 * Single receiver for every stage of a download, covering the four connection events with the same
 * signatures as ConnectTask's listener plus progress, start, completion, pause, cancel and
 * failure.
 */
package com.zensavan.huajianzhucrm.download.architecture;

import com.zensavan.huajianzhucrm.download.DownloadException;

public interface DownloadResponse {

    void onConnecting();

    void onConnected(long total, long finished, boolean isRangeSupport);

    void onConnectCanceled();

    void onConnectFailed(DownloadException e);

    void onDownloadProgress(long finished, long total, int progress);

    void onStarted();


    void onDownloadCompleted();


    void onDownloadPaused();

    void onDownloadCanceled();

    void onDownloadFailed(DownloadException e);
}
