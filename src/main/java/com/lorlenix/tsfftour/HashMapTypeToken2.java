/*
 * Gson token for HashMap<String, Object>; the subclass exists because generic type arguments
 * survive at runtime only in a subclass's declared supertype.
 */
package com.lorlenix.tsfftour;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

class HashMapTypeToken2 extends TypeToken<HashMap<String, Object>> {

	final LorlenixWalletActivity activity;

	HashMapTypeToken2(LorlenixWalletActivity activity) {
		this.activity = activity;
	}
}
