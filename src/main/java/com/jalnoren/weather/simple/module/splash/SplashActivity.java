package com.jalnoren.weather.simple.module.splash;

import android.content.Intent;

import com.gnongsh.app.R;
import com.jalnoren.weather.simple.dialog.AgreementDialog;
import com.jalnoren.weather.simple.entity.UserEntity;
import com.jalnoren.weather.simple.module.main.MainActivity;

import common.app.framework.context.AppContext;
import common.app.weather.core.base.BaseMvpActivity;
import common.app.weather.core.base.BasePresenter;
import common.app.weather.core.helper.UserHelper;
import common.app.weather.core.module.splash.SplashPresenter;
import common.app.weather.core.module.splash.SplashView;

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
        if(agreed && UserHelper.getUser()==null){
            ((SplashPresenter) mPresenter).loadUser();
        }
    }

    @Override
    public void initView() {
        agreed = UserHelper.preferences.getBoolean("SERVICE_AGREEMENT", false);
        if (!agreed){
            agreementDialog = new AgreementDialog();
            agreementDialog.setListener(new AgreementDialog.AgreementListener() {
            });

            agreementDialog.show(this, "");
        }else {
            if (UserHelper.getUser() != null) {
                AppContext.getContext().startActivity(new Intent(AppContext.getContext(), MainActivity.class));
                finish();
            }
        }
    }

    @Override
    public void onUserLoaded(UserEntity user) {
        AppContext.getContext().startActivity(new Intent(AppContext.getContext(), MainActivity.class));
        finish();
    }
}
