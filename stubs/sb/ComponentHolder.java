// Stand-in for the reconstruction's sb.ComponentHolder: Hilt's GeneratedComponentManager (generatedComponent()).
package sb;

public interface ComponentHolder extends dagger.hilt.internal.GeneratedComponentManager<Object> {
}
