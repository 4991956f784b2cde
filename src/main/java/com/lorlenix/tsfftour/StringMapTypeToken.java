/*
 * Named TypeToken subclass giving Gson the generic type HashMap<String, Object>, which
 * ApiResponseHandler uses to read a response object.
 */
package com.lorlenix.tsfftour;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

class StringMapTypeToken extends TypeToken<HashMap<String, Object>> {
    final ApiResponseHandler controller;
    StringMapTypeToken(ApiResponseHandler controller) {
  this.controller = controller;
    }

}
