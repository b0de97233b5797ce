// Stand-in for the provider factory R8 merged into androidx.datastore.preferences.protobuf.f_2:
// g(component, id) = DoubleCheck.provider(new AppComponentImpl.SwitchingProvider(component, id)) (singleton bindings).
package androidx.datastore.preferences.protobuf;

import com.torberex.menu.translation.app.AppComponentImpl;

public final class f_2 {
    private f_2() {
    }

    public static <T> javax.inject.Provider<T> g(AppComponentImpl component, int id) {
        return dagger.internal.DoubleCheck.provider(new AppComponentImpl.SwitchingProvider<T>(component, id));
    }
}
