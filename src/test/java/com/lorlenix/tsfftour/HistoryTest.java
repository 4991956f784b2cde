/*
 * Robolectric tests for the history, result and leaderboard screens. Each screen is started the
 * way the app starts it, built until its onCreate throws, and then its response callbacks are
 * called directly with JSON bodies. The tests check which list is shown, which adapter class it
 * holds, what a bound row displays and how empty or failed answers are shown.
 */
package com.lorlenix.tsfftour;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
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

import java.util.ArrayList;
import java.util.HashMap;

/**
 * My matches (three tabs), results and leaderboard. Every hidden string is "" here: each JSON key,
 * colour and font name (a font named "" still loads here), so a screen's onCreate stops at its
 * first colour; what ran before stays.
 */
@RunWith(RobolectricTestRunner.class)
public class HistoryTest {

    /**
     * Two rows of one value each; "2" and "10" sort differently as text and as numbers, and two
     * rows let the item count be checked.
     */
    private static final String TWO_ROWS = "[{\"\":\"2\"},{\"\":\"10\"}]";

    /** The history screen as far as its onCreate goes: tab one's click stops at the tab colour. */
    private static LorlenixHistoryActivity history(Intent intent) {
        // The created-but-stopped activity is still returned by get, with the views found before
        // the throw.
        ActivityController<LorlenixHistoryActivity> controller = Robolectric.buildActivity(LorlenixHistoryActivity.class, intent);
        assertThrows(StringIndexOutOfBoundsException.class, controller::create);
        return controller.get();
    }

    /**
     * The adapter class must match exactly, with two rows; every list passed as hidden must be
     * GONE.
     */
    private static void assertShown(RecyclerView shown, Class<?> adapter, RecyclerView... hidden) {
        assertEquals(View.VISIBLE, shown.getVisibility());
        assertSame(adapter, shown.getAdapter().getClass());
        assertEquals(2, shown.getAdapter().getItemCount());
        for (RecyclerView other : hidden) {
            assertEquals(View.GONE, other.getVisibility());
        }
    }

    @Test
    public void walletRowOpensHistoryAndEachTabBindsItsListFromAnAnswer() {
        // Only created, which is enough for the row's click listener to be set.
        LorlenixWalletActivity wallet = Robolectric.buildActivity(LorlenixWalletActivity.class).create().get();
        wallet.findViewById(R.id.rowLayoutF).performClick();
        Intent intent = shadowOf(wallet).getNextStartedActivity();
        assertEquals(LorlenixHistoryActivity.class.getName(), intent.getComponent().getClassName());

        LorlenixHistoryActivity history = history(intent);
        // Each tab's answer shows that tab's list and hides the other two.
        history.tabOneCallback.onSuccess("", TWO_ROWS, new HashMap<>());
        assertShown(history.listRecycler, ListAdapter.class, history.historyRecycler, history.resultRecycler);
        history.tabTwoCallback.onSuccess("", TWO_ROWS, new HashMap<>());
        assertShown(history.historyRecycler, HistoryAdapter.class, history.listRecycler, history.resultRecycler);
        history.tabThreeCallback.onSuccess("", TWO_ROWS, new HashMap<>());
        assertShown(history.resultRecycler, ResultAdapter.class, history.listRecycler, history.historyRecycler);
        // A good answer hides both the progress and the error view.
        assertEquals(View.GONE, history.progressView.getVisibility());
        assertEquals(View.GONE, history.errorView.getVisibility());

        // The back button finishes the screen.
        history.findViewById(R.id.backButton).performClick();
        assertTrue(history.isFinishing());
    }

