/*
 * Static helpers used by the screens: short toasts, in-place sorting of lists of string-keyed
 * maps, a network check, and showing, hiding or toggling the soft keyboard. Each method holds no
 * state of its own and works only through the Context or EditText passed in, so any screen can
 * call them in any order.
 */
package com.lorlenix.tsfftour;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;

import unnamed.StringDecoder;

public class AppUtils {
    public static int MODE_FIRST = 1;
    public static int MODE_SECOND = 2;
    public static int MODE_THIRD = 3;

    public static void showToast(final Context context, final String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    /**
     * Sorts the given list in place, so callers see the new order through their own reference; how
     * entries compare is left to MapListComparator, which takes direction first, then key, then
     * the numeric flag, an order that differs from this method's parameters.
     */
    public static void sortList(ArrayList<HashMap<String,Object>> list, String key, boolean reverse, boolean numeric) {
        Collections.sort(list, new MapListComparator(reverse, key, numeric));
    }

    public static boolean isNetworkConnected(Context context) {
        ConnectivityManager manager = (ConnectivityManager)context.getSystemService(StringDecoder.decode(""));
        NetworkInfo activeNetwork = manager.getActiveNetworkInfo();
        // A null active network means nothing is connected, so the check returns false instead of
        // dereferencing it.
        return activeNetwork != null && activeNetwork.isConnected();
    }

    /**
     * Toggling needs no target view, so the keyboard opens if hidden and closes if shown.
     */
    public static void toggleKeyboard(Context context) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(StringDecoder.decode(""));
        imm.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);
    }

    public static void showKeyboard(EditText editText) {
        // Focus comes first because the input method shows the keyboard for the focused view.
        editText.requestFocus();
        InputMethodManager imm = (InputMethodManager) editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
    }

    public static void hideKeyboard(EditText editText) {
        InputMethodManager imm = (InputMethodManager) editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // Hiding goes by the field's window token, so it works whichever view in that window has
        // focus.
        imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
    }
}
