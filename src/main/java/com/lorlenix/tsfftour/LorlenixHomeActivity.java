/*
 * Runs the app's home screen: it binds a large view hierarchy, styles it, switches between four
 * content panels tied to a bottom navigation bar, and talks to a server through seven
 * ServerRequest clients, each paired with its own ResponseListener. onCreate binds views and
 * creates the clients in initViews, then runs setupUi either at once or after a runtime permission
 * answer. onStart repeats two requests and reloads six images each time the screen becomes
 * visible. State is shared through SharedPreferences, one animation Timer and fields such as
 * encodedImage. Helpers cover a bottom info dialog, a reusable progress dialog, ripple styling, a
 * picked-image preview and a tracked DownloadManager download.
 */
package com.lorlenix.tsfftour;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DownloadManager;
import android.app.ProgressDialog;
import android.content.ClipData;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.ColorStateList;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.RippleDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;
import android.view.Gravity;
import android.view.Menu;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.cardview.widget.CardView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.glide.slider.library.SliderLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.firebase.FirebaseApp;
import com.romainpiel.shimmer.Shimmer;
import com.romainpiel.shimmer.ShimmerTextView;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Timer;
import java.util.TimerTask;

import unnamed.StringDecoder;

/**
 * Listeners and response handlers are separate classes that receive this activity as a constructor
 * argument; the fields declared without private are the ones such classes in the same package can
 * reach.
 */
public class LorlenixHomeActivity extends AppCompatActivity {

    /**
     * View references looked up by resource id in initViews; each stays null until initViews has
     * run after setContentView, so no code may touch them earlier.
     */
    LinearLayout linearLayout1;
    private LinearLayout linearLayout2;
    BottomNavigationView bottomNavigation;
    private LinearLayout linearLayout3;
    private ImageView imageView1;
    private TextView textView1;
    private LinearLayout linearLayout4;
    private CardView cardView1;
    private LinearLayout linearLayout5;
    private LinearLayout linearLayout6;
    TextView textView2;
    private ImageView imageView2;
    ScrollView scrollView;
    LinearLayout linearLayout7;
    LinearLayout linearLayout8;
    LinearLayout linearLayout9;
    private LinearLayout linearLayout10;
    private LinearLayout linearLayout11;
    private CardView cardView2;
    LinearLayout linearLayout12;
    private LinearLayout linearLayout13;
    private LinearLayout linearLayout26;
    private CardView cardView9;
    private LinearLayout linearLayout27;
    private LinearLayout linearLayout28;
    private LinearLayout linearLayout29;
    private ImageView imageView5;
    private TextView textView8;
    TextView textView9;
    private LinearLayout linearLayout30;
    private CardView cardView10;
    private LinearLayout linearLayout31;
    private LinearLayout linearLayout32;
    private LinearLayout linearLayout33;
    private ImageView imageView6;
    private TextView textView10;
    TextView textView11;
    private ShimmerTextView shimmerText2;
    private CardView cardView11;
    private CardView cardView12;
    private LinearLayout linearLayout34;
    private CardView cardView13;
    private LinearLayout linearLayout35;
    private LinearLayout linearLayout36;
    private LinearLayout linearLayout37;
    private ImageView imageView7;
    private TextView textView12;
    private LinearLayout linearLayout14;
    private LinearLayout linearLayout15;
    private LinearLayout linearLayout16;
    private LinearLayout linearLayout17;
    LinearLayout linearLayout18;
    TextView textView3;
    private ShimmerTextView shimmerText1;
    private CardView cardView3;
    private CardView cardView4;
    private LinearLayout linearLayout19;
    private CardView cardView5;
    private TextView textView4;
    TextView textView5;
    private LinearLayout linearLayout20;
    private LinearLayout linearLayout21;
    private ImageView imageView3;
    private LinearLayout linearLayout22;
    private CardView cardView6;
    private LinearLayout linearLayout23;
    private LinearLayout linearLayout24;
    private LinearLayout linearLayout25;
    private ImageView imageView4;
    private TextView textView6;
    TextView textView7;
    private CardView cardView7;
    private CardView cardView8;
    SliderLayout sliderLayout;
    private TextView textView21;
    private LinearLayout linearLayout52;
    private LinearLayout linearLayout53;
    private LinearLayout linearLayout54;
    private LinearLayout linearLayout55;
    private LinearLayout linearLayout56;
    private LinearLayout linearLayout57;
    private LinearLayout linearLayout58;
    private LinearLayout linearLayout59;
    private LinearLayout linearLayout60;
    private LinearLayout linearLayout61;
    private LinearLayout linearLayout62;
    private ImageView imageView9;
    private TextView textView22;
    private LinearLayout linearLayout63;
    private ImageView imageView10;
    private TextView textView23;
    private LinearLayout linearLayout64;
    private ImageView imageView11;
    private TextView textView24;
    private LinearLayout linearLayout65;
    private ImageView imageView12;
    private TextView textView25;
    private LinearLayout linearLayout66;
    private ImageView imageView13;
    private TextView textView26;
    TextView textView13;
    private LinearLayout linearLayout38;
    private CardView cardView14;
    private LinearLayout linearLayout39;
    private LinearLayout linearLayout40;
    private LinearLayout linearLayout41;
    private ImageView imageView8;
    private TextView textView14;
    TextView textView15;
    private LinearLayout linearLayout42;
    private LinearLayout linearLayout43;
    private LinearLayout linearLayout44;
    private LinearLayout linearLayout45;
    private LinearLayout linearLayout46;
    private LinearLayout linearLayout47;
    TextView textView16;
    private LinearLayout linearLayout48;
    CircleImageView circleImage1;
    CircleImageView circleImage2;
    private LinearLayout linearLayout49;
    private LinearLayout linearLayout50;
    private LinearLayout linearLayout51;
    TextView textView17;
    private TextView textView18;
    TextView textView19;
    TextView textView20;
    private ImageView imageView15;
    private LinearLayout linearLayout81;
    RecyclerView recyclerView2;
    LinearLayout linearLayout82;
    LinearLayout linearLayout83;
    private TextView textView36;
    private ImageView imageView16;
    /**
     * Opened in initViews under a fixed name in private mode; onStart and setupUi read request
     * values, request targets and image URIs from it, so it must exist before either runs.
     */
    SharedPreferences prefs;
    /**
     * Clients pair with the callback of the same number: 1 with ApiResponseHandler and 4 with
     * ProfileResponseListener, both sent from onStart; 2 with SliderResponseHandler and 3 with
     * HomeResponseListener, both sent from setupUi.
     */
    private ServerRequest apiClient1;
    private ResponseListener apiCallback1;
    /**
     * Reused for every back press: onBackPressed overwrites its title, message and both buttons
     * before creating a new dialog from it.
     */
    private AlertDialog.Builder exitDialogBuilder;
    AlertDialog.Builder infoDialogBuilder;
    private ServerRequest apiClient2;
    private ResponseListener apiCallback2;
    private ServerRequest apiClient3;
    private ResponseListener apiCallback3;
    private ServerRequest apiClient4;
    private ResponseListener apiCallback4;
    /**
     * Clients 5 to 7 are created in initViews and paired there with ListResponseListener,
     * GridResponseListener and UploadResponseListener.
     */
    ServerRequest apiClient5;
    ResponseListener apiCallback5;
    ServerRequest apiClient6;
    ResponseListener apiCallback6;
    /**
     * Holds only the most recently scheduled pulse task; earlier tasks keep running because
     * animationTimer, not this field, keeps them scheduled.
     */
    private TimerTask imageTimerTask;
    private LinearLayout linearLayout67;
    private ImageView imageView14;
    private TextView textView27;
    private LinearLayout linearLayout68;
    private TextView textView28;
    private LinearLayout linearLayout69;
    private LinearLayout linearLayout70;
    LinearLayout linearLayout71;
    RecyclerView recyclerView1;
    LinearLayout linearLayout72;
    LinearLayout linearLayout73;
    private HorizontalScrollView horizontalScrollView;
    private LinearLayout linearLayout74;
    LinearLayout linearLayout75;
    LinearLayout linearLayout76;
    LinearLayout linearLayout77;
    LinearLayout linearLayout78;
    LinearLayout linearLayout79;
    LinearLayout linearLayout80;
    private TextView textView29;
    private TextView textView30;
    private TextView textView31;
    private TextView textView32;
    private TextView textView33;
    private TextView textView34;
    private TextView textView35;
    private FloatingActionButton fabButton;
    ServerRequest apiClient7;
    ResponseListener apiCallback7;
    /**
     * Created lazily by toggleProgress and kept for reuse; downloadApk declares a local with the
     * same name, so it never touches this field.
     */
    private ProgressDialog progressDialog;

