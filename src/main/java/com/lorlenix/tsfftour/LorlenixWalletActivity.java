/*
 * Shows a screen of styled rows whose numbers and detail strings come from two server requests.
 * onCreate inflates the layout and calls initialize, which binds every view and creates the
 * request and listener objects. Colours, ripples and fonts are applied in initializeLogic, either
 * at once or after a permission prompt. Each onStart sends both requests, built from stored
 * preferences. JSON text handed to loadSummary fills three labels, and text handed to loadSettings
 * fills five package-visible strings. The requestParams and responseParams maps serve first as
 * outgoing request data and then as parsed responses, so each is replaced on every use.
 */
package com.lorlenix.tsfftour;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.RippleDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.google.firebase.FirebaseApp;
import com.google.gson.Gson;

import java.util.HashMap;

public class LorlenixWalletActivity extends AppCompatActivity {
	
	/**
	 * Bound once in initialize; initializeLogic and loadSummary dereference them without null
	 * checks, so initialize must run first and the layout must contain every id.
	 */
	private LinearLayout headerLayout;
	private LinearLayout searchLayout;
	private ImageView backgroundImage;
	private TextView titleText;
	private LinearLayout headerCard;
	private LinearLayout menuLayoutM;
	private LinearLayout menuLayoutN;
	private LinearLayout menuLayoutO;
	private LinearLayout menuLayoutP;
	private LinearLayout menuLayoutQ;
	private LinearLayout menuLayoutR;
	private LinearLayout menuLayoutS;
	private LinearLayout menuLayoutT;
	private LinearLayout menuLayoutU;
	private LinearLayout menuLayoutV;
	private LinearLayout menuLayoutW;
	private TextView footerLabel;
	private LinearLayout balanceLayout;
	private LinearLayout cardLayout;
	private LinearLayout rowLayoutA;
	private TextView rowLabelB;
	private LinearLayout rowLayoutC;
	private TextView rowLabelD;
	private TextView rowLabelE;
	private LinearLayout rowLayoutF;
	private TextView rowLabelG;
	private ImageView rowIconH;
	private LinearLayout rowLayoutI;
	private LinearLayout rowLayoutJ;
	private LinearLayout rowLayoutK;
	private LinearLayout rowLayoutL;
	private ImageView rowIconM;
	private TextView rowLabelN;
	private ImageView rowIconO;
	private TextView rowLabelP;
	private TextView rowLabelQ;
	private LinearLayout rowLayoutR;
	private ImageView rowIconS;
	private TextView rowLabelT;
	private LinearLayout rowLayoutU;
	private LinearLayout rowLayoutV;
	private LinearLayout rowLayoutW;
	private LinearLayout rowLayoutX;
	private ImageView rowIconY;
	private TextView rowLabelZ;
	private ImageView rowIconAa;
	private TextView rowLabelAb;
	private TextView rowLabelAc;
	private LinearLayout rowLayoutAd;
	private ImageView rowIconAe;
	private TextView rowLabelAf;
	private LinearLayout rowLayoutAg;
	private LinearLayout rowLayoutAh;
	private LinearLayout rowLayoutAi;
	private ImageView rowIconAj;
	private TextView rowLabelAk;
	private ImageView rowIconAl;
	private LinearLayout rowLayoutAm;
	private ImageView rowIconAn;
	private TextView rowLabelAo;
	private LinearLayout rowLayoutAp;
	private LinearLayout rowLayoutAq;
	private LinearLayout rowLayoutAr;
	private TextView rowLabelAs;
	private ImageView rowIconAt;
	private TextView rowLabelAu;
	private LinearLayout rowLayoutAv;
	private ImageView rowIconAw;
	private TextView rowLabelAx;
	private LinearLayout rowLayoutAy;
	private LinearLayout rowLayoutAz;
	private LinearLayout rowLayoutAA;
	private TextView rowLabelAB;
	private ImageView rowIconAC;
	private TextView rowLabelAD;
	private LinearLayout rowLayoutAE;
	private ImageView rowIconAF;
	private TextView rowLabelAG;
	private LinearLayout rowLayoutAH;
	private LinearLayout rowLayoutAI;
	private LinearLayout rowLayoutAJ;
	private TextView rowLabelAK;
	private ImageView rowIconAL;
	private TextView rowLabelAM;
	private LinearLayout rowLayoutAN;
	private ImageView rowIconAO;
	private TextView rowLabelAP;
	private ImageView rowIconAQ;
	private TextView rowLabelAR;
	
