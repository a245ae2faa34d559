/*
 * Hands a DownloadStatus on to be delivered to its callback.
 */
package com.zensavan.huajianzhucrm.download.architecture;

public interface DownloadStatusDelivery {

    void post(DownloadStatus status);
}
