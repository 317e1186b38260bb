// Stand-in for the ad SDK (its service is not available here): nothing is fetched or shown.
package com.jalnoren.sdk.adsdk;

import android.app.Activity;

import com.jalnoren.sdk.adsdk.listener.OnAdSdkRewardListener;

public class AdSdkReward extends AdSdkAd {
    public AdSdkReward(Activity activity, String adId, OnAdSdkRewardListener listener) {
        super(activity, adId, listener);
    }
}