	/**
	 * Opened in initialize with MODE_PRIVATE; onStart reads the values for both requests from it,
	 * falling back to empty text when a key is absent.
	 */
	private SharedPreferences preferences;
	private ServerRequest loaderOne;
	private ResponseListener listenerOne;
	/**
	 * settingsRequest goes with settingsListener and summaryRequest with summaryListener; onStart
	 * sends each request with its listener.
	 */
	private ServerRequest settingsRequest;
	private ResponseListener settingsListener;
	private ServerRequest summaryRequest;
	private ResponseListener summaryListener;
	
	/**
	 * Reused in two stages: onStart fills it as the summary request's data, then loadSummary
	 * replaces it with the parsed response, so its content depends on which step ran last.
	 */
	private HashMap<String, Object> requestParams = new HashMap<>();
	/**
	 * Same two-stage reuse as requestParams, for the settings request and loadSettings.
	 */
	private HashMap<String, Object> responseParams = new HashMap<>();
	
	/**
	 * Package-private, so same-package classes can read them; each keeps its previous value,
	 * initially empty, when a settings response lacks its key.
	 */
	String firstDetail = "";
	String secondDetail = "";
	String thirdDetail = "";
	String fourthDetail = "";
	String fifthDetail = "";
	
	Intent intent = new Intent();
	Intent sendIntent = new Intent();
	
