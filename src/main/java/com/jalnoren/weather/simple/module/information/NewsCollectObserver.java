/*
 * Turns a finished collect or uncollect request into the detail view's collected flag; the
 * response body is ignored.
 */
package com.jalnoren.weather.simple.module.information;

import com.jalnoren.weather.simple.base.BaseObserver;

/**
 * Collection type "0" collected the news, "1" took it out of the collection.
 */
public class NewsCollectObserver extends BaseObserver<Object> {
    private final NewsDetailView view;
    private final String collectionType;

    public NewsCollectObserver(NewsDetailPresenter presenter, NewsDetailView view, String collectionType) {
        super(view);
        this.view = view;
        this.collectionType = collectionType;
    }

    @Override
    public void onSuccess(Object data) {
        // Any type other than "0", null included, sets collected to false; calling equals on the
        // literal avoids a null check.
        view.setCollected("0".equals(collectionType));
    }
}
