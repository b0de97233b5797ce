/*
 * Abstract binding for the fragment_edit_menu layout, exposing eight of its views as final fields
 * set by the constructor. inflate creates the view tree and returns a MenuBindingImpl, which looks
 * the views up and fills the fixed text; callers then use getRoot and the fields.
 */
package app.databinding.menu;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.torberex.menu.translation.R;
import com.torberex.menu.translation.core.widget.JimmyProgress;

public abstract class MenuBinding extends ViewDataBinding implements ViewBinding {

    /**
     * Passed as the local field count, so the binding observes no fields.
     */
    public static final int NONE;

    static {
        NONE = 0;
    }

    public MenuBinding(Object obj, View view,
        LinearLayout container, TextView nameText, TextView actionText,
        ConstraintLayout labelLayout, JimmyProgress progress, RecyclerView recyclerView,
        TextView statusOpenText, TextView statusRejectText) {
        super(obj, view, NONE);
        this.container = container;
        this.nameText = nameText;
        this.actionText = actionText;
        this.labelLayout = labelLayout;
        this.progress = progress;
        this.recyclerView = recyclerView;
        this.statusOpenText = statusOpenText;
        this.statusRejectText = statusRejectText;
    }

    public final LinearLayout container;
    public final TextView nameText;
    public final TextView actionText;
    public final ConstraintLayout labelLayout;
    public final JimmyProgress progress;
    public final RecyclerView recyclerView;
    public final TextView statusOpenText;
    public final TextView statusRejectText;

    /**
     * Inflates res/layout/fragment_edit_menu.xml and binds it, without a binding component.
     */
    public static MenuBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_edit_menu, parent, false);
        // Inflation uses parent only for layout params; adding happens here only on request, which
        // needs a non-null parent.
        if (attachToParent) {
            parent.addView(root);
        }
        // No DataBindingComponent is passed; the implementation receives the inflated root and
        // maps the views itself.
        return new MenuBindingImpl(null, root);
    }
}
