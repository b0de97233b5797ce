// Stub for the obfuscated name s1.a_2 (R8 name of androidx.collection.LruCache), the cache p2.a_2 creates: the served LruCache under that name.
package s1;

public class a_2<K, V> extends androidx.collection.LruCache<K, V> {
    public a_2(int maxSize) {
        super(maxSize);
    }
}
