package com.lorlenix.tsfftour;

import java.util.TimerTask;

class AutoSlideTask extends TimerTask {
    final MainResponseHandler controller;
    AutoSlideTask(MainResponseHandler controller) {
this.controller = controller;
    }

    @Override
    public void run() {
        controller. activity.runOnUiThread(new AutoSlideTick(this));
    }
}
