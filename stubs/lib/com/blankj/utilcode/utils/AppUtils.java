package com.blankj.utilcode.utils;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * Stand-in for AndroidUtilCode's AppUtils (old package name): the app's version name.
 */
public class AppUtils {

    /** The versionName from the package manager, "" when it cannot be read. */
    public static String getAppVersionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
