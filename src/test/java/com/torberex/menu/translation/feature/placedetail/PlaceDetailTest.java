/*
 * Exercises place detail and the screens opened from it: menu detail, deletion, QR code, map, and
 * the place, language and menu editors. setUp seeds a user, one place and one complete 800 by 1200
 * menu, then signs in. openDetail launches the app, waits for Home and deep-links to the place. It
 * then waits until the menu image list has as many rows as the store has menus. Tests act on views
 * directly or through the harness, then check the screen, toasts, started intents, or the store
 * objects the server changes. cropResult skips the camera and crop screens by posting the result
 * the editors listen for.
 */
package com.torberex.menu.translation.feature.placedetail;

import android.content.Intent;
import android.database.Cursor;
import android.provider.MediaStore;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.net.Uri;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;
import com.google.android.gms.maps.model.LatLng;
import com.torberex.menu.translation.AppTestRunner;
import com.torberex.menu.translation.MapsRenderer;
import com.torberex.menu.translation.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.Collections;
import java.util.List;

import server.BackendServer;
import server.Store;

import static com.torberex.menu.translation.AppHarness.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** Place detail and the screens it opens, each from the app's start against the backend stand-in. */
@RunWith(AppTestRunner.class)
public class PlaceDetailTest {
    private static final Duration WAIT = Duration.ofSeconds(20);
    private BackendServer server;
    private Store.Place place;
    private Store.MenuItem menu;

