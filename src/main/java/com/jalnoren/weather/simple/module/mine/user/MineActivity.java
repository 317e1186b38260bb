/*
 * Shows the user's profile screen: setup measures the app cache directory and prints its size on
 * the fifth item, makes the status bar transparent and shows the stored nickname. One click
 * handler routes every button: back, the suggestion and about screens, two web pages, clearing the
 * cache, or asking the server for a newer version. The version request goes through the
 * MinePresenter made in createPresenter, and its reply reaches showUpdateDialog. That method opens
 * an update dialog whose download progress the AppUpdater callbacks drive.
 */
package com.jalnoren.weather.simple.module.mine.user;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.gnongsh.app.R;
import com.jalnoren.weather.simple.dialog.UpDateDialog;
import com.jalnoren.weather.simple.entity.UpDateEntity;
import com.jalnoren.weather.simple.module.mine.about.AboutUsActivity;
import com.jalnoren.weather.simple.module.mine.service.SuggestionActivity;
import com.jalnoren.weather.simple.module.web.WebViewActivity;
import com.jalnoren.weather.simple.widget.MineItemView;
import com.king.app.updater.AppUpdater;
import com.king.app.updater.callback.UpdateCallback;
import com.zackratos.ultimatebarx.ultimatebarx.java.UltimateBarX;

import com.jalnoren.weather.simple.base.BaseMvpActivity;
import com.jalnoren.weather.simple.base.BasePresenter;
import com.jalnoren.weather.simple.utils.AppContext;
import com.jalnoren.weather.simple.utils.FileUtils;
import com.jalnoren.weather.simple.utils.SpUtils;
import com.jalnoren.weather.simple.utils.VersionUtils;

import java.io.File;
import java.util.HashMap;

public class MineActivity extends BaseMvpActivity implements MineView {
    public static final int DEFAULT_VALUE = 0;

    @BindView(R.id.miv_item5)
    public MineItemView mivItem5;
    @BindView(R.id.tv_nickname)
    public TextView tvNickName;
    /**
     * Kept in a field so the download callbacks, which run after showUpdateDialog returns, can
     * update and dismiss the same dialog.
     */
    public UpDateDialog updateDialog;

    @Override
    public BasePresenter createPresenter() {
        // onClick casts the presenter back to MinePresenter for the update check, so this must
        // keep returning that type.
        return new MinePresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_mine;
    }

    @Override
    public void initData() {
        File cacheDir = getCacheDir();
        // cacheSize ends as 0 with no cache directory, -1 for a path that is neither a directory
        // nor an existing file, or a byte count otherwise; -1 becomes an empty label below.
        long cacheSize;
        if (cacheDir == null) {
            cacheSize = 0L;
        } else if (cacheDir.isDirectory()) {
            cacheSize = FileUtils.getDirLength(cacheDir);
        } else if (!(cacheDir.exists() && cacheDir.isFile())) {
            // neither a directory nor a file
            cacheSize = -1L;
        } else {
            cacheSize = cacheDir.length();
        }
        String cacheSizeString;
        if (cacheSize != -1L) {
            if (cacheSize < 0L) {
                throw new IllegalArgumentException("byteSize shouldn't be less than zero!");
            }
            // format with two decimals in the largest fitting unit
            if (cacheSize < 1024L) {
                cacheSizeString = String.format("%.2fB", (double) cacheSize);
            } else if (cacheSize < 1048576L) {
                // For example 1536 bytes fails the 1024 check and lands here: 1536 / 1024.0 = 1.5,
                // giving 1.50KB.
                cacheSizeString = String.format("%.2fKB", cacheSize / 1024.0);
            } else if (cacheSize < 1073741824L) {
                // Divides by 1024 squared, so 5242880 bytes prints as 5.00MB.
                cacheSizeString = String.format("%.2fMB", cacheSize / 1.048576E06);
            } else {
                cacheSizeString = String.format("%.2fGB", cacheSize / 1.073741824E09);
            }
        } else {
            cacheSizeString = "";
        }
        mivItem5.setContent(cacheSizeString);
    }

    @Override
    public void initView() {
        UltimateBarX.statusBarOnly(this)
                .transparent()
                .light(true)
                .apply();
        // The nickname is read from the user stored by SpUtils, so a user must already be saved
        // when this screen opens.
        tvNickName.setText(SpUtils.getUser().getNickName());
    }

