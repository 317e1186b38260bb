// Stand-in for the ad SDK (its service is not available here): nothing is fetched or shown.
package com.jalnoren.sdk.adsdk.listener;

public interface OnAdSdkFullScreenListener extends OnAdSdkListener {
    void onVideoCached();

    void onVideoComplete();

    void onVideoSkipped();
}
