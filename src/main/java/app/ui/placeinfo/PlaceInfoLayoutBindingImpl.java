/*
 * Builds the concrete place-info binding. mapBindings walks the inflated tree into a 17-slot
 * array, placing the views keyed in viewIdMap at slots 11 to 16 and the tagged views in slots 0 to
 * 10. The constructor hands those slots to the base class, keeps the three TextInputEditTexts,
 * clears their tags, registers itself on the root, marks bit 0x1 dirty and requests a rebind.
 * executeBindings then applies the localized texts and hints through AppUtils. invalidateAll sets
 * the same bit, so a later invalidation runs the same text pass again.
 */
package app.ui.placeinfo;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;

import app.util.AppUtils;

public final class PlaceInfoLayoutBindingImpl extends PlaceInfoLayoutBinding {
  // Views without binding expressions, mapped to their index in the bindings array.
  public static final SparseIntArray viewIdMap = new SparseIntArray();
  static {
    viewIdMap.put(com.torberex.menu.translation.R.id.scrollview, 11);
    viewIdMap.put(com.torberex.menu.translation.R.id.img_place, 12);
    viewIdMap.put(com.torberex.menu.translation.R.id.imgPlaceGroup, 13);
    viewIdMap.put(com.torberex.menu.translation.R.id.edit_place_name, 14);
    viewIdMap.put(com.torberex.menu.translation.R.id.edit_address, 15);
    viewIdMap.put(com.torberex.menu.translation.R.id.edit_address_detail, 16);
  }

  public final TextInputEditText etPlaceName;
  public final TextInputEditText etAddress;
  public final TextInputEditText etAddressDetail;

  public PlaceInfoLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
    // The array size 17 covers every slot index used, 0 through 16.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, null, viewIdMap));
  }
  private PlaceInfoLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // As an example of the slot mapping, slot 0 becomes contentLayout, slot 3 tv_main_title and
    // slot 15 the address TextInputLayout.
    super(bindingComponent, root, (android.widget.TextView) bindings[3], (android.widget.TextView) bindings[10], (android.widget.TextView) bindings[2], (androidx.constraintlayout.widget.ConstraintLayout) bindings[0], (com.google.android.material.textfield.TextInputLayout) bindings[15], (com.google.android.material.textfield.TextInputLayout) bindings[16], (com.google.android.material.textfield.TextInputLayout) bindings[14], (android.widget.ImageView) bindings[12], (androidx.constraintlayout.widget.Group) bindings[13], (android.widget.TextView) bindings[7], (android.widget.TextView) bindings[6], (android.widget.TextView) bindings[1], (android.widget.TextView) bindings[4]);
    // Clearing the tags after mapping removes the layout's binding tags, so later tag lookups on
    // these views find nothing left by the layout.
    this.tv_main_title.setTag(null);
    this.btnCreateImg.setTag(null);
    this.tv_change.setTag(null);
    this.contentLayout.setTag(null);
    // The edit fields at slots 5, 8 and 9 exist only in this class, because their hints are set in
    // executeBindings.
    this.etPlaceName = (com.google.android.material.textfield.TextInputEditText) bindings[5];
    this.etPlaceName.setTag(null);
    this.etAddress = (com.google.android.material.textfield.TextInputEditText) bindings[8];
    this.etAddress.setTag(null);
    this.etAddressDetail = (com.google.android.material.textfield.TextInputEditText) bindings[9];
    this.etAddressDetail.setTag(null);
    this.tvAddress.setTag(null);
    this.tvDescriptionOfSearching.setTag(null);
    this.tvHeadlineOfPlaceImg.setTag(null);
    this.tvHeadlineOfPlaceName2.setTag(null);
    // Storing this object under the dataBinding id lets data-binding utilities find the binding
    // again from the root view.
    root.setTag(com.torberex.menu.translation.R.id.dataBinding, this);
    synchronized(this) {
        // This narrows the all-ones initial value to exactly 0x1, so that the first pass in executeBindings()
        // finds that bit set.
        mDirtyFlags = 0x1L;
    }
    // requestRebind schedules executeBindings rather than running it here, so the texts appear on
    // the next binding pass.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // A pending rebind is reported from construction or invalidateAll until executeBindings
        // clears the flags.
        if (mDirtyFlags != 0) {
            return true;
        }
        return false;
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected void executeBindings() {
    // The flags are read and zeroed together under the lock, so a bit set while this pass runs
    // survives for the next pass.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Texts are only applied on the initial binding pass.
    if ((dirtyFlags & 0x1L) != 0) {
      AppUtils.bindDefaultText(this.tv_main_title);
      AppUtils.setLocalizedText(this.btnCreateImg, "menu_img_create_btn");
      AppUtils.setLocalizedText(this.tv_change, "place_process_main_change");
      AppUtils.setLocalizedHint(this.etPlaceName, "place_info_name_ph");
      AppUtils.setLocalizedHint(this.etAddress, "place_info_adrs1_ph");
      AppUtils.setLocalizedHint(this.etAddressDetail, "place_info_adrs2_ph");
      AppUtils.setLocalizedText(this.tvAddress, "mt_address");
      AppUtils.setLocalizedText(this.tvDescriptionOfSearching, "place_info_name_hint");
      AppUtils.setLocalizedText(this.tvHeadlineOfPlaceImg, "place_info_image");
      AppUtils.setLocalizedText(this.tvHeadlineOfPlaceName2, "place_info_name");
    }
  }

  /**
   * This initializer runs before the constructor body, which then overwrites it before any rebind
   * is requested.
   */
  public long mDirtyFlags = 0xffffffffffffffffL;

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Resetting to 0x1 makes the next executeBindings apply every text and hint again.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // There are no observable fields here, so there is never a change to report.
    return false;
  }
}
