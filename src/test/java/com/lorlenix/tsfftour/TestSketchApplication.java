package com.lorlenix.tsfftour;

import org.robolectric.TestLifecycleApplication;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * The app's own SketchApplication, run for every test (robolectric.properties). Robolectric creates
 * the application once per test in one process, whereas a device does it once per process: after
 * each test this puts back what SketchApplication.onCreate set up for the process (the log worker,
 * which a thread can start only once, and the default crash handler).
 */
public class TestSketchApplication extends SketchApplication implements TestLifecycleApplication {
    @Override
    public void beforeTest(Method method) {
    }

    @Override
    public void prepareTest(Object test) {
    }

    @Override
    public void afterTest(Method method) {
        Thread.setDefaultUncaughtExceptionHandler(defaultHandler);
        try {
            Field worker = CrashReporter.class.getDeclaredField("worker");
            worker.setAccessible(true);
            ((Thread) worker.get(null)).join(5000);
            worker.set(null, new LogcatReaderThread());
        } catch (ReflectiveOperationException | InterruptedException e) {
            throw new IllegalStateException(e);
        }
        CrashReporter.running = false;
    }
}
