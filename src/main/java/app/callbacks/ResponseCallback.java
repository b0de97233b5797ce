/*
 * Forwards a finished graph request's response, together with a stored target, to one of two
 * static handlers. kind 0 sends it to ExceptionAnalyzer.a with the target as InstrumentData; any
 * other kind sends it to DeviceAuthDialog.k with the target as DeviceAuthDialog.
 */
package app.callbacks;

import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.facebook.internal.instrument.ExceptionAnalyzer;
import com.facebook.internal.instrument.InstrumentData;
import com.facebook.login.DeviceAuthDialog;

/**
 * Passes a graph response to one of two handlers, chosen by {@code kind}.
 */
public final class ResponseCallback implements GraphRequest.Callback {

    public final int kind;
    /**
     * Must match the type that kind selects, since onCompleted casts it without a check and a
     * mismatch throws ClassCastException.
     */
    public final Object target;

    public ResponseCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onCompleted(GraphResponse response) {
        switch (kind) {
            case 0:
                ExceptionAnalyzer.a((InstrumentData) target, response);
                break;
            default:
                DeviceAuthDialog.k((DeviceAuthDialog) target, response);
                break;
        }
    }
}
