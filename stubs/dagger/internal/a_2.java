// Stand-in for R8's dagger.internal.a_2: dagger.internal.DoubleCheck.provider (a() caches the first get()).
package dagger.internal;

public final class a_2 {
    private a_2() {
    }

    public static <T> javax.inject.Provider<T> a(javax.inject.Provider<T> delegate) {
        return DoubleCheck.provider(delegate);
    }
}
