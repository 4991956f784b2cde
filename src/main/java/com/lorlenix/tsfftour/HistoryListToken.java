package com.lorlenix.tsfftour;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;

class HistoryListToken extends TypeToken<ArrayList<HashMap<String, Object>>> {    final MainResponseHandler owner;    HistoryListToken(MainResponseHandler owner) {        super();        this.owner = owner;    }}
