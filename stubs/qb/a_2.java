// Stand-in for R8's qb.a_2: Hilt's ApplicationContextModule; field a is the application context.
package qb;

import android.content.Context;

public final class a_2 {
    public final Context a;

    public a_2(Context context) {
        this.a = context;
    }
}
