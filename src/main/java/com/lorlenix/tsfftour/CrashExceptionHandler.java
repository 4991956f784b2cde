/*
 * Uncaught-exception handler that schedules a DebugActivity launch carrying the stack trace,
 * broadcasts the same trace through CrashReporter and then ends the process.
 */
package com.lorlenix.tsfftour;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.util.Log;

import unnamed.StringDecoder;

class CrashExceptionHandler implements Thread.UncaughtExceptionHandler {

	final SketchApplication application;

	CrashExceptionHandler(SketchApplication application) {
		this.application = application;
	}

	@Override
	public void uncaughtException(Thread thread, Throwable ex) {
		Intent intent = new Intent(application.getApplicationContext(), DebugActivity.class);
		intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
		intent.putExtra(StringDecoder.decode(""), Log.getStackTraceString(ex));
		// FLAG_ONE_SHOT lets the pending intent fire only once, and FLAG_IMMUTABLE keeps the
		// extras from being changed by whoever fires it.
		PendingIntent pendingIntent = PendingIntent.getActivity(application.getApplicationContext(), 11111, intent, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE);
		AlarmManager manager = (AlarmManager) application.getSystemService(StringDecoder.decode(""));
		// With ELAPSED_REALTIME_WAKEUP the trigger is time since boot, so 1000 ms is already past
		// and the alarm fires as soon as it is set, after this process is gone.
		manager.set(AlarmManager.ELAPSED_REALTIME_WAKEUP, 1000, pendingIntent);

		// The broadcast must happen before killProcess, since nothing in this method runs after
		// the process is killed.
		CrashReporter.broadcastLog(Log.getStackTraceString(ex));
		android.os.Process.killProcess(android.os.Process.myPid());
		System.exit(1);
		application.defaultHandler.uncaughtException(thread, ex);
	}
}
