package com.torberex.image;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.net.Uri;
import android.view.MotionEvent;

import androidx.fragment.app.FragmentActivity;

import com.canhub.cropper.CropImageView;
import com.torberex.image.picker.crop.ImageCropArgs;
import com.torberex.image.rectangle.detection.dto.DetectionResult;
import com.torberex.image.rectangle.detection.widget.ImageEditView;
import com.torberex.image.rectangle.detection.widget.RectOverlayView;
import com.torberex.menu.translation.AppTestRunner;
import com.torberex.menu.translation.R;
import com.torberex.menu.translation.StandInCamera;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import server.BackendServer;
import server.Store;

import static com.torberex.menu.translation.AppHarness.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** The image pickers, reached from the add-place form; photos come from the harness's stand-in camera or the gallery. */
@RunWith(AppTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ImageTest {
    private BackendServer server;
    private FragmentActivity activity;

    @Before
    public void setUp() throws Exception {
        server = startServer();
        pointAppAt(server.url());
        Store.User user = server.store().createUser("owner1", "owner1@example.com", "secret12");
        signIn(server, user);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        activity = launch().get();
        assertTrue(waitFor(Duration.ofSeconds(20), () -> isAt(activity, R.id.home)));
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private Uri testImage(String name, int width, int height) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.rgb(90, 140, 200));
        File file = new File(activity.getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return Uri.fromFile(file);
    }

    private void openCamera(String picker, int destination) {
        navController(activity).navigate(Uri.parse("menutranslation://add/place"));
        navController(activity).navigate(Uri.parse("menutranslation://image/" + picker));
        assertTrue(waitFor(Duration.ofSeconds(5), () -> isAt(activity, destination)));
    }

    private Uri pickFromGallery(String name) throws Exception {
        openCamera("picker/PLACE", R.id.camera);
        activity.findViewById(R.id.iv_thumb).performClick();
        waitFor(Duration.ofMillis(500), () -> false);
        Intent picker = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_CHOOSER, picker.getAction());
        Uri image = testImage(name, 800, 600);
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(image));
        assertTrue(waitFor(Duration.ofSeconds(5), () -> isAt(activity, R.id.imageCrop)));
        return image;
    }

    /** Gallery: the picked image goes on to the crop screen with the place ratio (16:9). */
    @Test
    public void galleryPhotoGoesToTheCropAtThePlaceRatio() throws Exception {
        Uri image = pickFromGallery("gallery.jpg");
        ImageCropArgs args = ImageCropArgs.fromBundle(navController(activity).getCurrentBackStackEntry().getArguments());
        assertEquals(image, args.getImageUri());
        assertEquals(16, args.getCropRatio().getX());
        assertEquals(9, args.getCropRatio().getY());
    }

    /**
     * Camera: the shutter's photo (the camera's 960x1280 picture, in the file the camera screen names) goes to the crop;
     * turned a quarter and cropped at 16:9 (960x540), it goes back to the place form as a JPEG in the cache and shows.
     */
    @Test
    public void shutterPhotoIsCroppedOntoThePlaceForm() {
        openCamera("picker/PLACE", R.id.camera);
        activity.findViewById(R.id.btn_take_photo).performClick();
        assertTrue(waitFor(Duration.ofSeconds(10), () -> isAt(activity, R.id.imageCrop)));
        assertEquals(Uri.fromFile(new File(activity.getFilesDir(), "image.jpg")),
                ImageCropArgs.fromBundle(navController(activity).getCurrentBackStackEntry().getArguments()).getImageUri());
        CropImageView cropView = activity.findViewById(R.id.crop_image_view);
        assertTrue(waitFor(Duration.ofSeconds(10), () -> cropView.getWholeImageRect() != null));
        activity.findViewById(R.id.btn_rotate).performClick();
        assertTrue(waitFor(Duration.ofSeconds(2), () -> cropView.getRotatedDegrees() == 90));
        activity.findViewById(R.id.btn_done).performClick();
        assertTrue(waitFor(Duration.ofSeconds(10), () -> isAt(activity, R.id.placeForm)));
        File[] crops = activity.getCacheDir().listFiles((dir, file) -> file.startsWith("temp_file_"));
        assertEquals(1, crops.length);
        BitmapFactory.Options size = new BitmapFactory.Options();
        size.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(crops[0].getPath(), size);
        assertEquals("image/jpeg", size.outMimeType);
        assertEquals(960, size.outWidth);
        assertEquals(540, size.outHeight);
        assertTrue(waitFor(Duration.ofSeconds(5), () -> activity.findViewById(R.id.imgPlaceGroup).isShown()));
    }

    /** Camera without the camera permission: the dialog's Settings opens this app's settings page and leaves the camera. */
    @Test
    public void deniedCameraPermissionLeadsToTheAppSettings() {
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.CAMERA);
        navController(activity).navigate(Uri.parse("menutranslation://add/place"));
        navController(activity).navigate(Uri.parse("menutranslation://image/picker/PLACE"));
        assertTrue(waitFor(Duration.ofSeconds(5), () -> shadowOf(activity).getLastRequestedPermission() != null));
        org.robolectric.shadows.ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        int[] denied = new int[request.requestedPermissions.length];
        java.util.Arrays.fill(denied, android.content.pm.PackageManager.PERMISSION_DENIED);
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, denied);
        assertTrue(waitFor(Duration.ofSeconds(5), () -> showsText(activity, "Camera access is needed to take photos.")));
        assertTrue(clickText(activity, "Settings"));
        Intent settings = shadowOf(activity).getNextStartedActivity();
        assertEquals("android.settings.APPLICATION_DETAILS_SETTINGS", settings.getAction());
        assertEquals(Uri.parse("package:" + activity.getPackageName()), settings.getData());
        assertTrue(waitFor(Duration.ofSeconds(5), () -> isAt(activity, R.id.placeForm)));
    }

    /** A menu-like photo: a light 600x800 page with lines of dark "text" on a dark 900x1200 table. */
    private static Bitmap menuPhoto() {
        Bitmap bitmap = Bitmap.createBitmap(900, 1200, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.rgb(50, 45, 40));
        Paint paint = new Paint();
        paint.setColor(Color.rgb(245, 240, 230));
        canvas.drawRect(150, 200, 750, 1000, paint);
        paint.setColor(Color.rgb(60, 60, 60));
        for (int y = 280; y < 940; y += 60) canvas.drawRect(220, y, 560, y + 18, paint);
        return bitmap;
    }

    /** The page's outline in a picture of the menu photo: corners (150, 200) and (750, 1000), scaled to its size. */
    private static void assertPage(DetectionResult result) {
        float scale = result.getImageSize().getWidth() / 900f;
        int[][] expected = {{150, 200}, {750, 200}, {150, 1000}, {750, 1000}};
        android.graphics.Point[] found = {result.getRectangle().getTopLeft(), result.getRectangle().getTopRight(),
                result.getRectangle().getBottomLeft(), result.getRectangle().getBottomRight()};
        for (int i = 0; i < 4; i++) {
            assertEquals(expected[i][0] * scale, found[i].x, 6);
            assertEquals(expected[i][1] * scale, found[i].y, 6);
        }
    }

    /** The detect camera pointed at the menu photo, until the analyzer of its frames has outlined the page. */
    private RectOverlayView pointDetectCameraAtMenu() {
        StandInCamera.scene = menuPhoto();
        openCamera("detect", R.id.detect_camera);
        RectOverlayView overlay = findView(activity.getWindow().getDecorView(), RectOverlayView.class);
        assertTrue(waitFor(Duration.ofSeconds(20), () -> overlay.getRectangleResult() != null));
        return overlay;
    }

    /** Detect camera: the analyzer finds the page in the camera's frames with OpenCV, and the overlay holds its outline. */
    @Test
    public void detectCameraOutlinesTheMenuInThePreview() {
        assertPage(pointDetectCameraAtMenu().getRectangleResult());
    }

    /**
     * Perspective crop: the detect camera's shutter photo is outlined on the crop screen, cropped along the outline,
     * turned a quarter in review and handed back as a JPEG of the page's size (one corner dragged wider first); the
     * closed hint stays closed.
     */
    @Test
    public void perspectiveCropCutsOutTheMenuPage() {
        pointDetectCameraAtMenu();
        activity.findViewById(R.id.btn_take_photo).performClick();
        assertTrue(waitFor(Duration.ofSeconds(10), () -> isAt(activity, R.id.detectImageCrop)));
        ImageEditView editView = activity.findViewById(R.id.crop_image);
        assertTrue(waitFor(Duration.ofSeconds(20), () -> activity.findViewById(R.id.btn_crop).isEnabled()));
        float scale = editView.getDetectionResult().getImageSize().getWidth() / 900f;
        assertPage(editView.getDetectionResult());

        activity.findViewById(R.id.layout_hint).performClick();
        assertTrue(activity.getSharedPreferences(activity.getPackageName() + "_preferences", 0).getBoolean("hasClosedKey", false));
        // The frame a device draws: the edit view seeds its corner points from the outline when first drawn.
        editView.draw(new Canvas(Bitmap.createBitmap(editView.getWidth(), editView.getHeight(), Bitmap.Config.ARGB_8888)));
        // The top-left corner dragged 60 photo pixels to the left: the top edge grows to 660, the crop to 630 wide.
        float x = (float) (editView.points[0].x * ImageEditView.sfxOf(editView));
        float y = (float) (editView.points[0].y * ImageEditView.sfyOf(editView));
        editView.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        editView.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, x - 60 * scale, y, 0));
        editView.dispatchTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_UP, x - 60 * scale, y, 0));
        activity.findViewById(R.id.btn_crop).performClick();
        assertTrue(waitFor(Duration.ofSeconds(10), () -> activity.findViewById(R.id.btn_done).isShown()));
        activity.findViewById(R.id.btn_rotate).performClick();
        waitFor(Duration.ofSeconds(1), () -> false);
        activity.findViewById(R.id.btn_done).performClick();
        assertTrue(waitFor(Duration.ofSeconds(10), () -> isAt(activity, R.id.placeForm)));
        File[] crops = activity.getFilesDir().listFiles((dir, file) -> file.endsWith(".jpg") && !file.equals("image.jpg"));
        assertEquals(1, crops.length);
        Bitmap page = BitmapFactory.decodeFile(crops[0].getPath());
        float photo = StandInCamera.SIZE.getWidth() / 900f;
        assertEquals(800 * photo, page.getWidth(), 8);
        assertEquals(630 * photo, page.getHeight(), 8);
    }
}
