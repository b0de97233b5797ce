// Stand-in for the reconstruction's zb.q_2: kotlin Function3 (LayoutInflater, ViewGroup?, Boolean) -> binding, the bindings' inflate.
package zb;

public interface q_2<A, B, C, R> extends kotlin.jvm.functions.Function3<A, B, C, R> {
}
