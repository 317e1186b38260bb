/*
 * Shows a short toast with the application context, so no activity is needed.
 */
package com.jalnoren.weather.simple.utils;

import android.widget.Toast;

/**
 * @description: 提示
 */
public final class ToastUtils {
    private ToastUtils() {
    }

    public static void show(String message) {
        Toast.makeText(AppContext.getContext(), message, Toast.LENGTH_SHORT).show();
    }
}
