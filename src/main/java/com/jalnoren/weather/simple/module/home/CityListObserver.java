package com.jalnoren.weather.simple.module.home;

import com.jalnoren.weather.simple.base.BaseObserver;
import com.jalnoren.weather.simple.entity.CityDataEntity;

import java.util.List;

/**
 * Hands the server's city list to the home screen, which opens the picker with it when asked to.
 */
public class CityListObserver extends BaseObserver<List<CityDataEntity>> {
    private final HomeView view;
    private final boolean openCityList;

    /**
     * openCityList passes through unchanged, so the view alone decides whether this load also
     * opens the city picker.
     */
    public CityListObserver(HomePresenter presenter, HomeView view, boolean openCityList) {
        super(view);
        this.view = view;
        this.openCityList = openCityList;
    }

    @Override
    public void onSuccess(List<CityDataEntity> data) {
        view.setCityList(data, openCityList);
    }
}
