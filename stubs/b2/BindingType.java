// Stand-in for the reconstruction's b2.BindingType: androidx.viewbinding.ViewBinding (the bindings the Hilt base fragments take).
package b2;

public interface BindingType extends androidx.viewbinding.ViewBinding {
}
