/*
 * Abstract data-binding base for a correction request form. It keeps the submit label, the memo
 * input layout, a radio group with four choices and two labels. inflate builds the layout, and
 * RequestFormBindingImpl resolves the views for the constructor.
 */
package app.binding;

import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;

public abstract class RequestFormBinding extends ViewDataBinding {
    public final RadioButton charRadio;
    public final TextView etcDetailLabel;
    public final RadioButton etcRadio;
    public final TextInputLayout memoLayout;
    public static final int DEFAULT_FLAGS = 0;
    public final RadioButton orgRadio;
    public final TextView optionLabel;
    public final RadioGroup radioGroup;
    public final RadioButton transRadio;
    public final TextView submitText;

    public RequestFormBinding(Object obj, View view, TextView textView, TextInputLayout textInputLayout, RadioButton radioButton, RadioButton radioButton2, RadioGroup radioGroup, RadioButton radioButton3, RadioButton radioButton4, TextView textView2, TextView textView3) {
        // Zero observed fields are registered with the binding base.
        super(obj, view, 0);
        // The parameter order differs from the field order: for example the third parameter is
        // orgRadio and the sixth is charRadio, so callers must follow the parameter list.
        this.submitText = textView;
        this.memoLayout = textInputLayout;
        this.orgRadio = radioButton;
        this.etcRadio = radioButton2;
        this.radioGroup = radioGroup;
        this.charRadio = radioButton3;
        this.transRadio = radioButton4;
        this.etcDetailLabel = textView2;
        this.optionLabel = textView3;
    }

    /**
     * Inflates fragment_tr_correction and binds it through RequestFormBindingImpl.
     */
    public static RequestFormBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Adds the root to parent by hand after an unattached inflate, so attachToParent true
        // needs a non-null parent.
        View root = inflater.inflate(com.torberex.menu.translation.R.layout.fragment_tr_correction, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new RequestFormBindingImpl(null, root);
    }
}
