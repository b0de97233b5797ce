/*
 * Tests the add-place flow, its address search, map picker and photo guide against a local
 * BackendServer, with setUp signing a seeded owner in and waiting for home. Each test reaches its
 * screen by navigating the NavController to a deep link or a destination id, and then gives it the
 * input other screens would give it. Fragment results on the nav host's child FragmentManager
 * answer for the crop and address-search screens, a prebuilt PlaceBundle under "prev" carries the
 * earlier steps into a later one, and MapsRenderer provides a map whose markers, camera and taps
 * the tests can read. Uploads, lookups and licence calls run asynchronously, so most checks poll
 * with waitFor.
 */
package com.torberex.menu.translation.feature.addplace;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.maps.model.LatLng;
import com.torberex.menu.translation.AppTestRunner;
import com.torberex.menu.translation.MapsRenderer;
import com.torberex.menu.translation.R;
import com.torberex.menu.translation.core.LanguageUiModel;
import com.torberex.menu.translation.feature.common.domain.Guide;
import com.torberex.menu.translation.feature.common.domain.model.LocationInfo;
import com.torberex.menu.translation.feature.common.domain.model.MenuStatus;
import com.torberex.menu.translation.feature.common.presentation.MenuBundle;
import com.torberex.menu.translation.feature.common.presentation.PlaceBundle;
import com.torberex.menu.translation.feature.common.presentation.PlaceInfoBundle;
import com.torberex.menu.translation.feature.common.presentation.PlaceLanguageBundle;
import com.torberex.menu.translation.feature.common.presentation.PlaceMenuBundle;
import com.torberex.menu.translation.feature.guide.presentation.GuideActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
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

