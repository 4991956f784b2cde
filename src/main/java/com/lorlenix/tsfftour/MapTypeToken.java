/*
 * Subclassing TypeToken captures HashMap<String, Object> as a full generic type, so Gson can parse
 * the registration reply into that map.
 */
package com.lorlenix.tsfftour;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

class MapTypeToken extends TypeToken<HashMap<String, Object>> {
    final RegisterResponseHandler owner;

    MapTypeToken(RegisterResponseHandler owner) {
        this.owner = owner;
    }
}
