// Stand-in for R8's f.o_2: the map builder Dagger uses for multibound maps (f = put, c = the built map).
package f;

import java.util.LinkedHashMap;
import java.util.Map;

public final class o_2 {
    public final Map<Object, Object> c;

    /** expectedSize sizes the map; kind is R8's merged-class selector and has no effect here. */
    public o_2(int expectedSize, int kind) {
        this.c = new LinkedHashMap<>(expectedSize);
    }

    public void f(Object key, Object value) {
        c.put(key, value);
    }
}
