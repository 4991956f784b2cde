/*
 * Starts the app the way a launcher would and prints how far it got. The launcher activity is
 * resolved through the package manager, so the manifest decides which activity runs, and
 * Robolectric then drives it to resumed. If setup throws, the chain is unwound to its innermost
 * cause and only the first frame inside the app's own package is printed. The run ends by
 * reporting the next started activity and the latest toast, whether or not setup finished.
 */
package com.lorlenix.tsfftour;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/**
 * The README's start command (mvn -q test -Dtest=LaunchApp): starts the app as a launcher would,
 * through the manifest's launcher intent, under Robolectric, and prints what it reached.
 */
@RunWith(RobolectricTestRunner.class)
public class LaunchApp {
    @Test
    public void launch() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // Prints the superclass of the running application's class, not the class itself.
        System.out.println("application: " + context.getClass().getSuperclass().getName());
        System.out.println("launcher: " + intent.getComponent().getClassName());
        // asSubclass throws ClassCastException if the manifest's launcher class is not an
        // Activity.
        Class<? extends Activity> launcher = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(launcher, intent);
        try {
            controller.setup();
            System.out.println("reached: " + launcher.getSimpleName() + " resumed");
            // Fifty rounds of 20 ms give work posted from other threads about one second to land
            // on the main looper before the results are read.
            for (int i = 0; i < 50; i++) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(20);
            }
        } catch (RuntimeException e) {
            // Walks getCause to the innermost exception, since the one thrown out of setup may
            // wrap the real failure.
            Throwable cause = e;
            while (cause.getCause() != null) {
                cause = cause.getCause();
            }
            System.out.println("stopped: " + cause);
            for (StackTraceElement frame : cause.getStackTrace()) {
                // Only the first frame in the app's package is printed; the loop breaks there.
                if (frame.getClassName().startsWith("com.lorlenix")) {
                    System.out.println("  at " + frame);
                    break;
                }
            }
        }
        Intent next = shadowOf(controller.get()).getNextStartedActivity();
        // getNextStartedActivity returns null when nothing was started, which prints as "none".
        System.out.println("next screen: " + (next == null ? "none" : next));
        System.out.println("last toast: " + ShadowToast.getTextOfLatestToast());
    }
}
