/*
 * An HTTP call run with execute or enqueue that can be cancelled and exposes its Request; Factory
 * turns a Request into a RealCall.
 */
package okhttp3;

import network.EnqueueCallback;
import okhttp3.internal.connection.RealCall;

public interface Call extends Cloneable {
    void cancel();

    void enqueue(EnqueueCallback callback);

    Response execute();

    boolean isCanceled();

    Request request();

    public interface Factory {
        RealCall newCall(Request request);
    }
}
