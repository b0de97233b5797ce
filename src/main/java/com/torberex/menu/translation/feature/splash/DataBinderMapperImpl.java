/*
 * Data-binding mapper for the splash module; it binds no layouts of its own and names two other
 * mappers as dependencies. Its layout map is empty, so a lookup of any layout id finds 0, and the
 * binder methods end by returning null.
 */
package com.torberex.menu.translation.feature.splash;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Maps layout resource ids to indices. Nothing is put into it here, so get returns the default
     * 0 for every key.
     */
    public static final SparseIntArray layoutIdMap;

    static {
        SparseIntArray map = new SparseIntArray(0);
        layoutIdMap = map;
    }

    @Override
    public final List<DataBinderMapper> collectDependencies() {
        // Capacity 2 fits the two mappers added below: the base adapters mapper first, then the
        // common feature module's mapper.
        ArrayList<DataBinderMapper> merged = new ArrayList<>(2);
        merged.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        merged.add(new com.torberex.menu.translation.feature.common.DataBinderMapperImpl());
        return merged;
    }

    // This module has no bound layouts; lookups only validate the view tag.
    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        int localizedLayoutId = layoutIdMap.get(layoutId);
        // With the map as built here, this test fails for every id; for example, layoutId 42 gives
        // 0, so control falls through to return null.
        if (localizedLayoutId > 0) {
            Object tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // An empty array returns null before the map is read, so views[0] below is read only when
        // at least one view exists.
        if (views.length == 0) {
            return null;
        }
        int localizedLayoutId = layoutIdMap.get(layoutId);
        if (localizedLayoutId > 0) {
            Object tag = views[0].getTag();
            if (tag == null) {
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
