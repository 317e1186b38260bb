/*
 * Location helper built from a Context; construction only refers to the shared LocationConsumer
 * callback.
 */
package com.jalnoren.weather.simple.utils;

import android.content.Context;

/**
 * @description: 定位的工具类
 */
public final class LocationUtil {

    public LocationUtil(Context context) {
        LocationConsumer lis = LocationConsumer.instance;
    }
}
