/*
 * Ends the city picker on a tap, returning RESULT_OK with the extras cityName and cityId.
 */
package com.jalnoren.weather.simple.module.city;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.jalnoren.weather.simple.entity.CityEntity;

/**
 * Returns the tapped city's name and id to the screen that opened the picker.
 */
public class ItemClickListener implements OnItemClickListener {
    private final CityActivity activity;

    public ItemClickListener(CityActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // position is looked up in cityList, which SearchTextWatcher keeps as the filtered list;
        // the city matches the tapped row only while the adapter shows that list.
        CityEntity city = activity.cityList.get(position);
        Intent intent = new Intent();
        intent.putExtra("cityName", city.getCityZh());
        intent.putExtra("cityId", city.getId());
        // The result is set before finish so the opening screen receives it.
        activity.setResult(Activity.RESULT_OK, intent);
        activity.finish();
    }
}