/** The add-place flow, opened behind Home's licence guard by its own deep link (the guard always refuses here). */
@RunWith(AppTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AddPlaceTest {
    /**
     * Started fresh in setUp and stopped in tearDown, so no store state carries over between
     * tests.
     */
    private BackendServer server;
    /**
     * Kept so a test can recreate the activity; after recreate, activity has to be reassigned to
     * the new instance.
     */
    private ActivityController<? extends FragmentActivity> controller;
    private FragmentActivity activity;

    @Before
    public void setUp() throws Exception {
        server = startServer();
        pointAppAt(server.url());
        Store.User user = server.store().createUser("owner1", "owner1@example.com", "secret12");
        signIn(server, user);
        controller = launch();
        activity = controller.get();
        // Every test starts from home, so a failed sign-in shows up here rather than as a
        // confusing failure later.
        assertTrue(waitFor(Duration.ofSeconds(20), () -> isAt(activity, R.id.home)));
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private void open(String link) {
        // Navigating by Uri goes through the nav graph's deep link; idle() then lets the new
        // screen settle.
        navController(activity).navigate(Uri.parse(link));
        idle();
    }

    private void idle() {
        // The condition never holds, so this runs to its full 500 ms timeout and gives pending
        // work that long to finish.
        waitFor(Duration.ofMillis(500), () -> false);
    }

    private FragmentManager screens() {
        // The form screens are destinations inside the nav host, so their fragment results are
        // exchanged on its child FragmentManager.
        return activity.getSupportFragmentManager().findFragmentById(R.id.nav_host).getChildFragmentManager();
    }

    /** What the crop screen hands back: a JPEG file made here, under the result key the forms listen to. */
    private void cropResult(String name, int width, int height) throws Exception {
        // A solid-colour bitmap of the requested size, stored as a JPEG at quality 90 in the cache
        // directory: 400 by 300 for the place photo, 600 by 800 for a menu photo.
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.rgb(200, 120, 40));
        File file = new File(activity.getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        Bundle result = new Bundle();
        // The file's Uri goes under "data", where the forms read the cropped image.
        result.putParcelable("data", Uri.fromFile(file));
        screens().setFragmentResult("CropImageUriKey", result);
    }

    private boolean enabled(String text) {
        View view = findShown(activity, text);
        // A button that is not shown counts as disabled, so assertFalse(enabled(...)) also passes
        // when the view is missing.
        return view != null && view.isEnabled();
    }

    private static LanguageUiModel language(int id, String name, String code) {
        // The name is repeated in the fourth and fifth arguments, and both flags are true.
        return new LanguageUiModel(id, name, code, name, name, true, true);
    }

    private static PlaceBundle bundle(List<MenuBundle> menus) {
        // Fills the first two steps: ids of -1L, an image URL on port 1 that never answers, the
        // place at 37.5663, 126.9779 (the point the map picker opens at), Korean as the source
        // language and English as the only target.
        return new PlaceBundle(
                new PlaceInfoBundle(-1L, "http://127.0.0.1:1/none.jpg", 400, 300, "Cafe Torberex",
                        "110 Sejong-daero, Jung-gu, Seoul", "2F", 37.5663, 126.9779, false),
                new PlaceLanguageBundle(-1L, language(1, "Korean", "ko"),
                        Collections.singletonList(language(2, "English", "en"))),
                new PlaceMenuBundle(-1L, menus));
    }

    private void openStep(int destination, PlaceBundle prev) {
        // Opening the flow first puts its start screen under the step, so the step is reached the
        // way the flow reaches it.
        open("menutranslation://add/place");
        Bundle args = new Bundle();
        args.putParcelable("prev", prev);
        navController(activity).navigate(destination, args);
        idle();
    }

    /** The map picker opened from the place form at City Hall, once it shows that point's address. */
    private MapsRenderer openMapPicker() throws Exception {
        // Installed before the picker is navigated to; the returned instance is the one the tests
        // tap and inspect.
        MapsRenderer maps = MapsRenderer.install();
        open("menutranslation://add/place");
        Bundle args = new Bundle();
        // The picker is told it came from the place form and is given the coordinates it should
        // open at.
        args.putInt("previous_screen_id", R.id.placeForm);
        args.putParcelable("request", new LatLng(37.5663, 126.9779));
        navController(activity).navigate(R.id.placeMap, args);
        // The full address text appears only once the point's address lookup has finished, so it
        // marks the picker as ready.
        assertTrue(waitFor(Duration.ofSeconds(10), () -> showsText(activity, "110 Sejong-daero, Jung-gu, Seoul, South Korea")));
        return maps;
    }

    @Test
    public void managerGoesOnToStepOne() {
        open("menutranslation://check/isAdmin");
        assertTrue(showsText(activity, "Are you the manager of this place?"));
        assertTrue(clickText(activity, "Yes, I am"));
        // The answer has to be confirmed with OK before the flow moves on.
        assertTrue(clickText(activity, "OK"));
        assertTrue(waitFor(Duration.ofSeconds(5), () -> isAt(activity, R.id.placeForm)));
    }

    @Test
    public void nonManagerIsToldWhyAndSentHome() {
        open("menutranslation://check/isAdmin");
        assertTrue(clickText(activity, "No, I am not"));
        assertTrue(clickText(activity, "OK"));
        assertTrue(waitFor(Duration.ofSeconds(5), () -> isAt(activity, R.id.cannotAddPlaceForm)));
        assertTrue(showsText(activity, "You cannot add this place"));
        assertTrue(clickText(activity, "OK"));
        // OK on the refusal screen goes back to home.
        assertTrue(waitFor(Duration.ofSeconds(5), () -> isAt(activity, R.id.home)));
    }

    /** Step 1/4: the cropped photo is uploaded through the presigned post; name and address make Next go on. */
    @Test
    public void stepOneUploadsThePhotoAndGoesOnToLanguages() throws Exception {
        open("menutranslation://add/place");
        assertTrue(showsText(activity, "Next (1/4)"));
        // Next starts off because the photo, the name and the address are all still missing.
        assertFalse(enabled("Next (1/4)"));
        cropResult("place.jpg", 400, 300);
        EditText name = ((com.google.android.material.textfield.TextInputLayout) activity.findViewById(R.id.edit_place_name)).getEditText();
        name.setText("Cafe Torberex");
        Bundle address = new Bundle();
        address.putParcelable("data", new LocationInfo(new LatLng(37.5663, 126.9779), "110 Sejong-daero, Jung-gu, Seoul"));
        screens().setFragmentResult("searchAddressResult", address);
        // Next goes on only after the photo upload has finished and the name and address are set,
        // so the test polls for up to 10 seconds.
        assertTrue(waitFor(Duration.ofSeconds(10), () -> enabled("Next (1/4)")));
        assertTrue(clickText(activity, "Next (1/4)"));
        assertTrue(waitFor(Duration.ofSeconds(5), () -> isAt(activity, R.id.languageForm)));
    }

    /** Step 2/4: the pairs come with the licence; while the licence server refuses there are none and Next stays off. */
    @Test
    public void stepTwoOffersNoLanguagesWithoutLicence() {
        // The language step does not use menus, so an empty list is enough.
        openStep(R.id.languageForm, bundle(Collections.emptyList()));
        assertTrue(waitFor(Duration.ofSeconds(10), () -> isAt(activity, R.id.languageForm) && showsText(activity, "Next (2/4)")));
        // The extra idle lets the licence request come back before the list is counted; an empty
        // list checked too early would prove nothing.
        idle();
        RecyclerView list = activity.findViewById(R.id.rv_dest_language);
        assertEquals(0, list.getAdapter().getItemCount());
        assertFalse(enabled("Next (2/4)"));
    }

    /** Step 3/4: each cropped menu photo is uploaded; Next goes on with one. */
    @Test
    public void stepThreeUploadsMenuPhotos() throws Exception {
        openStep(R.id.menuForm, bundle(Collections.emptyList()));
        assertTrue(waitFor(Duration.ofSeconds(5), () -> showsText(activity, "Next (3/4)")));
        assertFalse(enabled("Next (3/4)"));
        // A portrait 600 by 800 photo, delivered under the same result key as the place photo.
        cropResult("menu.jpg", 600, 800);
        assertTrue(waitFor(Duration.ofSeconds(10), () -> enabled("Next (3/4)")));
        RecyclerView list = activity.findViewById(R.id.rv_menu_image);
        // The uploaded photo has to appear as the list's single item.
        assertTrue(waitFor(Duration.ofSeconds(5), () -> list.getAdapter().getItemCount() == 1));
        assertTrue(clickText(activity, "Next (3/4)"));
        assertTrue(waitFor(Duration.ofSeconds(5), () -> isAt(activity, R.id.mergedForm)));
    }

    /** Step 4/4: the summary; without a licence Submit asks about the paid service, and the stand-in refuses the place. */
    @Test
    public void stepFourShowsTheSummaryAndTheLicenceRefuses() {
        // A single menu whose image URL is unreachable; the summary needs the menu step to be
        // filled in.
        openStep(R.id.mergedForm, bundle(Collections.singletonList(
                new MenuBundle(-1L, -1L, "http://127.0.0.1:1/menu.jpg", 600, 800, MenuStatus.None, false, "", true))));
        // The place name comes from the prebuilt bundle, and "Korean" from its source language.
        assertTrue(waitFor(Duration.ofSeconds(5), () -> showsText(activity, "Cafe Torberex")));
        assertTrue(showsText(activity, "Korean"));
        assertTrue(clickText(activity, "Request (4/4)"));
        // Request (4/4) first opens a confirmation dialog; the place is only sent after its
        // Request button.
        assertTrue(waitFor(Duration.ofSeconds(10), () -> showsText(activity, "Create this place?")));
        assertTrue(clickText(activity, "Request"));
        assertTrue(waitFor(Duration.ofSeconds(10), () -> ShadowToast.getTextOfLatestToast() != null));
        assertEquals("Your licence does not allow this. Please register a licence.", ShadowToast.getTextOfLatestToast());
        // After the refusal the flow stays on the summary, so the owner can try again.
        assertTrue(isAt(activity, R.id.mergedForm));
    }

    /** Address search: autocomplete from the gazetteer, the chosen place's detail, then the map picker. */
    @Test
    public void addressSearchFindsAPlaceAndOpensTheMap() {
        open("menutranslation://add/place");
        EditText address = ((com.google.android.material.textfield.TextInputLayout) activity.findViewById(R.id.edit_address)).getEditText();
        // A click on the address field opens the search screen instead of taking typed text.
        address.performClick();
        assertTrue(waitFor(Duration.ofSeconds(5), () -> isAt(activity, R.id.searchPlace)));
        ((EditText) activity.findViewById(R.id.input)).setText("Seoul City");
        assertTrue(waitFor(Duration.ofSeconds(10), () -> visibleTexts(activity).stream().anyMatch(t -> t.contains("Seoul City Hall"))));
        String item = visibleTexts(activity).stream().filter(t -> t.contains("Seoul City Hall")).findFirst().get();
        // Falls back to calling the row's click listener directly when clickText finds nothing to
        // click.
        assertTrue(clickText(activity, item) || findShown(activity, item).callOnClick());
        assertTrue(waitFor(Duration.ofSeconds(10), () -> isAt(activity, R.id.placeMap)));
    }

    /** Current location: with location allowed, "here" opens the map at the device's location with its address. */
    @Test
    public void currentLocationOpensTheMapThere() throws Exception {
        MapsRenderer maps = MapsRenderer.install();
        // Permissions are granted before the flow opens, so the screen can read the location
        // without asking.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                android.Manifest.permission.ACCESS_COARSE_LOCATION, android.Manifest.permission.ACCESS_FINE_LOCATION);
        android.location.Location here = new android.location.Location(android.location.LocationManager.GPS_PROVIDER);
        here.setLatitude(37.4979);
        here.setLongitude(127.0276);
        here.setTime(System.currentTimeMillis());
        // The simulated fix at 37.4979, 127.0276 becomes the location manager's last location,
        // which the "here" row reads.
        shadowOf((android.location.LocationManager) activity.getSystemService(android.content.Context.LOCATION_SERVICE)).simulateLocation(here);
        open("menutranslation://add/place");
        ((com.google.android.material.textfield.TextInputLayout) activity.findViewById(R.id.edit_address)).getEditText().performClick();
        assertTrue(waitFor(Duration.ofSeconds(5), () -> isAt(activity, R.id.searchPlace)));
        // The container row is the current-location entry of the search screen.
        activity.findViewById(R.id.container).performClick();
        assertTrue(waitFor(Duration.ofSeconds(10), () -> isAt(activity, R.id.placeMap)));
        assertTrue(waitFor(Duration.ofSeconds(10), () -> showsText(activity, "396 Gangnam-daero, Gangnam-gu, Seoul, South Korea")));
        // The first marker has to sit exactly on the simulated fix.
        assertEquals(new LatLng(37.4979, 127.0276), maps.markers.get(0).getPosition());
    }

    /** Map picker: a tap on the map finds that point's address and moves the marker there; Select hands it to the form. */
    @Test
    public void mapTapPicksTheAddressForTheForm() throws Exception {
        MapsRenderer maps = openMapPicker();
        maps.tap(new LatLng(37.4979, 127.0276));
        assertTrue(waitFor(Duration.ofSeconds(10), () -> showsText(activity, "396 Gangnam-daero, Gangnam-gu, Seoul, South Korea")));
        // One marker after the tap shows the picker moves its marker instead of adding a second
        // one.
        assertEquals(1, maps.markers.size());
        assertEquals(new LatLng(37.4979, 127.0276), maps.markers.get(0).getPosition());
        // The camera follows the tapped point as well.
        assertEquals(new LatLng(37.4979, 127.0276), maps.camera.target);
        assertTrue(clickText(activity, "Select"));
        assertTrue(waitFor(Duration.ofSeconds(5), () -> isAt(activity, R.id.placeForm)));
        EditText address = ((com.google.android.material.textfield.TextInputLayout) activity.findViewById(R.id.edit_address)).getEditText();
        // Polls because the picked address reaches the form only after it navigates back.
        assertTrue(waitFor(Duration.ofSeconds(5), () -> address.getText().toString().startsWith("396 Gangnam-daero")));
    }

    /** The map picker renders its address before the turned screen's map is ready, and a tap still picks a point. */
    @Test
    public void mapPickerKeepsWorkingWhenTheScreenTurns() throws Exception {
        MapsRenderer maps = openMapPicker();
        // recreate() replaces the activity as a configuration change does; the renderer from
        // before is still used for the tap.
        activity = controller.recreate().get();
        assertTrue(waitFor(Duration.ofSeconds(10), () -> isAt(activity, R.id.placeMap)
                && showsText(activity, "110 Sejong-daero, Jung-gu, Seoul, South Korea")));
        maps.tap(new LatLng(37.4979, 127.0276));
        assertTrue(waitFor(Duration.ofSeconds(10), () -> showsText(activity, "396 Gangnam-daero, Gangnam-gu, Seoul, South Korea")));
    }

    /** Shooting guide: the first photo opens the place guide; its button returns RESULT_OK and the camera opens. */
    @Test
    public void firstPlacePhotoShowsTheGuideThenTheCamera() {
        open("menutranslation://add/place");
        // The first place photo starts GuideActivity for a result instead of opening the camera
        // straight away.
        activity.findViewById(R.id.btn_add_image).performClick();
        idle();
        Intent guide = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(GuideActivity.class.getName(), guide.getComponent().getClassName());
        assertEquals(Guide.PlaceImage, guide.getSerializableExtra("type"));
        // Robolectric records the start but does not run the activity, so the guide is built from
        // the recorded intent and driven by hand.
        Activity guideActivity = Robolectric.buildActivity(GuideActivity.class, guide).setup().get();
        idle();
        assertTrue(clickText(guideActivity, "Take place photo"));
        assertTrue(guideActivity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(guideActivity).getResultCode());
        // The guide's RESULT_OK is handed back to the waiting activity, which only then moves on
        // to the camera screen.
        shadowOf(activity).receiveResult(guide, Activity.RESULT_OK, null);
        assertTrue(waitFor(Duration.ofSeconds(5), () -> isAt(activity, R.id.camera)));
    }
}
