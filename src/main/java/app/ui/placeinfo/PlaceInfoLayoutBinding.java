/*
 * Declares the data-binding base for the place-info form: the title and change texts, the image
 * button, image and group, the three TextInputLayouts and the headline texts. The constructor is
 * fed by PlaceInfoLayoutBindingImpl, which casts each view out of a mapped bindings array. inflate
 * is the only way to build one here: it inflates fragment_edit_place, optionally adds it to the
 * parent, and wraps it in the Impl with no binding component. The texts themselves are set later,
 * during the Impl's binding pass.
 */
package app.ui.placeinfo;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.torberex.menu.translation.R;

public abstract class PlaceInfoLayoutBinding extends ViewDataBinding implements ViewBinding {
  public static final int FLAGS_NONE = 0;

  public final TextView btnCreateImg;

  public final TextInputLayout cEdtAddress;

  public final TextInputLayout cEdtAddressDetail;

  public final TextInputLayout cEdtPlaceName;

  public final Group imgPlaceGroup;

  public final ImageView imgPlace;

  public final TextView tvAddress;

  public final TextView tvDescriptionOfSearching;

  public final TextView tvHeadlineOfPlaceImg;

  public final TextView tvHeadlineOfPlaceName2;

  public final TextView tv_change;

  public final TextView tv_main_title;

  public final ConstraintLayout contentLayout;

  /**
   * The parameter order differs from the field order, so PlaceInfoLayoutBindingImpl must pass its
   * array slots in exactly this order or a view lands in the wrong field.
   */
  public PlaceInfoLayoutBinding(Object _bindingComponent, View _root, TextView tv_main_title,
      TextView btnCreateImg, TextView tv_change, ConstraintLayout contentLayout,
      TextInputLayout cEdtAddress, TextInputLayout cEdtAddressDetail,
      TextInputLayout cEdtPlaceName, ImageView imgPlace, Group imgPlaceGroup, TextView tvAddress,
      TextView tvDescriptionOfSearching, TextView tvHeadlineOfPlaceImg,
      TextView tvHeadlineOfPlaceName2) {
    // The trailing 0 is the count of observable local fields, so this binding registers no field
    // listeners.
    super(_bindingComponent, _root, 0);
    this.tv_main_title = tv_main_title;
    this.btnCreateImg = btnCreateImg;
    this.tv_change = tv_change;
    this.contentLayout = contentLayout;
    this.cEdtAddress = cEdtAddress;
    this.cEdtAddressDetail = cEdtAddressDetail;
    this.cEdtPlaceName = cEdtPlaceName;
    this.imgPlace = imgPlace;
    this.imgPlaceGroup = imgPlaceGroup;
    this.tvAddress = tvAddress;
    this.tvDescriptionOfSearching = tvDescriptionOfSearching;
    this.tvHeadlineOfPlaceImg = tvHeadlineOfPlaceImg;
    this.tvHeadlineOfPlaceName2 = tvHeadlineOfPlaceName2;
  }

  /**
   * Inflates res/layout/fragment_edit_place.xml and binds it, without a binding component.
   */
  public static PlaceInfoLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false and adding the view by hand keeps the returned root as
    // the inflated view itself; the parent then only needs to be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.fragment_edit_place, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // A null binding component is passed, so the Impl maps the tree with no component adapters.
    return new PlaceInfoLayoutBindingImpl(null, root);
  }
}
