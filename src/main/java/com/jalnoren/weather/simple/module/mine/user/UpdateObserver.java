/*
 * Passes the server's update result to the mine view's dialog callback; failures go to the base
 * observer bound to the same view.
 */
package com.jalnoren.weather.simple.module.mine.user;

import com.jalnoren.weather.simple.base.BaseObserver;
import com.jalnoren.weather.simple.entity.UpDateEntity;

/**
 * Hands the server's update answer to the mine screen.
 */
public class UpdateObserver extends BaseObserver<UpDateEntity> {
    private final MineView view;

    public UpdateObserver(MinePresenter presenter, MineView view) {
        super(view);
        this.view = view;
    }

    @Override
    public void onSuccess(UpDateEntity data) {
        view.showUpdateDialog(data);
    }
}
