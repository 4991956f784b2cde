/*
 * RecyclerView adapter that shows a list of string-keyed maps as grid_list_item cells, each with a
 * title, a subtitle and an image. Binding finds the three views by id on every call. It fills each
 * view only when its key is present. Images load asynchronously through Glide from the stored
 * value parsed as a Uri.
 */
package com.lorlenix.tsfftour;

import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.HashMap;

import unnamed.StringDecoder;

public class GridListAdapter extends RecyclerView.Adapter {

    /**
     * Held by reference, not copied, so changes the owner makes to this list appear only after a
     * RecyclerView notify call.
     */
    ArrayList<HashMap<String, Object>> items;
    final LorlenixHomeActivity activity;

    public GridListAdapter(LorlenixHomeActivity activity, ArrayList<HashMap<String, Object>> items) {
        this.activity = activity;
        this.items = items;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with a null parent drops the layout root's own params, so the next line sets
        // full width and content height instead.
        View item = activity.getLayoutInflater().inflate(R.layout.grid_list_item, null);
        item.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new RecyclerView.ViewHolder(item) {};
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int index) {
        HashMap<String, Object> item = items.get(index);
        TextView titleText = holder.itemView.findViewById(R.id.grid_title);
        TextView subtitleText = holder.itemView.findViewById(R.id.grid_subtitle);
        ImageView image = holder.itemView.findViewById(R.id.grid_image);
        // When a key is absent the view keeps whatever it last showed, so a recycled holder can
        // still display an earlier item's text or image.
        if (item.containsKey(StringDecoder.decode(""))) {
            titleText.setText(item.get(StringDecoder.decode("")).toString());
        }
        if (item.containsKey(StringDecoder.decode(""))) {
            subtitleText.setText(item.get(StringDecoder.decode("")).toString());
        }
        if (item.containsKey(StringDecoder.decode(""))) {
            // Glide is tied to the application context, so the load is not cancelled when the
            // activity stops or is destroyed.
            Glide.with(activity.getApplicationContext()).load(Uri.parse(item.get(StringDecoder.decode("")).toString())).into(image);
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
