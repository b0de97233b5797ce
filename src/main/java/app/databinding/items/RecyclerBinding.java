/*
 * Pairs a LinearLayout root with the RecyclerView inside it, both passed in ready-made; getRoot
 * returns the LinearLayout, and the list is reached through recyclerView.
 */
package app.databinding.items;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

public final class RecyclerBinding implements ViewBinding {

    public final LinearLayout root;
    public final RecyclerView recyclerView;

    public RecyclerBinding(LinearLayout root, RecyclerView recyclerView) {
        this.root = root;
        this.recyclerView = recyclerView;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
