/*
 * Moves download status updates onto the thread of a given Android Handler and turns each one into
 * the matching CallBack method. post wraps the status in a runnable and gives it to an Executor
 * whose only job is Handler.post, so callbacks run on that Handler's looper thread in the order
 * they were posted. The status code chooses the callback: codes 102 to 108 each have one, and any
 * other code is dropped without a call.
 */
package com.zensavan.huajianzhucrm.download.core;

import android.os.Handler;

import com.zensavan.huajianzhucrm.download.CallBack;
import com.zensavan.huajianzhucrm.download.architecture.DownloadStatus;
import com.zensavan.huajianzhucrm.download.architecture.DownloadStatusDelivery;

import java.util.concurrent.Executor;

public class DownloadStatusDeliveryImpl implements DownloadStatusDelivery {


    /**
     * Executor that forwards every runnable to the Handler; it is set only in the constructor.
     */
    private Executor mDownloadStatusPoster;


    public DownloadStatusDeliveryImpl(final Handler handler) {
        mDownloadStatusPoster = new Executor() {
            @Override
            public void execute(Runnable command) {
                handler.post(command);
            }
        };
    }


    @Override
    public void post(DownloadStatus status) {
        // Returns right after queuing, so the callback runs later on the Handler's thread, not
        // inside this call.
        mDownloadStatusPoster.execute(new DownloadStatusDeliveryRunnable(status));
    }


    private static class DownloadStatusDeliveryRunnable implements Runnable {


        private final DownloadStatus mDownloadStatus;


        private final CallBack mCallBack;


        /**
         * The callback is taken from the status at post time, while the code, length, finished and
         * percent are read later, when run executes on the Handler's thread.
         */
        public DownloadStatusDeliveryRunnable(DownloadStatus downloadStatus) {
            mDownloadStatus = downloadStatus;
            mCallBack = mDownloadStatus.getCallBack();
        }


        @Override
        public void run() {
            // Example: a status with code 104 calls onProgress with finished, length and percent;
            // 103 passes only the length and the range flag.
            switch (mDownloadStatus.getStatus()) {
                case 102: // connecting
                    mCallBack.onConnecting();
                    break;

                case 103: // connected
                    mCallBack.onConnected(mDownloadStatus.getLength(), mDownloadStatus.isAcceptRanges());
                    break;

                case 104: // progress
                    mCallBack.onProgress(mDownloadStatus.getFinished(),
                            mDownloadStatus.getLength(), mDownloadStatus.getPercent());

                    break;

                case 105: // completed
                    mCallBack.onCompleted();
                    break;

                case 106: // paused
                    mCallBack.onDownloadPaused();
                    break;

                case 107: // canceled
                    mCallBack.onDownloadCanceled();
                    break;

                case 108: // failed
                    mCallBack.onFailed(mDownloadStatus.getException());
                    break;

                // Unknown codes fall through here, so no callback fires for them.
                default:
                    break;
            }
        }
    }
}
