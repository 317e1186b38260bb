/*
 * The city picker's view, needing nothing beyond BaseView.
 */
package com.jalnoren.weather.simple.module.city;

import com.jalnoren.weather.simple.base.BaseView;

public interface CityView extends BaseView {
}
