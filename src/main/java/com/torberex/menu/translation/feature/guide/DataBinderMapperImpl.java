/*
 * Data binding mapper for the three guide layouts. The static block maps each R.layout id to a
 * local constant from 1 to 3. getDataBinder turns a layout id and root view into that layout's
 * binding, but only when the root's tag equals the layout's expected tag string. getLayoutId goes
 * the other way, from tag to R.layout id. Ids that are not in the table give null from
 * getDataBinder, and unknown tags give 0 from getLayoutId. collectDependencies names the
 * base-adapters mapper and the common feature mapper.
 */
package com.torberex.menu.translation.feature.guide;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torberex.menu.translation.R;

import java.util.ArrayList;
import java.util.List;

import com.torberex.menu.translation.feature.guide.databinding.FragmentMenuImageGuideBinding;
import com.torberex.menu.translation.feature.guide.databinding.FragmentMenuTranslationGuideBinding;
import com.torberex.menu.translation.feature.guide.databinding.FragmentPlaceImageGuideBinding;

public class DataBinderMapperImpl extends DataBinderMapper {
    public static final SparseIntArray layouts;

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // For example, R.layout.fragment_place_image_guide maps to 3, which selects the third
        // case; its root tag "layout/fragment_place_image_guide_0" then yields a
        // FragmentPlaceImageGuideBinding. An id not in the table gives 0 and the method returns
        // null.
        int localizedLayoutId = layouts.get(layoutId);
        // The local constants start at 1, so any value above 0 means a mapped layout, and 0 means
        // the key was missing.
        if(localizedLayoutId > 0) {
            Object tag = view.getTag();
            if(tag == null) {
                // A mapped layout whose root carries no tag is an error, not a null result.
                throw new RuntimeException("view must have a tag");
            } else {
                switch(localizedLayoutId) {
                    case LAYOUT_FRAGMENTMENUIMAGEGUIDE: {
                        if ("layout/fragment_menu_image_guide_0".equals(tag)) {
                            return new FragmentMenuImageGuideBinding(bindingComponent, view);
                        }
                        // A tag naming any other layout or variant fails here instead of building
                        // a binding of the wrong type.
                        throw new IllegalArgumentException("The tag for fragment_menu_image_guide is invalid. Received: " + tag);
                    }
                    case LAYOUT_FRAGMENTMENUTRANSLATIONGUIDE: {
                        if ("layout/fragment_menu_translation_guide_0".equals(tag)) {
                            return new FragmentMenuTranslationGuideBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for fragment_menu_translation_guide is invalid. Received: " + tag);
                    }
                    case LAYOUT_FRAGMENTPLACEIMAGEGUIDE: {
                        if ("layout/fragment_place_image_guide_0".equals(tag)) {
                            return new FragmentPlaceImageGuideBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for fragment_place_image_guide is invalid. Received: " + tag);
                    }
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
        if(views.length == 0) {
            return null;
        }
        int localizedLayoutId = layouts.get(layoutId);
        // No branch here builds a binding from a view array, so even a mapped layout whose first
        // root has a tag returns null.
        if(localizedLayoutId > 0) {
            Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    /**
     * These values are the keys for the switch in getDataBinder and must stay distinct and above
     * 0, since 0 is what SparseIntArray.get gives for a missing id.
     */
    private static final int LAYOUT_FRAGMENTMENUIMAGEGUIDE = 1;

    private static final int LAYOUT_FRAGMENTMENUTRANSLATIONGUIDE = 2;

    private static final int LAYOUT_FRAGMENTPLACEIMAGEGUIDE = 3;

    static {
        // Capacity 3 matches the three entries put below.
        layouts = new SparseIntArray(3);
        layouts.put(R.layout.fragment_menu_image_guide, LAYOUT_FRAGMENTMENUIMAGEGUIDE);
        layouts.put(R.layout.fragment_menu_translation_guide, LAYOUT_FRAGMENTMENUTRANSLATIONGUIDE);
        layouts.put(R.layout.fragment_place_image_guide, LAYOUT_FRAGMENTPLACEIMAGEGUIDE);
    }

    @Override
    public String convertBrIdToString(int localId) {
        // These layouts declare no binding variables, so no BR id has a name here.
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // The root tag of each layout this mapper binds; any other tag is not known here.
        if ("layout/fragment_menu_image_guide_0".equals(tag)) {
            return R.layout.fragment_menu_image_guide;
        }
        if ("layout/fragment_menu_translation_guide_0".equals(tag)) {
            return R.layout.fragment_menu_translation_guide;
        }
        if ("layout/fragment_place_image_guide_0".equals(tag)) {
            return R.layout.fragment_place_image_guide;
        }
        // Any tag other than the three above, null included, gives 0.
        return 0;
    }
}
