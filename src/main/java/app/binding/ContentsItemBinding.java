package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import viewbinding.RootBinding;

import com.torberex.menu.translation.feature.common.presentation.widget.TrContentsView;

/**
 * This holds the item's views with no binding logic. getRoot returns the ConstraintLayout, not the
 * contents view.
 */
public final class ContentsItemBinding implements RootBinding {

    public final ConstraintLayout rootLayout;

    public final ImageView iconImage;

    public final TrContentsView contentsView;

    public final TextView titleText;

    public final TextView descText;

    /**
     * All five views are stored as given without null checks, so a missing view fails only when it
     * is first used.
     */
    public ContentsItemBinding(ConstraintLayout rootLayout, ImageView iconImage, TrContentsView contentsView, TextView titleText, TextView descText) {
        this.rootLayout = rootLayout;
        this.iconImage = iconImage;
        this.contentsView = contentsView;
        this.titleText = titleText;
        this.descText = descText;
    }

    @Override // viewbinding.RootBinding
    public final View getRoot() {
        return this.rootLayout;
    }
}
