/*
 * Supplies a RecyclerView with rows from a list of maps from String to Object and binds each row's
 * views from the map at its position. onCreateViewHolder inflates the row layout and wraps it in a
 * HomeViewHolder; onBindViewHolder casts the holder and hands it to bindHolder, which fills texts
 * from map entries, attaches click listeners, applies fonts and gradient or pill backgrounds,
 * picks an image through Glide from preference values, and sends a request with the list size when
 * the last of at least four rows is bound. Preferences, filter parameters, the API client and its
 * callback live on the activity, which the adapter uses directly.
 */
package com.lorlenix.tsfftour;

import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.HashMap;

public class HomeListAdapter extends RecyclerView.Adapter {

    /**
     * Read by position on every bind and every row click; getItemCount reports its size, so after
     * changing it the adapter must be notified for RecyclerView to redraw.
     */
    ArrayList<HashMap<String, Object>> items;
    final LorlenixHomeActivity activity;

    /**
     * The list reference is stored as given, so the caller and the adapter share one list; its
     * elements are read as HashMap<String, Object>.
     */
    public HomeListAdapter(LorlenixHomeActivity activity, ArrayList items) {
        this.activity = activity;
        this.items = items;
    }

    public HomeViewHolder createHolder(ViewGroup parent, int i) {
        // Inflated with a null parent, so layout params from the layout's root are not applied;
        // the next line sets full width and content height explicitly instead.
        final View item = activity.getLayoutInflater().inflate(2131492990, null);
        item.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new HomeViewHolder(this, item);
    }

