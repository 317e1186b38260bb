/*
 * Checks connectivity, and posts toasts to the main thread after a delay.
 */
package com.jalnoren.weather.simple.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

/**
 * @description: 网络状态与延时提示
 */
public final class AppUtils {
    private AppUtils() {
    }

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing connectivity service and the lack of an active network both count as offline.
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /**
     * Shows the message after delayMillis; a duration above 1 keeps it up longer.
     */
    public static void showToast(String message, long delayMillis, int duration) {
        // A main-looper handler lets callers on any thread schedule the toast, and the application
        // context means no activity is needed; for example, duration 2 gives a long toast, while 0
        // or 1 gives a short one.
        new Handler(Looper.getMainLooper()).postDelayed(() -> Toast.makeText(AppContext.getContext(), message,
                duration > 1 ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show(), delayMillis);
    }
}
