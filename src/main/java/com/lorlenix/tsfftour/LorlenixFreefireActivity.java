/*
 * Loads a list of match records from the server and shows them in a RecyclerView. setupUi builds
 * the request parameters from the prefs store, sends listLoader with listCallback, and shows
 * topCardLayout until the reply arrives. listCallback parses the JSON array into matches, installs
 * an ItemAdapter and writes the record count into titleText. pageCallback appends a further JSON
 * array to the same matches list; on an empty array or a failure it marks the end by showing
 * actionLayout and tinting actionImage. The two bottom-sheet dialogs share one layout and one
 * drag-to-dismiss gesture.
 */
package com.lorlenix.tsfftour;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.RippleDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.FirebaseApp;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Timer;

import unnamed.StringDecoder;

public class LorlenixFreefireActivity extends AppCompatActivity {
	
	private LinearLayout headerLayout;
	private LinearLayout footerLayout;
	LinearLayout topCardLayout;
	LinearLayout bottomCardLayout;
	RecyclerView itemList;
	private ImageView backImage;
	private TextView titleText;
	private LinearLayout actionLayout;
	ImageView actionImage;
	private LinearLayout progressLayout;
	private TextView progressText;
	private ProgressBar loadProgress;
	private TextView footnoteText;
	
	private Timer refreshTimer = new Timer();
	private double clickCount = 0;
	private String selectedValue = "";
	HashMap<String, Object> itemData = new HashMap<>();
	/**
	 * Every outcome of pageCallback resets this to false.
	 */
	private boolean loading = false;
	private String statusValue = "";
	SharedPreferences prefs;
	ServerRequest listLoader;
	ServerRequest refreshLoader;
	ResponseListener listCallback;
	ResponseListener pageCallback;
	/**
	 * Holds every loaded record. pageCallback grows this list in place rather than replacing it.
	 */
	ArrayList<HashMap<String, Object>> matches = new ArrayList<>();
	private ArrayList<HashMap<String, Object>> nextMatches = new ArrayList<>();
	private Intent intent = new Intent();
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.lorlenix_freefire);
		initialize(savedInstanceState);
		FirebaseApp.initializeApp(this);
		setupUi();
	}
	
	private void initialize(Bundle savedInstanceState) {
		
		headerLayout = findViewById(R.id.linear);
		footerLayout = findViewById(R.id.linear4);
		topCardLayout = findViewById(R.id.linear1);
		bottomCardLayout = findViewById(R.id.linear24);
		itemList = findViewById(R.id.recyclerview1);
		backImage = findViewById(R.id.imageview28);
		titleText = findViewById(R.id.textview94);
		actionLayout = findViewById(R.id.linear62);
		actionImage = findViewById(R.id.imageview84);
		progressLayout = findViewById(R.id.linear65);
		progressText = findViewById(R.id.textview57);
		loadProgress = findViewById(R.id.progressbar2);
		footnoteText = findViewById(R.id.textview77);
		prefs = getSharedPreferences(StringDecoder.decode(""), Activity.MODE_PRIVATE);
		listLoader = new ServerRequest(this);
		refreshLoader = new ServerRequest(this);
		
		itemList.addOnScrollListener(new RecyclerView.OnScrollListener() {
			@Override
			public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
				// Scrolling down (dy > 0) shows progressLayout with selectedValue, scrolling up
				// hides it, and a dy of 0 changes nothing.
				if (dy > 0) {
					progressLayout.setVisibility(View.VISIBLE);
					progressText.setText(selectedValue);
				}
				if (dy < 0) {
					progressLayout.setVisibility(View.GONE);
				}
			}
		});
		
		backImage.setOnClickListener(new FinishClickListener(this));
		
		actionImage.setOnClickListener(new RefreshClickListener(this));
		
		listCallback = new ResponseListener() {
			@Override
			public void onSuccess(String _tag, String _response, HashMap<String, Object> _headers) {
				// Each full load replaces matches with a new list, which discards any pages
				// appended earlier.
				itemData.clear();
				statusValue = StringDecoder.decode("");
				topCardLayout.setVisibility(View.GONE);
				itemList.setVisibility(View.VISIBLE);
				bottomCardLayout.setVisibility(View.GONE);
				// Gson throws JsonSyntaxException when the reply is not a JSON array of objects.
				matches = new Gson().fromJson(_response, new TypeToken<ArrayList<HashMap<String, Object>>>(){}.getType());
				itemList.setAdapter(new ItemAdapter(LorlenixFreefireActivity.this, matches));
				itemList.getAdapter().notifyDataSetChanged();
				// The title is the count followed by a decoded suffix; 12 records give "12" plus
				// the suffix.
				titleText.setText(String.valueOf((long)(matches.size())).concat(StringDecoder.decode("")));
			}
			
			@Override
			public void onFailure(String _tag, String _message) {
				AppUtils.showToast(getApplicationContext(), StringDecoder.decode(""));
			}
		};
		
		pageCallback = new ResponseListener() {
			@Override
			public void onSuccess(String _tag, String _response, HashMap<String, Object> _headers) {
				nextMatches = new Gson().fromJson(_response, new TypeToken<ArrayList<HashMap<String, Object>>>(){}.getType());
				// An empty array ends paging: instead of adding rows, it clears loading, shows
				// actionLayout and tints the action image.
				if (nextMatches.isEmpty()) {
					loading = false;
					actionLayout.setVisibility(View.VISIBLE);
					statusValue = StringDecoder.decode("");
					tintImage(actionImage, StringDecoder.decode(""));
					titleText.setText(StringDecoder.decode(""));
					return;
				}
				matches.addAll(nextMatches);
				// getAdapter() is null until listCallback has run, so a page reply that arrives
				// before the first load throws NullPointerException.
				itemList.getAdapter().notifyDataSetChanged();
				loading = false;
				itemData.clear();
				// After 10 rows are appended to 12, the title reads "22" plus the decoded suffix.
				titleText.setText(String.valueOf((long)(matches.size())).concat(StringDecoder.decode("")));
			}
			
			@Override
			public void onFailure(String _tag, String _message) {
				loading = false;
				itemList.setVisibility(View.GONE);
				bottomCardLayout.setVisibility(View.VISIBLE);
				actionLayout.setVisibility(View.VISIBLE);
				statusValue = StringDecoder.decode("");
				tintImage(actionImage, StringDecoder.decode(""));
				titleText.setText(StringDecoder.decode(""));
				// The notice dialog is shown only when the failure message does not contain a
				// decoded marker.
				if (!_message.contains(StringDecoder.decode(""))) {
					showNoticeDialog(StringDecoder.decode(""), StringDecoder.decode(""));
				}
			}
		};
	}
	
	/**
	 * Must run after initialize, which creates prefs, listLoader and listCallback.
	 */
	private void setupUi() {
		itemList.setVerticalScrollBarEnabled(false);
		itemList.setHorizontalScrollBarEnabled(false);
		AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
		backImage.setBackground(new RoundedDrawable(this).applyStyle(360, 0xFFFFFFFF));
		titleText.setTypeface(Typeface.createFromAsset(getAssets(), StringDecoder.decode("")), Typeface.NORMAL);
		footnoteText.setTypeface(Typeface.createFromAsset(getAssets(), StringDecoder.decode("")), Typeface.NORMAL);
		selectedValue = StringDecoder.decode("");
		itemData = new HashMap<>();
		// There are four request fields: two are copied from the prefs store (empty when missing)
		// and two are fixed decoded values.
		itemData.put(StringDecoder.decode(""), prefs.getString(StringDecoder.decode(""), ""));
		itemData.put(StringDecoder.decode(""), prefs.getString(StringDecoder.decode(""), ""));
		itemData.put(StringDecoder.decode(""), StringDecoder.decode(""));
		itemData.put(StringDecoder.decode(""), StringDecoder.decode(""));
		listLoader.setParams(itemData, 0);
		// The URL is the stored base address with a decoded path appended.
		listLoader.sendRequest(StringDecoder.decode(""), prefs.getString(StringDecoder.decode(""), "").concat(StringDecoder.decode("")), StringDecoder.decode(""), listCallback);
		itemData.clear();
		itemList.setLayoutManager(new LinearLayoutManager(this));
		// Loading state: topCardLayout is shown and the list is hidden until listCallback swaps
		// them.
		topCardLayout.setVisibility(View.VISIBLE);
		itemList.setVisibility(View.GONE);
		bottomCardLayout.setVisibility(View.GONE);
		refreshStatus();
		tintProgressBar(loadProgress, StringDecoder.decode(""));
	}
	/**
	 * The six checks are independent ifs rather than else-ifs, so when several match, the last
	 * matching one decides the title.
	 */
	public void refreshStatus(){
		if (prefs.getString(StringDecoder.decode(""), "").equals(StringDecoder.decode(""))) {
			titleText.setText(StringDecoder.decode(""));
		}
		if (prefs.getString(StringDecoder.decode(""), "").equals(StringDecoder.decode(""))) {
			titleText.setText(StringDecoder.decode(""));
		}
		if (prefs.getString(StringDecoder.decode(""), "").equals(StringDecoder.decode(""))) {
			titleText.setText(StringDecoder.decode(""));
		}
		if (prefs.getString(StringDecoder.decode(""), "").equals(StringDecoder.decode(""))) {
			titleText.setText(StringDecoder.decode(""));
		}
		if (prefs.getString(StringDecoder.decode(""), "").equals(StringDecoder.decode(""))) {
			titleText.setText(StringDecoder.decode(""));
		}
		if (prefs.getString(StringDecoder.decode(""), "").equals(StringDecoder.decode(""))) {
			titleText.setText(StringDecoder.decode(""));
		}
	}
	
	/**
	 * Builds a RippleDrawable over a GradientDrawable. The single empty state array in the
	 * ColorStateList matches every state, so the ripple colour is the same in all states.
	 */
	public void applyRippleBackground(final View _view, String _bgColor, String _rippleColor, double _cornerRadius, double _strokeWidth, String _strokeColor) {
		GradientDrawable gd = new GradientDrawable();
		gd.setColor(Color.parseColor(_bgColor));
		gd.setCornerRadius((float)_cornerRadius);
		// The stroke colour is a decoded prefix joined to _strokeColor, with each occurrence of a
		// decoded substring removed. parseColor throws if the result is not a valid colour.
		gd.setStroke((int)_strokeWidth, Color.parseColor(StringDecoder.decode("").concat(_strokeColor.replace(StringDecoder.decode(""), ""))));
		android.content.res.ColorStateList rippleClr = new android.content.res.ColorStateList(
				new int[][]{new int[0]},
				new int[]{Color.parseColor(_rippleColor)}
		);
		RippleDrawable rd = new RippleDrawable(rippleClr, gd, null);
		_view.setBackground(rd);
	}
	public void tintImage(final ImageView _imgView, String _tintClr){
		_imgView.clearColorFilter();
		// Replaces any earlier filter on the image with the parsed colour.
		_imgView.setColorFilter(Color.parseColor(_tintClr.toString()));
	}
	public void tintProgressBar(final ProgressBar _progBar, String _value){
		_progBar.getIndeterminateDrawable().setColorFilter(Color.parseColor(_value), android.graphics.PorterDuff.Mode.SRC_IN);
	}
	/**
	 * Shows a bottom sheet with a heading and a selectable message. It is built the same way as
	 * showNoticeDialog but uses DismissClickListener for the button.
	 */
	public void showInfoDialog(String _heading, String _msg) {
		final Dialog bsd = new Dialog(this);
		bsd.requestWindowFeature(Window.FEATURE_NO_TITLE);
		bsd.setContentView(R.layout.bottomsheet);
		Window window = bsd.getWindow();
		
		// The window is sized to full width, pinned to the bottom, and dims the content behind it
		// at half strength (dimAmount 0.5).
		if (window != null) {
			android.view.WindowManager.LayoutParams lp = window.getAttributes();
			window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
			window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
			window.setGravity(Gravity.BOTTOM);
			window.setWindowAnimations(R.style.AnimationDialog);
			lp.dimAmount = 0.5f; 
			window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
			window.setAttributes(lp);
		}
		
		final LinearLayout listLayout = bsd.findViewById(R.id.listLayout);
		final TextView titleView = bsd.findViewById(R.id.subtitleText);
		final TextView messageView = bsd.findViewById(R.id.mainText);
		final TextView headingView = bsd.findViewById(R.id.textview94);
		final LinearLayout okButton = bsd.findViewById(R.id.button);
		
		// Hides the layout's list area, leaving only the texts and the button.
		listLayout.setVisibility(View.GONE);
		titleView.setText(_heading);
		messageView.setText(_msg);
		GradientDrawable ok = new GradientDrawable();
		ok.setCornerRadius(360);
		ok.setColor(Color.WHITE);
		okButton.setBackground(ok);
		
		android.graphics.Typeface ubuntu = android.graphics.Typeface.createFromAsset(getAssets(), StringDecoder.decode(""));
		headingView.setTypeface(ubuntu, Typeface.BOLD);
		messageView.setTypeface(ubuntu);
		titleView.setTypeface(ubuntu);
		
		messageView.setTextIsSelectable(true);
		
		okButton.setOnClickListener(new DismissClickListener(this, bsd));
		
		bsd.findViewById(R.id.sheetLayout).setOnTouchListener(new View.OnTouchListener() {
			// downX and downY hold where the touch began. dY is the view's Y minus the finger's
			// raw Y, so the sheet keeps its offset from the finger while it is dragged.
			float downX, downY;
			float dY;
			final float THRESHOLD = 20f;
			
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				switch (event.getAction()) {
					case MotionEvent.ACTION_DOWN:
					downX = event.getRawX();
					downY = event.getRawY();
					v.setY(v.getY());
					dY = v.getY() - event.getRawY();
					return true;
					
					case MotionEvent.ACTION_MOVE:
					float deltaX = event.getRawX() - downX;
					float deltaY = event.getRawY() - downY;
					
					if (Math.abs(deltaY) < THRESHOLD && Math.abs(deltaX) < THRESHOLD) {
						// Small movement, ignore it
						return true;
					}
					
					// Moves under 20 px on both axes were already consumed above without moving
					// the sheet.
					float newY = event.getRawY() + dY;
					// Only downward drags past the threshold move the sheet; upward drags are
					// consumed but leave it in place.
					if (deltaY > THRESHOLD) {
						v.setY(newY);
						// Progress maps Y 280 to 0 and Y 1600 to 1, clamped to that range. At Y
						// 940, progress is 0.5, alpha is 127, and the window background becomes
						// 0x7F000000, half-transparent black.
						float progress = (v.getY() - 280) / (1600 - 280);
						progress = Math.max(0, Math.min(progress, 1));
						int alpha = (int) ((1 - progress) * 255);
						int color = ((alpha << 24) | 0x00000000);
						window.setBackgroundDrawable(new ColorDrawable(color));
					}
					return true;
					
					case MotionEvent.ACTION_UP:
					float finalY = v.getY();
					// midY is 280 + 1320 / 2 = 940. If released below it, the sheet slides to 1600
					// and fades before it is dismissed; otherwise it returns to 280 in 300 ms.
					float midY = 280 + (1600 - 280) / 2f;
					
					if (finalY > midY) {
						v.animate().y(1600).alpha(0).setDuration(300).setInterpolator(
								new android.view.animation.AccelerateInterpolator()
						).withEndAction(new Runnable() {
							@Override
							public void run() {
								bsd.dismiss();
							}
						});
					}
					else {
						v.animate().y(280).setDuration(300).setInterpolator(
								new android.view.animation.DecelerateInterpolator()
						);
					}
					return true;
				}
				// Actions other than down, move and up return false and are left to the view.
				return false;
			}
		});
		bsd.show();
	}
	/**
	 * Called by pageCallback on failure. It builds the same bottom sheet and the same 280 to 1600
	 * drag range as showInfoDialog, but uses DismissButtonListener for the button.
	 */
	public void showNoticeDialog(String _title, String _message) {
		final Dialog dialog = new Dialog(this);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setContentView(R.layout.bottomsheet);
		Window window = dialog.getWindow();
		
		if (window != null) {
			android.view.WindowManager.LayoutParams params = window.getAttributes();
			window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
			window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
			window.setGravity(Gravity.BOTTOM);
			window.setWindowAnimations(R.style.AnimationDialog);
			params.dimAmount = 0.5f;
			window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
			window.setAttributes(params);
		}
		
		final LinearLayout listLayout = dialog.findViewById(R.id.listLayout);
		final TextView titleView = dialog.findViewById(R.id.subtitleText);
		final TextView messageView = dialog.findViewById(R.id.mainText);
		final TextView headingView = dialog.findViewById(R.id.textview94);
		final LinearLayout okButton = dialog.findViewById(R.id.button);
		
		listLayout.setVisibility(View.GONE);
		titleView.setText(_title);
		messageView.setText(_message);
		
		GradientDrawable buttonBg = new GradientDrawable();
		buttonBg.setCornerRadius(360);
		buttonBg.setColor(Color.WHITE);
		okButton.setBackground(buttonBg);
		
		Typeface ubuntu = Typeface.createFromAsset(getAssets(), StringDecoder.decode(""));
		headingView.setTypeface(ubuntu, Typeface.BOLD);
		messageView.setTypeface(ubuntu);
		titleView.setTypeface(ubuntu);
		
		messageView.setTextIsSelectable(true);
		
		okButton.setOnClickListener(new DismissButtonListener(this, dialog));
		
		dialog.findViewById(R.id.sheetLayout).setOnTouchListener(new View.OnTouchListener() {
			float downX, downY;
			float dragOffsetY;
			final float SCROLL_THRESHOLD = 20;
			
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				switch (event.getAction()) {
					case MotionEvent.ACTION_DOWN:
					downX = event.getRawX();
					downY = event.getRawY();
					v.setY(v.getY());
					// Same finger offset as in showInfoDialog, so the sheet follows the finger
					// without jumping.
					dragOffsetY = v.getY() - event.getRawY();
					return true;
					
					case MotionEvent.ACTION_MOVE:
					float deltaX = event.getRawX() - downX;
					float deltaY = event.getRawY() - downY;
					
					if (Math.abs(deltaY) < SCROLL_THRESHOLD && Math.abs(deltaX) < SCROLL_THRESHOLD) {
						return true;
					}
					
					float newY = event.getRawY() + dragOffsetY;
					if (deltaY > SCROLL_THRESHOLD) {
						v.setY(newY);
						// 1320 is the drag range. Dragging to Y 610 gives a progress of 0.25 and
						// an alpha of 191.
						float totalHeight = 1600 - 280;
						float progress = (v.getY() - 280) / totalHeight;
						progress = Math.max(0, Math.min(progress, 1));
						int alpha = (int)((1 - progress) * 255);
						int color = ((alpha << 24) | 0x000000);
						window.setBackgroundDrawable(new ColorDrawable(color));
					}
					return true;
					
					case MotionEvent.ACTION_UP:
					float finalY = v.getY();
					// 940 is halfway through the range; a release past it dismisses the sheet, and
					// anything short of it snaps the sheet back.
					float thresholdY = 280 + (1600 - 280) / 2f;
					
					if (finalY > thresholdY) {
						v.animate()
								.y(1600)
								.alpha(0)
								.setDuration(300)
								.setInterpolator(new android.view.animation.AccelerateInterpolator())
								.withEndAction(new Runnable() {
									@Override
									public void run() {
										dialog.dismiss();
									}
								});
					}
					else {
						v.animate()
								.y(280)
								.setDuration(300)
								.setInterpolator(new android.view.animation.DecelerateInterpolator());
					}
					return true;
				}
				return false;
			}
		});
		dialog.show();
	}
	@Override
	public void onBackPressed() {
		finish();
		// Calling overridePendingTransition right after finish replaces the default exit animation
		// with pop_enter and pop_exit.
		overridePendingTransition(R.anim.pop_enter, R.anim.pop_exit);
	}
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Cancels refreshTimer so that none of its tasks runs after the activity is destroyed.
		refreshTimer.cancel();
	}
	
}
