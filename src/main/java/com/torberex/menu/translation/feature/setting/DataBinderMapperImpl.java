/*
 * Data-binding mapper for a module with no binding layouts. The lookup table is empty, so every
 * layout id reads as 0 and both getDataBinder overloads return null; the multi-view overload also
 * returns null for an empty array. getLayoutId answers 0 for any tag and convertBrIdToString null
 * for any id. Lookups therefore fall to the two mappers that collectDependencies returns, the base
 * adapters mapper and the common feature mapper.
 */
package com.torberex.menu.translation.feature.setting;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Capacity 0 and no entries, so get returns the default 0 for every key.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(0);

  public DataBinderMapperImpl() {
  }

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // Lists the mappers to consult for layouts this module does not map, starting with the base
    // adapters mapper.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.torberex.menu.translation.feature.common.DataBinderMapperImpl());
    return result;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    // Checked before views[0] is read, so an empty array cannot index out of bounds.
    if(views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  // This module declares no binding variables, so no BR id has a name here.
  @Override
  public String convertBrIdToString(int localId) {
    return null;
  }

  // This module has no data-binding layouts, so no tag names one of them.
  @Override
  public int getLayoutId(String tag) {
    return 0;
  }
}
