/*
 * Inflates the fragment_tr_result_list layout and collects four of its views by id into one
 * holder, with the root ConstraintLayout returned by getRoot. inflate builds the view tree and
 * then always goes through bind, so both entry points yield the same field mapping.
 */
package app.databinding.items;

import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

public final class ListHeaderBinding implements ViewBinding {

    public final ConstraintLayout root;

    public final TextView titleText;
    /**
     * Holds the view with id btn_toggle_edit.
     */
    public final TextView subtitleText;
    public final RecyclerView recyclerView;
    /**
     * Holds the view with id btn_submit.
     */
    public final TextView footerText;

    public ListHeaderBinding(
            ConstraintLayout root,
            TextView titleText,
            TextView subtitleText,
            RecyclerView recyclerView,
            TextView footerText) {
        this.root = root;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.recyclerView = recyclerView;
        this.footerText = footerText;
    }

    @Override
    public final View getRoot() {
        return root;
    }

    /**
     * Inflates fragment_tr_result_list; the views are then found by id in bind.
     */
    public static ListHeaderBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with the parent but attach false lets the parent supply layout params without
        // adding the view; it is added below only on request, and parent must be non-null in that
        // case.
        View root = inflater.inflate(com.torberex.menu.translation.R.layout.fragment_tr_result_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * A missing id leaves its field null, since findViewById returns null and casting null
     * succeeds; a view of another type throws ClassCastException.
     */
    public static ListHeaderBinding bind(View root) {
        return new ListHeaderBinding((ConstraintLayout) root,
                (TextView) root.findViewById(com.torberex.menu.translation.R.id.tv_list_count),
                (TextView) root.findViewById(com.torberex.menu.translation.R.id.btn_toggle_edit),
                (RecyclerView) root.findViewById(com.torberex.menu.translation.R.id.rv_tr_result),
                (TextView) root.findViewById(com.torberex.menu.translation.R.id.btn_submit));
    }
}
