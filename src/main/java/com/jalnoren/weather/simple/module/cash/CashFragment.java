/*
 * Task list screen. initData posts the stored user id to the task-list endpoint through the
 * presenter, with a TaskObserver attached to the call, and setTasks shows a given list of tasks in
 * the RecyclerView, one row per task.
 */
package com.jalnoren.weather.simple.module.cash;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gnongsh.app.R;
import com.jalnoren.weather.simple.entity.TaskEntity;
import com.jalnoren.weather.simple.base.BaseFragment;
import com.jalnoren.weather.simple.utils.SpUtils;

import java.util.HashMap;
import java.util.List;

public class CashFragment extends BaseFragment<CashPresenter> implements CashView {

    @Override
    public CashPresenter createPresenter() {
        return new CashPresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_cash;
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {
        // The request body is built from this map, so userId from SpUtils is its only key.
        HashMap map = new HashMap<>();
        map.put("userId", SpUtils.getUserId());
        presenter.addSubscription(presenter.apiService.taskList(presenter.createRequestBody(map)),
                new TaskObserver(presenter, presenter.view));
    }

    @Override
    public void setTasks(List<TaskEntity> tasks) {
        // requireView throws IllegalStateException when the fragment has no view, and each call
        // installs a fresh layout manager and adapter.
        RecyclerView recyclerView = requireView().findViewById(R.id.rv_task);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(new BaseQuickAdapter<TaskEntity, BaseViewHolder>(R.layout.item_task, tasks) {
            @Override
            protected void convert(BaseViewHolder holder, TaskEntity task) {
                holder.setText(R.id.tv_title, task.getTitle());
                holder.setText(R.id.tv_desc, task.getDescription());
                // The coin count gets a plus prefix; for example, 5 shows as "+5".
                holder.setText(R.id.tv_coin, "+" + task.getCoin());
                // Status 1 picks the done label; any other value, including 0, shows the to-do
                // label.
                holder.setText(R.id.tv_status, task.getStatus() == 1 ? R.string.task_done : R.string.task_todo);
            }
        });
    }
}
