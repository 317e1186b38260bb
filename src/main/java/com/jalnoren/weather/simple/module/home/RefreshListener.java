/*
 * On pull to refresh, requests today's weather and life indices for the fragment's current city
 * through the fragment's presenter. The presenter's failure path ends the refresh.
 */
package com.jalnoren.weather.simple.module.home;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Pull to refresh reloads the home city's weather and life indices.
 */
public class RefreshListener implements OnRefreshListener {
    private final HomeFragment fragment;

    public RefreshListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // The date is formatted as year-month-day in the device's default time zone, so today is
        // the device's local day.
        fragment.presenter.getWeather(new SimpleDateFormat("yyyy-MM-dd").format(new Date()), fragment.cityId);
        fragment.presenter.getLifeIndex(fragment.cityId);
    }
}
