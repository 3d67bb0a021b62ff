/*
 * Application subclass that initializes the xUtils library at startup and exposes itself through a
 * static instance, so any class can reach app-wide helpers without a Context. It keeps a stack of
 * activities that register themselves. Through that stack, callers can finish one activity, every
 * activity of a given class, all but one, or every activity before ending the process. Helpers
 * also compute the signing certificate's SHA-1 and pick a cache directory.
 */
package com.welvirel.app.iczoom.base;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Environment;

import java.io.File;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Locale;
import java.util.Stack;

import org.xutils.x;

public class AppContext extends Application {
    public static AppContext mInstace;
    /**
     * Created lazily on the first addActivity call.
     */
    private Stack<Activity> mActivities;
    private String sheng_And_city;

    @Override
    public void onCreate() {
        super.onCreate();

        // x.Ext.init must run before other xUtils calls, such as the view injection and HTTP
        // helpers used by the activities.
        x.Ext.init(this);

        // getInstance returns null until this assignment has run.
        mInstace = this;
    }

    /**
     * 返回当前程序的签名
     * debug签名和 发布签名 其实不相同
     */
    public static String sHA1(Context context) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(
                    context.getPackageName(), PackageManager.GET_SIGNATURES);
            byte[] cert = info.signatures[0].toByteArray();
            MessageDigest md = MessageDigest.getInstance("SHA1");
            byte[] publicKey = md.digest(cert);
            StringBuilder hexString = new StringBuilder();
            // Each digest byte becomes two uppercase hex digits. A byte of 5 gives "5", padded to
            // "05". A byte of -6 masks to 250 and gives "FA". A 20-byte SHA-1 therefore yields 40
            // characters.
            for (byte b : publicKey) {
                String appendString = Integer.toHexString(0xFF & b)
                        .toUpperCase(Locale.US);
                if (appendString.length() == 1) {
                    hexString.append("0");
                }
                hexString.append(appendString);
            }
            return hexString.toString();
        } catch (PackageManager.NameNotFoundException | NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        // Reached only when the package or the SHA1 algorithm cannot be found.
        return null;
    }

    public String getSheng_And_city() {
        return sheng_And_city;
    }

    public String getCachePath(){
        File dir = null;
        // Uses the external cache when external storage is mounted, otherwise the internal cache
        // directory. The chosen directory is created if it is absent.
        if(Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)){
            dir = this.getExternalCacheDir();
        }else{
            dir = this.getCacheDir();
        }
        if(!dir.exists()){
            dir.mkdirs();
        }
        return dir.getAbsolutePath();
    }

    /**
     * 获取应用实例
     */
    public static AppContext getInstance() {
        return mInstace;
    }

    /**
     * 添加Activity 到堆栈
     */
    public void addActivity(Activity activity) {
        if (mActivities == null) {
            mActivities = new Stack<>();
        }
        mActivities.add(activity);
    }

    /**
     * 移除指定的Activity
     */
    public void removeActivity(Activity activity) {
        if (activity != null) {
            mActivities.remove(activity);
            // Removing an activity also finishes it, so callers do not call finish themselves.
            activity.finish();
        }
    }

    /**
     * 移除指定类名的Activity
     */
    public void removeActivity(Class<?> clz) {
        // Iterates over a copy because removeActivity(Activity) removes entries from mActivities
        // during the loop.
        for (Activity mActivity : new ArrayList<>(mActivities)) {
            if (mActivity.getClass().equals(clz)) {
                removeActivity(mActivity);
            }
        }
    }

    /**
     * 获取指定的Activity
     */
    public Activity getActivity(Class<?> clz) {
        for (Activity mActivity : mActivities) {
            if (mActivity.getClass().equals(clz)) {
                return mActivity;
            }
        }
        return null;
    }

    /**
     * 关闭程序
     */
    public void exit() {
        for (Activity mActivity : mActivities) {
            mActivity.finish();
        }
        mActivities.clear();
        // Ends the whole process after every registered activity has been finished.
        System.exit(0);
    }

    /**
     * 关闭除指定Activity以外的所有Activity
     */
    public void finishOthers(Activity activity) {
        if (activity != null) {
            // Iterates over a copy for the same reason as removeActivity(Class). The kept activity
            // stays in the stack.
            for (Activity mActivity : new ArrayList<>(mActivities)) {
                if (mActivity != null && mActivity != activity) {
                    removeActivity(mActivity);
                }
            }
        }
    }
}
