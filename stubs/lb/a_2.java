// Stand-in for R8's lb.a_2: Hilt's ActivityRetainedLifecycle.
package lb;

public interface a_2 extends dagger.hilt.android.ActivityRetainedLifecycle {
}
