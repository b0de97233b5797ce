/*
 * Binding mapper for the place-detail layouts dialog_delete_place and holder_detail_menu.
 * layoutIdMap turns each app-wide layout id into a local constant, 1 or 2. getDataBinder then
 * checks the root view's tag and builds PlaceInfoDeleteBinding or MenuStatusViewBinding.
 * getLayoutId maps the same tags back to layout ids. A layout it does not know gives null from
 * getDataBinder, and an unknown tag gives 0 from getLayoutId.
 */
package com.torberex.menu.translation.feature.placedetail;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding2.MenuStatusViewBinding;
import app.binding2.PlaceInfoDeleteBinding;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local keys start at 1, because 0 is what layoutIdMap returns for an id it does not hold.
   */
  private static final int LAYOUT_DIALOGDELETEPLACE = 1;

  private static final int LAYOUT_HOLDERDETAILMENU = 2;

  public static final SparseIntArray layoutIdMap = new SparseIntArray(2);

  static {
    layoutIdMap.put(com.torberex.menu.translation.R.layout.dialog_delete_place, LAYOUT_DIALOGDELETEPLACE);
    layoutIdMap.put(com.torberex.menu.translation.R.layout.holder_detail_menu, LAYOUT_HOLDERDETAILMENU);
  }

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.torberex.menu.translation.feature.common.DataBinderMapperImpl());
    return result;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, the id of holder_detail_menu maps to 2 and reaches the second case. An id from
    // another module maps to 0, skips the block and returns null.
    int localizedLayoutId = layoutIdMap.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_DIALOGDELETEPLACE: {
          // The layout id and the tag must agree. A dialog_delete_place root carrying any other
          // tag throws instead of returning null.
          if ("layout/dialog_delete_place_0".equals(tag)) {
            return new PlaceInfoDeleteBinding(component, view);
          }
          throw new IllegalArgumentException(androidx.activity.e.k("The tag for dialog_delete_place is invalid. Received: ", tag));
        }
        case  LAYOUT_HOLDERDETAILMENU: {
          if ("layout/holder_detail_menu_0".equals(tag)) {
            return new MenuStatusViewBinding(component, view);
          }
          throw new IllegalArgumentException(androidx.activity.e.k("The tag for holder_detail_menu is invalid. Received: ", tag));
        }
      }
    }
    return null;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // This overload never builds a binding. It returns null for an empty array or an unknown
    // layout, and for a known layout it checks only that the first view has a tag.
    if(views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIdMap.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

    /**
     * The layout id for a root tag "layout/<name>_0" of this module, or 0 for any other tag.
     */
    @Override
    public int getLayoutId(String tag) {
        // A null tag gives 0, the same result as any tag not listed below.
        if (tag == null) {
            return 0;
        }
        if ("layout/dialog_delete_place_0".equals(tag)) {
            return com.torberex.menu.translation.R.layout.dialog_delete_place;
        }
        if ("layout/holder_detail_menu_0".equals(tag)) {
            return com.torberex.menu.translation.R.layout.holder_detail_menu;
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
