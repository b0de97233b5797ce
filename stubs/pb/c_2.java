// Stand-in for R8's pb.c_2: hands on to Hilt's HiltViewModelFactory, keyed by view-model class names;
// b_2 is its ViewModelFactoriesEntryPoint (view-model providers by class name).
package pb;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import javax.inject.Provider;

public final class c_2 implements ViewModelProvider.Factory {
    private final HiltViewModelFactory factory;

    public c_2(Set<String> keys, ViewModelProvider.Factory delegateFactory, ViewModelComponentBuilder builder) {
        this.factory = new HiltViewModelFactory(classKeys(keys), delegateFactory, builder);
    }

    static Map<Class<?>, Boolean> classKeys(Set<String> keys) {
        Map<Class<?>, Boolean> classKeys = new HashMap<>();
        for (String key : keys) {
            classKeys.put(classFor(key), Boolean.TRUE);
        }
        return classKeys;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        return factory.create(modelClass);
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass, CreationExtras extras) {
        return factory.create(modelClass, extras);
    }

    static Class<?> classFor(String name) {
        try {
            return Class.forName(name, false, c_2.class.getClassLoader());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException("No view model class " + name, e);
        }
    }

    public interface b_2 extends HiltViewModelFactory.ViewModelFactoriesEntryPoint {
        Map<String, Provider<ViewModel>> viewModelFactories();

        @Override
        default Map<Class<?>, Provider<ViewModel>> getHiltViewModelMap() {
            Map<Class<?>, Provider<ViewModel>> map = new HashMap<>();
            for (Map.Entry<String, Provider<ViewModel>> entry : viewModelFactories().entrySet()) {
                map.put(classFor(entry.getKey()), entry.getValue());
            }
            return map;
        }

        @Override
        default Map<Class<?>, Object> getHiltViewModelAssistedMap() {
            // Always empty in this stub, so no view model can be built through an
            // assisted-injection factory, whereas a component that Hilt generates fills this map
            // with the factories of its assisted view models.
            return Collections.emptyMap();
        }
    }
}
