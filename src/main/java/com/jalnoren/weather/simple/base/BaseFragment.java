/*
 * Gives each tab fragment a fixed order once its view exists: bind views, create the presenter,
 * then initView and initData. Teardown runs when the view goes. It serves BaseView through the
 * single shared loading dialog and toasts, so BaseObserver can report through any fragment.
 */
package com.jalnoren.weather.simple.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.jalnoren.weather.simple.dialog.LoadingDialogHolder;
import com.jalnoren.weather.simple.utils.ToastUtils;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * A tab with its layout, bound views and presenter: initView, then initData.
 */
public abstract class BaseFragment<P extends BasePresenter> extends Fragment implements BaseView {
    public P presenter;
    private Unbinder unbinder;

    public abstract P createPresenter();

    public abstract int getLayoutId();

    public abstract void initView();

    public abstract void initData();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(getLayoutId(), container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding comes first so initView and initData see the bound fields.
        unbinder = ButterKnife.bind(this, view);
        presenter = createPresenter();
        initView();
        initData();
    }

    @Override
    public void onDestroyView() {
        // Detaching clears pending requests so no answer reaches a destroyed view; unbind then
        // nulls the bound views.
        if (presenter != null) presenter.detachView();
        unbinder.unbind();
        super.onDestroyView();
    }

    @Override
    public void showLoading() {
        // The dialog belongs to the host activity, not the fragment.
        LoadingDialogHolder.show(requireActivity());
    }

    @Override
    public void hideLoading() {
        LoadingDialogHolder.hide();
    }

    @Override
    public void showMessage(String message) {
        ToastUtils.show(message);
    }
}
