/*
 * View binding that pairs a ConstraintLayout root with one label text view, both passed in by the
 * caller, and returns that root from getRoot.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class SimpleLabelBinding implements ViewBinding {

    public final ConstraintLayout rootLayout;

    public final TextView labelText;

    public SimpleLabelBinding(ConstraintLayout rootLayout, TextView labelText) {
        this.rootLayout = rootLayout;
        this.labelText = labelText;
    }

    @Override // viewbinding.RootBinding
    public final View getRoot() {
        return this.rootLayout;
    }
}
