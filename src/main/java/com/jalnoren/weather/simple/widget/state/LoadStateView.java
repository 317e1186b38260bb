/*
 * A FrameLayout that inflates one layout with loading, empty and error panels and shows one of
 * them at a time through setLoadState. Tapping the empty or error panel, when a reload listener is
 * set, switches to loading and then calls onReload. The error and empty states also act on the
 * static loading dialog in LoadingDialogHolder. With network available they dismiss and clear it;
 * without network they show a network-error toast and leave the dialog alone.
 */
package com.jalnoren.weather.simple.widget.state;

import android.app.Activity;
import android.app.Dialog;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.gnongsh.app.R;

import com.jalnoren.weather.simple.dialog.LoadingDialogHolder;
import com.jalnoren.weather.simple.dialog.ToastMessages;
import com.jalnoren.weather.simple.utils.AppContext;
import com.jalnoren.weather.simple.utils.AppUtils;

/**
 * 加载状态View
 */
public class LoadStateView extends FrameLayout implements View.OnClickListener {
    private View stateView;
    private Activity activity;
    private ReloadListener reloadListener;


    /**
     * Each state makes exactly one of the three panels visible and hides the other two.
     */
    public enum LoadState {
        LOAD_STATE_EMPTY, LOAD_STATE_ERROR, LOAD_STATE_LOADING
    }

    private RelativeLayout emptyLayout,errorLayout,loadingLayout;

    public LoadStateView(Activity context) {
        this(context, null);
    }

    public LoadStateView(Activity context, AttributeSet attrs) {
        super(context, attrs);
        activity = context;
        // Inflating with this as root attaches the layout as a child and returns this view, so the
        // lookups below search this view's own subtree.
        stateView = LayoutInflater.from(context).inflate(R.layout.view_empty_or_error, this);
        loadingLayout = stateView.findViewById(R.id.rl_loading);
        emptyLayout = stateView.findViewById(R.id.rl_empty);
        errorLayout = stateView.findViewById(R.id.rl_error);
        // Only the empty and error panels get a click handler here, so the loading panel does not
        // trigger a reload.
        emptyLayout.setOnClickListener(this);
        errorLayout.setOnClickListener(this);
    }


    /**
     * 设置状态
     *
     * @param loadState 状态
     *                  空页面 错误页面 加载页面
     */
    public void setLoadState(LoadState loadState) {
        // A null state throws NullPointerException here, because switching on an enum dereferences
        // it.
        switch (loadState) {
            case LOAD_STATE_LOADING:
                loadingLayout.setVisibility(View.VISIBLE);
                emptyLayout.setVisibility(View.GONE);
                errorLayout.setVisibility(View.GONE);
                break;
            case LOAD_STATE_ERROR: {
                // Network availability decides whether the shared dialog is dismissed or a toast
                // is shown instead.
                if (AppUtils.isNetworkAvailable(AppContext.getContext())) {
                    Dialog loadingDialog = LoadingDialogHolder.loadingDialog;
                    if (loadingDialog != null) {
                        try {
                            loadingDialog.dismiss();
                            // The static reference is cleared only after dismiss returns; if
                            // dismiss throws, the holder keeps the dialog.
                            LoadingDialogHolder.loadingDialog = null;
                        } catch (Exception e) {
                            // dismissal failures are ignored
                        }
                    }
                } else {
                    AppUtils.showToast(ToastMessages.NETWORK_ERROR, 0L, 2);
                }
                loadingLayout.setVisibility(View.GONE);
                emptyLayout.setVisibility(View.GONE);
                errorLayout.setVisibility(View.VISIBLE);
                break;
            }
            case LOAD_STATE_EMPTY: {
                // Same dialog and toast handling as the error branch; only the visible panel
                // differs.
                if (AppUtils.isNetworkAvailable(AppContext.getContext())) {
                    Dialog loadingDialog = LoadingDialogHolder.loadingDialog;
                    if (loadingDialog != null) {
                        try {
                            loadingDialog.dismiss();
                            LoadingDialogHolder.loadingDialog = null;
                        } catch (Exception e) {
                            // dismissal failures are ignored
                        }
                    }
                } else {
                    AppUtils.showToast(ToastMessages.NETWORK_ERROR, 0L, 2);
                }
                loadingLayout.setVisibility(View.GONE);
                emptyLayout.setVisibility(View.VISIBLE);
                errorLayout.setVisibility(View.GONE);
                break;
            }


        }
    }

    @Override
    public void onClick(View v) {
        // Without a listener a tap does nothing, not even switch to loading.
        if (reloadListener != null) {
            // Loading is shown before onReload so a listener that sets a new state synchronously
            // is not overwritten.
            setLoadState(LoadState.LOAD_STATE_LOADING);
            reloadListener.onReload();
        }
    }

    public void setReloadListener(ReloadListener reloadListener) {
        this.reloadListener = reloadListener;
    }

    /**
     * 重加载状态回调
     */
    public interface ReloadListener {
        /**
         * Called from the click handler; this view stays in the loading state until setLoadState
         * is called again.
         */
        void onReload();
    }


}
