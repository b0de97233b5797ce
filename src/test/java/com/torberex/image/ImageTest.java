package com.torberex.image;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;

import androidx.fragment.app.FragmentActivity;

import com.canhub.cropper.CropImageView;
import com.torberex.image.picker.crop.ImageCropArgs;
import com.torberex.menu.translation.AppTestRunner;
import com.torberex.menu.translation.R;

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

/** The image pickers, reached from the add-place form. CameraX has no camera here: photos come through the gallery path. */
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

    private Uri pickFromGallery(String name) throws Exception {
        navController(activity).navigate(Uri.parse("menutranslation://add/place"));
        navController(activity).navigate(Uri.parse("menutranslation://image/picker/PLACE"));
        assertTrue(waitFor(Duration.ofSeconds(5), () -> isAt(activity, R.id.camera)));
        activity.findViewById(R.id.iv_thumb).performClick();
        waitFor(Duration.ofMillis(500), () -> false);
        Intent picker = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_CHOOSER, picker.getAction());
        Uri image = testImage(name, 800, 600);
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(image));
        assertTrue(waitFor(Duration.ofSeconds(5), () -> isAt(activity, R.id.imageCrop)));
        return image;
    }

    /**
     * Camera: CameraX binds to no camera here, so the photo comes through the gallery button; the picked image goes on
     * to the crop screen with the place ratio (16:9).
     */
    @Test
    public void galleryPhotoGoesToTheCropAtThePlaceRatio() throws Exception {
        Uri image = pickFromGallery("gallery.jpg");
        ImageCropArgs args = ImageCropArgs.fromBundle(navController(activity).getCurrentBackStackEntry().getArguments());
        assertEquals(image, args.getImageUri());
        assertEquals(16, args.getCropRatio().getX());
        assertEquals(9, args.getCropRatio().getY());
    }

    /**
     * Crop: the 800x600 photo turned a quarter (600x800) and cropped at 16:9 goes back to the place form as a JPEG in
     * the cache.
     */
    @Test
    public void rotatedCropGoesBackToTheFormAsAJpeg() throws Exception {
        pickFromGallery("crop.jpg");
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
        assertEquals(600, size.outWidth);
        assertEquals(338, size.outHeight);
    }
}
