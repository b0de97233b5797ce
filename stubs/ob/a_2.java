// Stand-in for R8's ob.a_2: Hilt's ActivityComponentBuilder (activity(Activity), build()).
package ob;

public interface a_2 extends dagger.hilt.android.internal.builders.ActivityComponentBuilder {
}
