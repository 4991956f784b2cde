/*
 * Shows leaderboard rows in a RecyclerView, one row per map in the list it is given. Each row is
 * inflated from the ranking layout. Binding sets the rank from the position and the name and score
 * from keys in that row's map. It then may rewrite or pad the rank text, applies fonts from assets
 * and loads a profile image with Glide. The list is held by reference, so changes to it appear
 * only after the adapter is notified.
 */
package com.lorlenix.tsfftour;

import android.graphics.Typeface;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.HashMap;

public class LeaderboardAdapter extends RecyclerView.Adapter<LeaderboardViewHolder> {

    
    final LorlenixLeaderboardActivity activity;
    /**
     * Held as passed, not copied; getItemCount and bindItem read it directly, so its size must
     * match what the RecyclerView was last told.
     */
    ArrayList<HashMap<String,Object>> items;    
    
    public LeaderboardAdapter(LorlenixLeaderboardActivity _act, ArrayList<HashMap<String,Object>> _items){
        this.activity = _act;
        this.items = _items;
    }

    @Override
    public LeaderboardViewHolder onCreateViewHolder(ViewGroup parent, int _vt)
    {
        View v;
        // Inflated with no parent, so the layout root's own parameters are not applied; the next
        // line gives full width and content height instead.
        v = activity.getLayoutInflater().inflate(R.layout.lorlenix_list_ranking, null);
        v.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        
        
        LeaderboardViewHolder viewHolder = new LeaderboardViewHolder(this, v);
        return viewHolder;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(LeaderboardViewHolder holder, int position) {
        bindItem(holder, position);
    }

    public void bindItem(LeaderboardViewHolder _holder, int _position)
    {
        View _view = _holder.itemView;

        
        LinearLayout mainContainer = (LinearLayout) _view.findViewById(R.id.mainContainer);
        LinearLayout containerOne = (LinearLayout) _view.findViewById(R.id.containerOne);
        TextView rankLabel = (TextView) _view.findViewById(R.id.rankLabel);
        CircleImageView profileCircle = (CircleImageView) _view.findViewById(R.id.profileCircle);
        TextView nameLabel = (TextView) _view.findViewById(R.id.nameLabel);
        TextView scoreLabel = (TextView) _view.findViewById(R.id.scoreLabel);
        

        // Rank is one-based: position 0 shows 1, and position 4 shows 5.
        rankLabel.setText(String.valueOf((long)(_position + 1)));

        // Name and score are set only when their keys exist; otherwise a reused row keeps the text
        // it last showed.
        if (items.get(_position).containsKey(unnamed.a.a(""))) {
            nameLabel.setText(items.get(_position).get(unnamed.a.a("")).toString());

        }
        if (items.get(_position).containsKey(unnamed.a.a(""))) {
            // The score is shown with a fixed suffix appended.
            scoreLabel.setText(items.get(_position).get(unnamed.a.a("")).toString().concat(unnamed.a.a("")));
        }
        // These three checks each compare the rank text with a fixed string and may replace it;
        // each later check sees the text left by the one before.
        if (rankLabel.getText().toString().equals(unnamed.a.a(""))) {
            rankLabel.setText(unnamed.a.a(""));

        }
        if (rankLabel.getText().toString().equals(unnamed.a.a(""))) {
            rankLabel.setText(unnamed.a.a(""));

        }
        if (rankLabel.getText().toString().equals(unnamed.a.a(""))) {
            rankLabel.setText(unnamed.a.a(""));

        }
        // If the current rank text equals any of these values, it gets one space on each side, so
        // text X becomes " X ".
        if (rankLabel.getText().toString().equals(unnamed.a.a("")) || rankLabel.getText().toString().equals(unnamed.a.a("")) || rankLabel.getText().toString().equals(unnamed.a.a(""))
                || rankLabel.getText().toString().equals(unnamed.a.a("")) || rankLabel.getText().toString().equals(unnamed.a.a("")) || rankLabel.getText().toString().equals(unnamed.a.a(""))
                || rankLabel.getText().toString().equals(unnamed.a.a("")) || rankLabel.getText().toString().equals(unnamed.a.a("")) || rankLabel.getText().toString().equals(unnamed.a.a(""))
                || rankLabel.getText().toString().equals(unnamed.a.a("")) || rankLabel.getText().toString().equals(unnamed.a.a("")) || rankLabel.getText().toString().equals(unnamed.a.a(""))
                || rankLabel.getText().toString().equals(unnamed.a.a("")) || rankLabel.getText().toString().equals(unnamed.a.a("")) || rankLabel.getText().toString().equals(unnamed.a.a(""))
                || rankLabel.getText().toString().equals(unnamed.a.a("")) || rankLabel.getText().toString().equals(unnamed.a.a(""))) {
            rankLabel.setText(" ".concat(rankLabel.getText().toString().concat(" ")));

        }
        
        // A typeface is created from assets for each of the three labels on every bind.
        rankLabel.setTypeface(Typeface.createFromAsset(activity.getAssets(), unnamed.a.a("")), Typeface.NORMAL);
        nameLabel.setTypeface(Typeface.createFromAsset(activity.getAssets(), unnamed.a.a("")), Typeface.NORMAL);
        scoreLabel.setTypeface(Typeface.createFromAsset(activity.getAssets(), unnamed.a.a("")), Typeface.NORMAL);
        // The image address is a base string read from preferences (empty if unset), then a fixed
        // part, then the row's value for a key; if the row lacks that key, toString is called on
        // null and throws.
        Glide.with(activity.getApplicationContext()).load(Uri.parse(activity.prefs.getString(unnamed.a.a(""), "").concat(unnamed.a.a("").concat(items.get(_position).get(unnamed.a.a("")).toString())))).into(profileCircle);
        
    }
}
