/*
 * Streams one HTTP response body into a file on a new thread and hands every outcome to the main
 * looper through one Handler, so the listener and Subscriber never run on the worker. Each
 * download call starts its own thread, while all calls on one instance share the base URL,
 * listener and handler.
 */
package com.welvirel.app.iczoom.utils;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import rx.Subscriber;

/**
 * Downloads baseUrl + path into a file on a worker thread. The listener and the Subscriber are
 * called on the main thread: onStartDownload(length), onProgress(bytes so far), then
 * onNext(file) and onCompleted, or onFail and onError.
 */
public class DownloadUtils {

    private final String baseUrl;
    private final JsDownloadListener listener;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public DownloadUtils(String baseUrl, JsDownloadListener listener) {
        this.baseUrl = baseUrl;
        this.listener = listener;
    }

    public void download(final String path, final File out, final Subscriber<? super File> subscriber) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // The URL is plain concatenation, so nothing inserts a slash between baseUrl
                    // and path.
                    HttpURLConnection conn = (HttpURLConnection) new URL(baseUrl + path).openConnection();
                    try {
                        // Any status but 200 becomes an IOException before the output file is
                        // opened, so the failure path runs without touching the file.
                        if (conn.getResponseCode() != HttpURLConnection.HTTP_OK) {
                            throw new IOException("HTTP " + conn.getResponseCode() + " " + baseUrl + path);
                        }
                        // The platform returns -1 when the reply carries no length, and that value
                        // is passed on unchanged.
                        final long length = conn.getContentLengthLong();
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                listener.onStartDownload(length);
                            }
                        });
                        try (InputStream in = conn.getInputStream(); OutputStream os = new FileOutputStream(out)) {
                            byte[] buffer = new byte[8192];
                            int len;
                            int total = 0;
                            while ((len = in.read(buffer)) != -1) {
                                os.write(buffer, 0, len);
                                total += len;
                                // Copied into a final local for the Runnable; there is one
                                // progress post per read, so if each read fills the buffer a
                                // 20,000-byte body reports 8192, 16384 and 20000.
                                final int progress = total;
                                handler.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        listener.onProgress(progress);
                                    }
                                });
                            }
                        }
                    } finally {
                        conn.disconnect();
                    }
                    // Posted on the same handler after all progress posts, so onNext and
                    // onCompleted arrive after the last onProgress.
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            subscriber.onNext(out);
                            subscriber.onCompleted();
                        }
                    });
                } catch (final IOException e) {
                    // A read or write failure after some progress leaves the partly written file
                    // in place.
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            listener.onFail(e.getMessage());
                            subscriber.onError(e);
                        }
                    });
                }
            }
        }).start();
    }
}
