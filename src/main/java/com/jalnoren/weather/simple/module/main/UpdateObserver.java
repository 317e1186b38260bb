package com.jalnoren.weather.simple.module.main;

import com.jalnoren.weather.simple.base.BaseObserver;
import com.jalnoren.weather.simple.entity.UpDateEntity;

/**
 * Hands the update check at start to the main screen.
 */
public class UpdateObserver extends BaseObserver<UpDateEntity> {
    private final MainView view;

    public UpdateObserver(MainPresenter presenter, MainView view) {
        super(view);
        this.view = view;
    }

    /**
     * On failure only the base handling runs, and showUpdate is not called.
     */
    @Override
    public void onSuccess(UpDateEntity data) {
        view.showUpdate(data);
    }
}
