/*
 * Click handler that dismisses the DialogFragment it was given, for a cancel or close button
 * inside that dialog.
 */
package com.jalnoren.weather.simple.dialog;

import android.view.View;

import androidx.fragment.app.DialogFragment;

/**
 * Closes the dialog it is given.
 */
public class CancelClickListener implements View.OnClickListener {
    private final DialogFragment dialog;

    public CancelClickListener(DialogFragment dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