    @Before
    public void setUp() throws Exception {
        server = startServer();
        pointAppAt(server.url());
        Store.User user = server.store().createUser("owner1", "owner1@example.com", "secret12");
        place = server.store().createPlace(user.id, "Blue Door Cafe", "12 Harbour Road", 1, 2, 3);
        menu = server.store().addMenuItem(place.id, server.url() + "/img/menu_800x1200.png", 800, 1200);
        server.store().setMenuStatus(menu.id, Store.COMPLETE);
        signIn(server, user);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private FragmentActivity openDetail() throws Exception {
        FragmentActivity activity = launch().get();
        assertTrue(waitFor(WAIT, () -> isAt(activity, R.id.home)));
        navController(activity).navigate(Uri.parse("menutranslation://place/" + place.id));
        // rows gives -1 until the list exists, so this cannot pass before the list is shown, even
        // when the store has no menus.
        assertTrue(waitFor(WAIT, () -> isAt(activity, R.id.placeDetail) && showsText(activity, "Blue Door Cafe")
                && rows(activity, R.id.rv_menu_images) == server.store().menuItems(place.id).size()));
        return activity;
    }

    private static int rows(FragmentActivity activity, int listId) {
        RecyclerView list = activity.findViewById(listId);
        // getChildCount counts laid-out row views, not adapter items, so it equals the item count
        // only while every row fits on screen.
        return list == null ? -1 : list.getChildCount();
    }

    private static View row(FragmentActivity activity, int listId, int index) {
        // getChildAt returns null for an index past the laid-out rows, so callers first wait for
        // rows to reach the needed count.
        return ((RecyclerView) activity.findViewById(listId)).getChildAt(index);
    }

    private static void back(FragmentActivity activity) {
        // Sent through the dispatcher so that registered back callbacks, such as the discard
        // prompts, receive the press.
        activity.getOnBackPressedDispatcher().onBackPressed();
    }

    /** What the crop screen hands back after the camera: a PNG made here, under the result key the screens listen to. */
    private static void cropResult(FragmentActivity activity, String name, int width, int height) throws Exception {
        File photo = new File(activity.getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(photo)) {
            // A blank bitmap of the given size is written as PNG; PNG is lossless, so the quality
            // value 100 has no effect.
            Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Bundle crop = new Bundle();
        crop.putParcelable("data", Uri.fromFile(photo));
        // Set on the nav host's child fragment manager, which holds the current destination
        // fragment, under CropImageUriKey with the file Uri under data.
        activity.getSupportFragmentManager().findFragmentById(R.id.nav_host).getChildFragmentManager()
                .setFragmentResult("CropImageUriKey", crop);
    }

    private static boolean toasted(String text) {
        // Compared in this order, so that no toast (a null text) gives false rather than throwing.
        return text.equals(ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void detailShowsThePlaceAndReloadsOnReturnFromAMenu() throws Exception {
        FragmentActivity activity = openDetail();
        for (String text : new String[]{"12 Harbour Road ", "한국어", "English", "日本語", "Public"}) {
            // The message argument names the text that is missing when an assertion fails.
            assertTrue(text, showsText(activity, text));
        }
        assertTrue(waitFor(WAIT, () -> activity.findViewById(R.id.cv_ads_container).getVisibility() == View.VISIBLE));
        assertTrue(row(activity, R.id.rv_menu_images, 0).performClick());
        assertTrue(waitFor(WAIT, () -> isAt(activity, R.id.menuDetail)));
        // The title is changed on the store's place object while menu detail is open. The new
        // title can therefore only appear if place detail reloads on return.
        place.title = "Green Door Cafe";
        back(activity);
        assertTrue(waitFor(WAIT, () -> isAt(activity, R.id.placeDetail) && showsText(activity, "Green Door Cafe")));
    }

    @Test
    public void deleteRemovesThePlace() throws Exception {
        FragmentActivity activity = openDetail();
        // The toolbar delete item opens a choice, then a confirmation; afterwards the place must
        // be gone from the store and the app back on Home.
        shadowOf(activity).clickMenuItem(R.id.delete);
        assertTrue(waitFor(WAIT, () -> clickText(activity, "Delete place")));
        assertTrue(waitFor(WAIT, () -> showsText(activity, "Delete this place and all its menus?")));
        assertTrue(clickText(activity, "Delete"));
        assertTrue(waitFor(WAIT, () -> server.store().findPlace(place.id) == null && isAt(activity, R.id.home)));
    }

    @Test
    public void deleteIsRefusedWhileAMenuIsTranslating() throws Exception {
        server.store().setTranslationStepMillis(Long.MAX_VALUE);
        // With a menu in translation the server refuses the delete, so the place must still be in
        // the store.
        server.store().setMenuStatus(menu.id, Store.TRANSLATING);
        FragmentActivity activity = openDetail();
        shadowOf(activity).clickMenuItem(R.id.delete);
        assertTrue(waitFor(WAIT, () -> clickText(activity, "Delete place")));
        assertTrue(waitFor(WAIT, () -> showsText(activity, "Cannot delete this place")));
        assertNotNull(server.store().findPlace(place.id));
    }

    @Test
    public void qrCodeIsSharedAndSaved() throws Exception {
        FragmentActivity activity = openDetail();
        assertTrue(clickText(activity, "QR code"));
        assertTrue(waitFor(WAIT, () -> isAt(activity, R.id.qrCode)));
        shadowOf(activity).clickMenuItem(R.id.more);
        assertTrue(waitFor(WAIT, () -> clickText(activity, "Share")));
        Intent[] started = new Intent[1];
        // started is an array because a lambda can only capture effectively final locals; the
        // lambda stores the first started intent it sees.
        assertTrue(waitFor(WAIT, () -> (started[0] = shadowOf(activity).getNextStartedActivity()) != null));
        // The send intent is read from the started intent's EXTRA_INTENT, as it is wrapped in a
        // chooser.
        Intent send = started[0].getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals(server.url() + "/qr/" + place.id, send.getStringExtra(Intent.EXTRA_TEXT));
        Uri image = send.getParcelableExtra(Intent.EXTRA_STREAM);
        // The text is the place's QR URL on the server, and the image is shared through the app's
        // file provider authority.
        assertEquals("com.torberex.menu.translation.fileprovider", image.getAuthority());
        shadowOf(activity).clickMenuItem(R.id.more);
        assertTrue(waitFor(WAIT, () -> clickText(activity, "Save image")));
        assertTrue(waitFor(WAIT, () -> toasted("Saved to the gallery.")));
        // Save image must add exactly one row to the external images collection.
        try (Cursor saved = activity.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, null, null, null, null)) {
            assertEquals(1, saved.getCount());
        }
    }

    /** The place map: name and address, the camera at street level on the place, and one marker there. */
    @Test
    public void mapShowsThePlace() throws Exception {
        // Installed before the screen opens, so the map draws through it and its markers and
        // camera can be read back.
        MapsRenderer maps = MapsRenderer.install();
        FragmentActivity activity = openDetail();
        assertTrue(activity.findViewById(R.id.iv_static_map).performClick());
        assertTrue(waitFor(WAIT, () -> isAt(activity, R.id.simpleMap)));
        assertTrue(showsText(activity, "Blue Door Cafe"));
        assertTrue(showsText(activity, "12 Harbour Road"));
        assertTrue(waitFor(WAIT, () -> maps.markers.size() == 1));
        assertEquals(new LatLng(place.lat, place.lng), maps.markers.get(0).getPosition());
        assertEquals(new LatLng(place.lat, place.lng), maps.camera.target);
        // Street-level zoom 17 is checked exactly, with a delta of 0.
        assertEquals(17f, maps.camera.zoom, 0f);
    }

    @Test
    public void editPlaceSavesNameAndPhotoAfterAskingOnBack() throws Exception {
        FragmentActivity activity = openDetail();
        assertTrue(activity.findViewById(R.id.btn_edit_place).performClick());
        assertTrue(waitFor(WAIT, () -> isAt(activity, R.id.editPlace)));
        TextInputLayout name = activity.findViewById(R.id.edit_place_name);
        // The form fills in the current name asynchronously, so the test waits for it before
        // typing over it.
        assertTrue(waitFor(WAIT, () -> "Blue Door Cafe".equals(name.getEditText().getText().toString())));
        name.getEditText().setText("Red Door Cafe");
        back(activity);
        assertTrue(waitFor(WAIT, () -> showsText(activity, "Discard your changes?")));
        assertTrue(clickText(activity, "Cancel"));
        // After keeping the edit, a 400 by 300 photo is handed over as if cropped. The five-second
        // pause, whose condition is never true, lets the screen take it in before saving.
        cropResult(activity, "place.png", 400, 300);
        waitFor(Duration.ofSeconds(5), () -> false);
        assertTrue(activity.findViewById(R.id.btn_create_img).performClick());
        // Saving updates the title on the store's place object and returns to place detail. The
        // photo must be uploaded under /files/uploads/ on the server.
        assertTrue(waitFor(WAIT, () -> "Red Door Cafe".equals(place.title) && isAt(activity, R.id.placeDetail)));
        assertTrue(place.imageUrl, place.imageUrl.startsWith(server.url() + "/files/uploads/"));
        assertTrue(toasted("The place has been updated."));
    }

    @Test
    public void editLanguageOffersNoTargetsWithoutALicence() throws Exception {
        FragmentActivity activity = openDetail();
        assertTrue(activity.findViewById(R.id.btn_edit_language).performClick());
        assertTrue(waitFor(WAIT, () -> isAt(activity, R.id.editLanguage)));
        assertTrue(waitFor(WAIT, () -> showsText(activity, "Target languages")));
        // A pause with a condition that is never true, so that any late load of the target list
        // lands before the rows are counted.
        waitFor(Duration.ofSeconds(2), () -> false);
        assertEquals(0, rows(activity, R.id.rv_dest_language));
        assertFalse(activity.findViewById(R.id.btn_create).isEnabled());
    }

    @Test
    public void editMenuSavesPrivacyAndDeletionAfterAskingOnBack() throws Exception {
        // A second complete menu gives two rows: row 0 is the setUp menu and row 1 is this one.
        Store.MenuItem second = server.store().addMenuItem(place.id, server.url() + "/img/menu_600x900.png", 600, 900);
        server.store().setMenuStatus(second.id, Store.COMPLETE);
        FragmentActivity activity = openDetail();
        assertTrue(activity.findViewById(R.id.btn_edit_menu_image).performClick());
        assertTrue(waitFor(WAIT, () -> isAt(activity, R.id.editMenu) && rows(activity, R.id.rv_menu) == 2));
        assertTrue(row(activity, R.id.rv_menu, 1).findViewById(R.id.btn_private).performClick());
        assertTrue(waitFor(WAIT, () -> toasted("The menu is now private.")));
        back(activity);
        assertTrue(waitFor(WAIT, () -> showsText(activity, "Discard your changes?")));
        assertTrue(clickText(activity, "Cancel"));
        // The privacy toggle only changes the edit screen; the server still has the menu open
        // until Complete is pressed.
        assertTrue(second.open);
        // Deleting row 0 removes the setUp menu from the list once it is confirmed.
        assertTrue(row(activity, R.id.rv_menu, 0).findViewById(R.id.btn_delete).performClick());
        assertTrue(waitFor(WAIT, () -> clickText(activity, "Delete")));
        assertTrue(waitFor(WAIT, () -> rows(activity, R.id.rv_menu) == 1));
        // action_text is the Complete action. Pressing it sends both changes, leaving only the
        // second menu, now private.
        assertTrue(activity.findViewById(R.id.action_text).performClick());
        assertTrue(waitFor(WAIT, () -> isAt(activity, R.id.placeDetail)));
        List<Store.MenuItem> left = server.store().menuItems(place.id);
        assertEquals(Collections.singletonList(second), left);
        assertFalse(second.open);
    }

    /** A menu photo added on its own is a change: Complete turns on and sends it, which the licence server refuses. */
    @Test
    public void editMenuSendsAnAddedPhotoWhichTheLicenceRefuses() throws Exception {
        FragmentActivity activity = openDetail();
        assertTrue(activity.findViewById(R.id.btn_edit_menu_image).performClick());
        assertTrue(waitFor(WAIT, () -> isAt(activity, R.id.editMenu) && rows(activity, R.id.rv_menu) == 1));
        cropResult(activity, "menu.png", 600, 900);
        // The added photo shows as a second row and turns on Complete with no other edit.
        assertTrue(waitFor(WAIT, () -> rows(activity, R.id.rv_menu) == 2 && activity.findViewById(R.id.action_text).isEnabled()));
        assertTrue(activity.findViewById(R.id.action_text).performClick());
        assertTrue(waitFor(WAIT, () -> toasted("Your licence does not allow this. Please register a licence.")));
        // The refused request leaves the store holding only the setUp menu.
        assertEquals(1, server.store().menuItems(place.id).size());
    }
}
