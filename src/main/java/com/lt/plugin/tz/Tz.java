/*
 * Connects plugin calls to an ad SDK. Application init reads the app id resource, initializes the
 * SDK and sets ready, which showSplash checks before it launches the splash activity. The reward,
 * dialog, fullscreen and banner handlers parse options, start a load-and-show and answer success
 * at once; the outcomes then arrive later as sendEvent events tagged with the ad kind and the
 * listener callback's name. Banner calls share one container view id, so repeated calls move or
 * remove the same view instead of stacking new ones.
 */
package com.lt.plugin.tz;

import android.Manifest;
import android.app.Application;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.jalnoren.sdk.adsdk.AdInitConfig;
import com.jalnoren.sdk.adsdk.AdSdk;
import com.jalnoren.sdk.adsdk.AdSdkBanner;
import com.jalnoren.sdk.adsdk.AdSdkDialog;
import com.jalnoren.sdk.adsdk.AdSdkFullScreen;
import com.jalnoren.sdk.adsdk.AdSdkReward;
import com.jalnoren.sdk.adsdk.listener.OnAdSdkBannerListener;
import com.jalnoren.sdk.adsdk.listener.OnAdSdkDialogListener;
import com.jalnoren.sdk.adsdk.listener.OnAdSdkFullScreenListener;
import com.jalnoren.sdk.adsdk.listener.OnAdSdkRewardListener;
import com.jalnoren.sdk.adsdk.manager.model.AdError;
import com.lt.plugin.ActivityBase;
import com.lt.plugin.BiCallback;
import com.lt.plugin.IPluginApplicationInit;
import com.lt.plugin.JsonUtils;
import com.lt.plugin.PluginBase;
import com.lt.plugin.PluginCallback;
import com.lt.plugin.PluginResponder;
import com.lt.plugin.SplashActivityBase;
import com.lt.plugin.SplashHandler;
import com.lt.plugin.tz.model.AdOptions;
import com.lt.plugin.tz.model.BannerOptions;

import org.json.JSONObject;

public class Tz extends PluginBase implements IPluginApplicationInit, SplashHandler {

	/**
	 * Only init sets this, so showSplash declines every request until the SDK has been
	 * initialized.
	 */
	private boolean ready = false;

	public void reward(JSONObject opts, ActivityBase activity, final PluginCallback callback) {
		final AdOptions config = JsonUtils.fromJson(opts.toString(), AdOptions.class);
		if (config == null) {
			PluginResponder.respond(1, "invalid options", callback);
			return;
		}
		// Each listener callback becomes an event of type reward named after the callback;
		// onAdFailed passes the error's toString, or null when the SDK gives no error.
		new AdSdkReward(activity, config.adId, new OnAdSdkRewardListener() {

			@Override
			public void onAdClose() {
				sendEvent("reward", "onAdClose", null);
			}

			@Override
			public void onAdFailed(AdError adError) {

				sendEvent("reward", "onAdFailed", adError != null ? adError.toString() : null);
			}

			@Override
			public void onAdReward() {
				sendEvent("reward", "onAdReward", null);
			}

			@Override
			public void onVideoComplete() {
				sendEvent("reward", "onVideoComplete", null);
			}

			@Override
			public void onVideoSkip() {
				sendEvent("reward", "onVideoSkip", null);
			}

			@Override
			public void onAdExposure() {
				sendEvent("reward", "onAdExposure", null);
			}

			@Override
			public void onAdClicked() {
				sendEvent("reward", "onAdClicked", null);
			}

			@Override
			public void onAdSucceed() {
				sendEvent("reward", "onAdSucceed", null);
			}

			@Override
			public void onVideoCached() {
				sendEvent("reward", "onVideoCached", null);
			}
		}).loadAndShow();
		// This reply goes out right after loadAndShow returns, so status 0 means only that the ad
		// was started; failure, reward and close are known only from the events.
		PluginResponder.respond(0, "", callback);
	}

	public void dialog(JSONObject opts, ActivityBase activity, final PluginCallback callback) {
		final AdOptions config = JsonUtils.fromJson(opts.toString(), AdOptions.class);
		if (config == null) {
			PluginResponder.respond(1, "invalid options", callback);
			return;
		}
		// Same pattern as reward, with the dialog listener's five callbacks forwarded under the
		// type dialog.
		new AdSdkDialog(activity, config.adId, new OnAdSdkDialogListener() {
			@Override
			public void onAdClicked() {
				sendEvent("dialog", "onAdClicked", null);
			}

			@Override
			public void onAdClose() {
				sendEvent("dialog", "onAdClose", null);
			}

			@Override
			public void onAdExposure() {
				sendEvent("dialog", "onAdExposure", null);
			}

			@Override
			public void onAdFailed(AdError adError) {
				sendEvent("dialog", "onAdFailed", adError != null ? adError.toString() : null);
			}

			@Override
			public void onAdSucceed() {
				sendEvent("dialog", "onAdSucceed", null);
			}
		}).loadAndShow();
		PluginResponder.respond(0, "", callback);
	}

