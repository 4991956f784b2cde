/*
 * A TypeToken that gives Gson the ArrayList<HashMap<String,Object>> target for a list page, so
 * each JSON object becomes a string-keyed map.
 */
package com.lorlenix.tsfftour;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;

class ListResponseType extends TypeToken<ArrayList<HashMap<String,Object>>> {
    final ListResponseListener outer;

    ListResponseType(ListResponseListener outer) {
        super();
        this.outer = outer;
    }
}
