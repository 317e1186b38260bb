/*
 * Robolectric tests for the news tab, the collection screen and the task tab. setUp stores a user
 * loaded under a device id made unique with System.nanoTime(), so each test runs under a user no
 * other test used, then builds MainActivity. tab selects a bottom item and waits until the
 * matching page fragment is resumed. Lists are laid out tall enough for holders to exist, and
 * Wait.until covers each server answer.
 */
package com.jalnoren.weather.simple;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.gnongsh.app.R;
import com.google.gson.JsonArray;
import com.jalnoren.weather.simple.adapter.ListAdapter;
import com.jalnoren.weather.simple.entity.NewsEntity;
import com.jalnoren.weather.simple.module.information.NewsDetailActivity;
import com.jalnoren.weather.simple.module.information.NewsFragment;
import com.jalnoren.weather.simple.module.main.MainActivity;
import com.jalnoren.weather.simple.module.mine.collection.NewsCollectionActivity;
import com.jalnoren.weather.simple.utils.SpUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NewsAndTasksTest {
    private MainActivity main;

    @Before
    public void setUp() throws Exception {
        SpUtils.put("USER", TestServer.ask("user/load", "{\"deviceId\":\"news-" + System.nanoTime() + "\"}").get("data").toString());
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /**
     * Selecting the menu item must move viewPager2 to index. The fragment is cast unchecked, so
     * the caller's type must match the tab.
     */
    private <T> T tab(int item, int index) {
        main.bottomNavigationView.setSelectedItemId(item);
        Wait.until(() -> main.fragments.get(index).isResumed());
        assertEquals(index, main.viewPager2.getCurrentItem());
        @SuppressWarnings("unchecked") T fragment = (T) main.fragments.get(index);
        return fragment;
    }

    private static void layOut(RecyclerView list) {
        // A height of up to 20000 px lets every row of a page be laid out, so each position has a
        // holder.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
    }

    @Test
    public void firstPageWithItsItemTypesAndNewestMarks() throws Exception {
        NewsFragment news = tab(R.id.tab_news, 1);
        Wait.until(() -> news.list.size() == 10);
        JsonArray page = TestServer.ask("news/list", "{\"pageNum\":1,\"pageSize\":10}").getAsJsonArray("data");
        layOut(news.recyclerView);
        for (int i = 0; i < 10; i++) {
            NewsEntity item = news.list.get(i);
            assertEquals(page.get(i).getAsJsonObject().get("title").getAsString(), item.getTitle());
            // The first two rows have type 0 and show the newest mark; later rows take
            // ListAdapter.typeOf. Each holder's view type must equal its item's type.
            assertEquals(i < 2 ? 0 : ListAdapter.typeOf(item), item.getItemType());
            RecyclerView.ViewHolder holder = news.recyclerView.findViewHolderForAdapterPosition(i);
            assertEquals(item.getItemType(), holder.getItemViewType());
            assertEquals(i < 2 ? View.VISIBLE : View.GONE, holder.itemView.findViewById(R.id.tv_newest).getVisibility());
        }
        // One page holds both type 1 and type 2 items.
        assertTrue(news.list.stream().anyMatch(n -> n.getItemType() == 1) && news.list.stream().anyMatch(n -> n.getItemType() == 2));
    }

    @Test
    public void loadMoreAppendsUntilTheEndThenRefreshReloadsThePage() {
        NewsFragment news = tab(R.id.tab_news, 1);
        Wait.until(() -> news.list.size() == 10);
        String first = news.list.get(0).getTitle();
        // autoLoadMore returns false while it cannot start, so it is retried. Page 2 adds 10 rows
        // for 20 in total and leaves the first row unchanged.
        Wait.until(() -> news.refreshLayout.autoLoadMore());
        Wait.until(() -> news.list.size() == 20);
        assertEquals(first, news.list.get(0).getTitle());
        Wait.until(() -> news.refreshLayout.autoLoadMore());
        // Page 3 adds only 3 rows, for 23 in total. Once the layout is idle, load-more no longer
        // starts.
        Wait.until(() -> news.list.size() == 23);
        assertEquals(3, news.getPage());
        Wait.until(() -> news.refreshLayout.getState() == com.scwang.smart.refresh.layout.constant.RefreshState.None);
        assertFalse(news.refreshLayout.autoLoadMore());

        // A refresh returns to page 1 with the same first title, and loading more works again.
        Wait.until(() -> news.refreshLayout.autoRefresh());
        Wait.until(() -> news.list.size() == 10 && news.getPage() == 1);
        assertEquals(first, news.list.get(0).getTitle());
        Wait.until(() -> news.refreshLayout.autoLoadMore());
    }

    @Test
    public void errorStateReloadsAndAnEmptyCollectionShowsEmpty() {
        // Stopping the server makes the first load fail and show the error view. Restarting it and
        // tapping that view reloads the page and hides the error.
        TestServer.start().stop();
        NewsFragment news = tab(R.id.tab_news, 1);
        View error = news.loadStateView.findViewById(R.id.rl_error);
        Wait.until(() -> error.getVisibility() == View.VISIBLE);
        TestServer.start();
        error.performClick();
        Wait.until(() -> news.list.size() == 10);
        assertEquals(View.GONE, error.getVisibility());

        // A new user has no collections, so the collection screen shows its empty view.
        NewsCollectionActivity collection = Robolectric.buildActivity(NewsCollectionActivity.class).setup().get();
        View empty = collection.loadStateView.findViewById(R.id.rl_empty);
        Wait.until(() -> empty.getVisibility() == View.VISIBLE);
    }

    /**
     * Starts the detail screen through its static start with a source name, builds it from the
     * recorded intent, and waits until the collect icon is clickable before any tap.
     */
    private NewsDetailActivity openDetail(String newsId) {
        NewsDetailActivity.start(newsId, "新华网");
        NewsDetailActivity detail = LaunchAndHomeTest.next(NewsDetailActivity.class);
        Wait.until(() -> detail.ivCollection.isClickable());
        return detail;
    }

    @Test
    public void collectAndUncollectAreSeenAgainOnReopening() {
        NewsDetailActivity detail = openDetail("3");
        assertEquals("新华网", TestServer.text(detail, R.id.tv_source));
        // The detail page URL ends with /news/page/ followed by the id and .html.
        assertTrue(shadowOf(detail.webView).getLastLoadedUrl().endsWith("/news/page/3.html"));
        assertFalse(detail.ivCollection.isSelected());
        Wait.click(detail.ivCollection);
        Wait.until(detail.ivCollection::isSelected);
        // Each reopen builds a new activity, so the selected state on it is loaded afresh rather
        // than kept from the old view.
        assertTrue(openDetail("3").ivCollection.isSelected());
        NewsDetailActivity again = openDetail("3");
        Wait.click(again.ivCollection);
        Wait.until(() -> !again.ivCollection.isSelected());
        assertFalse(openDetail("3").ivCollection.isSelected());
        // again is still the second detail instance; its back icon finishes it.
        Wait.click(again.ivBack);
        assertTrue(again.isFinishing());
    }

    @Test
    public void collectionListShowsTheCollectedNewsNewestFirst() throws Exception {
        // Ids 2 then 5 are collected directly at the server, and the list must show 5 first.
        // Tapping position 1 opens the detail for id 2.
        for (String id : new String[]{"2", "5"}) {
            TestServer.ask("news/collection", "{\"newsId\":\"" + id + "\",\"userId\":\"" + SpUtils.getUserId() + "\",\"collectionType\":\"0\"}");
        }
        NewsFragment news = tab(R.id.tab_news, 1);
        Wait.click(news.llCoin);
        NewsCollectionActivity collection = LaunchAndHomeTest.next(NewsCollectionActivity.class);
        Wait.until(() -> collection.list.size() == 2);
        assertEquals(Integer.valueOf(5), collection.list.get(0).getNewsId());
        assertEquals(Integer.valueOf(2), collection.list.get(1).getNewsId());
        RecyclerView list = collection.findViewById(R.id.rv_news);
        layOut(list);
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertEquals("2", LaunchAndHomeTest.next(NewsDetailActivity.class).newsId);
    }

    @Test
    public void taskListFromTheServer() throws Exception {
        // The task list is asked from the server first, so the adapter count and first title can
        // be compared with it.
        JsonArray tasks = TestServer.ask("task/list", "{\"userId\":\"" + SpUtils.getUserId() + "\"}").getAsJsonArray("data");
        tab(R.id.tab_cash, 2);
        RecyclerView list = main.findViewById(R.id.rv_task);
        Wait.until(() -> list.getAdapter() != null);
        assertEquals(tasks.size(), list.getAdapter().getItemCount());
        layOut(list);
        assertEquals(tasks.get(0).getAsJsonObject().get("title").getAsString(),
                ((TextView) list.getChildAt(0).findViewById(R.id.tv_title)).getText().toString());
    }

    @Test
    public void tabsSwitch() {
        tab(R.id.tab_cash, 2);
        tab(R.id.tab_news, 1);
        tab(R.id.tab_home, 0);
        assertTrue(main.bottomNavigationView.getMenu().findItem(R.id.tab_home).isChecked());
    }
}
