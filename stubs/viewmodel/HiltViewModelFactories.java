// Stand-in for the reconstruction's viewmodel.HiltViewModelFactories: Hilt's DefaultViewModelFactories.getFragmentFactory (through pb.a_2.a).
package viewmodel;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

public final class HiltViewModelFactories {
    private HiltViewModelFactories() {
    }

    public static ViewModelProvider.Factory getFragmentFactory(Fragment fragment, ViewModelProvider.Factory delegateFactory) {
        return pb.a_2.a(fragment, delegateFactory);
    }

    public static ViewModelProvider.Factory create(Fragment fragment, ViewModelProvider.Factory delegateFactory) {
        return pb.a_2.a(fragment, delegateFactory);
    }
}
