/*
 * Owns one reader thread and the running flag it shares with other threads, and sends log text to
 * receivers as an app-wide broadcast.
 */
package com.lorlenix.tsfftour;

import android.content.Context;
import android.content.Intent;

import unnamed.StringDecoder;

public class CrashReporter {
    private static Thread worker = new LogcatReaderThread();
    /**
     * Volatile because the reader thread writes it while other threads read or clear it to stop
     * reading.
     */
    volatile static boolean running = false;
    /**
     * A Thread can be started only once; once the reader has set running, a second call throws
     * instead.
     */
    public static void startWorker() {
        if(!running) {
            worker.start();
        }
        else {
            throw new IllegalStateException(StringDecoder.decode(""));
        }
    }

    public static void broadcastLog(String msg)  {
        Context context = SketchApplication.getAppContext();
        Intent intent = new Intent();
        intent.setAction(StringDecoder.decode(""));
        intent.putExtra(StringDecoder.decode(""), msg);
        // The package name travels with each message so receivers can tell which app sent it.
        intent.putExtra(StringDecoder.decode(""), context.getPackageName());
        context.sendBroadcast(intent);
    }
}
