// Stand-in for the hybrid-app host's plug-in API: the host calls a handler's public methods by name
// with (JSONObject options, ActivityBase activity, PluginCallback callback).
package com.lt.plugin;

public interface PluginHandler {
}
