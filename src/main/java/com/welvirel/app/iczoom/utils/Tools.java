/*
 * Small helpers for input checks, toasts and a loading dialog.
 */
package com.welvirel.app.iczoom.utils;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.widget.Toast;

public class Tools {

    public static boolean isEmpty(String s) {
        // A string of only spaces counts as non-empty.
        return s == null || s.length() == 0;
    }

    public static void showToast(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * A loading dialog, not yet shown; the caller shows and dismisses it.
     */
    public static Dialog showProgress(Context context) {
        ProgressDialog dialog = new ProgressDialog(context);
        dialog.setMessage("加载中...");
        // Only outside touches are blocked; the dialog stays cancelable by the back key.
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }

    /**
     * 手机号：11位数字，1开头，第二位3-9
     */
    public static boolean phoneNumberIsLegal(Context context, String phone) {
        // For example, 13812345678 passes, while 12812345678 fails on the second digit and a
        // 10-digit number fails on length.
        return phone != null && phone.matches("^1[3-9]\\d{9}$");
    }

    /**
     * 邮箱：name@domain.tld
     */
    public static boolean EmailIsLegal(String email) {
        return email != null && email.matches("^[\\w.+-]+@[\\w-]+(\\.[\\w-]+)+$");
    }
}
