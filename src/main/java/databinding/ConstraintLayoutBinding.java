/*
 * Wraps the cannot-add-place form's views in typed fields: inflate builds the layout and hands its
 * root to bind, which casts the root to ConstraintLayout and finds three TextViews by id.
 */
package databinding;

import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ConstraintLayoutBinding implements ViewBinding {
    public final TextView firstText;
    public final TextView secondText;
    public final ConstraintLayout rootLayout;
    public final TextView thirdText;

    public ConstraintLayoutBinding(ConstraintLayout rootLayout, TextView firstText, TextView secondText, TextView thirdText) {
        this.rootLayout = rootLayout;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
    }

    @Override
    public final View getRoot() {
        return this.rootLayout;
    }

    /**
     * Inflates fragment_cannot_add_place_form; the views are then found by id in bind.
     */
    public static ConstraintLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the returned view the layout root rather than parent, while parent
        // still supplies layout params; attaching by hand then needs a non-null parent.
        View root = inflater.inflate(com.torberex.menu.translation.R.layout.fragment_cannot_add_place_form, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ConstraintLayoutBinding bind(View root) {
        // tv_title, tv_description and tv_submit fill firstText, secondText and thirdText. A
        // missing id leaves its field null, and a root that is not a ConstraintLayout throws
        // ClassCastException.
        return new ConstraintLayoutBinding((ConstraintLayout) root,
                (TextView) root.findViewById(com.torberex.menu.translation.R.id.tv_title),
                (TextView) root.findViewById(com.torberex.menu.translation.R.id.tv_description),
                (TextView) root.findViewById(com.torberex.menu.translation.R.id.tv_submit));
    }
}
