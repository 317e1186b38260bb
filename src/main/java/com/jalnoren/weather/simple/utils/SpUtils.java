/*
 * Wraps one private preferences file named "weather", and keeps the user as JSON under "USER".
 * init must run before any other call, because preferences is null until then.
 */
package com.jalnoren.weather.simple.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.jalnoren.weather.simple.entity.UserEntity;

/**
 * @description: 偏好设置，以及保存的用户
 */
public final class SpUtils {
    public static SharedPreferences preferences;

    private SpUtils() {
    }

    public static void init(Context context) {
        preferences = context.getSharedPreferences("weather", Context.MODE_PRIVATE);
    }

    public static String get(String key) {
        // A missing key gives null.
        return preferences.getString(key, null);
    }

    public static void put(String key, String value) {
        // apply writes to disk in the background, but a following get already sees the new value.
        preferences.edit().putString(key, value).apply();
    }

    public static UserEntity getUser() {
        // With no stored user, get returns null and Gson's fromJson returns null for null input,
        // so the result is null.
        return new Gson().fromJson(get("USER"), UserEntity.class);
    }

    public static void putUser(UserEntity user) {
        put("USER", new Gson().toJson(user));
    }

    public static String getUserId() {
        UserEntity user = getUser();
        return user == null ? null : user.getUserId();
    }
}
