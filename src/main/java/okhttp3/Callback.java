/*
 * Receives a call's outcome: an IOException on failure, or its Response.
 */
package okhttp3;

import java.io.IOException;

import okhttp3.internal.connection.RealCall;

public interface Callback {
    void onFailure(RealCall call, IOException iOException);

    void onResponse(RealCall call, Response response);
}
