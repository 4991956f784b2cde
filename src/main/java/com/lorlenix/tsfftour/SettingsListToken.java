/*
 * Gson type token for a JSON array of objects read as a list of string-keyed maps; subclassing
 * TypeToken keeps that generic type readable at runtime.
 */
package com.lorlenix.tsfftour;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;

class SettingsListToken extends TypeToken<ArrayList<HashMap<String, Object>>> {    final MainResponseHandler owner;    SettingsListToken(MainResponseHandler owner) {        super();        this.owner = owner;    }}
