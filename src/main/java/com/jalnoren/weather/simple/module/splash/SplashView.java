/*
 * Splash callback, run after the user has been loaded and stored.
 */
package com.jalnoren.weather.simple.module.splash;

import com.jalnoren.weather.simple.base.BaseView;
import com.jalnoren.weather.simple.entity.UserEntity;

public interface SplashView extends BaseView {
    void onUserLoaded(UserEntity user);
}
