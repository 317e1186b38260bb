package com.jalnoren.weather.simple.module.information;

import com.jalnoren.weather.simple.base.BaseObserver;
import com.jalnoren.weather.simple.entity.NewsEntity;

import java.util.List;

/**
 * Hands a page of news to the list; a failed page is shown as such.
 */
public class NewsListObserver extends BaseObserver<List<NewsEntity>> {
    private final NewsView view;

    public NewsListObserver(NewsPresenter presenter, NewsView view) {
        super(view);
        this.view = view;
    }

    @Override
    public void onSuccess(List<NewsEntity> data) {
        view.setData(data);
    }

    @Override
    public void onFailure(String message) {
        // Marks the page as failed before the base failure handling runs.
        view.loadFailed();
        super.onFailure(message);
    }
}
