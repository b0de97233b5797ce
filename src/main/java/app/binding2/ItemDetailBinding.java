package app.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.torberex.menu.translation.feature.common.presentation.LanguageFlowLayout;

/**
 * Plain holder of twenty-one views; the constructor takes them in field order, so arguments must
 * be passed in exactly that sequence.
 */
public final class ItemDetailBinding implements b2.a_2 {

    public final ConstraintLayout rootLayout;
    public final TextView titleView;
    public final TextView subtitleView;
    public final TextView languageView;
    public final TextView countView;
    public final TextView flagView;
    public final CardView cardView;
    public final ImageView iconView;
    public final AppCompatImageView badgeView;
    public final ImageView avatarView;
    public final AppCompatImageView checkView;
    public final LanguageFlowLayout languagesView;
    public final RecyclerView listView;
    public final TextView labelOneView;
    public final TextView labelTwoView;
    public final TextView labelThreeView;
    public final TextView labelFourView;
    public final TextView labelFiveView;
    public final TextView labelSixView;
    public final TextView labelSevenView;
    public final TextView labelEightView;

    /**
     * Many adjacent parameters share a type, so a swapped argument still compiles and only shows
     * up as the wrong view being updated.
     */
    public ItemDetailBinding(ConstraintLayout rootLayout, TextView titleView, TextView subtitleView, TextView languageView, TextView countView, TextView flagView, CardView cardView, ImageView iconView, AppCompatImageView badgeView, ImageView avatarView, AppCompatImageView checkView, LanguageFlowLayout languagesView, RecyclerView listView, TextView labelOneView, TextView labelTwoView, TextView labelThreeView, TextView labelFourView, TextView labelFiveView, TextView labelSixView, TextView labelSevenView, TextView labelEightView) {
        this.rootLayout = rootLayout;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.languageView = languageView;
        this.countView = countView;
        this.flagView = flagView;
        this.cardView = cardView;
        this.iconView = iconView;
        this.badgeView = badgeView;
        this.avatarView = avatarView;
        this.checkView = checkView;
        this.languagesView = languagesView;
        this.listView = listView;
        this.labelOneView = labelOneView;
        this.labelTwoView = labelTwoView;
        this.labelThreeView = labelThreeView;
        this.labelFourView = labelFourView;
        this.labelFiveView = labelFiveView;
        this.labelSixView = labelSixView;
        this.labelSevenView = labelSevenView;
        this.labelEightView = labelEightView;
    }

    /**
     * getRoot returns rootLayout; the other twenty views are exposed as public final fields.
     */
    @Override
    public View getRoot() {
        return rootLayout;
    }
}
