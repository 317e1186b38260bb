package com.jalnoren.weather.simple.module.cash;

import com.gnongsh.app.R;
import com.jalnoren.weather.simple.base.BaseFragment;
import com.jalnoren.weather.simple.utils.SpUtils;

import java.util.HashMap;

/**
 * Shows the task list; the request is sent once per initData call, with the stored user id as its
 * only parameter.
 */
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
        // The raw HashMap is filled with a single "userId" key; the value may be null if no user
        // id has been stored.
        HashMap map = new HashMap<>();
        map.put("userId", SpUtils.getUserId());
        presenter.addDisposable(presenter.apiServer.taskList(presenter.createRequestBody(map)),
                new TaskObserver(presenter, presenter.baseView));
    }
}
