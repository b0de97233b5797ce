/*
 * Abstract data-binding base for the menu detail screen, holding the header text, the root layout,
 * the banner views and the menu image viewer. inflate builds the layout and hands it to
 * MenuDetailBindingImpl, which extracts the views and passes them to the constructor.
 */
package app.binding;

import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.torberex.menu.translation.feature.menudetail.presentation.widget.MenuBoxingImageView;

public abstract class MenuDetailBinding extends ViewDataBinding {
    public final LinearLayoutCompat bannerLayout;
    public final TextView bannerDescText;
    public final TextView bannerTitleText;
    public final TextView headerText;
    public static final int DEFAULT_FLAGS = 0;
    public final MenuBoxingImageView menuViewer;
    public final ConstraintLayout rootLayout;

    public MenuDetailBinding(Object obj, View view, TextView textView, ConstraintLayout constraintLayout, LinearLayoutCompat linearLayoutCompat, MenuBoxingImageView menuBoxingImageView, TextView textView2, TextView textView3) {
        // The 0 tells the data binding base that no observable fields are tracked.
        super(obj, view, 0);
        this.headerText = textView;
        this.rootLayout = constraintLayout;
        this.bannerLayout = linearLayoutCompat;
        this.menuViewer = menuBoxingImageView;
        this.bannerDescText = textView2;
        this.bannerTitleText = textView3;
    }

    /**
     * Inflates fragment_menu_detail and binds it through MenuDetailBindingImpl.
     */
    public static MenuDetailBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates unattached and then adds the root by hand, so attachToParent true needs a
        // non-null parent.
        View root = inflater.inflate(com.torberex.menu.translation.R.layout.fragment_menu_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new MenuDetailBindingImpl(null, root);
    }
}
