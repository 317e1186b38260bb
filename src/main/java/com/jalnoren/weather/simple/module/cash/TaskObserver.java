/*
 * Passes the data of a successful task list answer to the tasks tab; loading and failures are
 * handled by BaseObserver.
 */
package com.jalnoren.weather.simple.module.cash;

import com.jalnoren.weather.simple.base.BaseObserver;
import com.jalnoren.weather.simple.entity.TaskEntity;

import java.util.List;

/**
 * Hands the user's task list to the tasks tab.
 */
public class TaskObserver extends BaseObserver<List<TaskEntity>> {
    /**
     * Kept as CashView, since BaseObserver's field is private and only a BaseView.
     */
    private final CashView view;

    public TaskObserver(CashPresenter presenter, CashView view) {
        super(view);
        this.view = view;
    }

    @Override
    public void onSuccess(List<TaskEntity> data) {
        view.setTasks(data);
    }
}