	public void fullscreen(JSONObject opts, ActivityBase activity, final PluginCallback callback) {
		final AdOptions config = JsonUtils.fromJson(opts.toString(), AdOptions.class);
		if (config == null) {
			PluginResponder.respond(1, "invalid options", callback);
			return;
		}

		// Events here use the name onVideoSkipped, while the reward path sends onVideoSkip, so a
		// script that handles both kinds must match both names.
		new AdSdkFullScreen(activity, config.adId, new OnAdSdkFullScreenListener() {
			@Override
			public void onAdClicked() {
				sendEvent("fullscreen", "onAdClicked", null);
			}

			@Override
			public void onAdClose() {
				sendEvent("fullscreen", "onAdClose", null);
			}

			@Override
			public void onAdExposure() {
				sendEvent("fullscreen", "onAdExposure", null);
			}

			@Override
			public void onAdFailed(AdError adError) {
				sendEvent("fullscreen", "onAdFailed", adError != null ? adError.toString() : null);
			}

			@Override
			public void onAdSucceed() {
				sendEvent("fullscreen", "onAdSucceed", null);
			}

			@Override
			public void onVideoCached() {
				sendEvent("fullscreen", "onVideoCached", null);
			}

			@Override
			public void onVideoComplete() {
				sendEvent("fullscreen", "onVideoComplete", null);
			}

			@Override
			public void onVideoSkipped() {
				sendEvent("fullscreen", "onVideoSkipped", null);
			}
		}).loadAndShow();
		PluginResponder.respond(0, "", callback);
	}

	public void banner(JSONObject opts, final ActivityBase activity, final PluginCallback callback) {
		final BannerOptions config = JsonUtils.fromJson(opts.toString(), BannerOptions.class);
		if (config == null) {
			PluginResponder.respond(1, "invalid options", callback);
			return;
		}
		// a "bottom" key anchors the banner to the bottom edge
		if (opts.has("bottom")) {
			// Forcing -1 sends showBanner down its bottom branch whatever top was parsed, so
			// options with top 10 and bottom 20 place the banner at the bottom with a 20dp margin.
			config.top = -1;
		}
		// The id is made once per plugin instance and kept, so later calls find the view an
		// earlier call added.
		if (bannerViewId < 0) {
			bannerViewId = PluginResponder.generateViewId();
		}
		// Removal always answers status 0, even when no banner is present; the onAdClose event
		// fires only when a view was actually taken out.
		if (config.remove) {
			final ViewGroup group = activity.getRootLayout();
			if (group != null) {
				final View view = group.findViewById(bannerViewId);
				if (view != null) {
					group.removeView(view);
					sendEvent("banner", "onAdClose", "");
				}
			}
			PluginResponder.respond(0, "", callback);
			return;
		}

		showBanner(activity, config, callback);

	}

	/**
	 * Holds -1 until banner() first runs, which then takes an id from generateViewId.
	 */
	private int bannerViewId = -1;

