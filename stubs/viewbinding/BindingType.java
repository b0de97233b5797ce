// Stand-in for the reconstruction's viewbinding.BindingType: androidx.viewbinding.ViewBinding (the bindings the Hilt base fragments take).
package viewbinding;

public interface BindingType extends androidx.viewbinding.ViewBinding {
}
