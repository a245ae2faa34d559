/*
 * A mutable carrier that a producer fills through the setters and DownloadStatusDelivery reads
 * back through the getters. No field is derived from another, so the producer must keep status,
 * finished, length and percent consistent itself.
 */
package com.zensavan.huajianzhucrm.download.architecture;

import com.zensavan.huajianzhucrm.download.CallBack;
import com.zensavan.huajianzhucrm.download.DownloadException;

/**
 * One state change of a download, posted through DownloadStatusDelivery to its CallBack. status
 * is one of the codes 102 (connecting) to 108 (failed) that DownloadStatusDeliveryImpl reads.
 */
public class DownloadStatus {
    /**
     * Defaults to 0, which is outside the 102 to 108 range, until setStatus is called.
     */
    private int status;
    private long length;
    private long finished;
    /**
     * Stored as given, not computed here: finished 50 of length 200 reads 25 only if the producer
     * set 25.
     */
    private int percent;
    private boolean acceptRanges;
    /**
     * Stays null unless setException was called.
     */
    private DownloadException exception;
    private CallBack callBack;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public long getLength() {
        return length;
    }

    public void setLength(long length) {
        this.length = length;
    }

    public long getFinished() {
        return finished;
    }

    public void setFinished(long finished) {
        this.finished = finished;
    }

    public int getPercent() {
        return percent;
    }

    public void setPercent(int percent) {
        this.percent = percent;
    }

    public boolean isAcceptRanges() {
        return acceptRanges;
    }

    public void setAcceptRanges(boolean acceptRanges) {
        this.acceptRanges = acceptRanges;
    }

    public DownloadException getException() {
        return exception;
    }

    public void setException(DownloadException exception) {
        this.exception = exception;
    }

    public CallBack getCallBack() {
        return callBack;
    }

    public void setCallBack(CallBack callBack) {
        this.callBack = callBack;
    }
}
