/*
 * A Gson TypeToken subclass that captures ArrayList<HashMap<String, Object>> for generic
 * deserialization and holds an ItemListCallback.
 */
package com.lorlenix.tsfftour;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;

class RecordListToken extends TypeToken<ArrayList<HashMap<String, Object>>> {    final ItemListCallback owner;    RecordListToken(ItemListCallback owner) {        super();        this.owner = owner;    }}
