/*
 * Listener for one download's lifecycle: connecting, connected with total length and range
 * support, progress, start, pause, cancel, failure and completion.
 */
package com.zensavan.huajianzhucrm.download;

public interface CallBack {

    void onConnecting();


    void onConnected(long total, boolean isRangeSupport);


    void onProgress(long finished, long total, int progress);


    void onStarted();


    void onDownloadPaused();


    void onDownloadCanceled();


    void onFailed(DownloadException e);


    void onCompleted();


}
