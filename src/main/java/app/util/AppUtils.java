package app.util;

import android.graphics.Bitmap;
import android.widget.ImageView;
import android.widget.TextView;

import com.torberex.menu.translation.core.util.LangSet;

import app.bitmap.ImageBitmapSetter;

/**
 * Small helpers shared by the image screens and the data-binding classes: bitmap fitting and
 * texts from the server's language set.
 */
public final class AppUtils {
    private AppUtils() {
    }

    /**
     * Fits the bitmap inside maxWidth x maxHeight, keeping its aspect ratio; a bitmap that already
     * fits, or a bound of zero or less, gives the bitmap itself.
     */
    public static Bitmap resizeBitmap(Bitmap bitmap, int maxWidth, int maxHeight) {
        if (maxWidth <= 0 || maxHeight <= 0) {
            return bitmap;
        }
        float scale = Math.min((float) maxWidth / bitmap.getWidth(), (float) maxHeight / bitmap.getHeight());
        if (scale >= 1f) {
            return bitmap;
        }
        int width = Math.max(1, Math.round(bitmap.getWidth() * scale));
        int height = Math.max(1, Math.round(bitmap.getHeight() * scale));
        return Bitmap.createScaledBitmap(bitmap, width, height, true);
    }

    /**
     * Shows the bitmap in the view on its next frame, fitted to the view's size then.
     */
    public static void setBitmap(ImageView imageView, Bitmap bitmap) {
        imageView.post(new ImageBitmapSetter(imageView, imageView, bitmap));
    }

    /**
     * Parses a server date "yyyy-MM-dd HH:mm:ss" (a date alone also parses) into epoch millis;
     * an unreadable value gives the current time.
     */
    public static long toMillis(String date) {
        for (String pattern : new String[]{"yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd"}) {
            try {
                java.util.Date parsed = new java.text.SimpleDateFormat(pattern, java.util.Locale.US).parse(date);
                if (parsed != null) {
                    return parsed.getTime();
                }
            } catch (java.text.ParseException ignored) {
            }
        }
        return System.currentTimeMillis();
    }

    /**
     * A notification's create date as epoch millis; same format as toMillis.
     */
    public static long toTimeMillis(String date) {
        return toMillis(date);
    }

    /**
     * The server's Y/N flag for a boolean.
     */
    public static String toYesNo(boolean value) {
        return value ? "Y" : "N";
    }

    /**
     * Shows the language-set text stored under key.
     */
    public static void setLocalizedText(TextView view, String key) {
        view.setText(LangSet.INSTANCE.get(key));
    }

    /**
     * Shows the language-set text stored under key as the hint.
     */
    public static void setLocalizedHint(TextView view, String key) {
        view.setHint(LangSet.INSTANCE.get(key));
    }

    /**
     * The layout gives the view a language-set key as its text; this replaces it with the text
     * stored under that key. A view without text is left as it is.
     */
    public static void bindDefaultText(TextView view) {
        CharSequence key = view.getText();
        if (key != null && key.length() > 0) {
            view.setText(LangSet.INSTANCE.get(key.toString()));
        }
    }
}
