// Stand-in for the hybrid-app host's plug-in API: marks the option models that JsonUtils parses.
package com.lt.plugin;

public interface IPluginModel {
}
