package com.torberex.menu.translation.feature.placelist;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.d_2;
import androidx.databinding.e;

import app.binding3.EmailVerificationBinding;
import app.binding3.PlaceGuideBinding;

import com.torberex.menu.translation.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Maps layout resource ids to the binding classes of this module. Ids it does not know give null,
 * not an exception.
 */
public class DataBinderMapperImpl extends d_2 {
  public static final SparseIntArray layoutIds;

  static {
    // Local indexes start at 1 because SparseIntArray.get returns 0 for a missing key, which the >
    // 0 checks treat as unknown.
    layoutIds = new SparseIntArray(2);
    layoutIds.put(R.layout.dialog_verification_email, 1);
    layoutIds.put(R.layout.fragment_home, 2);
  }

  @Override
  public final ViewDataBinding b(e bindingComponent, View view, int layoutId) {
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // A registered layout whose root has no tag fails here instead of returning null.
      Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  1: {
          // Only the exact tag with the _0 suffix is accepted; any other tag for this layout
          // throws.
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
  public final List<d_2> a() {
    // Other mappers are listed here; this class only resolves its own two layouts.
    ArrayList<d_2> result = new ArrayList<d_2>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.torberex.menu.translation.feature.common.DataBinderMapperImpl());
    return result;
  }

  @Override
  public final ViewDataBinding c(e bindingComponent, View[] views, int layoutId) {
    // An empty array returns null before views[0] is read.
    if(views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked.
      Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

}
