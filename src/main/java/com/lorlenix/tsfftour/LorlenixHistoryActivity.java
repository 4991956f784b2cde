/*
 * Screen with three tab labels and three RecyclerViews. It has three ServerRequest loaders, each
 * paired with its own response listener, plus three parameter maps and three lists. initialize
 * must run before anything else, because it looks up the views, opens the preferences and creates
 * the loaders, listeners and every click handler. onCreate then clicks the first tab so its
 * handler runs as if tapped. styleTab gives a view a rippling, bordered, rounded background.
 */
package com.lorlenix.tsfftour;

import android.app.Activity;
import android.content.SharedPreferences;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.RippleDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.HashMap;

import unnamed.StringDecoder;

public class LorlenixHistoryActivity extends AppCompatActivity {
	
	private ImageView backButton;
	TextView tabOneButton;
	TextView tabTwoButton;
	TextView tabThreeButton;
	LinearLayout progressView;
	LinearLayout errorView;
	RecyclerView listRecycler;
	RecyclerView historyRecycler;
	RecyclerView resultRecycler;
	
	SharedPreferences prefs;
	ServerRequest tabOneLoader;
	ServerRequest tabTwoLoader;
	ServerRequest tabThreeLoader;
	ResponseListener tabOneCallback;
	ResponseListener tabTwoCallback;
	ResponseListener tabThreeCallback;
	/**
	 * Parameter maps and lists are fields, so their entries persist across requests and tab
	 * switches unless something clears them.
	 */
	HashMap<String, Object> tabOneParams = new HashMap<>();
	HashMap<String, Object> tabTwoParams = new HashMap<>();
	HashMap<String, Object> tabThreeParams = new HashMap<>();
	ArrayList<HashMap<String, Object>> historyList = new ArrayList<>();
	ArrayList<HashMap<String, Object>> itemList = new ArrayList<>();
	ArrayList<HashMap<String, Object>> resultList = new ArrayList<>();
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.lorlenix_history);
		initialize(savedInstanceState);
		// performClick calls the first tab's listener synchronously. It must come after
		// initialize, or tabOneButton would still be null.
		tabOneButton.performClick();
	}
	
	private void initialize(Bundle savedInstanceState) {
		backButton = findViewById(R.id.backButton);
		tabOneButton = findViewById(R.id.tabOneButton);
		tabTwoButton = findViewById(R.id.tabTwoButton);
		tabThreeButton = findViewById(R.id.tabThreeButton);
		progressView = findViewById(R.id.progressView);
		errorView = findViewById(R.id.errorView);
		listRecycler = findViewById(R.id.listRecycler);
		historyRecycler = findViewById(R.id.historyRecycler);
		resultRecycler = findViewById(R.id.resultRecycler);
		prefs = getSharedPreferences(StringDecoder.decode(""), Activity.MODE_PRIVATE);
		// One ServerRequest per tab; each is paired below with its own response listener.
		tabOneLoader = new ServerRequest(this);
		tabTwoLoader = new ServerRequest(this);
		tabThreeLoader = new ServerRequest(this);
		tabOneCallback = new HistoryListCallback(this);
		tabTwoCallback = new ItemListCallback(this);
		tabThreeCallback = new DetailsListCallback(this);
		backButton.setOnClickListener(new BackClickListener(this));
		tabOneButton.setOnClickListener(new TabOneClickListener(this));
		tabTwoButton.setOnClickListener(new TabTwoClickListener(this));
		tabThreeButton.setOnClickListener(new TabThreeClickListener(this));
		// A RecyclerView without a layout manager lays out no rows, so each of the three gets a
		// vertical LinearLayoutManager.
		listRecycler.setLayoutManager(new LinearLayoutManager(this));
		historyRecycler.setLayoutManager(new LinearLayoutManager(this));
		resultRecycler.setLayoutManager(new LinearLayoutManager(this));
	}
	
	/**
	 * Builds a new GradientDrawable with fill, radius and stroke, and wraps it in a
	 * RippleDrawable. cornerRadius is cast to float, and borderWidth is truncated to whole pixels,
	 * so 2.9 becomes 2.
	 */
	public void styleTab(View view, String color, String rippleColor, double cornerRadius, double borderWidth, String borderColor) {
		GradientDrawable drawable = new GradientDrawable();
		drawable.setColor(Color.parseColor(color));
		drawable.setCornerRadius((float) cornerRadius);
		// The border colour string is rewritten before parsing; if the result is not a valid
		// colour, Color.parseColor throws IllegalArgumentException.
		drawable.setStroke((int) borderWidth, Color.parseColor(StringDecoder.decode("") + borderColor.replace(StringDecoder.decode(""), "")));
		// A single empty state set matches every state, so rippleColor always applies. With a null
		// mask, the ripple is clipped to the rounded drawable itself.
		RippleDrawable ripple = new RippleDrawable(new ColorStateList(new int[][]{{}}, new int[]{Color.parseColor(rippleColor)}), drawable, null);
		view.setBackground(ripple);
	}
}
