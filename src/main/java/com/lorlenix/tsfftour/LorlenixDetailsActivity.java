/*
 * Detail screen that styles a fixed layout and starts two server requests for the item named in
 * the launching Intent. onCreate inflates the layout, bindViews looks up every view and creates
 * the request objects and response listeners, and setupViews then styles the views. setupViews
 * sends one request answered by CounterLoader and one answered by ItemListResponseListener, and
 * fills the detail text from an Intent extra. Both request addresses are a string read from the
 * private preferences plus a decoded suffix. The listeners get this activity, and several view
 * fields are package-private rather than private, so code in the same package can reach them.
 */
package com.lorlenix.tsfftour;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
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

import unnamed.StringDecoder;

public class LorlenixDetailsActivity extends AppCompatActivity {
    private LinearLayout scrollContainer;
    NestedScrollView scrollView;
    LinearLayout mainLayout;
    private LinearLayout errorLayout;
    
    private LinearLayout progressLayout;
    TextView errorText;
    
    private LinearLayout extraLayout3;
    private LinearLayout extraLayout4;
    
    private LinearLayout cardLayout1;
    
    private LinearLayout cardLayout2;
    private TextView labelText1;
    private TextView valueText1;
    
    private TextView labelText2;
    TextView valueText2;
    private LinearLayout cardLayout3;
    private TextView labelText3;
    TextView valueText3;
    
    private LinearLayout cardLayout4;
    private LinearLayout cardLayout5;
    private TextView labelText4;
    TextView valueText4;
    private TextView labelText5;
    TextView valueText5;
    private TextView labelText6;
    TextView valueText6;
    
    private LinearLayout cardLayout6;
    private LinearLayout cardLayout7;
    private TextView labelText7;
    TextView valueText7;
    private TextView labelText8;
    TextView valueText8;
    private TextView detailText;
    private TextView footerText;
    private ProgressBar loadingBar;
    SharedPreferences sharedPrefs;
    
    private ServerRequest listLoader;
    private ServerRequest detailLoader;
    ServerRequest detailLoaderField;
    
    private ResponseListener listCallback;
    private ResponseListener detailCallback;
    ResponseListener detailCallbackField;
    
    /**
     * Cancelled in onDestroy. A Timer's thread is not a daemon by default and would otherwise
     * outlive the screen.
     */
    private Timer timer = new Timer();
    private double startTime = 0.0;
    private HashMap<String, Object> extras = new HashMap<>();
    HashMap<String, Object> detailMap = new HashMap<>();
    private ArrayList<HashMap<String, Object>> detailList = new ArrayList<>();
    private Intent launchIntent = new Intent();
    
    private LinearLayout cardLayout8;
    private TextView extraText2;
    private LinearLayout extraLayout5;
    private LinearLayout extraLayout6;
    private TextView extraText3;
    private TextView extraText4;
    TextView extraText5;
    private TextView extraText6;
    TextView extraText7;
    private LinearLayout extraLayout7;
    RecyclerView recyclerList;
    private TextView titleText;
    private ImageView bannerImage;

    @Override
    public void onBackPressed() {
        // finish() is called first so that overridePendingTransition applies the given enter and
        // exit animations to this closing transition.
        finish();
        overridePendingTransition(R.anim.design_fab_in, R.anim.design_bottom_sheet_slide_out);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        timer.cancel();
    }

