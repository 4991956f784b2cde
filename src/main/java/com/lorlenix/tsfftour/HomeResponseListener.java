/*
 * Turns the home configuration response into UI. The JSON object is parsed into
 * activity.updateParams, and LinkClickListener reads that map again when a download button is
 * tapped. When a StringDecoder key is present, a StringDecoder numeric literal is compared with
 * that key's value. A larger server value opens an optional-update dialog; otherwise a second key
 * either forces an update or leads to a notice dialog gated by a stored preference. Later steps
 * store a link URL on the activity, copy one value into preferences, set up the banner in
 * linearLayout12 and re-enable the bottom navigation that onFailure disables.
 */
package com.lorlenix.tsfftour;

import android.app.AlertDialog;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.Gson;

import java.util.HashMap;

import unnamed.StringDecoder;

/**
 * The click listeners created here receive this instance and reach the activity through its
 * activity field.
 */
class HomeResponseListener implements ResponseListener {
    final LorlenixHomeActivity activity;

    HomeResponseListener(LorlenixHomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(String code, String message) {
        // Navigation stays disabled until a later onSuccess runs to its end without throwing.
        activity.bottomNavigation.setEnabled(false);
    }

    @Override
    public void onSuccess(final String code, final String responseBody, final HashMap<String, Object> headers) {
        try {
            // Gson parses the object into a generic map, so JSON numbers arrive as Double and
            // every read below goes through toString(). A missing key yields null, which throws on
            // toString() and lands in the catch at the end.
            activity.updateParams = new Gson().fromJson(responseBody, new HomeResponseType(this).getType());
            if (activity.updateParams.containsKey(StringDecoder.decode(""))) {
                // Both sides are parsed as doubles, so "10" counts as greater than "9", unlike a
                // string comparison. A non-numeric value throws NumberFormatException and ends in
                // the catch toast.
                if (Double.parseDouble(StringDecoder.decode("")) < Double.parseDouble(activity.updateParams.get(StringDecoder.decode("")).toString())) {
                    // Optional-update dialog: the tap handler is attached to tvUpdate, not to
                    // downloadButton.
                    AlertDialog alertDialog = new AlertDialog.Builder(activity).create();
                    View view = activity.getLayoutInflater().inflate(2131493031, null);
                    // A transparent window background lets the inflated layout's own shapes show
                    // without the default dialog frame.
                    alertDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                    alertDialog.setView(view);
                    LinearLayout downloadButton = view.findViewById(R.id.download_button);
                    TextView tvInfo = view.findViewById(2131296550);
                    TextView tvDetail = view.findViewById(2131296549);
                    TextView tvMessage = view.findViewById(R.id.tvMessage);
                    TextView tvUpdate = view.findViewById(2131296556);

                    activity.styleButton(downloadButton, StringDecoder.decode(""), StringDecoder.decode(""), 10, 0, StringDecoder.decode(""));

                    // Each label is a StringDecoder prefix followed by the server value for its
                    // key.
                    tvDetail.setText(StringDecoder.decode("").concat(activity.updateParams.get(StringDecoder.decode("")).toString()));
                    tvInfo.setText(StringDecoder.decode("").concat(activity.updateParams.get(StringDecoder.decode("")).toString()));
                    tvMessage.setText(activity.updateParams.get(StringDecoder.decode("")).toString());

                    activity.styleButton(tvUpdate, StringDecoder.decode(""), StringDecoder.decode(""), 20, 0, StringDecoder.decode(""));

                    tvUpdate.setOnClickListener(new LinkClickListener(this));

                    // Back presses and outside taps cannot close it, so the dialog stays until the
                    // app leaves it.
                    alertDialog.setCancelable(false);

                    alertDialog.show();
                } else if (activity.updateParams.containsKey(StringDecoder.decode(""))) {
                    // Only an exact string match forces the update. Any other value falls through
                    // to the dark-titled notice.
                    if (activity.updateParams.get(StringDecoder.decode("")).toString().equals(StringDecoder.decode(""))) {
                        AlertDialog alertDialog = new AlertDialog.Builder(activity).create();
                        View view = activity.getLayoutInflater().inflate(R.layout.force_update_dialog, null);
                        alertDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                        alertDialog.setView(view);
                        LinearLayout downloadButton = view.findViewById(R.id.download_button);
                        TextView tvMessage = view.findViewById(R.id.tvMessage);
                        TextView tvExit = view.findViewById(R.id.tvExit);

                        activity.styleButton(downloadButton, StringDecoder.decode(""), StringDecoder.decode(""), 10, 0, StringDecoder.decode(""));

                        tvMessage.setText(activity.updateParams.get(StringDecoder.decode("")).toString());

                        // Here the download handler sits on downloadButton, and tvExit is the only
                        // other way out because it closes the app.
                        downloadButton.setOnClickListener(new LinkClickListener(this));
                        tvExit.setOnClickListener(new ExitClickListener(this));

                        alertDialog.setCancelable(false);

                        alertDialog.show();
                    } else {
                        // The notice is built only when a stored preference equals a StringDecoder
                        // value; a missing preference reads as the empty default passed here.
                        if (activity.prefs.getString(StringDecoder.decode(""), "").equals(StringDecoder.decode(""))) {
                            AlertDialog dialog = new AlertDialog.Builder(activity).create();
                            View view = activity.getLayoutInflater().inflate(R.layout.notificationdialog, null);
                            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                            dialog.setView(view);

                            LinearLayout batchTitleLayout = view.findViewById(R.id.batch_title);
                            LinearLayout oka = view.findViewById(R.id.oka);


                            TextView title = view.findViewById(R.id.title);

                            // Corner radius of 12 pixels, since GradientDrawable takes pixels,
                            // with the fill given as an opaque ARGB literal.
                            batchTitleLayout.setBackground(new DarkRoundedDrawable(this).roundedBackground(12, 0xFF272356));

                            Typeface typeface = Typeface.createFromAsset(activity.getAssets(), StringDecoder.decode(""));
                            title.setTypeface(typeface, Typeface.NORMAL);

                            activity.styleButton(oka, StringDecoder.decode(""), StringDecoder.decode(""), 15, 0, StringDecoder.decode(""));

                            // If the server message is empty, the title stays blank, and the
                            // length check before show() keeps this dialog hidden.
                            if (!activity.updateParams.get(StringDecoder.decode("")).toString().isEmpty()) {
                                title.setText(activity.updateParams.get(StringDecoder.decode("")).toString());
                            } else {
                                dialog.dismiss();
                            }

                            // This variant's OK button only closes the dialog; the white variant's
                            // handler also writes a preference.
                            oka.setOnClickListener(new DismissClickListener2(this, dialog));

                            // The preference is written as soon as the dialog is built, whether or
                            // not it is later shown or acknowledged.
                            SharedPreferences.Editor editor = activity.prefs.edit().putString(StringDecoder.decode(""), StringDecoder.decode(""));
                            editor.commit();
                            // title.length() counts the characters set above, so a blank message
                            // means no dialog.
                            if (title.length() > 0) {
                                dialog.show();
                            }

                        }
                    }
                } else {
                    // Reached when the first key is present, the server value is not larger and
                    // the force-update key is absent. It builds the same notice, but with a white
                    // title background and an acknowledging OK button.
                    if (activity.prefs.getString(StringDecoder.decode(""), "").equals(StringDecoder.decode(""))) {
                        AlertDialog dialog = new AlertDialog.Builder(activity).create();
                        View view = activity.getLayoutInflater().inflate(R.layout.notificationdialog, null);
                        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                        dialog.setView(view);

                        LinearLayout batchTitleLayout = view.findViewById(R.id.batch_title);
                        LinearLayout oka = view.findViewById(R.id.oka);


                        TextView title = view.findViewById(R.id.title);

                        // Corners of 4 pixels filled with opaque white, in contrast to the
                        // 12-pixel title background of the other variant.
                        batchTitleLayout.setBackground(new WhiteRoundedDrawable(this).roundedBackground(4, Color.WHITE));

                        Typeface typeface = Typeface.createFromAsset(activity.getAssets(), StringDecoder.decode(""));
                        title.setTypeface(typeface, Typeface.NORMAL);

                        activity.styleButton(oka, StringDecoder.decode(""), StringDecoder.decode(""), 360, 0, StringDecoder.decode(""));

                        if (!activity.updateParams.get(StringDecoder.decode("")).toString().isEmpty()) {
                            title.setText(activity.updateParams.get(StringDecoder.decode("")).toString());
                        } else {
                            dialog.dismiss();
                        }

                        // AcknowledgeClickListener writes its own preference before dismissing, so
                        // the tap itself is recorded.
                        oka.setOnClickListener(new AcknowledgeClickListener(this, dialog));

                        // As in the other variant, this write happens when the dialog is built,
                        // independent of the tap.
                        SharedPreferences.Editor editor = activity.prefs.edit().putString(StringDecoder.decode(""), StringDecoder.decode(""));
                        editor.commit();
                        if (title.length() > 0) {
                            dialog.show();
                        }

                    }
                }
            }
            // Runs whichever dialog path ran above, including when the first key was missing from
            // the response.
            if (activity.updateParams.containsKey(StringDecoder.decode(""))) {
                activity.linkUrl = activity.updateParams.get(StringDecoder.decode("")).toString();
            }
            // commit() finishes this write before the banner code below reads preferences.
            if (activity.updateParams.containsKey(StringDecoder.decode(""))) {
                SharedPreferences.Editor editor = activity.prefs.edit().putString(StringDecoder.decode(""), activity.updateParams.get(StringDecoder.decode("")).toString());
                editor.commit();
            }
            // Banner rules for linearLayout12: an absent key, or a value matching the first
            // StringDecoder value, hides it. A value matching the second shows text built from
            // preferences on white. Any other value shows the server text in cyan on a transparent
            // background.
            if (activity.updateParams.containsKey(StringDecoder.decode(""))) {
                if (activity.updateParams.get(StringDecoder.decode("")).toString().equals(StringDecoder.decode(""))) {
                    activity.linearLayout12.setVisibility(View.GONE);
                } else {
                    if (activity.updateParams.get(StringDecoder.decode("")).toString().equals(StringDecoder.decode(""))) {
                        // Joins StringDecoder separators with many stored preference values; each
                        // is read with an empty default, so a missing preference adds nothing to
                        // the text.
                        activity.textView3.setText(StringDecoder.decode("")
                                .concat(activity.prefs.getString(StringDecoder.decode(""), "")
                                .concat(StringDecoder.decode("")
                                .concat(activity.prefs.getString(StringDecoder.decode(""), "")
                                .concat(StringDecoder.decode("")
                                .concat(activity.prefs.getString(StringDecoder.decode(""), "")
                                .concat(StringDecoder.decode("")))))))
                                .concat(activity.prefs.getString(StringDecoder.decode(""), "")
                                .concat(StringDecoder.decode("")
                                .concat(activity.prefs.getString(StringDecoder.decode(""), ""))
                                .concat(StringDecoder.decode(""))
                                .concat(activity.prefs.getString(StringDecoder.decode(""), ""))
                                .concat(StringDecoder.decode("")
                                .concat(activity.prefs.getString(StringDecoder.decode(""), ""))
                                .concat(StringDecoder.decode("")
                                .concat(activity.prefs.getString(StringDecoder.decode(""), ""))
                                .concat(StringDecoder.decode("")
                                .concat(activity.prefs.getString(StringDecoder.decode(""), ""))
                                .concat(StringDecoder.decode("")
                                .concat(activity.prefs.getString(StringDecoder.decode(""), ""))
                                .concat(StringDecoder.decode("")
                                .concat(activity.prefs.getString(StringDecoder.decode(""), "")
                                .concat(StringDecoder.decode("")
                                .concat(activity.prefs.getString(StringDecoder.decode(""), ""))
                                .concat(StringDecoder.decode("")
                                .concat(activity.prefs.getString(StringDecoder.decode(""), ""))
                                .concat(StringDecoder.decode("")
                                .concat(activity.prefs.getString(StringDecoder.decode(""), "")
                                .concat(StringDecoder.decode("")
                                .concat(activity.prefs.getString(StringDecoder.decode(""), "")
                                .concat(StringDecoder.decode("")
                                .concat(activity.prefs.getString(StringDecoder.decode(""), "")
                                .concat(StringDecoder.decode("")
                                .concat(activity.prefs.getString(StringDecoder.decode(""), ""))
                                .concat(StringDecoder.decode("")
                                .concat(activity.prefs.getString(StringDecoder.decode(""), ""))
                                .concat(StringDecoder.decode("")))))))))))))))))))));
                        // Opaque ARGB text color, set together with the white background on the
                        // next line.
                        activity.textView3.setTextColor(0xFF0A0522);
                        activity.linearLayout12.setBackgroundColor(Color.WHITE);
                    } else {
                        // Here the raw server value becomes the banner text.
                        activity.textView3.setText(activity.updateParams.get(StringDecoder.decode("")).toString());
                        activity.textView3.setTextColor(Color.CYAN);
                        activity.linearLayout12.setBackgroundColor(Color.TRANSPARENT);
                    }
                }
            } else {
                activity.linearLayout12.setVisibility(View.GONE);
            }
            // Reached only when nothing above threw, and it undoes the disable done in onFailure.
            activity.bottomNavigation.setEnabled(true);
        } catch (Exception e) {
            // Any parse, lookup or number failure shows the raw response body and leaves the
            // navigation enabled state unchanged.
            AppUtils.showToast(activity.getApplicationContext(), responseBody);
        }
    }
}
