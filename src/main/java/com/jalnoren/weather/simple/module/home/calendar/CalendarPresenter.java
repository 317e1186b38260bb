/*
 * Sends a date to the life-index endpoint and hands the returned list to the calendar view; the
 * base observer, bound to that view, handles failures.
 */
package com.jalnoren.weather.simple.module.home.calendar;

import com.jalnoren.weather.simple.base.BaseObserver;
import com.jalnoren.weather.simple.base.BasePresenter;
import com.jalnoren.weather.simple.entity.LifeIndexListEntity;

import java.util.HashMap;

/**
 * Asks the server for the perpetual calendar of a date (yyyy-MM-dd).
 */
public class CalendarPresenter extends BasePresenter<CalendarView2> {

    public CalendarPresenter(CalendarView2 view) {
        super(view);
    }

    public void getLifeIndex(String date) {
        HashMap<String, Object> map = new HashMap<>();
        // The date is the only key in the request; no city id is sent.
        map.put("date", date);
        addSubscription(apiService.lifeIndex(createRequestBody(map)), new BaseObserver<LifeIndexListEntity>(view) {
            @Override
            public void onSuccess(LifeIndexListEntity data) {
                view.setLifeIndex(data);
            }
        });
    }
}