    /**
     * Binds one row. Every step runs inside a single try block, so the first exception, such as an
     * absent key at the unguarded read below or a malformed color string, stops the remaining
     * steps for this row without crashing.
     */
    public void bindHolder(HomeViewHolder holder, int index) {
        View v = holder.itemView;
        LinearLayout card = v.findViewById(2131296263);
        LinearLayout body = v.findViewById(2131296270);
        LinearLayout header = v.findViewById(2131296281);
        LinearLayout header2 = v.findViewById(2131296911);
        LinearLayout divider = v.findViewById(2131296303);
        LinearLayout circle = v.findViewById(2131296272);
        CardView icon = v.findViewById(2131296679);
        LinearLayout price = v.findViewById(2131296292);
        ImageView image1I = v.findViewById(2131296376);
        LinearLayout header3 = v.findViewById(2131296922);
        LinearLayout header4 = v.findViewById(2131296938);
        LinearLayout buttonOuter = v.findViewById(2131296306);
        TextView titleText = v.findViewById(2131296516);
        TextView subtitleText = v.findViewById(2131296512);
        TextView infoText = v.findViewById(2131296425);
        TextView firstBadge = v.findViewById(2131296420);
        TextView secondBadge = v.findViewById(2131296350);
        TextView thirdBadge = v.findViewById(2131296355);
        LinearLayout pro = v.findViewById(2131296304);
        LinearLayout verify = v.findViewById(2131296307);
        TextView labelOne = v.findViewById(2131296526);
        TextView valueOne = v.findViewById(2131296458);
        TextView labelTwo = v.findViewById(2131296539);
        TextView valueTwo = v.findViewById(2131296397);
        LinearLayout detailButton = v.findViewById(2131296457);
        LinearLayout actionButton = v.findViewById(2131296393);
        ImageView buttonImage = v.findViewById(2131296387);
        TextView openImageBtn = v.findViewById(2131296554);
        TextView actionText = v.findViewById(2131296552);

        try {
            // A new listener is attached on every bind, so a recycled view opens the item it
            // currently shows rather than the one it showed before.
            card.setOnClickListener(new ResultItemClickListener(this, index));
            // Each text is set only when its key is present; when it is absent the view is left
            // untouched and a recycled row keeps the text from its previous item.
            if (items.get(index).containsKey(unnamed.a.a(""))) {
                titleText.setText(items.get(index).get(unnamed.a.a("")).toString());
            }
            if (items.get(index).containsKey(unnamed.a.a(""))) {
                subtitleText.setText(items.get(index).get(unnamed.a.a("")).toString());
            }
            if (items.get(index).containsKey(unnamed.a.a(""))) {
                thirdBadge.setText(unnamed.a.a("").concat(items.get(index).get(unnamed.a.a("")).toString().concat(unnamed.a.a(""))));
            }
            if (items.get(index).containsKey(unnamed.a.a(""))) {
                valueOne.setText(items.get(index).get(unnamed.a.a("")).toString().concat(unnamed.a.a("")));
            }
            if (items.get(index).containsKey(unnamed.a.a(""))) {
                valueTwo.setText(items.get(index).get(unnamed.a.a("")).toString().concat(unnamed.a.a("")));
            }
            if (items.get(index).containsKey(unnamed.a.a(""))) {
                secondBadge.setText(unnamed.a.a("").concat(items.get(index).get(unnamed.a.a("")).toString()));
            }
            if (items.get(index).containsKey(unnamed.a.a(""))) {
                infoText.setText(unnamed.a.a("").concat(items.get(index).get(unnamed.a.a("")).toString()));
            }
            if (items.get(index).containsKey(unnamed.a.a(""))) {
                firstBadge.setText(unnamed.a.a("").concat(items.get(index).get(unnamed.a.a("")).toString()));
            }
            String buttonLabel;
            // This read has no containsKey guard, so the key must be present; if it is missing,
            // get returns null, toString throws, and the catch skips the rest of the bind.
            if (items.get(index).get(unnamed.a.a("")).toString().equals(unnamed.a.a(""))) {
                actionButton.setOnClickListener(new DisabledClickListener(this));
                buttonLabel = unnamed.a.a("");
            } else {
                actionButton.setOnClickListener(new PlaceholderClickListener(this));
                buttonLabel = unnamed.a.a("");
            }
            actionText.setText(buttonLabel);
            actionButton.setEnabled(false);
            detailButton.setOnClickListener(new DetailClickListener(this, index));


            // createFromAsset loads the font from the app's assets on each bind and throws when
            // the asset is missing, which the surrounding catch absorbs.
            infoText.setTypeface(Typeface.createFromAsset(activity.getAssets(), unnamed.a.a("")), Typeface.NORMAL);

            actionText.setTypeface(Typeface.createFromAsset(activity.getAssets(), unnamed.a.a("")), Typeface.BOLD);
            // Fake bold makes the paint thicken strokes on top of the BOLD style that was
            // requested.
            actionText.getPaint().setFakeBoldText(true);

            openImageBtn.setTypeface(Typeface.createFromAsset(activity.getAssets(), unnamed.a.a("")), Typeface.NORMAL);

            // Two parsed colors form the body's top-to-bottom gradient; parseColor throws
            // IllegalArgumentException on a malformed string.
            int[] colors = new int[]{
                    Color.parseColor(unnamed.a.a("")),
                    Color.parseColor(unnamed.a.a(""))
            };
            GradientDrawable divColor = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, colors);
            // Eight values, an x and a y radius per corner, in the order top-left, top-right,
            // bottom-right, bottom-left; all are 25, so every corner is equal.
            divColor.setCornerRadii(new float[]{
                    25,25,
                    25,25,
                    25,25,
                    25,25
            });
            divColor.setStroke(0 , Color.parseColor(unnamed.a.a("")));
            // setElevation takes pixels, not dp, so the shadow depth changes with screen density.
            body.setElevation(5);
            body.setBackground(divColor);

            int[] color1s = new int[]{
                    Color.parseColor(unnamed.a.a("")),
                    Color.parseColor(unnamed.a.a(""))
            };
            GradientDrawable div1Color = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, color1s);
            // Same corner order: top-left and bottom-left get 50, the right corners 25, so the
            // left end of the button background is rounder.
            div1Color.setCornerRadii(new float[]{
                    50,50,
                    25,25,
                    25,25,
                    50,50
            });
            div1Color.setStroke(0 , 0);
            // Elevation and translation Z both 0 make the view's Z zero, so no shadow is drawn.
            buttonOuter.setElevation(0);
            buttonOuter.setTranslationZ(0);
            buttonOuter.setBackground(div1Color);


            activity.styleButton(actionButton, unnamed.a.a(""), unnamed.a.a(""), 8.5, 0, unnamed.a.a(""));
            activity.styleButton(detailButton, unnamed.a.a(""), unnamed.a.a(""), 8.5, 0, unnamed.a.a(""));

