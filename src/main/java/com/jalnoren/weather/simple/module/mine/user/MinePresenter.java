/*
 * Binds the mine view to the base presenter and adds nothing else.
 */
package com.jalnoren.weather.simple.module.mine.user;

import com.jalnoren.weather.simple.base.BasePresenter;

public class MinePresenter extends BasePresenter<MineView> {

    public MinePresenter(MineView view) {
        super(view);
    }
}