    /**
     * setContentView must precede bindViews, whose findViewById calls resolve against this layout.
     * bindViews must in turn precede setupViews, which dereferences every field it assigns.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lorlenix_detail_activity);
        
        bindViews(savedInstanceState);
        FirebaseApp.initializeApp(this);
        setupViews();
    }

    /**
     * Assigns each view field from the layout and opens the private preferences file that
     * setupViews reads the request prefixes from. It also creates the three ServerRequest objects,
     * the banner click listener and the three response listeners, each built with this activity.
     */
    private void bindViews(Bundle b) {
        scrollContainer = (LinearLayout)findViewById(R.id.linear);
        scrollView = (NestedScrollView)findViewById(R.id.scrollview1);
        mainLayout = (LinearLayout)findViewById(R.id.linear_scroll2);
        errorLayout = (LinearLayout)findViewById(R.id.linear_error);
        progressLayout = (LinearLayout)findViewById(R.id.linear_progress);
        errorText = (TextView)findViewById(R.id.error_message);
        extraLayout3 = (LinearLayout)findViewById(R.id.bg_shadow);
        extraLayout4 = (LinearLayout)findViewById(R.id.bg_ripple);
        cardLayout8 = (LinearLayout)findViewById(R.id.card3);
        extraText2 = (TextView)findViewById(R.id.detail_note);
        extraLayout5 = (LinearLayout)findViewById(R.id.card4);
        extraLayout6 = (LinearLayout)findViewById(R.id.card5);
        extraText3 = (TextView)findViewById(R.id.button_share);
        extraText4 = (TextView)findViewById(R.id.detail_date);
        extraText5 = (TextView)findViewById(R.id.detail_month);
        extraText6 = (TextView)findViewById(R.id.button_watch);
        extraText7 = (TextView)findViewById(R.id.updated_text);
        recyclerList = (RecyclerView)findViewById(R.id.recycler);
        extraLayout7 = (LinearLayout)findViewById(R.id.bg_ripple3);
        bannerImage = (ImageView)findViewById(R.id.imageview3);
        titleText = (TextView)findViewById(R.id.title);
        cardLayout1 = (LinearLayout)findViewById(R.id.card);
        cardLayout2 = (LinearLayout)findViewById(R.id.card1);
        cardLayout3 = (LinearLayout)findViewById(R.id.card2);
        labelText1 = (TextView)findViewById(R.id.textview1);
        valueText1 = (TextView)findViewById(R.id.info_id);
        labelText2 = (TextView)findViewById(R.id.textview2);
        valueText2 = (TextView)findViewById(R.id.info_date);
        labelText3 = (TextView)findViewById(R.id.button_refresh);
        valueText3 = (TextView)findViewById(R.id.clock);
        cardLayout4 = (LinearLayout)findViewById(R.id.bgshape2);
        cardLayout5 = (LinearLayout)findViewById(R.id.bgripple1);
        labelText4 = (TextView)findViewById(R.id.button_copy_link);
        valueText4 = (TextView)findViewById(R.id.hour);
        labelText5 = (TextView)findViewById(R.id.button_copy_code);
        valueText5 = (TextView)findViewById(R.id.minute);
        labelText6 = (TextView)findViewById(R.id.button_download);
        valueText6 = (TextView)findViewById(R.id.day);
        cardLayout6 = (LinearLayout)findViewById(R.id.bg_ripple2);
        cardLayout7 = (LinearLayout)findViewById(R.id.card1_back);
        labelText7 = (TextView)findViewById(R.id.text2);
        valueText7 = (TextView)findViewById(R.id.textword);
        labelText8 = (TextView)findViewById(R.id.copy);
        valueText8 = (TextView)findViewById(R.id.detail_desc);
        detailText = (TextView)findViewById(R.id.detail_text);
        footerText = (TextView)findViewById(R.id.created_text);
        loadingBar = (ProgressBar)findViewById(R.id.progressBar1);
        sharedPrefs = getSharedPreferences(StringDecoder.decode(""), Activity.MODE_PRIVATE);
        
        listLoader = new ServerRequest(this);
        detailLoader = new ServerRequest(this);
        detailLoaderField = new ServerRequest(this);
        
        bannerImage.setOnClickListener(new ImageClickListener(this));
        
        listCallback = new ItemListResponseListener(this);
        detailCallback = new CounterLoader(this);
        detailCallbackField = new DetailLoader(this);
    }

    private void setupViews() {
        // Below Lollipop the window keeps its default status bar. From Lollipop on, the status bar
        // is transparent and the layout extends under it, and the light-status-bar flag only takes
        // effect from API 23.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
            window.getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | 
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }
        
        bannerImage.setBackground(new BannerImageBackground(this).create(360, Color.WHITE));
        mainLayout.setVisibility(View.VISIBLE);
        scrollView.setVisibility(View.GONE);
        recyclerList.setVerticalScrollBarEnabled(false);
        recyclerList.setHorizontalScrollBarEnabled(false);
        
