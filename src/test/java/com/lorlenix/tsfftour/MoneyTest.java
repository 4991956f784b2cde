/*
 * Tests the wallet and money screens by clicking their views and by calling their response
 * listeners directly. The money screen is always reached as a user would reach it: the wallet is
 * created, its money row is clicked, the started intent is captured, a mode extra is added if one
 * is given, and the money activity is built from that intent. Requests that go out fail, and the
 * tests wait for the resulting toast with idleUntil. Where a click throws partway through,
 * assertThrows catches it and the test checks the state that was already changed before the throw.
 */
package com.lorlenix.tsfftour;

import static com.lorlenix.tsfftour.UiWait.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;

/** Wallet and money screens. Every hidden string is "" here: every JSON key, mode and colour. */
@RunWith(RobolectricTestRunner.class)
public class MoneyTest {

    /** The wallet up to onCreate: its onStart requests would toast on failure. */
    private static LorlenixWalletActivity wallet() {
        // Only create() runs, without start or resume, so no onStart request goes out and the
        // toast count stays at zero.
        return Robolectric.buildActivity(LorlenixWalletActivity.class).create().get();
    }

    /** The money screen as the wallet's money row opens it, with the mode the caller hands on. */
    private static LorlenixMoneyActivity money(String mode) {
        LorlenixWalletActivity wallet = wallet();
        // The click does not launch anything under Robolectric; the shadow records the intent so
        // it can be read on the next line.
        wallet.findViewById(R.id.rowLayoutR).performClick();
        Intent intent = shadowOf(wallet).getNextStartedActivity();
        assertEquals(LorlenixMoneyActivity.class.getName(), intent.getComponent().getClassName());
        // With a null mode no extra is added, so the money screen gets no mode; the refusal test
        // relies on this.
        if (mode != null) {
            intent.putExtra("", mode);
        }
        // setup() runs create, start and resume on the money screen.
        return Robolectric.buildActivity(LorlenixMoneyActivity.class, intent).setup().get();
    }

