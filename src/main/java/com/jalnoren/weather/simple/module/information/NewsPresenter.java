/*
 * Binds the news list view to the base presenter and adds nothing else.
 */
package com.jalnoren.weather.simple.module.information;

import com.jalnoren.weather.simple.base.BasePresenter;

public class NewsPresenter extends BasePresenter<NewsView> {

    public NewsPresenter(NewsView view) {
        super(view);
    }
}
