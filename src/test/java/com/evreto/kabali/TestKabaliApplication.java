package com.evreto.kabali;

import java.lang.reflect.Method;

/**
 * The application as the tests run it: Robolectric makes a new one for each test in one process, while
 * Parse allows one initialisation a process, as on a device; so Parse is reset before each start,
 * and so is the app's request queue, made for the last test's application.
 */
public class TestKabaliApplication extends KabaliApplication {

    @Override
    public void onCreate() {
        try {
            Method reset = Class.forName("com.parse.ParsePlugins").getDeclaredMethod("reset");
            reset.setAccessible(true);
            reset.invoke(null);
            java.lang.reflect.Field queue = com.evreto.kabali.helper.AppUtils.class.getDeclaredField("requestQueue");
            queue.setAccessible(true);
            if (queue.get(null) != null) {
                ((com.android.volley.RequestQueue) queue.get(null)).stop(); // the last test's queue, on its own looper
            }
            queue.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        super.onCreate();
    }
}