    @OnClick({R.id.iv_back, R.id.miv_item1, R.id.miv_item2, R.id.miv_item3, R.id.miv_item4, R.id.miv_item5,R.id.miv_item6})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.miv_item1:
                // The start uses the application context rather than this activity, which is why
                // FLAG_ACTIVITY_NEW_TASK is added.
                AppContext.getContext().startActivity(new Intent(AppContext.getContext(),SuggestionActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                break;
            case R.id.miv_item2:
                AppContext.getContext().startActivity(new Intent(AppContext.getContext(),AboutUsActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                break;
            case R.id.miv_item3:
                WebViewActivity.start(this, "http://app.example/docs/user_service_agreement.html", "用户协议");
                break;
            case R.id.miv_item4:
                WebViewActivity.start(this, "http://app.example/docs/privacy_policy.html", "隐私协议");
                break;
            case R.id.miv_item5:
                // Deletes each direct child of the cache directory, files directly and
                // subdirectories through FileUtils.deleteDir; the directory itself stays. The
                // label is set to zero and the message shown whether or not the loop finished.
                File dir = getCacheDir();
                if (dir != null && dir.exists() && dir.isDirectory()) {
                    File[] children = dir.listFiles();
                    if (children != null && children.length != 0) {
                        // stop at the first entry that cannot be deleted
                        for (File child : children) {
                            if (child.isFile()) {
                                if (!child.delete()) {
                                    break;
                                }
                            } else if (child.isDirectory() && !FileUtils.deleteDir(child)) {
                                break;
                            }
                        }
                    }
                }
                mivItem5.setContent("0.00B");
                showMessage("清理完成");
                break;
            case R.id.miv_item6:
                MinePresenter presenter = (MinePresenter) this.presenter;
                // The request map carries versionCode, userId and isEncrypt set to 0. Its
                // subscription is added to the presenter, and the UpdateObserver built from the
                // presenter and its view receives the reply.
                HashMap map = new HashMap<>();
                map.put("versionCode", VersionUtils.getVersionCode(AppContext.getContext()));
                map.put("userId", SpUtils.getUserId());
                map.put("isEncrypt", "0");
                presenter.addSubscription(presenter.apiService.checkUpDate(presenter.createRequestBody(map)),
                        new UpdateObserver(presenter, presenter.view));
                break;
        }
    }

    @Override
    public void showUpdateDialog(UpDateEntity entity) {
        // An upgrade value of 1 ends here with a message and no dialog; any other value opens the
        // dialog with the entity passed as a Serializable argument.
        if (entity.getUpgrade() == 1) {
            showMessage("您已是最新版本");
            return;
        }
        updateDialog = new UpDateDialog();
        Bundle bundle = new Bundle();
        bundle.putSerializable("ACTION_KEY_UPDATE", entity);
        updateDialog.setArguments(bundle);
        updateDialog.setListener(new UpDateDialog.UpdateListener() {
            @Override
            public void onUpdate() {
                // The download starts only when update is tapped in the dialog, and right after
                // starting it the button is turned off through updateClickable(false).
                new AppUpdater(MineActivity.this.mActivity,entity.getApkUrl())
                        .setUpdateCallback(new UpdateCallback() {
                            @Override
                            public void onDownloading(boolean isDownloading) {
                            }

                            @Override
                            public void onStart(String url) {
                                updateDialog.progressBarVisiable(true);
                            }

                            @Override
                            public void onProgress(long progress, long total, boolean isChange) {
                                // Turns bytes into a percent: 512 of 2048 gives 0.25 * 100 = 25.
                                updateDialog.progress((int) ((double) progress / total * 100));
                            }

                            @Override
                            public void onFinish(File file) {
                                // Finish, error and cancel all end the same way: hide the bar and
                                // close the dialog.
                                updateDialog.progressBarVisiable(false);
                                updateDialog.dismiss();
                            }

                            @Override
                            public void onError(Exception e) {
                                updateDialog.progressBarVisiable(false);
                                updateDialog.dismiss();
                            }

                            @Override
                            public void onCancel() {
                                updateDialog.progressBarVisiable(false);
                                updateDialog.dismiss();
                            }
                        }).start();
                updateDialog.updateClickable(false);
            }
        });
        updateDialog.show(this, "");
    }
}
