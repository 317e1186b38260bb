/*
 * Robolectric tests for the web page, calendar and daily forecast screens, with the server started
 * once for the class. Activities are built from explicit intents or none. Expected calendar values
 * are asked from the server for the same date, so on-screen text compares directly.
 */
package com.jalnoren.weather.simple;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.gnongsh.app.R;
import com.google.gson.JsonObject;
import com.jalnoren.weather.simple.module.home.calendar.CalendarActivity;
import com.jalnoren.weather.simple.module.home.calendar.CalendarPresenter;
import com.jalnoren.weather.simple.module.home.weather.DaysWeatherActivity;
import com.jalnoren.weather.simple.module.web.WebViewActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Calendar;

@RunWith(RobolectricTestRunner.class)
public class WeatherScreensTest {

    @BeforeClass
    public static void startServer() {
        TestServer.start();
    }

    @Test
    public void webPageShowsItsTitleAndLoadsItsUrl() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebViewActivity.class)
                .putExtra("WEB_TITLE", "用户协议").putExtra("WEB_URL", "http://127.0.0.1:18080/news/page/1.html");
        WebViewActivity activity = Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();
        assertEquals("用户协议", TestServer.text(activity, R.id.tv_title));
        assertEquals("http://127.0.0.1:18080/news/page/1.html", shadowOf(activity.webView).getLastLoadedUrl());
        Wait.click(activity.findViewById(R.id.iv_back));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void calendarShowsTodayThenATappedDay() throws Exception {
        CalendarActivity activity = Robolectric.buildActivity(CalendarActivity.class).setup().get();
        Calendar today = Calendar.getInstance();
        JsonObject expected = TestServer.ask("weather/lifeIndex", "{\"date\":\"" + new SimpleDateFormat("yyyy-MM-dd").format(today.getTime()) + "\"}")
                .getAsJsonObject("data").getAsJsonObject("perpetualCalendar");
        Wait.until(() -> TestServer.text(activity, R.id.tv_lunar).equals(expected.get("lunarCalendar").getAsString()));
        assertEquals(new SimpleDateFormat("yyyy年MM月").format(today.getTime()), TestServer.text(activity, R.id.tv_title));
        assertEquals(expected.get("yi").getAsString(), TestServer.text(activity, R.id.tv_yi));
        assertEquals(expected.get("ji").getAsString(), TestServer.text(activity, R.id.tv_ji));

        // Picks day 1 of this month, or day 2 when today is the 1st, so the tapped day always
        // differs from today.
        int day = today.get(Calendar.DAY_OF_MONTH) == 1 ? 2 : 1;
        today.set(Calendar.DAY_OF_MONTH, day);
        JsonObject tapped = TestServer.ask("weather/lifeIndex", "{\"date\":\"" + new SimpleDateFormat("yyyy-MM-dd").format(today.getTime()) + "\"}")
                .getAsJsonObject("data").getAsJsonObject("perpetualCalendar");
        // Calendar day cells are found by a tag equal to their day number.
        activity.calendarView.findViewWithTag(day).performClick();
        Wait.until(() -> TestServer.text(activity, R.id.tv_lunar).equals(tapped.get("lunarCalendar").getAsString()));
        assertEquals(tapped.get("yi").getAsString(), TestServer.text(activity, R.id.tv_yi));
        assertEquals(tapped.get("ji").getAsString(), TestServer.text(activity, R.id.tv_ji));
    }

    @Test
    public void serverErrorAnswerReachesTheCalendarAsAMessage() {
        CalendarActivity activity = Robolectric.buildActivity(CalendarActivity.class).setup().get();
        Wait.until(() -> !TestServer.text(activity, R.id.tv_lunar).isEmpty());
        ((CalendarPresenter) activity.presenter).getLifeIndex("2026-13-40");
        Wait.until(() -> "malformed date".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    @Config(qualifiers = "w360dp-h720dp")
    public void dailyForecastShowsTheStartedDayThenATappedOne() {
        String json = "[" + day("2026-12-13", "18", "9", "多云", "yun") + "," + day("2026-12-14", "15", "7", "小雨", "yu") + ","
                + day("2026-12-15", "12", "3", "晴", "qing") + "]";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DaysWeatherActivity.class)
                .putExtra("ACTION_KEY_JSON", json).putExtra("ACTION_KEY_POSITION", 1);
        DaysWeatherActivity activity = Robolectric.buildActivity(DaysWeatherActivity.class, intent).setup().get();
        assertEquals("杭州", TestServer.text(activity, R.id.tv_title));
        // The second day shows max/min as 15/7, and the phrase and wind plus speed are joined with
        // a bar.
        assertEquals("15/7", TestServer.text(activity, R.id.tv_temp));
        assertEquals("小雨 | 东风3级", TestServer.text(activity, R.id.tv_desc));
        View top = activity.findViewById(R.id.view_top);
        // The top view's height equals its top padding.
        assertEquals(top.getPaddingTop(), top.getHeight());
        int[] at = new int[2];
        for (int id : new int[]{R.id.tv_title, R.id.tv_temp, R.id.item6}) {
            View shown = activity.findViewById(id);
            shown.getLocationInWindow(at);
            assertTrue(at[1] + shown.getHeight() <= activity.getWindow().getDecorView().getHeight());
        }
        RecyclerView days = activity.recyclerView;
        days.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.AT_MOST));
        days.layout(0, 0, 1080, 400);
        // The started day's time label is selected. Tapping position 2 shows 12/3 and moves
        // selectedIndex to 2.
        assertTrue(days.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tv_time).isSelected());
        days.findViewHolderForAdapterPosition(2).itemView.performClick();
        assertEquals("12/3", TestServer.text(activity, R.id.tv_temp));
        assertEquals(2, activity.selectedIndex);
        Wait.click(activity.findViewById(R.id.iv_back));
        assertTrue(activity.isFinishing());
    }

    /**
     * Builds one day's JSON with a fixed city, weekday, wind, wind speed and humidity.
     */
    private static String day(String date, String max, String min, String phrase, String img) {
        return "{\"cityName\":\"杭州\",\"recordTime\":\"" + date + "\",\"dateOfWeek\":\"周一\",\"maxTemperature\":\"" + max
                + "\",\"minTemperature\":\"" + min + "\",\"dayPhrase\":\"" + phrase + "\",\"dayPhraseImg\":\"" + img
                + "\",\"dayWin\":\"东风\",\"dayWinSpeed\":\"3级\",\"dayHumidity\":\"60%\"}";
    }
}
