/*
 * Stores the application context in a static field, and keeps the previous default
 * uncaught-exception handler in defaultHandler. It then installs CrashExceptionHandler and starts
 * CrashReporter, all before super.onCreate.
 */
package com.lorlenix.tsfftour;

import android.content.Context;

import androidx.multidex.MultiDexApplication;

public class SketchApplication extends MultiDexApplication {

	Thread.UncaughtExceptionHandler defaultHandler;
    private static Context appContext;
	
	@Override
	public void onCreate() {
		SketchApplication.appContext = getApplicationContext();
		
		// Setup handler for uncaught exceptions.
		defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
		Thread.setDefaultUncaughtExceptionHandler(new CrashExceptionHandler(this));
		
		CrashReporter.startWorker();
		
		super.onCreate();
	}
	
    /**
     * Returns null until onCreate has run.
     */
    public static Context getAppContext() {
        return SketchApplication.appContext;
    }
}