            titleText.setTextSize(16);
            labelOne.setTextSize(14);
            valueOne.setTextSize(16);
            valueTwo.setTextSize(16);
            thirdBadge.setTextSize(16);
            labelTwo.setTextSize(14);
            valueTwo.setTextSize(14);
            firstBadge.setTextSize(14);
            secondBadge.setTextSize(14);

            // Each check compares a preference value with a string and, on a match, loads a URI
            // also read from preferences into the same image view. When several match, each later
            // load replaces the earlier request on that view, so the last match wins; when none
            // match, the image is left as it was. The application context ties these requests to
            // the app's lifecycle rather than the activity's.
            if (activity.prefs.getString(unnamed.a.a(""), "").equals(unnamed.a.a(""))) {
                Glide.with(activity.getApplicationContext()).load(Uri.parse(activity.prefs.getString(unnamed.a.a(""), ""))).into(image1I);
            }
            if (activity.prefs.getString(unnamed.a.a(""), "").equals(unnamed.a.a(""))) {
                Glide.with(activity.getApplicationContext()).load(Uri.parse(activity.prefs.getString(unnamed.a.a(""), ""))).into(image1I);
            }
            if (activity.prefs.getString(unnamed.a.a(""), "").equals(unnamed.a.a(""))) {
                Glide.with(activity.getApplicationContext()).load(Uri.parse(activity.prefs.getString(unnamed.a.a(""), ""))).into(image1I);
            }
            if (activity.prefs.getString(unnamed.a.a(""), "").equals(unnamed.a.a(""))) {
                Glide.with(activity.getApplicationContext()).load(Uri.parse(activity.prefs.getString(unnamed.a.a(""), ""))).into(image1I);
            }
            if (activity.prefs.getString(unnamed.a.a(""), "").equals(unnamed.a.a(""))) {
                Glide.with(activity.getApplicationContext()).load(Uri.parse(activity.prefs.getString(unnamed.a.a(""), ""))).into(image1I);
            }
            if (activity.prefs.getString(unnamed.a.a(""), "").equals(unnamed.a.a(""))) {
                Glide.with(activity.getApplicationContext()).load(Uri.parse(activity.prefs.getString(unnamed.a.a(""), ""))).into(image1I);
            }

            // The colors are ARGB literals with full alpha. GradientDrawable caps the corner
            // radius at half the shorter side, so 360 gives the badges fully rounded ends.
            firstBadge.setBackground(new CornerColorDrawableFirst(this).setCornerAndColor(360, 0xFF3D80C0));
            secondBadge.setBackground(new CornerColorDrawableSecond(this).setCornerAndColor(360, 0xFFFB8C00));
            thirdBadge.setBackground(new CornerColorDrawableThird(this).setCornerAndColor(360, 0xFFFA9CB4));


            // When the last item of a list of at least four is bound, send a request with the current list size
            if (activity.listItems.size() >= 4 && ((activity.listItems.size() - 1) == (index))) {
                // A fresh map is built for each request and cleared once sendRequest has been
                // called. Each bind of that last row sends it again, including rebinds of the same
                // row.
                activity.filterParams = new HashMap<>();
                activity.filterParams.put(unnamed.a.a(""), activity.prefs.getString(unnamed.a.a(""), ""));
                activity.filterParams.put(unnamed.a.a(""), activity.selectedFilter);
                activity.filterParams.put(unnamed.a.a(""), unnamed.a.a(""));
                // The size is sent as a decimal string: with 10 entries in listItems, binding
                // index 9 puts "10" here.
                activity.filterParams.put(unnamed.a.a(""), String.valueOf((long) (activity.listItems.size())));
                activity.apiClient5.setParams(activity.filterParams, 0);
                activity.apiClient5.sendRequest(unnamed.a.a(""),
                        activity.prefs.getString(unnamed.a.a(""), "").concat(unnamed.a.a("")), unnamed.a.a(""), activity.apiCallback5);
                activity.filterParams.clear();
            }
        } catch (Exception e) {

        }


    }

    @Override
    public int getItemCount() {
        // The row count comes from the adapter's own items, while the last-row check in bindHolder
        // uses the activity's listItems.
        return items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int index) {
        // The cast holds because onCreateViewHolder returns only HomeViewHolder instances.
        bindHolder((HomeViewHolder) viewHolder, index);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        // createHolder ignores both the parent and the view type, so every row uses the same
        // layout.
        return createHolder(parent, i);
    }
}
