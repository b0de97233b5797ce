/*
 * Data-binding base for a layout holding a single TextView. inflate loads the dialog_delete_place
 * layout, attaches it by hand when asked, and returns a PlaceInfoDeleteBinding built with a null
 * binding component.
 */
package app.binding2;

import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class PlaceInfoBinding extends ViewDataBinding {

    public static final int LOCAL_FIELD_COUNT = 0;

    public final TextView textView;

    public PlaceInfoBinding(Object obj, View view, TextView textView) {
        super(obj, view, 0);
        this.textView = textView;
    }

    /**
     * Inflates dialog_delete_place and binds it through PlaceInfoDeleteBinding.
     */
    public static PlaceInfoBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the inflated view as the root; parent must be non-null when
        // attachToParent is true.
        View root = inflater.inflate(com.torberex.menu.translation.R.layout.dialog_delete_place, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new PlaceInfoDeleteBinding(null, root);
    }
}
