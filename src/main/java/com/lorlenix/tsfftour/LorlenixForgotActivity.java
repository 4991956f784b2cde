/*
 * Drives password recovery through three server calls that are chained by their listeners. Tapping
 * sendLayout sends codeRequest, filling the fourth code box sends verifyRequest, and a verify
 * reply equal to a decoded constant sends resetRequest, whose reply picks the success or the error
 * panel. resendLayout sends resendRequest on its own. Every request takes its base address from a
 * string in the prefs store with a decoded path appended. The single Timer holds both the
 * 60-second resend delay and the back-press task, and onDestroy cancels it.
 */
package com.lorlenix.tsfftour;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.firebase.FirebaseApp;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Timer;
import java.util.TimerTask;

import unnamed.StringDecoder;

public class LorlenixForgotActivity extends AppCompatActivity {
	
	LinearLayout backLayout;
	LinearLayout mainLayout;
	LinearLayout successLayout;
	private ImageView backgroundImage;
	private TextView headingText;
	private TextView messageText;
	private TextView footnoteText;
	private LinearLayout optionOneLayout;
	private LinearLayout optionTwoLayout;
	LinearLayout closeLayout;
	ProgressBar loadProgress;
	EditText passwordInputOne;
	EditText passwordInputTwo;
	private TextView statusText;
	private ImageView statusImage;
	private TextView titleText;
	private TextView subtitleText;
	private TextView hintText;
	private TextView captionText;
	EditText emailInput;
	private LinearLayout emailLayout;
	LinearLayout sendLayout;
	ProgressBar sendProgress;
	private TextView backText;
	TextView resetText;
	private LinearLayout headerLayout;
	private ImageView logoImage;
	private TextView stepOneText;
	private TextView stepTwoText;
	private TextView stepThreeText;
	private TextView stepFourText;
	private LinearLayout stepLayout;
	private LinearLayout resendLayout;
	private ProgressBar resetProgress;
	TextView verifyText;
	LinearLayout codeLayoutOne;
	private LinearLayout codeLayoutTwo;
	private LinearLayout codeLayoutThree;
	private LinearLayout codeLayoutFour;
	EditText codeInputOne;
	EditText codeInputTwo;
	EditText codeInputThree;
	EditText codeInputFour;
	private TextView timerText;
	
	/**
	 * Shared by resendTask and exitTask. It is cancelled in onDestroy, and any schedule call on it
	 * after that throws IllegalStateException.
	 */
	Timer timer = new Timer();
	HashMap<String, Object> dataMapOne = new HashMap<>();
	HashMap<String, Object> resetResponse = new HashMap<>();
	private HashMap<String, Object> resetParams = new HashMap<>();
	private String pendingCode = "";
	double retryDelay = 0;
	HashMap<String, Object> dataMapFour = new HashMap<>();
	HashMap<String, Object> resendParams = new HashMap<>();
	HashMap<String, Object> codeParams = new HashMap<>();
	HashMap<String, Object> verifyParams = new HashMap<>();
	/**
	 * Starts at 0 and becomes 1 on the first back press; a press made while it is 1 leaves for the
	 * login screen.
	 */
	double exitCounter = 0;
	
