// Stand-in for the reconstruction's zb.InflateFunction: a kotlin Function1 ((Boolean) -> Unit for KeyboardChecker).
package zb;

public interface InflateFunction<P, R> extends kotlin.jvm.functions.Function1<P, R> {
}
