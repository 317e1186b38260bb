/*
 * Types BasePresenter to CashView and adds no requests of its own.
 */
package com.jalnoren.weather.simple.module.cash;

import com.jalnoren.weather.simple.base.BasePresenter;

public class CashPresenter extends BasePresenter<CashView> {

    public CashPresenter(CashView view) {
        super(view);
    }
}
