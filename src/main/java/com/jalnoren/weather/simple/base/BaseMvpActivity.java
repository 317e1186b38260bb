/*
 * Base of the app's screens. onCreate records the activity in AppContext.activities by weak
 * reference, sets the layout, binds views, makes the presenter and then runs initView and initData
 * in that order. onDestroy undoes this, and BaseView is served by the shared loading dialog and
 * toasts.
 */
package com.jalnoren.weather.simple.base;

import android.app.Activity;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.jalnoren.weather.simple.dialog.LoadingDialogHolder;
import com.jalnoren.weather.simple.utils.AppContext;
import com.jalnoren.weather.simple.utils.ToastUtils;

import java.lang.ref.WeakReference;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * A screen with its layout, bound views and presenter: initView, then initData.
 */
public abstract class BaseMvpActivity<P extends BasePresenter> extends AppCompatActivity implements BaseView {
    public P presenter;
    public Activity mActivity;
    private Unbinder unbinder;

    public abstract P createPresenter();

    public abstract int getLayoutId();

    public abstract void initView();

    public abstract void initData();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActivity = this;
        // A weak reference lets a destroyed activity be collected while it is still listed.
        AppContext.activities.add(new WeakReference<>(this));
        setContentView(getLayoutId());
        unbinder = ButterKnife.bind(this);
        presenter = createPresenter();
        initView();
        initData();
    }

    @Override
    protected void onDestroy() {
        if (presenter != null) presenter.detachView();
        // Only a dialog this activity owns is dismissed, and one shown by another screen stays.
        // The Dialog(Context) constructor sets the owner when its context is an Activity.
        if (LoadingDialogHolder.loadingDialog != null && LoadingDialogHolder.loadingDialog.getOwnerActivity() == this) {
            hideLoading();
        }
        unbinder.unbind();
        super.onDestroy();
    }

    @Override
    public void showLoading() {
        LoadingDialogHolder.show(this);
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
