/*
 * The tasks tab as a BaseView that can also receive its list.
 */
package com.jalnoren.weather.simple.module.cash;

import com.jalnoren.weather.simple.base.BaseView;
import com.jalnoren.weather.simple.entity.TaskEntity;

import java.util.List;

public interface CashView extends BaseView {
    void setTasks(List<TaskEntity> tasks);
}
