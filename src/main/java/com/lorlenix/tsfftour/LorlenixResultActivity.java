/*
 * Shows a result screen: it binds the layout's views, styles them, then sends two server requests
 * whose replies go to two separate listeners built in bindViews. A single Timer drives all
 * repeated and delayed work, namely the two icon rotations started during setup and an optional
 * 100 ms one-shot task, and onDestroy cancels it. While the requests are out, a blocking progress
 * dialog is shown and the status, empty and list views are hidden. Helper listeners, drawables and
 * tasks are each constructed with this activity.
 */
package com.lorlenix.tsfftour;

import android.app.ProgressDialog;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.FirebaseApp;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Timer;
import java.util.TimerTask;

import unnamed.StringDecoder;

public class LorlenixResultActivity extends AppCompatActivity {

	/**
	 * One Timer with one background thread serves every task scheduled here; after onDestroy
	 * cancels it, any further schedule call throws IllegalStateException.
	 */
	private Timer timer = new Timer();
	/**
	 * Holds only the most recently scheduled task, since each schedule call overwrites it; after
	 * setup it refers to the iconImage rotation, not the statusIcon one.
	 */
	private TimerTask pendingTask;

	private SharedPreferences preferences;

	private ServerRequest dataLoader;
	private ResponseListener dataCallback;
	private ServerRequest historyLoader;
	private ResponseListener historyCallback;
	private ProgressDialog progressDialog;

	private LinearLayout cardLayout;
	private LinearLayout contentLayout;
	private NestedScrollView scrollView;
	private ImageView backButton;
	private TextView titleLabel;
	private LinearLayout cardRowOne;
	private LinearLayout cardLeft;
	private LinearLayout cardCenter;
	private LinearLayout cardRight;
	private LinearLayout cardRightTop;
	TextView infoText1;
	TextView infoText2;
	private LinearLayout infoRowLeft;
	private LinearLayout infoRowRight;
	private LinearLayout layoutFooter;
	private TextView titleText;
	TextView subtitleText;
	private TextView summaryText;
	TextView priceText;
	private TextView ratingText;
	TextView durationText;
	private LinearLayout sectionLayoutTop;
	private LinearLayout sectionLayoutMiddle;
	TextView statusText;
	ImageView statusIcon;
	RecyclerView listRecycler;
	private TextView countText;
	private LinearLayout rowLayoutA;
	private TextView detailText;
	private LinearLayout rowLayoutB;
	private LinearLayout rowLayoutC;
	private TextView labelText1;
	private TextView labelText2;
	private TextView labelText3;
	private LinearLayout footerLayout;
	private LinearLayout headerLayout;
	ImageView iconImage;
	TextView emptyText;
	RecyclerView gridRecycler;
	private TextView totalText;
	private LinearLayout sectionLayoutD;
	private TextView amountText;
	private LinearLayout sectionLayoutE;
	private LinearLayout sectionLayoutF;
	private TextView valueText1;
	private TextView valueText2;
	private TextView valueText3;

	private double ratingValue = 0;
	private double amountValue = 0;
	String resultId = "";
	private String lookupKey = "";

	private HashMap<String, Object> requestParams = new HashMap<>();
	private HashMap<String, Object> historyParams = new HashMap<>();
	HashMap<String, Object> resultData = new HashMap<>();

