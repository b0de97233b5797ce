/*
 * Pairs a ConstraintLayout root with a title TextView and a description TextView passed in by the
 * caller; getRoot returns that root, and nothing here inflates a layout or looks views up by id.
 */
package app.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class TextPairBinding implements androidx.viewbinding.ViewBinding {

    public final ConstraintLayout rootLayout;
    public final TextView titleView;
    public final TextView descriptionView;

    public TextPairBinding(ConstraintLayout rootLayout, TextView titleView, TextView descriptionView) {
        this.rootLayout = rootLayout;
        this.titleView = titleView;
        this.descriptionView = descriptionView;
    }

    @Override
    public View getRoot() {
        return rootLayout;
    }
}
