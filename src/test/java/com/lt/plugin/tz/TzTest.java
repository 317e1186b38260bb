/*
 * Exercises the ad plugin against the ad SDK stub under Robolectric, where every load answers
 * synchronously, so events and answers can be asserted right after each call. Plugin events are
 * recorded as "key:event" through the listener set before each test. Callback answers are recorded
 * as the result map, or as status and message concatenated when there is no map.
 */
package com.lt.plugin.tz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.lt.plugin.ActivityBase;
import com.lt.plugin.PluginCallback;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class TzTest {
    private final Tz tz = new Tz();
    private final List<String> events = new ArrayList<>();
    private final List<Object> answers = new ArrayList<>();
    /**
     * An answer of "0" therefore means status 0 with an empty message.
     */
    private final PluginCallback callback = (status, message, result) -> answers.add(result != null ? result : status + message);
    private ActivityBase activity;

    @Before
    public void setUp() {
        tz.setEventListener((key, event, data) -> events.add(key + ":" + event));
        activity = Robolectric.buildActivity(ActivityBase.class).setup().get();
    }

    @Test
    public void initStartsTheAdSdkWithTheAppId() {
        Application app = RuntimeEnvironment.getApplication();
        // Both AdSdkHttp stub methods log under the "AdSdk" tag with "for " followed by the app
        // id. A match shows that init reached the SDK with the id from the p_tz_appid resource.
        tz.init(app);
        String appId = app.getString(R.string.p_tz_appid);
        assertTrue(ShadowLog.getLogsForTag("AdSdk").stream().anyMatch(l -> l.msg.contains("for " + appId)));
    }

    @Test
    public void rewardDialogAndFullscreenAnswerAtOnceAndSendTheirEvents() throws Exception {
        // The three methods share one signature, so reflection runs the same checks on each. The
        // stub succeeds for a non-empty adId and fails for an empty one, yet both calls must be
        // answered with status 0.
        for (String method : new String[]{"reward", "dialog", "fullscreen"}) {
            Tz.class.getMethod(method, JSONObject.class, ActivityBase.class, PluginCallback.class)
                    .invoke(tz, new JSONObject("{\"adId\":\"a1\"}"), activity, callback);
            Tz.class.getMethod(method, JSONObject.class, ActivityBase.class, PluginCallback.class)
                    .invoke(tz, new JSONObject("{\"adId\":\"\"}"), activity, callback);
            assertEquals(List.of(method + ":onAdSucceed", method + ":onAdFailed"), events);
            assertEquals(List.of("0", "0"), answers);
            // Cleared so that each method's events and answers are compared alone.
            events.clear();
            answers.clear();
        }
    }

    @Test
    public void bannerTopBottomReshownAndRemoved() throws Exception {
        ViewGroup root = activity.getRootLayout();
        tz.banner(new JSONObject("{\"adId\":\"b1\",\"top\":10}"), activity, callback);
        assertEquals(1, root.getChildCount());
        FrameLayout banner = (FrameLayout) root.getChildAt(0);
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) banner.getLayoutParams();
        assertEquals(Gravity.CENTER_HORIZONTAL, params.gravity);
        // Margins are given in dp and expected in pixels: at density 2.0, a top of 10 gives 20 px.
        // The delta of 1 allows for rounding.
        assertEquals(10 * activity.getResources().getDisplayMetrics().density, params.topMargin, 1);

        // A second show must reuse the same container and its LayoutParams object, switch the
        // gravity to BOTTOM and clear the top margin.
        tz.banner(new JSONObject("{\"adId\":\"b1\",\"bottom\":20}"), activity, callback);
        assertEquals(1, root.getChildCount());
        assertTrue(banner == root.getChildAt(0));
        assertEquals(Gravity.BOTTOM, params.gravity);
        assertEquals(0, params.topMargin);
        assertEquals(20 * activity.getResources().getDisplayMetrics().density, params.bottomMargin, 1);

        // Removing twice leaves nothing and fires onAdClose only once, yet each call is answered,
        // giving four answers in all.
        tz.banner(new JSONObject("{\"remove\":true}"), activity, callback);
        tz.banner(new JSONObject("{\"remove\":true}"), activity, callback);
        assertEquals(0, root.getChildCount());
        assertEquals(List.of("banner:onAdSucceed", "banner:onAdSucceed", "banner:onAdClose"), events);
        assertEquals(List.of("0", "0", "0", "0"), answers);
    }

    @Test
    public void showSplashOnlyAfterInit() {
        // Before init no splash is started and false is returned. After init the SplashActivity
        // intent must carry bottom, a 5000 timeout and the splash id resource.
        assertFalse(tz.showSplash(activity));
        assertNull(shadowOf(activity).getNextStartedActivity());
        tz.init(RuntimeEnvironment.getApplication());
        assertTrue(tz.showSplash(activity));
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(SplashActivity.class.getName(), started.getComponent().getClassName());
        assertTrue(started.getBooleanExtra("bottom", false));
        assertEquals(5000, started.getIntExtra("timeout", 0));
        assertEquals(activity.getString(R.string.p_tz_splash_uid), started.getStringExtra("id"));
    }

    @Test
    @SuppressWarnings("unchecked")
    public void requestPermissionAnswersAllowAllAndNeverAsk() {
        // The outcomes passed back follow this order, so the second entry is the one denied in the
        // second request.
        String[] asked = {android.Manifest.permission.READ_PHONE_STATE,
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
                android.Manifest.permission.ACCESS_FINE_LOCATION};
        int g = PackageManager.PERMISSION_GRANTED;
        int d = PackageManager.PERMISSION_DENIED;
        tz.requestPermissionIfNecessary(new JSONObject(), activity, callback);
        assertNotNull(shadowOf(activity).getLastRequestedPermission());
        activity.onRequestPermissionsResult(shadowOf(activity).getLastRequestedPermission().requestCode, asked, new int[]{g, g, g});
        // A separate activity gives the second request its own request code and result. One denial
        // turns allowAll false and neverAsk true.
        ActivityBase other = Robolectric.buildActivity(ActivityBase.class).setup().get();
        tz.requestPermissionIfNecessary(new JSONObject(), other, callback);
        other.onRequestPermissionsResult(shadowOf(other).getLastRequestedPermission().requestCode, asked, new int[]{g, d, g});
        assertEquals(Map.of("allowAll", true, "neverAsk", false), answers.get(0));
        assertEquals(Map.of("allowAll", false, "neverAsk", true), answers.get(1));
    }
}
