/*
 * Drives the tournament list, match details and join screens by calling their response callbacks
 * and click listeners directly. list() builds LorlenixFreefireActivity and requires its create
 * step to throw, keeping the partly built activity whose callbacks and views the tests then use.
 * Answers are JSON arrays of one-key objects: TWO gives two matches and FOUR four.
 * UiWait.idleUntil pumps the main looper until a condition holds. Details and join screens are
 * opened from intents the list starts, or built without onCreate where it cannot finish.
 */
package com.lorlenix.tsfftour;

import static com.lorlenix.tsfftour.UiWait.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;

/**
 * Tournament list, match details and joining. Every hidden string is "" here (JSON keys, extras,
 * colours, fonts; a font named "" still loads here): the list's onCreate sends its request, then
 * stops at tintProgressBar's colour, a row's binding at its colours, and every request fails at its
 * empty URL; what ran before stays and is tested.
 */
@RunWith(RobolectricTestRunner.class)
public class TournamentTest {

    /**
     * Two matches whose only key is empty; their values 1 and 2 show up in bound rows and in
     * intent extras.
     */
    private static final String TWO = "[{\"\":\"1\"},{\"\":\"2\"}]";
    /**
     * Four matches: binding the fourth row is what triggers the next-page request.
     */
    private static final String FOUR = "[{\"\":\"1\"},{\"\":\"2\"},{\"\":\"3\"},{\"\":\"4\"}]";

    private static LorlenixFreefireActivity list() {
        ActivityController<LorlenixFreefireActivity> controller = Robolectric.buildActivity(LorlenixFreefireActivity.class);
        // assertThrows both runs create and fails the test if create completes, which pins down
        // where it stops.
        assertThrows(StringIndexOutOfBoundsException.class, controller::create);
        return controller.get();
    }

    /**
     * Builds a one-entry match map like a parsed row, keyed by "" as every JSON key is here.
     */
    private static HashMap<String, Object> match(String value) {
        HashMap<String, Object> match = new HashMap<>();
        match.put("", value);
        return match;
    }

    @Test
    public void answerBindsItsMatchesIntoRowsAndOnlyTheLastOfFourAsksForTheNextPage() throws Exception {
        LorlenixFreefireActivity activity = list();
        // The list callback swaps the loading card for the list and installs an ItemAdapter over
        // the parsed matches.
        activity.listCallback.onSuccess("", TWO, new HashMap<>());
        assertEquals(View.VISIBLE, activity.itemList.getVisibility());
        assertEquals(View.GONE, activity.topCardLayout.getVisibility());
        ItemAdapter adapter = (ItemAdapter) activity.itemList.getAdapter();
        assertEquals(2, adapter.getItemCount());
        // Creating and binding a row by hand avoids needing a laid-out RecyclerView; position 1 is
        // the second match, so its text reads 2.
        RecyclerView.ViewHolder row = adapter.onCreateViewHolder(activity.itemList, 0);
        adapter.onBindViewHolder(row, 1);
        assertEquals("2", ((TextView) row.itemView.findViewById(R.id.id_7f090104)).getText().toString());
        // Gives delayed work from the answer time to post and then runs it; the list must stay
        // visible afterwards.
        Thread.sleep(100);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, activity.itemList.getVisibility());

