// Stand-in for the R8-merged helper h1_2: n(bundle, name, cls, key) = set cls's class loader on the bundle, then containsKey(key).
package androidx.camera.core;

import android.os.Bundle;

public final class h1_2 {
    private h1_2() {
    }

    public static boolean n(Bundle bundle, String name, Class<?> cls, String key) {
        bundle.setClassLoader(cls.getClassLoader());
        return bundle.containsKey(key);
    }
}
