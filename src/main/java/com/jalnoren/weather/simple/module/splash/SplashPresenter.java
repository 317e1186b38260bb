/*
 * Gets or creates a device id, sends it to the user endpoint, stores the returned user, and then
 * tells the splash view. agreeToPolicy simply starts that load.
 */
package com.jalnoren.weather.simple.module.splash;

import com.jalnoren.weather.simple.base.BaseObserver;
import com.jalnoren.weather.simple.base.BasePresenter;
import com.jalnoren.weather.simple.entity.UserEntity;
import com.jalnoren.weather.simple.utils.SpUtils;

import java.util.HashMap;
import java.util.UUID;

/**
 * Loads the user of this device from the server (which creates it on first use) and stores it.
 */
public class SplashPresenter extends BasePresenter<SplashView> {

    public SplashPresenter(SplashView view) {
        super(view);
    }

    public void agreeToPolicy() {
        loadUser();
    }

    public void loadUser() {
        // The id is generated once and kept in preferences, so later launches send the same id.
        String deviceId = SpUtils.get("DEVICE_ID");
        if (deviceId == null) {
            deviceId = UUID.randomUUID().toString();
            SpUtils.put("DEVICE_ID", deviceId);
        }
        HashMap<String, Object> map = new HashMap<>();
        map.put("deviceId", deviceId);
        addSubscription(apiService.loadUser(createRequestBody(map)), new BaseObserver<UserEntity>(view) {
            @Override
            public void onSuccess(UserEntity user) {
                // The user is stored before the view is told, so code run from onUserLoaded can
                // already read the user id.
                SpUtils.putUser(user);
                view.onUserLoaded(user);
            }
        });
    }
}
