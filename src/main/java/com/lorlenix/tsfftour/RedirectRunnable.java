/*
 * Chooses the home or register screen from a stored preference and starts it with a fade. It then
 * writes a preference, closes the splash activity and cancels both of its timer tasks.
 */
package com.lorlenix.tsfftour;

class RedirectRunnable implements Runnable {
    final RedirectTimerTask owner;

    RedirectRunnable(RedirectTimerTask owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        // Only an exact match of the stored value, which defaults to empty, leads to home; any
        // other value leads to register.
        if (owner.owner.activity.prefs.getString(unnamed.a.a(""), "").equals(unnamed.a.a(""))) {
            owner.owner.activity.launchIntent.setClass(owner.owner.activity.getApplicationContext(), LorlenixHomeActivity.class);
        } else {
            owner.owner.activity.launchIntent.setClass(owner.owner.activity.getApplicationContext(), LorlenixRegisterActivity.class);
        }
        owner.owner.activity.startActivity(owner.owner.activity.launchIntent);
        owner.owner.activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        owner.owner.activity.prefs.edit().putString(unnamed.a.a(""), unnamed.a.a("")).commit();
        owner.owner.activity.finish();
        // Both tasks are cancelled after finish so that neither fires again on the closed
        // activity.
        owner.owner.activity.progressTask.cancel();
        owner.owner.activity.redirectTask.cancel();
    }
}
