/*
 * Robolectric tests for the register, login and forgot screens. Each test types into fields and
 * clicks as a user would; the request a click sends fails, and its failure toast is awaited with
 * idleUntil. The test then calls the screen's response listener itself with chosen bodies and
 * checks dialogs, toasts, visibility and the next started screen. The forgot screen's onCreate
 * throws partway, so those tests work on the half-built activity.
 */
package com.lorlenix.tsfftour;

import static com.lorlenix.tsfftour.UiWait.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;

/** Register, log in and forgot password. Every hidden string is "" here: JSON keys, statuses, URLs. */
@RunWith(RobolectricTestRunner.class)
public class AuthTest {

    /**
     * setText also runs any TextWatcher on the field, which the forgot test uses to send the code
     * after its fourth digit.
     */
    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /**
     * Each call removes the intent it returns, so a second check sees the next start only; with
     * nothing started getComponent throws on null.
     */
    private static String nextStarted(Activity activity) {
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    /**
     * All five fields are filled with matching passwords, and only the surname varies, so passing
     * "" shows how the empty-field check works.
     */
    private static LorlenixRegisterActivity register(String surname) {
        LorlenixRegisterActivity activity = Robolectric.buildActivity(LorlenixRegisterActivity.class).setup().get();
        type(activity, R.id.register_name, "Ann");
        type(activity, R.id.register_surname, surname);
        type(activity, R.id.register_email, "ann@example.org");
        type(activity, R.id.register_password, "secret");
        type(activity, R.id.register_confirm, "secret");
        activity.findViewById(R.id.register_button).performClick();
        return activity;
    }

    /**
     * Same as register for the login screen; only the password varies.
     */
    private static LorlenixLoginActivity login(String password) {
        LorlenixLoginActivity activity = Robolectric.buildActivity(LorlenixLoginActivity.class).setup().get();
        type(activity, R.id.login_email, "ann@example.org");
        type(activity, R.id.login_password, password);
        activity.findViewById(R.id.login_button).performClick();
        return activity;
    }

    @Test
    public void registerWithFilledFieldsSendsTheRequestAndItsAnswerIsShown() throws Exception {
        LorlenixRegisterActivity activity = register("Lee");
        // The dialog shown by the click, that is the screen's progress dialog.
        Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(loading.isShowing());
        // the hidden URL fails in RequestSender: the register listener's failure toast
        idleUntil(() -> ShadowToast.shownToastCount() == 1);

        // Calling the handler directly gives a refusal answer; the dialog must close and the
        // answer's message must be shown.
        activity.responseHandler.onSuccess("", "{\"\":\"Email taken\"}", new HashMap<>());
        assertFalse(loading.isShowing());
        assertEquals("Email taken", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void registerRefusesAnEmptyFieldBeforeAnyRequest() {
        LorlenixRegisterActivity activity = register("");
        // Only the empty surname gets an error; the filled name keeps none.
        assertNotNull(activity.surnameField.getError());
        assertNull(activity.nameField.getError());
        // No dialog at all means the request was never sent.
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void registerAndLoginScreensOpenEachOther() {
        LorlenixRegisterActivity register = Robolectric.buildActivity(LorlenixRegisterActivity.class).setup().get();
        register.findViewById(R.id.register_login).performClick();
        // Robolectric records the started intent without launching the screen, so only its class
        // name is compared.
        assertEquals(LorlenixLoginActivity.class.getName(), nextStarted(register));

        LorlenixLoginActivity login = Robolectric.buildActivity(LorlenixLoginActivity.class).setup().get();
        login.findViewById(R.id.login_register).performClick();
        assertEquals(LorlenixRegisterActivity.class.getName(), nextStarted(login));
        login.findViewById(R.id.login_forgot).performClick();
        assertEquals(LorlenixForgotActivity.class.getName(), nextStarted(login));
    }

    @Test
    public void loginWithFilledFieldsSendsTheRequestAndSuccessOpensHome() throws Exception {
        LorlenixLoginActivity activity = login("secret");
        Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(loading.isShowing());
        // Waiting for this toast first keeps the toast checks below about the scripted answers
        // alone.
        idleUntil(() -> ShadowToast.shownToastCount() == 1);

        // an answer that can't be read is shown as it came
        activity.responseListener.onSuccess("", "{}", new HashMap<>());
        assertEquals("{}", ShadowToast.getTextOfLatestToast());
        // any other status: the answer itself is shown
        activity.responseListener.onSuccess("", "{\"\":\"blocked\"}", new HashMap<>());
        assertEquals("{\"\":\"blocked\"}", ShadowToast.getTextOfLatestToast());
        // Neither the unreadable answer nor the other status has started any screen.
        assertNull(shadowOf(activity).getNextStartedActivity());
        // the success status (hidden, so "") opens home
        activity.responseListener.onSuccess("", "{\"\":\"\"}", new HashMap<>());
        assertFalse(loading.isShowing());
        assertEquals(LorlenixHomeActivity.class.getName(), nextStarted(activity));
    }

    @Test
    public void loginRefusesAnEmptyFieldBeforeAnyRequest() {
        login("");
        // One toast for the empty field, and no dialog, so no request.
        assertEquals(1, ShadowToast.shownToastCount());
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void loginFieldsDropTypedSpaces() {
        LorlenixLoginActivity activity = Robolectric.buildActivity(LorlenixLoginActivity.class).setup().get();
        for (EditText field : new EditText[]{activity.emailInput, activity.passwordInput}) {
            // Characters are appended one by one like typing, so the field's input handling runs
            // on each; "an n" must come out as "ann".
            for (char c : "an n".toCharArray()) {
                field.append(String.valueOf(c));
            }
            assertEquals("ann", field.getText().toString());
        }
    }

    /** The forgot screen as far as its onCreate goes: setupCards stops at the hidden progress colour. */
    private static LorlenixForgotActivity forgot() {
        ActivityController<LorlenixForgotActivity> controller = Robolectric.buildActivity(LorlenixForgotActivity.class);
        // assertThrows both lets create run as far as it can and checks that it does stop.
        assertThrows(RuntimeException.class, controller::create);
        return controller.get();
    }

    @Test
    public void forgotSendsTheCodeRequestAndMovesThroughItsSteps() throws Exception {
        LorlenixForgotActivity activity = forgot();
        View steps = activity.findViewById(R.id.linear736);
        // Made visible first so that its later GONE proves the failure listener ran.
        activity.sendProgress.setVisibility(View.VISIBLE);
        activity.sendLayout.performClick();
        assertEquals(View.VISIBLE, steps.getVisibility());
        assertEquals(View.VISIBLE, activity.backLayout.getVisibility());
        // the code request fails on the hidden URL: its listener hides the progress and the overlay, and says so
        idleUntil(() -> activity.sendProgress.getVisibility() == View.GONE);
        assertEquals(View.GONE, activity.backLayout.getVisibility());
        assertEquals(1, ShadowToast.shownToastCount());

        // code mailed: the resend step is armed
        activity.codeListener.onSuccess("", "", new HashMap<>());
        assertNotNull(activity.resendTask);
        // Cancelled so it can't fire during the rest of the test.
        activity.resendTask.cancel();

        // the fourth digit sends the code check
        type(activity, R.id.edittext21, "1");
        type(activity, R.id.edittext22, "2");
        type(activity, R.id.edittext23, "3");
        type(activity, R.id.edittext24, "4");
        // Each setText runs the field's watcher; after the fourth, the check request has been
        // built.
        assertEquals(1, activity.verifyParams.size());
        // The second toast is the failure of that check request.
        idleUntil(() -> ShadowToast.shownToastCount() == 2);

        // a wrong code only tells so
        activity.backLayout.setVisibility(View.GONE);
        activity.verifyListener.onSuccess("", "wrong", new HashMap<>());
        assertEquals(View.GONE, activity.backLayout.getVisibility());
        // the right code (hidden, so "") sends the reset request
        activity.verifyListener.onSuccess("", "", new HashMap<>());
        assertEquals(View.VISIBLE, activity.backLayout.getVisibility());
        // Params in the reset request show that it has been built and sent.
        assertFalse(activity.resetRequest.getParams().isEmpty());

        // a reset answer is read by the last character of its last value
        activity.backLayout.setVisibility(View.VISIBLE);
        activity.resetListener.onSuccess("", "{\"message\":\"sent\",\"code\":\"1\"}", new HashMap<>());
        assertEquals(View.GONE, activity.backLayout.getVisibility());

        // reset done ("[]"): the success page leads back to login
        activity.resetListener.onSuccess("", "[]", new HashMap<>());
        // The main page gives way to the success page.
        assertEquals(View.GONE, activity.mainLayout.getVisibility());
        assertEquals(View.VISIBLE, activity.successLayout.getVisibility());
        // linear14 is the success page's way back to login.
        activity.findViewById(R.id.linear14).performClick();
        assertEquals(LorlenixLoginActivity.class.getName(), nextStarted(activity));
    }

    @Test
    public void forgotBackTwiceWithinASecondReturnsToLogin() throws Exception {
        LorlenixForgotActivity activity = forgot();
        // A single press only arms the exit and starts nothing.
        activity.onBackPressed();
        assertNull(shadowOf(activity).getNextStartedActivity());
        // 1300 ms is longer than the one-second window, so the first press has lapsed.
        Thread.sleep(1300);
        // the first press has expired (ExitTask)
        activity.onBackPressed();
        assertNull(shadowOf(activity).getNextStartedActivity());
        // This second press comes straight after the first, inside the window.
        activity.onBackPressed();
        assertEquals(LorlenixLoginActivity.class.getName(), nextStarted(activity));
    }
}
