package com.torberex.menu.translation.feature.splash;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.d_2;
import androidx.databinding.e;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends d_2 {
    /**
     * Built with capacity 0 and never filled, so get() returns 0 for every id and the tag checks
     * never run.
     */
    public static final SparseIntArray layoutIdMap;

    static {
        SparseIntArray map = new SparseIntArray(0);
        layoutIdMap = map;
    }

    /**
     * Builds a new two-element list on every call.
     */
    @Override
    public final List<d_2> a() {
        ArrayList<d_2> merged = new ArrayList<>(2);
        merged.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        merged.add(new com.torberex.menu.translation.feature.common.DataBinderMapperImpl());
        return merged;
    }

    // This module has no bound layouts; lookups only validate the view tag.
    @Override
    public final ViewDataBinding b(e component, View view, int layoutId) {
        int localizedLayoutId = layoutIdMap.get(layoutId);
        if (localizedLayoutId > 0) {
            Object tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public final ViewDataBinding c(e component, View[] views, int layoutId) {
        // Returns early so views[0] is never read from an empty array.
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
}
