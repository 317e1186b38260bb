// Stand-in for the ad SDK (its service is not available here): nothing is fetched or shown.
package com.jalnoren.sdk.adsdk.listener;

import com.jalnoren.sdk.adsdk.manager.model.AdError;

public interface OnAdSdkListener {
    void onAdSucceed();

    void onAdFailed(AdError adError);

    void onAdClose();

    void onAdExposure();

    void onAdClicked();
}
