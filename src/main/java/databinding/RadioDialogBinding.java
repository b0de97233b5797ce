package databinding;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class RadioDialogBinding implements b2.a_2 {
    public final RadioButton firstRadio;
    public final RadioGroup radioGroup;
    public final ConstraintLayout rootLayout;
    public final RadioButton secondRadio;
    public final TextView subtitleText;
    public final TextView titleText;

    /**
     * Order is root, first radio, second radio, group, title, subtitle. The two radios share a
     * type, as do the two texts, so swapping either pair compiles without error. getRoot returns
     * the root layout, not the group.
     */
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
}
