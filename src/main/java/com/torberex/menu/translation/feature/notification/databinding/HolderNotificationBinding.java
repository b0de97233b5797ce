/*
 * Gives typed access to a notification row: the root ConstraintLayout, the dot image, and the
 * message and date texts. Both inflate overloads end in bind, which finds the three children by id
 * and passes them with the root to the private constructor. The fields are final, so a binding
 * stays tied to the one view tree it was built from. Showing other data means rewriting these
 * views' contents.
 */
package com.torberex.menu.translation.feature.notification.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torberex.menu.translation.R;

/**
 * View binding of res/layout/holder_notification.xml, written by hand in the shape of a generated one: just the views the
 * code reads, found by id.
 */
public final class HolderNotificationBinding implements ViewBinding {
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    /**
     * An ImageView under the plain id dot; bind throws ClassCastException if that id names another
     * view class.
     */
    @NonNull
    public final android.widget.ImageView dot;

    @NonNull
    public final android.widget.TextView tvMessage;

    @NonNull
    public final android.widget.TextView tvDate;

    private HolderNotificationBinding(@NonNull androidx.constraintlayout.widget.ConstraintLayout rootView, @NonNull android.widget.ImageView dot, @NonNull android.widget.TextView tvMessage, @NonNull android.widget.TextView tvDate) {
        this.rootView = rootView;
        this.dot = dot;
        this.tvMessage = tvMessage;
        this.tvDate = tvDate;
    }

    @Override
    @NonNull
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HolderNotificationBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout_ attributes are dropped. For a row placed in a
        // RecyclerView or other container, the three-argument form with that container keeps them.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HolderNotificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach false makes inflate return the row root itself for bind. If attachToParent is
        // true, parent must not be null.
        View root = inflater.inflate(R.layout.holder_notification, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HolderNotificationBinding bind(@NonNull View rootView) {
        // The root must be a ConstraintLayout and each id must name a view of the cast class, or
        // ClassCastException is thrown.
        return new HolderNotificationBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView,
                (android.widget.ImageView) rootView.findViewById(R.id.dot),
                (android.widget.TextView) rootView.findViewById(R.id.tv_message),
                (android.widget.TextView) rootView.findViewById(R.id.tv_date));
    }
}
