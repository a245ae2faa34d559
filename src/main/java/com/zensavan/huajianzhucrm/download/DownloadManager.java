package com.zensavan.huajianzhucrm.download;

import com.zensavan.huajianzhucrm.download.architecture.Downloader;

import java.util.LinkedHashMap;
import java.util.Map;

/** Keeps the running downloads by key and forgets each one when it is destroyed. */
public class DownloadManager implements Downloader.OnDownloaderDestroyedListener {
    private final Map<String, Downloader> mDownloaderMap = new LinkedHashMap<>();

    @Override
    public void onDestroyed(String key, Downloader downloader) {
        if (mDownloaderMap.get(key) == downloader) {
            mDownloaderMap.remove(key);
        }
    }
}