    /**
     * onActivityResult matches this code before treating a result as picked images, so the picker
     * must be started with this same value.
     */
    public final int REQUEST_PICK_IMAGE = 101;

    /**
     * One Timer thread runs every pulse task. onDestroy cancels it, and a cancelled Timer rejects
     * new schedules with IllegalStateException, so startImagePulse must not run after destruction.
     */
    private Timer animationTimer = new Timer();

    private double currentScore = 0;
    private double totalScore = 0;

    private HashMap<String, Object> requestParamsA = new HashMap<>();
    private HashMap<String, Object> requestParamsB = new HashMap<>();
    HashMap<String, Object> pendingParams = new HashMap<>();
    private String cachedUrl = "";
    private HashMap<String, Object> cacheParams = new HashMap<>();
    private String sessionToken = "";
    HashMap<String, Object> updateParams = new HashMap<>();
    String linkUrl = "";
    HashMap<String, Object> batchParams = new HashMap<>();
    private String pendingKey = "";
    HashMap<String, Object> filterParams = new HashMap<>();
    HashMap<String, Object> sortParams = new HashMap<>();
    private double ratio = 0;
    private String currentCategory = "";
    String selectedFilter = "";
    /**
     * Base64 text of the last PNG produced by encodeImage; it keeps its old value when encodeImage
     * gets an image whose drawable is not a bitmap.
     */
    String encodedImage = "";
    HashMap<String, Object> uploadParams = new HashMap<>();
    HashMap<String, Object> uploadAnswer = new HashMap<>();
    private ArrayList<HashMap<String, Object>> itemListA = new ArrayList<>();
    ArrayList<HashMap<String, Object>> listItems = new ArrayList<>();
    ArrayList<HashMap<String, Object>> gridItems = new ArrayList<>();
    private ArrayList<HashMap<String, Object>> itemListD = new ArrayList<>();
    ArrayList<String> sliderDescriptions = new ArrayList<>();
    ArrayList<String> sliderLinks = new ArrayList<>();
    ArrayList<String> sliderImages = new ArrayList<>();

    Intent intent = new Intent();
    Intent rateIntent = new Intent();
    private Intent pickIntent = new Intent();
    /**
     * Built with an action string; initViews then sets its MIME type and a boolean extra set to
     * true.
     */
    Intent uploadIntent = new Intent(StringDecoder.decode(""));

    /**
     * Order matters: setContentView must come before initViews because findViewById needs the
     * inflated layout, and initViews must come before setupUi and onStart because both read prefs
     * and the clients it creates. When the permission is missing, setupUi waits for
     * onRequestPermissionsResult, but onStart still runs in the meantime, so its requests can go
     * out before setupUi.
     */
    @Override
    protected void onCreate(Bundle _savedInstanceState) {
        super.onCreate(_savedInstanceState);
        setContentView(2131492996);
        initViews(_savedInstanceState);
        FirebaseApp.initializeApp(this);

        // Request code 1000 links this request to the check in onRequestPermissionsResult.
        if (ContextCompat.checkSelfPermission(this, StringDecoder.decode("")) == PackageManager.PERMISSION_DENIED) {
            ActivityCompat.requestPermissions(this, new String[] {StringDecoder.decode("")}, 1000);
        }
        else {
            // Permission already held, so the UI is set up right away.
            setupUi();
        }
    }

    /**
     * Finishes the setup that onCreate put off, once the answer for request code 1000 arrives.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 1000) {
            setupUi();
        }
    }

    /**
     * Runs on every return to the foreground, not just once, so the two requests and six image
     * loads below repeat each time the screen becomes visible. It relies on prefs, apiClient1,
     * apiClient4 and their callbacks, all set by initViews during onCreate.
     */
    @Override
    public void onStart() {
        super.onStart();

        // A fresh map per call, cleared right after sendRequest; batchParams, cacheParams and
        // updateParams follow the same pattern, so these fields hold no values between requests.
        pendingParams = new HashMap<>();
        pendingParams.put(StringDecoder.decode(""), prefs.getString(StringDecoder.decode(""), ""));
        apiClient1.setData(pendingParams);
        // The request target is a stored preference string with a fixed suffix appended, and the
        // callback passed last is the handler that receives the reply.
        apiClient1.sendRequest(StringDecoder.decode(""), prefs.getString(StringDecoder.decode(""), "").concat(StringDecoder.decode("")), StringDecoder.decode(""), apiCallback1);
        pendingParams.clear();
        batchParams = new HashMap<>();
        batchParams.put(StringDecoder.decode(""), StringDecoder.decode(""));
        batchParams.put(StringDecoder.decode(""), StringDecoder.decode(""));
        batchParams.put(StringDecoder.decode(""), StringDecoder.decode(""));
        batchParams.put(StringDecoder.decode(""), StringDecoder.decode(""));
        batchParams.put(StringDecoder.decode(""), StringDecoder.decode(""));
        batchParams.put(StringDecoder.decode(""), StringDecoder.decode(""));
        // Unlike apiClient1, this client gets its six fixed entries through setParams with a
        // second argument of 0 instead of setData.
        apiClient4.setParams(batchParams, 0);
        apiClient4.sendRequest(StringDecoder.decode(""), prefs.getString(StringDecoder.decode(""), "").concat(StringDecoder.decode("")), StringDecoder.decode(""), apiCallback4);
        batchParams.clear();
        // Glide is bound to the application context, so these six loads follow the app lifecycle
        // rather than this activity's, and each URI is read from prefs at the moment onStart runs.
        Glide.with(getApplicationContext()).load(Uri.parse(prefs.getString(StringDecoder.decode(""), ""))).into(imageView3);
        Glide.with(getApplicationContext()).load(Uri.parse(prefs.getString(StringDecoder.decode(""), ""))).into(imageView4);
        Glide.with(getApplicationContext()).load(Uri.parse(prefs.getString(StringDecoder.decode(""), ""))).into(imageView5);
        Glide.with(getApplicationContext()).load(Uri.parse(prefs.getString(StringDecoder.decode(""), ""))).into(imageView6);
        Glide.with(getApplicationContext()).load(Uri.parse(prefs.getString(StringDecoder.decode(""), ""))).into(imageView7);
        Glide.with(getApplicationContext()).load(Uri.parse(prefs.getString(StringDecoder.decode(""), ""))).into(imageView8);
    }

