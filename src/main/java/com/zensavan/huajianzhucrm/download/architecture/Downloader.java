/*
 * Control surface for one download: start, pause, cancel, destroy and a running check, with
 * destruction reported by key.
 */
package com.zensavan.huajianzhucrm.download.architecture;

public interface Downloader {

    void start();


    void pause();


    void cancel();


    void onDestroy();


    boolean isRunning();


    interface OnDownloaderDestroyedListener {

        void onDestroyed(String key, Downloader downloader);
    }
}