	/**
	 * Applies visual styling only: rounded white backgrounds, ripple backgrounds on the tappable
	 * rows, image tints and asset fonts. It needs the views bound by initialize and runs either
	 * directly from onCreate or from the permission callback.
	 */
	private void initializeLogic() {
		backgroundImage.setBackground(new RoundedColorDrawable(this).configure(360, Color.WHITE));
		tintImage(rowIconM, unnamed.a.a(""));
		// Arguments are fill colour, ripple colour, corner radius in pixels, stroke width and
		// stroke colour; radius 10 rounds each tappable row, while rowLayoutF gets square corners
		// (0) and balanceLayout gets 13.
		applyRippleBackground(rowLayoutR, unnamed.a.a(""), unnamed.a.a(""), 10, 0, unnamed.a.a(""));
		applyRippleBackground(rowLayoutAm, unnamed.a.a(""), unnamed.a.a(""), 10, 0, unnamed.a.a(""));
		applyRippleBackground(rowLayoutAd, unnamed.a.a(""), unnamed.a.a(""), 10, 0, unnamed.a.a(""));
		applyRippleBackground(rowLayoutAv, unnamed.a.a(""), unnamed.a.a(""), 10, 0, unnamed.a.a(""));
		applyRippleBackground(rowLayoutAE, unnamed.a.a(""), unnamed.a.a(""), 10, 0, unnamed.a.a(""));
		applyRippleBackground(rowLayoutAN, unnamed.a.a(""), unnamed.a.a(""), 10, 0, unnamed.a.a(""));
		applyRippleBackground(rowLayoutF, unnamed.a.a(""), unnamed.a.a(""), 0, 0, unnamed.a.a(""));
		applyRippleBackground(balanceLayout, unnamed.a.a(""), unnamed.a.a(""), 13, 0, unnamed.a.a(""));
		tintImage(rowIconH, unnamed.a.a(""));
		tintImage(rowIconS, unnamed.a.a(""));
		tintImage(rowIconAt, unnamed.a.a(""));
		tintImage(rowIconAC, unnamed.a.a(""));
		tintImage(rowIconAL, unnamed.a.a(""));
		tintImage(rowIconAw, unnamed.a.a(""));
		tintImage(rowIconAF, unnamed.a.a(""));
		tintImage(rowIconAO, unnamed.a.a(""));
		tintImage(rowIconO, unnamed.a.a(""));
		tintImage(rowIconAa, unnamed.a.a(""));
		tintImage(rowIconAl, unnamed.a.a(""));
		headerCard.setBackground(new RoundedColorDrawableAlt(this).configure(20, Color.WHITE));
		// setTextSize(float) takes scaled pixels, so 15 here and 13 below follow the user's font
		// scale.
		rowLabelG.setTextSize(15);
		// With a style argument, TextView.setTypeface fakes bold or italic through the paint when
		// the loaded font lacks that style.
		rowLabelAo.setTypeface(Typeface.createFromAsset(getAssets(), unnamed.a.a("")), Typeface.BOLD);
		rowLabelB.setTypeface(Typeface.createFromAsset(getAssets(), unnamed.a.a("")), Typeface.BOLD);
		rowLabelN.setTypeface(Typeface.createFromAsset(getAssets(), unnamed.a.a("")), Typeface.BOLD);
		rowLabelZ.setTypeface(Typeface.createFromAsset(getAssets(), unnamed.a.a("")), Typeface.BOLD);
		rowLabelAk.setTypeface(Typeface.createFromAsset(getAssets(), unnamed.a.a("")), Typeface.BOLD);
		rowLabelT.setTypeface(Typeface.createFromAsset(getAssets(), unnamed.a.a("")), Typeface.BOLD);
		rowLabelAf.setTypeface(Typeface.createFromAsset(getAssets(), unnamed.a.a("")), Typeface.BOLD);
		rowLabelAu.setTypeface(Typeface.createFromAsset(getAssets(), unnamed.a.a("")), Typeface.BOLD);
		rowLabelAD.setTypeface(Typeface.createFromAsset(getAssets(), unnamed.a.a("")), Typeface.BOLD);
		rowLabelAM.setTypeface(Typeface.createFromAsset(getAssets(), unnamed.a.a("")), Typeface.BOLD);
		rowLabelAs.setTypeface(Typeface.createFromAsset(getAssets(), unnamed.a.a("")), Typeface.NORMAL);
		rowLabelAB.setTypeface(Typeface.createFromAsset(getAssets(), unnamed.a.a("")), Typeface.NORMAL);
		rowLabelAK.setTypeface(Typeface.createFromAsset(getAssets(), unnamed.a.a("")), Typeface.NORMAL);
		rowLabelD.setTypeface(Typeface.createFromAsset(getAssets(), unnamed.a.a("")), Typeface.NORMAL);
		rowLabelP.setTypeface(Typeface.createFromAsset(getAssets(), unnamed.a.a("")), Typeface.NORMAL);
		rowLabelAb.setTypeface(Typeface.createFromAsset(getAssets(), unnamed.a.a("")), Typeface.NORMAL);
		rowLabelE.setTypeface(Typeface.createFromAsset(getAssets(), unnamed.a.a("")), Typeface.NORMAL);
		rowLabelQ.setTypeface(Typeface.createFromAsset(getAssets(), unnamed.a.a("")), Typeface.NORMAL);
		rowLabelAc.setTypeface(Typeface.createFromAsset(getAssets(), unnamed.a.a("")), Typeface.NORMAL);
		titleText.setTypeface(Typeface.createFromAsset(getAssets(), unnamed.a.a("")), Typeface.NORMAL);
		rowLabelAs.setTextSize(13);
		rowLabelAB.setTextSize(13);
		rowLabelAK.setTextSize(13);
		setTitle(unnamed.a.a(""));
	}
	
	@Override
	public void onBackPressed() {
		finish();
		// Must follow finish directly so the two animation resources replace the default exit
		// transition of this activity.
		overridePendingTransition(2130772032, 2130772037);
	}
	
