package com.jalnoren.weather.simple.module.city;

import com.jalnoren.weather.simple.base.BasePresenter;

/**
 * The city list comes from the home screen's cache; nothing is requested here.
 */
public class CityPresenter extends BasePresenter<CityView> {

    /**
     * Only passes the view on to BasePresenter.
     */
    public CityPresenter(CityView view) {
        super(view);
    }
}
