// Stand-in for R8's sb.a_2: Hilt's GeneratedComponent marker (dagger.hilt.internal.GeneratedComponent).
package sb;

public interface a_2 extends dagger.hilt.internal.GeneratedComponent {
}
