/*
 * Detail screen callbacks: one shows the loaded news, the other sets whether it is collected.
 */
package com.jalnoren.weather.simple.module.information;

import com.jalnoren.weather.simple.base.BaseView;
import com.jalnoren.weather.simple.entity.NewsDetailEntity;

public interface NewsDetailView extends BaseView {
    void showDetail(NewsDetailEntity entity);

    void setCollected(boolean collected);
}
