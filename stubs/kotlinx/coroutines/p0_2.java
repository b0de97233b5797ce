// Stand-in for R8's kotlinx.coroutines.p0_2: its field b is Dispatchers.IO.
package kotlinx.coroutines;

public final class p0_2 {
    public static final CoroutineDispatcher b = Dispatchers.getIO();

    private p0_2() {
    }
}
