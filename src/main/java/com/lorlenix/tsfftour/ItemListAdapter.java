/*
 * RecyclerView adapter for the details activity. It shows each map in items as a detail_row, with
 * the 1-based position as the number and one of the map's values as the name.
 */
package com.lorlenix.tsfftour;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.HashMap;

import unnamed.StringDecoder;

public class ItemListAdapter extends RecyclerView.Adapter {

    final LorlenixDetailsActivity activity;

    ArrayList<HashMap<String, Object>> items;

    public ItemListAdapter(LorlenixDetailsActivity activity, ArrayList<HashMap<String, Object>> items) {
        this.activity = activity;
        this.items = items;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with no parent discards detail_row's root layout params, so the next line
        // replaces them with full width and content height.
        View view = activity.getLayoutInflater().inflate(R.layout.detail_row, null);
        view.setLayoutParams(new RecyclerView.LayoutParams(
                RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT));
        return new RecyclerView.ViewHolder(view) {};
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        TextView numberText = holder.itemView.findViewById(R.id.row_number);
        TextView nameText = holder.itemView.findViewById(R.id.row_name);
        // Position 0 shows "1". Numbers follow adapter position, so after a removal the remaining
        // rows renumber only once they are rebound.
        numberText.setText(String.valueOf((long) (position + 1)));
        // Throws NullPointerException if a map lacks the key or holds null for it; any non-string
        // value shows through its toString.
        nameText.setText(items.get(position).get(StringDecoder.decode("")).toString());
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
