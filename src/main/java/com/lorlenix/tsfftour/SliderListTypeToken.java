/*
 * Named TypeToken subclass that lets Gson recover the generic type ArrayList<HashMap<String,
 * Object>> for the slide list.
 */
package com.lorlenix.tsfftour;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;

class SliderListTypeToken extends TypeToken<ArrayList<HashMap<String, Object>>> {
    final SliderResponseHandler controller;
    SliderListTypeToken(SliderResponseHandler controller) {
  this.controller = controller;
    }

}
