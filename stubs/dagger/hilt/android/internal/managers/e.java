// Stand-in for R8's managers.e: Hilt's ComponentSupplier (get() builds the application component).
package dagger.hilt.android.internal.managers;

public interface e extends ComponentSupplier {
}