    /**
     * Looks up the view fields by resource id, opens prefs, creates the clients, dialog builders
     * and upload intent, attaches listeners, and assigns the response callbacks last. Every
     * listener receives this activity; the six cards 3, 4, 7, 8, 11 and 12 share the
     * OpenFreefireClickListener class, one instance each.
     */
    private void initViews(Bundle _savedInstanceState) {
        fabButton = findViewById(2131296576);
        linearLayout1 = findViewById(2131296490);
        linearLayout2 = findViewById(2131296483);
        bottomNavigation = findViewById(2131296439);
        linearLayout3 = findViewById(2131296911);
        imageView1 = findViewById(2131296877);
        textView1 = findViewById(2131297202);
        linearLayout4 = findViewById(2131296922);
        cardView1 = findViewById(2131296679);
        linearLayout5 = findViewById(2131296938);
        linearLayout6 = findViewById(2131296939);
        textView2 = findViewById(2131297203);
        imageView2 = findViewById(2131296566);
        scrollView = findViewById(2131296450);
        linearLayout7 = findViewById(2131296485);
        linearLayout8 = findViewById(2131296486);
        linearLayout9 = findViewById(2131296484);
        linearLayout10 = findViewById(2131296419);
        linearLayout11 = findViewById(2131296371);
        cardView2 = findViewById(2131296323);
        linearLayout12 = findViewById(2131296445);
        linearLayout13 = findViewById(2131296270);
        linearLayout14 = findViewById(2131296281);
        linearLayout15 = findViewById(2131296309);
        linearLayout16 = findViewById(2131296277);
        linearLayout17 = findViewById(2131296278);
        linearLayout18 = findViewById(2131296497);
        textView3 = findViewById(2131296444);
        shimmerText1 = findViewById(2131296526);
        cardView3 = findViewById(2131296487);
        cardView4 = findViewById(2131296334);
        linearLayout19 = findViewById(2131296940);
        cardView5 = findViewById(2131296683);
        textView4 = findViewById(2131296539);
        textView5 = findViewById(2131296362);
        linearLayout20 = findViewById(2131296941);
        linearLayout21 = findViewById(2131296942);
        imageView3 = findViewById(2131296860);
        linearLayout22 = findViewById(2131296318);
        cardView6 = findViewById(2131296476);
        linearLayout23 = findViewById(2131296308);
        linearLayout24 = findViewById(2131296305);
        linearLayout25 = findViewById(2131296307);
        imageView4 = findViewById(2131296861);
        textView6 = findViewById(2131296548);
        textView7 = findViewById(2131296363);
        cardView7 = findViewById(2131296684);
        cardView8 = findViewById(2131296686);
        linearLayout26 = findViewById(2131296912);
        cardView9 = findViewById(2131296685);
        linearLayout27 = findViewById(2131296913);
        linearLayout28 = findViewById(2131296914);
        linearLayout29 = findViewById(2131296915);
        imageView5 = findViewById(2131296862);
        textView8 = findViewById(2131297204);
        textView9 = findViewById(2131296365);
        linearLayout30 = findViewById(2131296916);
        cardView10 = findViewById(2131296687);
        linearLayout31 = findViewById(2131296917);
        linearLayout32 = findViewById(2131296918);
        linearLayout33 = findViewById(2131296919);
        imageView6 = findViewById(2131296878);
        textView10 = findViewById(2131297205);
        textView11 = findViewById(2131296364);
        shimmerText2 = findViewById(2131296551);
        cardView11 = findViewById(2131296688);
        cardView12 = findViewById(2131296681);
        linearLayout34 = findViewById(2131296920);
        cardView13 = findViewById(2131296680);
        linearLayout35 = findViewById(2131296921);
        linearLayout36 = findViewById(2131296923);
        linearLayout37 = findViewById(2131296924);
        imageView7 = findViewById(2131296863);
        textView12 = findViewById(2131297186);
        textView13 = findViewById(2131296366);
        linearLayout38 = findViewById(2131296925);
        cardView14 = findViewById(2131296682);
        linearLayout39 = findViewById(2131296926);
        linearLayout40 = findViewById(2131296927);
        linearLayout41 = findViewById(2131296928);
        imageView8 = findViewById(2131296876);
        textView14 = findViewById(2131297188);
        textView15 = findViewById(2131296367);
        linearLayout42 = findViewById(2131296461);
        linearLayout43 = findViewById(2131296290);
        linearLayout44 = findViewById(2131296929);
        linearLayout45 = findViewById(2131296302);
        linearLayout46 = findViewById(2131296414);
        linearLayout47 = findViewById(2131296930);
        textView16 = findViewById(2131296433);
        linearLayout48 = findViewById(2131296522);
        circleImage1 = findViewById(2131296706);
        circleImage2 = findViewById(2131296707);
        linearLayout49 = findViewById(2131296291);
        linearLayout50 = findViewById(2131296293);
        linearLayout51 = findViewById(2131296294);
        textView17 = findViewById(2131296451);
        textView18 = findViewById(2131296535);
        textView19 = findViewById(2131296268);
        textView20 = findViewById(2131296571);
        textView21 = findViewById(2131296536);
        linearLayout52 = findViewById(2131296314);
        linearLayout53 = findViewById(2131296931);
        linearLayout54 = findViewById(2131296315);
        linearLayout55 = findViewById(2131296933);
        linearLayout56 = findViewById(2131296312);
        linearLayout57 = findViewById(2131296934);
        linearLayout58 = findViewById(2131296311);
        linearLayout59 = findViewById(2131296935);
        linearLayout60 = findViewById(2131296313);
        linearLayout61 = findViewById(2131296936);
        linearLayout62 = findViewById(2131296310);
        imageView9 = findViewById(2131296385);
        textView22 = findViewById(2131296540);
        linearLayout63 = findViewById(2131296295);
        imageView10 = findViewById(2131296386);
        textView23 = findViewById(2131296541);
        linearLayout64 = findViewById(2131296296);
        imageView11 = findViewById(2131296387);
        textView24 = findViewById(2131296542);
        linearLayout65 = findViewById(2131296297);
        imageView12 = findViewById(2131296388);
        textView25 = findViewById(2131296543);
        linearLayout66 = findViewById(2131296299);
        imageView13 = findViewById(2131296389);
        textView26 = findViewById(2131296544);
        linearLayout67 = findViewById(2131296300);
        imageView14 = findViewById(2131296390);
        textView27 = findViewById(2131296545);
        linearLayout68 = findViewById(2131296301);
        textView28 = findViewById(2131296546);
        linearLayout69 = findViewById(2131296469);
        linearLayout70 = findViewById(2131296468);
        linearLayout71 = findViewById(2131296493);
        recyclerView1 = findViewById(2131296489);
        linearLayout72 = findViewById(2131296443);
        linearLayout73 = findViewById(2131296406);
        horizontalScrollView = findViewById(2131296492);
        linearLayout74 = findViewById(2131296287);
        linearLayout75 = findViewById(2131296400);
        linearLayout76 = findViewById(2131296401);
        linearLayout77 = findViewById(2131296402);
        linearLayout78 = findViewById(2131296403);
        linearLayout79 = findViewById(2131296405);
        linearLayout80 = findViewById(2131296404);
        textView29 = findViewById(2131296528);
        textView30 = findViewById(2131296529);
        textView31 = findViewById(2131296530);
        textView32 = findViewById(2131296531);
        textView33 = findViewById(2131296533);
        textView34 = findViewById(2131296532);
        textView35 = findViewById(2131297185);
        imageView15 = findViewById(2131296879);
        linearLayout81 = findViewById(2131296424);
        recyclerView2 = findViewById(2131296488);
        linearLayout82 = findViewById(2131296368);
        linearLayout83 = findViewById(2131296409);
        textView36 = findViewById(2131296547);
        imageView16 = findViewById(2131296870);
        // Must be opened before onStart runs, since onStart reads it right away.
        prefs = getSharedPreferences(StringDecoder.decode(""), Activity.MODE_PRIVATE);
        apiClient1 = new ServerRequest(this);
        exitDialogBuilder = new AlertDialog.Builder(this);
        infoDialogBuilder = new AlertDialog.Builder(this);
        apiClient2 = new ServerRequest(this);
        apiClient3 = new ServerRequest(this);
        apiClient4 = new ServerRequest(this);
        apiClient5 = new ServerRequest(this);
        apiClient6 = new ServerRequest(this);
        uploadIntent.setType(StringDecoder.decode(""));
        uploadIntent.putExtra(StringDecoder.decode(""), true);
        apiClient7 = new ServerRequest(this);

        bottomNavigation.setOnNavigationItemSelectedListener(new HomeNavigationListener(this));
        linearLayout5.setOnClickListener(new ShareClickListener2(this));
        cardView3.setOnClickListener(new OpenFreefireClickListener(this));
        cardView4.setOnClickListener(new OpenFreefireClickListener(this));
        cardView7.setOnClickListener(new OpenFreefireClickListener(this));
        cardView8.setOnClickListener(new OpenFreefireClickListener(this));
        cardView11.setOnClickListener(new OpenFreefireClickListener(this));
        cardView12.setOnClickListener(new OpenFreefireClickListener(this));
        linearLayout46.setOnClickListener(new HomeStartForResultClickListener(this));
        circleImage1.setOnClickListener(new ProfileClickListener(this));
        textView21.setOnClickListener(new MoneyClickListener(this));
        linearLayout52.setOnClickListener(new ProfileClickListener(this));
        linearLayout54.setOnClickListener(new WalletClickListener(this));
        linearLayout56.setOnClickListener(new LeaderboardClickListener(this));
        linearLayout58.setOnClickListener(new ReferClickListener(this));
        linearLayout60.setOnClickListener(new DeveloperClickListener(this));
        linearLayout62.setOnClickListener(new NoOpClickListener(this));
        // Layouts 75 to 80 each get their own listener class; setupUi gives the same six layouts
        // 12 px corners and 2 px borders.
        linearLayout75.setOnClickListener(new ChartRefreshClickListener(this));
        linearLayout76.setOnClickListener(new ChartReloadClickListener(this));
        linearLayout77.setOnClickListener(new ChartSyncClickListener(this));
        linearLayout78.setOnClickListener(new ChartUpdateClickListener(this));
        linearLayout79.setOnClickListener(new RefreshClickListener2(this));
        linearLayout80.setOnClickListener(new SyncClickListener(this));
        // recyclerView2 reports scroll events, not clicks, to HomeScrollListener; its
        // LinearLayoutManager is only set later in setupUi.
        recyclerView2.addOnScrollListener(new HomeScrollListener(this));
        fabButton.setOnClickListener(new WalletAltClickListener(this));

        // Callbacks are assigned after the clients exist; onStart uses apiCallback1 and
        // apiCallback4, so these assignments must stay in initViews, which onCreate runs before
        // onStart.
        apiCallback1 = new ApiResponseHandler(this);
        apiCallback2 = new SliderResponseHandler(this);
        apiCallback3 = new HomeResponseListener(this);
        apiCallback4 = new ProfileResponseListener(this);
        apiCallback5 = new ListResponseListener(this);
        apiCallback6 = new GridResponseListener(this);
        apiCallback7 = new UploadResponseListener(this);
    }

