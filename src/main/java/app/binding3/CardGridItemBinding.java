/*
 * Holds a grid card item's views for view binding: an outer card, a nested secondary card, two
 * images and four texts. getRoot returns the outer CardView.
 */
package app.binding3;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import androidx.viewbinding.ViewBinding;

public final class CardGridItemBinding implements ViewBinding {

    public final CardView root;
    public final CardView secondaryCard;
    public final ImageView thumbnailView;
    public final ImageView iconView;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView detailText;
    public final TextView footerText;

    /**
     * Only assigns the given references, with no lookup or null check, so the caller must find
     * each view in the inflated layout first.
     */
    public CardGridItemBinding(CardView root, CardView secondaryCard, ImageView thumbnailView, ImageView iconView, TextView titleText, TextView subtitleText, TextView detailText, TextView footerText) {
        this.root = root;
        this.secondaryCard = secondaryCard;
        this.thumbnailView = thumbnailView;
        this.iconView = iconView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.detailText = detailText;
        this.footerText = footerText;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
