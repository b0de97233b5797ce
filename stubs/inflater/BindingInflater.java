// Stand-in for the reconstruction's inflater.BindingInflater: kotlin Function3 (LayoutInflater, ViewGroup?, Boolean) -> binding, the bindings' inflate.
package inflater;

public interface BindingInflater<A, B, C, R> extends kotlin.jvm.functions.Function3<A, B, C, R> {
}
