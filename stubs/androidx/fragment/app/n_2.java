// Stand-in for R8's androidx.fragment.app.n_2: androidx.fragment.app.DialogFragment.
package androidx.fragment.app;

public class n_2 extends DialogFragment {
}
