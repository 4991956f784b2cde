/*
 * RecyclerView adapter that turns each map in items into one ranked row of the result screen. The
 * rank is the position plus one, the tile shows for the first one, two or four ranks depending on
 * the activity's resultId, and name, amount and coins come from map keys. Each bind finds the
 * views by id again, loads each label's typeface from assets and sets a new click listener on the
 * tile.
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

public class ResultListAdapter extends RecyclerView.Adapter<ResultViewHolder2> {

	final LorlenixResultActivity activity;
	/**
	 * Read on every bind and not copied, so changes to the activity's list show up after a notify
	 * call.
	 */
	ArrayList<HashMap<String, Object>> items;

	public ResultListAdapter(LorlenixResultActivity activity, ArrayList<HashMap<String, Object>> items) {
		this.activity = activity;
		this.items = items;
	}

	@Override
	public int getItemCount() {
		return items.size();
	}

	@Override
	public void onBindViewHolder(ResultViewHolder2 itemViewHolder, int i) {
		bindRow(itemViewHolder, i);
	}

	@Override
	public ResultViewHolder2 onCreateViewHolder(ViewGroup viewGroup, int i) {
		return inflateViewHolder(viewGroup, i);
	}

	public ResultViewHolder2 inflateViewHolder(ViewGroup parent, int viewType) {
		// Inflating with a null parent drops the layout's own root params, hence the explicit
		// full-width, wrap-height params set below.
		View view = activity.getLayoutInflater().inflate(2131492989, null);

		RecyclerView.LayoutParams layoutParams = new RecyclerView.LayoutParams(
				RecyclerView.LayoutParams.MATCH_PARENT,
				RecyclerView.LayoutParams.WRAP_CONTENT
		);

		view.setLayoutParams(layoutParams);
		return new ResultViewHolder2(this, view);
	}

	public void bindRow(ResultViewHolder2 viewHolder, int i) {
		View view = viewHolder.itemView;
		LinearLayout rankTile = (LinearLayout) view.findViewById(2131296263);
		ImageView rankIcon = (ImageView) view.findViewById(2131296870);
		LinearLayout nameBox = (LinearLayout) view.findViewById(2131296270);
		LinearLayout coinsBox = (LinearLayout) view.findViewById(2131296281);
		LinearLayout amountBox = (LinearLayout) view.findViewById(2131296292);
		LinearLayout box4 = (LinearLayout) view.findViewById(2131296303);
		LinearLayout box5 = (LinearLayout) view.findViewById(2131296304);
		LinearLayout box6 = (LinearLayout) view.findViewById(2131296305);
		TextView rankLabel = (TextView) view.findViewById(2131296495);
		TextView nameLabel = (TextView) view.findViewById(2131296433);
		TextView amountLabel = (TextView) view.findViewById(2131296567);
		TextView coinsLabel = (TextView) view.findViewById(2131296397);

		int rank = i + 1;
		// The long cast prints the same digits; position 0 shows as "1".
		rankLabel.setText(String.valueOf((long) rank));
		rankIcon.setVisibility(View.GONE);

		// Only the top rows get the tile; how many depends on the result type
		boolean showCrown;
		// With rank = i + 1 the first type shows the tile only for rank 1, the second for ranks 1
		// and 2, and any other for ranks 1 to 4; position 2 (rank 3) gets it only in the last
		// case.
		if (activity.resultId.equals(StringDecoder.decode(""))) {
			showCrown = rank < 2;
		} else if (activity.resultId.equals(StringDecoder.decode(""))) {
			showCrown = rank < 3;
		} else {
			showCrown = rank < 5;
		}
		if (showCrown) {
			rankTile.setVisibility(View.VISIBLE);
		} else {
			rankTile.setVisibility(View.GONE);
		}

		// A label is set only when its key is present, so a missing key leaves whatever text the
		// recycled view had; a key mapped to null throws on toString.
		if (items.get(i).containsKey(StringDecoder.decode(""))) {
			nameLabel.setText(items.get(i).get(StringDecoder.decode("")).toString());
		}
		if (items.get(i).containsKey(StringDecoder.decode(""))) {
			// A fixed suffix from StringDecoder is appended to the amount text.
			amountLabel.setText(items.get(i).get(StringDecoder.decode("")).toString().concat(StringDecoder.decode("")));
		}
		if (items.get(i).containsKey(StringDecoder.decode(""))) {
			coinsLabel.setText(items.get(i).get(StringDecoder.decode("")).toString());
		}

		// Each label loads its typeface from assets again, four loads per bound row.
		rankLabel.setTypeface(Typeface.createFromAsset(activity.getAssets(), StringDecoder.decode("")), Typeface.NORMAL);
		nameLabel.setTypeface(Typeface.createFromAsset(activity.getAssets(), StringDecoder.decode("")), Typeface.NORMAL);
		coinsLabel.setTypeface(Typeface.createFromAsset(activity.getAssets(), StringDecoder.decode("")), Typeface.NORMAL);
		amountLabel.setTypeface(Typeface.createFromAsset(activity.getAssets(), StringDecoder.decode("")), Typeface.NORMAL);

		rankTile.setOnClickListener(new ResultItemClickListener2(this));
	}
}
