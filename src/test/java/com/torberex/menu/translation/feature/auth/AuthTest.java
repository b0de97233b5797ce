/*
 * Tests sign-in, password reset, e-mail sign-up and the four SNS sign-in paths, each against its
 * own local BackendServer. Every flow starts from the launcher and waits for the landing screen,
 * then types into TextInputLayouts and clicks by text or id. Outcomes are read from the backend's
 * Store (device tokens, password, linked SNS ids), from the UI (field errors, toasts) and from a
 * recorded list of NavController destinations. SNS providers are answered in process: Apple
 * through the WebView's JavaScript interface fed from the backend's callback page, Facebook and
 * Google by returning built results to the pending startActivityForResult, and Kakao through a
 * device account set on UserApiClient before the click.
 */
package com.torberex.menu.translation.feature.auth;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.AccessToken;
import com.facebook.login.LoginClient;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.material.textfield.TextInputLayout;
import com.kakao.sdk.user.UserApiClient;
import com.kakao.sdk.user.model.Account;
import com.kakao.sdk.user.model.User;
import com.torberex.menu.translation.AppTestRunner;
import com.torberex.menu.translation.R;
import com.torberex.menu.translation.app.FCMService;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import server.BackendServer;
import server.Store;
import com.torberex.menu.translation.feature.auth.presentation.sns.AppleAuth;

import static com.torberex.menu.translation.AppHarness.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(AppTestRunner.class)
public class AuthTest {
    /**
     * One upper bound for every wait in this class; waits that succeed return as soon as their
     * condition holds.
     */
    private static final Duration WAIT = Duration.ofSeconds(20);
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

    private FragmentActivity startAtLanding() throws Exception {
        FragmentActivity activity = launch().get();
        // The launch passes the splash before reaching the landing screen, which can take a while.
        assertTrue(waitFor(WAIT, () -> isAt(activity, R.id.auth_home)));
        return activity;
    }

    private static void type(Activity activity, int id, String text) {
        // shownView gives the TextInputLayout; the text goes into its inner EditText.
        EditText edit = ((TextInputLayout) shownView(activity, id)).getEditText();
        edit.setText(text);
        // The condition never holds, so the full 300 ms passes and the text watchers, and any
        // checks they start, get time to run.
        waitFor(Duration.ofMillis(300), () -> false);
    }

    private FragmentActivity signInScreen() throws Exception {
        FragmentActivity activity = startAtLanding();
        assertTrue(clickText(activity, "I have an account"));
        assertTrue(waitFor(WAIT, () -> isAt(activity, R.id.sign_in)));
        return activity;
    }

    @Test
    public void landingShowsIntroAndLeadsToSignUpAndSignIn() throws Exception {
        FragmentActivity activity = startAtLanding();
        assertTrue(waitFor(WAIT, () -> showsText(activity, "Translate your menu")));
        // The intro pager has four pages, one tab each.
        assertEquals(4, ((com.google.android.material.tabs.TabLayout) shownView(activity, R.id.tl_intro)).getTabCount());
        assertTrue(clickText(activity, "Get started"));
        assertTrue(waitFor(WAIT, () -> isAt(activity, R.id.sign_up_select)));
        // Back from the chooser returns to the landing screen, so both entries can be tested in
        // one launch.
        activity.getOnBackPressedDispatcher().onBackPressed();
        assertTrue(waitFor(WAIT, () -> isAt(activity, R.id.auth_home)));
        assertTrue(clickText(activity, "I have an account"));
        assertTrue(waitFor(WAIT, () -> isAt(activity, R.id.sign_in)));
    }

    private List<Integer> signInAs(String id, String password) throws Exception {
        FragmentActivity activity = signInScreen();
        List<Integer> route = new ArrayList<>();
        // The listener is added on the sign-in screen, so route records only the destinations
        // reached after the login click.
        navController(activity).addOnDestinationChangedListener((nav, destination, args) -> route.add(destination.getId()));
        type(activity, R.id.input_id, id);
        type(activity, R.id.input_password, password);
        // performClick returns true only when a click listener ran, which shows the button is
        // wired.
        assertTrue(shownView(activity, R.id.btn_login).performClick());
        assertTrue(waitFor(WAIT, () -> isAt(activity, R.id.home)));
        return route;
    }

