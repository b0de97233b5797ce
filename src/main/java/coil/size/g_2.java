package coil.size;

import android.view.View;
import android.view.ViewGroup;

/**
 * Resolves the size from a view.
 */
public interface g_2<T extends View> extends f_2 {

    // Whether the view's padding is subtracted from its size.
    boolean a();

    // The view the size is resolved from.
    T b();

    /**
     * Resolves a view's size from its layout params, falling back to the laid out size.
     */
    final class a_2 {

        // Uses the layout params first and the laid out size as fallback; null while a side is unknown.
        public static <T extends View> e a(g_2<T> resolver) {
            ViewGroup.LayoutParams layoutParams;
            int width;
            if ((layoutParams = resolver.b().getLayoutParams()) != null) {
                width = layoutParams.width;
            } else {
                // Without layout params the width counts as -1 (MATCH_PARENT), so the laid out
                // width is used instead.
                width = -1;
            }
            int viewWidth = resolver.b().getWidth();
            int pixels = (resolver.a()) ? (resolver.b().getPaddingLeft() + resolver.b().getPaddingRight()) : 0;
            // The layout width minus padding is tried first, then getWidth() minus padding. E.g.
            // width 200 with padding 16 and 16 gives 168. MATCH_PARENT (-1), or any non-positive
            // result, falls through to getWidth(); if that is also non-positive, the side stays
            // null.
            coil.size.a_2 widthDimension = null;

            // WRAP_CONTENT (-2) leaves the side undefined
            if (width == -2) {
                widthDimension = coil.size.a_2.b_2.a;
            } else if (((width -= pixels) > 0) || ((width = viewWidth - pixels) > 0)) {
                widthDimension = new coil.size.a_2.a_3(width);
            }

            // Height is never read while the width is unknown.
            if (widthDimension == null) {
                return null;
            }

            ViewGroup.LayoutParams heightLayoutParams;
            int height;
            if ((heightLayoutParams = resolver.b().getLayoutParams()) != null) {
                height = heightLayoutParams.height;
            } else {
                height = -1;
            }
            int viewHeight = resolver.b().getHeight();
            if (resolver.a()) {
                pixels = (resolver.b().getPaddingTop() + resolver.b().getPaddingBottom());
            } else {
                pixels = 0;
            }
            // Height follows the same rules as width.
            coil.size.a_2 heightDimension = null;
            if (height == -2) {
                heightDimension = coil.size.a_2.b_2.a;
            } else if (((height -= pixels) > 0) || ((height = viewHeight - pixels) > 0)) {
                heightDimension = new coil.size.a_2.a_3(height);
            }

            if (heightDimension == null) {
                return null;
            }

            return new e(widthDimension, heightDimension);
        }
    }
}
