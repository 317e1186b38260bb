/*
 * Keeps at most one non-cancellable spinner dialog in a static field shared by every screen. show
 * does nothing while a dialog exists or the activity is finishing, and hide dismisses it and
 * clears the field.
 */
package com.jalnoren.weather.simple.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.widget.ProgressBar;

/**
 * The one loading dialog shown while a request runs.
 */
public final class LoadingDialogHolder {
    public static Dialog loadingDialog;

    private LoadingDialogHolder() {
    }

    public static void show(Activity activity) {
        if (loadingDialog != null || activity.isFinishing()) return;
        loadingDialog = new Dialog(activity);
        loadingDialog.setContentView(new ProgressBar(activity));
        loadingDialog.setCancelable(false);
        loadingDialog.show();
    }

    public static void hide() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
    }
}
