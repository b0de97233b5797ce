// Stand-in for the reconstruction's app.parcel.BottomSheetShowListener: only its nested Callbacks type, which app.parcel.DelegatingListener implements.
package app.parcel;

public interface BottomSheetShowListener {
    interface Callbacks {
        void onComplete();

        void onStatus(int status);
    }
}
