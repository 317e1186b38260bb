// Stand-in for the hybrid-app host's plug-in API: the host asks a plug-in to show its splash.
package com.lt.plugin;

public interface SplashHandler {
    boolean showSplash(ActivityBase activity);
}