        // setDefaultNightMode is process-wide, so this forces light mode for every activity of the
        // app, not just this one.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        
        // The size is set before the fill loop below, so measurements are taken at the final text
        // size.
        extraText3.setTextSize(8);
        extraText6.setTextSize(8);
        
        TextView[] textViews = new TextView[] { 
            extraText3, 
            extraText6 
        };
        
        String testString = StringDecoder.decode("");
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        int screenWidth = displayMetrics.widthPixels;
        
        // Repeat the text until it spans the whole screen width.
        for (TextView textView : textViews) {
            // A fresh builder per view means each view's text is sized against the screen on its
            // own.
            StringBuilder stringBuilder = new StringBuilder();
            
            // do-while adds at least one copy before measuring. Passing UNSPECIFIED as the whole
            // measure spec means no size limit, so getMeasuredWidth is the natural single-line
            // width. If one copy measures 40 px on a 1080 px screen, the loop stops after 27
            // copies, when 27 × 40 = 1080 is no longer below the width.
            do {
                stringBuilder.append(testString);
                textView.setText(stringBuilder.toString());
                textView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
            } while (textView.getMeasuredWidth() < screenWidth);
            
            // Single-line mode keeps the repeated text from wrapping, since its width was grown to
            // at least the screen width.
            textView.setSingleLine(true);
        }
        
        // Each createFromAsset call loads the typeface again from the asset path and throws if the
        // asset is missing.
        titleText.setTypeface(Typeface.createFromAsset(getAssets(), 
            StringDecoder.decode("")), Typeface.NORMAL);
        errorText.setTypeface(Typeface.createFromAsset(getAssets(), 
            StringDecoder.decode("")), Typeface.NORMAL);
        valueText1.setTypeface(Typeface.createFromAsset(getAssets(), 
            StringDecoder.decode("")), Typeface.NORMAL);
        valueText2.setTypeface(Typeface.createFromAsset(getAssets(), 
            StringDecoder.decode("")), Typeface.NORMAL);
        valueText3.setTypeface(Typeface.createFromAsset(getAssets(), 
            StringDecoder.decode("")), Typeface.NORMAL);
        valueText4.setTypeface(Typeface.createFromAsset(getAssets(), 
            StringDecoder.decode("")), Typeface.NORMAL);
        valueText6.setTypeface(Typeface.createFromAsset(getAssets(), 
            StringDecoder.decode("")), Typeface.NORMAL);
        valueText5.setTypeface(Typeface.createFromAsset(getAssets(), 
            StringDecoder.decode("")), Typeface.NORMAL);
        valueText7.setTypeface(Typeface.createFromAsset(getAssets(), 
            StringDecoder.decode("")), Typeface.NORMAL);
        valueText8.setTypeface(Typeface.createFromAsset(getAssets(), 
            StringDecoder.decode("")), Typeface.NORMAL);
        extraText2.setTypeface(Typeface.createFromAsset(getAssets(), 
            StringDecoder.decode("")), Typeface.NORMAL);
        extraText4.setTypeface(Typeface.createFromAsset(getAssets(), 
            StringDecoder.decode("")), Typeface.NORMAL);
        extraText7.setTypeface(Typeface.createFromAsset(getAssets(), 
            StringDecoder.decode("")), Typeface.NORMAL);
        detailText.setTypeface(Typeface.createFromAsset(getAssets(), 
            StringDecoder.decode("")), Typeface.NORMAL);
        
        valueText1.setTextSize(13);
        valueText2.setTextSize(13);
        valueText3.setTextSize(13);
        valueText4.setTextSize(13);
        valueText6.setTextSize(13);
        valueText5.setTextSize(13);
        valueText7.setTextSize(13);
        valueText8.setTextSize(13);
        
