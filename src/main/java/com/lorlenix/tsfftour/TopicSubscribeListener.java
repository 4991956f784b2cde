/*
 * Completion callback for the topic subscription started by ApiResponseHandler. It calls
 * task.isSuccessful but does not use the result, so success and failure are treated the same.
 */
package com.lorlenix.tsfftour;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

class TopicSubscribeListener implements OnCompleteListener<Void> {
  final ApiResponseHandler controller;

    TopicSubscribeListener(ApiResponseHandler controller) {
 this.controller = controller;
    }

    @Override
    public void onComplete(@NonNull Task<Void> task) {
        task.isSuccessful();
    }
}
