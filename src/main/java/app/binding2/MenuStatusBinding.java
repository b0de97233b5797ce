/*
 * Data-binding base for a row made of a layout root, two images and two texts. The fields are
 * final and set once by the constructor, which tells ViewDataBinding there are zero observable
 * local fields, matching LOCAL_FIELD_COUNT. inflate supplies the concrete MenuStatusViewBinding.
 */
package app.binding2;

import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class MenuStatusBinding extends ViewDataBinding {

    public static final int LOCAL_FIELD_COUNT = 0;

    public final ConstraintLayout rootLayout;
    public final AppCompatImageView iconView;
    public final AppCompatImageView flagView;
    public final TextView menuNameView;
    public final TextView statusView;

    public MenuStatusBinding(Object obj, View view, ConstraintLayout rootLayout, AppCompatImageView iconView, AppCompatImageView flagView, TextView menuNameView, TextView statusView) {
        super(obj, view, 0);
        this.rootLayout = rootLayout;
        this.iconView = iconView;
        this.flagView = flagView;
        this.menuNameView = menuNameView;
        this.statusView = statusView;
    }

    /**
     * Inflates holder_detail_menu and binds it through MenuStatusViewBinding.
     */
    public static MenuStatusBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the returned view as the inflated root rather than the parent; it is
        // attached by hand afterwards, so parent must be non-null when attachToParent is true.
        View root = inflater.inflate(com.torberex.menu.translation.R.layout.holder_detail_menu, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // A null DataBindingComponent is passed, so no binding component is supplied to the
        // concrete binding.
        return new MenuStatusViewBinding(null, root);
    }
}
