/*
 * Filters the city picker on every edit of the search text, after the change has landed; the other
 * two callbacks do nothing.
 */
package com.jalnoren.weather.simple.module.city;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.jalnoren.weather.simple.entity.CityEntity;

/**
 * Keeps in cityList the cities of searchResultList whose Chinese or English name holds the text,
 * and rebuilds the index bar from them.
 */
public class SearchTextWatcher implements TextWatcher {
    private final CityActivity activity;

    public SearchTextWatcher(CityActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Trimmed, so a blank search becomes empty, which every name contains, and all cities come
        // back.
        String text = s.toString().trim();
        activity.rlDelete.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
        // Rebuilt from searchResultList each time, so each search starts from the full set rather
        // than from the last result.
        activity.cityList.clear();
        for (CityEntity city : activity.searchResultList) {
            // Chinese names match as typed; English names ignore case, so "bei" finds "Beijing".
            if (city.getCityZh().contains(text) || city.getCityEn().toLowerCase().contains(text.toLowerCase())) {
                activity.cityList.add(city);
            }
        }
        activity.refreshCityIndex();
    }
}
