package com.lorlenix.tsfftour;

import java.util.HashMap;

public interface ResponseListener {

	void onSuccess(String message, String responseBody, HashMap<String, Object> params);

	void onFailure(String errorMessage, String param);

}