    @Test
    public void signInWithIdAndPasswordSendsThePushTokenAndReachesHome() throws Exception {
        Store.User user = server.store().createUser("owner1", "owner1@example.com", "secret12");
        // The token is received before signing in; the exact-list check below shows sign-in sent
        // it once and nothing else.
        Robolectric.buildService(FCMService.class).create().get().onNewToken("push-token-1");
        List<Integer> route = signInAs("owner1", "secret12");
        // The user's language matches the app's, so sign-in goes to home without the splash.
        assertFalse(route.contains(R.id.splash));
        assertEquals(List.of("push-token-1"), user.deviceTokens);
    }

    @Test
    public void signInOfUserWithAnotherAppLanguageGoesThroughSplash() throws Exception {
        // A user with systemLangId 3 has a different app language, and sign-in has to go through
        // the splash to switch it.
        server.store().createUser("owner1", "owner1@example.com", "secret12").systemLangId = 3;
        assertTrue(signInAs("owner1", "secret12").contains(R.id.splash));
    }

    @Test
    public void wrongPasswordOffersResetAndUnknownIdToasts() throws Exception {
        server.store().createUser("owner1", "owner1@example.com", "secret12");
        FragmentActivity activity = signInScreen();
        // The e-mail is accepted in the ID field as well.
        type(activity, R.id.input_id, "owner1@example.com");
        type(activity, R.id.input_password, "wrong-one");
        assertTrue(shownView(activity, R.id.btn_login).performClick());
        assertTrue(waitFor(WAIT, () -> showsText(activity, "The password is incorrect. Did you forget it?")));
        assertTrue(clickText(activity, "Forgot password"));
        assertTrue(waitFor(WAIT, () -> isAt(activity, R.id.reset_password)));
        assertTrue(clickText(activity, "Cancel"));
        assertTrue(waitFor(WAIT, () -> isAt(activity, R.id.sign_in)));

        // Only the ID changes; the wrong password from before is still in its field.
        type(activity, R.id.input_id, "nobody");
        assertTrue(shownView(activity, R.id.btn_login).performClick());
        assertTrue(waitFor(WAIT, () -> "There is no account with this ID.".equals(ShadowToast.getTextOfLatestToast())));
        // An unknown ID gives a toast and keeps the user on the sign-in screen.
        assertTrue(isAt(activity, R.id.sign_in));
    }

    @Test
    public void resetPasswordSendsTemporaryPasswordAndGoesBack() throws Exception {
        Store.User user = server.store().createUser("owner1", "owner1@example.com", "secret12");
        FragmentActivity activity = signInScreen();
        assertTrue(clickText(activity, "Forgot password"));
        assertTrue(waitFor(WAIT, () -> isAt(activity, R.id.reset_password)));
        type(activity, R.id.input_email, "owner1@example.com");
        assertTrue(clickText(activity, "OK"));
        assertTrue(waitFor(WAIT, () -> "A temporary password has been sent.".equals(ShadowToast.getTextOfLatestToast())));
        assertTrue(waitFor(WAIT, () -> isAt(activity, R.id.sign_in)));
        // The reset replaced the stored password of the user in the store.
        assertNotEquals("secret12", user.password);
    }

    private FragmentActivity emailSignUpForm() throws Exception {
        FragmentActivity activity = startAtLanding();
        assertTrue(clickText(activity, "Get started"));
        assertTrue(waitFor(WAIT, () -> isAt(activity, R.id.sign_up_select)));
        assertTrue(clickText(activity, "Sign up with e-mail"));
        assertTrue(waitFor(WAIT, () -> isAt(activity, R.id.sign_up)));
        return activity;
    }

