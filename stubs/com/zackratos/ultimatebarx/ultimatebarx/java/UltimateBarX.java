// Stand-in for the UltimateBarX library (no version is served here): status bar colour, light
// icons, a transparent bar drawn over, and the top padding of the status bar's height.
package com.zackratos.ultimatebarx.ultimatebarx.java;

import android.app.Activity;
import android.content.res.Resources;
import android.graphics.Color;
import android.view.View;
import android.view.Window;

import androidx.core.content.ContextCompat;

public final class UltimateBarX {
    private UltimateBarX() {
    }

    public static Builder statusBarOnly(Activity activity) {
        return new Builder(activity);
    }

    public static void addStatusBarTopPadding(View view) {
        Resources res = view.getResources();
        int id = res.getIdentifier("status_bar_height", "dimen", "android");
        int height = id > 0 ? res.getDimensionPixelSize(id) : 0;
        view.setPadding(view.getPaddingLeft(), view.getPaddingTop() + height, view.getPaddingRight(), view.getPaddingBottom());
    }

    public static final class Builder {
        private final Activity activity;
        private int color = Color.BLACK;
        private boolean transparent;
        private boolean light;

        Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder colorRes(int colorRes) {
            color = ContextCompat.getColor(activity, colorRes);
            return this;
        }

        public Builder transparent() {
            transparent = true;
            return this;
        }

        public Builder light(boolean light) {
            this.light = light;
            return this;
        }

        public void apply() {
            Window window = activity.getWindow();
            window.setStatusBarColor(transparent ? Color.TRANSPARENT : color);
            int flags = View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
            if (transparent) flags |= View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
            if (light) flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            window.getDecorView().setSystemUiVisibility(flags);
        }
    }
}