    /**
     * Runs once per onCreate, either directly or from the permission callback. It styles views,
     * builds the bottom navigation menu, picks the visible panel from an optional intent extra,
     * then sends requests 2 and 3 and loads the profile image.
     */
    private void setupUi() {
        textView1.setTypeface(Typeface.createFromAsset(getAssets(), StringDecoder.decode("")), Typeface.NORMAL);
        cardView2.setCardBackgroundColor(Color.TRANSPARENT);
        textView1.setText(prefs.getString(StringDecoder.decode(""), ""));
        linearLayout62.setVisibility(View.VISIBLE);
        recyclerView1.setVerticalScrollBarEnabled(false);
        recyclerView2.setHorizontalScrollBarEnabled(false);

        // applyTypefaces runs before applyFonts; the second one also starts the two image pulses.
        applyTypefaces();
        applyFonts();

        // setElevation takes pixels, not dp, so the shadow size here varies with screen density.
        bottomNavigation.setElevation(20);
        linearLayout1.setElevation(20);
        bottomNavigation.setSelectedItemId(0);

        // Forces light mode for the whole app, not only this activity; AppCompat may recreate
        // running activities when the mode actually changes.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);

        // Each ShimmerTextView gets its own Shimmer with a 2000 ms sweep.
        Shimmer shimmer1 = new Shimmer();
        shimmer1.setDuration(2000);
        shimmer1.start(shimmerText1);
        Shimmer shimmer2 = new Shimmer();
        shimmer2.setDuration(2000);
        shimmer2.start(shimmerText2);
        // Menu items get ids 0 to 3; the intent-extra branches below select panels by these ids,
        // so ids and panels must stay in step.
        bottomNavigation.getMenu().add(Menu.NONE, 0, Menu.NONE, StringDecoder.decode("")).setIcon(2131165435);
        bottomNavigation.getMenu().add(Menu.NONE, 1, Menu.NONE, StringDecoder.decode("")).setIcon(2131165419);
        bottomNavigation.getMenu().add(Menu.NONE, 2, Menu.NONE, StringDecoder.decode("")).setIcon(2131165444);
        bottomNavigation.getMenu().add(Menu.NONE, 3, Menu.NONE, StringDecoder.decode("")).setIcon(2131165438);

        // Passing null turns tinting off, so each menu icon and later the FAB image keep their
        // drawable's own colours.
        bottomNavigation.setItemIconTintList(null);

        fabButton.setImageTintList(null);
        // ColorStateList.valueOf applies one parsed colour to every state of the FAB background.
        fabButton.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor(StringDecoder.decode(""))));

        fabButton.setCompatElevation(15);

        scrollView.setVerticalScrollBarEnabled(false);
        horizontalScrollView.setHorizontalScrollBarEnabled(false);
        // Radius and stroke width are pixels: 12 rounds each corner by 12 px and 2 draws a 2 px
        // border; later calls with width 0 draw no border line.
        styleButton(linearLayout75, StringDecoder.decode(""), StringDecoder.decode(""), 12, 2, StringDecoder.decode(""));
        styleButton(linearLayout76, StringDecoder.decode(""), StringDecoder.decode(""), 12, 2, StringDecoder.decode(""));
        styleButton(linearLayout77, StringDecoder.decode(""), StringDecoder.decode(""), 12, 2, StringDecoder.decode(""));
        styleButton(linearLayout78, StringDecoder.decode(""), StringDecoder.decode(""), 12, 2, StringDecoder.decode(""));
        styleButton(linearLayout80, StringDecoder.decode(""), StringDecoder.decode(""), 12, 2, StringDecoder.decode(""));
        styleButton(linearLayout79, StringDecoder.decode(""), StringDecoder.decode(""), 12, 2, StringDecoder.decode(""));
        // A 360 px radius makes linearLayout46 a pill: GradientDrawable clamps the radius to half
        // the shorter side, so a 120 px tall view gets fully round 60 px ends.
        styleButton(linearLayout46, StringDecoder.decode(""), StringDecoder.decode(""), 360, 0, StringDecoder.decode(""));
        linearLayout43.setElevation(5);
        styleButton(linearLayout52, StringDecoder.decode(""), StringDecoder.decode(""), 0, 0, StringDecoder.decode(""));
        styleButton(linearLayout54, StringDecoder.decode(""), StringDecoder.decode(""), 0, 0, StringDecoder.decode(""));
        styleButton(linearLayout56, StringDecoder.decode(""), StringDecoder.decode(""), 0, 0, StringDecoder.decode(""));
        styleButton(linearLayout58, StringDecoder.decode(""), StringDecoder.decode(""), 0, 0, StringDecoder.decode(""));
        styleButton(linearLayout60, StringDecoder.decode(""), StringDecoder.decode(""), 0, 0, StringDecoder.decode(""));
        styleButton(linearLayout62, StringDecoder.decode(""), StringDecoder.decode(""), 0, 0, StringDecoder.decode(""));
        styleButton(linearLayout5, StringDecoder.decode(""), StringDecoder.decode(""), 0, 0, StringDecoder.decode(""));
        // Default panel: scrollView shown and the other three panel layouts hidden, matching menu
        // item 0; the intent extra below can override this.
        scrollView.setVisibility(View.VISIBLE);
        linearLayout7.setVisibility(View.GONE);
        linearLayout8.setVisibility(View.GONE);
        linearLayout9.setVisibility(View.GONE);
        textView29.setTextSize(14);
        textView30.setTextSize(14);
        textView31.setTextSize(14);
        textView32.setTextSize(14);
        textView34.setTextSize(14);
        textView33.setTextSize(14);
        textView29.setTypeface(Typeface.createFromAsset(getAssets(), StringDecoder.decode("")), Typeface.BOLD);
        textView30.setTypeface(Typeface.createFromAsset(getAssets(), StringDecoder.decode("")), Typeface.BOLD);
        textView31.setTypeface(Typeface.createFromAsset(getAssets(), StringDecoder.decode("")), Typeface.BOLD);
        textView32.setTypeface(Typeface.createFromAsset(getAssets(), StringDecoder.decode("")), Typeface.BOLD);
        textView34.setTypeface(Typeface.createFromAsset(getAssets(), StringDecoder.decode("")), Typeface.BOLD);
        textView33.setTypeface(Typeface.createFromAsset(getAssets(), StringDecoder.decode("")), Typeface.BOLD);
        // Both lists use vertical LinearLayoutManagers; recyclerView1 had its vertical scroll bar
        // turned off earlier, recyclerView2 only its horizontal one.
        recyclerView1.setLayoutManager(new LinearLayoutManager(this));
        recyclerView2.setLayoutManager(new LinearLayoutManager(this));

        // The optional extra picks the starting panel. Each of the four checks compares the same
        // extra with a different value; a match shows scrollView, linearLayout9, linearLayout8 or
        // linearLayout7, hides the other three, and selects menu id 0, 1, 2 or 3 in that order.
        // With no match, the default panel set above stays.
        if (getIntent().hasExtra(StringDecoder.decode(""))) {
            if (getIntent().getStringExtra(StringDecoder.decode("")).equals(StringDecoder.decode(""))) {
                scrollView.setVisibility(View.VISIBLE);
                linearLayout9.setVisibility(View.GONE);
                linearLayout7.setVisibility(View.GONE);
                linearLayout8.setVisibility(View.GONE);
                bottomNavigation.setSelectedItemId(0);
            }
            if (getIntent().getStringExtra(StringDecoder.decode("")).equals(StringDecoder.decode(""))) {
                scrollView.setVisibility(View.GONE);
                linearLayout9.setVisibility(View.VISIBLE);
                linearLayout7.setVisibility(View.GONE);
                linearLayout8.setVisibility(View.GONE);
                bottomNavigation.setSelectedItemId(1);
            }
            if (getIntent().getStringExtra(StringDecoder.decode("")).equals(StringDecoder.decode(""))) {
                scrollView.setVisibility(View.GONE);
                linearLayout9.setVisibility(View.GONE);
                linearLayout7.setVisibility(View.GONE);
                linearLayout8.setVisibility(View.VISIBLE);
                bottomNavigation.setSelectedItemId(2);
            }
            if (getIntent().getStringExtra(StringDecoder.decode("")).equals(StringDecoder.decode(""))) {
                scrollView.setVisibility(View.GONE);
                linearLayout9.setVisibility(View.GONE);
                linearLayout7.setVisibility(View.VISIBLE);
                linearLayout8.setVisibility(View.GONE);
                bottomNavigation.setSelectedItemId(3);
            }
        }
        // Request 2 goes out with one fixed entry, and SliderResponseHandler receives the reply.
        cacheParams = new HashMap<>();
        cacheParams.put(StringDecoder.decode(""), StringDecoder.decode(""));
        apiClient2.setData(cacheParams);
        apiClient2.sendRequest(StringDecoder.decode(""), prefs.getString(StringDecoder.decode(""), "").concat(StringDecoder.decode("")), StringDecoder.decode(""), apiCallback2);
        cacheParams.clear();
        bottomNavigation.setEnabled(false);
        updateParams = new HashMap<>();
        // Request 3 carries one value read from prefs, and HomeResponseListener handles the reply.
        updateParams.put(StringDecoder.decode(""), prefs.getString(StringDecoder.decode(""), ""));
        apiClient3.setData(updateParams);
        apiClient3.sendRequest(StringDecoder.decode(""), prefs.getString(StringDecoder.decode(""), "").concat(StringDecoder.decode("")), StringDecoder.decode(""), apiCallback3);
        updateParams.clear();
        // Two parsed colours make a top-to-bottom gradient for linearLayout43.
        int[] gradientColors = {Color.parseColor(StringDecoder.decode("")), Color.parseColor(StringDecoder.decode(""))};
        GradientDrawable gd = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, gradientColors);
        // The eight radii are x/y pairs for top-left, top-right, bottom-right and bottom-left: the
        // first four zeros keep the top corners square, and the four 60s round both bottom corners
        // by 60 px. A stroke width of 0 then draws no border.
        gd.setCornerRadii(new float[] {0, 0, 0, 0, 60, 60, 60, 60});
        gd.setStroke(0, Color.parseColor(StringDecoder.decode("")));
        linearLayout43.setElevation(5);
        linearLayout43.setBackground(gd);
        // The profile image URI also comes from prefs; it loads into circleImage1 once per
        // setupUi, unlike the six card images that onStart reloads.
        Glide.with(getApplicationContext()).load(Uri.parse(prefs.getString(StringDecoder.decode(""), ""))).into(circleImage1);
    }

    /**
     * Besides fonts, starts one pulse task each for imageView15 and imageView16. Each
     * Typeface.createFromAsset call builds a new Typeface object from the named asset, and
     * enableMarquee runs before textView3 gets its typeface.
     */
    public void applyFonts() {
        enableMarquee(textView3);
        textView3.setTypeface(Typeface.createFromAsset(getAssets(), StringDecoder.decode("")), Typeface.NORMAL);
        shimmerText1.setTypeface(Typeface.createFromAsset(getAssets(), StringDecoder.decode("")), Typeface.NORMAL);
        shimmerText2.setTypeface(Typeface.createFromAsset(getAssets(), StringDecoder.decode("")), Typeface.NORMAL);
        textView3.setTypeface(Typeface.createFromAsset(getAssets(), StringDecoder.decode("")), Typeface.NORMAL);
        textView22.setTypeface(Typeface.createFromAsset(getAssets(), StringDecoder.decode("")), Typeface.NORMAL);
        textView23.setTypeface(Typeface.createFromAsset(getAssets(), StringDecoder.decode("")), Typeface.NORMAL);
        textView24.setTypeface(Typeface.createFromAsset(getAssets(), StringDecoder.decode("")), Typeface.NORMAL);
        textView25.setTypeface(Typeface.createFromAsset(getAssets(), StringDecoder.decode("")), Typeface.NORMAL);
        textView26.setTypeface(Typeface.createFromAsset(getAssets(), StringDecoder.decode("")), Typeface.NORMAL);
        textView27.setTypeface(Typeface.createFromAsset(getAssets(), StringDecoder.decode("")), Typeface.NORMAL);
        textView16.setTypeface(Typeface.createFromAsset(getAssets(), StringDecoder.decode("")), Typeface.NORMAL);
        textView18.setTypeface(Typeface.createFromAsset(getAssets(), StringDecoder.decode("")), Typeface.NORMAL);
        textView21.setTypeface(Typeface.createFromAsset(getAssets(), StringDecoder.decode("")), Typeface.NORMAL);
        textView19.setTypeface(Typeface.createFromAsset(getAssets(), StringDecoder.decode("")), Typeface.NORMAL);
        textView20.setTypeface(Typeface.createFromAsset(getAssets(), StringDecoder.decode("")), Typeface.NORMAL);
        textView17.setTypeface(Typeface.createFromAsset(getAssets(), StringDecoder.decode("")), Typeface.NORMAL);
        textView36.setTypeface(Typeface.createFromAsset(getAssets(), StringDecoder.decode("")), Typeface.NORMAL);
        textView35.setTypeface(Typeface.createFromAsset(getAssets(), StringDecoder.decode("")), Typeface.NORMAL);
        startImagePulse(imageView15);
        startImagePulse(imageView16);
    }

    /**
     * Gives the six clickable cards that initViews wires to OpenFreefireClickListener one opaque
     * background colour, then sets typefaces on the card text views.
     */
    public void applyTypefaces() {
        cardView3.setCardBackgroundColor(0xFF1F273C);
        cardView4.setCardBackgroundColor(0xFF1F273C);
        cardView7.setCardBackgroundColor(0xFF1F273C);
        cardView8.setCardBackgroundColor(0xFF1F273C);
        cardView11.setCardBackgroundColor(0xFF1F273C);
        cardView12.setCardBackgroundColor(0xFF1F273C);
        textView4.setTypeface(Typeface.createFromAsset(getAssets(), StringDecoder.decode("")), Typeface.NORMAL);
        textView6.setTypeface(Typeface.createFromAsset(getAssets(), StringDecoder.decode("")), Typeface.NORMAL);
        textView14.setTypeface(Typeface.createFromAsset(getAssets(), StringDecoder.decode("")), Typeface.NORMAL);
        textView12.setTypeface(Typeface.createFromAsset(getAssets(), StringDecoder.decode("")), Typeface.NORMAL);
        textView10.setTypeface(Typeface.createFromAsset(getAssets(), StringDecoder.decode("")), Typeface.NORMAL);
        textView8.setTypeface(Typeface.createFromAsset(getAssets(), StringDecoder.decode("")), Typeface.NORMAL);
        textView5.setTypeface(Typeface.createFromAsset(getAssets(), StringDecoder.decode("")), Typeface.NORMAL);
        textView7.setTypeface(Typeface.createFromAsset(getAssets(), StringDecoder.decode("")), Typeface.NORMAL);
        textView11.setTypeface(Typeface.createFromAsset(getAssets(), StringDecoder.decode("")), Typeface.NORMAL);
        textView9.setTypeface(Typeface.createFromAsset(getAssets(), StringDecoder.decode("")), Typeface.NORMAL);
        textView13.setTypeface(Typeface.createFromAsset(getAssets(), StringDecoder.decode("")), Typeface.NORMAL);
        textView15.setTypeface(Typeface.createFromAsset(getAssets(), StringDecoder.decode("")), Typeface.NORMAL);
    }

    /**
     * Shows title and message in a dialog sized to full width and content height, pinned to the
     * bottom of the screen with a window animation and a 50% dim behind it. The layout must
     * contain all five ids looked up below, since each result is used directly.
     */
    public void showInfoDialog(String title, String message) {
        Dialog infoDialog = new Dialog(this);
        infoDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        infoDialog.setContentView(2131492913);
        Window window = infoDialog.getWindow();
        // getWindow can return null; then the styling is skipped but the dialog is still shown.
        if (window != null) {
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setGravity(Gravity.BOTTOM);
            window.setWindowAnimations(2131820817);
            WindowManager.LayoutParams params = window.getAttributes();
            // dimAmount only takes effect with FLAG_DIM_BEHIND, and the changed attributes must be
            // written back with setAttributes.
            params.dimAmount = 0.5f;
            window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            window.setAttributes(params);
        }

        LinearLayout dragHandle = infoDialog.findViewById(2131296321);
        dragHandle.setVisibility(View.GONE);
        TextView titleView = infoDialog.findViewById(2131296517);
        TextView messageView = infoDialog.findViewById(2131296428);
        TextView closeButton = infoDialog.findViewById(2131296526);
        LinearLayout containerLayout = infoDialog.findViewById(2131296326);
        titleView.setText(title);
        messageView.setText(message);

        GradientDrawable containerBackground = new GradientDrawable();
        // Radius 360 px with a white fill gives the container fully round ends while its shorter
        // side is at most 720 px.
        containerBackground.setCornerRadius(360);
        containerBackground.setColor(Color.WHITE);
        containerLayout.setBackground(containerBackground);

        Typeface customTypeface = Typeface.createFromAsset(getAssets(), StringDecoder.decode(""));
        closeButton.setTypeface(customTypeface, Typeface.BOLD);
        messageView.setTypeface(customTypeface);
        titleView.setTypeface(customTypeface);
        // Selectable text lets the user copy the message.
        messageView.setTextIsSelectable(true);

        // Both listeners receive this dialog instance, so they act on this dialog and not on any
        // other one.
        containerLayout.setOnClickListener(new DialogClickListener(this, infoDialog));
        dragHandle.setOnTouchListener(new DialogTouchListener(this, infoDialog));
        infoDialog.show();
    }

    /**
     * Handles only REQUEST_PICK_IMAGE with RESULT_OK and non-null data. Multi-select results come
     * in ClipData and are turned into paths in selection order; a single pick comes through
     * getData. Only the first path is previewed, but the full list goes to UploadClickListener
     * along with the preview view and the dialog.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_PICK_IMAGE && resultCode == RESULT_OK && data != null) {
            ArrayList<String> selectedImagePaths = new ArrayList<>();
            // ClipData is checked first because a multi-select picker puts its items there; a
            // single pick may leave it null and use getData instead.
            if (data.getClipData() != null) {
                for (int i = 0; i < data.getClipData().getItemCount(); i++) {
                    ClipData.Item item = data.getClipData().getItemAt(i);
                    String imagePath = ImageUtils.getPathFromUri(this.getApplicationContext(), item.getUri());
                    selectedImagePaths.add(imagePath);
                }
            }
            else {
                String imagePath = ImageUtils.getPathFromUri(this.getApplicationContext(), data.getData());
                selectedImagePaths.add(imagePath);
            }
            // A new dialog for each result, cancellable by back or by an outside tap; the confirm
            // and cancel listeners both receive alertBox.
            AlertDialog alertBox = new AlertDialog.Builder(this).create();
            View view = getLayoutInflater().inflate(2131492894, null);
            // A transparent window background leaves only the inflated view's own background
            // visible.
            alertBox.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            alertBox.setView(view);
            alertBox.setCancelable(true);
            Button positiveButton = view.findViewById(2131296670);
            Button negativeButton = view.findViewById(2131296669);
            LinearLayout mainLayout = view.findViewById(2131296269);
            ImageView imageView = view.findViewById(2131296859);
            // Each background comes from a new RippleBuilder: white with 8 for the body, and two
            // different opaque colours with 15 for the two buttons.
            mainLayout.setBackground(new RippleBuilder(this).build(8, Color.WHITE));
            positiveButton.setBackground(new RippleBuilder(this).build(15, 0xFF4CAF50));
            negativeButton.setBackground(new RippleBuilder(this).build(15, 0xFFF44336));
            // Only the first selected path is previewed, with 1024 by 1024 passed to ImageUtils as
            // the requested size.
            imageView.setImageBitmap(ImageUtils.decodeSampledBitmapFromPath(selectedImagePaths.get(0), 1024, 1024));
            positiveButton.setOnClickListener(new UploadClickListener(this, imageView, selectedImagePaths, alertBox));
            negativeButton.setOnClickListener(new DialogClickListener(this, alertBox));
            alertBox.show();
        }
    }

    /**
     * Schedules a new ImagePulseTask to start at once and then run every 17 ms, about 59 times a
     * second. It runs on the Timer's background thread, not on the UI thread.
     */
    public void startImagePulse(ImageView imageView) {
        imageTimerTask = new ImagePulseTask(this, imageView);
        animationTimer.scheduleAtFixedRate(imageTimerTask, 0, 17);
    }

    /**
     * show true displays the shared ProgressDialog with the given message; false dismisses it. The
     * dialog is created once, indeterminate and not cancellable by back or outside taps, then
     * reused, and later calls only replace its message.
     */
    public void toggleProgress(boolean show, String message) {
        if (show) {
            if (progressDialog == null) {
                progressDialog = new ProgressDialog(LorlenixHomeActivity.this);
                progressDialog.setMax(100);
                progressDialog.setIndeterminate(true);
                progressDialog.setCancelable(false);
                progressDialog.setCanceledOnTouchOutside(false);
            }
            progressDialog.setMessage(message);
            progressDialog.show();

            // After show, the spinner is looked up by a resource name found at run time and
            // tinted. getIdentifier returns 0 for an unknown name, the null check covers a missing
            // view, and any other failure is swallowed, so tinting never stops the dialog from
            // showing.
            try {
                int resId = getResources().getIdentifier(StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""));
                ProgressBar bar = progressDialog.findViewById(resId);
                if (bar != null) {
                    bar.getIndeterminateDrawable().setColorFilter(Color.parseColor(StringDecoder.decode("")), PorterDuff.Mode.SRC_IN);
                }
            } catch (Exception ignored) {}
        } else {
            // Hiding keeps the instance for the next show; nothing happens if it was never
            // created.
            if (progressDialog != null) {
                progressDialog.dismiss();
            }
        }
    }

    /**
     * Builds a filled, rounded, bordered shape and wraps it in a RippleDrawable, so touches show a
     * ripple over that shape. Color.parseColor throws IllegalArgumentException on text it cannot
     * read. The radius is cast to float and the border width cut to int, so 2.9 becomes 2.
     */
    public void styleButton(View view, String color, String rippleColor, double cornerRadius, double borderWidth, String borderColor) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(Color.parseColor(color));
        drawable.setCornerRadius((float) cornerRadius);
        // The border colour string is rebuilt before parsing: a fixed prefix is added and every
        // occurrence of a fixed substring is removed from borderColor.
        drawable.setStroke((int) borderWidth, Color.parseColor(StringDecoder.decode("") + borderColor.replace(StringDecoder.decode(""), "")));

        // One empty state set matches every state, so the ripple colour is the same in every state
        // of the view.
        ColorStateList pressed = new ColorStateList(
            new int[][]{ new int[]{} },
            new int[] { Color.parseColor(rippleColor) }
        );

        // With no mask layer the ripple is masked by the content drawable, so it follows the
        // rounded corners.
        RippleDrawable ripple = new RippleDrawable(pressed, drawable, null);
        view.setBackground(ripple);
    }

    /**
     * A marquee only scrolls when the text is single-line and the view is selected, so all three
     * calls are needed; text that already fits does not move.
     */
    public void enableMarquee(TextView textView) {
        textView.setSingleLine(true);
        textView.setEllipsize(TextUtils.TruncateAt.MARQUEE);
        textView.setSelected(true);
    }

    /**
     * Turns the image shown in imageView into Base64 text stored in encodedImage. Only bitmap
     * drawables are handled; any other drawable, or none, leaves encodedImage unchanged. Every 3
     * bytes become 4 characters, so a 300,000-byte PNG gives 400,000 characters, and
     * Base64.DEFAULT also breaks the text into 76-character lines.
     */
    public void encodeImage(ImageView imageView) {
        if (imageView.getDrawable() instanceof BitmapDrawable) {

            Bitmap originalBitmap  = ((BitmapDrawable) imageView.getDrawable()).getBitmap();
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inPreferredConfig = Bitmap.Config.ARGB_8888;
            // PNG is lossless, so the quality of 100 is ignored and the full bitmap is kept.
            originalBitmap.compress(Bitmap.CompressFormat.PNG , 100, baos);
            byte[] bytes = baos.toByteArray();
            encodedImage = Base64.encodeToString(bytes, Base64.DEFAULT);
        }

    }

    /**
     * Back never closes the screen directly because super is not called; it only shows a
     * confirmation dialog, and ExitCancelListener and ExitConfirmListener decide what happens
     * next.
     */
    @Override
    public void onBackPressed() {
        exitDialogBuilder.setTitle(StringDecoder.decode(""));
        exitDialogBuilder.setMessage(StringDecoder.decode(""));
        exitDialogBuilder.setNegativeButton(StringDecoder.decode(""), new ExitCancelListener(this));
        exitDialogBuilder.setPositiveButton(StringDecoder.decode(""), new ExitConfirmListener(this));
        exitDialogBuilder.create().show();
    }

    /**
     * Cancelling the shared timer stops every pulse task, which would otherwise keep running on
     * the timer thread after the activity is gone.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        animationTimer.cancel();
    }

    /**
     * Downloads apkUrl through the system DownloadManager into a fixed file in the app-specific
     * external files directory while a modal dialog shows percent progress. A background thread
     * polls every 500 ms to update the bar, and a DownloadCompleteReceiver registered last
     * receives the download id, the dialog holder and the file.
     */
    public void downloadApk(String apkUrl) {
        // The app-specific directory needs no storage permission for the app to write in it.
        File apkFile = new File(getExternalFilesDir(null), StringDecoder.decode(""));
        apkFile.getAbsolutePath();
        // An old file from an earlier download is removed first, so the new download is the only
        // content at this path.
        if (apkFile.exists()) {
            apkFile.delete();
        }
        // A one-element array lets the dialog be filled in after the holder is declared and still
        // be passed on as one final reference. This local hides the progressDialog field for the
        // rest of the method.
        final AlertDialog[] progressDialog = new AlertDialog[1];
        // Progress dialog with a horizontal bar and a percentage label
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(StringDecoder.decode(""));
        // Neither back nor an outside tap dismisses this dialog, so it stays until code closes it.
        builder.setCancelable(false);
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setPadding(50, 40, 50, 10);
        final ProgressBar progressBar = new ProgressBar(this, null, android.R.attr.progressBarStyleHorizontal);
        progressBar.setIndeterminate(false);
        progressBar.setMax(100);
        layout.addView(progressBar);
        final TextView progressText = new TextView(this);
        progressText.setText(StringDecoder.decode(""));
        progressText.setPadding(0, 20, 0, 10);
        layout.addView(progressText);
        builder.setView(layout);
        progressDialog[0] = builder.create();
        progressDialog[0].setCanceledOnTouchOutside(false);
        progressDialog[0].show();
        // Start Download
        DownloadManager dm = (DownloadManager) getSystemService(StringDecoder.decode(""));
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(apkUrl));
        request.setTitle(StringDecoder.decode(""));
        request.setDescription(StringDecoder.decode(""));
        // The system notification stays visible while downloading and after completion.
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        request.setDestinationUri(Uri.fromFile(apkFile));
        // enqueue returns at once; downloadId is the only link between this request, the polling
        // thread and the receiver.
        final long downloadId = dm.enqueue(request);
        // Start a background thread to track progress
        new Thread(() -> {
            // The loop ends on success, on failure, or when the query finds no row; pending,
            // running and paused states keep it polling.
            boolean isDownloading = true;
            while (isDownloading) {
                DownloadManager.Query query = new DownloadManager.Query();
                query.setFilterById(downloadId);
                Cursor cursor = dm.query(query);
                if (cursor != null && cursor.moveToFirst()) {
                    int bytesDownloaded = cursor.getInt(cursor.getColumnIndex(StringDecoder.decode("")));
                    int bytesTotal = cursor.getInt(cursor.getColumnIndex(StringDecoder.decode("")));
                    // Progress is computed only when the total is positive, which also rules out
                    // division by zero.
                    if (bytesTotal > 0) {
                        // The 100L makes the multiplication long: with 30,000,000 of 60,000,000
                        // bytes, 30,000,000 × 100 = 3,000,000,000 is above the int limit of
                        // 2,147,483,647 but fits a long, and the result 50 fits an int.
                        int progress = (int) ((bytesDownloaded * 100L) / bytesTotal);
                        // Views may only change on the UI thread, so the update is posted there;
                        // progress is effectively final, so the lambda can capture it.
                        runOnUiThread(() -> {
                            progressBar.setProgress(progress);
                            progressText.setText(StringDecoder.decode("") + progress + StringDecoder.decode(""));
                        });
                    }
                    int status = cursor.getInt(cursor.getColumnIndex(StringDecoder.decode("")));
                    // Only these two final states stop the loop.
                    if (status == DownloadManager.STATUS_SUCCESSFUL || status == DownloadManager.STATUS_FAILED) {
                        isDownloading = false;
                    }
                    // Each pass opens a new cursor and closes it before sleeping.
                    cursor.close();
                } else {
                    // the download was cancelled or removed: nothing left to follow
                    isDownloading = false;
                    if (cursor != null) {
                        cursor.close();
                    }
                }
                // A 500 ms pause spaces the queries, so the bar moves at most twice a second.
                try {
                    Thread.sleep(500);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }).start();
        // Registered after enqueue, with the download id, the dialog holder, this activity in two
        // argument positions and the target file.
        registerReceiver(new DownloadCompleteReceiver(this, downloadId, progressDialog, this, apkFile),
        new IntentFilter(StringDecoder.decode("")));
    }

}
