/*
 * Robolectric checks that the home and wallet listeners start the developer, refer and profile
 * screens, and that each link on the developer screen starts a view intent.
 */
package com.lorlenix.tsfftour;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DeveloperTest {

    /** Clicks with the listener, opens the screen it started, and returns that screen's name. */
    private String opens(Activity from, View.OnClickListener listener) throws Exception {
        // The listeners don't use the clicked view, so null stands in for it.
        listener.onClick(null);
        Intent next = shadowOf(from).getNextStartedActivity();
        // The started class name is loaded as an Activity subclass so Robolectric can build it.
        Class<? extends Activity> screen = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
        // setup runs the started screen's lifecycle with its intent, so a crash while it starts
        // fails the test.
        Robolectric.buildActivity(screen, next).setup();
        return screen.getName();
    }

    @Test
    public void developerPageOpensAndItsLinksHandTheirIntentToTheSystem() {
        // Home is only constructed, not created; the listener needs it just to start the next
        // screen.
        LorlenixHomeActivity home = Robolectric.buildActivity(LorlenixHomeActivity.class).get();
        new DeveloperClickListener(home).onClick(null);
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(LorlenixDeveloperActivity.class.getName(), next.getComponent().getClassName());

        LorlenixDeveloperActivity page = Robolectric.buildActivity(LorlenixDeveloperActivity.class, next).setup().get();
        // Five views on the developer screen; each click must start an ACTION_VIEW intent.
        for (int id : new int[] {R.id.imageview28, R.id.textview61, R.id.textview17, R.id.textview82, R.id.textview80}) {
            page.findViewById(id).performClick();
            Intent link = shadowOf(page).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, link.getAction());
            assertEquals("", link.getDataString());
        }
    }

    @Test
    public void referAndProfileOpenFromTheirListeners() throws Exception {
        LorlenixHomeActivity home = Robolectric.buildActivity(LorlenixHomeActivity.class).get();
        // Built but not created, like home, only to start the refer screen from.
        LorlenixWalletActivity wallet = Robolectric.buildActivity(LorlenixWalletActivity.class).get();
        assertEquals(LorlenixReferActivity.class.getName(), opens(home, new ReferClickListener(home)));
        assertEquals(LorlenixProfileActivity.class.getName(), opens(home, new ProfileClickListener(home)));
        assertEquals(LorlenixReferActivity.class.getName(), opens(wallet, new ReferClickListener2(wallet)));
    }
}