	private ArrayList<HashMap<String, Object>> itemList = new ArrayList<>();
	private ArrayList<HashMap<String, Object>> historyList = new ArrayList<>();
	private ArrayList<HashMap<String, Object>> ratingList = new ArrayList<>();
	private ArrayList<HashMap<String, Object>> detailList = new ArrayList<>();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.result);
		bindViews(savedInstanceState);
		FirebaseApp.initializeApp(this);
		setupUi();
	}

	private void bindViews(Bundle savedInstanceState) {
		cardLayout = findViewById(R.id.cardLayout);
		contentLayout = findViewById(R.id.contentLayout);
		scrollView = findViewById(R.id.scrollView);
		backButton = findViewById(R.id.backButton);
		titleLabel = findViewById(R.id.titleLabel);
		cardRowOne = findViewById(R.id.cardRowOne);
		cardLeft = findViewById(R.id.cardLeft);
		cardCenter = findViewById(R.id.cardCenter);
		cardRight = findViewById(R.id.cardRight);
		cardRightTop = findViewById(R.id.cardRightTop);
		infoText1 = findViewById(R.id.infoText1);
		infoText2 = findViewById(R.id.infoText2);
		infoRowLeft = findViewById(R.id.infoRowLeft);
		infoRowRight = findViewById(R.id.infoRowRight);
		layoutFooter = findViewById(R.id.layoutFooter);
		titleText = findViewById(R.id.titleText);
		subtitleText = findViewById(R.id.subtitleText);
		summaryText = findViewById(R.id.summaryText);
		priceText = findViewById(R.id.priceText);
		ratingText = findViewById(R.id.ratingText);
		durationText = findViewById(R.id.durationText);
		sectionLayoutTop = findViewById(R.id.sectionLayoutTop);
		sectionLayoutMiddle = findViewById(R.id.sectionLayoutMiddle);
		statusText = findViewById(R.id.statusText);
		statusIcon = findViewById(R.id.statusIcon);
		listRecycler = findViewById(R.id.listRecycler);
		countText = findViewById(R.id.countText);
		rowLayoutA = findViewById(R.id.rowLayoutA);
		detailText = findViewById(R.id.detailText);
		rowLayoutB = findViewById(R.id.rowLayoutB);
		rowLayoutC = findViewById(R.id.rowLayoutC);
		labelText1 = findViewById(R.id.labelText1);
		labelText2 = findViewById(R.id.labelText2);
		labelText3 = findViewById(R.id.labelText3);
		footerLayout = findViewById(R.id.footerLayout);
		headerLayout = findViewById(R.id.headerLayout);
		iconImage = findViewById(R.id.iconImage);
		emptyText = findViewById(R.id.emptyText);
		gridRecycler = findViewById(R.id.gridRecycler);
		totalText = findViewById(R.id.totalText);
		sectionLayoutD = findViewById(R.id.sectionLayoutD);
		amountText = findViewById(R.id.amountText);
		sectionLayoutE = findViewById(R.id.sectionLayoutE);
		sectionLayoutF = findViewById(R.id.sectionLayoutF);
		valueText1 = findViewById(R.id.valueText1);
		valueText2 = findViewById(R.id.valueText2);
		valueText3 = findViewById(R.id.valueText3);
		// Two separate request objects, so the main data call and the history call each keep their
		// own parameters and callback.
		dataLoader = new ServerRequest(this);
		historyLoader = new ServerRequest(this);
		// Read in setupUi for the stored string that each request's second argument is built from.
		preferences = getSharedPreferences(StringDecoder.decode(""), android.content.Context.MODE_PRIVATE);
		backButton.setOnClickListener(new ResultCloseListener(this));
		listRecycler.addOnScrollListener(new ResultScrollListener(this));
		dataCallback = new ResultResponseHandler(this);
		historyCallback = new ResultLoadHandler(this);
	}

	private void setupUi() {
		// This sets the default for the whole app process, not just this screen, and can recreate
		// activities that are already running.
		AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
		// Radii (6, 6, 0, 0) round only the top two corners and leave the bottom edge square.
		applyRoundedBackground(6, 6, 0, 0, StringDecoder.decode(""), sectionLayoutTop);
		applyRoundedBackground(6, 6, 0, 0, StringDecoder.decode(""), footerLayout);
		cardRight.setBackground(new ResultBadgeDrawable(this).applyCornerColor(8, 0xFF272356));
		cardRight.setElevation(5);
		cardRightTop.setBackground(new ResultCardDrawable(this).applyCornerColor(8, 0xFF272356));
		cardRightTop.setElevation(5);
		cardLeft.setBackground(new ResultInputDrawable(this).applyCornerColor(8, 0xFF272356));
		cardLeft.setElevation(5);
		cardCenter.setBackground(new ResultButtonDrawable(this).applyCornerColor(8, 0xFF272356));
		backButton.setBackground(new ResultTagDrawable(this).applyCornerColor(360, 0xFFFFFFFF));
		cardCenter.setElevation(5);
		listRecycler.setLayoutManager(new LinearLayoutManager(this));
		gridRecycler.setLayoutManager(new LinearLayoutManager(this));
		// createFromAsset throws at runtime if the asset path does not exist, which would abort
		// setup before either request is sent.
		Typeface adTypeface = Typeface.createFromAsset(getAssets(), StringDecoder.decode(""));
		titleLabel.setTypeface(adTypeface, Typeface.NORMAL);
		requestParams = new HashMap<>();
		// getStringExtra gives null when the launching intent lacks this extra, and the null is
		// stored in the map as is.
		requestParams.put(StringDecoder.decode(""), getIntent().getStringExtra(StringDecoder.decode("")));
		dataLoader.setParams(requestParams, 0);
		// The second argument is the stored preference string, or empty if none was saved, with a
		// fixed suffix appended; the reply goes to dataCallback.
		dataLoader.sendRequest(StringDecoder.decode(""), preferences.getString(StringDecoder.decode(""), "").concat(StringDecoder.decode("")), StringDecoder.decode(""), dataCallback);
		// The map is cleared right after sending, and the history request gets its own fresh map
		// below.
		requestParams.clear();
		historyParams = new HashMap<>();
		historyParams.put(StringDecoder.decode(""), getIntent().getStringExtra(StringDecoder.decode("")));
		historyLoader.setParams(historyParams, 0);
		historyLoader.sendRequest(StringDecoder.decode(""), preferences.getString(StringDecoder.decode(""), "").concat(StringDecoder.decode("")), StringDecoder.decode(""), historyCallback);
		historyParams.clear();
		// Both rotations share the one timer thread, each running every 17 ms.
		startImageRotation(statusIcon);
		startImageRotation(iconImage);
		setIconVisibility(StringDecoder.decode(""));
		statusText.setVisibility(View.GONE);
		emptyText.setVisibility(View.GONE);
		listRecycler.setVisibility(View.GONE);
		scrollView.setVisibility(View.VISIBLE);
		// The dialog is shown last, once the views are in their initial loading state.
		showLoading(true, StringDecoder.decode(""));
	}

	/**
	 * One-shot task run 100 ms from now; it also replaces whatever pendingTask held.
	 */
	public void startProgressTimer() {
		ResultPollTask task = new ResultPollTask(this);
		pendingTask = task;
		timer.schedule(task, 100);
	}

	/**
	 * Radii are in pixels, and GradientDrawable expects an x and a y radius per corner, clockwise
	 * from top-left, so each argument appears twice; for example (6, 6, 0, 0) becomes
	 * {6,6,6,6,0,0,0,0}. Color.parseColor throws IllegalArgumentException for a string it cannot
	 * parse.
	 */
	public void applyRoundedBackground(final double topLeft, final double topRight, final double bottomRight, final double bottomLeft, final String colorStr, final View view) {
		GradientDrawable drawable = new GradientDrawable();
		drawable.setShape(GradientDrawable.RECTANGLE);
		drawable.setCornerRadii(new float[] {(float) topLeft, (float) topLeft, (float) topRight, (float) topRight, (float) bottomRight, (float) bottomRight, (float) bottomLeft, (float) bottomLeft});
		drawable.setColor(Color.parseColor(colorStr));
		view.setBackground(drawable);
	}

	public void startImageRotation(final ImageView view) {
		ImageRotateTask task = new ImageRotateTask(this, view);
		pendingTask = task;
		// Fixed-rate scheduling with no initial delay and a 17 ms period gives about 59 runs per
		// second; if the thread falls behind, missed runs are executed in quick succession to
		// catch up.
		timer.scheduleAtFixedRate(task, 0, 17);
	}

	/**
	 * Both icons always share one visibility: VISIBLE only on an exact match, GONE otherwise. A
	 * null tag throws NullPointerException.
	 */
	public void setIconVisibility(final String tag) {
		int visibility = View.GONE;
		if (tag.equals(StringDecoder.decode(""))) {
			visibility = View.VISIBLE;
		}
		iconImage.setVisibility(visibility);
		statusIcon.setVisibility(visibility);
	}

	public void showLoading(final boolean show, final String message) {
		if (show) {
			// Created on the first show and reused afterwards; since back presses and outside
			// touches cannot cancel it, it leaves only via showLoading(false) or the activity
			// ending.
			if (progressDialog == null) {
				progressDialog = new ProgressDialog(this);
				progressDialog.setMax(100);
				progressDialog.setIndeterminate(true);
				progressDialog.setCancelable(false);
				progressDialog.setCanceledOnTouchOutside(false);
			}
			// The message is replaced on every call, even when the dialog is already showing.
			progressDialog.setMessage(message);
			progressDialog.show();
			// The bar is looked up after show, when the dialog's content view exists. Any
			// exception here is swallowed, so a failed tint leaves the dialog shown with its
			// default colour.
			try {
				int id = getResources().getIdentifier(StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""));
				ProgressBar pb = progressDialog.findViewById(id);
				if (pb != null) {
					pb.getIndeterminateDrawable().setColorFilter(Color.parseColor(StringDecoder.decode("")), PorterDuff.Mode.SRC_IN);
				}
			} catch (Exception ignored) {
			}
		} else {
			// Dismiss keeps the instance, so the next showLoading(true) reuses it instead of
			// building a new dialog.
			if (progressDialog != null) {
				progressDialog.dismiss();
			}
		}
	}

	@Override
	public void onBackPressed() {
		finish();
		// overridePendingTransition only takes effect when called right after finish; shake is the
		// enter animation and slide_down the exit one.
		overridePendingTransition(R.anim.shake, R.anim.slide_down);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Cancelling stops every task on the timer, including the fixed-rate rotations that would
		// otherwise keep running and keep this activity referenced.
		timer.cancel();
	}
}
