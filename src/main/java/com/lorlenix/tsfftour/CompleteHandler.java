package com.lorlenix.tsfftour;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

// The start screen's listener for its push topic subscription (MainActivity.subscribeListener).
class CompleteHandler implements OnCompleteListener<Void> {
    final MainActivity activity;

    CompleteHandler(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onComplete(@NonNull Task<Void> task) {
        // the start goes on whether or not the subscription succeeded
    }
}
