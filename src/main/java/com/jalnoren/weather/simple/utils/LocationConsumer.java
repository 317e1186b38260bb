/*
 * A Kotlin one-argument function object that accepts a Location and returns Unit without using it;
 * the static instance lets callers share one copy.
 */
package com.jalnoren.weather.simple.utils;

import android.location.Location;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * @description: 定位结果回调，收到位置后不做处理
 */
public final class LocationConsumer extends Lambda<Unit> implements Function1<Location, Unit> {
    public static final LocationConsumer instance = new LocationConsumer();

    public LocationConsumer() {
        // Arity 1 matches the single Location parameter of Function1.
        super(1);
    }

    @Override
    public Unit invoke(Location location) {
        return Unit.INSTANCE;
    }
}
