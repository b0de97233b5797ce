package databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import binding.BindingType;

/**
 * Holds the views of one place image item. The ConstraintLayout is the root, and the fields keep
 * exactly what was passed, with no null check.
 */
public final class PlaceImageBinding implements BindingType {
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
}
