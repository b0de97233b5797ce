package com.torberex.menu.translation.feature.splash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.torberex.menu.translation.R;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of res/layout/fragment_splash.xml, written by hand in the shape of a generated one: just the views the
 * code reads, found by id; the Hilt base fragment takes it as its binding type.
 */
public final class FragmentSplashBinding implements ViewBinding {
    @NonNull
    private final android.widget.FrameLayout rootView;

    private FragmentSplashBinding(@NonNull android.widget.FrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public android.widget.FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentSplashBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_splash, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSplashBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        return new FragmentSplashBinding((android.widget.FrameLayout) rootView);
    }
}
