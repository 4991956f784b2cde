/*
 * Switches the home screen between four sections when a bottom navigation item is chosen, keyed by
 * item ids 0 to 3. Each branch shows its own container and hides the other three, sets
 * linearLayout1's visibility and then adjusts the status bar. Choosing id 1 also sends a request
 * through apiClient6, with a fresh map and apiCallback6 handling the reply. Choosing id 2 resets
 * six buttons to a common style and shows a panel in place of a list. An unmatched id changes
 * nothing, and every call returns true, so the tapped item is shown as selected.
 */
package com.lorlenix.tsfftour;

import android.graphics.Color;
import android.os.Build;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.util.HashMap;

import unnamed.StringDecoder;

class HomeNavigationListener implements BottomNavigationView.OnNavigationItemSelectedListener {
  final LorlenixHomeActivity activity;

  HomeNavigationListener(LorlenixHomeActivity activity) {
    this.activity = activity;
  }

  @Override
  public boolean onNavigationItemSelected(MenuItem item) {
    // The id is compared with plain integers in separate if blocks; since each block tests a
    // different value, at most one block runs.
    final int id = item.getItemId();
    if (id == 0) {
      activity.scrollView.setVisibility(View.VISIBLE);
      activity.linearLayout9.setVisibility(View.GONE);
      activity.linearLayout8.setVisibility(View.GONE);
      activity.linearLayout7.setVisibility(View.GONE);
      activity.linearLayout1.setVisibility(View.VISIBLE);

      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
        Window w = activity.getWindow();
        // Setting only LAYOUT_STABLE replaces all earlier flags, including the fullscreen-layout
        // flag set by id 3, so content is laid out below the status bar again.
        w.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE);

        w.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

        w.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

        // Color.parseColor throws IllegalArgumentException if the decoded string is not a valid
        // color.
        w.setStatusBarColor(Color.parseColor(StringDecoder.decode("")));
      }
    }
    if (id == 1) {
      activity.scrollView.setVisibility(View.GONE);
      activity.linearLayout9.setVisibility(View.VISIBLE);
      activity.linearLayout8.setVisibility(View.GONE);
      activity.linearLayout7.setVisibility(View.GONE);
      activity.linearLayout82.setVisibility(View.GONE);
      // The list and one panel are hidden while linearLayout83 is shown; this happens before the
      // request goes out.
      activity.recyclerView2.setVisibility(View.GONE);
      activity.linearLayout83.setVisibility(View.VISIBLE);
      // A new map is built on each selection, holding one preference value (an empty string if the
      // key is absent).
      activity.sortParams = new HashMap<>();
      activity.sortParams.put(StringDecoder.decode(""), activity.prefs.getString(StringDecoder.decode(""), ""));
      activity.apiClient6.setParams(activity.sortParams, 0);
      // The target is a stored preference with a fixed suffix appended; apiCallback6 receives the
      // reply, and the map is emptied right after.
      activity.apiClient6.sendRequest(StringDecoder.decode(""), activity.prefs.getString(StringDecoder.decode(""), "").concat(StringDecoder.decode("")), StringDecoder.decode(""), activity.apiCallback6);
      activity.sortParams.clear();
      activity.linearLayout1.setVisibility(View.VISIBLE);

      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
        Window w = activity.getWindow();
        w.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE);

        w.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

        w.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

        w.setStatusBarColor(Color.parseColor(StringDecoder.decode("")));
      }
    }
    if (id == 2) {
      activity.scrollView.setVisibility(View.GONE);
      activity.linearLayout9.setVisibility(View.GONE);
      activity.linearLayout8.setVisibility(View.VISIBLE);
      activity.linearLayout7.setVisibility(View.GONE);
      activity.linearLayout73.setVisibility(View.GONE);
      activity.linearLayout72.setVisibility(View.GONE);
      activity.recyclerView1.setVisibility(View.GONE);
      activity.linearLayout1.setVisibility(View.VISIBLE);
      // All six buttons receive identical arguments, so entering this section leaves none of them
      // styled apart from the others.
      activity.styleButton(activity.linearLayout75, StringDecoder.decode(""), StringDecoder.decode(""), 12.0, 2.0, StringDecoder.decode(""));
      activity.styleButton(activity.linearLayout76, StringDecoder.decode(""), StringDecoder.decode(""), 12.0, 2.0, StringDecoder.decode(""));
      activity.styleButton(activity.linearLayout77, StringDecoder.decode(""), StringDecoder.decode(""), 12.0, 2.0, StringDecoder.decode(""));
      activity.styleButton(activity.linearLayout78, StringDecoder.decode(""), StringDecoder.decode(""), 12.0, 2.0, StringDecoder.decode(""));
      activity.styleButton(activity.linearLayout80, StringDecoder.decode(""), StringDecoder.decode(""), 12.0, 2.0, StringDecoder.decode(""));
      activity.styleButton(activity.linearLayout79, StringDecoder.decode(""), StringDecoder.decode(""), 12.0, 2.0, StringDecoder.decode(""));
      activity.linearLayout71.setVisibility(View.VISIBLE);

      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
        Window w = activity.getWindow();
        w.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE);

        w.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

        w.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

        w.setStatusBarColor(Color.parseColor(StringDecoder.decode("")));
      }
    }
    if (id == 3) {
      activity.scrollView.setVisibility(View.GONE);
      activity.linearLayout9.setVisibility(View.GONE);
      activity.linearLayout8.setVisibility(View.GONE);
      activity.linearLayout7.setVisibility(View.VISIBLE);
      // Id 3 is the only branch that hides linearLayout1.
      activity.linearLayout1.setVisibility(View.GONE);
      // Unlike the other branches, this one checks for Lollipop and makes the status bar
      // transparent, so the section can draw behind it.
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
        Window w = activity.getWindow();

        w.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

        w.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

        w.setStatusBarColor(Color.TRANSPARENT);

        // LAYOUT_FULLSCREEN alone replaces every other UI flag, including LAYOUT_STABLE, and lets
        // content extend under the status bar.
        w.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
      }
    }
    return true;
  }
}
