/*
 * View binding for the place detail screen. inflate loads the layout and hands its root to bind,
 * which looks up twenty views by id and passes them, with the root, to the constructor. The fields
 * are final and set once, so the binding is a fixed snapshot of the views found at bind time.
 * getRoot returns the ConstraintLayout root.
 */
package app.binding2;

import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.torberex.menu.translation.feature.common.presentation.LanguageFlowLayout;

public final class ItemDetailBinding implements androidx.viewbinding.ViewBinding {

    /**
     * Each field holds whatever findViewById returned for its id, so it is null if the inflated
     * layout has no view with that id.
     */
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
     * Arguments are positional and must stay in the order bind passes them; for example the
     * seventh argument, the CardView, comes from cv_ads_container.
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

    @Override
    public View getRoot() {
        return rootLayout;
    }

    /**
     * Inflates fragment_place_detail; the views are then found by id in bind.
     */
    public static ItemDetailBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToParent false returns the inflated view itself rather than the
        // parent, and bind needs that view as its root.
        View root = inflater.inflate(com.torberex.menu.translation.R.layout.fragment_place_detail, parent, false);
        // Attachment is done by hand after inflation; parent must be non-null when this flag is
        // true, or addView is called on null and throws a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemDetailBinding bind(View root) {
        // The root cast throws ClassCastException unless the view is a ConstraintLayout, and so
        // does any id whose view has another type. A missing id yields null, which casts without
        // error and leaves that field null. Views are matched to parameters by position:
        // tv_place_name becomes titleView, btn_link becomes countView, and btn_edit_menu_image,
        // the last lookup, becomes labelEightView.
        return new ItemDetailBinding((ConstraintLayout) root,
                (TextView) root.findViewById(com.torberex.menu.translation.R.id.tv_place_name),
                (TextView) root.findViewById(com.torberex.menu.translation.R.id.tv_address),
                (TextView) root.findViewById(com.torberex.menu.translation.R.id.tv_origin),
                (TextView) root.findViewById(com.torberex.menu.translation.R.id.btn_link),
                (TextView) root.findViewById(com.torberex.menu.translation.R.id.btn_qr),
                (CardView) root.findViewById(com.torberex.menu.translation.R.id.cv_ads_container),
                (ImageView) root.findViewById(com.torberex.menu.translation.R.id.iv_place),
                (AppCompatImageView) root.findViewById(com.torberex.menu.translation.R.id.iv_start),
                (ImageView) root.findViewById(com.torberex.menu.translation.R.id.iv_static_map),
                (AppCompatImageView) root.findViewById(com.torberex.menu.translation.R.id.iv_end),
                (LanguageFlowLayout) root.findViewById(com.torberex.menu.translation.R.id.lay_dest_flow),
                (RecyclerView) root.findViewById(com.torberex.menu.translation.R.id.rv_menu_images),
                (TextView) root.findViewById(com.torberex.menu.translation.R.id.tv_label_place_info),
                (TextView) root.findViewById(com.torberex.menu.translation.R.id.btn_edit_place),
                (TextView) root.findViewById(com.torberex.menu.translation.R.id.tv_label_languages),
                (TextView) root.findViewById(com.torberex.menu.translation.R.id.btn_edit_language),
                (TextView) root.findViewById(com.torberex.menu.translation.R.id.tv_label_origin),
                (TextView) root.findViewById(com.torberex.menu.translation.R.id.tv_label_destination),
                (TextView) root.findViewById(com.torberex.menu.translation.R.id.tv_label_menu_image),
                (TextView) root.findViewById(com.torberex.menu.translation.R.id.btn_edit_menu_image));
    }
}
