package com.jalnoren.weather.simple.module.information;

import com.jalnoren.weather.simple.base.BaseObserver;
import com.jalnoren.weather.simple.entity.NewsDetailEntity;

/**
 * Hands the news detail, with this user's collection state, to the detail screen.
 */
public class NewsDetailObserver extends BaseObserver<NewsDetailEntity> {
    private final NewsDetailView view;

    public NewsDetailObserver(NewsDetailPresenter presenter, NewsDetailView view) {
        super(view);
        this.view = view;
    }

    /**
     * On failure only the base handling runs, and showDetail is not called.
     */
    @Override
    public void onSuccess(NewsDetailEntity data) {
        view.showDetail(data);
    }
}
