/*
 * Subclassing TypeToken captures HashMap<String, Object> as a full generic type, so Gson in
 * ResultResponseHandler can parse one JSON object.
 */
package com.lorlenix.tsfftour;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

class ResultMapTypeToken extends TypeToken<HashMap<String, Object>> {
    final ResultResponseHandler owner;

    ResultMapTypeToken(ResultResponseHandler owner) {
        this.owner = owner;
    }
}
