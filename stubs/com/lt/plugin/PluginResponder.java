// Stand-in for the hybrid-app host's plug-in API: answers a plug-in call through its callback.
package com.lt.plugin;

import android.view.View;

import java.util.Map;

public final class PluginResponder {
    private PluginResponder() {
    }

    public static void respond(int status, String message, PluginCallback callback) {
        if (callback != null) callback.callback(status, message, null);
    }

    public static void respondResult(Map<String, Object> result, PluginCallback callback) {
        if (callback != null) callback.callback(0, "", result);
    }

    public static int generateViewId() {
        return View.generateViewId();
    }
}
