/*
 * Shows the splash screen and picks where to go next. Without stored agreement to the service
 * terms it shows the agreement dialog. With agreement and a saved user it goes straight to the
 * main screen. With agreement but no user, initData asks the SplashPresenter to load one, and
 * onUserLoaded then opens the main screen.
 */
package com.jalnoren.weather.simple.module.splash;

import android.content.Intent;

import com.gnongsh.app.R;
import com.jalnoren.weather.simple.dialog.AgreementDialog;
import com.jalnoren.weather.simple.entity.UserEntity;
import com.jalnoren.weather.simple.module.main.MainActivity;

import com.jalnoren.weather.simple.base.BaseMvpActivity;
import com.jalnoren.weather.simple.base.BasePresenter;
import com.jalnoren.weather.simple.utils.AppContext;
import com.jalnoren.weather.simple.utils.SpUtils;

public class SplashActivity extends BaseMvpActivity implements SplashView {
    public AgreementDialog agreementDialog;
    public boolean agreed;

    @Override
    public BasePresenter createPresenter() {
        return new SplashPresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_splash;
    }

    @Override
    public void initData() {
        // agreed is only set in initView, so this load happens only when initView ran first.
        if(agreed && SpUtils.getUser()==null){
            ((SplashPresenter) presenter).loadUser();
        }
    }

    @Override
    public void initView() {
        agreed = SpUtils.preferences.getBoolean("SERVICE_AGREEMENT", false);
        if (!agreed){
            agreementDialog = new AgreementDialog();
            agreementDialog.setListener(new SplashAgreementListener(this));

            agreementDialog.show(this, "");
        }else {
            if (SpUtils.getUser() != null) {
                // The start uses the application context, hence the new-task flag; finishing
                // afterwards removes the splash from the back stack.
                AppContext.getContext().startActivity(new Intent(AppContext.getContext(), MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                finish();
            }
        }
    }

    /**
     * The agreement dialog's listener: its clicks work on the splash screen it holds.
     */
    public static class SplashAgreementListener implements AgreementDialog.AgreementListener {
        public final SplashActivity activity;

        public SplashAgreementListener(SplashActivity activity) {
            this.activity = activity;
        }
    }

    @Override
    public void onUserLoaded(UserEntity user) {
        AppContext.getContext().startActivity(new Intent(AppContext.getContext(), MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        finish();
    }
}
