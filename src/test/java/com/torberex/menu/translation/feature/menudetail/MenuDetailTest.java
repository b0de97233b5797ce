/*
 * Exercises the menu detail screen and the revision screens reached from it. setUp seeds one user,
 * one place and one 800 by 1200 menu photo with complete status, then signs in. openMenu launches
 * the app, waits for Home and deep-links to that menu. tapBox turns a box's photo coordinates into
 * a screen tap, so boxes are selected the way a finger would select them. The tests then check the
 * boxes, the translations per chosen language, and the path from a box or the result list to a
 * sent revision request.
 */
package com.torberex.menu.translation.feature.menudetail;

import android.net.Uri;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.graphics.RectF;

import androidx.fragment.app.FragmentActivity;

import com.torberex.menu.translation.AppTestRunner;
import com.torberex.menu.translation.R;
import com.torberex.menu.translation.feature.menudetail.presentation.widget.BoxItem;
import com.torberex.menu.translation.feature.menudetail.presentation.widget.MenuBoxingImageView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import server.BackendServer;
import server.Store;

import static com.torberex.menu.translation.AppHarness.*;
import static org.junit.Assert.*;

/** Menu detail and the screens it opens, each from the app's start against the backend stand-in. */
@RunWith(AppTestRunner.class)
public class MenuDetailTest {
    /**
     * Source text of the first box; its translations are asserted as this text with a [ko] or [ja]
     * tag in front.
     */
    private static final String FIRST = "dinner 800x1200 1 (800x1200)";
    private BackendServer server;
    private Store.Place place;
    private Store.MenuItem menu;

