/*
 * Mine screen callback that shows the update answer as a dialog.
 */
package com.jalnoren.weather.simple.module.mine.user;

import com.jalnoren.weather.simple.base.BaseView;
import com.jalnoren.weather.simple.entity.UpDateEntity;

public interface MineView extends BaseView {
    void showUpdateDialog(UpDateEntity entity);
}
