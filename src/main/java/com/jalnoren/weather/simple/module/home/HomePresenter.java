/*
 * Builds the weather and life-index requests for a city, sends each through the base presenter's
 * subscription, and hands each result to the home view. Both requests share one observer base,
 * whose failure path ends the view's refresh before the base failure handling runs.
 */
package com.jalnoren.weather.simple.module.home;

import com.jalnoren.weather.simple.base.BaseObserver;
import com.jalnoren.weather.simple.base.BasePresenter;
import com.jalnoren.weather.simple.entity.LifeIndexListEntity;
import com.jalnoren.weather.simple.entity.WeatherEntity;

import java.util.HashMap;

/**
 * Loads a city's weather of a date and its life indices; a failure also ends the refresh.
 */
public class HomePresenter extends BasePresenter<HomeView> {

    public HomePresenter(HomeView view) {
        super(view);
    }

    public void getWeather(String date, String cityId) {
        // The map holds only date and cityId; createRequestBody turns it into the weather call's
        // body.
        HashMap<String, Object> map = new HashMap<>();
        map.put("date", date);
        map.put("cityId", cityId);
        addSubscription(apiService.weather(createRequestBody(map)), new HomeObserver<WeatherEntity>() {
            @Override
            public void onSuccess(WeatherEntity data) {
                view.setWeather(data);
            }
        });
    }

    public void getLifeIndex(String cityId) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("cityId", cityId);
        addSubscription(apiService.lifeIndex(createRequestBody(map)), new HomeObserver<LifeIndexListEntity>() {
            @Override
            public void onSuccess(LifeIndexListEntity data) {
                view.setLifeIndex(data);
            }
        });
    }

    /**
     * Inner rather than static so it can reach the presenter's view; both requests use it, so a
     * failure of either one ends the refresh.
     */
    private abstract class HomeObserver<T> extends BaseObserver<T> {
        HomeObserver() {
            super(view);
        }

        @Override
        public void onFailure(String message) {
            // Runs before the base handling, so the refresh state is cleared on every failure.
            view.finistRefresh();
            super.onFailure(message);
        }
    }
}
