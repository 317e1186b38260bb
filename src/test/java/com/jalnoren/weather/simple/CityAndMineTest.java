/*
 * Robolectric tests for the city picker and the personal screen, run against the local server that
 * TestServer reaches. Before each test, setUp stores the server's city list and a loaded user in
 * SpUtils. The city tests open CityActivity on a preset city, lay out its list by hand, and check
 * search, the letter index bar and the pick result. The other tests drive MineActivity and the
 * screens it starts, using Wait to run the main looper until the server's answers arrive.
 */
package com.jalnoren.weather.simple;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.gnongsh.app.R;
import com.jalnoren.weather.simple.entity.CityEntity;
import com.jalnoren.weather.simple.module.city.CityActivity;
import com.jalnoren.weather.simple.module.mine.about.AboutUsActivity;
import com.jalnoren.weather.simple.module.mine.service.SuggestionActivity;
import com.jalnoren.weather.simple.module.mine.user.MineActivity;
import com.jalnoren.weather.simple.utils.SpUtils;
import com.king.app.updater.service.DownloadService;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class CityAndMineTest {

    @Before
    public void setUp() throws Exception {
        // Each answer's data member is stored as a JSON string under these keys before any
        // activity is built. The fixed device id gives the user whose nickname and user id later
        // checks compare against.
        SpUtils.put("CITY_LIST", TestServer.ask("city/list", "").get("data").toString());
        SpUtils.put("USER", TestServer.ask("user/load", "{\"deviceId\":\"mine-test\"}").get("data").toString());
    }

    /**
     * Starts CityActivity with ACTION_KEY_CITY set; that value comes back on the current-city
     * line. The list is then laid out so that holders exist for clicks.
     */
    private static CityActivity openCities() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CityActivity.class).putExtra("ACTION_KEY_CITY", "杭州");
        CityActivity activity = Robolectric.buildActivity(CityActivity.class, intent).setup().get();
        layOut(activity.recyclerView);
        return activity;
    }

    /**
     * Measures and places the list at exactly 1080×400 px, so the RecyclerView binds its visible
     * rows and findViewHolderForAdapterPosition returns holders for them.
     */
    private static void layOut(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 400);
    }

    @Test
    public void searchNarrowsTheCitiesAndAPickReturnsTheCity() {
        CityActivity activity = openCities();
        assertEquals("当前选择城市: 杭州", TestServer.text(activity, R.id.tv_current));
        ((EditText) activity.findViewById(R.id.et_content)).setText("州");
        // setText filters cityList with no looper run, so every remaining name must contain the
        // typed character.
        for (CityEntity city : activity.cityList) assertTrue(city.getCityZh().contains("州"));
        // The index bar now holds only the letters of the matching cities, in list order.
        assertEquals(List.of("F", "G", "H", "S", "Z"), activity.indexBar.mIndexDatas);
        // Walks the filtered cityList to the chosen city's adapter position; if the city is
        // absent, the walk runs off the end and throws.
        int hangzhou = 0;
        while (!activity.cityList.get(hangzhou).getCityZh().equals("杭州")) hangzhou++;
        // Laid out again after filtering, so a holder exists at the new position.
        layOut(activity.recyclerView);
        activity.recyclerView.findViewHolderForAdapterPosition(hangzhou).itemView.performClick();
        // A pick sets RESULT_OK, puts the name and id in the cityName and cityId extras, and
        // finishes. These are the same extras that cityPickReloadsHome feeds back to MainActivity.
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals("杭州", shadowOf(activity).getResultIntent().getStringExtra("cityName"));
        assertEquals("CN101210101", shadowOf(activity).getResultIntent().getStringExtra("cityId"));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void indexBarHoldsTheCitiesLettersAndTouchScrollsToOne() {
        CityActivity activity = openCities();
        // The expected letters are the distinct index tags of cityList in first-seen order, so the
        // bar must follow list order with no repeats.
        List<String> letters = new ArrayList<>();
        for (CityEntity city : activity.cityList) {
            if (!letters.contains(city.getBaseIndexTag())) letters.add(city.getBaseIndexTag());
        }
        assertEquals(letters, activity.indexBar.mIndexDatas);
        assertTrue(letters.containsAll(List.of("B", "H", "S", "X")));
        // A 60×1600 px bar gives letterIndexAt a height to map onto. y then steps one pixel at a
        // time until it reaches the first row belonging to H.
        activity.indexBar.layout(0, 0, 60, 1600);
        int x = letters.indexOf("H");
        float y = 0;
        while (activity.indexBar.letterIndexAt(y) != x) y++;
        long now = SystemClock.uptimeMillis();
        // A down event on that row shows the hint with the letter. It also scrolls the list so its
        // first visible row is an H city. The up event hides the hint again.
        activity.indexBar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, y, 0));
        assertEquals("H", TestServer.text(activity, R.id.tv_hint));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.tv_hint).getVisibility());
        // Laid out again so findFirstVisibleItemPosition reflects the scroll that the touch
        // requested.
        layOut(activity.recyclerView);
        int first = ((androidx.recyclerview.widget.LinearLayoutManager) activity.recyclerView.getLayoutManager()).findFirstVisibleItemPosition();
        assertEquals("H", activity.cityList.get(first).getBaseIndexTag());
        activity.indexBar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 10, y, 0));
        assertEquals(View.GONE, activity.findViewById(R.id.tv_hint).getVisibility());
    }

    @Test
    public void clearingTheSearchBringsAllCitiesBack() {
        CityActivity activity = openCities();
        // The full count is kept before filtering; clearing must restore exactly that many rows in
        // both cityList and the adapter.
        int all = activity.cityList.size();
        ((EditText) activity.findViewById(R.id.et_content)).setText("北京");
        // Exactly one city matches this name, and the clear button is visible while the box holds
        // text.
        assertEquals(1, activity.cityList.size());
        assertEquals(View.VISIBLE, activity.rlDelete.getVisibility());
        activity.rlDelete.performClick();
        assertEquals(all, activity.cityList.size());
        assertEquals(all, activity.recyclerView.getAdapter().getItemCount());
        // Wait.click is used rather than performClick because it also runs the main looper after
        // the click.
        Wait.click(activity.findViewById(R.id.iv_back));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void mineShowsNicknameAndCacheSizeAndClearsTheCache() throws Exception {
        // A 2048-byte file under the cache dir makes the cache line read 2048 / 1024 = 2.00KB.
        // Tapping the item deletes the file and the line drops to 0.00B.
        File cached = new File(RuntimeEnvironment.getApplication().getCacheDir(), "img/a.bin");
        cached.getParentFile().mkdirs();
        Files.write(cached.toPath(), new byte[2048]);
        MineActivity activity = Robolectric.buildActivity(MineActivity.class).setup().get();
        assertEquals(SpUtils.getUser().getNickName(), TestServer.text(activity, R.id.tv_nickname));
        assertTrue(TestServer.text(activity, R.id.tv_nickname).startsWith("天气用户"));
        assertEquals("2.00KB", ((android.widget.TextView) activity.mivItem5.findViewById(R.id.tv_content)).getText().toString());
        Wait.click(activity.mivItem5);
        assertFalse(cached.exists());
        assertEquals("0.00B", ((android.widget.TextView) activity.mivItem5.findViewById(R.id.tv_content)).getText().toString());
        assertEquals("清理完成", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void suggestionReachesTheServer() throws Exception {
        // The first menu item starts SuggestionActivity, which LaunchAndHomeTest.next builds from
        // the recorded intent.
        Wait.click(Robolectric.buildActivity(MineActivity.class).setup().get().findViewById(R.id.miv_item1));
        SuggestionActivity activity = LaunchAndHomeTest.next(SuggestionActivity.class);
        ((EditText) activity.findViewById(R.id.et_content)).setText("希望增加空气质量提醒");
        activity.findViewById(R.id.tv_send).performClick();
        // Sending goes through the server, so the test waits for the activity to finish before
        // reading back what was stored.
        Wait.until(activity::isFinishing);
        // The suggestions stored for this user id are read from the WeatherServer object that
        // TestServer.start returns.
        assertEquals(List.of("希望增加空气质量提醒"), TestServer.start().suggestions(SpUtils.getUserId()));
        assertEquals("感谢您的反馈，我们会尽快处理", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aboutShowsTheVersion() {
        Wait.click(Robolectric.buildActivity(MineActivity.class).setup().get().findViewById(R.id.miv_item2));
        AboutUsActivity activity = LaunchAndHomeTest.next(AboutUsActivity.class);
        assertEquals("版本 1.2.0", TestServer.text(activity, R.id.tv_version));
    }

    /**
     * Overrides the versionCode that Robolectric reports for the app package, opens the personal
     * screen, taps the check-update item, and waits until either an update dialog exists or the
     * up-to-date toast shows. The toast is reset first so an earlier toast cannot end the wait.
     */
    private static MineActivity checkUpdate(int versionCode) {
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).getInternalMutablePackageInfo("com.gnongsh.app").versionCode = versionCode;
        MineActivity activity = Robolectric.buildActivity(MineActivity.class).setup().get();
        ShadowToast.reset();
        Wait.click(activity.findViewById(R.id.miv_item6));
        Wait.until(() -> activity.updateDialog != null || "您已是最新版本".equals(ShadowToast.getTextOfLatestToast()));
        return activity;
    }

    @Test
    public void checkUpdateUpToDateOptionalAndForced() {
        // Version 3 gets the up-to-date answer. Version 2 gets an optional update with a cancel
        // button. Version 1 gets a forced update whose dialog hides cancel and stays shown.
        assertNull(checkUpdate(3).updateDialog);

        MineActivity optional = checkUpdate(2);
        View cancel = optional.updateDialog.mRootView.findViewById(R.id.tv_cancel);
        assertEquals(View.VISIBLE, cancel.getVisibility());
        cancel.performClick();
        // The dismissal is only checked after running the looper, hence the wait.
        Wait.until(() -> !optional.updateDialog.isAdded());

        MineActivity forced = checkUpdate(1);
        assertEquals(View.GONE, forced.updateDialog.mRootView.findViewById(R.id.tv_cancel).getVisibility());
        assertTrue(forced.updateDialog.isAdded());
    }

    @Test
    public void updateDownloadsTheFileAndClosesTheDialog() throws Exception {
        // Robolectric creates the download service, and it is registered so that a bindService
        // call for DownloadService receives this instance's binder.
        DownloadService service = Robolectric.setupService(DownloadService.class);
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(
                new ComponentName(RuntimeEnvironment.getApplication(), DownloadService.class), service.onBind(new Intent()));
        MineActivity activity = checkUpdate(2);
        activity.updateDialog.mRootView.findViewById(R.id.tv_update).performClick();
        Wait.until(() -> !activity.updateDialog.isAdded());
        // The apk URL is asked from the server with the same versionCode. The saved name is the
        // part after the last slash; for example, a URL ending in /app.apk is saved as app.apk in
        // the external apk dir.
        String url = TestServer.ask("app/checkUpdate", "{\"versionCode\":2}").getAsJsonObject("data").get("apkUrl").getAsString();
        File apk = new File(RuntimeEnvironment.getApplication().getExternalFilesDir("apk"), url.substring(url.lastIndexOf('/') + 1));
        // The downloaded file must match the served bytes exactly.
        try (InputStream sent = new URL(url).openStream()) {
            assertArrayEquals(sent.readAllBytes(), Files.readAllBytes(apk.toPath()));
        }
    }
}
