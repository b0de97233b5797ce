/*
 * Picks the data-binding class for a layout inflated in this module. getDataBinder maps the layout
 * resource id to a small internal code through INTERNAL_LAYOUT_ID_LOOKUP, checks that the root
 * view's tag is exactly "layout/<name>_0", and builds the matching binding. getLayoutId goes the
 * other way, from a tag to a resource id. collectDependencies names two further mappers, for the
 * base adapters and the common feature module, and layouts this class does not list give null from
 * getDataBinder and 0 from getLayoutId.
 */
package com.torberex.menu.translation.feature.menudetail;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.ContentsDialogBindingImpl;
import app.binding.MenuDetailBindingImpl;
import app.binding.RequestFormBindingImpl;

import com.torberex.menu.translation.R;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * The codes start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 is free to
     * mean "not one of this module's layouts".
     */
    private static final int LAYOUT_DIALOGTRRESULT = 1;
    private static final int LAYOUT_FRAGMENTMENUDETAIL = 2;
    private static final int LAYOUT_FRAGMENTTRCORRECTION = 3;
    /**
     * Sized for the three layouts put in below; keys are resource ids, values are the codes above.
     */
    public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);
    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_tr_result, LAYOUT_DIALOGTRRESULT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_menu_detail, LAYOUT_FRAGMENTMENUDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tr_correction, LAYOUT_FRAGMENTTRCORRECTION);
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // For example R.layout.fragment_menu_detail yields 2, which selects MenuDetailBindingImpl;
        // any unlisted id yields 0, skips the block and returns null.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            // For a listed layout a missing tag throws rather than returning null, so a view that
            // was not inflated with its tag is reported at once.
            final Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch(localizedLayoutId) {
                case  LAYOUT_DIALOGTRRESULT: {
                    // Only this exact tag binds; any other tag for this layout throws
                    // IllegalArgumentException that includes the tag received.
                    if ("layout/dialog_tr_result_0".equals(tag)) {
                        return new ContentsDialogBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_tr_result is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTMENUDETAIL: {
                    if ("layout/fragment_menu_detail_0".equals(tag)) {
                        return new MenuDetailBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_menu_detail is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTTRCORRECTION: {
                    if ("layout/fragment_tr_correction_0".equals(tag)) {
                        return new RequestFormBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_tr_correction is invalid. Received: " + tag);
                }
            }
        }
        return null;
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent,
                                   View[] views, int layoutId) {
        // An empty array returns null before the lookup, so views[0] below is never read out of
        // range.
        if(views.length == 0) {
            return null;
        }
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            // Only the first view's tag is checked, and only for listed layouts; every path
            // through this method then ends in null.
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public final List<DataBinderMapper> collectDependencies() {
        // Capacity 2 matches the two mappers added below.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.torberex.menu.translation.feature.common.DataBinderMapperImpl());
        return result;
    }

    /**
     * The layout id for a root tag "layout/<name>_0" of this module, or 0 for any other tag.
     */
    @Override
    public int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        if ("layout/dialog_tr_result_0".equals(tag)) {
            return R.layout.dialog_tr_result;
        }
        if ("layout/fragment_menu_detail_0".equals(tag)) {
            return R.layout.fragment_menu_detail;
        }
        if ("layout/fragment_tr_correction_0".equals(tag)) {
            return R.layout.fragment_tr_correction;
        }
        return 0;
    }

    /**
     * These layouts bind no variables, so only BR._all (0) has a name.
     */
    @Override
    public String convertBrIdToString(int localId) {
        return localId == 0 ? "_all" : null;
    }
}
