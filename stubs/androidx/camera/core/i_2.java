// Stand-in for the provider factory R8 merged into androidx.camera.core.i_2:
// d(app, viewModelComponent, id) = new ViewModelFactoryProvider.SwitchingProvider(app, viewModelComponent, id) (unscoped).
package androidx.camera.core;

import com.torberex.menu.translation.app.AppComponentImpl;
import com.torberex.menu.translation.app.ViewModelFactoryProvider;

public final class i_2 {
    private i_2() {
    }

    public static <T> javax.inject.Provider<T> d(AppComponentImpl app, ViewModelFactoryProvider factoryProvider, int id) {
        return new ViewModelFactoryProvider.SwitchingProvider<T>(app, factoryProvider, id);
    }
}
