/*
 * The news list reports its current page and page size, and receives either a loaded page or a
 * failure.
 */
package com.jalnoren.weather.simple.module.information;

import com.jalnoren.weather.simple.base.BaseView;
import com.jalnoren.weather.simple.entity.NewsEntity;

import java.util.List;

public interface NewsView extends BaseView {
    int getPage();

    int getPageSize();

    void setData(List<NewsEntity> data);

    void loadFailed();
}
