package app.databinding.items;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import binding.BindingType;

public final class ListHeaderBinding implements BindingType {

    public final ConstraintLayout root;

    public final TextView titleText;
    public final TextView subtitleText;
    public final RecyclerView recyclerView;
    public final TextView footerText;

    /**
     * titleText, subtitleText and footerText are all TextViews, so mixing up their positions
     * compiles but shows text in the wrong place.
     */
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
}
