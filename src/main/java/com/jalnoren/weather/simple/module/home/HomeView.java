/*
 * Callbacks that drive the home screen: ending the refresh, life indices, weather, and the city
 * list with a flag that says whether to open the picker.
 */
package com.jalnoren.weather.simple.module.home;

import com.jalnoren.weather.simple.base.BaseView;
import com.jalnoren.weather.simple.entity.CityDataEntity;
import com.jalnoren.weather.simple.entity.LifeIndexListEntity;
import com.jalnoren.weather.simple.entity.WeatherEntity;

import java.util.List;

public interface HomeView extends BaseView {
    void finistRefresh();

    void setLifeIndex(LifeIndexListEntity entity);

    void setWeather(WeatherEntity weatherEntity);

    void setCityList(List<CityDataEntity> cityList, boolean openCityList);
}
