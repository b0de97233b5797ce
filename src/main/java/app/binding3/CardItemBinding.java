/*
 * Holds a material card item's views for view binding: the card, two buttons and a shapeable
 * image. getRoot hands back the card.
 */
package app.binding3;

import android.view.View;

import androidx.viewbinding.ViewBinding;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Data structure class for card item binding.
 */
public final class CardItemBinding implements ViewBinding {

    public final MaterialCardView root;
    public final MaterialButton primaryButton;
    public final MaterialButton secondaryButton;
    public final ShapeableImageView image;

    /**
     * Only stores the views it is given; finding them in the layout is left to the caller.
     */
    public CardItemBinding(MaterialCardView root, MaterialButton primaryButton, MaterialButton secondaryButton, ShapeableImageView image) {
        this.root = root;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.image = image;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