        // setElevation takes pixels, so the shadow depth is 5 px regardless of screen density.
        cardLayout1.setElevation(5);
        cardLayout2.setElevation(5);
        cardLayout3.setElevation(5);
        cardLayout4.setElevation(5);
        cardLayout5.setElevation(5);
        cardLayout8.setElevation(5);
        cardLayout6.setElevation(5);
        cardLayout7.setElevation(5);
        
        // Each background helper is built with this activity and given 12 and white; the banner's
        // helper was given 360 and white.
        cardLayout1.setBackground(new CardLayout1Background(this).create(12, Color.WHITE));
        cardLayout2.setBackground(new CardLayout2Background(this).create(12, Color.WHITE));
        cardLayout3.setBackground(new CardLayout3Background(this).create(12, Color.WHITE));
        cardLayout4.setBackground(new CardLayout4Background(this).create(12, Color.WHITE));
        cardLayout5.setBackground(new CardLayout5Background(this).create(12, Color.WHITE));
        cardLayout8.setBackground(new CardLayout8Background(this).create(12, Color.WHITE));
        cardLayout6.setBackground(new CardLayout6Background(this).create(12, Color.WHITE));
        
        detailMap = new HashMap<>();
        // The request parameter comes straight from a launching-Intent extra, so the request sent
        // next depends on the caller passing that extra.
        detailMap.put(StringDecoder.decode(""), getIntent().getStringExtra(StringDecoder.decode("")));
        
        // Address: the stored preference string plus a decoded suffix; the reply goes to
        // detailCallback, the CounterLoader built in bindViews.
        detailLoader.setParams(detailMap, 0);
        detailLoader.sendRequest(
            StringDecoder.decode(""), 
            sharedPrefs.getString(StringDecoder.decode(""), "")
            .concat(StringDecoder.decode("")), 
             StringDecoder.decode(""), 
            detailCallback);
        
        // Emptied once sendRequest has returned; the list request below builds its own new map
        // instead of reusing this one.
        detailMap.clear();
        
        extras = new HashMap<>();
        // The list request carries two parameters: an Intent extra and a second value read from
        // the preferences, with an empty string if that key is absent.
        extras.put(StringDecoder.decode(""), getIntent().getStringExtra(StringDecoder.decode("")));
        extras.put(StringDecoder.decode(""), sharedPrefs.getString(StringDecoder.decode(""), ""));
        
        listLoader.setParams(extras, 0);
        // Unlike the first request, this one passes an empty third argument, and its reply goes to
        // listCallback, the ItemListResponseListener built in bindViews.
        listLoader.sendRequest(
            StringDecoder.decode(""), 
            sharedPrefs.getString(StringDecoder.decode(""), "")
            .concat(StringDecoder.decode("")), 
            "", 
            listCallback);
        
        extras.clear();
        
        // The RecyclerView gets a vertical LinearLayoutManager here; its adapter is not attached
        // in this activity's code.
        recyclerList.setLayoutManager(new LinearLayoutManager(this));
        
        // If the extra equals either of two decoded values, a fixed decoded text replaces it; any
        // other value is shown as received.
        if (getIntent().getStringExtra(StringDecoder.decode("")).equals(StringDecoder.decode(""))
                || getIntent().getStringExtra(StringDecoder.decode("")).equals(StringDecoder.decode(""))) {
            detailText.setText(StringDecoder.decode(""));
        } else {
            detailText.setText(getIntent().getStringExtra(StringDecoder.decode("")));
        }
        
        detailText.setTextIsSelectable(true);
        
        // cardLayout7 is the only card whose background is set after both requests have been sent.
        cardLayout7.setBackground(new CardLayout7Background(this).create(12, Color.WHITE));
        
        tintProgressBar(loadingBar, StringDecoder.decode(""));
    }

    /**
     * Tints only the indeterminate drawable, so the colour shows while the bar spins. SRC_IN keeps
     * the drawable's shape and alpha but replaces its colour, and Color.parseColor throws
     * IllegalArgumentException for a string it cannot parse.
     */
    public void tintProgressBar(ProgressBar progressBar, String colorCode) {
        progressBar.getIndeterminateDrawable().setColorFilter(
            Color.parseColor(colorCode), 
            PorterDuff.Mode.SRC_IN);
    }
}
