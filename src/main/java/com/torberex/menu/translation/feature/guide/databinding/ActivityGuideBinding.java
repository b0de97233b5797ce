/*
 * Gives typed access to the guide screen's root LinearLayout, the fragment container that hosts a
 * guide, and the confirm text view. inflate always ends in bind, which looks both children up by
 * id under the root. GuideActivity creates it through the one-argument inflate. It uses the
 * guide_container id as the target of its fragment transaction and configures btnConfirm.
 */
package com.torberex.menu.translation.feature.guide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torberex.menu.translation.R;

/**
 * View binding of res/layout/activity_guide.xml, written by hand in the shape of a generated one: just the views the
 * code reads, found by id.
 */
public final class ActivityGuideBinding implements ViewBinding {
    @NonNull
    private final android.widget.LinearLayout rootView;

    @NonNull
    public final androidx.fragment.app.FragmentContainerView guideContainer;

    /**
     * Declared a TextView even though it acts as a button. GuideActivity sets its visibility, its
     * text and a click listener that returns RESULT_OK.
     */
    @NonNull
    public final android.widget.TextView btnConfirm;

    private ActivityGuideBinding(@NonNull android.widget.LinearLayout rootView, @NonNull androidx.fragment.app.FragmentContainerView guideContainer, @NonNull android.widget.TextView btnConfirm) {
        this.rootView = rootView;
        this.guideContainer = guideContainer;
        this.btnConfirm = btnConfirm;
    }

    @Override
    @NonNull
    public android.widget.LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater) {
        // The form GuideActivity passes as a constructor reference; it inflates with no parent, so
        // the root's layout_ attributes are not applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is passed as false so inflate returns the layout root that bind casts. With
        // attachToParent true, parent must be non-null.
        View root = inflater.inflate(R.layout.activity_guide, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityGuideBinding bind(@NonNull View rootView) {
        return new ActivityGuideBinding((android.widget.LinearLayout) rootView,
                (androidx.fragment.app.FragmentContainerView) rootView.findViewById(R.id.guide_container),
                (android.widget.TextView) rootView.findViewById(R.id.btn_confirm));
    }
}
