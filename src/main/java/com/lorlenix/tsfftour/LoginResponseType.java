package com.lorlenix.tsfftour;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

class LoginResponseType extends TypeToken<HashMap<String, Object>> {
    final LoginResponseListener outer;

    LoginResponseType(LoginResponseListener outer) {
        super();
        this.outer = outer;
    }
}
