/*
 * Binds the main view to the base presenter and makes no requests of its own.
 */
package com.jalnoren.weather.simple.module.main;

import com.jalnoren.weather.simple.base.BasePresenter;

public class MainPresenter extends BasePresenter<MainView> {

    public MainPresenter(MainView view) {
        super(view);
    }
}
