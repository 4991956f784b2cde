/*
 * Validates the join form according to activity.mode and, when every field that branch checks is
 * non-empty, hides the form and success layouts, shows the overlay and fills the summary lines.
 * Three string comparisons on mode are tried in order: the first branch needs only the name, the
 * second name and email, and the last, reached when mode matches the third string, needs name,
 * email, phone and address. A mode matching none of the three only shows a toast. Fields are
 * checked one at a time, so only the first empty field gets an error.
 */
package com.lorlenix.tsfftour;

import android.view.View;

class JoinSubmitClickListener implements View.OnClickListener {
    final LorlenixJoinActivity activity;

    JoinSubmitClickListener(LorlenixJoinActivity lorlenixJoinActivity) {
        this.activity = lorlenixJoinActivity;
    }

    @Override
    public void onClick(View view) {
        if (activity.mode.equals(unnamed.a.a(""))) {
            // Only an exactly empty string fails here; a name of spaces passes and goes into the
            // summary.
            if (!activity.nameInput.getText().toString().equals("")) {
                activity.formLayout.setVisibility(View.GONE);
                activity.successLayout.setVisibility(View.GONE);
                activity.overlayLayout.setVisibility(View.VISIBLE);
                activity.summaryName.setText(unnamed.a.a("").concat(activity.nameInput.getText().toString()));
                // Summary lines for fields this branch does not collect are hidden, so text left
                // from an earlier submission in another mode does not stay on the overlay.
                activity.summaryName.setVisibility(View.VISIBLE);
                activity.summaryEmail.setVisibility(View.GONE);
                activity.summaryPhone.setVisibility(View.GONE);
                activity.summaryAddress.setVisibility(View.GONE);
                // These returns end the click; without them control would go on to the second mode
                // check below.
                return;
            }
            activity.nameInput.setError(unnamed.a.a(""));
            return;
        }
        if (activity.mode.equals(unnamed.a.a(""))) {
            if (activity.nameInput.getText().toString().equals("")) {
                activity.nameInput.setError(unnamed.a.a(""));
                return;
            } else if (activity.emailInput.getText().toString().equals("")) {
                activity.emailInput.setError(unnamed.a.a(""));
            } else {
                activity.formLayout.setVisibility(View.GONE);
                activity.successLayout.setVisibility(View.GONE);
                activity.overlayLayout.setVisibility(View.VISIBLE);
                activity.summaryName.setText(unnamed.a.a("").concat(activity.nameInput.getText().toString()));
                activity.summaryEmail.setText(unnamed.a.a("").concat(activity.emailInput.getText().toString()));
                activity.summaryName.setVisibility(View.VISIBLE);
                activity.summaryEmail.setVisibility(View.VISIBLE);
                activity.summaryPhone.setVisibility(View.GONE);
                activity.summaryAddress.setVisibility(View.GONE);
            }
        } else if (!activity.mode.equals(unnamed.a.a(""))) {
            AppUtils.showToast(activity.getApplicationContext(), unnamed.a.a(""));
        } else if (activity.nameInput.getText().toString().equals("")) {
            activity.nameInput.setError(unnamed.a.a(""));
        } else if (activity.emailInput.getText().toString().equals("")) {
            activity.emailInput.setError(unnamed.a.a(""));
        } else if (activity.phoneInput.getText().toString().equals("")) {
            activity.phoneInput.setError(unnamed.a.a(""));
        } else if (activity.addressInput.getText().toString().equals("")) {
            activity.addressInput.setError(unnamed.a.a(""));
        } else {
            activity.formLayout.setVisibility(View.GONE);
            activity.successLayout.setVisibility(View.GONE);
            activity.overlayLayout.setVisibility(View.VISIBLE);
            activity.summaryName.setText(unnamed.a.a("").concat(activity.nameInput.getText().toString()));
            activity.summaryEmail.setText(unnamed.a.a("").concat(activity.emailInput.getText().toString()));
            activity.summaryPhone.setText(unnamed.a.a("").concat(activity.phoneInput.getText().toString()));
            activity.summaryAddress.setText(unnamed.a.a("").concat(activity.addressInput.getText().toString()));
            activity.summaryName.setVisibility(View.VISIBLE);
            activity.summaryEmail.setVisibility(View.VISIBLE);
            activity.summaryPhone.setVisibility(View.VISIBLE);
            activity.summaryAddress.setVisibility(View.VISIBLE);
        }
    }
}