	@Override
	protected void onCreate(Bundle _savedInstanceState) {
		super.onCreate(_savedInstanceState);
		// The layout must be inflated before initialize looks up its views.
		setContentView(2131493006);
		initialize(_savedInstanceState);
		FirebaseApp.initializeApp(this);
		// If the permission is already granted, styling runs now; otherwise the request uses code
		// 1000 and initializeLogic waits for onRequestPermissionsResult.
		if (ContextCompat.checkSelfPermission(this, unnamed.a.a("")) == PackageManager.PERMISSION_DENIED) {
			ActivityCompat.requestPermissions(this, new String[]{unnamed.a.a("")}, 1000);
		} else {
			initializeLogic();
		}
	}
	
	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
		// Handles only request code 1000 from onCreate; grantResults is not read, so
		// initializeLogic runs whether the user allows or refuses, and any other code does
		// nothing.
		switch (requestCode) {
			case 1000:
			{
				initializeLogic();
			}
			break;
			default:
			break;
		}
	}
	
	/**
	 * Binds views, opens preferences, creates the three request objects and attaches click and
	 * response listeners, each constructed with this activity. onStart uses summaryRequest,
	 * settingsRequest and their listeners, so this must finish in onCreate before the first
	 * onStart.
	 */
	private void initialize(Bundle _savedInstanceState) {
		headerLayout = findViewById(R.id.headerLayout);
		searchLayout = findViewById(R.id.searchLayout);
		backgroundImage = findViewById(R.id.backgroundImage);
		titleText = findViewById(R.id.titleText);
		headerCard = findViewById(R.id.headerCard);
		menuLayoutM = findViewById(R.id.menuLayoutM);
		menuLayoutN = findViewById(R.id.menuLayoutN);
		menuLayoutO = findViewById(R.id.menuLayoutO);
		menuLayoutP = findViewById(R.id.menuLayoutP);
		menuLayoutQ = findViewById(R.id.menuLayoutQ);
		menuLayoutR = findViewById(R.id.menuLayoutR);
		menuLayoutS = findViewById(R.id.menuLayoutS);
		menuLayoutT = findViewById(R.id.menuLayoutT);
		menuLayoutU = findViewById(R.id.menuLayoutU);
		menuLayoutV = findViewById(R.id.menuLayoutV);
		menuLayoutW = findViewById(R.id.menuLayoutW);
		footerLabel = findViewById(R.id.footerLabel);
		balanceLayout = findViewById(R.id.balanceLayout);
		cardLayout = findViewById(R.id.cardLayout);
		rowLayoutA = findViewById(R.id.rowLayoutA);
		rowLabelB = findViewById(R.id.rowLabelB);
		rowLayoutC = findViewById(R.id.rowLayoutC);
		rowLabelD = findViewById(R.id.rowLabelD);
		rowLabelE = findViewById(R.id.rowLabelE);
		rowLayoutF = findViewById(R.id.rowLayoutF);
		rowLabelG = findViewById(R.id.rowLabelG);
		rowIconH = findViewById(R.id.rowIconH);
		rowLayoutI = findViewById(R.id.rowLayoutI);
		rowLayoutJ = findViewById(R.id.rowLayoutJ);
		rowLayoutK = findViewById(R.id.rowLayoutK);
		rowLayoutL = findViewById(R.id.rowLayoutL);
		rowIconM = findViewById(R.id.rowIconM);
		rowLabelN = findViewById(R.id.rowLabelN);
		rowIconO = findViewById(R.id.rowIconO);
		rowLabelP = findViewById(R.id.rowLabelP);
		rowLabelQ = findViewById(R.id.rowLabelQ);
		rowLayoutR = findViewById(R.id.rowLayoutR);
		rowIconS = findViewById(R.id.rowIconS);
		rowLabelT = findViewById(R.id.rowLabelT);
		rowLayoutU = findViewById(R.id.rowLayoutU);
		rowLayoutV = findViewById(R.id.rowLayoutV);
		rowLayoutW = findViewById(R.id.rowLayoutW);
		rowLayoutX = findViewById(R.id.rowLayoutX);
		rowIconY = findViewById(R.id.rowIconY);
		rowLabelZ = findViewById(R.id.rowLabelZ);
		rowIconAa = findViewById(R.id.rowIconAa);
		rowLabelAb = findViewById(R.id.rowLabelAb);
		rowLabelAc = findViewById(R.id.rowLabelAc);
		rowLayoutAd = findViewById(R.id.rowLayoutAd);
		rowIconAe = findViewById(R.id.rowIconAe);
		rowLabelAf = findViewById(R.id.rowLabelAf);
		rowLayoutAg = findViewById(R.id.rowLayoutAg);
		rowLayoutAh = findViewById(R.id.rowLayoutAh);
		rowLayoutAi = findViewById(R.id.rowLayoutAi);
		rowIconAj = findViewById(R.id.rowIconAj);
		rowLabelAk = findViewById(R.id.rowLabelAk);
		rowIconAl = findViewById(R.id.rowIconAl);
		rowLayoutAm = findViewById(R.id.rowLayoutAm);
		rowIconAn = findViewById(R.id.rowIconAn);
		rowLabelAo = findViewById(R.id.rowLabelAo);
		rowLayoutAp = findViewById(R.id.rowLayoutAp);
		rowLayoutAq = findViewById(R.id.rowLayoutAq);
		rowLayoutAr = findViewById(R.id.rowLayoutAr);
		rowLabelAs = findViewById(R.id.rowLabelAs);
		rowIconAt = findViewById(R.id.rowIconAt);
		rowLabelAu = findViewById(R.id.rowLabelAu);
		rowLayoutAv = findViewById(R.id.rowLayoutAv);
		rowIconAw = findViewById(R.id.rowIconAw);
		rowLabelAx = findViewById(R.id.rowLabelAx);
		rowLayoutAy = findViewById(R.id.rowLayoutAy);
		rowLayoutAz = findViewById(R.id.rowLayoutAz);
		rowLayoutAA = findViewById(R.id.rowLayoutAA);
		rowLabelAB = findViewById(R.id.rowLabelAB);
		rowIconAC = findViewById(R.id.rowIconAC);
		rowLabelAD = findViewById(R.id.rowLabelAD);
		rowLayoutAE = findViewById(R.id.rowLayoutAE);
		rowIconAF = findViewById(R.id.rowIconAF);
		rowLabelAG = findViewById(R.id.rowLabelAG);
		rowLayoutAH = findViewById(R.id.rowLayoutAH);
		rowLayoutAI = findViewById(R.id.rowLayoutAI);
		rowLayoutAJ = findViewById(R.id.rowLayoutAJ);
		rowLabelAK = findViewById(R.id.rowLabelAK);
		rowIconAL = findViewById(R.id.rowIconAL);
		rowLabelAM = findViewById(R.id.rowLabelAM);
		rowLayoutAN = findViewById(R.id.rowLayoutAN);
		rowIconAO = findViewById(R.id.rowIconAO);
		rowLabelAP = findViewById(R.id.rowLabelAP);
		rowIconAQ = findViewById(R.id.rowIconAQ);
		rowLabelAR = findViewById(R.id.rowLabelAR);
		preferences = getSharedPreferences(unnamed.a.a(""), Activity.MODE_PRIVATE);
		loaderOne = new ServerRequest(this);
		settingsRequest = new ServerRequest(this);
		summaryRequest = new ServerRequest(this);
		
		backgroundImage.setOnClickListener(new FinishActivityClickListener(this));
		
		balanceLayout.setOnClickListener(new ShareIntentClickListener(this));
		
		rowLayoutF.setOnClickListener(new HistoryClickListener(this));
		
		rowLayoutR.setOnClickListener(new MoneyClickListener2(this));
		
		rowLayoutAd.setOnClickListener(new MoneyOptionClickListener(this));
		
		rowLayoutAm.setOnClickListener(new ReferClickListener2(this));
		
		rowLayoutAv.setOnClickListener(new UrlClickListener(this));
		
		rowLayoutAE.setOnClickListener(new UrlClickListenerAlt(this));
		
		rowLayoutAN.setOnClickListener(new UrlClickListenerAltTwo(this));
		
		listenerOne = new NoOpResponseListener(this);
		settingsListener = new SettingsResponseListener(this);
		summaryListener = new ErrorToastResponseListener(this);
	}
	
	/**
	 * Builds a GradientDrawable with fill colour, corner radius and stroke, then wraps it as the
	 * content of a RippleDrawable with no mask. Color.parseColor throws IllegalArgumentException
	 * for text it cannot parse, and the sizes are cast down, so a width of 1.9 becomes 1 pixel.
	 */
	public void applyRippleBackground(View view, String background, String rippleColor, double radius, double borderWidth, String borderColor) {
		GradientDrawable gd = new GradientDrawable();
		gd.setColor(Color.parseColor(background));
		gd.setCornerRadius((float)radius);
		// The border colour text gets a fixed prefix and has a fixed substring removed before
		// parsing; only the resulting text must be a colour Color.parseColor accepts.
		gd.setStroke((int)borderWidth, Color.parseColor(unnamed.a.a("") + borderColor.replace(unnamed.a.a(""), "")));
		// A state set holding one empty array matches every view state, so the single ripple
		// colour applies whether pressed, focused or idle.
		RippleDrawable rd = new RippleDrawable(new ColorStateList(new int[][]{{}}, new int[]{Color.parseColor(rippleColor)}), gd, null);
		view.setBackground(rd);
	}
	
	
	/**
	 * Clearing first drops any earlier filter; setColorFilter(int) then tints in SRC_ATOP mode, so
	 * opaque pixels take the colour and transparent ones stay clear.
	 */
	public void tintImage(ImageView image, String color) {
		image.clearColorFilter();
		image.setColorFilter(Color.parseColor(color));
	}
	
	
	/**
	 * Parses a JSON object into requestParams, replacing the map onStart sent. The three labels
	 * update only when the status entry's text equals an expected value. That entry is read
	 * without a containsKey check, so it must be present, while the numeric fields are optional.
	 */
	public void loadSummary(String _response) {
		// Values are read back as text and parsed with Double.parseDouble, which accepts both
		// integer and decimal forms such as 250 or 250.0.
		requestParams = new Gson().fromJson(_response, new HashMapTypeToken2(this).getType());
		if (requestParams.get(unnamed.a.a("")).toString().equals(unnamed.a.a(""))) {
			if (requestParams.containsKey(unnamed.a.a(""))) {
				// Adds two numeric fields and truncates toward zero with a long cast: 12.5 and 3.7
				// sum to 16.2 and display as 16.
				rowLabelE.setText(String.valueOf((long)(Double.parseDouble(requestParams.get(unnamed.a.a("")).toString()) + Double.parseDouble(requestParams.get(unnamed.a.a("")).toString()))));
			}
			if (requestParams.containsKey(unnamed.a.a(""))) {
				// Truncated the same way, so 99.99 shows as 99.
				rowLabelQ.setText(String.valueOf((long)(Double.parseDouble(requestParams.get(unnamed.a.a("")).toString()))));
			}
			if (requestParams.containsKey(unnamed.a.a(""))) {
				rowLabelAc.setText(String.valueOf((long)(Double.parseDouble(requestParams.get(unnamed.a.a("")).toString()))));
			}
		}
		
	}
	
	
	/**
	 * Parses a JSON object into responseParams and copies up to five entries into the detail
	 * strings via toString; a missing key leaves the earlier string untouched.
	 */
	public void loadSettings(String _response) {
		responseParams = new Gson().fromJson(_response, new HashMapTypeTokenAlt(this).getType());
		if (responseParams.containsKey(unnamed.a.a(""))) {
			firstDetail = responseParams.get(unnamed.a.a("")).toString();
		}
		if (responseParams.containsKey(unnamed.a.a(""))) {
			secondDetail = responseParams.get(unnamed.a.a("")).toString();
		}
		if (responseParams.containsKey(unnamed.a.a(""))) {
			thirdDetail = responseParams.get(unnamed.a.a("")).toString();
		}
		if (responseParams.containsKey(unnamed.a.a(""))) {
			fourthDetail = responseParams.get(unnamed.a.a("")).toString();
		}
		if (responseParams.containsKey(unnamed.a.a(""))) {
			fifthDetail = responseParams.get(unnamed.a.a("")).toString();
		}
	}
	
	/**
	 * Runs on every return to the foreground, so both requests repeat each time the screen becomes
	 * visible. Each request gets a fresh map with one entry taken from preferences. sendRequest is
	 * then called with a stored string joined to a fixed suffix, and with the matching listener.
	 */
	@Override
	public void onStart() {
		super.onStart();
		requestParams = new HashMap<>();
		requestParams.put(unnamed.a.a(""), preferences.getString(unnamed.a.a(""), ""));
		summaryRequest.setData(requestParams);
		summaryRequest.sendRequest(unnamed.a.a(""), preferences.getString(unnamed.a.a(""), "").concat(unnamed.a.a("")), unnamed.a.a(""), summaryListener);
		// Leaves requestParams empty until loadSummary replaces it; responseParams is cleared
		// below the same way.
		requestParams.clear();
		responseParams = new HashMap<>();
		responseParams.put(unnamed.a.a(""), preferences.getString(unnamed.a.a(""), ""));
		settingsRequest.setData(responseParams);
		settingsRequest.sendRequest(unnamed.a.a(""), preferences.getString(unnamed.a.a(""), "").concat(unnamed.a.a("")), unnamed.a.a(""), settingsListener);
		responseParams.clear();
	}
	
}
