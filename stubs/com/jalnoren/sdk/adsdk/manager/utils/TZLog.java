// Stand-in for the ad SDK (its service is not available here): nothing is fetched or shown.
package com.jalnoren.sdk.adsdk.manager.utils;

import android.util.Log;

public final class TZLog {
    private TZLog() {
    }

    public static void simple(String message) {
        Log.i("AdSdk", message);
    }
}
