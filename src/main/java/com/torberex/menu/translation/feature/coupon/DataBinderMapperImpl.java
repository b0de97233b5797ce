/*
 * Data binding mapper for a module whose layout table is empty. collectDependencies hands back the
 * base-adapters mapper and the common feature mapper, so lookups can continue in those mappers.
 * Both getDataBinder overloads look the layout id up in the empty table, get 0, and return null
 * without reading any tag.
 */
package com.torberex.menu.translation.feature.coupon;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    public static final SparseIntArray layouts;

    @Override
    public final List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.torberex.menu.translation.feature.common.DataBinderMapperImpl());
        return result;
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // SparseIntArray.get returns 0 for a missing key, and no key was ever put, so this is 0
        // and the method falls through to null.
        int localizedLayoutId = layouts.get(layoutId);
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
        // An empty array returns before views[0] is read, which would otherwise throw
        // ArrayIndexOutOfBoundsException.
        if(views.length == 0) {
            return null;
        }
        int localizedLayoutId = layouts.get(layoutId);
        if(localizedLayoutId > 0) {
            Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    static {
        // Capacity 0 and no entries, so every lookup above yields 0.
        layouts = new SparseIntArray(0);
    }

    // This module maps no layouts.
    @Override
    public int getLayoutId(String tag) {
        return 0;
    }

    // This module declares no binding variables.
    @Override
    public String convertBrIdToString(int localId) {
        return null;
    }
}
