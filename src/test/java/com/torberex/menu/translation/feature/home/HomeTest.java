/*
 * Drives the Home screen end to end against a local backend server. setUp starts the server,
 * points the app at its URL and seeds one user. startAtHome then signs that user in with a session
 * and launches the app until Home is shown. Tests change the server's store directly (places,
 * email verification, notifications) and make Home reload by pausing and resuming the activity
 * controller. They then check what the screens show, which intents were started, or what the store
 * recorded. Most checks poll through waitFor with a 20-second limit, because loads finish
 * asynchronously.
 */
package com.torberex.menu.translation.feature.home;

import android.net.Uri;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;

import com.google.android.material.textfield.TextInputLayout;
import com.torberex.menu.translation.AppTestRunner;
import com.torberex.menu.translation.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

import server.BackendServer;
import server.Store;

import static com.torberex.menu.translation.AppHarness.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(AppTestRunner.class)
public class HomeTest {
    private static final Duration WAIT = Duration.ofSeconds(20);
    /**
     * Label of the daily banner's dismiss button, used both to detect that the banner is up and to
     * close it.
     */
    private static final String NOT_TODAY = "Don't show today";
    private BackendServer server;
    private Store.User user;
    /**
     * Set only in startAtHome, so a test that pauses and resumes it must start through startAtHome
     * or startAtHomeNoBanner.
     */
    private ActivityController<? extends FragmentActivity> controller;

    @Before
    public void setUp() throws Exception {
        // Each test gets a new server, which tearDown stops; the app is pointed at it before
        // anything is launched.
        server = startServer();
        pointAppAt(server.url());
        user = server.store().createUser("owner1", "owner1@example.com", "secret12");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** Signs in through a seeded session cookie, starts the app from the launcher and waits for Home. */
    private FragmentActivity startAtHome() throws Exception {
        signIn(server, user);
        controller = launch();
        FragmentActivity activity = controller.get();
        assertTrue(waitFor(WAIT, () -> isAt(activity, R.id.home)));
        return activity;
    }

    /** Home without the daily banner in the way: it is closed for today first. */
    private FragmentActivity startAtHomeNoBanner() throws Exception {
        FragmentActivity activity = startAtHome();
        // The banner appears on the first Home of the day, so the helper waits for its dismiss
        // label before clicking it.
        assertTrue(waitFor(WAIT, () -> showsText(activity, NOT_TODAY)));
        assertTrue(clickText(activity, NOT_TODAY));
        return activity;
    }

    @Test
    public void placeListShowsGuideWhenEmptyThenPlacesOnRefreshAndOpensOne() throws Exception {
        FragmentActivity activity = startAtHomeNoBanner();
        // With no places, Home shows the guide that starts with Step 1.
        assertTrue(waitFor(WAIT, () -> showsText(activity, "Step 1")));
        Store.Place place = server.store().createPlace(user.id, "Blue Cafe", "1 Main St", 2, 1);
        // Pausing and resuming makes Home reload its places, so the place created on the server
        // after launch shows up and the guide goes away.
        controller.pause().resume();
        assertTrue(waitFor(WAIT, () -> showsText(activity, "Blue Cafe")));
        assertFalse(showsText(activity, "Step 1"));
        assertTrue(clickTextHolder(activity, "Blue Cafe"));
        assertTrue(waitFor(WAIT, () -> isAt(activity, R.id.placeDetail)));
        // The id argument handed to place detail comes from the tapped row, so it must equal the
        // place created above.
        assertEquals(place.id, navController(activity).getCurrentBackStackEntry().getArguments().getLong("id"));
    }

    @Test
    public void dailyBannerOpensItsUrlAndShowsOnceADay() throws Exception {
        FragmentActivity activity = startAtHome();
        assertTrue(waitFor(WAIT, () -> showsText(activity, NOT_TODAY)));
        // The latest dialog is the banner; clicking its image must start a view intent for the
        // server's ad page.
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.iv_ads).performClick();
        android.content.Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(server.url() + "/page/ad", opened.getDataString());
        assertTrue(clickText(activity, NOT_TODAY));
        assertTrue(waitFor(Duration.ofSeconds(2), () -> !showsText(activity, NOT_TODAY)));
        // Closing for today writes adsLastShownTimeStamp to the default preferences file (package
        // name plus _preferences, mode 0). Polling until it is non-zero makes sure the write
        // happened before relaunching.
        assertTrue(waitFor(WAIT, () -> RuntimeEnvironment.getApplication().getSharedPreferences(
                RuntimeEnvironment.getApplication().getPackageName() + "_preferences", 0).getLong("adsLastShownTimeStamp", 0) > 0));
        // A second launch in the same application reads that time stamp. Once Home has loaded, the
        // banner must stay away for all three seconds, so waitFor returning false is the pass.
        FragmentActivity again = launch().get();
        assertTrue(waitFor(WAIT, () -> isAt(again, R.id.home) && showsText(again, "Create place")));
        assertFalse(waitFor(Duration.ofSeconds(3), () -> showsText(again, NOT_TODAY)));
    }

