package com.lorlenix.tsfftour;

import androidx.appcompat.app.AppCompatActivity;

// The profile screen that ProfileClickListener opens; nothing else says what it shows.
public class LorlenixProfileActivity extends AppCompatActivity {
}
