// Stand-in for the reconstruction's common.StatusCallbacks: the two callbacks app.parcel.DelegatingListener forwards to.
package common;

public interface StatusCallbacks {
    void onCompleted();

    void onStatusChanged(int status);
}