    @Test
    public void emailSignUpReachesHomeWhereTheCouponInputOpensOnce() throws Exception {
        FragmentActivity activity = emailSignUpForm();
        List<Integer> route = new ArrayList<>();
        navController(activity).addOnDestinationChangedListener((nav, destination, args) -> route.add(destination.getId()));
        type(activity, R.id.input_email, "new@example.com");
        type(activity, R.id.input_id, "newowner");
        type(activity, R.id.input_password, "Secret#123");
        ((CheckBox) shownView(activity, R.id.cb_all)).setChecked(true);
        assertTrue(waitFor(WAIT, () -> shownView(activity, R.id.btn_sign_up).isEnabled()));
        assertTrue(shownView(activity, R.id.btn_sign_up).performClick());
        assertTrue(waitFor(WAIT, () -> isAt(activity, R.id.couponInput)));
        // The last two destinations show sign-up lands on home, which then opens the coupon input
        // by itself.
        assertEquals(List.of(R.id.home, R.id.couponInput), route.subList(route.size() - 2, route.size()));
        assertNotNull(server.store().findUser("newowner"));
        View submit = shownView(activity, R.id.btn_submit_coupon);
        // Submit stays off while the coupon field is empty.
        assertTrue(waitFor(WAIT, () -> !submit.isEnabled()));
        type(activity, R.id.input_coupon, "ABCD-1234");
        // performClick only runs when the button has been enabled by the typed code.
        assertTrue(submit.isEnabled() && submit.performClick());
        TextInputLayout input = (TextInputLayout) shownView(activity, R.id.input_coupon);
        // String.valueOf turns a missing error into "null", so the poll just keeps waiting instead
        // of throwing.
        assertTrue(waitFor(WAIT, () -> "This licence code is not valid.".equals(String.valueOf(input.getError()))));
        assertTrue(clickText(activity, "Skip"));
        assertTrue(waitFor(WAIT, () -> isAt(activity, R.id.home)));
        // Once skipped, the coupon input must not come back on home within 2 seconds.
        assertFalse(waitFor(Duration.ofSeconds(2), () -> isAt(activity, R.id.couponInput)));
    }

    @Test
    public void takenEmailAndIdAreFlaggedAndBlockSignUp() throws Exception {
        server.store().createUser("owner1", "owner1@example.com", "secret12");
        FragmentActivity activity = emailSignUpForm();
        type(activity, R.id.input_email, "owner1@example.com");
        type(activity, R.id.input_id, "owner1");
        type(activity, R.id.input_password, "Secret#123");
        ((CheckBox) shownView(activity, R.id.cb_all)).setChecked(true);
        // Both fields are checked against the store and flagged at the same time.
        assertTrue(waitFor(WAIT, () -> "This e-mail is already registered.".equals(String.valueOf(((TextInputLayout) shownView(activity, R.id.input_email)).getError()))
                && "This ID is already taken.".equals(String.valueOf(((TextInputLayout) shownView(activity, R.id.input_id)).getError()))));
        assertFalse(shownView(activity, R.id.btn_sign_up).isEnabled());
    }

