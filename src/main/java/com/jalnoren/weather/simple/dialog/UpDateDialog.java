/*
 * Shows an update prompt filled from an UpDateEntity that arrives in the arguments under
 * "ACTION_KEY_UPDATE". The caller then drives a download through setVersion, updateClickable,
 * progress and progressBarVisiable. Those methods use views looked up in initView, so they must
 * run after it.
 */
package com.jalnoren.weather.simple.dialog;

import android.view.View;
import android.widget.TextView;

import com.gnongsh.app.R;
import com.jalnoren.weather.simple.base.BaseDialog;
import com.jalnoren.weather.simple.entity.UpDateEntity;
import com.jalnoren.weather.simple.widget.NumberProgressBar;

import com.jalnoren.weather.simple.utils.DisplayUtils;
import com.jalnoren.weather.simple.base.BasePresenter;

public class UpDateDialog extends BaseDialog<BasePresenter> {

    private TextView tvContent, tvUpDate, tvCancel, tvVersion;
    private NumberProgressBar progressBar;
    private UpdateListener listener;

    public interface UpdateListener {
        void onUpdate();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.dialog_up_date;
    }

    @Override
    public void initView() {
        setDialogWidth(DisplayUtils.getScreenWidth() - DisplayUtils.dp2px(48.0f));
        setCancelable(false);
        // Missing arguments or a missing key make this line or the getUpgrade call below throw
        // NullPointerException.
        UpDateEntity entity = (UpDateEntity) getArguments().getSerializable("ACTION_KEY_UPDATE");
        tvContent = mRootView.findViewById(R.id.tv_content);
        tvUpDate = mRootView.findViewById(R.id.tv_update);
        tvCancel = mRootView.findViewById(R.id.tv_cancel);
        tvVersion = mRootView.findViewById(R.id.tv_version);
        progressBar = mRootView.findViewById(R.id.npb_progress);
        // The lambda reads listener at click time, so setListener must have been called before the
        // tap, or the tap throws.
        tvUpDate.setOnClickListener(v -> listener.onUpdate());
        tvCancel.setOnClickListener(new CancelClickListener(this));
        // A forced upgrade cannot be cancelled
        if (entity.getUpgrade() == 2) {
            tvCancel.setVisibility(View.GONE);
        }
        tvContent.setText(entity.getHint());
    }

    public void setListener(UpdateListener listener) {
        this.listener = listener;
    }

    public void setVersion(String version) {
        tvVersion.setText(version);
    }

    public void updateClickable(boolean clickable) {
        tvUpDate.setClickable(clickable);
    }

    /**
     * The value goes straight to the bar, and every call hides both buttons, so once progress is
     * reported neither button can be tapped.
     */
    public void progress(int progress) {
        progressBar.setProgress(progress);
        tvUpDate.setVisibility(View.GONE);
        tvCancel.setVisibility(View.GONE);
    }

    public void progressBarVisiable(boolean visible) {
        progressBar.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public BasePresenter createPresenter() {
        return null;
    }
}