	/**
	 * When the activity has no root layout this returns without answering the callback.
	 */
	private void showBanner(final ActivityBase activity, final BannerOptions config, final PluginCallback callback) {
		final ViewGroup group = activity.getRootLayout();
		if (group == null) {
			return;
		}

		FrameLayout bannerView = null;
		FrameLayout.LayoutParams layoutParams = null;
		// The first call inflates a new container; later calls detach the existing one and reuse
		// its layout params, so the same view is reattached with the updated position.
		View bannerViewTag = group.findViewById(bannerViewId);
		if (bannerViewTag == null) {
			bannerView = (FrameLayout) (View.inflate(activity, R.layout.plg_general_native, null));
			bannerViewTag = bannerView;
			bannerView.setId(bannerViewId);
			layoutParams = new FrameLayout.LayoutParams(
					ViewGroup.LayoutParams.WRAP_CONTENT,
					ViewGroup.LayoutParams.WRAP_CONTENT);
			layoutParams.gravity = Gravity.CENTER_HORIZONTAL;
		} else {
			// The view stays detached until onAdSucceed adds it back, so if the new load fails no
			// banner remains on screen.
			group.removeView(bannerViewTag);
			bannerView = (FrameLayout) bannerViewTag;
			layoutParams = (FrameLayout.LayoutParams) bannerView.getLayoutParams();
		}

		// A top of 0 or more centers the banner horizontally under a top margin; a negative top
		// pins it to the bottom, with the bottom margin clamped at 0.
		if (config.top >= 0) {
			layoutParams.gravity = Gravity.CENTER_HORIZONTAL;
			layoutParams.topMargin = JsonUtils.dpToPx(activity, config.top);
		} else {
			layoutParams.gravity = Gravity.BOTTOM;
			layoutParams.bottomMargin = JsonUtils.dpToPx(activity, Math.max(config.bottom, 0));
		}
		// This overwrites the margin set above: with top -1 the top margin becomes 0, so a reused
		// banner moved to the bottom keeps no top margin, and with top 10 the result matches the
		// top branch.
		layoutParams.topMargin = JsonUtils.dpToPx(activity, Math.max(config.top, 0));
		// The anonymous listener needs these final copies because bannerViewTag and layoutParams
		// are reassigned above.
		final View finalBannerViewTag = bannerViewTag;
		final FrameLayout.LayoutParams finalLayoutParams = layoutParams;
		new AdSdkBanner(activity, config.adId, bannerView, new OnAdSdkBannerListener() {
			@Override
			public void onAdClicked() {
				sendEvent("banner", "onAdClicked", "");
			}

			@Override
			public void onAdClose() {
				// Closing detaches the view but keeps bannerViewId, so the next banner call finds
				// no view and inflates a fresh one.
				group.removeView(finalBannerViewTag);
				sendEvent("banner", "onAdClose", "");
			}

			@Override
			public void onAdExposure() {
				sendEvent("banner", "onAdExposure", "");
			}

			@Override
			public void onAdFailed(AdError adError) {
				sendEvent("banner", "onAdFailed", adError != null ? adError.toString() : null);
			}

			@Override
			public void onAdSucceed() {
				// Adding only when no view with this id is attached keeps a repeated success
				// callback from adding the same child twice, which ViewGroup.addView rejects with
				// an exception.
				if (group.findViewById(bannerViewId) == null) {
					group.addView(finalBannerViewTag, finalLayoutParams);
				}
				sendEvent("banner", "onAdSucceed", "");
			}
		}).loadAndShow();
		PluginResponder.respond(0, "", callback);
	}


	@Override
	public void init(Application application) {
		// The app id comes from a string resource, and ready is set only after AdSdk.init returns.
		String appId = application.getString(R.string.p_tz_appid);
		AdInitConfig config = new AdInitConfig.Builder()
				.appId(appId)
				.build();
		AdSdk.init(application, config);
		ready = true;
	}

	@Override
	public boolean showSplash(ActivityBase activity) {

		// Returns false when the SDK is not initialized or the splash id resource is empty, and in
		// those cases no splash activity is started.
		if (!ready) {
			return false;
		}
		String id = activity.getString(R.string.p_tz_splash_uid);
		if (TextUtils.isEmpty(id)) {
			return false;
		}

		// Whether the splash uses its bottom layout is read from a boolean resource at each call.
		SplashActivityBase.startSplash(activity, SplashActivity.class,
				activity.getResources().getBoolean(R.bool.p_tz_bottom), 5000, id
		);

		return true;
	}
	public void requestPermissionIfNecessary(JSONObject options, ActivityBase activity, final PluginCallback callback) {
		// Asks for phone state, external storage write and fine location in a single request.
		String[] permissions = new String[]{
				Manifest.permission.READ_PHONE_STATE,
				Manifest.permission.WRITE_EXTERNAL_STORAGE,
				Manifest.permission.ACCESS_FINE_LOCATION
		};
		// The reply always uses respondResult with the two booleans exactly as the activity
		// reports them, so a denial is read from allowAll and neverAsk rather than from an error
		// status.
		activity.askPermissions(new BiCallback<Boolean, Boolean>() {

			@Override
			public void onResult(Boolean allowAll, Boolean neverAsk) {
				final JsonUtils.MapBuilder result = JsonUtils.mapBuilder(2);
				result.put("allowAll", allowAll);
				result.put("neverAsk", neverAsk);
				PluginResponder.respondResult(result.build(), callback);
			}
		},  permissions);
	}
}
