/*
 * Holds one leaderboard row view for RecyclerView reuse, with a reference back to the adapter that
 * created it.
 */
package com.lorlenix.tsfftour;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class LeaderboardViewHolder extends RecyclerView.ViewHolder {

    final LeaderboardAdapter adapter;

    public LeaderboardViewHolder(LeaderboardAdapter _adapter, View view) {
        super(view);
        this.adapter = _adapter;
    }

}
