/*
 * Declares the server endpoints as Retrofit methods, each returning an Observable of the
 * BaseResponse envelope around its data type. Paths are relative to the base URL set in App.
 * cityList is the only GET and takes no body; every other call POSTs a JSON body.
 */
package com.jalnoren.weather.simple.api;

import com.jalnoren.weather.simple.entity.CityDataEntity;
import com.jalnoren.weather.simple.entity.LifeIndexListEntity;
import com.jalnoren.weather.simple.entity.NewsDetailEntity;
import com.jalnoren.weather.simple.entity.NewsEntity;
import com.jalnoren.weather.simple.entity.TaskEntity;
import com.jalnoren.weather.simple.entity.UpDateEntity;
import com.jalnoren.weather.simple.entity.UserEntity;
import com.jalnoren.weather.simple.entity.WeatherEntity;

import java.util.List;

import io.reactivex.Observable;
import okhttp3.RequestBody;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;

/**
 * The weather server's API; each request body is the JSON of a map (BasePresenter.createRequestBody).
 */
public interface ApiService {
    @POST("weather/lifeIndex")
    Observable<BaseResponse<LifeIndexListEntity>> lifeIndex(@Body RequestBody body);

    @POST("weather/weather")
    Observable<BaseResponse<WeatherEntity>> weather(@Body RequestBody body);

    /**
     * No body: the whole city list comes back in one answer as letter groups.
     */
    @GET("city/list")
    Observable<BaseResponse<List<CityDataEntity>>> cityList();

    @POST("user/load")
    Observable<BaseResponse<UserEntity>> loadUser(@Body RequestBody body);

    /**
     * The answer's data is a plain string.
     */
    @POST("user/suggestion")
    Observable<BaseResponse<String>> suggestion(@Body RequestBody body);

    @POST("app/checkUpdate")
    Observable<BaseResponse<UpDateEntity>> checkUpDate(@Body RequestBody body);

    /**
     * Shares NewsEntity lists with collectionList, so one adapter can show both.
     */
    @POST("news/list")
    Observable<BaseResponse<List<NewsEntity>>> newsList(@Body RequestBody body);

    @POST("news/detail")
    Observable<BaseResponse<NewsDetailEntity>> newsDetail(@Body RequestBody body);

    /**
     * The data is left untyped as Object.
     */
    @POST("news/collection")
    Observable<BaseResponse<Object>> newsCollection(@Body RequestBody body);

    @POST("task/list")
    Observable<BaseResponse<List<TaskEntity>>> taskList(@Body RequestBody body);

    @POST("news/collectionList")
    Observable<BaseResponse<List<NewsEntity>>> collectionList(@Body RequestBody body);
}
