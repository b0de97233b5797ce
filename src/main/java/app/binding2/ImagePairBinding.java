/*
 * Holds two AppCompatImageView references as a view binding; nothing here inflates or looks up
 * views, so callers construct it from views they already have.
 */
package app.binding2;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

public final class ImagePairBinding implements androidx.viewbinding.ViewBinding {

    public final AppCompatImageView leftImageView;
    public final AppCompatImageView rightImageView;

    public ImagePairBinding(AppCompatImageView leftImageView, AppCompatImageView rightImageView) {
        this.leftImageView = leftImageView;
        this.rightImageView = rightImageView;
    }

    @Override
    public View getRoot() {
        return leftImageView;
    }
}
