/*
 * Background thread that starts a command with Runtime.exec and sends each line of the second
 * process's output through CrashReporter.broadcastLog while CrashReporter.running stays true.
 * Another thread stops it by clearing that flag, and the loop then destroys the process; if the
 * output simply ends, it calls startWorker again.
 */
package com.lorlenix.tsfftour;

import java.io.BufferedReader;
import java.io.InputStreamReader;

import unnamed.StringDecoder;

class LogcatReaderThread extends Thread{

    @Override
    public void run() {
        // Set first, so a startWorker call made while this thread runs throws instead of starting
        // it twice.
        CrashReporter.running = true;
        try {
            Runtime.getRuntime().exec(StringDecoder.decode(""));
            Process process = Runtime.getRuntime().exec(StringDecoder.decode(""));
            try (
                BufferedReader bufferedReader =new BufferedReader(new InputStreamReader(process.getInputStream()));
            ) {
                // Forward each output line until the reporter is stopped
                String line = bufferedReader.readLine();
                do {
                    CrashReporter.broadcastLog(line);
                    // Checking the flag after each broadcast means a stop request sends at most
                    // the line just read before the loop exits.
                    if(!CrashReporter.running) {
                        break;
                    }
                    line = bufferedReader.readLine();
                } while (line != null);
                // Still running here means readLine returned null, so the output ended rather than
                // being stopped.
                if(CrashReporter.running) {
                    CrashReporter.broadcastLog(StringDecoder.decode(""));
                    CrashReporter.startWorker();
                }
                else {
                    CrashReporter.broadcastLog(StringDecoder.decode(""));
                    // A stop request kills the child process, since closing the reader alone
                    // leaves it running.
                    process.destroy();
                }
            }
        } catch (Exception e) {
            // Any failure from exec or reading is sent as text rather than thrown, and the thread
            // then ends.
            CrashReporter.broadcastLog(e.toString());
        }
    }
}
