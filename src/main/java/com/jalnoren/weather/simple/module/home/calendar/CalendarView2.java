/*
 * Receives the life-index list that the calendar presenter loads for a date.
 */
package com.jalnoren.weather.simple.module.home.calendar;

import com.jalnoren.weather.simple.base.BaseView;
import com.jalnoren.weather.simple.entity.LifeIndexListEntity;

public interface CalendarView2 extends BaseView {
    void setLifeIndex(LifeIndexListEntity info);
}