    @Test
    public void walletRequestsFailOnHiddenUrlAndSettingsAnswerFeedsItsRows() throws Exception {
        // A full setup lets the wallet's onStart requests run, and the test waits for their
        // failure toast before it feeds the settings answer.
        LorlenixWalletActivity wallet = Robolectric.buildActivity(LorlenixWalletActivity.class).setup().get();
        idleUntil(() -> ShadowToast.shownToastCount() > 0);

        // The settings listener is built directly on the wallet; its answer supplies the link that
        // both the balance view and the Av row then open as view data, and it lets the Ad row
        // start the money screen.
        new SettingsResponseListener(wallet).onSuccess("", "{\"\":\"https://example.org/pay\"}", new HashMap<>());
        wallet.findViewById(R.id.balanceLayout).performClick();
        assertEquals("https://example.org/pay", shadowOf(wallet).getNextStartedActivity().getDataString());
        wallet.findViewById(R.id.rowLayoutAv).performClick();
        assertEquals("https://example.org/pay", shadowOf(wallet).getNextStartedActivity().getDataString());
        wallet.findViewById(R.id.rowLayoutAd).performClick();
        assertEquals(LorlenixMoneyActivity.class.getName(),
                shadowOf(wallet).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void walletOptionRowWaitsForTheSettings() {
        LorlenixWalletActivity wallet = wallet();
        // Clears anything queued during create, so the null check below reflects only this click.
        shadowOf(wallet).clearNextStartedActivities();
        wallet.findViewById(R.id.rowLayoutAd).performClick();
        // Without a settings answer, clicking the Ad row starts nothing.
        assertNull(shadowOf(wallet).getNextStartedActivity());
    }

    @Test
    public void walletBalanceAnswerIsReadOnlyWithTheSuccessStatus() {
        LorlenixWalletActivity wallet = wallet();
        ErrorToastResponseListener listener = new ErrorToastResponseListener(wallet);
        // A status other than the expected one leaves rowLabelE empty.
        listener.onSuccess("", "{\"\":\"failed\"}", new HashMap<>());
        assertEquals("", ((TextView) wallet.findViewById(R.id.rowLabelE)).getText().toString());
        // status matches: the balance is read, here under the same hidden key, so not a number
        assertThrows(NumberFormatException.class, () -> listener.onSuccess("", "{\"\":\"\"}", new HashMap<>()));
    }

    @Test
    public void moneyRequestWithAmountIsSentAndAnswerShown() throws Exception {
        LorlenixMoneyActivity money = money("add");
        ((EditText) money.findViewById(R.id.amountInput)).setText("50");
        // With an amount and a mode set, the click opens a loading dialog and sends the request.
        money.findViewById(R.id.sendButton).performClick();
        Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(loading.isShowing());
        // the request to the hidden URL fails: MoneyCallback closes the dialog and shows the failure
        idleUntil(() -> !loading.isShowing());
        assertEquals(1, ShadowToast.shownToastCount());

        // The dialog is shown again so that the success callback can be seen closing it.
        loading.show();
        // The success body is shown as a toast exactly as it arrived.
        money.sendCallback.onSuccess("", "Added", new HashMap<>());
        assertFalse(loading.isShowing());
        assertEquals("Added", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void moneyRequestIsRefusedWithoutAmountOrMode() {
        LorlenixMoneyActivity money = money("add");
        // With no amount entered the click is refused: one toast and no dialog.
        money.findViewById(R.id.sendButton).performClick();
        assertEquals(1, ShadowToast.shownToastCount());
        assertNull(ShadowDialog.getLatestDialog());

        // Toast counts add up across activities within a test, so this second refusal brings the
        // total to two.
        LorlenixMoneyActivity noMode = money(null);
        ((EditText) noMode.findViewById(R.id.amountInput)).setText("50");
        noMode.findViewById(R.id.sendButton).performClick();
        assertEquals(2, ShadowToast.shownToastCount());
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void transferIsRefusedWithAnEmptyFieldAndGoesOnWhenBothAreFilled() {
        LorlenixMoneyActivity money = money("add");
        ((EditText) money.findViewById(R.id.recipientInput)).setText("player7");
        // A filled recipient with an empty confirm field is refused with a toast and opens no
        // dialog.
        money.findViewById(R.id.transferButton).performClick();
        assertEquals(1, ShadowToast.shownToastCount());
        assertNull(ShadowDialog.getLatestDialog());

        ((EditText) money.findViewById(R.id.confirmInput)).setText("20");
        // checks pass; the keyboard service's name is hidden, so getSystemService("") is null there
        assertThrows(NullPointerException.class, () -> money.findViewById(R.id.transferButton).performClick());
        // The count is unchanged, so the failure came before any toast once both fields were
        // filled.
        assertEquals(1, ShadowToast.shownToastCount());
    }

    @Test
    public void tabsSwitchThePanelsAndASecondClickHidesThem() {
        LorlenixMoneyActivity money = money("add");
        View wallet = money.findViewById(R.id.walletPanel);
        View history = money.findViewById(R.id.historyPanel);
        View transfer = money.findViewById(R.id.transferPanel);
        // panels switch before the tab colours, which are hidden ("" is no colour)
        assertThrows(StringIndexOutOfBoundsException.class, () -> money.findViewById(R.id.historyTab).performClick());
        assertEquals(View.VISIBLE, history.getVisibility());
        assertEquals(View.INVISIBLE, wallet.getVisibility());
        assertEquals(View.INVISIBLE, transfer.getVisibility());
        // After the history tab, currentMode holds an empty string, so the transfer click that
        // follows finds no mode.
        assertEquals("", money.currentMode);

        // With an empty mode, the transfer tab hides the history panel and leaves the transfer
        // panel hidden too.
        assertThrows(StringIndexOutOfBoundsException.class, () -> money.findViewById(R.id.transferTab).performClick());
        assertEquals(View.INVISIBLE, history.getVisibility());
        assertEquals(View.INVISIBLE, transfer.getVisibility());

        // Once a mode is set, the transfer tab shows the transfer panel and keeps the wallet panel
        // hidden.
        money.currentMode = "add";
        assertThrows(StringIndexOutOfBoundsException.class, () -> money.findViewById(R.id.transferTab).performClick());
        assertEquals(View.VISIBLE, transfer.getVisibility());
        assertEquals(View.INVISIBLE, wallet.getVisibility());
    }
}
