/*
 * Shows a static profile screen. onCreate inflates the layout, initialize binds the views and
 * gives five of them click handlers, and applyStyles then sets fonts, underlines and the avatar
 * background. Every click handler reuses the one secondaryIntent, writing ACTION_VIEW and a URI
 * parsed from a decoded constant before each startActivity, so no handler depends on what an
 * earlier click left in it. applyStyles must run after initialize because it dereferences the
 * fields that initialize fills; calling it first would throw a NullPointerException.
 */
package com.lorlenix.tsfftour;

import android.content.Intent;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;

import com.google.firebase.FirebaseApp;

import unnamed.StringDecoder;

public class LorlenixDeveloperActivity extends AppCompatActivity {
	
	private LinearLayout topLayout;
	private LinearLayout developerCardOne;
	private LinearLayout developerCardTwo;
	private ImageView avatarImage;
	private TextView titleText;
	private LinearLayout footerLayout;
	private LinearLayout contentLayout;
	private TextView linkText;
	private TextView nameText;
	private TextView roleText;
	private TextView infoText;
	private TextView handleText;
	private TextView emailText;
	private LinearLayout socialLayout;
	private LinearLayout contactLayout;
	private TextView facebookText;
	private TextView instagramText;
	private TextView youtubeText;
	private TextView websiteText;
	private TextView supportText;
	
	Intent launchIntent = new Intent();
	/**
	 * Shared by all five click handlers; each handler overwrites both the action and the data
	 * before starting it.
	 */
	private Intent secondaryIntent = new Intent();
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.lorlenix_developer);
		// setContentView must come first, because findViewById returns null for any id that is not
		// in the inflated layout.
		initialize(savedInstanceState);
		FirebaseApp.initializeApp(this);
		applyStyles();
	}
	
	private void initialize(Bundle savedInstanceState) {
		
		topLayout = findViewById(R.id.linear);
		developerCardOne = findViewById(R.id.linear4);
		developerCardTwo = findViewById(R.id.linear25);
		avatarImage = findViewById(R.id.imageview28);
		titleText = findViewById(R.id.textview94);
		footerLayout = findViewById(R.id.linear70);
		contentLayout = findViewById(R.id.linear5);
		linkText = findViewById(R.id.textview61);
		nameText = findViewById(R.id.textview5);
		roleText = findViewById(R.id.textview11);
		infoText = findViewById(R.id.textview16);
		handleText = findViewById(R.id.textview13);
		emailText = findViewById(R.id.textview7);
		socialLayout = findViewById(R.id.linear914);
		contactLayout = findViewById(R.id.linear736);
		facebookText = findViewById(R.id.textview17);
		instagramText = findViewById(R.id.textview78);
		youtubeText = findViewById(R.id.textview81);
		websiteText = findViewById(R.id.textview82);
		supportText = findViewById(R.id.textview80);
		
		// startActivity throws ActivityNotFoundException when no installed app can handle a view
		// intent for the parsed URI.
		avatarImage.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				secondaryIntent.setAction(Intent.ACTION_VIEW);
				secondaryIntent.setData(Uri.parse(StringDecoder.decode("")));
				startActivity(secondaryIntent);
			}
		});
		
		linkText.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				secondaryIntent.setAction(Intent.ACTION_VIEW);
				secondaryIntent.setData(Uri.parse(StringDecoder.decode("")));
				startActivity(secondaryIntent);
			}
		});
		
		facebookText.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				secondaryIntent.setAction(Intent.ACTION_VIEW);
				secondaryIntent.setData(Uri.parse(StringDecoder.decode("")));
				startActivity(secondaryIntent);
			}
		});
		
		websiteText.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				secondaryIntent.setAction(Intent.ACTION_VIEW);
				secondaryIntent.setData(Uri.parse(StringDecoder.decode("")));
				startActivity(secondaryIntent);
			}
		});
		
		supportText.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				secondaryIntent.setAction(Intent.ACTION_VIEW);
				secondaryIntent.setData(Uri.parse(StringDecoder.decode("")));
				startActivity(secondaryIntent);
			}
		});
	}
	
	private void applyStyles() {
		// The default night mode is a static AppCompat setting, so this forces light mode for the
		// whole process and not only for this screen.
		AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
		// Each call loads the typeface from the app's assets again, and createFromAsset throws
		// when the asset path does not exist. Name, role and handle are drawn BOLD, and the
		// remaining texts NORMAL.
		nameText.setTypeface(Typeface.createFromAsset(getAssets(), StringDecoder.decode("")), Typeface.BOLD);
		roleText.setTypeface(Typeface.createFromAsset(getAssets(), StringDecoder.decode("")), Typeface.BOLD);
		handleText.setTypeface(Typeface.createFromAsset(getAssets(), StringDecoder.decode("")), Typeface.BOLD);
		infoText.setTypeface(Typeface.createFromAsset(getAssets(), StringDecoder.decode("")), Typeface.NORMAL);
		facebookText.setTypeface(Typeface.createFromAsset(getAssets(), StringDecoder.decode("")), Typeface.NORMAL);
		emailText.setTypeface(Typeface.createFromAsset(getAssets(), StringDecoder.decode("")), Typeface.NORMAL);
		instagramText.setTypeface(Typeface.createFromAsset(getAssets(), StringDecoder.decode("")), Typeface.NORMAL);
		youtubeText.setTypeface(Typeface.createFromAsset(getAssets(), StringDecoder.decode("")), Typeface.NORMAL);
		websiteText.setTypeface(Typeface.createFromAsset(getAssets(), StringDecoder.decode("")), Typeface.NORMAL);
		supportText.setTypeface(Typeface.createFromAsset(getAssets(), StringDecoder.decode("")), Typeface.NORMAL);
		// OR-ing keeps the existing paint flags, such as antialiasing, and only adds the underline
		// bit.
		supportText.setPaintFlags(supportText.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
		websiteText.setPaintFlags(websiteText.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
		linkText.setPaintFlags(linkText.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
		avatarImage.setBackground(new AvatarBackground(this).applyStyle(360, 0xFFFFFFFF));
	}
	@Override
	public void onBackPressed() {
		// Calling overridePendingTransition right after finish replaces the default exit animation
		// with pop_enter and pop_exit.
		finish();
		overridePendingTransition(R.anim.pop_enter, R.anim.pop_exit);
	}
	
}
