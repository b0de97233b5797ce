/*
 * Gives the simple-map screen typed fields for the text views tv_name and tv_address under its
 * root LinearLayout. inflate creates the tree from fragment_simple_map and delegates to bind, the
 * only place the ids are resolved.
 */
package com.torberex.menu.translation.feature.placedetail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import com.torberex.menu.translation.R;

/**
 * View binding for fragment_simple_map.xml: the root and the views the screen reads, found by id.
 */
public final class FragmentSimpleMapBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final TextView tvName;
    public final TextView tvAddress;

    private FragmentSimpleMapBinding(LinearLayout rootView, TextView tvName, TextView tvAddress) {
        this.rootView = rootView;
        this.tvName = tvName;
        this.tvAddress = tvAddress;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static FragmentSimpleMapBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_simple_map, parent, false);
        // The root is added here rather than by the inflater because inflate with true would
        // return parent instead of the layout's own top view, and bind needs that top view. A null
        // parent with true throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentSimpleMapBinding bind(View root) {
        return new FragmentSimpleMapBinding((LinearLayout) root,
                (TextView) root.findViewById(R.id.tv_name),
                (TextView) root.findViewById(R.id.tv_address));
    }
}
