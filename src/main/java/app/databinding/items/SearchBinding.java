/*
 * Builds the search screen's view holder from fragment_search_place: inflate creates the view
 * tree, bind finds seven child views by id, and the constructor stores them beside the root
 * ConstraintLayout. All fields are final, so a binding keeps pointing at the views found when it
 * was made.
 */
package app.databinding.items;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

import com.torberex.menu.translation.core.widget.JimmyProgress;

public final class SearchBinding implements ViewBinding {

    public final ConstraintLayout root;

    public final TextView title;
    public final EditText input;
    public final LinearLayout container;
    public final JimmyProgress progress;
    public final RecyclerView list;
    public final TextView emptyText;
    public final TextView hintText;

    public SearchBinding(ConstraintLayout root, TextView title, EditText input, LinearLayout container, JimmyProgress progress, RecyclerView list, TextView emptyText, TextView hintText) {
        this.root = root;
        this.title = title;
        this.input = input;
        this.container = container;
        this.progress = progress;
        this.list = list;
        this.emptyText = emptyText;
        this.hintText = hintText;
    }

    @Override
    public final View getRoot() {
        return root;
    }

    public static SearchBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent is used only for layout params here; the view is added afterwards when
        // attachToParent is true, which requires a non-null parent.
        View root = inflater.inflate(com.torberex.menu.translation.R.layout.fragment_search_place, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Finds the views of res/layout/fragment_search_place.xml by id. */
    public static SearchBinding bind(View rootView) {
        // rootView must be the ConstraintLayout at the top of this layout or the cast fails; an id
        // that is not found leaves its field null rather than failing, while a view of the wrong
        // type throws ClassCastException.
        return new SearchBinding((ConstraintLayout) rootView,
                (TextView) rootView.findViewById(com.torberex.menu.translation.R.id.title),
                (EditText) rootView.findViewById(com.torberex.menu.translation.R.id.input),
                (LinearLayout) rootView.findViewById(com.torberex.menu.translation.R.id.container),
                (JimmyProgress) rootView.findViewById(com.torberex.menu.translation.R.id.progress),
                (RecyclerView) rootView.findViewById(com.torberex.menu.translation.R.id.list),
                (TextView) rootView.findViewById(com.torberex.menu.translation.R.id.empty_text),
                (TextView) rootView.findViewById(com.torberex.menu.translation.R.id.hint_text));
    }
}
