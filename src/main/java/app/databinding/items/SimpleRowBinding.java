/*
 * Holds a LinearLayout row and its two text views, passed in already found; getRoot returns the
 * row so it can be placed in a parent, and primaryText and secondaryText are set by the caller.
 */
package app.databinding.items;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class SimpleRowBinding implements ViewBinding {

    public final LinearLayout root;

    public final TextView primaryText;
    public final TextView secondaryText;

    public SimpleRowBinding(LinearLayout root, TextView primaryText, TextView secondaryText) {
        this.root = root;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
