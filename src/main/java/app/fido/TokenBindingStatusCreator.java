/*
 * Parcelable creator that restores a TokenBinding.TokenBindingStatus from the single string
 * written to the parcel, looked up with TokenBindingStatus.fromString.
 */
package app.fido;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.fido.fido2.api.common.TokenBinding.TokenBindingStatus;
import com.google.android.gms.fido.fido2.api.common.TokenBinding.UnsupportedTokenBindingStatusException;

public final class TokenBindingStatusCreator implements Parcelable.Creator<TokenBindingStatus> {
    @Override public TokenBindingStatus createFromParcel(Parcel parcel) {
        String string = parcel.readString();
        try {
            return TokenBindingStatus.fromString(string);
        } catch (UnsupportedTokenBindingStatusException e) {
            // An unsupported status string is wrapped in a RuntimeException, so a bad parcel fails
            // while being read instead of yielding null.
            throw new RuntimeException(e);
        }
    }

    @Override public TokenBindingStatus[] newArray(int size) {
        // Only allocates an array of nulls of the given size, as the Parcelable.Creator contract
        // asks.
        return new TokenBindingStatus[size];
    }
}
