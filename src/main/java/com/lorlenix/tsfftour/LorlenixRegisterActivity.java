/*
 * Registration screen: onCreate inflates the layout, looks up the card, badge, five input fields,
 * the register button and the login link, then prepares the preferences, a ServerRequest, a
 * RegisterResponseHandler, a progress dialog, the device id and the app version, and last gives
 * each view a styled background. A click on the button goes to RegisterClickListener2 and one on
 * the login text to LoginNavigateListener. Those listeners and the response handler work on this
 * screen through its package-visible fields and showProgress.
 */
package com.lorlenix.tsfftour;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.provider.Settings;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.firebase.FirebaseApp;

import java.util.HashMap;

import unnamed.StringDecoder;

public class LorlenixRegisterActivity extends AppCompatActivity {

	private LinearLayout cardLayout;
	private ImageView badgeImage;
	/**
	 * The inputs, the request, the handler and the preferences are package-visible so that
	 * listeners and tests in this package can read and change them.
	 */
	EditText nameField;
	EditText surnameField;
	EditText emailField;
	EditText passwordField;
	EditText confirmField;
	private TextView registerButton;
	private TextView loginText;

	HashMap<String, Object> headerParams = new HashMap<>();
	HashMap<String, Object> formParams = new HashMap<>();
	/**
	 * Both strings start empty and are filled once, in initialize.
	 */
	String deviceId = "";
	String appVersion = "";

	Intent intent = new Intent();
	SharedPreferences prefs;
	ServerRequest request;
	ResponseListener responseHandler;
	private ProgressDialog progressDialog;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout must be set before initialize, or each findViewById there finds nothing.
		setContentView(R.layout.lorlenix_register);
		initialize(savedInstanceState);
		FirebaseApp.initializeApp(this);
		// applyStyles has to come after initialize because it uses the view fields set there.
		applyStyles();
	}

	private void initialize(Bundle savedInstanceState) {
		cardLayout = findViewById(R.id.register_card);
		badgeImage = findViewById(R.id.register_badge);
		nameField = findViewById(R.id.register_name);
		surnameField = findViewById(R.id.register_surname);
		emailField = findViewById(R.id.register_email);
		passwordField = findViewById(R.id.register_password);
		confirmField = findViewById(R.id.register_confirm);
		registerButton = findViewById(R.id.register_button);
		loginText = findViewById(R.id.register_login);
		prefs = getSharedPreferences(StringDecoder.decode(""), Activity.MODE_PRIVATE);
		request = new ServerRequest(this);
		responseHandler = new RegisterResponseHandler(this);
		progressDialog = new ProgressDialog(this);
		// ANDROID_ID is a hex string chosen by the system for this device and app.
		deviceId = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
		try {
			appVersion = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
		} catch (PackageManager.NameNotFoundException e) {
			// The app's own package is always installed, so this should not happen; wrapping the
			// checked exception lets initialize declare none.
			throw new IllegalStateException(e);
		}

		// Each listener gets this activity so it can reach the fields above.
		registerButton.setOnClickListener(new RegisterClickListener2(this));
		loginText.setOnClickListener(new LoginNavigateListener(this));
	}

	private void applyStyles() {
		cardLayout.setBackground(new RegisterCardDrawable(this).applyStyle(30, 2, 0xFFE0E0E0, 0xFFFFFFFF));
		badgeImage.setBackground(new RegisterBadgeDrawable(this).applyStyle(360, 3, 0xFFE57373, 0xFFFFFFFF));
		registerButton.setBackground(new RegisterButtonDrawable(this).applyStyle(360, 0, 0xFFE57373, 0xFFE57373));
		// Each field gets its own drawable instance, because a drawable's bounds and state belong
		// to the single view it is set on.
		nameField.setBackground(new RegisterInputDrawable(this).applyStyle(15, 3, 0xFF9E9E9E, 0xFFFFFFFF));
		surnameField.setBackground(new RegisterInputDrawable(this).applyStyle(15, 3, 0xFF9E9E9E, 0xFFFFFFFF));
		emailField.setBackground(new RegisterInputDrawable(this).applyStyle(15, 3, 0xFF9E9E9E, 0xFFFFFFFF));
		passwordField.setBackground(new RegisterInputDrawable(this).applyStyle(15, 3, 0xFF9E9E9E, 0xFFFFFFFF));
		confirmField.setBackground(new RegisterInputDrawable(this).applyStyle(15, 3, 0xFF9E9E9E, 0xFFFFFFFF));
	}

	/**
	 * The message is set on every call, also when hiding; with false the dialog is only dismissed.
	 */
	public void showProgress(boolean show, String message) {
		progressDialog.setMessage(message);
		if (show) {
			progressDialog.show();
		} else {
			progressDialog.dismiss();
		}
	}
}
