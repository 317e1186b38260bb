/*
 * Adds nothing to the base presenter beyond binding the news detail view.
 */
package com.jalnoren.weather.simple.module.information;

import com.jalnoren.weather.simple.base.BasePresenter;

public class NewsDetailPresenter extends BasePresenter<NewsDetailView> {

    public NewsDetailPresenter(NewsDetailView view) {
        super(view);
    }
}
