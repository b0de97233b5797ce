/*
 * Base data-binding class for the language form. It holds a label, two groups, a list, a spinner
 * and three TextViews. inflate builds the layout and wraps its root in LanguageSelectBindingImpl,
 * which fills these fields.
 */
package databinding;

import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class LanguageSelectBinding extends ViewDataBinding {
    public static final int sDefaultFlags = 0;
    public final TextView destLangText;
    public final Group destGroup;
    public final TextView guideText;
    public final RecyclerView languageList;
    public final TextView labelText;
    public final TextView sourceLangText;
    public final Group sourceGroup;

    public final AppCompatSpinner sourceSpinner;

    /**
     * Parameter order differs from field order, and a subclass must follow it: label, source
     * group, dest group, list, spinner, source text, dest text, guide text.
     */
    public LanguageSelectBinding(Object bindingComponent, View root, TextView tvLabel, Group groupSource, Group groupDest, RecyclerView rvLanguage, AppCompatSpinner spinnerSource, TextView sourceLangText, TextView destLangText, TextView guideText) {
        // The zero declares no observable local fields for the base class to watch.
        super(bindingComponent, root, 0);
        this.labelText = tvLabel;
        this.sourceGroup = groupSource;
        this.destGroup = groupDest;
        this.languageList = rvLanguage;
        this.sourceSpinner = spinnerSource;
        this.sourceLangText = sourceLangText;
        this.destLangText = destLangText;
        this.guideText = guideText;
    }

    /**
     * Inflates fragment_language_form and binds it through LanguageSelectBindingImpl.
     */
    public static LanguageSelectBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the returned view the layout root; attaching by hand then needs a
        // non-null parent.
        View root = inflater.inflate(com.torberex.menu.translation.R.layout.fragment_language_form, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new LanguageSelectBindingImpl(null, root);
    }
}
