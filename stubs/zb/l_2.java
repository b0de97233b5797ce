// Stand-in for the reconstruction's zb.l_2: kotlin Function1 ((LayoutInflater) -> binding, the activity bindings' inflate).
package zb;

public interface l_2<P, R> extends kotlin.jvm.functions.Function1<P, R> {
}
