/*
 * Rebuilds a BaseBindingFragment from a Parcel by reading tagged fields until the data position
 * reaches the bound from SafeParcelReader.p. Tag 1 is a nested RootParcel, tags 2 and 3 are
 * booleans, tags 4 and 6 are int arrays, and tag 5 is an int. Unknown tags go to
 * SafeParcelReader.o. SafeParcelReader.f then receives the bound before the constructor runs.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class ModelParcelCreator implements Parcelable.Creator<BaseBindingFragment> {
    @Override
    public final BaseBindingFragment createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.p(parcel);
        RootParcel root = null;
        int[] firstValues = null;
        int[] secondValues = null;
        boolean firstFlag = false;
        boolean secondFlag = false;
        int intValue = 0;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // Casting to char keeps the low 16 bits of the read int as the tag. The whole int is
            // still handed to the reader calls.
            switch ((char) readInt) {
                case 1:
                    root = (RootParcel) SafeParcelReader.b(parcel, readInt, RootParcel.CREATOR);
                    break;
                case 2:
                    firstFlag = SafeParcelReader.g(parcel, readInt);
                    break;
                case 3:
                    secondFlag = SafeParcelReader.g(parcel, readInt);
                    break;
                case 4:
                    // The length from SafeParcelReader.n and the position just after it frame the
                    // array. A zero length leaves the array null instead of reading it. Afterwards
                    // the position is set to start plus length, so the next tag is read right
                    // after this field. For example, a start of 100 and a length of 24 resumes at
                    // 124.
                    int firstLength = SafeParcelReader.n(parcel, readInt);
                    int firstPosition = parcel.dataPosition();
                    if (firstLength != 0) {
                        firstValues = parcel.createIntArray();
                    } else {
                        // A zero-length repeat of this tag clears any array read earlier for the
                        // same tag.
                        firstValues = null;
                    }
                    parcel.setDataPosition(firstPosition + firstLength);
                    break;
                case 5:
                    intValue = SafeParcelReader.l(parcel, readInt);
                    break;
                case 6:
                    // Same framing as tag 4, applied to the second array.
                    int secondLength = SafeParcelReader.n(parcel, readInt);
                    int secondPosition = parcel.dataPosition();
                    if (secondLength != 0) {
                        secondValues = parcel.createIntArray();
                    } else {
                        secondValues = null;
                    }
                    parcel.setDataPosition(secondPosition + secondLength);
                    break;
                default:
                    SafeParcelReader.o(parcel, readInt);
                    break;
            }
        }
        SafeParcelReader.f(parcel, end);
        // The constructor's argument order differs from the tag order. The tag-4 array comes
        // before the tag-5 int, and the tag-6 array comes last.
        return new BaseBindingFragment(root, firstFlag, secondFlag, firstValues, intValue, secondValues);
    }

    @Override
    public final BaseBindingFragment[] newArray(int i) {
        return new BaseBindingFragment[i];
    }
}
