/*
 * RecyclerView adapter for the result screen's ranked rows, binding the same row layout as
 * ResultListAdapter. Unlike it, a missing key yields empty text, one typeface is loaded per bind
 * and shared by the four labels, the tile's visibility is never changed, and
 * activity.startProgressTimer is called on every bind. The rank shown is the position plus one.
 */
package com.lorlenix.tsfftour;

import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.HashMap;

import unnamed.StringDecoder;

public class ResultRowAdapter extends RecyclerView.Adapter<ResultRowViewHolder> {

	final LorlenixResultActivity activity;
	/**
	 * Kept by reference and read on each bind, so it must match the size RecyclerView was last
	 * told about.
	 */
	ArrayList<HashMap<String, Object>> items;

	public ResultRowAdapter(LorlenixResultActivity activity, ArrayList<HashMap<String, Object>> items) {
		this.activity = activity;
		this.items = items;
	}

	@Override
	public int getItemCount() {
		return items.size();
	}

	@Override
	public void onBindViewHolder(ResultRowViewHolder itemViewHolder, int i) {
		bindRow(itemViewHolder, i);
	}

	@Override
	public ResultRowViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
		return inflateViewHolder(viewGroup, i);
	}

	public ResultRowViewHolder inflateViewHolder(ViewGroup parent, int viewType) {
		// Null parent means the row's root params are not applied, so full-width, wrap-height
		// params are set on the view here.
		View view = activity.getLayoutInflater().inflate(2131492989, null);

		RecyclerView.LayoutParams layoutParams = new RecyclerView.LayoutParams(
				RecyclerView.LayoutParams.MATCH_PARENT,
				RecyclerView.LayoutParams.WRAP_CONTENT
		);

		view.setLayoutParams(layoutParams);

		return new ResultRowViewHolder(this, view);
	}

	public void bindRow(ResultRowViewHolder viewHolder, int i) {
		View view = viewHolder.itemView;
		LinearLayout tileBox = (LinearLayout) view.findViewById(2131296263);
		ImageView imageIcon = (ImageView) view.findViewById(2131296870);
		LinearLayout boxName = (LinearLayout) view.findViewById(2131296270);
		LinearLayout boxCoins = (LinearLayout) view.findViewById(2131296281);
		LinearLayout boxAmount = (LinearLayout) view.findViewById(2131296292);
		LinearLayout box4 = (LinearLayout) view.findViewById(2131296303);
		LinearLayout box5 = (LinearLayout) view.findViewById(2131296304);
		LinearLayout box6 = (LinearLayout) view.findViewById(2131296305);
		TextView textRank = (TextView) view.findViewById(2131296495);
		TextView textName = (TextView) view.findViewById(2131296433);
		TextView textAmount = (TextView) view.findViewById(2131296567);
		TextView textCoins = (TextView) view.findViewById(2131296397);

		// Loaded once per bind and reused for all four labels below.
		Typeface typeface = Typeface.createFromAsset(activity.getAssets(), StringDecoder.decode(""));

		// Runs each time a row is bound, so scrolling and rebinding call it repeatedly.
		activity.startProgressTimer();

		String rankValue = String.valueOf(i + 1);
		textRank.setText(rankValue);

		// An absent key gives empty text, clearing what a recycled view showed; a key present with
		// a null value throws on toString.
		String nameValue = items.get(i).containsKey(StringDecoder.decode("")) ? items.get(i).get(StringDecoder.decode("")).toString() : "";
		textName.setText(nameValue);

		// The amount gets a fixed suffix only when its key exists; otherwise the label is just
		// empty.
		String amountValue = items.get(i).containsKey(StringDecoder.decode("")) ? items.get(i).get(StringDecoder.decode("")).toString().concat(StringDecoder.decode("")) : "";
		textAmount.setText(amountValue);

		String coinsValue = items.get(i).containsKey(StringDecoder.decode("")) ? items.get(i).get(StringDecoder.decode("")).toString() : "";
		textCoins.setText(coinsValue);

		textRank.setTypeface(typeface, Typeface.NORMAL);
		textName.setTypeface(typeface, Typeface.NORMAL);
		textCoins.setTypeface(typeface, Typeface.NORMAL);
		textAmount.setTypeface(typeface, Typeface.NORMAL);

		// The empty listener makes the tile clickable with no effect.
		tileBox.setOnClickListener(v -> {
		});
		imageIcon.setVisibility(View.GONE);
	}
}
