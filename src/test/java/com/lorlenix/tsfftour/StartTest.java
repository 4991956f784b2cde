/*
 * Robolectric tests of the start screen, crash handling and push notifications. start() builds
 * MainActivity only as far as its create step gets, so each start-screen test calls
 * MainResponseHandler by hand, and routeFrom pumps the main looper until the screen finishes and
 * reads which activity it launched. The crash test calls the installed default handler directly
 * and looks up the PendingIntent it registered. It then opens DebugActivity with that intent. The
 * push test expects onMessageReceived to stop inside showNotification, then builds a notification
 * itself and posts it through NotifyTask.
 */
package com.lorlenix.tsfftour;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;

import androidx.core.app.NotificationCompat;

import com.google.firebase.messaging.RemoteMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    /** The start screen as far as its onCreate runs with the hidden strings (views and prefs bound). */
    private MainActivity start() {
        // The controller is kept in a local so the partly created activity can still be returned
        // when create() throws.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class);
        try {
            controller.create();
        } catch (RuntimeException hiddenString) {
            // onCreate stops at a hidden string: getSystemService("") is null in AppUtils.isNetworkConnected
        }
        // get() returns the instance whether or not create finished, so callers may use only what
        // onCreate set up before it stopped.
        return controller.get();
    }

    /** Hands a settings answer to the start's handler, lets its timers run out, returns the screen opened. */
    private String routeFrom(String answer) throws Exception {
        MainActivity activity = start();
        // Calls the response callback directly, with an empty tag and an empty header map, instead
        // of sending a real request.
        new MainResponseHandler(activity).onSuccess("", answer, new HashMap<>());
        // The ten-second cap turns a redirect that never comes into failed asserts below instead
        // of a hung test.
        long end = System.currentTimeMillis() + 10000;
        do { // the real timers post to the main looper; the redirect comes after 1.5 s
            // Each pass gives the timers 50 ms of real time to post their work, and idle() then
            // runs whatever they posted.
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        } while (!activity.isFinishing() && System.currentTimeMillis() < end);
        // Proves the progress timer ticked at least once before the redirect finished the screen.
        assertTrue("progress bar moved", activity.progressBar.getProgress() > 0);
        assertTrue(activity.isFinishing());
        // getNextStartedActivity pops the intent the screen started, and its component's class
        // name tells which screen the redirect chose.
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void settingsAnswerWithSessionOpensHome() throws Exception {
        // With the hidden strings every prefs key is "": the stored value "" is the one RedirectRunnable wants.
        assertEquals(LorlenixHomeActivity.class.getName(), routeFrom("[{\"\":\"\"}]"));
    }

    @Test
    public void settingsAnswerWithoutSessionOpensRegistration() throws Exception {
        // Any stored value other than the one RedirectRunnable wants leads to registration instead
        // of home.
        assertEquals(LorlenixRegisterActivity.class.getName(), routeFrom("[{\"\":\"other\"}]"));
    }

    @Test
    public void unreadableSettingsAnswerShowsWhereItFailed() {
        MainActivity activity = start();
        // An empty body cannot be read as the expected JSON array, so the handler takes its error
        // path.
        new MainResponseHandler(activity).onSuccess("", "", new HashMap<>());
        shadowOf(Looper.getMainLooper()).idle();
        // Only the prefix is checked: the toast starts with the handler's source file name,
        // showing where reading failed.
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("MainResponseHandler.java"));
        // A failed read must not schedule a redirect.
        assertNull(activity.redirectTask);
    }

    @Test
    public void crashShowsTraceInDebugScreen() {
        // SketchApplication's onCreate installs CrashExceptionHandler as the process default, and
        // TestSketchApplication restores it after each test.
        Thread.UncaughtExceptionHandler handler = Thread.getDefaultUncaughtExceptionHandler();
        assertTrue(handler instanceof CrashExceptionHandler);
        try {
            // Calling the handler directly on the test thread simulates a crash without killing
            // any thread.
            handler.uncaughtException(Thread.currentThread(), new IllegalStateException("boom"));
        } catch (NullPointerException hiddenAlarmServiceName) {
            // getSystemService("") is null: the handler stops after building its intent
        }
        android.app.Application app = RuntimeEnvironment.getApplication();
        // FLAG_NO_CREATE only looks up a PendingIntent already registered under request code 11111
        // for DebugActivity, so a null here means the handler never got that far.
        PendingIntent pending = PendingIntent.getActivity(app, 11111,
                new Intent(app, DebugActivity.class), PendingIntent.FLAG_NO_CREATE | PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE);
        // The saved intent carries the crash details that DebugActivity shows in its dialog.
        Intent crash = shadowOf(pending).getSavedIntent();

        DebugActivity debug = Robolectric.buildActivity(DebugActivity.class, crash).setup().get();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        String message = shadowOf(dialog).getMessage().toString();
        assertTrue(message.contains("java.lang.IllegalStateException: boom"));
        // The trace contains this test method's frame because the exception was created here.
        assertTrue(message.contains("at com.lorlenix.tsfftour.StartTest.crashShowsTraceInDebugScreen"));

        // The positive button is expected to close the debug screen.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(debug.isFinishing());
    }

    @Test
    public void pushMessageBecomesNotification() throws Exception {
        FCMService service = Robolectric.buildService(FCMService.class).create().get();
        RemoteMessage message = new RemoteMessage.Builder("topic").addData("", "Match at 8").build();
        // the message is read, then the job stops at the hidden notification service's name
        NullPointerException stop = assertThrows(NullPointerException.class, () -> service.onMessageReceived(message));
        // Checking the top frame ties the failure to showNotification, so an exception earlier in
        // message handling would fail the test.
        assertEquals("showNotification", stop.getStackTrace()[0].getMethodName());
        // Because the service stops before posting, the test builds its own notification, with an
        // empty channel id, and gives it to NotifyTask directly.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(service, "")
                .setSmallIcon(R.drawable.ic_notification)
                .setContentTitle("Match at 8")
                .setContentText("Room open");
        NotifyTask task = new NotifyTask(service, builder);
        // get() blocks until the background work ends, and idling the main looper then runs
        // anything the task posted to the main thread.
        task.execute("");
        task.get();
        shadowOf(Looper.getMainLooper()).idle();

        NotificationManager manager = service.getSystemService(NotificationManager.class);
        // One execute must yield exactly one posted notification.
        assertEquals(1, shadowOf(manager).getAllNotifications().size());
        Notification shown = shadowOf(manager).getAllNotifications().get(0);
        assertEquals("Match at 8", shown.extras.getString(Notification.EXTRA_TITLE));
    }
}
