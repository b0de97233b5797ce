package app.databinding.items;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import binding.BindingType;

import com.torberex.menu.translation.core.widget.JimmyProgress;

public final class SearchBinding implements BindingType {

    public final ConstraintLayout root;

    public final TextView title;
    public final EditText input;
    public final LinearLayout container;
    public final JimmyProgress progress;
    public final RecyclerView list;
    public final TextView emptyText;
    public final TextView hintText;

    /**
     * title, emptyText and hintText are all TextViews in separate positions. Passing them in the
     * wrong order compiles and binds text to the wrong view.
     */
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
}
