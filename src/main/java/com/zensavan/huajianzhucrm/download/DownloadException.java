package com.zensavan.huajianzhucrm.download;

/**
 * Failure of a download, handed to CallBack.onFailed and the connect/download responses.
 */
public class DownloadException extends Exception {

    public DownloadException(String message) {
        super(message);
    }
}
