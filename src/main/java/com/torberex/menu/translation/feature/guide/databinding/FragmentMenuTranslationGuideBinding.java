/*
 * Binds the menu translation guide layout as both a ViewDataBinding and a ViewBinding, holding no
 * view fields, so only the root is reachable. The constructor passes the root to ViewDataBinding
 * with zero observable fields. bind and inflate create it without a DataBindingComponent.
 * Variable, field-change and pending-binding queries all answer false, and a rebind runs the empty
 * executeBindings.
 */
package com.torberex.menu.translation.feature.guide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewbinding.ViewBinding;

import com.torberex.menu.translation.R;

/**
 * Binding of res/layout/fragment_menu_translation_guide.xml, written by hand: no screen reads a view of it. The layout has no binding
 * expressions, so there is nothing to execute on a rebind.
 */
public class FragmentMenuTranslationGuideBinding extends ViewDataBinding implements ViewBinding {
    public FragmentMenuTranslationGuideBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero local observable fields, so onFieldChange is never triggered.
        super(bindingComponent, root, 0);
    }

    @Override
    @NonNull
    public android.widget.ScrollView getRoot() {
        // Casts the stored root; throws ClassCastException unless the layout's root is a
        // ScrollView.
        return (android.widget.ScrollView) super.getRoot();
    }

    @NonNull
    public static FragmentMenuTranslationGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so the returned view is the layout root, not parent. With
        // attachToParent true, parent must be non-null for addView.
        View root = inflater.inflate(R.layout.fragment_menu_translation_guide, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMenuTranslationGuideBinding bind(@NonNull View view) {
        return new FragmentMenuTranslationGuideBinding(null, view);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public void invalidateAll() {
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }
}
