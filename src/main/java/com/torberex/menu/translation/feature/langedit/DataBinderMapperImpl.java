/*
 * Data binding mapper for the language edit module. It knows one layout, fragment_edit_language,
 * and creates TranslationBindingImpl for a single view whose tag matches that layout.
 * collectDependencies lists two further mappers: the base adapters mapper and the common feature
 * mapper.
 */
package com.torberex.menu.translation.feature.langedit;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torberex.menu.translation.R;

import java.util.ArrayList;
import java.util.List;

import app.binding4.TranslationBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
  final static int LAYOUT_FRAGMENT_EDIT_LANGUAGE = 1;
  
  /**
   * Maps the layout resource id to a positive index. SparseIntArray.get returns 0 for an absent
   * key, so a zero index means the layout is not one of this module's.
   */
  public static final SparseIntArray layoutIdToIndex = new SparseIntArray(1);
  static {
    layoutIdToIndex.put(R.layout.fragment_edit_language, LAYOUT_FRAGMENT_EDIT_LANGUAGE);
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent mViewDataBinding, View view, int layoutId) {
    int localizedLayoutId = layoutIdToIndex.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout whose view carries no tag is an error rather than a miss.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch (localizedLayoutId) {
        case  LAYOUT_FRAGMENT_EDIT_LANGUAGE: {
          // The tag must exactly name the layout's first variant; any other tag on this layout
          // throws instead of returning null.
          if ("layout/fragment_edit_language_0".equals(tag)) {
            return new TranslationBindingImpl(mViewDataBinding, view);
          }
          throw new IllegalArgumentException("The tag for fragment_edit_language is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent mViewDataBinding, View[] views, int layoutId) {
    // Only the first view's tag is examined; an empty array has nothing to examine, so null comes
    // back at once.
    if(views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIdToIndex.get(layoutId);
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
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.torberex.menu.translation.feature.common.DataBinderMapperImpl());
    return result;
  }

  /**
   * The layout id for the root tag "layout/fragment_edit_language_0", or 0 for any other tag.
   */
  @Override
  public int getLayoutId(String tag) {
    if ("layout/fragment_edit_language_0".equals(tag)) {
      return R.layout.fragment_edit_language;
    }
    return 0;
  }

  // The layout declares no binding variables.
  @Override
  public String convertBrIdToString(int localId) {
    return localId == 0 ? "_all" : null;
  }
}
