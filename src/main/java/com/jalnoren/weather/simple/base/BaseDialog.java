/*
 * A DialogFragment base: onCreateView drops the title bar, inflates the subclass layout, creates
 * the presenter and then calls initView, so initView can use both mRootView and presenter. onStart
 * sizes the window to dialogWidth with wrap-content height each time the dialog starts.
 */
package com.jalnoren.weather.simple.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

/**
 * A dialog with its layout in mRootView; initView runs once the view is made.
 */
public abstract class BaseDialog<P extends BasePresenter> extends DialogFragment {
    public View mRootView;
    public P presenter;
    private int dialogWidth = ViewGroup.LayoutParams.WRAP_CONTENT;

    public abstract int getLayoutResId();

    public abstract void initView();

    public abstract P createPresenter();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Must come before the dialog's content is set, which happens after onCreateView returns.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        mRootView = inflater.inflate(getLayoutResId(), container, false);
        presenter = createPresenter();
        initView();
        return mRootView;
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        // The window is ready only once the dialog starts; a width set after show takes effect at
        // the next onStart.
        window.setLayout(dialogWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    public void setDialogWidth(int width) {
        dialogWidth = width;
    }

    public void show(FragmentActivity activity, String tag) {
        show(activity.getSupportFragmentManager(), tag);
    }
}
