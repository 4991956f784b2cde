/*
 * A TypeToken that tells Gson to read the home response JSON object into HashMap<String,Object>.
 */
package com.lorlenix.tsfftour;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

class HomeResponseType extends TypeToken<HashMap<String, Object>> {
    final HomeResponseListener outer;

    HomeResponseType(HomeResponseListener outer) {
        super();
        this.outer = outer;
    }
}
