/*
 * Holds a menu row's ConstraintLayout root with its delete, handle and private image buttons and
 * two image views, all passed in already found. The constructor only stores them, and getRoot
 * returns the root so the row can be attached to a parent.
 */
package app.databinding.menu;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class ImageButtonRowBinding implements ViewBinding {

    public final ConstraintLayout root;

    public final AppCompatImageButton btnDelete;
    public final AppCompatImageButton btnHandle;
    public final AppCompatImageButton btnPrivate;

    public final AppCompatImageView ivMenu;
    public final AppCompatImageView ivMenuStatus;

    public ImageButtonRowBinding(ConstraintLayout root, AppCompatImageButton btnDelete, AppCompatImageButton btnHandle, AppCompatImageButton btnPrivate, AppCompatImageView ivMenu, AppCompatImageView ivMenuStatus) {
        this.root = root;
        this.btnDelete = btnDelete;
        this.btnHandle = btnHandle;
        this.btnPrivate = btnPrivate;
        this.ivMenu = ivMenu;
        this.ivMenuStatus = ivMenuStatus;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
