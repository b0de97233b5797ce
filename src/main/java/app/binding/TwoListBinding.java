/*
 * View binding for the language selection dialog, whose root is a ListView. inflate builds the
 * layout and bind wraps the result.
 */
package app.binding;

import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListView;

import androidx.viewbinding.ViewBinding;

public final class TwoListBinding implements ViewBinding {

    public final ListView rootView;

    public final ListView listView;

    public TwoListBinding(ListView rootView, ListView listView) {
        this.rootView = rootView;
        this.listView = listView;
    }

    @Override // viewbinding.RootBinding
    public final View getRoot() {
        return this.rootView;
    }

    /**
     * Inflates dialog_language_selection; the views are then found by id in bind.
     */
    public static TwoListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated unattached and added by hand, so attachToParent true requires a non-null
        // parent.
        View root = inflater.inflate(com.torberex.menu.translation.R.layout.dialog_language_selection, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static TwoListBinding bind(View root) {
        // The root must be a ListView or the cast throws, and this one view is stored in both
        // rootView and listView.
        return new TwoListBinding((ListView) root,
                (ListView) root);
    }
}
