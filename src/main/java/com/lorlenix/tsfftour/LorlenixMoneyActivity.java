/*
 * Money screen with three tabs. initialize looks up the tab labels, their panels and the inputs.
 * It also creates two ServerRequest helpers with their own MoneyCallback, a non-cancelable
 * progress dialog and the mode from the launching intent, then attaches the five click listeners.
 * setLoading shows or hides that one dialog, and styleTab builds rippling, rounded tab
 * backgrounds.
 */
package com.lorlenix.tsfftour;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.SharedPreferences;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.RippleDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import java.util.HashMap;

import unnamed.StringDecoder;

public class LorlenixMoneyActivity extends AppCompatActivity {
	
	TextView walletTab;
	TextView historyTab;
	TextView transferTab;
	LinearLayout walletPanel;
	LinearLayout historyPanel;
	LinearLayout transferPanel;
	EditText amountInput;
	private Button sendButton;
	EditText recipientInput;
	EditText confirmInput;
	private Button transferButton;
	
	SharedPreferences prefs;
	ServerRequest sendHelper;
	ResponseListener sendCallback;
	ServerRequest transferHelper;
	ResponseListener transferCallback;
	private ProgressDialog progressDialog;
	
	/**
	 * One header map and one body map for each of the two helpers; as fields they keep their
	 * entries between requests unless cleared.
	 */
	HashMap<String, Object> headerParams = new HashMap<>();
	HashMap<String, Object> bodyParams = new HashMap<>();
	HashMap<String, Object> transferHeaders = new HashMap<>();
	HashMap<String, Object> transferBody = new HashMap<>();
	
	/**
	 * Empty until initialize runs, then the launching intent's value, or null if that extra is
	 * absent.
	 */
	String currentMode = "";
	
	@Override
	protected void onCreate(Bundle _savedInstanceState) {
		super.onCreate(_savedInstanceState);
		setContentView(R.layout.lorlenix_money);
		initialize(_savedInstanceState);
	}
	
	private void initialize(Bundle _savedInstanceState) {
		walletTab = findViewById(R.id.walletTab);
		historyTab = findViewById(R.id.historyTab);
		transferTab = findViewById(R.id.transferTab);
		walletPanel = findViewById(R.id.walletPanel);
		historyPanel = findViewById(R.id.historyPanel);
		transferPanel = findViewById(R.id.transferPanel);
		amountInput = findViewById(R.id.amountInput);
		sendButton = findViewById(R.id.sendButton);
		recipientInput = findViewById(R.id.recipientInput);
		confirmInput = findViewById(R.id.confirmInput);
		transferButton = findViewById(R.id.transferButton);
		prefs = getSharedPreferences(StringDecoder.decode(""), Activity.MODE_PRIVATE);
		sendHelper = new ServerRequest(this);
		// Separate helpers and separate MoneyCallback instances for sending and transferring, so
		// each reply reaches its own listener object.
		transferHelper = new ServerRequest(this);
		sendCallback = new MoneyCallback(this);
		transferCallback = new MoneyCallback(this);
		progressDialog = new ProgressDialog(this);
		// With cancelable false, back presses and outside taps leave it open; in this class only
		// setLoading(false, ...) dismisses it.
		progressDialog.setCancelable(false);
		currentMode = getIntent().getStringExtra(StringDecoder.decode(""));
		
		walletTab.setOnClickListener(new ShowWalletTabClickListener(this));
		
		historyTab.setOnClickListener(new ShowHistoryTabClickListener(this));
		
		transferTab.setOnClickListener(new ShowTransferTabClickListener(this));
		
		sendButton.setOnClickListener(new SendMoneyClickListener(this));
		
		transferButton.setOnClickListener(new TransferClickListener(this));
	}
	
	/**
	 * The message is updated before the dialog is shown or dismissed, so calling with true while
	 * already showing just changes the text.
	 */
	public void setLoading(boolean _show, String _message) {
		progressDialog.setMessage(_message);
		if (_show) {
			progressDialog.show();
		} else {
			progressDialog.dismiss();
		}
	}
	
	/**
	 * Same construction as the history screen's styleTab. radius is cast to float and borderWidth
	 * is truncated to whole pixels, so 1.5 becomes 1.
	 */
	public void styleTab(View view, String background, String rippleColor, double radius, double borderWidth, String borderColor) {
		GradientDrawable gd = new GradientDrawable();
		gd.setColor(Color.parseColor(background));
		gd.setCornerRadius((float)radius);
		// The border colour string is rewritten before parsing; if the result is not a valid
		// colour, Color.parseColor throws IllegalArgumentException.
		gd.setStroke((int)borderWidth, Color.parseColor(StringDecoder.decode("") + borderColor.replace(StringDecoder.decode(""), "")));
		// A single empty state set matches all states, and with a null mask the ripple is clipped
		// to gd.
		RippleDrawable rd = new RippleDrawable(new ColorStateList(new int[][]{{}}, new int[]{Color.parseColor(rippleColor)}), gd, null);
		view.setBackground(rd);
	}
	
}
