// String helpers under the R8-merged name androidx.activity.e (outlined StringBuilder concatenations from the app's toString/error paths; g = outlined float lerp (a - b) * c + d).
package androidx.activity;

public final class e {
    private e() {
    }

    /** prefix + value. */
    public static String k(String prefix, Object value) {
        return prefix + value;
    }

    /** Appends the long and the closing char, and returns the text. */
    public static String l(StringBuilder builder, long value, char end) {
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }

    /** (a - b) * c + d. */
    public static float g(float a, float b, float c, float d) {
        return (a - b) * c + d;
    }
}
