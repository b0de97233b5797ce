/*
 * Tests the app's push handling, each against its own BackendServer that setUp starts and points
 * the app at, and that tearDown stops. Two tests sign a seeded user in, launch to home, then call
 * FCMService's callbacks directly on a service built by Robolectric, as the messaging library
 * would. The app does its work asynchronously, so results are polled with waitFor from the store's
 * user record, the shadowed NotificationManager and the application's broadcast log. The third
 * test launches nothing before its first checks, so it sees only what the startup initializers did
 * when the application was created.
 */
package com.torberex.menu.translation.app;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import com.google.firebase.messaging.RemoteMessage;
import com.kakao.sdk.common.KakaoSdk;
import com.torberex.menu.translation.AppTestRunner;
import com.torberex.menu.translation.R;
import com.torberex.menu.translation.app.ui.MainActivity;
import com.torberex.menu.translation.core.util.LangSet;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

import server.BackendServer;
import server.Store;

import static com.torberex.menu.translation.AppHarness.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(AppTestRunner.class)
public class PushTest {
    /**
     * The running backend for the current test; its store is the source and the sink of the data
     * the assertions compare.
     */
    private BackendServer server;
    private Context app;

    @Before
    public void setUp() throws Exception {
        // The server has to be running before pointAppAt, because the app's base URL comes from
        // it, and before any launch, because startup already talks to it.
        server = startServer();
        pointAppAt(server.url());
        // The Robolectric application, used for system services and cast to
        // MenuTranslationApplication to reach its component.
        app = RuntimeEnvironment.getApplication();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** Signs in through a seeded session cookie and starts the app to its home screen. */
    private Store.User signedInAtHome() throws Exception {
        Store.User user = server.store().createUser("owner1", "owner1@example.com", "secret12");
        signIn(server, user);
        FragmentActivity activity = launch().get();
        // Bounds the start-up through splash to the home screen at 20 seconds; reaching it means
        // the seeded session was accepted.
        assertTrue(waitFor(Duration.ofSeconds(20), () -> isAt(activity, R.id.home)));
        return user;
    }

    @Test
    public void newTokenIsStoredAndRegistered() throws Exception {
        Store.User user = signedInAtHome();
        // create() runs the service's onCreate, so it is attached to the application before its
        // callbacks are invoked by hand.
        FCMService service = Robolectric.buildService(FCMService.class).create().get();
        service.onNewToken("fcm-token-1");
        // The token reaches the backend asynchronously, so the test polls the user's deviceTokens
        // for up to 10 seconds.
        assertTrue(waitFor(Duration.ofSeconds(10), () -> user.deviceTokens.contains("fcm-token-1")));
        // a() returns the application's component; only after the cast can the companion's
        // pushToken read the token that was kept locally.
        AppComponentImpl component = (AppComponentImpl) ((MenuTranslationApplication) app).a();
        assertEquals("fcm-token-1", AppComponentImpl.Companion.pushToken(component));
    }

    @Test
    public void dataPushPostsNotificationWithUnreadCount() throws Exception {
        Store.User user = signedInAtHome();
        // Two stored notifications for this user give the unread count of 2 that the badge
        // broadcast must carry.
        server.store().addNotification(user.id, 8, "one");
        server.store().addNotification(user.id, 8, "two");
        FCMService service = Robolectric.buildService(FCMService.class).create().get();
        // This message carries only the tracking key; since exactly one notification is asserted
        // below, it must post nothing.
        service.onMessageReceived(new RemoteMessage.Builder("sender@fcm.googleapis.com")
                .addData("af-uinstall-tracking", "true").build());
        service.onMessageReceived(new RemoteMessage.Builder("sender@fcm.googleapis.com")
                .addData("alert", "Your menu is translated").addData("noti_type", "8").addData("noti_id", "42").build());
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        assertTrue(waitFor(Duration.ofSeconds(10), () -> !shadowOf(manager).getAllNotifications().isEmpty()));

        List<Notification> posted = shadowOf(manager).getAllNotifications();
        assertEquals(1, posted.size());
        assertEquals("Menu Translation", posted.get(0).extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("Your menu is translated", posted.get(0).extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        // Recovers the Intent wrapped in the notification's PendingIntent, so the tap target and
        // its noti_id can be checked.
        Intent opens = shadowOf(posted.get(0).contentIntent).getSavedIntent();
        assertEquals(MainActivity.class.getName(), opens.getComponent().getClassName());
        assertEquals("42", opens.getStringExtra("noti_id"));

        List<Intent> sent = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents();
        // Only badge updates are kept; get(0) throws and fails the test if the app sent none.
        List<Intent> badges = sent.stream().filter(i -> "android.intent.action.BADGE_COUNT_UPDATE".equals(i.getAction()))
                .collect(Collectors.toList());
        assertEquals(2, badges.get(0).getIntExtra("badge_count", -1));
        assertEquals(MainActivity.class.getName(), badges.get(0).getStringExtra("badge_count_class_name"));
        // The push broadcast has to carry the same noti_id as the incoming message, here "42".
        assertTrue(sent.stream().anyMatch(i -> "android.push".equals(i.getAction()) && "42".equals(i.getStringExtra("noti_id"))));
    }

    @Test
    public void initializersRunAtAppStart() throws Exception {
        // Nothing is launched before these two checks, so the channel and the Kakao key can only
        // come from the initializers the runner lets run at application start.
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        assertTrue(manager.getNotificationChannels().stream().anyMatch(c -> c.getId().equals("menu_translation_noti_channel")));
        assertEquals(app.getString(R.string.kakao_native_app_key), KakaoSdk.INSTANCE.getAppKey());

        // The splash stores the server's strings in Room; a later start that reads LangSet before any sync
        // (its in-memory set empty) gets them from Room through the loader.
        FragmentActivity activity = launch().get();
        // No user is signed in, so the launch ends on the landing screen once the splash has
        // stored the strings.
        assertTrue(waitFor(Duration.ofSeconds(20), () -> isAt(activity, R.id.auth_home)));
        LangSet.INSTANCE.setLangSet(Collections.emptyMap());
        assertEquals("Update", LangSet.INSTANCE.get("go_to_store"));
    }
}
