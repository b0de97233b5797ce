/*
 * Data binding mapper for this module's two row layouts: it turns a layout resource id into a
 * local id, checks the root view's tag, and builds the matching binding. Tags of the form
 * layout/<name>_0 link a view to its layout, and getLayoutId maps them back to resource ids.
 * Layouts it does not know yield null or 0, and the base adapters mapper is declared as its one
 * dependency.
 */
package com.torberex.menu.translation.feature.common;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding.items.SeparatorBindingImpl;
import app.databinding.items.TextItemBinding;

import com.torberex.menu.translation.R;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

    // Maps layout resource ids to local binding ids
    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_place_auto_complete, 1);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.separator, 2);
    }

    @Override // androidx.databinding.DataBinderMapper
    public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // SparseIntArray.get returns 0 for an absent key, so any layout not registered above skips
        // the block and yields null.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId > 0) {
            Object tag = view.getTag();
            // A registered layout must have a tagged root; an untagged view fails here before
            // either binding is built.
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            if (localizedLayoutId == 1) {
                // The tag must name the same layout; a separator tag on a place row, for example,
                // throws rather than building the wrong binding.
                if (!"layout/list_item_place_auto_complete_0".equals(tag)) {
                    throw new IllegalArgumentException(androidx.activity.e.k("The tag for list_item_place_auto_complete is invalid. Received: ", tag));
                }
                return new TextItemBinding(bindingComponent, view);
            } else if (localizedLayoutId == 2) {
                if ("layout/separator_0".equals(tag)) {
                    return new SeparatorBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException(androidx.activity.e.k("The tag for separator is invalid. Received: ", tag));
            }
        }
        return null;
    }

    @Override // androidx.databinding.DataBinderMapper
    public final List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> arrayList = new ArrayList<>(1);
        // Registers the base adapters mapper as the only dependency.
        arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return arrayList;
    }

    @Override // androidx.databinding.DataBinderMapper
    public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // Returns null for an empty array, an unregistered layout or a tagged first view, and
        // throws only when the layout is registered and the first view's tag is null.
        if (views.length == 0 || INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) <= 0 || views[0].getTag() != null) {
            return null;
        }
        throw new RuntimeException("view must have a tag");
    }

    /**
     * The layout id for a root tag "layout/<name>_0" of this module, or 0 for any other tag.
     */
    @Override
    public int getLayoutId(String tag) {
        if ("layout/list_item_place_auto_complete_0".equals(tag)) {
            return R.layout.list_item_place_auto_complete;
        }
        if ("layout/separator_0".equals(tag)) {
            return R.layout.separator;
        }
        // Other tags, including the same names with a different suffix such as layout/separator_1,
        // also give 0.
        return 0;
    }

    // The row layouts' one variable is the item.
    @Override
    public String convertBrIdToString(int localId) {
        // Only local id 0 has a name, "_all"; every other id returns null.
        return localId == 0 ? "_all" : null;
    }
}
