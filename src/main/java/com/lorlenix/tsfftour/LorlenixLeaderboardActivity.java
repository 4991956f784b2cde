/*
 * Leaderboard screen that sends one request from onCreate. On success it parses the reply as a
 * list of maps and installs a new LeaderboardAdapter over it in the recycler.
 */
package com.lorlenix.tsfftour;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;

public class LorlenixLeaderboardActivity extends AppCompatActivity {
	
	RecyclerView rankRecycler;
	SharedPreferences prefs;
	ServerRequest rankLoader;
	ResponseListener rankCallback;
	ArrayList<HashMap<String, Object>> rankList = new ArrayList<>();
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.lorlenix_leaderboard);
		rankRecycler = findViewById(R.id.rankRecycler);
		prefs = getSharedPreferences(unnamed.a.a(""), Activity.MODE_PRIVATE);
		rankLoader = new ServerRequest(this);
		rankRecycler.setLayoutManager(new LinearLayoutManager(this));
		
		rankCallback = new ResponseListener() {
			@Override
			public void onSuccess(String _tag, String _response, HashMap<String, Object> _headers) {
				// Replaces rankList with a freshly parsed list instead of filling the old one, so
				// a new adapter is built over it next. A JSON object or malformed body makes Gson
				// throw.
				rankList = new Gson().fromJson(_response, new TypeToken<ArrayList<HashMap<String, Object>>>(){}.getType());
				rankRecycler.setAdapter(new LeaderboardAdapter(LorlenixLeaderboardActivity.this, rankList));
			}
			
			// A failed request changes nothing: the recycler keeps no adapter and no message is
			// shown.
			@Override
			public void onFailure(String _tag, String _message) {
			}
		};
		
		// The request is sent last, once the layout manager and callback exist. Its second
		// argument is a stored preference, or empty when absent, joined with a fixed suffix.
		rankLoader.sendRequest(unnamed.a.a(""), prefs.getString(unnamed.a.a(""), "").concat(unnamed.a.a("")), unnamed.a.a(""), rankCallback);
	}
}
