/*
 * Adapts a StatusCallbacks to BottomSheetShowListener.Callbacks. Completion is forwarded to
 * onCompleted, and each status int is passed unchanged to onStatusChanged.
 */
package app.parcel;

import common.StatusCallbacks;

public final class DelegatingListener implements BottomSheetShowListener.Callbacks {
    public final StatusCallbacks delegate;

    public DelegatingListener(StatusCallbacks delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void onComplete() {
        this.delegate.onCompleted();
    }

    @Override
    public final void onStatus(int i) {
        this.delegate.onStatusChanged(i);
    }
}
