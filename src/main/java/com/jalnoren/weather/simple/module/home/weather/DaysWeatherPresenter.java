package com.jalnoren.weather.simple.module.home.weather;

import com.jalnoren.weather.simple.base.BasePresenter;

/**
 * The daily forecast comes with the screen's intent; nothing is requested.
 */
public class DaysWeatherPresenter extends BasePresenter<DaysWeatherView> {

    /**
     * Only hands the view to the base presenter.
     */
    public DaysWeatherPresenter(DaysWeatherView view) {
        super(view);
    }
}