	TimerTask exitTask;
	TimerTask resendTask;
	Intent loginIntent = new Intent();
	SharedPreferences prefs;
	/**
	 * There are four separate ServerRequest objects, one per endpoint, and each is paired with its
	 * own ResponseListener below.
	 */
	ServerRequest resetRequest;
	ServerRequest codeRequest;
	ServerRequest resendRequest;
	ServerRequest verifyRequest;
	ResponseListener resetListener;
	ResponseListener codeListener;
	ResponseListener resendListener;
	ResponseListener verifyListener;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.lorlenix_forgot);
		initialize(savedInstanceState);
		FirebaseApp.initializeApp(this);
		// initialize must come before setupCards, which styles the views that initialize looks up.
		setupCards();
	}
	
	private void initialize(Bundle savedInstanceState) {
		
		backLayout = findViewById(R.id.linear38);
		mainLayout = findViewById(R.id.linear51);
		successLayout = findViewById(R.id.linear65);
		backgroundImage = findViewById(R.id.imageview87);
		headingText = findViewById(R.id.textview103);
		messageText = findViewById(R.id.textview104);
		footnoteText = findViewById(R.id.textview105);
		optionOneLayout = findViewById(R.id.linear13);
		optionTwoLayout = findViewById(R.id.linear14);
		closeLayout = findViewById(R.id.linear49);
		loadProgress = findViewById(R.id.progressbar4);
		passwordInputOne = findViewById(R.id.edittext53);
		passwordInputTwo = findViewById(R.id.edittext34);
		statusText = findViewById(R.id.textview106);
		statusImage = findViewById(R.id.imageview86);
		titleText = findViewById(R.id.textview5);
		subtitleText = findViewById(R.id.textview11);
		hintText = findViewById(R.id.textview13);
		captionText = findViewById(R.id.textview14);
		emailInput = findViewById(R.id.edittext8);
		emailLayout = findViewById(R.id.linear592);
		sendLayout = findViewById(R.id.linear48);
		sendProgress = findViewById(R.id.progressbar2);
		backText = findViewById(R.id.textview15);
		resetText = findViewById(R.id.textview76);
		headerLayout = findViewById(R.id.linear527);
		logoImage = findViewById(R.id.imageview85);
		stepOneText = findViewById(R.id.textview8);
		stepTwoText = findViewById(R.id.textview9);
		stepThreeText = findViewById(R.id.textview12);
		stepFourText = findViewById(R.id.textview17);
		stepLayout = findViewById(R.id.linear736);
		resendLayout = findViewById(R.id.linear66);
		resetProgress = findViewById(R.id.progressbar3);
		verifyText = findViewById(R.id.textview58);
		codeLayoutOne = findViewById(R.id.linear732);
		codeLayoutTwo = findViewById(R.id.linear733);
		codeLayoutThree = findViewById(R.id.linear734);
		codeLayoutFour = findViewById(R.id.linear735);
		codeInputOne = findViewById(R.id.edittext21);
		codeInputTwo = findViewById(R.id.edittext22);
		codeInputThree = findViewById(R.id.edittext23);
		codeInputFour = findViewById(R.id.edittext24);
		timerText = findViewById(R.id.textview18);
		// The store name and every key read from it are decoded constants. A missing key falls
		// back to an empty string, so a URL built from a missing base is only the appended path.
		prefs = getSharedPreferences(StringDecoder.decode(""), Activity.MODE_PRIVATE);
		resetRequest = new ServerRequest(this);
		codeRequest = new ServerRequest(this);
		resendRequest = new ServerRequest(this);
		verifyRequest = new ServerRequest(this);
		
		closeLayout.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				// Hides the loading overlay without cancelling any request that is in flight.
				backLayout.setVisibility(View.GONE);
			}
		});
		
		// codeListener is read when the click happens, not when this handler is registered. It is
		// assigned further down in initialize, before the user can tap.
		sendLayout.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				stepLayout.setVisibility(View.VISIBLE);
				// Cleared first so that a repeated tap sends only the two fresh entries and
				// nothing left over from an earlier send.
				codeParams.clear();
				codeParams.put(StringDecoder.decode(""), prefs.getString(StringDecoder.decode(""), ""));
				codeParams.put(StringDecoder.decode(""), StringDecoder.decode(""));
				codeRequest.setParams(codeParams, 0);
				codeRequest.sendRequest(StringDecoder.decode(""), prefs.getString(StringDecoder.decode(""), "").concat(StringDecoder.decode("")), StringDecoder.decode(""), codeListener);
				statusText.setText(StringDecoder.decode(""));
				backLayout.setVisibility(View.VISIBLE);
			}
		});
		
		backText.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				finish();
			}
		});
		
		resendLayout.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				// Same shape as the send request but with its own params map, request and
				// listener, so a resend does not disturb codeParams.
				resendParams.clear();
				resendParams.put(StringDecoder.decode(""), prefs.getString(StringDecoder.decode(""), ""));
				resendParams.put(StringDecoder.decode(""), StringDecoder.decode(""));
				resendRequest.setParams(resendParams, 0);
				resendRequest.sendRequest(StringDecoder.decode(""), prefs.getString(StringDecoder.decode(""), "").concat(StringDecoder.decode("")), StringDecoder.decode(""), resendListener);
				statusText.setText(StringDecoder.decode(""));
				backLayout.setVisibility(View.VISIBLE);
			}
		});
		
		verifyText.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				AppUtils.showToast(getApplicationContext(), StringDecoder.decode(""));
			}
		});
		
		codeInputOne.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				codeInputOne.requestFocus();
				AppUtils.showKeyboard(codeInputOne);
			}
		});
		
		// The code is typed into four one-character boxes. Each watcher moves focus forward once
		// its own box and every earlier box count as filled.
		codeInputOne.addTextChangedListener(new TextWatcher() {
			@Override
			public void onTextChanged(CharSequence _charSeq, int _start, int _end, int _count) {
				// A box counts as unfilled when its trimmed text matches a decoded pattern or
				// appears inside a decoded string. Since any string contains the empty string, an
				// empty box is always unfilled. If box one is unfilled it simply stays
				// touch-focusable; once it is filled, focus and the keyboard move to box two.
				if (codeInputOne.getText().toString().trim().matches(StringDecoder.decode("")) || StringDecoder.decode("").contains(codeInputOne.getText().toString().trim())) {
					codeInputOne.setFocusableInTouchMode(true);
				}
				else {
					codeInputTwo.requestFocus();
					AppUtils.showKeyboard(codeInputTwo);
				}
			}
			
			@Override
			public void beforeTextChanged(CharSequence _charSeq, int _start, int _count, int _after) {
				
			}
			
			@Override
			public void afterTextChanged(Editable _param1) {
				
			}
		});
		
		codeInputTwo.addTextChangedListener(new TextWatcher() {
			@Override
			public void onTextChanged(CharSequence _charSeq, int _start, int _before, int _count) {
				// Each later watcher checks box one first and sends focus back there if it is
				// unfilled, so clearing the first digit returns the user to the start.
				if (codeInputOne.getText().toString().trim().matches(StringDecoder.decode("")) || StringDecoder.decode("").contains(codeInputOne.getText().toString().trim())) {
					codeInputOne.setFocusableInTouchMode(true);
					AppUtils.showKeyboard(codeInputOne);
				}
				else {
					// Focus moves on to box three only when box two is filled as well; otherwise
					// focus stays where it is.
					if (!(codeInputTwo.getText().toString().trim().matches(StringDecoder.decode("")) || StringDecoder.decode("").contains(codeInputTwo.getText().toString().trim()))) {
						codeInputThree.requestFocus();
						AppUtils.showKeyboard(codeInputThree);
					}
				}
			}
			
			@Override
			public void beforeTextChanged(CharSequence _charSeq, int _start, int _count, int _after) {
				
			}
			
			@Override
			public void afterTextChanged(Editable _param1) {
				
			}
		});
		
		codeInputThree.addTextChangedListener(new TextWatcher() {
			@Override
			public void onTextChanged(CharSequence _charSeq, int _start, int _before, int _count) {
				if (codeInputOne.getText().toString().trim().matches(StringDecoder.decode("")) || StringDecoder.decode("").contains(codeInputOne.getText().toString().trim())) {
					codeInputOne.setFocusableInTouchMode(true);
					AppUtils.showKeyboard(codeInputOne);
				}
				else {
					if (!(codeInputTwo.getText().toString().trim().matches(StringDecoder.decode("")) || StringDecoder.decode("").contains(codeInputTwo.getText().toString().trim()))) {
						if (!(codeInputThree.getText().toString().trim().matches(StringDecoder.decode("")) || StringDecoder.decode("").contains(codeInputThree.getText().toString().trim()))) {
							codeInputFour.requestFocus();
							AppUtils.showKeyboard(codeInputFour);
						}
					}
				}
			}
			
			@Override
			public void beforeTextChanged(CharSequence _charSeq, int _start, int _count, int _after) {
				
			}
			
			@Override
			public void afterTextChanged(Editable _param1) {
				
			}
		});
		
		codeInputFour.addTextChangedListener(new TextWatcher() {
			@Override
			public void onTextChanged(CharSequence _charSeq, int _start, int _before, int _count) {
				if (codeInputOne.getText().toString().trim().matches(StringDecoder.decode("")) || StringDecoder.decode("").contains(codeInputOne.getText().toString().trim())) {
					codeInputOne.setFocusableInTouchMode(true);
					AppUtils.showKeyboard(codeInputOne);
				}
				else {
					if (!(codeInputTwo.getText().toString().trim().matches(StringDecoder.decode("")) || StringDecoder.decode("").contains(codeInputTwo.getText().toString().trim()))) {
						if (!(codeInputThree.getText().toString().trim().matches(StringDecoder.decode("")) || StringDecoder.decode("").contains(codeInputThree.getText().toString().trim()))) {
							if (!(codeInputFour.getText().toString().trim().matches(StringDecoder.decode("")) || StringDecoder.decode("").contains(codeInputFour.getText().toString().trim()))) {
								// Verification is sent only once all four boxes are filled, which
								// this watcher confirms by checking them in order from one to
								// four. Every further change to box four while all four are filled
								// sends the request again.
								verifyParams.clear();
								// The code value is a decoded prefix followed by the four trimmed
								// box texts in order; for boxes holding 4, 7, 1 and 9 the appended
								// part is "4719".
								verifyParams.put(StringDecoder.decode(""), StringDecoder.decode("").concat(codeInputOne.getText().toString().trim().concat(codeInputTwo.getText().toString().trim().concat(codeInputThree.getText().toString().trim().concat(codeInputFour.getText().toString().trim())))));
								verifyParams.put(StringDecoder.decode(""), prefs.getString(StringDecoder.decode(""), ""));
								verifyRequest.setParams(verifyParams, 0);
								verifyRequest.sendRequest(StringDecoder.decode(""), prefs.getString(StringDecoder.decode(""), "").concat(StringDecoder.decode("")), StringDecoder.decode(""), verifyListener);
								AppUtils.hideKeyboard(codeInputFour);
							}
						}
					}
				}
			}
			
			@Override
			public void beforeTextChanged(CharSequence _charSeq, int _start, int _count, int _after) {
				
			}
			
			@Override
			public void afterTextChanged(Editable _param1) {
				
			}
		});
		
		// Handles the reply to the reset call that verifyListener sends after a correct code.
		resetListener = new ResponseListener() {
			@Override
			public void onSuccess(String _tag, String _response, HashMap<String, Object> _headers) {
				double _lastIndex;
				// A reply of exactly "[]" counts as success and swaps mainLayout for
				// successLayout. Any other text is parsed as a JSON object.
				if (_response.equals("[]")) {
					AppUtils.showToast(getApplicationContext(), StringDecoder.decode(""));
					mainLayout.setVisibility(View.GONE);
					successLayout.setVisibility(View.VISIBLE);
					backgroundImage.setImageResource(R.drawable.ticket);
					headingText.setText(StringDecoder.decode(""));
					messageText.setText(StringDecoder.decode(""));
					footnoteText.setText(StringDecoder.decode(""));
					// The listener is attached inside the reply, so optionTwoLayout does nothing
					// until a reset reply has arrived. In both branches it opens the login screen,
					// and finishAffinity then closes this activity and those below it in the task.
					optionTwoLayout.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View _view) {
							loginIntent.setClass(getApplicationContext(), LorlenixLoginActivity.class);
							startActivity(loginIntent);
							overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
							finishAffinity();
						}
					});
				}
				else {
					backgroundImage.setImageResource(R.drawable.email);
					headingText.setText(StringDecoder.decode(""));
					messageText.setText(StringDecoder.decode(""));
					footnoteText.setText(StringDecoder.decode(""));
					optionTwoLayout.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View _view) {
							loginIntent.setClass(getApplicationContext(), LorlenixLoginActivity.class);
							startActivity(loginIntent);
							overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
							finishAffinity();
						}
					});
					emailInput.setText(StringDecoder.decode(""));
					// LinkedHashMap keeps the JSON key order, which the next step relies on to
					// find the last entry. A reply that is not a JSON object makes fromJson throw.
					resetResponse = new Gson().fromJson(_response, new TypeToken<LinkedHashMap<String, Object>>(){}.getType());
					// For an object with three keys the index is 2. An empty object gives -1, and
					// the get below then throws IndexOutOfBoundsException.
					_lastIndex = resetResponse.size() - 1;
					// The switch key is the last character of the last value's string form, taken
					// as substring(length - 1, length). For the value "code1" it is "1". Gson
					// stores JSON numbers in Object slots as Double, so the number 1 prints as
					// "1.0" and ends in "0". An empty string value gives substring(-1, 0), which
					// throws. Only "0" and "1" have cases, and any other character leaves
					// backLayout shown.
					switch (((new ArrayList<>(resetResponse.values()).get((int)_lastIndex)).toString().substring(((new ArrayList<>(resetResponse.values()).get((int)_lastIndex)).toString().length() - 1) - 1 + 1, (new ArrayList<>(resetResponse.values()).get((int)_lastIndex)).toString().length())).toString()) {
                        case "0":
						if (true) {
							AppUtils.showToast(getApplicationContext(), StringDecoder.decode(""));
							backLayout.setVisibility(View.GONE);
						}
						break;
						case "1":
						if (true) {
							AppUtils.showToast(getApplicationContext(), StringDecoder.decode(""));
							backLayout.setVisibility(View.GONE);
						}
						break;
					}
				}
				// Runs in both branches, so the send spinner is cleared whenever a reset reply
				// arrives.
				AppUtils.hideKeyboard(emailInput);
				sendProgress.setVisibility(View.GONE);
			}
			
			@Override
			public void onFailure(String _tag, String _message) {
				AppUtils.showToast(getApplicationContext(), StringDecoder.decode(""));
				sendProgress.setVisibility(View.GONE);
			}
		};
		
		codeListener = new ResponseListener() {
			@Override
			public void onSuccess(String _tag, String _response, HashMap<String, Object> _headers) {
				stepLayout.setVisibility(View.VISIBLE);
				// A new TimerTask is built on each success because a TimerTask instance can be
				// scheduled only once.
				resendTask = new TimerTask() {
					@Override
					public void run() {
						// Timer runs its tasks on a background thread, so the view changes are
						// posted to the UI thread.
						runOnUiThread(new Runnable() {
							@Override
							public void run() {
								verifyText.setText(StringDecoder.decode(""));
								sendLayout.setVisibility(View.VISIBLE);
								resendLayout.setVisibility(View.VISIBLE);
							}
						});
					}
				};
				// 60000 ms is 60 seconds, after which the send and resend controls are shown
				// again.
				timer.schedule(resendTask, 60000);
				AppUtils.hideKeyboard(emailInput);
				sendProgress.setVisibility(View.GONE);
			}
			
			@Override
			public void onFailure(String _tag, String _message) {
				AppUtils.hideKeyboard(emailInput);
				sendProgress.setVisibility(View.GONE);
				backLayout.setVisibility(View.GONE);
				// A failure shows the server's message text as given rather than a fixed string.
				AppUtils.showToast(getApplicationContext(), _message);
			}
		};
		
		resendListener = new ResponseListener() {
			@Override
			public void onSuccess(String _tag, String _response, HashMap<String, Object> _headers) {
				stepLayout.setVisibility(View.GONE);
				emailLayout.setVisibility(View.GONE);
				backLayout.setVisibility(View.GONE);
				AppUtils.showToast(getApplicationContext(), StringDecoder.decode(""));
			}
			
			@Override
			public void onFailure(String _tag, String _message) {
				backLayout.setVisibility(View.GONE);
				AppUtils.showToast(getApplicationContext(), _message);
			}
		};
		
		verifyListener = new ResponseListener() {
			@Override
			public void onSuccess(String _tag, String _response, HashMap<String, Object> _headers) {
				// Only a reply equal to a decoded constant counts as a correct code. Any other
				// reply just shows a toast and leaves the boxes filled.
				if (_response.equals(StringDecoder.decode(""))) {
					backLayout.setVisibility(View.VISIBLE);
					statusText.setText(StringDecoder.decode(""));
					// The reset request is chained from here, so it runs only after a successful
					// verify.
					resetParams.clear();
					resetParams.put(StringDecoder.decode(""), prefs.getString(StringDecoder.decode(""), ""));
					resetParams.put(StringDecoder.decode(""), StringDecoder.decode(""));
					resetRequest.setParams(resetParams, 0);
					resetRequest.sendRequest(StringDecoder.decode(""), prefs.getString(StringDecoder.decode(""), "").concat(StringDecoder.decode("")), StringDecoder.decode(""), resetListener);
					AppUtils.showToast(getApplicationContext(), StringDecoder.decode(""));
					AppUtils.hideKeyboard(codeInputOne);
					AppUtils.hideKeyboard(codeInputTwo);
					AppUtils.hideKeyboard(codeInputThree);
					AppUtils.hideKeyboard(codeInputFour);
				}
				else {
					AppUtils.showToast(getApplicationContext(), StringDecoder.decode(""));
				}
			}
			
			@Override
			public void onFailure(String _tag, String _message) {
				AppUtils.showToast(getApplicationContext(), StringDecoder.decode(""));
			}
		};
	}
	
	private void setupCards() {
		// (3 + 13) + (4 + 0) is 20, so all three buttons get an elevation of 20 pixels.
		resendLayout.setElevation((float)((3 + 13) + (4 + 0)));
		sendLayout.setElevation((float)((3 + 13) + (4 + 0)));
		closeLayout.setElevation((float)((3 + 13) + (4 + 0)));
		sendLayout.setBackground(new SendBackground(this).applyStyle(360, 0xFFE57373));
		resendLayout.setBackground(new ResendBackground(this).applyStyle(360, 0xFFE57373));
		closeLayout.setBackground(new CloseBackground(this).applyStyle(360, 0xFFE57373));
		sendProgress.setVisibility(View.GONE);
		resetProgress.setVisibility(View.GONE);
		loadProgress.setVisibility(View.GONE);
		// Color.parseColor throws IllegalArgumentException if the decoded colour string cannot be
		// parsed.
		tintProgressBar(sendProgress, StringDecoder.decode(""));
		tintProgressBar(resetProgress, StringDecoder.decode(""));
		tintProgressBar(loadProgress, StringDecoder.decode(""));
		// Makes the status bar transparent and lets the layout draw behind it. The
		// light-status-bar flag asks for dark status icons and only takes effect from API 23.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
			Window w = getWindow();
			w.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
			w.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
			w.setStatusBarColor(Color.TRANSPARENT);
			w.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
		}
		emailInput.setOnFocusChangeListener(new EmailFocusListener(this));
		codeLayoutOne.setBackground(new CodeBackgroundOne(this).applyStyle(10, 4, 0xFF9E9E9E, 0));
		codeLayoutTwo.setBackground(new CodeBackgroundTwo(this).applyStyle(10, 4, 0xFF9E9E9E, 0));
		codeLayoutThree.setBackground(new CodeBackgroundThree(this).applyStyle(10, 4, 0xFF9E9E9E, 0));
		codeLayoutFour.setBackground(new CodeBackgroundFour(this).applyStyle(10, 4, 0xFF9E9E9E, 0));
		optionTwoLayout.setBackground(new OptionTwoBackground(this).applyStyle(15, 3, 0xFF9E9E9E, 0xFFFFFFFF));
		optionOneLayout.setBackground(new OptionOneBackground(this).applyStyle(15, 3, 0xFF9E9E9E, 0xFFFFFFFF));
		// Sets the starting panel state: the form is shown, while the success panel and the
		// loading overlay are hidden.
		successLayout.setVisibility(View.GONE);
		mainLayout.setVisibility(View.VISIBLE);
		backLayout.setVisibility(View.GONE);
	}
	/**
	 * SRC_IN keeps the spinner's shape and replaces its colour with the parsed one.
	 */
	public void tintProgressBar(final ProgressBar _progBar, String _value) {
		_progBar.getIndeterminateDrawable().setColorFilter(Color.parseColor(_value), android.graphics.PorterDuff.Mode.SRC_IN);
	}
	@Override
	protected void onActivityResult(int _requestCode, int _resultCode, Intent _data) {
		super.onActivityResult(_requestCode, _resultCode, _data);
		// 94 is the only request code this screen answers. Other codes and non-OK results leave
		// emailInput unchanged.
		if (_requestCode == 94) {
			if (_resultCode == RESULT_OK) {
				final String _email = _data.getStringExtra(StringDecoder.decode(""));
				emailInput.setText(_email);
			}
		}
	}
	@Override
	public void onBackPressed() {
		// Leaving takes two presses: the first one only shows a toast and arms exitCounter.
		if (exitCounter == 1) {
			loginIntent.setClass(getApplicationContext(), LorlenixLoginActivity.class);
			startActivity(loginIntent);
			overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
			// finishAffinity closes this activity and those below it in the task, so pressing back
			// on the login screen does not come back here.
			finishAffinity();
		}
		else {
			AppUtils.showToast(getApplicationContext(), StringDecoder.decode(""));
			exitCounter = 1;
		}
		// A fresh ExitTask is scheduled one second later on every press, because a TimerTask
		// instance can run only once.
		exitTask = new ExitTask(this);
		timer.schedule(exitTask, 1000);
	}
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Cancelling drops the pending resend and exit tasks, and any later schedule call on this
		// timer throws.
		timer.cancel();
	}
	
}
