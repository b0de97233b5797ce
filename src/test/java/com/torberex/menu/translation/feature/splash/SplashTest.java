/*
 * Checks the splash screen against a fresh backend server. It opens first, syncs text strings and
 * routes to auth when signed out or to home when signed in. A forced-update status instead shows a
 * store prompt whose cancel closes the app.
 */
package com.torberex.menu.translation.feature.splash;

import androidx.fragment.app.FragmentActivity;

import com.torberex.menu.translation.R;
import com.torberex.menu.translation.core.util.LangSet;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import com.torberex.menu.translation.AppTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import server.BackendServer;
import server.Store;

import static com.torberex.menu.translation.AppHarness.*;
import static org.junit.Assert.*;

@RunWith(AppTestRunner.class)
public class SplashTest {
    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        server = startServer();
        pointAppAt(server.url());
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void launcherOpensTheSplash() throws Exception {
        FragmentActivity activity = launch().get();
        // Checked right after launch, with no wait, before any routing has happened.
        assertTrue(isAt(activity, R.id.splash));
    }

    @Test
    public void freshInstallSyncsStringsAndRoutesToAuth() throws Exception {
        FragmentActivity activity = launch().get();
        assertTrue(waitFor(Duration.ofSeconds(20), () -> isAt(activity, R.id.auth_home)));
        // The splash fills LangSet from the server, so this key resolves to the server's text
        // after the sync.
        assertEquals("Update", LangSet.INSTANCE.get("go_to_store"));
    }

    @Test
    public void signedInRoutesToHome() throws Exception {
        Store.User user = server.store().createUser("owner1", "owner1@example.com", "secret12");
        signIn(server, user);
        FragmentActivity activity = launch().get();
        assertTrue(waitFor(Duration.ofSeconds(20), () -> isAt(activity, R.id.home)));
    }

    @Test
    public void forcedUpdateOffersTheStoreAndCancelCloses() throws Exception {
        // With version status "F", the splash shows the update prompt instead of routing on.
        server.store().setAppVersionStatus("F");
        FragmentActivity activity = launch().get();
        assertTrue(waitFor(Duration.ofSeconds(20), () -> showsText(activity, "Update")));
        assertTrue(clickText(activity, "Cancel"));
        // Cancel finishes the activity while it still sits on the splash destination.
        assertTrue(waitFor(Duration.ofSeconds(2), activity::isFinishing));
        assertTrue(isAt(activity, R.id.splash));
    }
}
