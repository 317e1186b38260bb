/*
 * Supplies pages from the activity's shared fragments list and appends a news fragment and a cash
 * fragment when constructed. Both the page count and each page come straight from that list.
 */
package com.jalnoren.weather.simple.module.main;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.jalnoren.weather.simple.module.cash.CashFragment;
import com.jalnoren.weather.simple.module.information.NewsFragment;

/**
 * The main screen's tabs, in the order of the bottom navigation: weather, news, tasks.
 */
public class MainPagerAdapter extends FragmentStateAdapter {
    private final MainActivity mainActivity;

    public MainPagerAdapter(FragmentActivity activity, MainActivity mainActivity) {
        super(activity);
        this.mainActivity = mainActivity;
        // These are appended after any fragments already in the list, so their positions depend on
        // what the activity added first.
        mainActivity.fragments.add(new NewsFragment());
        mainActivity.fragments.add(new CashFragment());
    }

    @Override
    public Fragment createFragment(int position) {
        // Returns the held instance instead of building a new one, so each position always gets
        // the same fragment object.
        return mainActivity.fragments.get(position);
    }

    @Override
    public int getItemCount() {
        return mainActivity.fragments.size();
    }
}
