/*
 * A TypeToken subclass whose generic superclass tells Gson to read a JSON array of objects into
 * ArrayList<HashMap<String,Object>>.
 */
package com.lorlenix.tsfftour;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;

class GridResponseType extends TypeToken<ArrayList<HashMap<String,Object>>> {
    final GridResponseListener outer;

    GridResponseType(GridResponseListener outer) {
        super();
        this.outer = outer;
    }
}
