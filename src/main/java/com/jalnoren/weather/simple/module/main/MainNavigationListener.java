/*
 * Maps a bottom navigation item to a pager page by the item's position in a fixed id array, then
 * switches the activity's pager to that page.
 */
package com.jalnoren.weather.simple.module.main;

import android.view.MenuItem;

import com.gnongsh.app.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;

/**
 * Shows the tab of the tapped bottom navigation item.
 */
public class MainNavigationListener implements BottomNavigationView.OnNavigationItemSelectedListener {
    private final MainActivity activity;

    public MainNavigationListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        // Array order is the page index, so tab_news selects page 1.
        int[] tabs = {R.id.tab_home, R.id.tab_news, R.id.tab_cash};
        for (int i = 0; i < tabs.length; i++) {
            if (item.getItemId() == tabs[i]) {
                // Passing false jumps to the page without the scroll animation.
                activity.viewPager2.setCurrentItem(i, false);
                return true;
            }
        }
        // An unmatched id returns false, so the item is not marked as selected.
        return false;
    }
}
