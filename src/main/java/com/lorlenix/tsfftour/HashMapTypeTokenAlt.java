/*
 * Gson token for HashMap<String, Object>, built as a subclass so Gson can read the full generic
 * type when parsing JSON into a map.
 */
package com.lorlenix.tsfftour;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

class HashMapTypeTokenAlt extends TypeToken<HashMap<String, Object>> {

	final LorlenixWalletActivity activity;

	HashMapTypeTokenAlt(LorlenixWalletActivity activity) {
		this.activity = activity;
	}
}
