/*
 * Main screen. A ViewPager2 with swiping disabled sits under a bottom navigation bar whose
 * selections are handled by MainNavigationListener. initView() fills the fragment list with a
 * HomeFragment before creating the pager adapter. initData() asks the server for an update, and
 * UpdateObserver handles the reply. showUpdate() may then open a dialog that downloads the new APK
 * and reports progress. A second back press within two seconds finishes every tracked activity.
 */
package com.jalnoren.weather.simple.module.main;

import android.app.Activity;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;

import com.gnongsh.app.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.jalnoren.weather.simple.dialog.UpDateDialog;
import com.jalnoren.weather.simple.entity.UpDateEntity;
import com.jalnoren.weather.simple.module.home.HomeFragment;
import com.king.app.updater.AppUpdater;
import com.king.app.updater.callback.UpdateCallback;
import com.zackratos.ultimatebarx.ultimatebarx.java.UltimateBarX;

import com.jalnoren.weather.simple.base.BaseMvpActivity;
import com.jalnoren.weather.simple.base.BasePresenter;
import com.jalnoren.weather.simple.utils.AppContext;
import com.jalnoren.weather.simple.utils.SpUtils;
import com.jalnoren.weather.simple.utils.ToastUtils;
import com.jalnoren.weather.simple.utils.VersionUtils;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class MainActivity extends BaseMvpActivity implements MainView {


    public static final int defaultTab = 0;

    @BindView(R.id.bnv_main)
    public BottomNavigationView bottomNavigationView;

    @BindView(R.id.vp_main)
    public ViewPager2 viewPager2;

    public HomeFragment homeFragment;

    /**
     * Filled in initView() before MainPagerAdapter is created with this activity.
     */
    public List<Fragment> fragments = new ArrayList<>();

    /**
     * Starting at 0 makes the first press always exceed the two-second window and show the toast.
     */
    public long lastBackPressTime = 0;//退出

    public UpDateDialog updateDialog;//更新弹框

    @Override
    public BasePresenter createPresenter() {
        return new MainPresenter(this);
    }

    @Override
    public void initView() {
        //添加已实例启动时需要展示的fragment
        homeFragment = new HomeFragment();
        fragments.add(homeFragment);
        UltimateBarX.statusBarOnly(this).transparent().apply();
        //禁止左右滑动切换页面
        viewPager2.setUserInputEnabled(false);
        //设置适配器
        MainPagerAdapter mainPagerAdapter = new MainPagerAdapter(this, this);
        viewPager2.setAdapter(mainPagerAdapter);

        // A null tint list makes the bottom bar draw icons in their own colors instead of tinting
        // them.
        bottomNavigationView.setItemIconTintList(null);
        bottomNavigationView.setOnNavigationItemSelectedListener(new MainNavigationListener(this));
    }

    @Override
    public void initData() {
        MainPresenter mainPresenter = (MainPresenter) presenter;
        HashMap<String, Object> map = new HashMap<>();
        map.put("versionCode", VersionUtils.getVersionCode(AppContext.getContext()));
        map.put("userId", SpUtils.getUserId());
        map.put("isEncrypt", "0");
        mainPresenter.addSubscription(mainPresenter.apiService.checkUpDate(mainPresenter.createRequestBody(map)),
                new UpdateObserver(mainPresenter, mainPresenter.view));
    }

    @Override
    public void onBackPressed() {
        long currentTime = System.currentTimeMillis();
        // 如果间隔超过两秒重置时间戳
        if (currentTime - lastBackPressTime > 2000) {
            ToastUtils.show("再按一次退出程序");
            lastBackPressTime = currentTime;
        } else {
            // 退出前清理所有活动实例
            for (WeakReference<Activity> weakRef : AppContext.activities) {
                Activity activity = weakRef.get();
                if (activity != null) {
                    activity.finish();
                }
            }
            // Exit happens by finishing the tracked activities, not through super.onBackPressed().
            AppContext.activities.clear();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    public void showUpdate(UpDateEntity upDateEntity) {
        // When getUpgrade() returns 1, no dialog is created; any other value shows it.
        if (upDateEntity.getUpgrade() == 1) {
            return;
        }
        // Kept in a field so the download callbacks below can update and dismiss the dialog.
        updateDialog = new UpDateDialog();
        Bundle bundle = new Bundle();
        bundle.putSerializable("ACTION_KEY_UPDATE", upDateEntity);
        updateDialog.setArguments(bundle);
        updateDialog.setListener(new UpDateDialog.UpdateListener() {
            @Override
            public void onUpdate() {
                //创建AppUpdater对象
                AppUpdater appUpdater = new AppUpdater(mActivity, upDateEntity.getApkUrl());
                appUpdater.setUpdateCallback(new UpdateCallback() {

                    @Override
                    public void onDownloading(boolean isDownloading) {
                    }

                    @Override
                    public void onStart(String url) {
                        updateDialog.progressBarVisiable(true);
                    }

                    @Override
                    public void onProgress(long progress, long total, boolean isChange) {
                        // Percent from bytes, for example 512 of 2048 gives 0.25 × 100 = 25. If
                        // total is 0, the double division yields Infinity or NaN, which the int
                        // cast turns into Integer.MAX_VALUE or 0.
                        updateDialog.progress((int) ((double) progress / total * 100));
                    }

                    @Override
                    public void onFinish(File file) {
                        //完成下载
                        updateDialog.progressBarVisiable(false);
                        updateDialog.dismiss();
                    }

                    @Override
                    public void onError(Exception e) {
                        //下载异常
                        updateDialog.progressBarVisiable(false);
                        updateDialog.dismiss();
                    }

                    @Override
                    public void onCancel() {
                        //取消
                        updateDialog.progressBarVisiable(false);
                        updateDialog.dismiss();
                    }
                }).start();
                //不可点击
                updateDialog.updateClickable(false);
            }
        });
        updateDialog.show(this,"");

    }
}
