/*
 * Gives typed access to the language selector layout: its root FrameLayout and the
 * btnSelectLanguage text view, found by id in bind. Both creation paths end in bind. There is no
 * one-argument inflate, so callers always pass a parent, which may be null, and an attach flag.
 */
package com.torberex.menu.translation.feature.menudetail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import com.torberex.menu.translation.R;

/**
 * View binding for layout_menu_detail_lang_selector.xml: the root and the views the screen reads, found by id.
 */
public final class LayoutMenuDetailLangSelectorBinding implements ViewBinding {
    private final FrameLayout rootView;
    public final TextView btnSelectLanguage;

    private LayoutMenuDetailLangSelectorBinding(FrameLayout rootView, TextView btnSelectLanguage) {
        this.rootView = rootView;
        this.btnSelectLanguage = btnSelectLanguage;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static LayoutMenuDetailLangSelectorBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so the layout root comes back for bind to cast. With attachToParent
        // true, parent must be non-null.
        View root = inflater.inflate(R.layout.layout_menu_detail_lang_selector, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static LayoutMenuDetailLangSelectorBinding bind(View root) {
        // The root must be a FrameLayout and btn_select_language a TextView, or the cast throws
        // ClassCastException.
        return new LayoutMenuDetailLangSelectorBinding((FrameLayout) root,
                (TextView) root.findViewById(R.id.btn_select_language));
    }
}
