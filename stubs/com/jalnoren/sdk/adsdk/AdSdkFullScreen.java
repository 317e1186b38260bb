// Stand-in for the ad SDK (its service is not available here): nothing is fetched or shown.
package com.jalnoren.sdk.adsdk;

import android.app.Activity;

import com.jalnoren.sdk.adsdk.listener.OnAdSdkFullScreenListener;

public class AdSdkFullScreen extends AdSdkAd {
    public AdSdkFullScreen(Activity activity, String adId, OnAdSdkFullScreenListener listener) {
        super(activity, adId, listener);
    }
}