        // four matches: binding the last one asks for the next page, which the page listener answers
        activity.listCallback.onSuccess("", FOUR, new HashMap<>());
        adapter = (ItemAdapter) activity.itemList.getAdapter();
        // Binding position 3, the last of four, starts the next-page request.
        adapter.onBindViewHolder(adapter.onCreateViewHolder(activity.itemList, 0), 3);
        // A condition that never holds keeps the looper running until the
        // StringIndexOutOfBoundsException from handling the page request escapes idle().
        assertThrows(StringIndexOutOfBoundsException.class, () -> idleUntil(() -> false));
        // By then the list is hidden and the bottom card shown, while the four matches already
        // loaded are kept.
        assertEquals(View.GONE, activity.itemList.getVisibility());
        assertEquals(View.VISIBLE, activity.bottomCardLayout.getVisibility());
        assertEquals(4, activity.matches.size());
    }

    @Test
    public void pageAnswerAppendsItsMatchesToTheList() {
        LorlenixFreefireActivity activity = list();
        activity.listCallback.onSuccess("", FOUR, new HashMap<>());
        // The page callback appends rather than replaces: four plus two gives six rows, and the
        // count text shows 6.
        activity.pageCallback.onSuccess("", TWO, new HashMap<>());
        assertEquals(6, activity.itemList.getAdapter().getItemCount());
        assertEquals("6", ((TextView) activity.findViewById(R.id.textview94)).getText().toString());
    }

    @Test
    public void refreshReloadsTheListFromItsAnswer() throws Exception {
        LorlenixFreefireActivity activity = list();
        activity.listCallback.onSuccess("", FOUR, new HashMap<>());
        // A refresh click disables the button and shows the loading card at once, before any
        // answer arrives.
        activity.actionImage.performClick();
        assertFalse(activity.actionImage.isEnabled());
        assertEquals(View.VISIBLE, activity.topCardLayout.getVisibility());
        assertEquals(View.GONE, activity.itemList.getVisibility());
        // the reload to the hidden URL fails: the loading card goes and refresh can be tried again
        idleUntil(() -> activity.actionImage.isEnabled());
        assertEquals(View.GONE, activity.topCardLayout.getVisibility());

        // ReloadHandler replaces the list, so two rows follow the earlier four, and refresh is
        // enabled again.
        new ReloadHandler(activity).onSuccess("", TWO, new HashMap<>());
        assertEquals(View.VISIBLE, activity.itemList.getVisibility());
        assertEquals(2, activity.itemList.getAdapter().getItemCount());
        assertTrue(activity.actionImage.isEnabled());
    }

    @Test
    public void rowHeaderOpensTheDetailsOfItsMatchUnlessItIsPrivate() {
        LorlenixFreefireActivity activity = list();
        activity.listCallback.onSuccess("", TWO, new HashMap<>());
        ItemAdapter adapter = (ItemAdapter) activity.itemList.getAdapter();
        RecyclerView.ViewHolder row = adapter.onCreateViewHolder(activity.itemList, 0);
        adapter.onBindViewHolder(row, 1);
        // The header click starts the details screen with the match's empty-key value, 2, as its
        // extra.
        row.itemView.findViewById(R.id.id_7f09000e).performClick();
        Intent details = shadowOf(activity).getNextStartedActivity();
        assertEquals(LorlenixDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals("2", details.getStringExtra(""));

        // no bound row is private with the hidden strings (its keys would need "" and a number at once)
        new DetailsClickListener(adapter, match("7"), new TextView(activity), true).onClick(null);
        // With true as the last argument, the private case, the started intent carries "" instead
        // of the match's 7.
        assertEquals("", shadowOf(activity).getNextStartedActivity().getStringExtra(""));
    }

    @Test
    public void detailsListAnswerBindsItsPlayersAndABadAnswerIsShown() {
        // the details' onCreate never ends with hidden strings (it repeats "" until it fills the width)
        LorlenixDetailsActivity details = Robolectric.buildActivity(LorlenixDetailsActivity.class).get();
        // onCreate is skipped, since only get() is called, so the list view is set by hand.
        details.recyclerList = new RecyclerView(details);
        // AsyncTask work now runs on the calling thread, so the listener's background step is done
        // before idle() runs its result.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        new ItemListResponseListener(details).onSuccess("", "[{\"\":\"Ana\"},{\"\":\"Bo\"}]", new HashMap<>());
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView.Adapter adapter = details.recyclerList.getAdapter();
        assertEquals(2, adapter.getItemCount());
        RecyclerView.ViewHolder row = adapter.onCreateViewHolder(details.recyclerList, 0);
        adapter.onBindViewHolder(row, 1);
        // row_number is 1-based: position 1 shows 2.
        assertEquals("2", ((TextView) row.itemView.findViewById(R.id.row_number)).getText().toString());
        assertEquals("Bo", ((TextView) row.itemView.findViewById(R.id.row_name)).getText().toString());

        // A body that is not JSON ends in a toast showing that body.
        new ItemListResponseListener(details).onSuccess("", "oops", new HashMap<>());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("oops", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void joinShowsTheChosenEntriesAndRefusesAnEmptyName() {
        LorlenixFreefireActivity activity = list();
        activity.listCallback.onSuccess("", TWO, new HashMap<>());
        // JoinClickListener passes the match's value, 20, on to the join screen, which the test
        // reads back as total.
        new JoinClickListener((ItemAdapter) activity.itemList.getAdapter(), match("20")).onClick(null);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(LorlenixJoinActivity.class.getName(), intent.getComponent().getClassName());

        LorlenixJoinActivity join = Robolectric.buildActivity(LorlenixJoinActivity.class, intent).setup().get();
        assertEquals("20", join.total);
        View submit = join.findViewById(R.id.join_submit);
        // With the name empty, submit sets an error on the input and keeps the summary overlay
        // hidden.
        submit.performClick();
        assertNotNull(join.nameInput.getError());
        assertEquals(View.GONE, join.overlayLayout.getVisibility());
        // the first mode shows its one entry, then stops at its hidden colours
        join.stepTwo.setVisibility(View.VISIBLE);
        assertThrows(StringIndexOutOfBoundsException.class, join.cardOne::performClick);
        assertEquals(View.VISIBLE, join.stepOne.getVisibility());
        assertEquals(View.GONE, join.stepTwo.getVisibility());

        join.nameInput.setText("Ana");
        // A non-empty name passes: the form hides and the overlay shows the entered name.
        submit.performClick();
        assertEquals(View.VISIBLE, join.overlayLayout.getVisibility());
        assertEquals(View.GONE, join.formLayout.getVisibility());
        assertEquals("Ana", join.summaryName.getText().toString());

        // back from the summary returns to the form; back from the form leaves
        View back = join.findViewById(R.id.join_back);
        back.performClick();
        assertEquals(View.VISIBLE, join.formLayout.getVisibility());
        assertEquals(View.GONE, join.overlayLayout.getVisibility());
        back.performClick();
        assertTrue(join.isFinishing());
    }
}
