/*
 * Binds the menu image guide layout through the data binding base class, so it serves both as a
 * ViewDataBinding and as a ViewBinding. The constructor hands the root to ViewDataBinding with
 * zero observable fields, then looks up the four step images by id. bind and inflate build it with
 * no DataBindingComponent. The overrides report no variables and no pending work, so a rebind
 * request ends in the empty executeBindings.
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
 * Binding of res/layout/fragment_menu_image_guide.xml, written by hand: the four step illustrations of the menu image guide. The layout has no binding
 * expressions, so there is nothing to execute on a rebind.
 */
public class FragmentMenuImageGuideBinding extends ViewDataBinding implements ViewBinding {
    @NonNull
    public final android.widget.ImageView ivStep1Description;

    @NonNull
    public final android.widget.ImageView ivStep2Description;

    @NonNull
    public final android.widget.ImageView ivStep3Description;

    @NonNull
    public final android.widget.ImageView ivStep4Description;

    public FragmentMenuImageGuideBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 0 is the count of local observable fields, so the base class never has a field to
        // watch and never calls onFieldChange.
        super(bindingComponent, root, 0);
        this.ivStep1Description = (android.widget.ImageView) root.findViewById(R.id.iv_step1_description);
        this.ivStep2Description = (android.widget.ImageView) root.findViewById(R.id.iv_step2_description);
        this.ivStep3Description = (android.widget.ImageView) root.findViewById(R.id.iv_step3_description);
        this.ivStep4Description = (android.widget.ImageView) root.findViewById(R.id.iv_step4_description);
    }

    @Override
    @NonNull
    public android.widget.ScrollView getRoot() {
        // The base class stores a plain View; this cast requires the layout root to be a
        // ScrollView or it throws ClassCastException.
        return (android.widget.ScrollView) super.getRoot();
    }

    @NonNull
    public static FragmentMenuImageGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_menu_image_guide, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMenuImageGuideBinding bind(@NonNull View view) {
        // The component is never read, since executeBindings does nothing, so null is passed.
        return new FragmentMenuImageGuideBinding(null, view);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returning false tells the caller the id is not a variable of this layout, for any id and
        // value.
        return false;
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public void invalidateAll() {
        // Only schedules a rebind through the base class; with no dirty flags to reset, that pass
        // runs the empty executeBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Always false, since the binding tracks no dirty state.
        return false;
    }
}
