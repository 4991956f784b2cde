package com.lorlenix.tsfftour;

import static com.lorlenix.tsfftour.UiWait.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.util.HashMap;

/** The home screen. Every hidden string is "": every prefs key, JSON key, tag and URL. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    /** Home for a saved user. Its onCreate asks for the (hidden) permission, so setupUi waits for the answer. */
    private static ActivityController<LorlenixHomeActivity> started() {
        RuntimeEnvironment.getApplication().getSharedPreferences("", Context.MODE_PRIVATE).edit().putString("", "user-1").commit();
        return Robolectric.buildActivity(LorlenixHomeActivity.class).setup();
    }

    private static LorlenixHomeActivity home() {
        return started().get();
    }

    /** One of the home's own private request listeners, as onCreate joined it. */
    private static ResponseListener callback(LorlenixHomeActivity home, int number) {
        return ReflectionHelpers.getField(home, "apiCallback" + number);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static String nextScreen(Activity activity) {
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void opensForSavedUserAndBindsTheAnswersOfItsRequests() throws Exception {
        LorlenixHomeActivity home = home();
        // onStart's session request goes to the hidden URL "": ApiResponseHandler shows the failure
        idleUntil(() -> ShadowToast.shownToastCount() > 0);
        assertTrue(shadowOf(home).getLastRequestedPermission() != null);
        // a session answer that can't be read is shown as it came
        callback(home, 1).onSuccess("", "busy", new HashMap<>());
        assertEquals("busy", ShadowToast.getTextOfLatestToast());

        // game counts (the profile request's listener) fill the six cards
        callback(home, 4).onSuccess("", "{\"\":\"12\"}", new HashMap<>());
        for (int id : new int[] {R.id.id_7f09006a, R.id.id_7f09006b, R.id.id_7f09006d, R.id.id_7f09006c, R.id.id_7f09006e, R.id.id_7f09006f}) {
            assertEquals("12", text(home, id));
        }

        // banners (the slider request's listener) go into a slider added to their container
        callback(home, 2).onSuccess("", "[{\"\":\"https://example.org/b.png\"}]", new HashMap<>());
        assertEquals(home.sliderLayout, home.linearLayout18.getChildAt(0));
        assertEquals("https://example.org/b.png", home.sliderImages.get(0));
    }

    @Test
    public void resultListIsShownThenItsNextPageAppended() throws Exception {
        LorlenixHomeActivity home = home();
        ResponseListener listener = home.apiCallback5;
        // a first page (a tag other than the paging tag "") replaces the list and shows it
        listener.onSuccess("first", "[{\"\":\"a\"},{\"\":\"b\"}]", new HashMap<>());
        idleUntil(() -> home.recyclerView1.getAdapter() != null);
        assertEquals(View.VISIBLE, home.recyclerView1.getVisibility());
        assertEquals(View.GONE, home.linearLayout73.getVisibility());
        // the paging tag adds to the list the adapter already shows
        listener.onSuccess("", "[{\"\":\"c\"}]", new HashMap<>());
        idleUntil(() -> home.recyclerView1.getAdapter().getItemCount() == 3);
        assertEquals(3, home.listItems.size());
    }

    @Test
    public void gridListShowsItsItemsOrItsEmptyState() {
        LorlenixHomeActivity home = home();
        ResponseListener listener = home.apiCallback6;
        listener.onSuccess("", "[{\"\":\"x\"}]", new HashMap<>());
        assertTrue(home.recyclerView2.getAdapter() instanceof GridListAdapter);
        assertEquals(1, home.recyclerView2.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, home.recyclerView2.getVisibility());
        listener.onSuccess("", "", new HashMap<>());
        assertEquals(View.VISIBLE, home.linearLayout82.getVisibility());
        assertEquals(View.GONE, home.recyclerView2.getVisibility());
    }

    @Test
    public void itsViewsOpenTheScreensTheyName() {
        LorlenixHomeActivity home = home();
        home.findViewById(R.id.id_7f0900e7).performClick();
        assertEquals(LorlenixFreefireActivity.class.getName(), nextScreen(home));
        home.findViewById(R.id.id_7f090118).performClick();
        assertEquals(LorlenixMoneyActivity.class.getName(), nextScreen(home));
        int[] menu = {R.id.id_7f09003a, R.id.id_7f09003b, R.id.id_7f090038, R.id.id_7f090037, R.id.id_7f090039, R.id.id_7f090140};
        Class<?>[] screens = {LorlenixProfileActivity.class, LorlenixWalletActivity.class, LorlenixLeaderboardActivity.class,
                LorlenixReferActivity.class, LorlenixDeveloperActivity.class, LorlenixWalletActivity.class};
        for (int i = 0; i < menu.length; i++) {
            home.findViewById(menu[i]).performClick();
            assertEquals(screens[i].getName(), nextScreen(home));
        }
        // the header chip opens the link that the settings answer named
        home.linkUrl = "https://example.org/app";
        home.findViewById(R.id.id_7f0902aa).performClick();
        assertEquals("https://example.org/app", shadowOf(home).getNextStartedActivity().getDataString());
    }

    @Test
    public void bottomNavigationSwitchesTabs() {
        LorlenixHomeActivity home = home();
        // the permission answer runs setupUi: it adds the four tabs, then stops at the fab's hidden colour
        assertThrows(StringIndexOutOfBoundsException.class, () -> home.onRequestPermissionsResult(1000, new String[] {""}, new int[] {0}));
        home.bottomNavigation.setSelectedItemId(3);
        assertEquals(View.VISIBLE, home.linearLayout7.getVisibility());
        assertEquals(View.GONE, home.scrollView.getVisibility());
        assertEquals(View.GONE, home.linearLayout1.getVisibility());
        // the home tab is shown again before its (hidden) status bar colour is parsed
        assertThrows(StringIndexOutOfBoundsException.class, () -> home.bottomNavigation.setSelectedItemId(0));
        assertEquals(View.VISIBLE, home.scrollView.getVisibility());
        assertEquals(View.GONE, home.linearLayout7.getVisibility());
    }

    @Test
    public void pickedPictureIsConfirmedThenUploaded() throws Exception {
        LorlenixHomeActivity home = home();
        // the session request's failure toast first
        idleUntil(() -> ShadowToast.shownToastCount() == 1);
        home.findViewById(R.id.id_7f09009e).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(home).getNextStartedActivityForResult();
        assertEquals(home.REQUEST_PICK_IMAGE, pick.requestCode);
        // a picker that answers with no data leaves nothing to confirm
        shadowOf(home).receiveResult(pick.intent, Activity.RESULT_OK, null);

        File picture = new File(home.getCacheDir(), "p.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(home).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(confirm.isShowing());
        confirm.findViewById(R.id.id_7f09019e).performClick();
        assertFalse(confirm.isShowing());
        assertNotEquals("", home.encodedImage);
        Dialog progress = ShadowDialog.getLatestDialog();
        assertTrue(progress.isShowing());
        int toasts = ShadowToast.shownToastCount();
        // the upload to the hidden URL fails: the progress closes and the failure is shown
        idleUntil(() -> !progress.isShowing());
        assertEquals(toasts + 1, ShadowToast.shownToastCount());

        // the upload's answer closes the progress and reports
        progress.show();
        home.apiCallback7.onSuccess("", "{\"\":\"\"}", new HashMap<>());
        assertFalse(progress.isShowing());
    }

    @Test
    public void backAsksBeforeLeavingAndTheLeftScreenStopsItsTimer() {
        ActivityController<LorlenixHomeActivity> controller = started();
        LorlenixHomeActivity home = controller.get();
        home.onBackPressed();
        AlertDialog exit = (AlertDialog) ShadowDialog.getLatestDialog();
        exit.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(exit.isShowing());
        assertFalse(home.isFinishing());
        home.onBackPressed();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(home.isFinishing());
        controller.destroy();
        assertThrows(IllegalStateException.class, () -> home.startImagePulse(new ImageView(home)));
    }
}
