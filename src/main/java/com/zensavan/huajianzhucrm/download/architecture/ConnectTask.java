/*
 * Runnable connection step of a download that can be cancelled and queried for its state, with
 * OnConnectListener as the matching receiver for connecting, connected, cancelled and failed
 * events.
 */
package com.zensavan.huajianzhucrm.download.architecture;

import com.zensavan.huajianzhucrm.download.DownloadException;

public interface ConnectTask extends Runnable {

    boolean isConnecting();

    void cancel();

    boolean isCanceled();


    boolean isConnected();


    boolean isFailed();


    @Override
    void run();


    interface OnConnectListener {

        void onConnecting();


        void onConnected(long total, long finished, boolean isRangeSupport);


        void onConnectCanceled();


        void onConnectFailed(DownloadException e);

    }

}
