// Stand-in for the ad SDK (its service is not available here): nothing is fetched or shown.
package com.jalnoren.sdk.adsdk;

import android.app.Activity;

import com.jalnoren.sdk.adsdk.listener.OnAdSdkDialogListener;

public class AdSdkDialog extends AdSdkAd {
    public AdSdkDialog(Activity activity, String adId, OnAdSdkDialogListener listener) {
        super(activity, adId, listener);
    }
}
