/*
 * Binds DaysWeatherActivity's fields and its back-button click to views in the inflated layout,
 * and undoes both in unbind. Every view is looked up as required, so inflation of a layout missing
 * any listed id fails here instead of later. Two lookups keep no result, so they only enforce that
 * those views exist with the expected types. The binding holds the activity and the back view
 * until unbind clears them.
 */
package com.jalnoren.weather.simple.module.home.weather;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.gnongsh.app.R;
import com.jalnoren.weather.simple.widget.DayWeatherView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class DaysWeatherActivity_ViewBinding implements Unbinder {
    public DaysWeatherActivity target;
    public View backView;

    /**
     * Run after the layout is set, so every findRequiredView sees the final view tree.
     */
    public DaysWeatherActivity_ViewBinding(final DaysWeatherActivity target, View source) {
        this.target = target;
        // Checks that rl_title exists and is a RelativeLayout. The result is not stored in any
        // field.
        Utils.castView(Utils.findRequiredView(source, R.id.rl_title, "field 'rlTitle'"), R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
        // vTop keeps the plain View type, so no cast is needed.
        target.vTop = Utils.findRequiredView(source, R.id.view_top, "field 'vTop'");
        target.tvTitle = Utils.castView(Utils.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.recyclerView = Utils.castView(Utils.findRequiredView(source, R.id.rv_days, "field 'recyclerView'"), R.id.rv_days, "field 'recyclerView'", RecyclerView.class);
        target.ivWeather = Utils.castView(Utils.findRequiredView(source, R.id.iv_weather, "field 'ivWeather'"), R.id.iv_weather, "field 'ivWeather'", ImageView.class);
        target.tvTemp = Utils.castView(Utils.findRequiredView(source, R.id.tv_temp, "field 'tvTemp'"), R.id.tv_temp, "field 'tvTemp'", TextView.class);
        target.tvDesc = Utils.castView(Utils.findRequiredView(source, R.id.tv_desc, "field 'tvDesc'"), R.id.tv_desc, "field 'tvDesc'", TextView.class);
        target.item1 = Utils.castView(Utils.findRequiredView(source, R.id.item1, "field 'item1'"), R.id.item1, "field 'item1'", DayWeatherView.class);
        target.item2 = Utils.castView(Utils.findRequiredView(source, R.id.item2, "field 'item2'"), R.id.item2, "field 'item2'", DayWeatherView.class);
        target.item3 = Utils.castView(Utils.findRequiredView(source, R.id.item3, "field 'item3'"), R.id.item3, "field 'item3'", DayWeatherView.class);
        target.item4 = Utils.castView(Utils.findRequiredView(source, R.id.item4, "field 'item4'"), R.id.item4, "field 'item4'", DayWeatherView.class);
        target.item5 = Utils.castView(Utils.findRequiredView(source, R.id.item5, "field 'item5'"), R.id.item5, "field 'item5'", DayWeatherView.class);
        // Checks that item6 is a DayWeatherView. No field receives it, so unbind has nothing to
        // clear for it.
        Utils.castView(Utils.findRequiredView(source, R.id.item6, "field 'item6'"), R.id.item6, "field 'item6'", DayWeatherView.class);
        backView = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
        // Debouncing collapses rapid repeat taps into one call to onClick, which finishes the
        // activity.
        backView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    /**
     * Works only once. Nulling target before clearing the fields makes any later call fail the
     * null check with an IllegalStateException.
     */
    @Override
    public void unbind() {
        DaysWeatherActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        // Clears each field the constructor assigned, so the activity no longer points at views
        // from the released layout.
        target.vTop = null;
        target.tvTitle = null;
        target.recyclerView = null;
        target.ivWeather = null;
        target.tvTemp = null;
        target.tvDesc = null;
        target.item1 = null;
        target.item2 = null;
        target.item3 = null;
        target.item4 = null;
        target.item5 = null;

        // Detaching the listener drops the anonymous class's reference to the activity before the
        // back view itself is released.
        backView.setOnClickListener(null);
        backView = null;
    }
}
