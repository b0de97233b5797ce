package com.torberex.menu.translation.feature.setting;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.CompoundButton;

import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.oss.licenses.OssLicensesMenuActivity;
import com.google.android.material.textfield.TextInputLayout;
import com.torberex.menu.translation.AppTestRunner;
import com.torberex.menu.translation.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import server.BackendServer;
import server.Store;

import static com.torberex.menu.translation.AppHarness.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** The settings jobs, each from the launcher after a sign-in through a session cookie, against the backend stand-in. */
@RunWith(AppTestRunner.class)
public class SettingTest {
    /**
     * Upper limit for every polled condition; when waitFor reports false, the assertTrue around it
     * fails the test.
     */
    private static final Duration WAIT = Duration.ofSeconds(20);
    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        // The server starts first so its URL exists, and the app is pointed at it before any
        // launch.
        server = startServer();
        pointAppAt(server.url());
    }

    @After
    public void tearDown() {
        // JUnit runs @After even when the test failed, so each test's server is stopped and the
        // next one gets its own.
        server.stop();
    }

    /** Signs the user in through a stored session cookie, starts the app and waits for home. */
    private FragmentActivity startSignedIn(Store.User user) throws Exception {
        // The session is stored before launch, so the app starts signed in and should reach home
        // rather than sign-in.
        signIn(server, user);
        FragmentActivity activity = launch().get();
        assertTrue(waitFor(WAIT, () -> isAt(activity, R.id.home)));
        return activity;
    }

    private FragmentActivity openSettings(Store.User user) throws Exception {
        FragmentActivity activity = startSignedIn(user);
        // Jumps straight to settings by deep link; the home-menu path is covered by the first
        // test.
        navController(activity).navigate(Uri.parse("menutranslation://setting"));
        // Waiting for the username as well as the destination makes sure the profile has loaded
        // before the test acts on it.
        assertTrue(waitFor(WAIT, () -> isAt(activity, R.id.setting) && showsText(activity, user.username)));
        return activity;
    }

    @Test
    public void homeMenuOpensSettingsWithProfileLanguageAndNotifications() throws Exception {
        Store.User user = server.store().createUser("owner1", "owner1@example.com", "secret12");
        // Set off before sign-in, so the final assertion shows the switch follows the stored
        // value; left alone it starts checked, as switchesNotificationsOff relies on.
        user.allowQrPush = false;
        FragmentActivity activity = startSignedIn(user);
        // clickMenuItem returns true only when the activity handled the item with this id.
        assertTrue(shadowOf(activity).clickMenuItem(R.id.setting));
        assertTrue(waitFor(WAIT, () -> isAt(activity, R.id.setting) && showsText(activity, "owner1")));
        assertTrue(showsText(activity, "owner1@example.com"));
        assertTrue(showsText(activity, "English"));
        // A newly created user is unverified, so the verify prompt shows;
        // deletesTheAccountWithReasonAndPassword verifies explicitly instead.
        assertTrue(showsText(activity, "Please verify your e-mail"));
        assertFalse(((CompoundButton) activity.findViewById(R.id.sw_alarm)).isChecked());
    }

    @Test
    public void resendsTheVerificationMailAndOpensTheMailboxInApp() throws Exception {
        Store.User user = server.store().createUser("owner2", "owner2@gmail.com", "secret12");
        FragmentActivity activity = openSettings(user);
        assertTrue(clickText(activity, "Resend mail"));
        assertTrue(waitFor(WAIT, () -> server.store().mails().size() == 1));
        // Each mail is stored as one string of address, newline, then subject, which this matches
        // by prefix.
        assertTrue(server.store().mails().get(0).startsWith("owner2@gmail.com\nVerify your e-mail"));
        assertTrue(waitFor(WAIT, () -> "The mail has been sent.".equals(ShadowToast.getTextOfLatestToast())));
        // For this gmail.com address, the verify row is expected to open the in-app web view at
        // the Gmail address below.
        assertTrue(shownView(activity, R.id.layout_verify_email).performClick());
        assertTrue(waitFor(WAIT, () -> isAt(activity, R.id.webview)));
        assertEquals("https://mail.google.com", loadedUrl(activity));
    }

    @Test
    public void changesTheAppLanguageAndRestarts() throws Exception {
        Store.User user = server.store().createUser("owner3", "owner3@example.com", "secret12");
        FragmentActivity activity = openSettings(user);
        assertTrue(shownView(activity, R.id.layout_system_language).performClick());
        assertTrue(waitFor(WAIT, () -> isAt(activity, R.id.languageSelector) && showsText(activity, "Japanese")));
        // The text view itself takes no click, so rowOf climbs to the row that has the listener.
        assertTrue(rowOf(activity, "Japanese").performClick());
        assertTrue(waitFor(WAIT, () -> showsText(activity, "Restart")));
        // Checked as soon as the restart prompt appears: choosing Japanese must already have saved
        // 3 on the server user.
        assertEquals(3, user.systemLangId);
        assertTrue(clickText(activity, "Restart"));
        // Restart passes back through the splash, then reaches home because the session is still
        // stored.
        assertTrue(waitFor(WAIT, () -> isAt(activity, R.id.splash)));
        assertTrue(waitFor(WAIT, () -> isAt(activity, R.id.home)));
    }

    @Test
    public void switchesNotificationsOff() throws Exception {
        Store.User user = server.store().createUser("owner4", "owner4@example.com", "secret12");
        FragmentActivity activity = openSettings(user);
        CompoundButton alarm = (CompoundButton) shownView(activity, R.id.sw_alarm);
        // allowQrPush was not changed for this user, so the switch should come up checked once the
        // profile has loaded.
        assertTrue(waitFor(WAIT, alarm::isChecked));
        alarm.performClick();
        // The server flag is polled first; afterwards the switch must still read off.
        assertTrue(waitFor(WAIT, () -> !user.allowQrPush));
        assertFalse(alarm.isChecked());
    }

    @Test
    public void opensTheTermsFromTheStandInAndTheHelpDeskInTheWebPage() throws Exception {
        Store.User user = server.store().createUser("owner5", "owner5@example.com", "secret12");
        FragmentActivity activity = openSettings(user);
        assertTrue(shownView(activity, R.id.layout_privacy).performClick());
        assertTrue(waitFor(WAIT, () -> isAt(activity, R.id.terms) && loadedUrl(activity) != null));
        // The terms page is served by the test server with the privacy anchor; both URLs come from
        // Robolectric's WebView shadow, which records them without loading.
        assertEquals(server.url() + "/terms_group?lang_id=2#privacy", loadedUrl(activity));
        // popBackStack returns true only if a destination was popped, here the terms screen.
        assertTrue(navController(activity).popBackStack());
        assertTrue(waitFor(WAIT, () -> isAt(activity, R.id.setting) && showsText(activity, "Help desk")));
        assertTrue(shownView(activity, R.id.layout_customer_center).performClick());
        assertTrue(waitFor(WAIT, () -> isAt(activity, R.id.webview)));
        assertEquals("https://support.example/hc/en/categories/6558357283225", loadedUrl(activity));
    }

    @Test
    public void opensTheOpenSourceLicencesAndBackLeavesSettings() throws Exception {
        Store.User user = server.store().createUser("owner6", "owner6@example.com", "secret12");
        FragmentActivity activity = openSettings(user);
        assertTrue(shownView(activity, R.id.layout_open_source).performClick());
        // Robolectric only records started activities, so the test takes the intent and builds the
        // licence activity itself.
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(OssLicensesMenuActivity.class.getName(), started.getComponent().getClassName());
        // Resolving the intent shows the licence activity is declared in the manifest.
        assertNotNull(activity.getPackageManager().resolveActivity(started, 0));
        Activity licences = Robolectric.buildActivity(OssLicensesMenuActivity.class, started).setup().get();
        assertEquals("Open source licences", licences.getTitle().toString());
        // Back from settings should reach home; the null next-started activity shows nothing else
        // was launched after the licence intent was taken.
        activity.getOnBackPressedDispatcher().onBackPressed();
        assertTrue(waitFor(WAIT, () -> isAt(activity, R.id.home)));
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void signsOutAndRestartsAtAuth() throws Exception {
        Store.User user = server.store().createUser("owner7", "owner7@example.com", "secret12");
        FragmentActivity activity = openSettings(user);
        assertTrue(clickText(activity, "Sign out"));
        assertTrue(waitFor(WAIT, () -> isAt(activity, R.id.auth_home)));
    }

    @Test
    public void deletesTheAccountWithReasonAndPassword() throws Exception {
        Store.User user = server.store().createUser("owner8", "owner8@example.com", "secret12");
        // Deletion is guarded by e-mail verification and an existing password; verifying here lets
        // this flow pass both guards.
        server.store().verifyEmail(user.id);
        FragmentActivity activity = openSettings(user);
        assertTrue(clickText(activity, "Delete account"));
        assertTrue(waitFor(WAIT, () -> showsText(activity, "OK")));
        assertTrue(clickText(activity, "OK"));
        assertTrue(waitFor(WAIT, () -> isAt(activity, R.id.leave_service)));
        shownView(activity, R.id.rb_etc).performClick();
        type(activity, R.id.input_reason, "Too few languages");
        type(activity, R.id.input_password, "secret12");
        assertTrue(clickText(activity, "Delete my account"));
        assertTrue(waitFor(WAIT, () -> isAt(activity, R.id.auth_home)));
        // Reaching auth_home alone could mean a sign-out; this checks the store no longer holds
        // the user.
        assertNull(server.store().findUser("owner8"));
    }

    @Test
    public void changesThePassword() throws Exception {
        Store.User user = server.store().createUser("owner9", "owner9@example.com", "secret12");
        FragmentActivity activity = openSettings(user);
        assertTrue(clickText(activity, "Change password"));
        // With a password set, the current-password field is visible;
        // deleteAccountGuardsUnverifiedMailAndMissingPassword expects it GONE.
        assertTrue(waitFor(WAIT, () -> isAt(activity, R.id.password_change)
                && shownView(activity, R.id.input_now_password).getVisibility() == View.VISIBLE));
        type(activity, R.id.input_now_password, "secret12");
        type(activity, R.id.input_new_password, "newsecret12");
        type(activity, R.id.input_check_password, "newsecret12");
        assertTrue(shownView(activity, R.id.btn_positive).performClick());
        // The server user's password must change to the new value before the screen returns to
        // settings.
        assertTrue(waitFor(WAIT, () -> "newsecret12".equals(user.password)));
        assertTrue(waitFor(WAIT, () -> isAt(activity, R.id.setting)));
    }

    /** Leaving is guarded: an unverified e-mail only gets an alert; an account without a password is led to set one. */
    @Test
    public void deleteAccountGuardsUnverifiedMailAndMissingPassword() throws Exception {
        // An empty password makes an account without one, which is what reaches the set-password
        // branch later.
        Store.User user = server.store().createUser("owner10", "owner10@example.com", "");
        FragmentActivity activity = openSettings(user);
        assertTrue(clickText(activity, "Delete account"));
        // First guard: the e-mail is unverified, so only this alert shows.
        assertTrue(waitFor(WAIT, () -> showsText(activity, "Please verify your e-mail before deleting your account.")));
        assertTrue(clickText(activity, "OK"));
        // Verified on the server while settings stays open; the second tap is expected to see this
        // without reopening the screen.
        server.store().verifyEmail(user.id);
        assertTrue(clickText(activity, "Delete account"));
        assertTrue(waitFor(WAIT, () -> showsText(activity, "Set password")));
        assertTrue(clickText(activity, "Set password"));
        assertTrue(waitFor(WAIT, () -> isAt(activity, R.id.password_change)));
        // No password exists yet, so the current-password field is hidden and only the new and
        // check fields are filled.
        assertEquals(View.GONE, shownView(activity, R.id.input_now_password).getVisibility());
        type(activity, R.id.input_new_password, "firstpass12");
        type(activity, R.id.input_check_password, "firstpass12");
        assertTrue(shownView(activity, R.id.btn_positive).performClick());
        assertTrue(waitFor(WAIT, () -> user.passwordSet && "firstpass12".equals(user.password)));
        // After the password is set, the app does not move on to the leave screen by itself.
        assertFalse(isAt(activity, R.id.leave_service));
    }

    private static void type(FragmentActivity activity, int inputId, String text) {
        ((TextInputLayout) shownView(activity, inputId)).getEditText().setText(text);
        // Runs the tasks posted to the main looper, so the view state settles before the next
        // step.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The clickable row that holds the text (list rows take the click, not their text views). */
    private static View rowOf(FragmentActivity activity, String text) {
        java.util.ArrayList<View> found = new java.util.ArrayList<>();
        activity.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        // Uses the first match; get(0) throws if no view shows the text.
        View v = found.get(0);
        while (!v.hasOnClickListeners()) v = (View) v.getParent();
        return v;
    }

    private static String loadedUrl(FragmentActivity activity) {
        // The shadow gives the last URL passed to the WebView, or null before any load, which the
        // terms test waits on.
        return shadowOf((WebView) activity.findViewById(R.id.webview)).getLastLoadedUrl();
    }
}
