/*
 * Gives Gson the full generic type ArrayList<HashMap<String, Object>> so ReloadHandler can parse a
 * JSON array of objects.
 */
package com.lorlenix.tsfftour;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;

class ReloadTypeToken extends TypeToken<ArrayList<HashMap<String, Object>>> {

    final ReloadHandler parent;

    ReloadTypeToken(ReloadHandler parent) {
        this.parent = parent;
    }
}
