package app.databinding.menu;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import binding.BindingType;

public final class ImageButtonRowBinding implements BindingType {

    public final ConstraintLayout root;

    public final AppCompatImageButton firstButton;
    public final AppCompatImageButton secondButton;
    public final AppCompatImageButton thirdButton;

    public final AppCompatImageView firstImage;
    public final AppCompatImageView secondImage;

    /**
     * The constructor takes three image buttons and then two image views. Arguments of the same
     * type can be swapped without a compile error, so call sites must follow this order.
     */
    public ImageButtonRowBinding(ConstraintLayout root, AppCompatImageButton firstButton, AppCompatImageButton secondButton, AppCompatImageButton thirdButton, AppCompatImageView firstImage, AppCompatImageView secondImage) {
        this.root = root;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.thirdButton = thirdButton;
        this.firstImage = firstImage;
        this.secondImage = secondImage;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
