/*
 * Shows a live countdown to a target date in a list row and reposts itself on a Handler once a
 * second while the row still belongs to the same position. Each run parses the stored date string
 * and splits the remaining milliseconds into days, hours, minutes and seconds. It then writes the
 * text into the countdown view. Once the date has passed, or parsing fails, it clears the text,
 * hides the status view and stops reposting.
 */
package com.lorlenix.tsfftour;

import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Date;

import unnamed.StringDecoder;

class CountdownTask implements Runnable {
        final com.lorlenix.tsfftour.ItemAdapter owner;
        private final SimpleDateFormat dateFormat;
        private final String dateString;
        private final int position;
        private final TextView countdownText;
        private final TextView statusText;
        private final Handler timerHandler;

           CountdownTask(com.lorlenix.tsfftour.ItemAdapter adapter, SimpleDateFormat dateformat, String date, int position, TextView countdownText, TextView statusText, Handler handler) {
              this.owner = adapter;
              this.dateFormat = dateformat;
              this.dateString = date;
              this.position = position;
              this.countdownText = countdownText;
              this.statusText = statusText;
              this.timerHandler = handler;
           }

           @Override
           public void run() {
              try {
                 Date targetDate = this.dateFormat.parse(this.dateString);
                 Date now = new Date();
                 // after() is false when now equals the target, so a remaining time of zero still
                 // renders as 0 seconds.
                 if(!now.after(targetDate)) {
                    long remaining = targetDate.getTime() - now.getTime();
                    // Example: 90061000 ms remaining gives 1 day, 25 % 24 = 1 hour, 1501 % 60 = 1
                    // minute and 90061 % 60 = 1 second.
                    long days = remaining / 86400000L;
                    long hours = remaining / 3600000L % 24L;
                    long minutes = remaining / 60000L % 60L;
                    long seconds = remaining / 1000L % 60L;
                    StringBuilder builder = new StringBuilder();
                    // Leading zero units are dropped, but any larger nonzero unit forces the
                    // smaller ones to print. So 0 days, 0 hours and 5 minutes prints only minutes
                    // and seconds, and seconds always print.
                    if(days > 0L) {
                       builder.append(days);
                       builder.append(StringDecoder.decode(""));
                    }

                    if(days > 0L || hours > 0L) {
                       builder.append(hours);
                       builder.append(StringDecoder.decode(""));
                    }

                    if(days > 0L || hours > 0L || minutes > 0L) {
                       builder.append(minutes);
                       builder.append(StringDecoder.decode(""));
                    }

                    builder.append(seconds);
                    builder.append(StringDecoder.decode(""));
                    // Keep ticking only while the view is still bound to this item
                    if((StringDecoder.decode("") + this.position).equals(this.countdownText.getTag())) {
                       this.countdownText.setText(builder.toString().trim());
                       this.statusText.setVisibility(View.VISIBLE);
                       // The repost happens only inside the tag check, so the loop ends by itself
                       // once the view is rebound to another position.
                       this.timerHandler.postDelayed(this, 1000L);
                    }
                 } else {
                    this.countdownText.setText(StringDecoder.decode(""));
                    this.statusText.setVisibility(View.GONE);
                 }
              } catch(Exception e) {
                 this.countdownText.setText(StringDecoder.decode(""));
                 this.statusText.setVisibility(View.GONE);
              }
           }
        }
