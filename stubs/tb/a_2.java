// Stand-in for R8's tb.a_2: javax.inject.Provider (Dagger's provider type, get()).
package tb;

public interface a_2<T> extends javax.inject.Provider<T> {
    @Override
    T get();
}
