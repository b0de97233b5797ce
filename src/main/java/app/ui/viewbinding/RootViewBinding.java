/*
 * Wraps a ConstraintLayout as a BindingType whose getRoot returns the same layout given to the
 * constructor.
 */
package app.ui.viewbinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import binding.BindingType;

public final class RootViewBinding implements BindingType {
    public final ConstraintLayout rootLayout;

    public RootViewBinding(ConstraintLayout constraintLayout) {
        this.rootLayout = constraintLayout;
    }

    @Override
    public final View getRoot() {
        return this.rootLayout;
    }
}
