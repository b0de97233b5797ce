// Stand-in for the reconstruction's utils.MathUtils: Lottie's MiscUtils.clamp (called member only), handing on to the served one.
package utils;

public final class MathUtils {
    private MathUtils() {
    }

    public static float clamp(float number, float min, float max) {
        return com.airbnb.lottie.utils.MiscUtils.clamp(number, min, max);
    }
}
