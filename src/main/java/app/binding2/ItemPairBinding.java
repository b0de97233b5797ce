/*
 * Groups a ConstraintLayout root with two TextViews supplied by the caller and exposes the root
 * through getRoot; the constructor must receive views that were already found, since nothing here
 * looks them up.
 */
package app.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class ItemPairBinding implements androidx.viewbinding.ViewBinding {

    public final ConstraintLayout rootLayout;
    public final TextView nameView;
    public final TextView codeView;

    public ItemPairBinding(ConstraintLayout rootLayout, TextView nameView, TextView codeView) {
        this.rootLayout = rootLayout;
        this.nameView = nameView;
        this.codeView = codeView;
    }

    @Override
    public View getRoot() {
        return rootLayout;
    }
}
