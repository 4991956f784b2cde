/*
 * Handles MainActivity's startup reply by parsing it into a list of maps and copying six fields of
 * the first entry into SharedPreferences. It then starts two tasks on the activity's Timer.
 * ProgressTimerTask runs every 15 ms starting immediately, and RedirectTimerTask runs once after
 * 1500 ms. The progress bar's max is set to 100 before either task starts.
 */
package com.lorlenix.tsfftour;

import com.google.gson.Gson;

import java.util.HashMap;

import unnamed.StringDecoder;

 class MainResponseHandler implements ResponseListener {
        final MainActivity activity;

           MainResponseHandler(MainActivity activity) {
              this.activity = activity;
           }

           @Override
           public void onFailure(String tag, String response) {
              AppUtils.showToast(this.activity.getApplicationContext(), response);
           }

           @Override
           public void onSuccess(String tag, String response, HashMap<String, Object> headers) {
              try {
                 // index is a double reset to 0 and cast to int on every lookup, so all six writes
                 // read the first list entry.
                 this.activity.index = 0.0D;
                 this.activity.itemList = (new Gson()).fromJson(response, (new SettingsListToken(this)).getType());
                 // Each write opens its own editor and calls commit, which writes synchronously.
                 // If the list is empty, get(0) throws and control jumps to the catch before any
                 // timer starts.
                 this.activity.prefs.edit().putString(StringDecoder.decode(""), this.activity.itemList.get((int)this.activity.index).get(StringDecoder.decode("")).toString()).commit();
                 this.activity.prefs.edit().putString(StringDecoder.decode(""), this.activity.itemList.get((int)this.activity.index).get(StringDecoder.decode("")).toString()).commit();
                 this.activity.prefs.edit().putString(StringDecoder.decode(""), this.activity.itemList.get((int)this.activity.index).get(StringDecoder.decode("")).toString()).commit();
                 this.activity.prefs.edit().putString(StringDecoder.decode(""), this.activity.itemList.get((int)this.activity.index).get(StringDecoder.decode("")).toString()).commit();
                 this.activity.prefs.edit().putString(StringDecoder.decode(""), this.activity.itemList.get((int)this.activity.index).get(StringDecoder.decode("")).toString()).commit();
                 this.activity.prefs.edit().putString(StringDecoder.decode(""), this.activity.itemList.get((int)this.activity.index).get(StringDecoder.decode("")).toString()).commit();
                 this.activity.elapsed = 0.0D;
                 this.activity.progressBar.setMax(100);
                 this.activity.progressTask = new ProgressTimerTask(this);
                 // 1500 / 15 gives 100 progress ticks before the redirect runs, the same number as
                 // the bar's max.
                 this.activity.timer.scheduleAtFixedRate(this.activity.progressTask, 0L, 15L);
                 this.activity.redirectTask = new RedirectTimerTask(this);
                 this.activity.timer.schedule(this.activity.redirectTask, 1500L);
              } catch (Exception e) {
                 // On any failure, the toast shows the top stack frame's file, class, method and
                 // line, followed by the exception message.
                 AppUtils.showToast(this.activity.getApplicationContext(), (new StringBuilder()).append(e.getStackTrace()[0].getFileName()).append("\n ").append(e.getStackTrace()[0].getClassName()).append(StringDecoder.decode("")).append(e.getStackTrace()[0].getMethodName()).append(StringDecoder.decode("")).append(e.getStackTrace()[0].getLineNumber()).append(StringDecoder.decode("")).append(e.getMessage()).toString());
              }

           }
        }
