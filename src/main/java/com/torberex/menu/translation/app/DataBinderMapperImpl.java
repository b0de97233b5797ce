/*
 * Root data binding mapper for the app. collectDependencies gives the library the mappers of the
 * base adapters and of each feature module. This mapper maps no layouts of its own, because its
 * type table is empty. For its own part, every method here returns null or 0.
 */
package com.torberex.menu.translation.app;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Maps a layout id to a positive internal id. It is created with capacity 0 and filled nowhere
     * here, so get returns the default 0 for an unknown id.
     */
    public static final SparseIntArray sparseTypes;

    static {
        sparseTypes = new SparseIntArray(0);
    }

    @Override
    public final List<DataBinderMapper> collectDependencies() {
        // Capacity 15 matches the fifteen mappers added below.
        List<DataBinderMapper> result = new ArrayList<DataBinderMapper>(15);
        // A feature module with data-bound layouts needs its mapper added to this list.
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.torberex.menu.translation.feature.addplace.DataBinderMapperImpl());
        result.add(new com.torberex.menu.translation.feature.common.DataBinderMapperImpl());
        result.add(new com.torberex.menu.translation.feature.coupon.DataBinderMapperImpl());
        result.add(new com.torberex.menu.translation.feature.guide.DataBinderMapperImpl());
        result.add(new com.torberex.menu.translation.feature.langedit.DataBinderMapperImpl());
        result.add(new com.torberex.menu.translation.feature.menudetail.DataBinderMapperImpl());
        result.add(new com.torberex.menu.translation.feature.menuedit.DataBinderMapperImpl());
        result.add(new com.torberex.menu.translation.feature.placedetail.DataBinderMapperImpl());
        result.add(new com.torberex.menu.translation.feature.placeedit.DataBinderMapperImpl());
        result.add(new com.torberex.menu.translation.feature.placelist.DataBinderMapperImpl());
        result.add(new com.torberex.menu.translation.feature.setting.DataBinderMapperImpl());
        result.add(new com.torberex.menu.translation.feature.splash.DataBinderMapperImpl());
        result.add(new com.torberex.menu.translation.feature.terms.DataBinderMapperImpl());
        result.add(new com.torberex.menu.translation.feature.webview.DataBinderMapperImpl());
        return result;
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        int localizedLayoutId = sparseTypes.get(layoutId);
        // With the empty table localizedLayoutId is 0, so the tag check is skipped and null is
        // returned.
        if(localizedLayoutId > 0) {
            final Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
            int layoutId) {
        // An empty array has no view to read a tag from, so null is returned before views[0] is
        // indexed.
        if(views.length == 0) {
            return null;
        }
        int localizedLayoutId = sparseTypes.get(layoutId);
        if(localizedLayoutId > 0) {
            // Only the first view's tag is checked.
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    // The root's own layout table is empty, so no tag maps to a layout here.
    @Override
    public final int getLayoutId(String tag) {
        return 0;
    }

    // The root declares no binding variables of its own.
    @Override
    public final String convertBrIdToString(int localId) {
        return null;
    }
}
