/*
 * Gson type token for one JSON object read as a string-keyed map; subclassing TypeToken keeps the
 * map type readable at runtime.
 */
package com.lorlenix.tsfftour;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

class UploadResponseType extends TypeToken<HashMap<String, Object>> {
    final UploadResponseListener outer;

    UploadResponseType(UploadResponseListener outer) {
        super();
        this.outer = outer;
    }
}
