// Stand-in for the reconstruction's hiltcomponent.ComponentHolder: Hilt's GeneratedComponentManager (generatedComponent()).
package hiltcomponent;

public interface ComponentHolder extends dagger.hilt.internal.GeneratedComponentManager<Object> {
}
