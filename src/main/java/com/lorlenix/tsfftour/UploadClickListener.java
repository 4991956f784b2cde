/*
 * Click handler that uploads the picture shown in an ImageView through the home screen. It encodes
 * the picture, shows the progress dialog, puts a stored preference value and the encoded picture
 * into the screen's uploadParams, sends them with apiClient7 to a URL built from a stored value,
 * then empties the map and closes the dialog. UploadResponseListener, passed as apiCallback7,
 * later reads the answer.
 */
package com.lorlenix.tsfftour;

import android.app.AlertDialog;
import android.view.View;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.HashMap;

import unnamed.StringDecoder;

class UploadClickListener implements View.OnClickListener {
    final LorlenixHomeActivity activity;
    private final ImageView imageView;
    private final ArrayList<String> imagePaths;
    private final AlertDialog dialog;

    UploadClickListener(LorlenixHomeActivity activity, ImageView imageView, ArrayList<String> imagePaths, AlertDialog dialog) {
        this.activity = activity;
        this.imageView = imageView;
        this.imagePaths = imagePaths;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // Sends the picked picture, Base64-encoded, as the new profile picture; UploadResponseListener reads the answer
        activity.encodeImage(imageView);
        // The progress shown here is hidden again by UploadResponseListener, on failure as well as
        // on success.
        activity.toggleProgress(true, StringDecoder.decode(""));
        // A new map is made on each click, so no entry is left over from an earlier upload.
        activity.uploadParams = new HashMap<>();
        activity.uploadParams.put(StringDecoder.decode(""), activity.prefs.getString(StringDecoder.decode(""), ""));
        // encodedImage is set by encodeImage above, which therefore has to run first.
        activity.uploadParams.put(StringDecoder.decode(""), activity.encodedImage);
        activity.apiClient7.setParams(activity.uploadParams, 0);
        // The address is a stored preference string with a decoded suffix appended.
        activity.apiClient7.sendRequest(StringDecoder.decode(""), activity.prefs.getString(StringDecoder.decode(""), "").concat(StringDecoder.decode("")), StringDecoder.decode(""), activity.apiCallback7);
        // The map is emptied right after sending, so the request must already have taken its own
        // copy of the params.
        activity.uploadParams.clear();
        dialog.dismiss();
    }
}
