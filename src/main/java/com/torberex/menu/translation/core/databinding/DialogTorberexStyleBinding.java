/*
 * Ties the styled dialog layout to typed fields: inflate builds the view tree and passes its root
 * to bind, and bind can also take a root built elsewhere. bind requires all six child views, stops
 * at the first absent one and throws with its resource name. Otherwise it builds the binding, with
 * the root exposed both through getRoot and as container.
 */
package com.torberex.menu.translation.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torberex.menu.translation.R;

/**
 * View binding of res/layout/dialog_torberex_style.xml, written by hand in the shape of a generated one: just the views the
 * code reads, found by id.
 */
public final class DialogTorberexStyleBinding implements ViewBinding {
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    /**
     * Holds the same object as rootView, assigned in the constructor, so both names reach one
     * view.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout container;

    @NonNull
    public final android.widget.ImageView ivIllust;

    @NonNull
    public final android.widget.TextView tvTitle;

    @NonNull
    public final android.widget.TextView tvMessage;

    @NonNull
    public final android.widget.TextView tvPositive;

    @NonNull
    public final android.widget.TextView tvNegative;

    @NonNull
    public final androidx.constraintlayout.helper.widget.Flow layoutButton;

    private DialogTorberexStyleBinding(@NonNull androidx.constraintlayout.widget.ConstraintLayout rootView, @NonNull android.widget.ImageView ivIllust, @NonNull android.widget.TextView tvTitle, @NonNull android.widget.TextView tvMessage, @NonNull android.widget.TextView tvPositive, @NonNull android.widget.TextView tvNegative, @NonNull androidx.constraintlayout.helper.widget.Flow layoutButton) {
        this.rootView = rootView;
        this.container = rootView;
        this.ivIllust = ivIllust;
        this.tvTitle = tvTitle;
        this.tvMessage = tvMessage;
        this.tvPositive = tvPositive;
        this.tvNegative = tvNegative;
        this.layoutButton = layoutButton;
    }

    @Override
    @NonNull
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogTorberexStyleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogTorberexStyleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false means the parent only supplies layout params. The root is attached in the
        // next lines only when asked, and then the parent must not be null.
        View root = inflater.inflate(R.layout.dialog_torberex_style, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogTorberexStyleBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each lookup so that, after a break out of this block, it still names
        // the missing view. With several views absent, the first in this order is reported.
        // findChildViewById searches the root's children, not the root itself.
        missingId: {
            id = R.id.iv_illust;
            android.widget.ImageView ivIllust = ViewBindings.findChildViewById(rootView, id);
            if (ivIllust == null) {
                break missingId;
            }

            id = R.id.tv_title;
            android.widget.TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tv_message;
            android.widget.TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
            if (tvMessage == null) {
                break missingId;
            }

            id = R.id.tv_positive;
            android.widget.TextView tvPositive = ViewBindings.findChildViewById(rootView, id);
            if (tvPositive == null) {
                break missingId;
            }

            id = R.id.tv_negative;
            android.widget.TextView tvNegative = ViewBindings.findChildViewById(rootView, id);
            if (tvNegative == null) {
                break missingId;
            }

            id = R.id.layout_button;
            androidx.constraintlayout.helper.widget.Flow layoutButton = ViewBindings.findChildViewById(rootView, id);
            if (layoutButton == null) {
                break missingId;
            }

            // Reached only when all six lookups succeed; the cast throws ClassCastException if the
            // root is not a ConstraintLayout.
            return new DialogTorberexStyleBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, ivIllust, tvTitle, tvMessage, tvPositive, tvNegative, layoutButton);
        }
        // getResourceName returns the full package:type/name form, so a failed title lookup gives
        // a message ending in id/tv_title.
        String missingName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
