/*
 * Shows the given text in a short toast, as Tools.showToast also does.
 */
package com.welvirel.app.iczoom.utils;

import android.content.Context;
import android.widget.Toast;

public class Custom_Toast {

    public static void initToast(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }
}
