/*
 * Turns each BaseResponse into onSuccess with its data or onFailure with its message, hiding the
 * loading state first either way. Loading shows when the observer is subscribed. Subclasses supply
 * onSuccess and may override onFailure.
 */
package com.jalnoren.weather.simple.base;

import com.jalnoren.weather.simple.api.BaseResponse;

import io.reactivex.observers.DisposableObserver;

/**
 * Shows loading while a request runs; an error answer or a failed call is shown to the user.
 */
public abstract class BaseObserver<T> extends DisposableObserver<BaseResponse<T>> {
    private final BaseView view;

    public BaseObserver(BaseView view) {
        this.view = view;
    }

    public abstract void onSuccess(T data);

    public void onFailure(String message) {
        view.showMessage(message);
    }

    @Override
    protected void onStart() {
        view.showLoading();
    }

    @Override
    public void onNext(BaseResponse<T> response) {
        view.hideLoading();
        // Code 200 passes the data on, which may be null; any other code passes msg.
        if (response.getCode() == BaseResponse.SUCCESS) {
            onSuccess(response.getData());
        } else {
            onFailure(response.getMsg());
        }
    }

    @Override
    public void onError(Throwable e) {
        view.hideLoading();
        onFailure("网络异常，请稍后重试");
    }

    @Override
    public void onComplete() {
    }
}