    /** From the launcher to the sign-up chooser, and a click on its SNS row (Apple, Facebook, Google, Kakao). */
    private FragmentActivity clickSns(int row) throws Exception {
        FragmentActivity activity = startAtLanding();
        assertTrue(clickText(activity, "Get started"));
        assertTrue(waitFor(WAIT, () -> isAt(activity, R.id.sign_up_select)));
        RecyclerView sns = (RecyclerView) shownView(activity, R.id.rv_sns);
        // The row's view holder exists only after the RecyclerView has laid it out, so the test
        // waits for it.
        assertTrue(waitFor(WAIT, () -> sns.findViewHolderForAdapterPosition(row) != null));
        assertTrue(sns.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.iv_sign_type).performClick());
        return activity;
    }

    /** Completes the SNS sign-up form with this ID; gives the stored account's id under that provider. */
    private String snsSignUp(FragmentActivity activity, String id, String sns) {
        assertTrue(waitFor(WAIT, () -> isAt(activity, R.id.sign_up)));
        // SNS sign-up takes the e-mail from the provider, so the e-mail field is hidden.
        assertFalse(shownView(activity, R.id.input_email).isShown());
        type(activity, R.id.input_id, id);
        ((CheckBox) shownView(activity, R.id.cb_all)).setChecked(true);
        assertTrue(waitFor(WAIT, () -> shownView(activity, R.id.btn_sign_up).isEnabled()));
        assertTrue(shownView(activity, R.id.btn_sign_up).performClick());
        assertTrue(waitFor(WAIT, () -> isAt(activity, R.id.couponInput)));
        // The store keeps each provider's account id under a short key, such as "ap" or "gg".
        return server.store().findUser(id).sns.get(sns);
    }

    @Test
    public void appleSignInOfUnknownAccountLeadsToSnsSignUp() throws Exception {
        FragmentActivity activity = clickSns(0);
        // The Apple page ends on the stand-in's callback page, which hands the result to the app's JS bridge.
        android.webkit.WebView web = findView(ShadowDialog.getLatestDialog().getWindow().getDecorView(), android.webkit.WebView.class);
        // Everything after redirect_uri= in the loaded URL is taken as the callback address.
        String callback = shadowOf(web).getLastLoadedUrl().replaceFirst(".*redirect_uri=", "");
        assertEquals(server.url() + "/auth/apple/callback", callback);
        // Loads the backend's callback page for a made-up account, as the Apple page would end on
        // it.
        String page = new String(new java.net.URL(callback + "?id=apple.u1&email=ap@example.com").openStream().readAllBytes(), "UTF-8");
        // The regex takes the argument of the page's successAuthWithApple call, and Gson reads it
        // as a JSON string literal, which yields the JSON text.
        String json = new com.google.gson.Gson().fromJson(page.replaceFirst("(?s).*successAuthWithApple\\((.*)\\);.*", "$1"), String.class);
        ((AppleAuth.TorberexJavaScriptInterface) shadowOf(web).getJavascriptInterface("TorberexApp")).successAuthWithApple(json);
        assertEquals("apple.u1", snsSignUp(activity, "appleowner", "ap"));
    }

    @Test
    public void facebookSignInOfUnknownAccountLeadsToSnsSignUp() throws Exception {
        FragmentActivity activity = clickSns(1);
        // FacebookActivity's answer: the login request it was started with, and a token for a Facebook user.
        Intent login = shadowOf(activity).getNextStartedActivityForResult().intent;
        // The request the login screen was started with, so the returned token carries its
        // application id and permissions.
        LoginClient.Request request = login.getBundleExtra("com.facebook.LoginFragment:Request").getParcelable("request");
        // The access token's text comes from the store, so the backend will accept it as the
        // user's Facebook login.
        AccessToken token = new AccessToken(server.store().facebookToken("fb.u1", "Mina", "mina@example.com"),
                request.getApplicationId(), "fb.u1", request.getPermissions(), null, null, null, null, null, null);
        shadowOf(activity).receiveResult(login, Activity.RESULT_OK,
                new Intent().putExtra("com.facebook.LoginFragment:Result", LoginClient.Result.createTokenResult(request, token)));
        assertEquals("fb.u1", snsSignUp(activity, "minaowner", "fb"));
    }

    @Test
    public void googleSignInOfUnknownAccountLeadsToSnsSignUp() throws Exception {
        FragmentActivity activity = clickSns(2);
        GoogleSignInAccount account = GoogleSignInAccount.zaa("g-4711", "g-id-token", "hana@example.com", "Hana Choi",
                null, null, null, 0L, "g-4711", java.util.Set.of());
        // The result goes back to the pending sign-in request with the account under
        // "googleSignInAccount".
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().putExtra("googleSignInAccount", account));
        assertEquals("g-4711", snsSignUp(activity, "hanaowner", "gg"));
    }

    @Test
    public void kakaoSignInOfKnownAccountGoesStraightHome() throws Exception {
        // The stored user's Kakao id 4711 matches the device account's 4711L, so the login finds
        // an existing account and skips sign-up.
        server.store().createUser("kaowner", "ka@example.com", "secret12").sns.put("ka", "4711");
        UserApiClient.Companion.getInstance().setDeviceAccount(new User(4711L, new Account("ka@example.com", true, true)));
        FragmentActivity activity = clickSns(3);
        assertTrue(waitFor(WAIT, () -> isAt(activity, R.id.home)));
    }
}
