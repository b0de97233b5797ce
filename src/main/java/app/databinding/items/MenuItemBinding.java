/*
 * Holds the seven views of a menu item row, supplied already found by the caller; the constructor
 * stores them without lookups or checks. getRoot returns root, which is a separate field from the
 * second ConstraintLayout kept in layout, so the two may be different views.
 */
package app.databinding.items;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import com.torberex.menu.translation.feature.common.util.TouchableWrapper;

public final class MenuItemBinding implements ViewBinding {

    public final ConstraintLayout root;
    public final ImageButton button;
    public final TextView label;
    public final ConstraintLayout layout;
    public final TouchableWrapper touchWrapper;
    public final TextView nameText;
    public final TextView priceText;

    public MenuItemBinding(
            ConstraintLayout root,
            ImageButton button,
            TextView label,
            ConstraintLayout layout,
            TouchableWrapper touchWrapper,
            TextView nameText,
            TextView priceText) {
        this.root = root;
        this.button = button;
        this.label = label;
        this.layout = layout;
        this.touchWrapper = touchWrapper;
        this.nameText = nameText;
        this.priceText = priceText;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
