package com.jalnoren.weather.simple.module.city;

import android.view.View;

/**
 * Clears the search, which brings every city back.
 */
public class DeleteClickListener implements View.OnClickListener {
    private final CityActivity activity;

    public DeleteClickListener(CityActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Clearing the text fires SearchTextWatcher, which refills the list with every city and
        // hides this button.
        activity.etContent.setText("");
    }
}
