/*
 * Base data-binding class for the no-license dialog, exposing its container and four TextViews.
 * inflate builds the layout and wraps the root in DialogNoLicenseBindingImpl, which finds the
 * views and fills these fields through the constructor.
 */
package databinding;

import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class DialogNoLicenseBinding extends ViewDataBinding {
    public static final int sDefaultFlags = 0;
    public final TextView closeText;
    public final ConstraintLayout container;
    public final TextView noLicenseText;
    public final TextView noLicenseTitle;
    public final TextView shortcutTypeText;

    /**
     * Arguments come in this order, not field order: close, shortcut type, container, license
     * text, title. A subclass passing views must keep this order.
     */
    public DialogNoLicenseBinding(Object bindingComponent, View root, TextView close_text, TextView shortcut_type_text, ConstraintLayout container, TextView no_license_text, TextView no_license_title) {
        // The zero declares no observable local fields for the base class to watch.
        super(bindingComponent, root, 0);
        this.closeText = close_text;
        this.shortcutTypeText = shortcut_type_text;
        this.container = container;
        this.noLicenseText = no_license_text;
        this.noLicenseTitle = no_license_title;
    }

    /**
     * Inflates dialog_no_license and binds it through DialogNoLicenseBindingImpl.
     */
    public static DialogNoLicenseBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(com.torberex.menu.translation.R.layout.dialog_no_license, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new DialogNoLicenseBindingImpl(null, root);
    }
}
