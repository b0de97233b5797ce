/*
 * Binds the place image guide layout as both a ViewDataBinding and a ViewBinding, exposing the
 * root ScrollView and the single ivStep3 image. The constructor passes the root to ViewDataBinding
 * with zero observable fields, then finds ivStep3 by id. bind and inflate create it with no
 * DataBindingComponent. The data binding overrides answer false and run nothing on a rebind.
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
 * Binding of res/layout/fragment_place_image_guide.xml, written by hand: the step 3 illustration of the place image guide. The layout has no binding
 * expressions, so there is nothing to execute on a rebind.
 */
public class FragmentPlaceImageGuideBinding extends ViewDataBinding implements ViewBinding {
    @NonNull
    public final android.widget.ImageView ivStep3;

    public FragmentPlaceImageGuideBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // findViewById searches the whole tree from root, root included, so iv_step3 may sit at
        // any depth; the cast throws if it is not an ImageView.
        this.ivStep3 = (android.widget.ImageView) root.findViewById(R.id.iv_step3);
    }

    @Override
    @NonNull
    public android.widget.ScrollView getRoot() {
        return (android.widget.ScrollView) super.getRoot();
    }

    @NonNull
    public static FragmentPlaceImageGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_place_image_guide, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentPlaceImageGuideBinding bind(@NonNull View view) {
        // The component is never read, since executeBindings does nothing, so null is passed.
        return new FragmentPlaceImageGuideBinding(null, view);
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
        // Schedules a rebind pass through the base class; that pass only runs the empty
        // executeBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }
}
