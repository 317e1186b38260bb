// Stand-in for the ad SDK (its service is not available here): nothing is fetched or shown.
// loadAndShow answers at once: an empty ad id fails, any other succeeds with an ad that has nothing in it.
package com.jalnoren.sdk.adsdk;

import android.app.Activity;
import android.text.TextUtils;

import com.jalnoren.sdk.adsdk.listener.OnAdSdkListener;
import com.jalnoren.sdk.adsdk.manager.model.AdError;

public abstract class AdSdkAd {
    private final String adId;
    private final OnAdSdkListener listener;

    protected AdSdkAd(Activity activity, String adId, OnAdSdkListener listener) {
        this.adId = adId;
        this.listener = listener;
    }

    public void loadAndShow() {
        if (TextUtils.isEmpty(adId)) {
            listener.onAdFailed(new AdError(AdError.EMPTY_AD_ID, "adId is empty"));
        } else {
            listener.onAdSucceed();
        }
    }
}
