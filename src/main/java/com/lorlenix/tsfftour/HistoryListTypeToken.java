/*
 * TypeToken subclass whose getType yields ArrayList<HashMap<String, Object>>, the shape Gson needs
 * to build history rows as maps; it only stores its callback.
 */
package com.lorlenix.tsfftour;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;

 class HistoryListTypeToken extends TypeToken<ArrayList<HashMap<String, Object>>> {
        final com.lorlenix.tsfftour.HistoryListCallback owner;

           HistoryListTypeToken(com.lorlenix.tsfftour.HistoryListCallback callback) {
              this.owner = callback;
           }
        }
