/*
 * Subclasses TypeToken so that getType returns ArrayList<HashMap<String, Object>> at runtime,
 * letting Gson decode a JSON array of objects; the callback is only stored.
 */
package com.lorlenix.tsfftour;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;

 class DetailsListTypeToken extends TypeToken<ArrayList<HashMap<String, Object>>> {
        final com.lorlenix.tsfftour.DetailsListCallback owner;

           DetailsListTypeToken(com.lorlenix.tsfftour.DetailsListCallback callback) {
              this.owner = callback;
           }
        }
