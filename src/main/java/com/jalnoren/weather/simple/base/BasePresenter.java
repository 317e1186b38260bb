package com.jalnoren.weather.simple.base;

import com.google.gson.Gson;
import com.jalnoren.weather.simple.App;
import com.jalnoren.weather.simple.api.ApiService;

import java.util.Map;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;
import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Holds the screen it serves and the API; requests run on the io scheduler and answer on the main
 * thread until the screen goes away.
 */
public class BasePresenter<V extends BaseView> {
    public V view;
    /**
     * Read when the presenter is built, so App.onCreate must have run by then.
     */
    public ApiService apiService = App.apiService;
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();

    public BasePresenter(V view) {
        this.view = view;
    }

    public <T> void addSubscription(Observable<T> observable, DisposableObserver<T> observer) {
        // The request runs on the io scheduler; onStart and the answers run on the main thread.
        // The observer is kept so that detachView can drop it.
        compositeDisposable.add(observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(observer));
    }

    /**
     * The request body is the map as JSON.
     */
    public RequestBody createRequestBody(Map map) {
        // For example, a map of page=1 and size=10 becomes {"page":1,"size":10}.
        return RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(map));
    }

    public void detachView() {
        // clear disposes every pending request but keeps the container usable for later ones.
        compositeDisposable.clear();
        view = null;
    }
}
