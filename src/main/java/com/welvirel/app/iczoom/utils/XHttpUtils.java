package com.welvirel.app.iczoom.utils;

import android.app.Activity;
import android.app.Dialog;
import android.util.Log;

import java.util.HashMap;
import java.util.Map;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

/**
 * Sends the requests that XHttpUrlUtils builds through xUtils. GET adds the map to the query the
 * URL already carries; POST sends it as body parameters. While a request runs with b true, a
 * progress dialog is shown. The callback gets xUtils' own results and errors unchanged (an
 * HttpException's toString() ends with "result: " and the reply body).
 */
public class XHttpUtils {

    /**
     * params may be null. When b is true, a dialog is shown for as long as the request runs.
     */
    public static void XGet(Activity activity, String url, String tag, HashMap<String, Object> params,
                            boolean b, Callback.CommonCallback<String> callback) {
        RequestParams requestParams = new RequestParams(url);
        if (params != null) {
            for (Map.Entry<String, Object> entry : params.entrySet()) {
                // Added on top of any query that url already carries.
                requestParams.addQueryStringParameter(entry.getKey(), entry.getValue());
            }
        }
        // Only the URL is logged, never the parameter values.
        Log.d(tag, "GET " + url);
        x.http().get(requestParams, withProgress(activity, b, callback));
    }

    public static void XPost(Activity activity, String url, String tag, HashMap<String, Object> params,
                             boolean b, Callback.CommonCallback<String> callback) {
        RequestParams requestParams = new RequestParams(url);
        if (params != null) {
            for (Map.Entry<String, Object> entry : params.entrySet()) {
                requestParams.addBodyParameter(entry.getKey(), entry.getValue());
            }
        }
        Log.d(tag, "POST " + url);
        x.http().post(requestParams, withProgress(activity, b, callback));
    }

    // Shows the progress dialog when b is true and closes it when the request has finished.
    private static Callback.CommonCallback<String> withProgress(Activity activity, boolean b,
                                                                final Callback.CommonCallback<String> callback) {
        // The dialog is created and shown on the caller's thread before the request starts, so
        // call from the main thread.
        final Dialog dialog = b ? Tools.showProgress(activity) : null;
        if (dialog != null) {
            dialog.show();
        }
        return new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                callback.onSuccess(result);
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                callback.onError(ex, isOnCallback);
            }

            @Override
            public void onCancelled(CancelledException cex) {
                callback.onCancelled(cex);
            }

            @Override
            public void onFinished() {
                // isShowing avoids dismissing a dialog that was already closed, for example by
                // Back.
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
                // Closing here rather than in onSuccess or onError covers every outcome that
                // reaches onFinished.
                callback.onFinished();
            }
        };
    }
}
