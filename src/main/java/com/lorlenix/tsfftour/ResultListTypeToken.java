/*
 * Subclassing TypeToken captures ArrayList<HashMap<String, Object>> as a full generic type, so
 * Gson in ResultListTask can parse a JSON array into rows.
 */
package com.lorlenix.tsfftour;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;

class ResultListTypeToken extends TypeToken<ArrayList<HashMap<String, Object>>> {
    final ResultListTask owner;

    ResultListTypeToken(ResultListTask owner) {
        this.owner = owner;
    }
}
