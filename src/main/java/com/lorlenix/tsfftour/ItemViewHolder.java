/*
 * RecyclerView view holder that keeps the ItemAdapter passed to its constructor alongside the item
 * view it wraps.
 */
package com.lorlenix.tsfftour;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class ItemViewHolder extends RecyclerView.ViewHolder {
        final com.lorlenix.tsfftour.ItemAdapter owner;

           public ItemViewHolder(com.lorlenix.tsfftour.ItemAdapter adapter, View view) {
              super(view);
              this.owner = adapter;
           }
        }
