/*
 * Maps layout resource ids to binding classes for the edit-menu layout. The static layoutIdMap
 * turns the app-wide id of fragment_edit_menu into a local constant. getDataBinder checks the root
 * view's tag against that layout's expected tag and builds a MenuBindingImpl. collectDependencies
 * lists two further mappers, and getLayoutId runs the lookup the other way, from a tag to a layout
 * id.
 */
package com.torberex.menu.translation.feature.menuedit;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding.menu.MenuBindingImpl;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local key for fragment_edit_menu. It must be above 0, because getDataBinder treats the 0 that
   * layoutIdMap returns for a missing id as "not a layout of this mapper".
   */
  private static final int LAYOUT_FRAGMENTEDITMENU = 1;

  public static final SparseIntArray layoutIdMap = new SparseIntArray(1);

  static {
    layoutIdMap.put(com.torberex.menu.translation.R.layout.fragment_edit_menu, LAYOUT_FRAGMENTEDITMENU);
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
    // SparseIntArray.get returns 0 for an id it does not hold, so the layout of another module
    // skips the whole block and gets null.
    int localizedLayoutId = layoutIdMap.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTEDITMENU: {
          // Only this exact tag string is accepted. A fragment_edit_menu root with any other tag
          // throws instead of returning null, so a binding is never built for a view that does not
          // match.
          if ("layout/fragment_edit_menu_0".equals(tag)) {
            return new MenuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_edit_menu is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // This overload never builds a binding. It returns null for an empty array or an unknown
    // layout. For a known layout it checks only that the first view has a tag, then returns null.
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

    @Override
    public String convertBrIdToString(int localId) {
        // These layouts declare no binding variables, so no BR id has a name here.
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // The root tag of each layout this mapper binds; any other tag is not known here.
        if ("layout/fragment_edit_menu_0".equals(tag)) {
            return com.torberex.menu.translation.R.layout.fragment_edit_menu;
        }
        return 0;
    }
}
