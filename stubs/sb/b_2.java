// Stand-in for R8's sb.b_2: Hilt's GeneratedComponentManager, whose generatedComponent() R8 renamed to a().
package sb;

public interface b_2 extends dagger.hilt.internal.GeneratedComponentManager<Object> {
    Object a();

    @Override
    default Object generatedComponent() {
        return a();
    }
}
