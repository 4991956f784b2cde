/*
 * Binds a list of string-keyed maps to RecyclerView rows, using one inflated layout for every row.
 * For each position, bindItem looks up the row's views and copies the map fields that are present
 * into texts and a progress bar. It chooses click listeners and the action button's state from
 * field values, styles fonts and backgrounds, starts a countdown task and loads a banner image
 * whose URL comes from the activity's preferences. It shares the activity's preferences, its
 * matches list, its itemData map, its loader and its page callback. When the last row of a list of
 * four or more is bound, it sends a request through that loader with the current count.
 */
package com.lorlenix.tsfftour;

import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;

import unnamed.StringDecoder;

/**
 * Declared with the raw adapter type, so onBindViewHolder has to cast each holder to
 * ItemViewHolder before handing it to bindItem.
 */
public class ItemAdapter extends RecyclerView.Adapter {
    /**
     * One map per row, read by position in bindItem. getItemCount reports its size.
     */
    ArrayList<HashMap<String, Object>> items;

    /**
     * Supplies the inflater, assets, preferences, helper styling methods and the paging state that
     * bindItem reads and writes.
     */
    final LorlenixFreefireActivity activity;

    /**
     * The caller's list is stored as is rather than copied, so later changes the caller makes to
     * it are what getItemCount and bindItem see.
     */
    public ItemAdapter(LorlenixFreefireActivity activity, ArrayList items) {
        this.activity = activity;
        this.items = items;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is passed along but not used by createItemViewHolder, so every row gets the
        // same layout.
        return createItemViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because createItemViewHolder is the only place holders are made, and it
        // returns an ItemViewHolder.
        bindItem((ItemViewHolder) holder, position);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public ItemViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        // Inflating with a null parent drops the layout params of the XML root, so the next
        // statement sets full-width, wrap-content params in their place.
        View view = activity.getLayoutInflater().inflate(2131492935, null);
        view.setLayoutParams(new RecyclerView.LayoutParams(
                RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT));
        return new ItemViewHolder(this, view);
    }

