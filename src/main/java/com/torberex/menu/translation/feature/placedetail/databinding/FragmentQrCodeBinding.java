/*
 * Gives the QR-code screen a typed field for the ImageView iv_qr_code beside its root FrameLayout.
 * inflate builds the tree from fragment_qr_code and hands it to bind, which does the lookup, so a
 * fresh tree and an existing one yield the same fields.
 */
package com.torberex.menu.translation.feature.placedetail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.viewbinding.ViewBinding;
import com.torberex.menu.translation.R;

/**
 * View binding for fragment_qr_code.xml: the root and the views the screen reads, found by id.
 */
public final class FragmentQrCodeBinding implements ViewBinding {
    private final FrameLayout rootView;
    public final ImageView ivQrCode;

    private FragmentQrCodeBinding(FrameLayout rootView, ImageView ivQrCode) {
        this.rootView = rootView;
        this.ivQrCode = ivQrCode;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static FragmentQrCodeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing parent with false sizes the root from parent's layout params without adding it.
        // The add happens below, so a true attachToParent needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_qr_code, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentQrCodeBinding bind(View root) {
        return new FragmentQrCodeBinding((FrameLayout) root,
                (ImageView) root.findViewById(R.id.iv_qr_code));
    }
}
