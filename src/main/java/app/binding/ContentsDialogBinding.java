/*
 * Abstract data-binding base for a dialog with a close button, a correction button, a contents
 * view and a title. It holds those views and inflates the layout, while ContentsDialogBindingImpl
 * finds each view and passes it to the constructor.
 */
package app.binding;

import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.ViewDataBinding;

import com.torberex.menu.translation.feature.common.presentation.widget.TrContentsView;

public abstract class ContentsDialogBinding extends ViewDataBinding {
    public static final int DEFAULT_FLAGS = 0;
    public final AppCompatImageButton closeButton;
    public final TextView correctionButton;
    public final TrContentsView contentsView;
    public final TextView titleText;

    public ContentsDialogBinding(Object obj, View view, AppCompatImageButton appCompatImageButton, TextView textView, TrContentsView trContentsView, TextView textView2) {
        // The 0 tells the data binding base that this binding tracks no observable fields.
        super(obj, view, 0);
        this.closeButton = appCompatImageButton;
        this.correctionButton = textView;
        this.contentsView = trContentsView;
        this.titleText = textView2;
    }

    /**
     * Inflates dialog_tr_result and binds it through ContentsDialogBindingImpl.
     */
    public static ContentsDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching, then adds the root by hand, so attachToParent true needs a
        // non-null parent or addView throws.
        View root = inflater.inflate(com.torberex.menu.translation.R.layout.dialog_tr_result, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new ContentsDialogBindingImpl(null, root);
    }
}
