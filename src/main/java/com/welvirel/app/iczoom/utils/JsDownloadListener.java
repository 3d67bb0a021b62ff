/*
 * Callbacks that a download reports to: the starting length, progress values and a failure path.
 */
package com.welvirel.app.iczoom.utils;

/**
 * 描述： js下载的监听类
 */
public interface JsDownloadListener {

    //下载中的进度
    void onProgress(int progress);

    //下载失败
    void onFail(String path);

    void onStartDownload(long length);
}
