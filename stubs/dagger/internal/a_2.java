// Stand-in for R8's dagger.internal.a_2: dagger.internal.DoubleCheck.provider (a() caches the first get()).
package dagger.internal;

public final class a_2 {
    private a_2() {
    }

    public static <T> tb.a_2<T> a(tb.a_2<T> delegate) {
        javax.inject.Provider<T> cached = DoubleCheck.provider(delegate);
        return cached::get;
    }
}
