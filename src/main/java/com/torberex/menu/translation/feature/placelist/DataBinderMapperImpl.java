/*
 * Resolves this module's two data-binding layouts to their generated binding classes. A static
 * table turns a layout resource id into a local index, 1 or 2. getDataBinder checks that the root
 * view carries the expected "layout/<name>_0" tag and builds EmailVerificationBinding or
 * PlaceGuideBinding, while getLayoutId maps such a tag back to the resource id. Layouts not listed
 * here are left to the mappers that collectDependencies returns.
 */
package com.torberex.menu.translation.feature.placelist;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding3.EmailVerificationBinding;
import app.binding3.PlaceGuideBinding;

import com.torberex.menu.translation.R;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  public static final SparseIntArray layoutIds;

  static {
    // Indices start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 means the
    // layout is not one of this module's.
    layoutIds = new SparseIntArray(2);
    layoutIds.put(R.layout.dialog_verification_email, 1);
    layoutIds.put(R.layout.fragment_home, 2);
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    int localizedLayoutId = layoutIds.get(layoutId);
    // A layout id from another module reads as 0 here and falls through to the null return.
    if(localizedLayoutId > 0) {
      Object tag = view.getTag();
      if(tag == null) {
        // A known layout with no tag cannot be matched to a binding class, so this throws instead
        // of returning null.
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  1: {
          if ("layout/dialog_verification_email_0".equals(tag)) {
            return new EmailVerificationBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_verification_email is invalid. Received: " + tag);
        }
        case  2: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new PlaceGuideBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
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

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    // An empty array gives null; for a known layout only the first view's tag is checked.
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

  // The layout a root tag names, or 0 for a tag this module does not know.
  @Override
  public int getLayoutId(String tag) {
    if ("layout/dialog_verification_email_0".equals(tag)) {
      return R.layout.dialog_verification_email;
    }
    if ("layout/fragment_home_0".equals(tag)) {
      return R.layout.fragment_home;
    }
    return 0;
  }
}
