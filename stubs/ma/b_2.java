// Stand-in for R8's ma.b_2: D(entryPoint, component) = dagger.hilt.EntryPoints.get(component, entryPoint); z(id, view) = ViewBindings.findChildViewById(view, id); I(vm) = viewModelScope.
package ma;

public final class b_2 {
    private b_2() {
    }

    public static <T> T D(Class<T> entryPoint, Object component) {
        return dagger.hilt.EntryPoints.get(component, entryPoint);
    }

    /** ViewBindings.findChildViewById(rootView, id), with the id first. */
    public static <T extends android.view.View> T z(int id, android.view.View rootView) {
        return androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
    }

    public static kotlinx.coroutines.CoroutineScope I(androidx.lifecycle.ViewModel viewModel) {
        return androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel);
    }
}
