/*
 * Compares dotted numeric version strings and reads this app's version name and code.
 * compareVersion walks both strings part by part as integers, while the two getters share
 * getPackageInfo, which asks the package manager about the app's own package and returns null if
 * that lookup throws.
 */
package com.welvirel.app.iczoom.activity;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

public class VersionUtils {
    /**
     * Returns 1 when v1 is newer, -1 when older and 0 when equal. Parts are compared numerically,
     * so "1.10" beats "1.9", and any non-numeric part makes parseInt throw NumberFormatException.
     */
    public static int compareVersion(String v1, String v2) {
        // 首先判断字符串是否相等
        if (v1.equals(v2)) {
            return 0;
        }
        // 根据圆点拆分字符串
        String[] array1 = v1.split("\\.");
        String[] array2 = v2.split("\\.");
        int idx = 0;
        // 取出较小长度的字符串
        int minLength = Math.min(array1.length, array2.length);
        int diff = 0;
        // 对具体的位数对比大小
        while (idx < minLength
                && (diff = Integer.parseInt(array1[idx])
                - Integer.parseInt(array2[idx])) == 0) {
            ++idx;
        }
        // For example, with "1.2.0" and "1.2" both shared parts match and idx is 2. The extra 0 is
        // not positive, so 0 is returned.
        if (diff == 0) {
            // 对应位的值都相等，此时需要判断较长的版本号后面是否还有非0的位
            // 若只有0则两个版本号相等，反之则位数较多的版本更新
            for (int i = idx; i < array1.length; i++) {
                if (Integer.parseInt(array1[i]) > 0) {
                    return 1;
                }
            }
            for (int i = idx; i < array2.length; i++) {
                if (Integer.parseInt(array2[i]) > 0) {
                    return -1;
                }
            }
            // 除去后面的0，两个版本值一致
            return 0;
        }
        // 若版本值不相等，则可直接返回比较结果
        return diff > 0 ? 1 : -1;
    }

    public static String getVersionName(Context context) {
        return getPackageInfo(context).versionName;
    }

    public static int getVersionCode(Context context) {
        return getPackageInfo(context).versionCode;
    }

    private static PackageInfo getPackageInfo(Context context) {
        PackageInfo pi = null;
        try {
            PackageManager pm = context.getPackageManager();
            pi = pm.getPackageInfo(context.getPackageName(),
                    PackageManager.GET_CONFIGURATIONS);
        }catch (Exception e){
            e.printStackTrace();
        }
        return pi;
    }

}
