/*
 * Rebuilds a BundleParcel from a Parcel by reading tagged fields in a loop until the data position
 * reaches the bound returned by SafeParcelReader.p. Tag 1 yields a Bundle, 2 a ParcelEntry array,
 * 3 an int and 4 a nested BaseBindingFragment built through its CREATOR. Any other tag goes to
 * SafeParcelReader.o. After the loop, SafeParcelReader.f is called with the same bound, and the
 * collected values go to the BundleParcel constructor.
 */
package app.parcel;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import model.ParcelEntry;

public final class BundleParcelCreator implements Parcelable.Creator<BundleParcel> {
    @Override
    public final BundleParcel createFromParcel(Parcel parcel) {
        // Each switch case assigns all three next* values, and the loop copies them back
        // afterwards, so a tag that was not read keeps its earlier value. If a tag repeats, the
        // last one wins.
        BaseBindingFragment nextFragment;
        Bundle nextBundle;
        ParcelEntry[] nextEntries;
        int end = SafeParcelReader.p(parcel);
        Bundle bundle = null;
        ParcelEntry[] entries = null;
        BaseBindingFragment fragment = null;
        int intValue = 0;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // The cast keeps only the low 16 bits as the tag. For example, 0x00100003 selects case
            // 3. The full int is still passed to the reader calls.
            switch ((char) readInt) {
                case 1:
                    nextBundle = SafeParcelReader.a(parcel, readInt);
                    nextEntries = entries;
                    nextFragment = fragment;
                    break;
                case 2:
                    nextBundle = bundle;
                    nextFragment = fragment;
                    ParcelEntry[] readEntries = (ParcelEntry[]) SafeParcelReader.d(parcel, readInt, ParcelEntry.CREATOR);
                    nextEntries = readEntries;
                    break;
                case 3:
                    intValue = SafeParcelReader.l(parcel, readInt);
                    nextBundle = bundle;
                    nextEntries = entries;
                    nextFragment = fragment;
                    break;
                case 4:
                    nextFragment = (BaseBindingFragment) SafeParcelReader.b(parcel, readInt, BaseBindingFragment.CREATOR);
                    nextBundle = bundle;
                    nextEntries = entries;
                    break;
                // Unrecognized tags leave the Bundle, entries and fragment unchanged, so newer
                // fields do not disturb the ones already read.
                default:
                    SafeParcelReader.o(parcel, readInt);
                    nextBundle = bundle;
                    nextEntries = entries;
                    nextFragment = fragment;
                    break;
            }
            fragment = nextFragment;
            entries = nextEntries;
            bundle = nextBundle;
        }
        SafeParcelReader.f(parcel, end);
        // A tag that never appeared leaves its argument at its initial value: null for the Bundle,
        // entries and fragment, and 0 for the int.
        return new BundleParcel(bundle, entries, intValue, fragment);
    }

    @Override
    public final BundleParcel[] newArray(int i) {
        return new BundleParcel[i];
    }
}
