/*
 * Base data-binding class for the menu-image section, holding a root LinearLayoutCompat, a
 * RecyclerView and four TextViews. inflate builds fragment_menu_form and wraps the root in
 * MenuImageBindingImpl, which fills these fields.
 */
package databinding;

import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class MenuImageBinding extends ViewDataBinding {
    public static final int sDefaultFlags = 0;
    public final TextView addImageText;
    public final TextView altText;
    public final TextView emptyText;
    public final RecyclerView imageList;
    public final TextView listTitleText;
    public final LinearLayoutCompat rootLayout;

    /**
     * Parameters fill fields out of declaration order: tvMenuImgNoExist to emptyText, btnAddImage
     * to addImageText, tvMenuImgTtl to listTitleText, tvMenuImgTxt to altText.
     */
    public MenuImageBinding(Object bindingComponent, View root, LinearLayoutCompat linearLayoutCompat, TextView tvMenuImgNoExist, TextView btnAddImage, TextView tvMenuImgTtl, RecyclerView rvMenuImage, TextView tvMenuImgTxt) {
        super(bindingComponent, root, 0);
        this.rootLayout = linearLayoutCompat;
        this.emptyText = tvMenuImgNoExist;
        this.addImageText = btnAddImage;
        this.listTitleText = tvMenuImgTtl;
        this.imageList = rvMenuImage;
        this.altText = tvMenuImgTxt;
    }

    /**
     * Inflates fragment_menu_form and binds it through MenuImageBindingImpl.
     */
    public static MenuImageBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the returned view the layout root; attaching by hand then needs a
        // non-null parent.
        View root = inflater.inflate(com.torberex.menu.translation.R.layout.fragment_menu_form, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new MenuImageBindingImpl(null, root);
    }
}
