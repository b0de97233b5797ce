// Stand-in for the reconstruction's binding.BindingType: androidx.viewbinding.ViewBinding (the bindings the Hilt base fragments take).
package binding;

public interface BindingType extends androidx.viewbinding.ViewBinding {
}
