package com.lorlenix.tsfftour;

import androidx.appcompat.app.AppCompatActivity;

// The refer screen that ReferClickListener and ReferClickListener2 open; nothing else says what it shows.
public class LorlenixReferActivity extends AppCompatActivity {
}
