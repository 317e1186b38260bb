/*
 * Runs the app's start under Robolectric. It starts the server, takes the launch intent and
 * follows each activity the application records as started, building each with setup() so it is
 * created, started and resumed. The loop ends after 40 rounds in a row with no activity built;
 * each round idles the main looper for 100 ms of shadow time and then sleeps 50 ms. The last built
 * activity's screen, with the latest showing dialog centred over it, is then printed as text and
 * saved as a PNG.
 */
package com.jalnoren.weather.simple;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jalnoren.weather.server.WeatherServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.FileOutputStream;
import java.time.Duration;

/**
 * Starts the app as its users do, under Robolectric with the weather server stand-in running: the
 * manifest's launcher activity, then each activity the app starts by itself, until it waits for
 * the user. Prints the text on the screen it reached and writes target/app-start.png.
 * Run: mvn -q test -Dtest=AppStart
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    @Test
    public void run() throws Exception {
        WeatherServer.start(WeatherServer.DEFAULT_PORT);
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity activity = null;
        // quiet counts rounds since the last activity was built and is reset to 0 on each one, so
        // the loop keeps going while the app keeps starting screens.
        for (int quiet = 0; quiet < 40; quiet++) {
            // An intent with no component is implicit and is only logged, since no class can be
            // built from it.
            if (intent != null && intent.getComponent() == null) {
                System.out.println("asked the system: " + intent.getAction());
            } else if (intent != null) {
                System.out.println("started " + intent.getComponent().getShortClassName());
                activity = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
                quiet = 0;
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            // Real time for background threads to deliver answers, which the next idle then runs
            // on the main looper.
            Thread.sleep(50);
            // Returns and removes the oldest recorded start, or null once none is left.
            intent = shadowOf(app).getNextStartedActivity();
        }
        View screen = activity.getWindow().getDecorView();
        Dialog dialog = ShadowDialog.getLatestDialog();
        View top = dialog != null && dialog.isShowing() ? dialog.getWindow().getDecorView() : null;
        printTexts(screen);
        if (top != null) printTexts(top);
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        screen.draw(canvas);
        if (top != null) {
            // Alpha 120 of 255 dims the screen under the dialog.
            canvas.drawARGB(120, 0, 0, 0);
            // Example: a 1080 by 1920 screen and a 900 by 600 dialog shift the dialog by 90 and
            // 660.
            canvas.translate((screen.getWidth() - top.getWidth()) / 2f, (screen.getHeight() - top.getHeight()) / 2f);
            top.draw(canvas);
        }
        try (FileOutputStream out = new FileOutputStream("target/app-start.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screenshot: target/app-start.png");
    }

    private static void printTexts(View view) {
        // isShown is false when this view or any ancestor is hidden, so a hidden subtree prints
        // nothing.
        if (!view.isShown()) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) printTexts(((ViewGroup) view).getChildAt(i));
        }
    }
}