    /**
     * All view lookups run before the try block, and the paging check and elevations run after it,
     * so those steps still happen when filling the row throws partway through.
     */
    public void bindItem(ItemViewHolder holder, int position) {
        View itemView = holder.itemView;
        LinearLayout rootLayout = (LinearLayout) itemView.findViewById(2131296263);
        LinearLayout headerLayout = (LinearLayout) itemView.findViewById(2131296270);
        LinearLayout footerLayout = (LinearLayout) itemView.findViewById(2131296515);
        LinearLayout infoLayout = (LinearLayout) itemView.findViewById(2131296281);
        LinearLayout detailLayout = (LinearLayout) itemView.findViewById(2131296911);
        LinearLayout statsLayout = (LinearLayout) itemView.findViewById(2131296303);
        LinearLayout rowLayout = (LinearLayout) itemView.findViewById(2131296308);
        LinearLayout contentLayout = (LinearLayout) itemView.findViewById(2131296272);
        CardView imageCard = (CardView) itemView.findViewById(2131296679);
        LinearLayout bannerLayout = (LinearLayout) itemView.findViewById(2131296292);
        ImageView bannerImage = (ImageView) itemView.findViewById(2131296376);
        LinearLayout topRowLayout = (LinearLayout) itemView.findViewById(2131296922);
        LinearLayout bottomRowLayout = (LinearLayout) itemView.findViewById(2131296938);
        LinearLayout badgeLayout = (LinearLayout) itemView.findViewById(2131296306);
        TextView titleText = (TextView) itemView.findViewById(2131296516);
        TextView subtitleText = (TextView) itemView.findViewById(2131296512);
        TextView infoText = (TextView) itemView.findViewById(2131296425);
        TextView firstChipText = (TextView) itemView.findViewById(2131296420);
        TextView secondChipText = (TextView) itemView.findViewById(2131296350);
        TextView thirdChipText = (TextView) itemView.findViewById(2131296355);
        LinearLayout leftLayout = (LinearLayout) itemView.findViewById(2131296304);
        LinearLayout rightLayout = (LinearLayout) itemView.findViewById(2131296307);
        TextView headerText = (TextView) itemView.findViewById(2131296526);
        TextView leftValueText = (TextView) itemView.findViewById(2131296458);
        TextView noteText = (TextView) itemView.findViewById(2131296539);
        TextView rightValueText = (TextView) itemView.findViewById(2131296397);
        LinearLayout progressLayout = (LinearLayout) itemView.findViewById(2131296309);
        LinearLayout actionsLayout = (LinearLayout) itemView.findViewById(2131296942);
        LinearLayout buttonsLayout = (LinearLayout) itemView.findViewById(2131296913);
        LinearLayout actionButton = (LinearLayout) itemView.findViewById(2131296393);
        ProgressBar progressBar = (ProgressBar) itemView.findViewById(2131296462);
        TextView progressText = (TextView) itemView.findViewById(2131296395);
        TextView actionText = (TextView) itemView.findViewById(2131296552);
        ImageView iconImage = (ImageView) itemView.findViewById(2131296869);
        LinearLayout infoButton = (LinearLayout) itemView.findViewById(2131296473);
        LinearLayout extraButton = (LinearLayout) itemView.findViewById(2131296457);
        TextView infoLabel = (TextView) itemView.findViewById(2131296553);
        ImageView infoIcon = (ImageView) itemView.findViewById(2131296386);
        ImageView extraIcon = (ImageView) itemView.findViewById(2131296387);
        TextView extraLabel = (TextView) itemView.findViewById(2131296554);
        ImageView shareIcon = (ImageView) itemView.findViewById(2131296390);
        TextView statusText = (TextView) itemView.findViewById(2131297134);
        TextView timerText = (TextView) itemView.findViewById(2131296732);

        try {
            // Five typefaces are loaded from assets on every bind. A missing asset throws here,
            // which skips the whole try block and leaves the row with whatever a previous bind put
            // in it.
            Typeface typefaceRegular = Typeface.createFromAsset(activity.getAssets(), StringDecoder.decode(""));
            Typeface typefaceBold = Typeface.createFromAsset(activity.getAssets(), StringDecoder.decode(""));
            Typeface typefaceLight = Typeface.createFromAsset(activity.getAssets(), StringDecoder.decode(""));
            Typeface typefaceItalic = Typeface.createFromAsset(activity.getAssets(), StringDecoder.decode(""));
            Typeface typefaceThin = Typeface.createFromAsset(activity.getAssets(), StringDecoder.decode(""));

            // A fresh do-nothing listener is attached on each bind, so clicks on the row root are
            // consumed and not passed to parent views.
            rootLayout.setOnClickListener(new AdapterClickListener(this));
            HashMap<String, Object> map = items.get(position);

            // Each field is copied only when its key is present. Otherwise the view keeps its old
            // text, which in a recycled row belongs to a different item.
            if (map.containsKey(StringDecoder.decode(""))) {
                titleText.setText(map.get(StringDecoder.decode("")).toString());
            }
            if (map.containsKey(StringDecoder.decode(""))) {
                subtitleText.setText(map.get(StringDecoder.decode("")).toString());
            }
            if (map.containsKey(StringDecoder.decode(""))) {
                thirdChipText.setText(StringDecoder.decode("") + map.get(StringDecoder.decode("")).toString()
                        + StringDecoder.decode(""));
            }
            if (map.containsKey(StringDecoder.decode(""))) {
                leftValueText.setText(map.get(StringDecoder.decode("")).toString() + StringDecoder.decode(""));
            }
            if (map.containsKey(StringDecoder.decode(""))) {
                rightValueText.setText(map.get(StringDecoder.decode("")).toString() + StringDecoder.decode(""));
            }
            if (map.containsKey(StringDecoder.decode(""))) {
                secondChipText.setText(StringDecoder.decode("") + map.get(StringDecoder.decode("")).toString());
            }
            if (map.containsKey(StringDecoder.decode(""))) {
                infoText.setText(StringDecoder.decode("") + map.get(StringDecoder.decode("")).toString());
            }
            if (map.containsKey(StringDecoder.decode(""))) {
                firstChipText.setText(StringDecoder.decode("") + map.get(StringDecoder.decode("")).toString());
            }
            // The progress text and bar are updated only when both keys are present, and are
            // otherwise left unchanged.
            if (map.containsKey(StringDecoder.decode(""))) {
                if (map.containsKey(StringDecoder.decode(""))) {
                    progressText.setText(map.get(StringDecoder.decode("")).toString() + StringDecoder.decode("")
                            + map.get(StringDecoder.decode("")).toString());
                    // Values are parsed as doubles and then truncated to int, so "7.9" becomes 7
                    // and "10.0" becomes 10. A non-numeric value throws and ends the binding here.
                    int max = (int) Double.parseDouble(map.get(StringDecoder.decode("")).toString());
                    int progress = (int) Double.parseDouble(map.get(StringDecoder.decode("")).toString());
                    progressBar.setMax(max);
                    progressBar.setProgress(progress);
                }
            }

            // This lookup has no containsKey guard. A missing key gives a NullPointerException
            // that the catch absorbs, so every step below it in the try is skipped.
            if (map.get(StringDecoder.decode("")).toString().equals(StringDecoder.decode(""))) {
                actionButton.setOnClickListener(new EmptyClickListener(this));
                actionText.setText(StringDecoder.decode(""));
                actionButton.setEnabled(false);

                View.OnClickListener listener;
                // The info listener is CopyItemClickListener only when both keys exist and both
                // values match. It is ShowItemClickListener when both keys exist but at least one
                // value differs, and ViewItemClickListener when either key is missing.
                if (map.containsKey(StringDecoder.decode("")) && map.containsKey(StringDecoder.decode(""))) {
                    if (map.get(StringDecoder.decode("")).toString().equals(StringDecoder.decode(""))
                            && map.get(StringDecoder.decode("")).toString().equals(StringDecoder.decode(""))) {
                        listener = new CopyItemClickListener(this, map);
                    } else {
                        listener = new ShowItemClickListener(this, map);
                    }
                } else {
                    listener = new ViewItemClickListener(this, map);
                }
                infoButton.setOnClickListener(listener);
            } else {
                // In this branch the info button always opens details, whatever the action button
                // ends up doing.
                infoButton.setOnClickListener(new ShowDetailsClickListener(this, map));
                String status = map.get(StringDecoder.decode("")).toString();
                // Past the status check, the button is enabled only when the first number is
                // strictly below the second. For example, 30 against 48 enables it with
                // JoinClickListener, while 48 against 48 or 50 against 48 disables it.
                if (status.equals(StringDecoder.decode(""))) {
                    actionButton.setOnClickListener(new EmptyClickListener2(this));
                    actionText.setText(StringDecoder.decode(""));
                    actionButton.setEnabled(false);
                } else if (!(Double.parseDouble(map.get(StringDecoder.decode("")).toString())
                        >= Double.parseDouble(map.get(StringDecoder.decode("")).toString()))) {
                    actionText.setText(StringDecoder.decode(""));
                    actionButton.setEnabled(true);
                    actionButton.setOnClickListener(new JoinClickListener(this, map));
                } else {
                    actionButton.setOnClickListener(new EmptyClickListener3(this));
                    actionText.setText(StringDecoder.decode(""));
                    // This branch is the only one that also disables the label itself, not just
                    // the button.
                    actionText.setEnabled(false);
                    actionButton.setEnabled(false);
                }
            }

            extraButton.setOnClickListener(new ShareClickListener(this, map));
            // Both comparisons must hold. If either field is missing, this throws and the header
            // keeps its previous listener.
            boolean isMatched = map.get(StringDecoder.decode("")).toString().equals(StringDecoder.decode(""))
                    && map.get(StringDecoder.decode("")).toString().equals(StringDecoder.decode(""));
            headerLayout.setOnClickListener(new DetailsClickListener(this, map, headerText, isMatched));

            infoText.setTypeface(typefaceRegular, Typeface.NORMAL);
            timerText.setTypeface(typefaceBold, Typeface.NORMAL);
            // The style argument requests bold, and fake bold also thickens the strokes when the
            // typeface has no bold variant.
            actionText.setTypeface(typefaceItalic, Typeface.BOLD);
            actionText.getPaint().setFakeBoldText(true);
            progressText.setTypeface(typefaceThin, Typeface.NORMAL);
            infoLabel.setTypeface(typefaceBold, Typeface.NORMAL);
            extraLabel.setTypeface(typefaceBold, Typeface.NORMAL);
            thirdChipText.setTypeface(typefaceLight, Typeface.NORMAL);
            secondChipText.setTypeface(typefaceLight, Typeface.NORMAL);
            firstChipText.setTypeface(typefaceLight, Typeface.NORMAL);

            // Footer: rounded bottom corners
            int[] footerColors = {Color.parseColor(StringDecoder.decode("")),
                    Color.parseColor(StringDecoder.decode(""))};
            // Footer and header gradients run top to bottom between two parsed colours.
            // Color.parseColor throws on a malformed string, which aborts the rest of the binding.
            GradientDrawable footerDrawable = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM,
                    footerColors);
            // Radii come in pairs for the top-left, top-right, bottom-right and bottom-left
            // corners, so here the top corners stay square and the bottom two are rounded by 25
            // px.
            footerDrawable.setCornerRadii(new float[]{0, 0, 0, 0, 25, 25, 25, 25});
            footerDrawable.setStroke(0, Color.parseColor(StringDecoder.decode("")));
            footerLayout.setElevation(5);
            footerLayout.setBackground(footerDrawable);

            // Header: rounded top corners
            int[] headerColors = {Color.parseColor(StringDecoder.decode("")),
                    Color.parseColor(StringDecoder.decode(""))};
            GradientDrawable headerDrawable = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM,
                    headerColors);
            // This is the mirror of the footer: the top corners are rounded by 25 px and the
            // bottom ones are square, so header and footer together frame the card.
            headerDrawable.setCornerRadii(new float[]{25, 25, 25, 25, 0, 0, 0, 0});
            headerDrawable.setStroke(0, Color.parseColor(StringDecoder.decode("")));
            headerLayout.setElevation(5);
            headerLayout.setBackground(headerDrawable);

