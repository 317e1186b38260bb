package h.f.a.a.b;

import android.content.res.Resources;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

/**
 * Screen size, dp conversion and image loading used by the views.
 */
public final class b {
    private b() {
    }

    /**
     * Screen width in px.
     */
    public static int J() {
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }

    /**
     * dp to px.
     */
    public static int f(float dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }

    /**
     * Loads a drawable resource into the view; null clears it.
     */
    public static void b0(ImageView imageView, Integer resId) {
        Glide.with(imageView.getContext()).load(resId).into(imageView);
    }
}
