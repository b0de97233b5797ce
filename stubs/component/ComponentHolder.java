// Stand-in for the reconstruction's component.ComponentHolder: Hilt's GeneratedComponentManager (generatedComponent()).
package component;

public interface ComponentHolder extends dagger.hilt.internal.GeneratedComponentManager<Object> {
    /** The same component under the name some holders implement; each implementer overrides one of the two. */
    default Object component() {
        return generatedComponent();
    }

    @Override
    default Object generatedComponent() {
        return component();
    }
}
