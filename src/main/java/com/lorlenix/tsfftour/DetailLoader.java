package com.lorlenix.tsfftour;

// The answer to the activity's third detail request (detailLoaderField), read like the first one.
class DetailLoader extends CounterLoader {

    DetailLoader(LorlenixDetailsActivity activity) {
        super(activity);
    }
}
