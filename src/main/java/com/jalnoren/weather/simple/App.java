/*
 * Initialises the shared helpers with the application and builds the one Retrofit client that each
 * BasePresenter reads from the static field.
 */
package com.jalnoren.weather.simple;

import android.app.Application;

import com.gnongsh.app.R;
import com.jalnoren.weather.simple.api.ApiService;
import com.jalnoren.weather.simple.utils.AppContext;
import com.jalnoren.weather.simple.utils.SpUtils;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Sets up the app context, the preferences and the API client of the server named by base_url.
 */
public class App extends Application {
    /**
     * Null until onCreate runs; BasePresenter copies it when constructed, so presenters must be
     * made after the application has started.
     */
    public static ApiService apiService;

    @Override
    public void onCreate() {
        super.onCreate();
        AppContext.init(this);
        SpUtils.init(this);
        // Retrofit requires base_url to end with a slash; answers are parsed by Gson and returned
        // as RxJava 2 Observables.
        apiService = new Retrofit.Builder()
                .baseUrl(getString(R.string.base_url))
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(ApiService.class);
    }
}
