/*
 * Completion callback for the topic subscription started in RegisterResponseHandler. The
 * subscription runs asynchronously, so the switch to the home screen does not wait for it.
 */
package com.lorlenix.tsfftour;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

class TopicSubscribeListener2 implements OnCompleteListener<Void> {
    final RegisterResponseHandler owner;

    TopicSubscribeListener2(RegisterResponseHandler owner) {
        this.owner = owner;
    }

    @Override
    public void onComplete(@NonNull Task<Void> task) {
        task.isSuccessful();
    }
}
