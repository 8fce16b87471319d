package com.evreto.kabali;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.time.Duration;
import java.util.concurrent.Callable;

/** Waits for the app on Robolectric's paused main looper. */
public final class TestSupport {

    private TestSupport() {
    }

    /** Lets the main looper (and the clock) run for the given time. */
    public static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Runs the main looper until the condition holds, for 10 s of real time at most. */
    public static void waitFor(Callable<Boolean> condition) throws Exception {
        long deadline = System.currentTimeMillis() + 10_000;
        while (!condition.call()) {
            if (System.currentTimeMillis() > deadline) fail("condition not met within 10 s");
            idle(50);
            Thread.sleep(5);
        }
    }
}
