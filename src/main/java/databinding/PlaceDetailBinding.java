/*
 * Base data-binding class for the merged place form. It holds seventeen views: a root layout, two
 * images, a language flow layout, a progress widget, a RecyclerView and eleven TextViews. inflate
 * builds fragment_merged_form and wraps the root in PlaceDetailBindingImpl, which gathers the
 * views and fills these fields through the constructor.
 */
package databinding;

import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torberex.menu.translation.core.widget.JimmyProgress;
import com.torberex.menu.translation.feature.common.presentation.LanguageFlowLayout;

public abstract class PlaceDetailBinding extends ViewDataBinding {
    public static final int sDefaultFlags = 0;
    public final TextView addressText;
    public final LanguageFlowLayout destFlowLayout;
    public final TextView guideLabelText;
    public final TextView licenseOrgLangText;
    public final JimmyProgress loadingProgress;
    public final RecyclerView menuImageList;
    public final TextView originHintText;
    public final TextView originText;
    public final TextView placeCreateText;
    public final AppCompatImageView placeImage;
    public final TextView placeNameText;
    public final TextView processInfoTitle;
    public final ConstraintLayout rootLayout;
    public final TextView selectLangTitle;
    public final AppCompatImageView staticMapImage;
    public final TextView submitButton;
    public final TextView targetLangText;

    /**
     * Several parameter names do not match their fields. tvDest fills targetLangText, tvMenuImgTtl
     * fills originText, tvOrigin fills originHintText and tvLabelGuide2 fills guideLabelText. A
     * subclass must pass all seventeen views in this order.
     */
    public PlaceDetailBinding(Object bindingComponent, View root, TextView btnSubmit, ConstraintLayout layRoot, AppCompatImageView ivPlace, AppCompatImageView ivStaticMap, LanguageFlowLayout layFlowDest, JimmyProgress pbLoading, RecyclerView rvMenuImages, TextView tvAddress, TextView tvDest, TextView tvPlaceCreateTxt, TextView tvLabelGuide2, TextView tvSelectLangTtl, TextView tvMenuImgTtl, TextView tvLicenseOrg, TextView tvProcessInfoTtl, TextView tvOrigin, TextView tvPlaceName) {
        // The zero declares no observable local fields for the base class to watch.
        super(bindingComponent, root, 0);
        this.submitButton = btnSubmit;
        this.rootLayout = layRoot;
        this.placeImage = ivPlace;
        this.staticMapImage = ivStaticMap;
        this.destFlowLayout = layFlowDest;
        this.loadingProgress = pbLoading;
        this.menuImageList = rvMenuImages;
        this.addressText = tvAddress;
        this.targetLangText = tvDest;
        this.placeCreateText = tvPlaceCreateTxt;
        this.guideLabelText = tvLabelGuide2;
        this.selectLangTitle = tvSelectLangTtl;
        this.originText = tvMenuImgTtl;
        this.licenseOrgLangText = tvLicenseOrg;
        this.processInfoTitle = tvProcessInfoTtl;
        this.originHintText = tvOrigin;
        this.placeNameText = tvPlaceName;
    }

    /**
     * Inflates fragment_merged_form and binds it through PlaceDetailBindingImpl.
     */
    public static PlaceDetailBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the returned view the layout root, while parent still supplies
        // layout params. The view is attached by hand only when asked, which then needs a non-null
        // parent.
        View root = inflater.inflate(com.torberex.menu.translation.R.layout.fragment_merged_form, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new PlaceDetailBindingImpl(null, root);
    }
}
