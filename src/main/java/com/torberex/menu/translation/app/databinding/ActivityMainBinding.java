/*
 * Wraps the main activity's layout, whose top view is itself the fragment container; both inflate
 * overloads go through bind, which builds the binding without any id lookup.
 */
package com.torberex.menu.translation.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;

import com.torberex.menu.translation.R;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of res/layout/activity_main.xml, written by hand in the shape of a generated one: the root is the
 * nav host container itself.
 */
public final class ActivityMainBinding implements ViewBinding {
    @NonNull
    private final FragmentContainerView rootView;

    @NonNull
    public final FragmentContainerView navHost;

    private ActivityMainBinding(@NonNull FragmentContainerView rootView, @NonNull FragmentContainerView navHost) {
        this.rootView = rootView;
        // navHost and rootView are the same object, since bind passes the root for both.
        this.navHost = navHost;
    }

    @Override
    @NonNull
    public FragmentContainerView getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_main, parent, false);
        // A true attachToParent needs a non-null parent; the one-argument overload passes null and
        // false.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMainBinding bind(@NonNull View rootView) {
        // Unlike the other bindings here, bind checks for null itself and names the argument in
        // the exception.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // The cast throws ClassCastException unless the layout's root is a FragmentContainerView.
        FragmentContainerView navHost = (FragmentContainerView) rootView;
        return new ActivityMainBinding(navHost, navHost);
    }
}
