/*
 * Declares the data-binding base for the translation language screen: it holds the five views the
 * layout exposes as final fields. Its static inflate method turns the fragment_edit_language
 * layout into a bound instance by handing the inflated root to TranslationBindingImpl, which finds
 * the views and fills these fields through the public constructor.
 */
package app.binding4;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class TranslationBindingBase extends ViewDataBinding implements binding.BindingType {

    public static final int DEFAULT_VALUE = 0;

    @NonNull
    public final TextView createBtn;

    @NonNull
    public final TextView targetLang;

    @NonNull
    public final TextView originLang;

    @NonNull
    public final RecyclerView destLanguageList;

    @NonNull
    public final TextView sourceText;

    public TranslationBindingBase(Object _bindingComponent, View _root, TextView createBtn, @NonNull RecyclerView destLanguageList, TextView targetLang, TextView originLang, TextView sourceText) {
        // The 0 is the count of observable local fields; none are tracked, which matches
        // onFieldChange in the implementation always returning false.
        super(_bindingComponent, _root, 0);
        this.createBtn = createBtn;
        this.destLanguageList = destLanguageList;
        this.targetLang = targetLang;
        this.originLang = originLang;
        this.sourceText = sourceText;
    }

    /**
     * Inflates fragment_edit_language and binds it through TranslationBindingImpl.
     */
    public static TranslationBindingBase inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToParent false and added by hand afterwards, so the returned root is
        // the layout's own view rather than the parent; parent must be non-null when
        // attachToParent is true.
        View root = inflater.inflate(com.torberex.menu.translation.R.layout.fragment_edit_language, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // A null binding component is passed, so no custom component supplies binding adapters.
        return new TranslationBindingImpl(null, root);
    }
}
