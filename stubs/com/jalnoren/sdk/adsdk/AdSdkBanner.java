// Stand-in for the ad SDK (its service is not available here): nothing is fetched or shown.
package com.jalnoren.sdk.adsdk;

import android.app.Activity;
import android.view.ViewGroup;

import com.jalnoren.sdk.adsdk.listener.OnAdSdkBannerListener;

public class AdSdkBanner extends AdSdkAd {
    public AdSdkBanner(Activity activity, String adId, ViewGroup container, OnAdSdkBannerListener listener) {
        super(activity, adId, listener);
    }
}