    @Before
    public void setUp() throws Exception {
        server = startServer();
        pointAppAt(server.url());
        Store.User user = server.store().createUser("owner1", "owner1@example.com", "secret12");
        place = server.store().createPlace(user.id, "Blue Door Cafe", "12 Harbour Road", 2, 1, 3);
        menu = server.store().addMenuItem(place.id, server.url() + "/img/dinner_800x1200.png", 800, 1200);
        // The translation step time is set to Long.MAX_VALUE before any status is set. The tests
        // rely on the screen loading the statuses they set.
        server.store().setTranslationStepMillis(Long.MAX_VALUE);
        server.store().setMenuStatus(menu.id, Store.COMPLETE);
        signIn(server, user);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** Signs in, then opens the menu by the deep link place detail opens it with. */
    private FragmentActivity openMenu() throws Exception {
        FragmentActivity activity = launch().get();
        assertTrue(waitFor(Duration.ofSeconds(20), () -> isAt(activity, R.id.home)));
        navController(activity).navigate(Uri.parse("menutranslation://place/" + place.id + "/menu/" + menu.id));
        assertTrue(waitFor(Duration.ofSeconds(20), () -> isAt(activity, R.id.menuDetail)));
        return activity;
    }

    private MenuBoxingImageView viewer(FragmentActivity activity) {
        return activity.findViewById(R.id.menu_viewer);
    }

    /** Taps the middle of the box as a finger would, on the photo as shown. */
    private void tapBox(FragmentActivity activity, int index) {
        MenuBoxingImageView view = viewer(activity);
        BoxItem box = view.getBoxes().get(index);
        RectF shown = view.getDisplayRect();
        // Box coordinates are in pixels of the original photo, so the box centre is scaled by
        // shown width over original width and then shifted by the shown left edge. For example, a
        // box from 100 to 300 on the 800-wide photo, shown 400 wide from left 0, gives x = 0 + 400
        // * 200 / 800 = 100.
        float x = shown.left + shown.width() * (box.getCoordinate().getLeft() + box.getCoordinate().getRight()) / 2f / view.getOriginalWidth();
        // The same mapping vertically, using the shown top and height and the original height.
        float y = shown.top + shown.height() * (box.getCoordinate().getTop() + box.getCoordinate().getBottom()) / 2f / view.getOriginalHeight();
        long now = SystemClock.uptimeMillis();
        // A down and an up at the same point, 50 ms apart, make a tap rather than a drag; both
        // events have metaState 0.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    @Test
    public void completeMenuShowsItsBoxesAndATappedBoxItsTranslations() throws Exception {
        FragmentActivity activity = openMenu();
        // Boxes load after the screen opens, so tests wait for all three before tapping by index.
        assertTrue(waitFor(Duration.ofSeconds(20), () -> viewer(activity).getBoxes().size() == 3));
        assertTrue(showsText(activity, "ALL"));
        tapBox(activity, 0);
        assertTrue(waitFor(Duration.ofSeconds(10), () -> showsText(activity, FIRST)));
        // With the default ALL choice, the tapped box lists its translation in every target
        // language.
        assertTrue(showsText(activity, "[ko] " + FIRST));
        assertTrue(showsText(activity, "[ja] " + FIRST));
        assertTrue(viewer(activity).getBoxes().get(0).isSelected());
    }

    @Test
    public void menuNotCompleteShowsItsBannerAndNoLanguageChoice() throws Exception {
        // Set before launch: a menu under review shows a banner instead of the language choice and
        // the result list.
        server.store().setMenuStatus(menu.id, Store.REVIEW);
        Store.MenuItem blurred = server.store().addMenuItem(place.id, server.url() + "/img/lunch_100x100.png", 100, 100);
        server.store().setMenuStatus(blurred.id, Store.REJECTED);
        FragmentActivity activity = openMenu();
        assertTrue(waitFor(Duration.ofSeconds(20), () -> showsText(activity, "Under review")));
        assertTrue(showsText(activity, "The menu is being reviewed."));
        assertFalse(showsText(activity, "ALL"));
        assertFalse(showsText(activity, "View all"));
        // Navigating straight to the rejected menu from the same screen brings up its rejection
        // banner and reason.
        navController(activity).navigate(Uri.parse("menutranslation://place/" + place.id + "/menu/" + blurred.id));
        assertTrue(waitFor(Duration.ofSeconds(20), () -> showsText(activity, "Why was it rejected?")));
        assertTrue(showsText(activity, "The photo is too small to read. Please take a clearer photo."));
    }

    @Test
    public void chosenLanguageLimitsTheTranslationResult() throws Exception {
        FragmentActivity activity = openMenu();
        assertTrue(waitFor(Duration.ofSeconds(20), () -> viewer(activity).getBoxes().size() == 3));
        // ALL is the label of the language choice. Picking Japanese replaces that label, and later
        // taps show only Japanese translations.
        assertTrue(clickText(activity, "ALL"));
        assertTrue(waitFor(Duration.ofSeconds(10), () -> showsText(activity, "日本語")));
        assertTrue(clickListRow(activity, "日本語"));
        assertTrue(waitFor(Duration.ofSeconds(10), () -> showsText(activity, "日本語") && !showsText(activity, "ALL")));
        tapBox(activity, 1);
        assertTrue(waitFor(Duration.ofSeconds(10), () -> showsText(activity, "[ja] dinner 800x1200 2 (800x1200)")));
        assertFalse(showsText(activity, "[ko] dinner 800x1200 2 (800x1200)"));
        // Request revision on the box's translation sheet opens the correction screen.
        assertTrue(clickText(activity, "Request revision"));
        assertTrue(waitFor(Duration.ofSeconds(10), () -> isAt(activity, R.id.trCorrection)));
    }
    @Test
    public void resultListRequestsRevisionOfTheCheckedTexts() throws Exception {
        FragmentActivity activity = openMenu();
        assertTrue(waitFor(Duration.ofSeconds(20), () -> viewer(activity).getBoxes().size() == 3));
        // View all opens the full result list with its text count. Edit switches the rows to check
        // mode, which is shown by the Cancel action.
        assertTrue(clickText(activity, "View all"));
        assertTrue(waitFor(Duration.ofSeconds(10), () -> showsText(activity, "All texts (3)")));
        assertTrue(showsText(activity, "[ko] " + FIRST));
        assertTrue(clickText(activity, "Edit"));
        assertTrue(waitFor(Duration.ofSeconds(10), () -> showsText(activity, "Cancel")));
        assertTrue(clickListRow(activity, FIRST));
        // Checking one row puts the number of checked texts into the request button's label and
        // selects its check mark.
        assertTrue(waitFor(Duration.ofSeconds(10), () -> showsText(activity, "Request revision (1)")));
        assertTrue(activity.findViewById(R.id.iv_check).isSelected());
        assertTrue(clickText(activity, "Request revision (1)"));
        assertTrue(waitFor(Duration.ofSeconds(10), () -> isAt(activity, R.id.trCorrection)));
    }

    @Test
    public void correctionIsSentAndTheMenuReloadsUnderReview() throws Exception {
        FragmentActivity activity = openMenu();
        assertTrue(waitFor(Duration.ofSeconds(20), () -> viewer(activity).getBoxes().size() == 3));
        tapBox(activity, 0);
        assertTrue(waitFor(Duration.ofSeconds(10), () -> showsText(activity, "Request revision")));
        assertTrue(clickText(activity, "Request revision"));
        assertTrue(waitFor(Duration.ofSeconds(10), () -> showsText(activity, "Wrong translation")));
        // Submit stays disabled until a reason is chosen.
        assertFalse(activity.findViewById(R.id.tv_submit).isEnabled());
        clickText(activity, "Wrong translation");
        com.google.android.material.textfield.TextInputLayout memo = activity.findViewById(R.id.input_memo);
        memo.getEditText().setText("The price is translated as a dish.");
        // With a reason and a memo entered, back asks before discarding. Cancel keeps the screen
        // and its input, so Submit is still enabled.
        activity.getOnBackPressedDispatcher().onBackPressed();
        assertTrue(waitFor(Duration.ofSeconds(10), () -> showsText(activity, "Discard your changes?")));
        assertTrue(clickText(activity, "Cancel"));
        assertTrue(waitFor(Duration.ofSeconds(10), () -> isAt(activity, R.id.trCorrection)));
        assertTrue(activity.findViewById(R.id.tv_submit).isEnabled());
        assertTrue(clickText(activity, "Submit"));
        assertTrue(waitFor(Duration.ofSeconds(10), () -> isAt(activity, R.id.menuDetail)));
        // Submitting returns to menu detail, shows this toast and reloads the menu, which the
        // server now reports as under review.
        assertEquals("Your revision request has been sent.", ShadowToast.getTextOfLatestToast());
        assertTrue(waitFor(Duration.ofSeconds(10), () -> showsText(activity, "Under review")));
    }
}
