// Stand-in for the ad SDK (its service is not available here): nothing is fetched or shown.
package com.jalnoren.sdk.adsdk.util;

import android.app.Application;

public final class CrashHandlerUtils {
    private static final CrashHandlerUtils INSTANCE = new CrashHandlerUtils();
    private Application application;

    public static CrashHandlerUtils getInstance() {
        return INSTANCE;
    }

    public void init(Application application) {
        this.application = application;
    }
}
