/*
 * Parcelable creator that rebuilds a zzat by reading one string from the parcel and passing it to
 * zzat.zza.
 */
package app.fido;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.fido.fido2.api.common.zzas;
import com.google.android.gms.fido.fido2.api.common.zzat;

public final class FallbackTokenBindingCreator implements Parcelable.Creator<zzat> {
    @Override
    @androidx.annotation.NonNull
    public final zzat createFromParcel(@androidx.annotation.NonNull android.os.Parcel parcel) {
        String str = parcel.readString();
        try {
            return zzat.zza(str);
        } catch (zzas e) {
            // A zzas thrown for a string zza rejects is wrapped in a RuntimeException, since
            // createFromParcel declares no checked exceptions.
            throw new RuntimeException(e);
        }
    }

    @Override
    @androidx.annotation.NonNull
    public final zzat[] newArray(int size) {
        return new zzat[size];
    }
}
