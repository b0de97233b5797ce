// Stand-in for the reconstruction's functions.BindingInflater: kotlin Function3 (LayoutInflater, ViewGroup?, Boolean) -> binding, the bindings' inflate.
package functions;

public interface BindingInflater<A, B, C, R> extends kotlin.jvm.functions.Function3<A, B, C, R> {
}
