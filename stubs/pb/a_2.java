// Stand-in for R8's pb.a_2: Hilt's DefaultViewModelFactories (a() = getFragmentFactory) with its entry points and
// InternalFactoryFactory (c_2: a = view-model keys, b = view-model component builder), handing on to the real ones.
package pb;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import java.util.Set;

public final class a_2 {
    private a_2() {
    }

    public static ViewModelProvider.Factory a(Fragment fragment, ViewModelProvider.Factory delegateFactory) {
        return DefaultViewModelFactories.getFragmentFactory(fragment, delegateFactory);
    }

    /** ActivityEntryPoint of the activity component. */
    public interface a_3 extends DefaultViewModelFactories.ActivityEntryPoint {
        c_2 createViewModelFactory();

        /** R8's name for createViewModelFactory. */
        default c_2 a() {
            return createViewModelFactory();
        }

        @Override
        default DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
            return createViewModelFactory().toInternalFactoryFactory();
        }
    }

    /** FragmentEntryPoint of the fragment component. */
    public interface b_2 extends DefaultViewModelFactories.FragmentEntryPoint {
        c_2 a();

        @Override
        default DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
            return a().toInternalFactoryFactory();
        }
    }

    public static final class c_2 {
        public final Set<String> a;
        public final ViewModelComponentBuilder b;

        public c_2(Set<String> keys, ViewModelComponentBuilder viewModelComponentBuilder) {
            this.a = keys;
            this.b = viewModelComponentBuilder;
        }

        /** Hilt's own InternalFactoryFactory for these keys, as Hilt's factories look it up. */
        public DefaultViewModelFactories.InternalFactoryFactory toInternalFactoryFactory() {
            return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(pb.c_2.classKeys(a), b);
        }
    }
}
