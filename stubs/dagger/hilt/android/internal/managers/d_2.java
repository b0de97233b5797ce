// Stand-in for R8's managers.d_2: hands on to Hilt's ApplicationComponentManager (a() = generatedComponent()).
package dagger.hilt.android.internal.managers;

public final class d_2 {
    private final ApplicationComponentManager manager;

    public d_2(e supplier) {
        this.manager = new ApplicationComponentManager(supplier);
    }

    public Object a() {
        return manager.generatedComponent();
    }
}
