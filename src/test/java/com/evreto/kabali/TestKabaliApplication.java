package com.evreto.kabali;

import java.lang.reflect.Method;

/**
 * The application as the tests run it: Robolectric makes a new one for each test in one process, while
 * Parse allows one initialisation a process, as on a device; so Parse is reset before each start.
 */
public class TestKabaliApplication extends KabaliApplication {

    @Override
    public void onCreate() {
        try {
            Method reset = Class.forName("com.parse.ParsePlugins").getDeclaredMethod("reset");
            reset.setAccessible(true);
            reset.invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        super.onCreate();
    }
}
