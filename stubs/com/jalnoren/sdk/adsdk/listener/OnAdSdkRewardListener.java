// Stand-in for the ad SDK (its service is not available here): nothing is fetched or shown.
package com.jalnoren.sdk.adsdk.listener;

public interface OnAdSdkRewardListener extends OnAdSdkListener {
    void onAdReward();

    void onVideoComplete();

    void onVideoSkip();

    void onVideoCached();
}
