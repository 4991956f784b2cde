/*
 * Captures the generic type ArrayList of HashMap<String, Object> so Gson can rebuild JSON arrays
 * of objects.
 */
package com.lorlenix.tsfftour;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;

class ListTypeToken extends TypeToken<ArrayList<HashMap<String, Object>>> {

    final ListLoadTask owner;

    ListTypeToken(ListLoadTask owner) {
        this.owner = owner;
    }
}
