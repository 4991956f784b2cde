/*
 * Captures the generic type HashMap<String, Object> so that Gson can parse a JSON object into that
 * map.
 */
package com.lorlenix.tsfftour;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

class HashMapTypeToken extends TypeToken<HashMap<String, Object>> {
    final LoginCallback owner;

    HashMapTypeToken(LoginCallback owner) {
        this.owner = owner;
    }
}