            int[] badgeColors = {Color.parseColor(StringDecoder.decode("")),
                    Color.parseColor(StringDecoder.decode(""))};
            GradientDrawable badgeDrawable = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT,
                    badgeColors);
            // The left corners get a 50 px radius and the right corners 25 px, so the badge is
            // rounder on its left side.
            badgeDrawable.setCornerRadii(new float[]{50, 50, 25, 25, 25, 25, 50, 50});
            badgeDrawable.setStroke(0, 0);
            badgeLayout.setElevation(0);
            badgeLayout.setTranslationZ(0);
            badgeLayout.setBackground(badgeDrawable);

            // Each of the three buttons gets the same radius and second numeric argument, and
            // differs only in the decoded colour strings.
            activity.applyRippleBackground(actionButton, StringDecoder.decode(""), StringDecoder.decode(""), 12.0, 0.0,
                    StringDecoder.decode(""));
            activity.applyRippleBackground(infoButton, StringDecoder.decode(""), StringDecoder.decode(""), 12.0, 0.0,
                    StringDecoder.decode(""));
            activity.applyRippleBackground(extraButton, StringDecoder.decode(""), StringDecoder.decode(""), 12.0, 0.0,
                    StringDecoder.decode(""));
            activity.tintImage(iconImage, StringDecoder.decode(""));

            // setTextSize with a single float uses scaled pixels, so these sizes follow the user's
            // font-size setting.
            titleText.setTextSize(16);
            headerText.setTextSize(14);
            leftValueText.setTextSize(16);
            rightValueText.setTextSize(16);
            noteText.setTextSize(14);

            // Countdown shown in the timer and status texts
            String expireTime = map.get(StringDecoder.decode("")).toString();
            SimpleDateFormat formatter = new SimpleDateFormat(StringDecoder.decode(""), Locale.getDefault());
            // The no-argument Handler attaches to the looper of the binding thread. A new one is
            // made on every bind and passed into CountdownTask together with both text views.
            Handler handler = new Handler();
            // The tag combines a decoded prefix with the position, tying the timer view to the row
            // it was bound for. CountdownTask receives the same position.
            timerText.setTag(StringDecoder.decode("") + position);
            handler.removeCallbacksAndMessages(null);
            handler.post(new CountdownTask(this, formatter, expireTime, position, timerText, statusText, handler));

            // An empty default means an unset preference matches none of the cases.
            String layout = activity.prefs.getString(StringDecoder.decode(""), "");
            String imageUrl = null;
            // The switch picks a case by hash, and the equals check then confirms the match, so a
            // different string with the same hash leaves imageUrl null.
            switch (layout.hashCode()) {
                case -1747607673:
                    if (layout.equals(StringDecoder.decode(""))) {
                        imageUrl = activity.prefs.getString(StringDecoder.decode(""), "");
                    }
                    break;
                case -1466045384:
                    if (layout.equals(StringDecoder.decode(""))) {
                        imageUrl = activity.prefs.getString(StringDecoder.decode(""), "");
                    }
                    break;
                case -398430447:
                    if (layout.equals(StringDecoder.decode(""))) {
                        imageUrl = activity.prefs.getString(StringDecoder.decode(""), "");
                    }
                    break;
                case -188513835:
                    if (layout.equals(StringDecoder.decode(""))) {
                        imageUrl = activity.prefs.getString(StringDecoder.decode(""), "");
                    }
                    break;
                case 2379764:
                    if (layout.equals(StringDecoder.decode(""))) {
                        imageUrl = activity.prefs.getString(StringDecoder.decode(""), "");
                    }
                    break;
                case 1877972077:
                    if (layout.equals(StringDecoder.decode(""))) {
                        imageUrl = activity.prefs.getString(StringDecoder.decode(""), "");
                    }
                    break;
                default:
                    break;
            }
            // A null or empty URL skips loading, so the banner keeps whatever image the view
            // already showed.
            if (imageUrl != null && !imageUrl.isEmpty()) {
                Glide.with(activity.getApplicationContext()).load(Uri.parse(imageUrl)).into(bannerImage);
            }

            // New background instances are created on every bind instead of being reused across
            // rows.
            firstChipText.setBackground(new GreenCircleDrawable(this));
            secondChipText.setBackground(new OrangeCircleDrawable(this));
            thirdChipText.setBackground(new YellowCircleDrawable(this));
        } catch (Exception e) {
            // A failed binding leaves the remaining views as they are
        }

        // Reaching the last of at least four items triggers a request
        if (activity.matches.size() >= 4 && activity.matches.size() - 1 == position) {
            // With 10 matches, binding position 9 triggers this, while lists of three or fewer
            // never do. Nothing here stops it from firing again each time that position is
            // rebound.
            activity.itemData = new HashMap<>();
            activity.itemData.put(StringDecoder.decode(""), activity.prefs.getString(StringDecoder.decode(""), ""));
            activity.itemData.put(StringDecoder.decode(""), activity.prefs.getString(StringDecoder.decode(""), ""));
            activity.itemData.put(StringDecoder.decode(""), StringDecoder.decode(""));
            // The current count, such as "10" for ten matches, is sent as a decimal string.
            activity.itemData.put(StringDecoder.decode(""), String.valueOf((long) activity.matches.size()));
            activity.listLoader.setParams(activity.itemData, 0);
            // The request address is a stored preference string with a decoded suffix appended,
            // and the response goes to the activity's page callback.
            activity.listLoader.sendRequest(StringDecoder.decode(""),
                    activity.prefs.getString(StringDecoder.decode(""), "").concat(StringDecoder.decode("")),
                    StringDecoder.decode(""), activity.pageCallback);
            // The shared map is emptied once sendRequest has returned, so its entries are not left
            // for the next use.
            activity.itemData.clear();
        }

        // These calls run outside the try, so the buttons get their elevation even when binding
        // failed earlier.
        infoButton.setElevation(15);
        actionButton.setElevation(15);
        extraButton.setElevation(15);
    }
}
