/*
 * Shows a titled page with a back button and the app's version name, read from the package
 * manager. The page makes no requests.
 */
package com.jalnoren.weather.simple.module.mine.about;

import android.content.pm.PackageManager;
import android.widget.TextView;

import com.gnongsh.app.R;
import com.jalnoren.weather.simple.base.BaseMvpActivity;
import com.jalnoren.weather.simple.base.BasePresenter;
import com.jalnoren.weather.simple.module.city.BackClickListener;

/**
 * The app's name and version.
 */
public class AboutUsActivity extends BaseMvpActivity<BasePresenter> {

    @Override
    public BasePresenter createPresenter() {
        // No presenter is built, since nothing is loaded from the server.
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_about;
    }

    @Override
    public void initView() {
        ((TextView) findViewById(R.id.tv_title)).setText(R.string.mine_about);
        findViewById(R.id.iv_back).setOnClickListener(new BackClickListener(this));
    }

    @Override
    public void initData() {
        String versionName;
        try {
            // The app looks up its own package with flags 0; only versionName is used.
            versionName = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // If the lookup fails, the version shows as empty text inside the formatted string
            // instead of the exception propagating.
            versionName = "";
        }
        ((TextView) findViewById(R.id.tv_version)).setText(getString(R.string.about_version, versionName));
    }
}
