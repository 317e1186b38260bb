/*
 * Robolectric tests for app launch and the home screen, with the local server started before each
 * test. Launch tests build SplashActivity, answer its agreement dialog, and follow the recorded
 * start request to MainActivity. Home tests first wait, through awaitWeatherOf, until the shown
 * weather equals what the server gives for the city, then tap into other screens. The helper next
 * is also used by the other test classes to build whichever activity was started last.
 */
package com.jalnoren.weather.simple;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.gnongsh.app.R;
import com.google.gson.JsonObject;
import com.jalnoren.weather.simple.module.city.CityActivity;
import com.jalnoren.weather.simple.module.home.HomeFragment;
import com.jalnoren.weather.simple.module.home.calendar.CalendarActivity;
import com.jalnoren.weather.simple.module.home.weather.DaysWeatherActivity;
import com.jalnoren.weather.simple.module.main.MainActivity;
import com.jalnoren.weather.simple.module.mine.user.MineActivity;
import com.jalnoren.weather.simple.module.splash.SplashActivity;
import com.jalnoren.weather.simple.module.web.WebViewActivity;
import com.jalnoren.weather.simple.utils.SpUtils;
import com.jalnoren.weather.simple.widget.TempChart;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Date;

@RunWith(RobolectricTestRunner.class)
public class LaunchAndHomeTest {

    @Before
    public void setUp() {
        // Started before each test, since every launch below asks the server for data.
        TestServer.start();
    }

    /** The activity that the app started last, created as the system would. */
    static <T extends Activity> T next(Class<T> type) {
        // getNextStartedActivity removes the request it returns, so a second call sees the next
        // start. The class-name check fails the test if a different screen was started.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    static JsonObject weatherNow(String cityId) throws Exception {
        // Asks the weather endpoint for today's date, formatted yyyy-MM-dd. The first entry of the
        // 24-hour list is taken as the current conditions.
        return TestServer.ask("weather/weather", "{\"cityId\":\"" + cityId + "\",\"date\":\"" + new SimpleDateFormat("yyyy-MM-dd").format(new Date()) + "\"}")
                .getAsJsonObject("data").getAsJsonArray("twentyFourHourWeatherList").get(0).getAsJsonObject();
    }

    static void awaitWeatherOf(MainActivity main, String cityId) throws Exception {
        JsonObject now = weatherNow(cityId);
        // The temperature, description and wind texts are joined into one string and compared with
        // the three views joined the same way. The wait also requires the lunar line to be
        // non-empty.
        String expected = now.get("temperature").getAsString() + now.get("weatherDescribe").getAsString() + now.get("windDescription").getAsString();
        Wait.until(() -> (TestServer.text(main, R.id.tv_tem) + TestServer.text(main, R.id.tv_phrase) + TestServer.text(main, R.id.tv_wind)).equals(expected)
                && !TestServer.text(main, R.id.tv_lunar).isEmpty());
    }

    static MainActivity firstLaunchAndAgree() {
        // With no agreement flag stored, the splash shows the dialog. Agreeing stores
        // SERVICE_AGREEMENT, loads a user whose id starts with u, and starts MainActivity.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Wait.until(() -> splash.agreementDialog.isAdded());
        splash.agreementDialog.mRootView.findViewById(R.id.tv_agree).performClick();
        Wait.until(splash::isFinishing);
        assertTrue(SpUtils.preferences.getBoolean("SERVICE_AGREEMENT", false));
        assertTrue(SpUtils.getUser().getUserId().startsWith("u"));
        return next(MainActivity.class);
    }

    @Test
    public void firstLaunchAgreeOpensMainWithTheDefaultCitysWeather() throws Exception {
        MainActivity main = firstLaunchAndAgree();
        // CN101210101 is the city shown when no city has been picked yet.
        awaitWeatherOf(main, "CN101210101");
        assertEquals("杭州", TestServer.text(main, R.id.tv_city));
        // The stored city list already holds CN101050101, the id that cityPickReloadsHome switches
        // to.
        assertTrue(SpUtils.get("CITY_LIST").contains("CN101050101"));
        assertNull(main.updateDialog);
    }

