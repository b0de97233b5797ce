// Stand-in for the reconstruction's hiltcomponents.ComponentHolder: Hilt's GeneratedComponentManager, whose generatedComponent() the holder names getComponent().
package hiltcomponents;

public interface ComponentHolder extends dagger.hilt.internal.GeneratedComponentManager<Object> {
    Object getComponent();

    @Override
    default Object generatedComponent() {
        return getComponent();
    }
}
