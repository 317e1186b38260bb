// Stand-in for the hybrid-app host's plug-in API: the answer that goes back to the page.
package com.lt.plugin;

import java.util.Map;

public interface PluginCallback {
    void callback(int status, String message, Map<String, Object> result);
}