    @Test
    public void emptyOrFailedAnswerShowsTheErrorViewAndNoList() {
        LorlenixHistoryActivity history = history(null);
        // An empty body counts as an error: the error view is shown, the list hidden and one toast
        // shown.
        history.tabTwoCallback.onSuccess("", "", new HashMap<>());
        assertEquals(View.VISIBLE, history.errorView.getVisibility());
        assertEquals(View.GONE, history.progressView.getVisibility());
        assertEquals(View.GONE, history.historyRecycler.getVisibility());
        assertEquals(1, ShadowToast.shownToastCount());

        // a failed request shows the same error view and says why
        history.errorView.setVisibility(View.GONE);
        history.progressView.setVisibility(View.VISIBLE);
        history.tabTwoCallback.onFailure("", "No connection");
        assertEquals(View.VISIBLE, history.errorView.getVisibility());
        assertEquals(View.GONE, history.progressView.getVisibility());
        assertEquals("No connection", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void tabRowBindsItsNumberBeforeItsColours() {
        LorlenixHistoryActivity history = history(null);
        history.tabOneCallback.onSuccess("", TWO_ROWS, new HashMap<>());
        RecyclerView.Adapter adapter = history.listRecycler.getAdapter();
        RecyclerView.ViewHolder holder = adapter.onCreateViewHolder(history.listRecycler, 0);
        // Binding stops at the row's colour, and the text set before that stays in place.
        assertThrows(StringIndexOutOfBoundsException.class, () -> adapter.onBindViewHolder(holder, 1));
        assertEquals("2", ((TextView) holder.itemView.findViewById(R.id.textview5)).getText().toString());
    }

    /** The result screen as a home list row opens it; its onCreate stops at its first colour. */
    private static LorlenixResultActivity result() {
        // Home is only constructed; the row click needs it just to start the result screen.
        LorlenixHomeActivity home = Robolectric.buildActivity(LorlenixHomeActivity.class).get();
        ArrayList<HashMap<String, Object>> rows = new ArrayList<>();
        rows.add(new HashMap<>());
        rows.get(0).put("", "42");
        // Clicking row 0 of a home list puts that row's value into the result screen's intent.
        new ResultItemClickListener(new HomeListAdapter(home, rows), 0).onClick(null);
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(LorlenixResultActivity.class.getName(), intent.getComponent().getClassName());
        // The row's value travels as an intent extra under the same key.
        assertEquals("42", intent.getStringExtra(""));
        ActivityController<LorlenixResultActivity> controller = Robolectric.buildActivity(LorlenixResultActivity.class, intent);
        assertThrows(StringIndexOutOfBoundsException.class, controller::create);
        return controller.get();
    }

    @Test
    public void resultAnswersFillTheCardAndBindBothListsSorted() {
        LorlenixResultActivity result = result();
        // The result answer sets resultId and shows it in the card's first text.
        new ResultResponseHandler(result).onSuccess("", "{\"\":\"7\"}", new HashMap<>());
        assertEquals("7", result.resultId);
        assertEquals("7", result.infoText1.getText().toString());

        // AsyncTask background work then runs inline on the calling thread instead of a pool.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        new ResultLoadHandler(result).onSuccess("", "[{\"\":\"10\"},{\"\":\"2\"}]", new HashMap<>());
        // Idling the main looper runs the onPostExecute work that was posted.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, result.statusIcon.getVisibility());
        assertEquals(View.GONE, result.emptyText.getVisibility());
        assertEquals(View.VISIBLE, result.listRecycler.getVisibility());
        ResultListAdapter list = (ResultListAdapter) result.listRecycler.getAdapter();
        // The list and the grid share one list object, so they show the same sorted rows.
        assertSame(list.items, ((ResultRowAdapter) result.gridRecycler.getAdapter()).items);
        // sorted by the hidden key, descending as text
        assertEquals("2", list.items.get(0).get(""));

        // a result type other than the first two gives the top four rows the tile
        ResultViewHolder2 holder = list.onCreateViewHolder(result.listRecycler, 0);
        // Position 1 is the second row after sorting.
        list.onBindViewHolder(holder, 1);
        assertEquals("2", ((TextView) holder.itemView.findViewById(R.id.id_7f0900ef)).getText().toString());
        assertEquals("10", ((TextView) holder.itemView.findViewById(R.id.id_7f0900b1)).getText().toString());
        assertEquals(View.VISIBLE, holder.itemView.findViewById(R.id.id_7f090007).getVisibility());
    }

    @Test
    public void unreadableResultListShowsTheEmptyText() {
        LorlenixResultActivity result = result();
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        // A body that is not a JSON array leaves no rows, so the empty text is shown instead of
        // the list.
        new ResultLoadHandler(result).onSuccess("", "not a list", new HashMap<>());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, result.emptyText.getVisibility());
        assertEquals(View.GONE, result.listRecycler.getVisibility());
    }

    @Test
    public void leftResultScreenStopsItsTimer() {
        // its onCreate stopped early, so the controller can't take it through destroy: the call itself
        LorlenixResultActivity result = result();
        result.onDestroy();
        // Starting the timer again throws once onDestroy has run, which shows the timer was
        // stopped.
        assertThrows(IllegalStateException.class, result::startProgressTimer);
    }

    @Test
    public void homeOpensLeaderboardWhichBindsItsRanks() {
        LorlenixHomeActivity home = Robolectric.buildActivity(LorlenixHomeActivity.class).get();
        // The leaderboard listener starts the leaderboard screen from home.
        new LeaderboardClickListener(home).onClick(null);
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(LorlenixLeaderboardActivity.class.getName(), intent.getComponent().getClassName());

        // Unlike the other screens, this one gets through create fully.
        LorlenixLeaderboardActivity board = Robolectric.buildActivity(LorlenixLeaderboardActivity.class, intent).create().get();
        board.rankCallback.onSuccess("", "[{\"\":\"Ann\"},{\"\":\"Bob\"}]", new HashMap<>());
        LeaderboardAdapter adapter = (LeaderboardAdapter) board.rankRecycler.getAdapter();
        assertEquals(2, adapter.getItemCount());
        LeaderboardViewHolder holder = adapter.onCreateViewHolder(board.rankRecycler, 0);
        // Binding the second row: the rank label reads "2", and with one value per row both name
        // and score show "Bob".
        adapter.onBindViewHolder(holder, 1);
        assertEquals("2", ((TextView) holder.itemView.findViewById(R.id.rankLabel)).getText().toString());
        assertEquals("Bob", ((TextView) holder.itemView.findViewById(R.id.nameLabel)).getText().toString());
        assertEquals("Bob", ((TextView) holder.itemView.findViewById(R.id.scoreLabel)).getText().toString());
    }
}
