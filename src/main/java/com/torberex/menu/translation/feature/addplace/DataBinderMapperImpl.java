/*
 * Maps this module's five data-binding layouts to their generated binding classes. A static table
 * turns each layout resource id into a local index from 1 to 5. getDataBinder looks the id up,
 * checks the root view's tag against the expected "layout/<name>_0" string and builds the matching
 * binding. collectDependencies returns the mappers of three further modules, and getLayoutId goes
 * the other way, from a tag to a resource id.
 */
package com.torberex.menu.translation.feature.addplace;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torberex.menu.translation.R;

import databinding.AddPlaceBinding;
import databinding.DialogNoLicenseBindingImpl;
import databinding.LanguageSelectBindingImpl;
import databinding.MenuImageBindingImpl;
import databinding.PlaceDetailBindingImpl;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  private static final int LAYOUT_DIALOGNOLICENSE = 1;

  private static final int LAYOUT_FRAGMENTLANGUAGEFORM = 2;

  private static final int LAYOUT_FRAGMENTMENUFORM = 3;

  private static final int LAYOUT_FRAGMENTMERGEDFORM = 4;

  private static final int LAYOUT_FRAGMENTPLACEFORM = 5;

  /**
   * The table is sized for its five entries. Local indexes start at 1 because SparseIntArray.get
   * returns 0 for a missing key, so 0 means the layout is not from this module.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(5);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_no_license, LAYOUT_DIALOGNOLICENSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_language_form, LAYOUT_FRAGMENTLANGUAGEFORM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_menu_form, LAYOUT_FRAGMENTMENUFORM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_merged_form, LAYOUT_FRAGMENTMERGEDFORM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_place_form, LAYOUT_FRAGMENTPLACEFORM);
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.fragment_menu_form maps to 3, so a view tagged
    // "layout/fragment_menu_form_0" produces a MenuImageBindingImpl.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A layout id from another module looks up as 0, skips this block and falls through to null.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A view without a tag cannot be matched to a layout, so this throws instead of returning
      // null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_DIALOGNOLICENSE: {
          // The tag must match exactly, including the "_0" suffix; a known layout whose view
          // carries any other tag throws rather than returning null.
          if("layout/dialog_no_license_0".equals(tag)) {
            return new DialogNoLicenseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_no_license is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLANGUAGEFORM: {
          if("layout/fragment_language_form_0".equals(tag)) {
            return new LanguageSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_language_form is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMENUFORM: {
          if("layout/fragment_menu_form_0".equals(tag)) {
            return new MenuImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_menu_form is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMERGEDFORM: {
          if("layout/fragment_merged_form_0".equals(tag)) {
            return new PlaceDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_merged_form is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPLACEFORM: {
          if("layout/fragment_place_form_0".equals(tag)) {
            return new AddPlaceBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_place_form is invalid. Received: " + tag);
        }
      }
    }
    // Only ids missing from the table get here; the switch covers all five indexes, so every known
    // id either returns a binding or throws.
    return null;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // With no views there is no root tag to check.
    if(views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For a known id this only checks that the first view has a tag; every path through this
    // method ends in null.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // Capacity 3 matches the three mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.torberex.menu.translation.feature.common.DataBinderMapperImpl());
    result.add(new com.torberex.menu.translation.feature.guide.DataBinderMapperImpl());
    return result;
  }

    /**
     * The layout id for a root tag "layout/<name>_0" of this module, or 0 for any other tag.
     */
    @Override
    public int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        if ("layout/dialog_no_license_0".equals(tag)) {
            return R.layout.dialog_no_license;
        }
        if ("layout/fragment_language_form_0".equals(tag)) {
            return R.layout.fragment_language_form;
        }
        if ("layout/fragment_menu_form_0".equals(tag)) {
            return R.layout.fragment_menu_form;
        }
        if ("layout/fragment_merged_form_0".equals(tag)) {
            return R.layout.fragment_merged_form;
        }
        if ("layout/fragment_place_form_0".equals(tag)) {
            return R.layout.fragment_place_form;
        }
        return 0;
    }

    /**
     * These layouts bind no variables, so only BR._all (0) has a name.
     */
    @Override
    public String convertBrIdToString(int localId) {
        return localId == 0 ? "_all" : null;
    }
}
