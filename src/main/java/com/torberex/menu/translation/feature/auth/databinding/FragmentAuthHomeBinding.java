/*
 * Gives typed access to the intro tabs, the pager and the sign-in and sign-up buttons of the auth
 * home layout, rooted in a LinearLayout. inflate creates the tree and passes its root to bind,
 * which looks up four views by id and builds the binding. The root cast and each view cast throw
 * ClassCastException on a type mismatch.
 */
package com.torberex.menu.translation.feature.auth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torberex.menu.translation.R;

/**
 * View binding of res/layout/fragment_auth_home.xml, written by hand in the shape of a generated one: just the views the
 * code reads, found by id.
 */
public final class FragmentAuthHomeBinding implements ViewBinding {
    @NonNull
    private final android.widget.LinearLayout rootView;

    @NonNull
    public final com.google.android.material.tabs.TabLayout tlIntro;

    @NonNull
    public final androidx.viewpager2.widget.ViewPager2 pager;

    @NonNull
    public final android.widget.Button btnSignIn;

    @NonNull
    public final android.widget.Button btnSignUp;

    private FragmentAuthHomeBinding(@NonNull android.widget.LinearLayout rootView, @NonNull com.google.android.material.tabs.TabLayout tlIntro, @NonNull androidx.viewpager2.widget.ViewPager2 pager, @NonNull android.widget.Button btnSignIn, @NonNull android.widget.Button btnSignUp) {
        this.rootView = rootView;
        this.tlIntro = tlIntro;
        this.pager = pager;
        this.btnSignIn = btnSignIn;
        this.btnSignUp = btnSignUp;
    }

    @Override
    @NonNull
    public android.widget.LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentAuthHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentAuthHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToParent false so only this method decides on attaching. The parent
        // gives layout params and must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_auth_home, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentAuthHomeBinding bind(@NonNull View rootView) {
        // The lookups are positional: their order must stay that of the constructor's parameters,
        // here tabs, pager, sign-in, then sign-up.
        return new FragmentAuthHomeBinding((android.widget.LinearLayout) rootView,
                (com.google.android.material.tabs.TabLayout) rootView.findViewById(R.id.tl_intro),
                (androidx.viewpager2.widget.ViewPager2) rootView.findViewById(R.id.pager),
                (android.widget.Button) rootView.findViewById(R.id.btn_sign_in),
                (android.widget.Button) rootView.findViewById(R.id.btn_sign_up));
    }
}
