// Stand-in for the reconstruction's utils.Logger: Lottie's com.airbnb.lottie.utils.Logger (called member only), handing on to the served one.
package utils;

public final class Logger {
    private Logger() {
    }

    public static void warning(String message) {
        com.airbnb.lottie.utils.Logger.warning(message);
    }
}
