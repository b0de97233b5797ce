/*
 * Gives typed access to the QR code dialog layout's root LinearLayout and its download and share
 * text views. inflate inflates unattached and defers to bind, which finds both views by id and
 * passes them to the private constructor.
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
 * View binding for dialog_more_qrcode.xml: the root and the views the screen reads, found by id.
 */
public final class DialogMoreQrcodeBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final TextView btnDownload;
    public final TextView btnShare;

    private DialogMoreQrcodeBinding(LinearLayout rootView, TextView btnDownload, TextView btnShare) {
        this.rootView = rootView;
        this.btnDownload = btnDownload;
        this.btnShare = btnShare;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static DialogMoreQrcodeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating unattached returns the layout root, which bind casts to LinearLayout.
        // Attaching afterwards requires a non-null parent.
        View root = inflater.inflate(R.layout.dialog_more_qrcode, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static DialogMoreQrcodeBinding bind(View root) {
        // Both buttons are TextViews. A view of another class under either id, or a root that is
        // not a LinearLayout, throws ClassCastException.
        return new DialogMoreQrcodeBinding((LinearLayout) root,
                (TextView) root.findViewById(R.id.btn_download),
                (TextView) root.findViewById(R.id.btn_share));
    }
}
