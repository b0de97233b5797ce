/*
 * Wraps the admin-check form's views in typed fields. inflate builds the layout and hands its root
 * to bind. bind casts the root to ConstraintLayout and finds two radio buttons, their group and
 * two TextViews by id; getRoot returns that root.
 */
package databinding;

import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class RadioDialogBinding implements ViewBinding {
    public final RadioButton firstRadio;
    public final RadioGroup radioGroup;
    public final ConstraintLayout rootLayout;
    public final RadioButton secondRadio;
    public final TextView subtitleText;
    public final TextView titleText;

    public RadioDialogBinding(ConstraintLayout rootLayout, RadioButton firstRadio, RadioButton secondRadio, RadioGroup radioGroup, TextView titleText, TextView subtitleText) {
        this.rootLayout = rootLayout;
        this.firstRadio = firstRadio;
        this.secondRadio = secondRadio;
        this.radioGroup = radioGroup;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    @Override
    public final View getRoot() {
        return this.rootLayout;
    }

    /**
     * Inflates fragment_check_admin_form; the views are then found by id in bind.
     */
    public static RadioDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the returned view the layout root rather than parent, while parent
        // still supplies layout params; attaching by hand then needs a non-null parent.
        View root = inflater.inflate(com.torberex.menu.translation.R.layout.fragment_check_admin_form, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static RadioDialogBinding bind(View root) {
        // rb_is_admin and rb_is_not_admin fill firstRadio and secondRadio, rg_check_admin fills
        // radioGroup, and tv_title and tv_submit fill titleText and subtitleText. A missing id
        // leaves its field null, and a root that is not a ConstraintLayout throws
        // ClassCastException.
        return new RadioDialogBinding((ConstraintLayout) root,
                (RadioButton) root.findViewById(com.torberex.menu.translation.R.id.rb_is_admin),
                (RadioButton) root.findViewById(com.torberex.menu.translation.R.id.rb_is_not_admin),
                (RadioGroup) root.findViewById(com.torberex.menu.translation.R.id.rg_check_admin),
                (TextView) root.findViewById(com.torberex.menu.translation.R.id.tv_title),
                (TextView) root.findViewById(com.torberex.menu.translation.R.id.tv_submit));
    }
}
