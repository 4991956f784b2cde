/*
 * Reacts to a broadcast that carries a download id. For the id given at construction it closes the
 * progress dialog, unregisters itself and starts an activity on the downloaded file. The dialog,
 * the context it unregisters from and the file are all fixed when the receiver is created.
 */
package com.lorlenix.tsfftour;

import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import java.io.File;

import unnamed.StringDecoder;

class DownloadCompleteReceiver extends BroadcastReceiver {
    final LorlenixHomeActivity activity;
    private final long downloadId;
    /**
     * The dialog is read from slot 0 of this array only when the broadcast arrives, so the caller
     * may fill the slot after building the receiver. It must be non-null by then.
     */
    private final AlertDialog[] progressDialog;
    private final Context context;
    private final File apkFile;

    DownloadCompleteReceiver(LorlenixHomeActivity activity, long downloadId, AlertDialog[] progressDialog, Context context, File apkFile) {
        this.activity = activity;
        this.downloadId = downloadId;
        this.progressDialog = progressDialog;
        this.context = context;
        this.apkFile = apkFile;
    }

    @Override
    public void onReceive(Context receiverContext, Intent intent) {
        // Only the download that downloadApk started: close its progress dialog and open the installer
        if (intent.getLongExtra(StringDecoder.decode(""), -1) != downloadId) {
            // Other ids, or -1 when the extra is absent, return here with the receiver still
            // registered and waiting.
            return;
        }
        progressDialog[0].dismiss();
        // Unregisters from the stored context; if the receiver was registered on a different
        // Context, this throws IllegalArgumentException.
        context.unregisterReceiver(this);
        Intent install = new Intent(StringDecoder.decode(""));
        // Uri.fromFile yields a file: uri pointing straight at apkFile's path.
        install.setDataAndType(Uri.fromFile(apkFile), StringDecoder.decode(""));
        // NEW_TASK lets startActivity work from a non-Activity context; the read grant extends to
        // the app that opens the uri.
        install.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        context.startActivity(install);
    }
}