    @Test
    public void createPlaceIsGuardedByEmailThenLicence() throws Exception {
        FragmentActivity activity = startAtHomeNoBanner();
        assertTrue(waitFor(WAIT, () -> showsText(activity, "Create place")));
        assertTrue(clickText(activity, "Create place"));
        // With an unverified email, creating a place is blocked first by a dialog offering to
        // resend the mail; the store then holds exactly one sent mail.
        assertTrue(waitFor(WAIT, () -> showsText(activity, "Resend mail")));
        assertTrue(clickText(activity, "Resend mail"));
        assertTrue(waitFor(WAIT, () -> showsText(activity, "We sent the verification mail again.")));
        assertEquals(1, server.store().mails().size());
        assertTrue(clickText(activity, "OK"));

        server.store().verifyEmail(user.id);
        // After the email is verified on the server, pause and resume lets Home refresh. The
        // two-second wait has a condition that is never true, so it only gives that refresh time
        // before the next click.
        controller.pause().resume();
        waitFor(Duration.ofSeconds(2), () -> false);
        assertTrue(clickText(activity, "Create place"));
        // With the email verified, the next guard is the licence: its message shows while Home
        // stays the current destination.
        assertTrue(waitFor(WAIT, () -> showsText(activity, "Your licence allows 1 places.")));
        assertTrue(isAt(activity, R.id.home));
    }

    @Test
    public void toolbarOpensNotificationsEmptyStateAndSettings() throws Exception {
        FragmentActivity activity = startAtHomeNoBanner();
        assertTrue(shadowOf(activity).clickMenuItem(R.id.notification));
        assertTrue(waitFor(WAIT, () -> isAt(activity, R.id.notificationList) && showsText(activity, "No notifications")));
        // Popping the back stack from the notification list must land on Home before the settings
        // item is tried.
        navController(activity).popBackStack();
        assertTrue(waitFor(WAIT, () -> isAt(activity, R.id.home)));
        assertTrue(shadowOf(activity).clickMenuItem(R.id.setting));
        assertTrue(waitFor(WAIT, () -> isAt(activity, R.id.setting)));
    }

    @Test
    public void notificationListReadsOneThenAll() throws Exception {
        // Both notifications are seeded before launch, so the list's first load includes them.
        Store.Notification first = server.store().addNotification(user.id, 8, "Menu one translated");
        Store.Notification second = server.store().addNotification(user.id, 8, "Menu two translated");
        FragmentActivity activity = startAtHomeNoBanner();
        navController(activity).navigate(Uri.parse("menutranslation://notification"));
        assertTrue(waitFor(WAIT, () -> showsText(activity, "Menu one translated") && showsText(activity, "Mark all as read")));
        assertTrue(clickTextHolder(activity, "Menu one translated"));
        // acked is read from the notification objects the store returned. Tapping one row must
        // therefore mark only that one on the server.
        assertTrue(waitFor(WAIT, () -> first.acked));
        assertFalse(second.acked);
        // clickText is retried inside waitFor until the button can be clicked; once everything is
        // read, the button disappears.
        assertTrue(waitFor(WAIT, () -> clickText(activity, "Mark all as read")));
        assertTrue(waitFor(WAIT, () -> second.acked && !showsText(activity, "Mark all as read")));
    }

    @Test
    public void licenceDetailShowsNoLicenceAndTheRefusal() throws Exception {
        FragmentActivity activity = startAtHomeNoBanner();
        navController(activity).navigate(Uri.parse("menutranslation://coupon/detail"));
        assertTrue(waitFor(WAIT, () -> showsText(activity, "There is no licence.")));
        TextInputLayout input = activity.findViewById(R.id.input_coupon);
        EditText field = input.getEditText();
        field.setText("ABCD-1234");
        assertTrue(waitFor(WAIT, () -> clickText(activity, "Submit")));
        // getError returns a CharSequence, hence the null check and contentEquals rather than
        // equals.
        assertTrue(waitFor(WAIT, () -> input.getError() != null
                && "This licence code is not valid.".contentEquals(input.getError())));
    }
}
