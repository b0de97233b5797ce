/*
 * Maps this module's layouts to data bindings, but its layout table is empty, so both
 * getDataBinder overloads return null. Binding is left to the two mappers returned by
 * collectDependencies. Each overload reads the table first and checks the view's tag only when it
 * finds a positive entry.
 */
package com.torberex.menu.translation.feature.terms;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Created with capacity 0 and never filled here; SparseIntArray.get returns 0 for a missing key,
   * so every layoutId maps to 0.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(0);

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // Capacity 2 matches the two mappers added below: the base adapters mapper and the common
    // feature module's mapper.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.torberex.menu.translation.feature.common.DataBinderMapperImpl());
    return result;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    int localizedLayoutId = layoutIds.get(layoutId);
    // Only a positive id marks a layout as owned here; with the empty table, layoutId 42, for
    // example, gives 0, so the tag check is skipped and null is returned.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    // An empty array has no view whose tag could be read, so null is returned before views[0] is
    // touched.
    if(views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; the other views in the array are not checked.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  // No layout of this module is bound, so no tag names a layout id here.
  @Override
  public final int getLayoutId(String tag) {
    return 0;
  }

  // This module declares no binding variables of its own.
  @Override
  public final String convertBrIdToString(int localId) {
    return null;
  }
}
