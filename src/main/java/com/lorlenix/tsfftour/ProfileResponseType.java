/*
 * A TypeToken that directs Gson to parse the profile JSON object into a HashMap<String,Object>.
 */
package com.lorlenix.tsfftour;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

class ProfileResponseType extends TypeToken<HashMap<String, Object>> {
    final ProfileResponseListener outer;

    ProfileResponseType(ProfileResponseListener outer) {
        super();
        this.outer = outer;
    }
}
