/*
 * Fills customlistview rows from a list of maps, following the same create and bind path as the
 * history adapter but using ListViewHolder and ListRoundedDrawable. bindItem writes up to four
 * text fields from map entries. It then picks a status label and colors by comparing one map value
 * against three decoded strings. Finally it restyles the card, strip, sizes and fonts on every
 * bind. Unlike the history binding, textview3 is filled here and stays visible.
 */
package com.lorlenix.tsfftour;

import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;

import unnamed.StringDecoder;

/**
 * This is a raw adapter type, so onBindViewHolder has to cast the holder it gets to
 * ListViewHolder.
 */
public class ListAdapter extends RecyclerView.Adapter {
    final LorlenixHistoryActivity activity;
/**
 * This stores the caller's list reference, so getItemCount always reflects its current size.
 */
ArrayList<HashMap<String, Object>> items;
public ListAdapter(LorlenixHistoryActivity activity, ArrayList<HashMap<String, Object>> items) {
    this.activity = activity;
this.items = items;
}

	public ListViewHolder createItemView(ViewGroup parent, int viewType
) {
// Inflating with no parent loses the XML root layout params, which is why width and height are set
// on the next line.
View v = activity.getLayoutInflater().inflate(R.layout.customlistview, null);
v.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
return new ListViewHolder(ListAdapter.this, v);
}

public void bindItem(ListViewHolder holder, final int position) {
View view = holder.itemView;
LinearLayout cardview = view.findViewById(R.id.cardview);
LinearLayout linear1 = view.findViewById(R.id.linear1);
LinearLayout linear2 = view.findViewById(R.id.linear2);
LinearLayout linear3 = view.findViewById(R.id.linear3);
TextView textview5 = view.findViewById(R.id.textview5);
TextView textview1 = view.findViewById(R.id.textview1);
TextView textview2 = view.findViewById(R.id.textview2);
TextView textview3 = view.findViewById(R.id.textview3);
TextView textview4 = view.findViewById(R.id.textview4);
LinearLayout linear5 = view.findViewById(R.id.linear5);
TextView textview6 = view.findViewById(R.id.textview6);
// Shows a 1-based row number, so position 2 displays "3".
textview5.setText(String.valueOf((long)(position + 1)));
// Sets textview3 to a decoded prefix followed by the entry's text.
if (items.get(position).containsKey(StringDecoder.decode(""))) {
textview3.setText(StringDecoder.decode("").concat(items.get(position).get(StringDecoder.decode(""))
.toString()));
}
if (items.get(position).containsKey(StringDecoder.decode(""))) {
// Joins two entry values with a single space, for example "A" and "B" become "A B".
textview2.setText(items.get(position).get(StringDecoder.decode(""))
.toString().concat(" ".concat(items.get(position).get(StringDecoder.decode(""))
.toString())));
}
// The value is parsed as a double, formatted by a decoded DecimalFormat pattern and appended to a
// decoded prefix. Non-numeric text throws NumberFormatException.
if (items.get(position).containsKey(StringDecoder.decode(""))) {
textview1.setText(StringDecoder.decode("").concat(new DecimalFormat(StringDecoder.decode(""))
.format(Double.parseDouble(items.get(position).get(StringDecoder.decode(""))
.toString()))));
}
// Copies the entry's toString() into textview6 as is.
if (items.get(position).containsKey(StringDecoder.decode(""))) {
textview6.setText(items.get(position).get(StringDecoder.decode(""))
.toString());
}
// This lookup has no containsKey guard: a missing entry returns null and toString() throws
// NullPointerException, so every row's map must hold it.
if (items.get(position).get(StringDecoder.decode(""))
.toString().equals(StringDecoder.decode(""))) {
textview4.setText(StringDecoder.decode(""));
textview4.setTextColor(0xFF4CAF50);
textview1.setTextColor(0xFF589B5A);
}
// The three status checks are independent ifs. Each match overwrites textview4's text and both
// colors, so the last match wins, and with no match the old text stays.
if (items.get(position).get(StringDecoder.decode(""))
.toString().equals(StringDecoder.decode(""))) {
textview4.setText(StringDecoder.decode(""));
textview4.setTextColor(0xFFF9A825);
textview1.setTextColor(0xFFF9A825);
}
if (items.get(position).get(StringDecoder.decode(""))
.toString().equals(StringDecoder.decode(""))) {
textview4.setText(StringDecoder.decode(""));
textview4.setTextColor(0xFFF44336);
textview1.setTextColor(0xFFE53935);
}
// Gives every bind a fresh card background with a 10 px radius and an opaque fill.
cardview.setBackground(new ListRoundedDrawable(ListAdapter.this)
.withCornerAndColor(10, 0xFF272356));
// Gradient strip with a rounded top-right corner
int[] _gdt2colors = new int[]{
Color.parseColor(StringDecoder.decode("")),
Color.parseColor(StringDecoder.decode(""))};
GradientDrawable gdt2 = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, _gdt2colors);
// Radii are x,y pairs in top-left, top-right, bottom-right, bottom-left order, so only the
// top-right corner is rounded, by 16 px.
gdt2.setCornerRadii(new float[]{0,0,16,16,0,0,0,0});
// A width of 0 draws no visible border.
gdt2.setStroke(0, Color.parseColor(StringDecoder.decode("")));
linear5.setElevation(0);
linear5.setBackground(gdt2);
// These sizes are in sp, the default unit for setTextSize(float).
textview5.setTextSize(14);
textview1.setTextSize(14);
textview2.setTextSize(12);
textview3.setTextSize(12);
textview4.setTextSize(14);
textview6.setTextSize(11);
// Fonts are loaded from assets on each bind; a bad decoded path makes createFromAsset throw.
textview5.setTypeface(Typeface.createFromAsset(activity.getAssets(), StringDecoder.decode("")), Typeface.NORMAL);
textview1.setTypeface(Typeface.createFromAsset(activity.getAssets(), StringDecoder.decode("")), Typeface.NORMAL);
textview3.setTypeface(Typeface.createFromAsset(activity.getAssets(), StringDecoder.decode("")), Typeface.NORMAL);
textview2.setTypeface(Typeface.createFromAsset(activity.getAssets(), StringDecoder.decode("")), Typeface.NORMAL);
textview4.setTypeface(Typeface.createFromAsset(activity.getAssets(), StringDecoder.decode("")), Typeface.NORMAL);
textview6.setTypeface(Typeface.createFromAsset(activity.getAssets(), StringDecoder.decode("")), Typeface.NORMAL);
}

	@Override
public int getItemCount() {
int c = items.size();
return c;
}
@Override
public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
// Safe to cast because createItemView is the only source of holders for this adapter.
ListViewHolder viewHolder = (ListViewHolder) holder;
bindItem(viewHolder, position);
}
@Override
public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
return createItemView(parent, viewType);
}
}
