/*
 * Gives Gson the full generic type ArrayList<HashMap<String, Object>> for the ResponseHandler
 * branch that replaces the list.
 */
package com.lorlenix.tsfftour;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;

class NextPageTypeToken extends TypeToken<ArrayList<HashMap<String, Object>>> {

    final ResponseHandler parent;

    NextPageTypeToken(ResponseHandler parent) {
        this.parent = parent;
    }
}
