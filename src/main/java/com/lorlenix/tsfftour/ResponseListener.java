/*
 * Callback pair for a request: onSuccess gets the tag, body and a header map, onFailure the tag
 * and a message.
 */
package com.lorlenix.tsfftour;

import java.util.HashMap;

public interface ResponseListener {

	void onSuccess(String tag, String responseBody, HashMap<String, Object> headers);

	void onFailure(String tag, String message);

}
