/*
 * Reads the app's own version code from the package manager.
 */
package com.jalnoren.weather.simple.utils;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * @description: 应用版本
 */
public final class VersionUtils {
    private VersionUtils() {
    }

    public static int getVersionCode(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            // Falls back to 0 if the app's own package cannot be found.
            return 0;
        }
    }
}
