package com.jalnoren.weather.simple.module.main;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

/**
 * The main screen's tabs, in the order of the bottom navigation.
 */
public class MainPagerAdapter extends FragmentStateAdapter {
    private final MainActivity mainActivity;

    public MainPagerAdapter(FragmentActivity activity, MainActivity mainActivity) {
        super(activity);
        this.mainActivity = mainActivity;
    }

    @Override
    public Fragment createFragment(int position) {
        return mainActivity.fragments.get(position);
    }

    @Override
    public int getItemCount() {
        return mainActivity.fragments.size();
    }
}
