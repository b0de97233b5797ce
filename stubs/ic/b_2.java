// Stub for the obfuscated name ic.b_2 (OkHttp's internal duration check, okhttp3.internal.Util.checkDuration, with the app's timeout inlined).
package ic;

import java.util.concurrent.TimeUnit;

public final class b_2 {
    /** The app's network timeout, in seconds. */
    private static final long TIMEOUT = 30L;

    private b_2() {
    }

    /** The timeout of TIMEOUT in the given unit, as milliseconds for OkHttpClient.Builder. */
    public static int b(TimeUnit unit) {
        return (int) unit.toMillis(TIMEOUT);
    }
}
