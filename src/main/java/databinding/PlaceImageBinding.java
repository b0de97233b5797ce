/*
 * A view binding for holder_menu_image. inflate creates the layout, and bind looks up the delete
 * button and the image by id under the root, which must be a ConstraintLayout. getRoot returns
 * that layout.
 */
package databinding;

import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class PlaceImageBinding implements ViewBinding {
    public final ImageButton actionButton;
    public final ImageView imageView;
    public final ConstraintLayout rootLayout;

    public PlaceImageBinding(ConstraintLayout constraintLayout, ImageButton imageButton, ImageView imageView) {
        this.rootLayout = constraintLayout;
        this.actionButton = imageButton;
        this.imageView = imageView;
    }

    @Override
    public final View getRoot() {
        return this.rootLayout;
    }

    /**
     * Inflates holder_menu_image; the views are then found by id in bind.
     */
    public static PlaceImageBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false and calling addView only on request keeps the choice
        // of attaching with the caller.
        View root = inflater.inflate(com.torberex.menu.translation.R.layout.holder_menu_image, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static PlaceImageBinding bind(View root) {
        // A wrong root type throws ClassCastException. An id missing from the layout leaves its
        // field null, because findViewById returns null.
        return new PlaceImageBinding((ConstraintLayout) root,
                (ImageButton) root.findViewById(com.torberex.menu.translation.R.id.btn_delete),
                (ImageView) root.findViewById(com.torberex.menu.translation.R.id.iv_image));
    }
}
