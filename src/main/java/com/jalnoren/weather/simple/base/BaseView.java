package com.jalnoren.weather.simple.base;

/**
 * What every screen shows for a request: its loading state and a message to the user.
 */
public interface BaseView {
    /**
     * BaseObserver calls showLoading when a request starts and hideLoading when it answers or
     * fails.
     */
    void showLoading();

    void hideLoading();

    void showMessage(String message);
}
