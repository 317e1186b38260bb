// Stand-in for the hybrid-app host's plug-in API: the base of a plug-in's splash screen, started
// with its options as extras.
package com.lt.plugin;

import android.app.Activity;
import android.content.Intent;

public class SplashActivityBase extends Activity {
    public static final String EXTRA_BOTTOM = "bottom";
    public static final String EXTRA_TIMEOUT = "timeout";
    public static final String EXTRA_ID = "id";

    public static void startSplash(Activity activity, Class<? extends SplashActivityBase> splash,
                                   boolean bottom, int timeout, String id) {
        activity.startActivity(new Intent(activity, splash)
                .putExtra(EXTRA_BOTTOM, bottom)
                .putExtra(EXTRA_TIMEOUT, timeout)
                .putExtra(EXTRA_ID, id));
    }
}
