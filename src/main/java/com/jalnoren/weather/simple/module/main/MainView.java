/*
 * Main screen callback that receives the result of the update check.
 */
package com.jalnoren.weather.simple.module.main;

import com.jalnoren.weather.simple.base.BaseView;
import com.jalnoren.weather.simple.entity.UpDateEntity;

public interface MainView extends BaseView {
    void showUpdate(UpDateEntity upDateEntity);
}
