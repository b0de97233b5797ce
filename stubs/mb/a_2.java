// Stand-in for R8's mb.a_2: Hilt's ActivityRetainedComponent (the retained component's type).
package mb;

public interface a_2 extends dagger.hilt.android.components.ActivityRetainedComponent {
}
