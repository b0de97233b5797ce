// Stand-in for the reconstruction's b2.a_2: androidx.viewbinding.ViewBinding (the bindings the Hilt base fragments take).
package b2;

public interface a_2 extends androidx.viewbinding.ViewBinding {
}
