// Stand-in for the ad SDK (its service is not available here): nothing is fetched or shown.
package com.jalnoren.sdk.adsdk.manager;

import com.jalnoren.sdk.adsdk.manager.model.TZLogLevel;

public final class TZAds {
    private static boolean debug;
    private static TZLogLevel logLevel;

    private TZAds() {
    }

    public static void setDebug(boolean debug, TZLogLevel logLevel) {
        TZAds.debug = debug;
        TZAds.logLevel = logLevel;
    }
}
