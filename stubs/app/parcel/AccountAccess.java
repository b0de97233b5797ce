// Stand-in for the reconstruction's app.parcel.AccountAccess: only its nested Base class, which app.parcel.AccountConstants extends (no member is called).
package app.parcel;

public interface AccountAccess {
    class Base {
    }
}
