/*
 * Login screen whose onCreate binds views and click listeners, initializes Firebase, then styles
 * the inputs and the button. The request helper, the LoginCallback listener, the parameter map and
 * the device's ANDROID_ID are prepared for the listeners and callback that receive this activity.
 * setLoading shows or hides a single progress dialog reused for every call.
 */
package com.lorlenix.tsfftour;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.provider.Settings;
import android.text.InputFilter;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.firebase.FirebaseApp;

import java.util.HashMap;

import unnamed.StringDecoder;

public class LorlenixLoginActivity extends AppCompatActivity {

	EditText emailInput;
	EditText passwordInput;
	private TextView loginButton;
	private TextView registerText;
	private TextView forgotText;

	HashMap<String, Object> requestParams = new HashMap<>();
	String deviceId = "";

	Intent intent = new Intent();
	SharedPreferences prefs;
	ServerRequest requestHelper;
	ResponseListener responseListener;
	private ProgressDialog progressDialog;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.lorlenix_login);
		initialize(savedInstanceState);
		// Firebase is set up after the listeners are created but before any can fire, since taps
		// are delivered only once onCreate returns.
		FirebaseApp.initializeApp(this);
		applyStyles();
	}

	private void initialize(Bundle savedInstanceState) {
		emailInput = findViewById(R.id.login_email);
		passwordInput = findViewById(R.id.login_password);
		loginButton = findViewById(R.id.login_button);
		registerText = findViewById(R.id.login_register);
		forgotText = findViewById(R.id.login_forgot);
		prefs = getSharedPreferences(StringDecoder.decode(""), Activity.MODE_PRIVATE);
		requestHelper = new ServerRequest(this);
		responseListener = new LoginCallback(this);
		// Created once here and reused by every setLoading call.
		progressDialog = new ProgressDialog(this);
		deviceId = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);

		loginButton.setOnClickListener(new LoginClickListener(this));
		registerText.setOnClickListener(new RegisterClickListener(this));
		forgotText.setOnClickListener(new ForgotPasswordClickListener(this));
	}

	private void applyStyles() {
		// setFilters replaces any filters declared in the layout, such as a maxLength, with this
		// single filter.
		emailInput.setFilters(new InputFilter[]{new NoWhitespaceFilter(this)});
		passwordInput.setFilters(new InputFilter[]{new NoWhitespaceFilter(this)});
		// Each field gets its own RoundedFieldDrawable so the two backgrounds do not share bounds
		// or state.
		emailInput.setBackground(new RoundedFieldDrawable(this).configure(15, 3, 0xFF9E9E9E, 0xFFFFFFFF));
		passwordInput.setBackground(new RoundedFieldDrawable(this).configure(15, 3, 0xFF9E9E9E, 0xFFFFFFFF));
		// Stroke and fill are the same 0xFFE57373, so the 3 px border blends into the fill; radius
		// 360 rounds the button's ends fully.
		loginButton.setBackground(new RoundedBorderDrawable(this).configure(360, 3, 0xFFE57373, 0xFFE57373));
	}

	/**
	 * The message is set in both branches, so hiding also replaces the text. Dismissing a dialog
	 * that is not showing does nothing.
	 */
	public void setLoading(boolean show, String message) {
		progressDialog.setMessage(message);
		if (show) {
			progressDialog.show();
		} else {
			progressDialog.dismiss();
		}
	}
}
