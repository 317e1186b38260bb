package com.jalnoren.weather.simple;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import java.time.Duration;
import java.util.function.BooleanSupplier;

/** Runs the main looper until the condition holds: answers from the server arrive on other threads. */
public final class Wait {
    private Wait() {
    }

    /** A click, then the main looper: ButterKnife's debounced clicks re-enable themselves on it. */
    public static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Each pass idles the main looper by 50 ms, then checks the condition, so one idle always runs
     * first. The 15 s limit and the 20 ms sleep are real time, leaving room for other threads to
     * post results. An interrupt fails the test.
     */
    public static void until(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) fail("timed out waiting");
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
