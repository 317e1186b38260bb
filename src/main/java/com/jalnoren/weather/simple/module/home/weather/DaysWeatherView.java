/*
 * Declares nothing beyond BaseView, so its presenter only needs the base callbacks.
 */
package com.jalnoren.weather.simple.module.home.weather;

import com.jalnoren.weather.simple.base.BaseView;

public interface DaysWeatherView extends BaseView {
}