    @Test
    public void agreementLinksOpenTheirPagesAndDisagreeFinishes() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Wait.until(() -> splash.agreementDialog.isAdded());
        TextView content = splash.agreementDialog.mRootView.findViewById(R.id.tv_content);
        // The agreement text carries exactly two clickable spans. Each click starts
        // WebViewActivity, which next builds to check that its WebView exists.
        ClickableSpan[] links = ((Spanned) content.getText()).getSpans(0, content.length(), ClickableSpan.class);
        assertEquals(2, links.length);
        for (ClickableSpan link : links) {
            link.onClick(content);
            assertTrue(next(WebViewActivity.class).webView != null);
        }
        // Disagreeing finishes the splash, starts nothing and leaves the flag unset.
        Wait.click(splash.agreementDialog.mRootView.findViewById(R.id.tv_not_agree));
        assertTrue(splash.isFinishing());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertFalse(SpUtils.preferences.getBoolean("SERVICE_AGREEMENT", false));
    }

    @Test
    public void laterLaunchSkipsTheDialog() throws Exception {
        // With the flag already true and a user stored, the splash never creates the dialog and
        // finishes straight away, starting MainActivity.
        SpUtils.preferences.edit().putBoolean("SERVICE_AGREEMENT", true).apply();
        SpUtils.put("USER", TestServer.ask("user/load", "{\"deviceId\":\"later\"}").get("data").toString());
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertNull(splash.agreementDialog);
        assertTrue(splash.isFinishing());
        next(MainActivity.class);
    }

    @Test
    public void updateDialogAtStart() throws Exception {
        // versionCode 2 gets the optional update answer, so MainActivity shows the dialog by
        // itself at start, with cancel visible.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).getInternalMutablePackageInfo("com.gnongsh.app").versionCode = 2;
        SpUtils.put("USER", TestServer.ask("user/load", "{\"deviceId\":\"update\"}").get("data").toString());
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Wait.until(() -> main.updateDialog != null && main.updateDialog.isAdded());
        assertEquals(View.VISIBLE, main.updateDialog.mRootView.findViewById(R.id.tv_cancel).getVisibility());
    }

    @Test
    public void backTwiceFinishesEveryActivity() {
        MainActivity main = firstLaunchAndAgree();
        // The first back press only shows the exit hint toast; the second one finishes.
        main.onBackPressed();
        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }

    @Test
    public void homeOpensMineCalendarAndDailyForecast() throws Exception {
        MainActivity main = firstLaunchAndAgree();
        awaitWeatherOf(main, "CN101210101");
        // Each tap records one start request, and next consumes them in order: the avatar, the
        // life row, then the days-more icon, which opens seven days.
        Wait.click(main.findViewById(R.id.iv_avatar));
        next(MineActivity.class);
        Wait.click(main.findViewById(R.id.ll_life));
        next(CalendarActivity.class);
        Wait.click(main.findViewById(R.id.iv_days_more));
        DaysWeatherActivity days = next(DaysWeatherActivity.class);
        assertEquals(7, days.dayList.size());
        assertEquals("杭州", TestServer.text(days, R.id.tv_title));
    }

    @Test
    public void cityPickReloadsHome() throws Exception {
        MainActivity main = firstLaunchAndAgree();
        awaitWeatherOf(main, "CN101210101");
        Wait.click(main.findViewById(R.id.ll_city));
        // The city row starts the picker for a result, passing the current city. The result is fed
        // back by hand with another city. Home must then reload that city's weather and store its
        // id as SELECT_CITY_ID.
        Intent pick = shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals(CityActivity.class.getName(), pick.getComponent().getClassName());
        assertEquals("杭州", pick.getStringExtra("ACTION_KEY_CITY"));
        shadowOf(main).receiveResult(pick, Activity.RESULT_OK, new Intent().putExtra("cityName", "哈尔滨").putExtra("cityId", "CN101050101"));
        awaitWeatherOf(main, "CN101050101");
        assertEquals("哈尔滨", TestServer.text(main, R.id.tv_city));
        assertEquals("CN101050101", SpUtils.get("SELECT_CITY_ID"));
    }

    @Test
    public void refreshReloads() throws Exception {
        MainActivity main = firstLaunchAndAgree();
        awaitWeatherOf(main, "CN101210101");
        HomeFragment home = main.homeFragment;
        ((TextView) main.findViewById(R.id.tv_tem)).setText("");
        home.refreshLayout.autoRefresh();
        awaitWeatherOf(main, "CN101210101");
        Wait.until(() -> !home.refreshLayout.isRefreshing());
    }

    @Test
    public void tempChartsShareTheRangeOfAllDays() throws Exception {
        MainActivity main = firstLaunchAndAgree();
        awaitWeatherOf(main, "CN101210101");
        // Finds the highest maximum and the lowest minimum across every forecast day.
        int max = Integer.MIN_VALUE, min = Integer.MAX_VALUE;
        for (com.google.gson.JsonElement day : TestServer.ask("weather/weather", "{\"cityId\":\"CN101210101\",\"date\":\""
                + new SimpleDateFormat("yyyy-MM-dd").format(new Date()) + "\"}").getAsJsonObject("data").getAsJsonArray("weatherForecastList")) {
            max = Math.max(max, day.getAsJsonObject().get("maxTemperature").getAsInt());
            min = Math.min(min, day.getAsJsonObject().get("minTemperature").getAsInt());
        }
        RecyclerView days = main.findViewById(R.id.rl_days);
        // Width exactly 1080 and height up to 2000 px, so the first day row is laid out with a
        // real chart height.
        days.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.AT_MOST));
        days.layout(0, 0, 1080, days.getMeasuredHeight());
        TempChart chart = days.getChildAt(0).findViewById(R.id.tc_chart);
        float top = chart.yOf(max);
        float bottom = chart.yOf(min);
        // yOf maps a temperature to a y pixel, with warmer temperatures higher up. top + bottom
        // equal to the height means the range sits symmetrically in the chart, for example 40 and
        // 160 in a 200 px chart. The last check holds only if yOf is linear: yOf(max) + yOf(min)
        // equals yOf(min + max) + yOf(0).
        assertTrue(top > 0 && bottom < chart.getHeight() && top < bottom);
        assertEquals(chart.getHeight(), top + bottom, 0.5f);
        assertEquals((top + bottom) / 2, chart.yOf(min + max) / 2 + chart.yOf(0) / 2, 0.5f);
    }
}
