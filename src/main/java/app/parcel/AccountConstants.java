/*
 * Declares the public constant DEFAULT_VALUE, assigned zero in a static initializer.
 */
package app.parcel;

public final class AccountConstants extends AccountAccess.Base {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }
}
