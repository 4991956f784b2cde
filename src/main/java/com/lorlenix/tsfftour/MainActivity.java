/*
 * Start screen that prepares the app and sends the first server request. After binding views,
 * initApp creates a max-importance notification channel on API 26 and later and asks for two
 * runtime permissions when they are missing. It subscribes to a Firebase topic only when the
 * network is connected, with CompleteHandler receiving the outcome. It then makes the status bar
 * transparent and stores the app's label in the preferences, showing it as the title. Last,
 * saveAndFetch stores a decoded value and sends a request built from it, answered by
 * MainResponseHandler.
 */
package com.lorlenix.tsfftour;

import android.app.Activity;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.firebase.FirebaseApp;
import com.google.firebase.messaging.FirebaseMessaging;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Timer;
import java.util.TimerTask;

import unnamed.StringDecoder;

public class MainActivity extends AppCompatActivity {
    private LinearLayout headerLayout;
    private LinearLayout contentLayout;
    private ImageView logoImage;
    private TextView titleText;
    ProgressBar progressBar;
    
    private ServerRequest dataLoader;
    
    private ResponseListener dataCallback;
    private OnCompleteListener subscribeListener;
    
    SharedPreferences prefs;
    private SharedPreferences defaultPrefs;
    
    TimerTask redirectTask;
    TimerTask progressTask;
    
    /**
     * Cancelled in onDestroy so the Timer's non-daemon thread does not keep running after the
     * screen is gone.
     */
    Timer timer = new Timer();
    private HashMap<String, Object> extras = new HashMap<>();
    
    double index = 0.0;
    private String appName = "";
    double elapsed = 0.0;
    
    ArrayList<HashMap<String, Object>> itemList = new ArrayList<>();
    Intent launchIntent = new Intent();

    @Override
    public void onBackPressed() {
        // finishAffinity closes this activity and every activity below it in the task with the
        // same affinity, so Back leaves the app rather than returning to an earlier screen.
        finishAffinity();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        timer.cancel();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main_layout);
        
        bindViews(savedInstanceState);
        FirebaseApp.initializeApp(this);
        initApp();
    }

    private void bindViews(Bundle b) {
        headerLayout = (LinearLayout) findViewById(R.id.linear);
        contentLayout = (LinearLayout) findViewById(R.id.main_bg);
        logoImage = (ImageView) findViewById(R.id.image);
        titleText = (TextView) findViewById(R.id.title);
        progressBar = (ProgressBar) findViewById(R.id.progressbar);
        
        // prefs and defaultPrefs are opened under two separately decoded names; this class writes
        // only to prefs.
        prefs = getSharedPreferences(StringDecoder.decode(""), Activity.MODE_PRIVATE);
        dataLoader = new ServerRequest(this);
        defaultPrefs = getSharedPreferences(StringDecoder.decode(""), Activity.MODE_PRIVATE);
        
        dataCallback = new MainResponseHandler(this);
        subscribeListener = new CompleteHandler(this);
    }

    private void initApp() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            String channelName = StringDecoder.decode("");
            String channelDesc = StringDecoder.decode("");
            int importance = NotificationManager.IMPORTANCE_MAX;
            
            NotificationChannel channel = new NotificationChannel(
                StringDecoder.decode(""), 
                channelName, 
                importance);
            
            channel.setDescription(channelDesc);
            
            // getSystemService(Class) exists from API 23, which this O-only branch already
            // guarantees.
            NotificationManager mgr = getSystemService(NotificationManager.class);
            mgr.createNotificationChannel(channel);
        }
        
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (checkSelfPermission(StringDecoder.decode("")) == PackageManager.PERMISSION_DENIED) {
                // This request uses code 1111 and the notification request uses 1001, so a
                // permission result callback can tell them apart.
                requestPermissions(new String[]{StringDecoder.decode("")}, 1111);
            }
        }
        
        titleText.setTypeface(
            Typeface.createFromAsset(getAssets(), 
                StringDecoder.decode("")), 
                Typeface.NORMAL);
        
        requestNotificationPermission();
        
        // When offline, the topic subscription is not attempted in this call at all.
        if (AppUtils.isNetworkConnected(getApplicationContext())) {
            FirebaseMessaging.getInstance()
                .subscribeToTopic(StringDecoder.decode(""))
                .addOnCompleteListener(subscribeListener);
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
            window.getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | 
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }
        
        appName = getApplicationInfo()
            .loadLabel(getPackageManager())
            .toString();
        
        // commit() writes synchronously, so the label is stored before the next line runs, at the
        // cost of blocking the main thread for the write.
        prefs.edit().putString(StringDecoder.decode(""), appName).commit();
        titleText.setText(appName);
        
        saveAndFetch(StringDecoder.decode(""));
    }

    public void requestNotificationPermission() {
        // The check and request run only on API 33 and later; on older versions nothing is asked.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (ContextCompat.checkSelfPermission(this, StringDecoder.decode("")) 
                != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this, 
                    new String[]{StringDecoder.decode("")}, 1001);
            }
        }
    }

    /**
     * Stores appValue with a synchronous commit before sending, so the value is already saved when
     * the reply reaches dataCallback. The address is appValue plus a decoded suffix, and the third
     * argument is empty.
     */
    public void saveAndFetch(String appValue) {
        prefs.edit().putString(StringDecoder.decode(""), appValue).commit();
        dataLoader.sendRequest(
            StringDecoder.decode(""), 
            appValue.concat(StringDecoder.decode("")), 
            "", 
            dataCallback);
    }
}
