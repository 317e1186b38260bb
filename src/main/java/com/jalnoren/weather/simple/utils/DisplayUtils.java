package com.jalnoren.weather.simple.utils;

import android.content.res.Resources;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

/**
 * Screen size, dp conversion and image loading used by the views.
 */
public final class DisplayUtils {
    private DisplayUtils() {
    }

    /**
     * Screen width in px.
     */
    public static int getScreenWidth() {
        // Uses the system display metrics, not those of any activity.
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }

    /**
     * dp to px.
     */
    public static int dp2px(float dp) {
        // Rounds to the nearest pixel: 10 dp at density 2.75 is 27.5, plus 0.5 gives 28 px.
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }

    /**
     * Loads a drawable resource into the view; null clears it.
     */
    public static void loadImage(ImageView imageView, Integer resId) {
        Glide.with(imageView.getContext()).load(resId).into(imageView);
    }
}
