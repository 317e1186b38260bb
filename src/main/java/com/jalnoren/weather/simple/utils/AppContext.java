package com.jalnoren.weather.simple.utils;

import android.app.Activity;
import android.content.Context;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * @description: 应用上下文，以及已打开的页面
 * getContext is the application context: activities started from it need FLAG_ACTIVITY_NEW_TASK.
 */
public final class AppContext {
    /**
     * Null until init runs.
     */
    private static Context context;
    /**
     * Every activity of the app while it lives, so the app can finish them all on exit.
     */
    public static final List<WeakReference<Activity>> activities = new ArrayList<>();

    private AppContext() {
    }

    public static void init(Context context) {
        // Keeps the application context rather than the one passed in, so no activity is held
        // beyond its life.
        AppContext.context = context.getApplicationContext();
    }

    public static Context getContext() {
        return context;
    }
}
