/*
 * Maps this module's one data-binding layout to its binding class. A layout id is looked up in
 * layoutIds, the root view's tag is checked, and a PlaceInfoLayoutBindingImpl is built. Mappers of
 * other modules are listed as dependencies for layouts not found here.
 */
package com.torberex.menu.translation.feature.placeedit;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torberex.menu.translation.R;

import app.ui.placeinfo.PlaceInfoLayoutBindingImpl;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Maps a layout resource id to a local index; SparseIntArray.get gives 0 for an absent key,
     * which the lookups treat as a layout not handled here.
     */
    public static final SparseIntArray layoutIds = new SparseIntArray(1);

    static {
        layoutIds.put(R.layout.fragment_edit_place, 1);
    }

    @Override // androidx.databinding.DataBinderMapper
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int i) {
        int localLayoutId = layoutIds.get(i);
        // Unknown layouts return null, leaving the lookup to other mappers.
        if (localLayoutId > 0) {
            Object tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            } else if (localLayoutId != 1) {
                return null;
            } else {
                // The tag must match exactly; a wrong tag throws IllegalArgumentException naming
                // the received tag.
                if ("layout/fragment_edit_place_0".equals(tag)) {
                    return new PlaceInfoLayoutBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_edit_place is invalid. Received: " + tag);
            }
        } else {
            return null;
        }
    }

    @Override // androidx.databinding.DataBinderMapper
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int i) {
        // Returns null for an empty array, an unknown layout or a tagged first view; only an
        // untagged first view of a known layout throws.
        if (views.length == 0 || layoutIds.get(i) <= 0 || views[0].getTag() != null) {
            return null;
        }
        throw new RuntimeException("view must have a tag");
    }

    @Override // androidx.databinding.DataBinderMapper
    public final List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> arrayList = new ArrayList<>(2);
        // Dependencies let binding lookups fall through to the base adapters and the common
        // feature module.
        arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        arrayList.add(new com.torberex.menu.translation.feature.common.DataBinderMapperImpl());
        return arrayList;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // These layouts declare no binding variables, so no BR id has a name here.
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // The root tag of each layout this mapper binds; any other tag is not known here.
        if ("layout/fragment_edit_place_0".equals(tag)) {
            return R.layout.fragment_edit_place;
        }
        return 0;
    }
}
