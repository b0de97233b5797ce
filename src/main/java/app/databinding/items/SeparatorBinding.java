/*
 * Abstract data binding for the separator layout. inflate and bind both attach a binding to an
 * existing view through the default DataBindingComponent, so neither creates a new view.
 */
package app.databinding.items;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torberex.menu.translation.R;

public abstract class SeparatorBinding extends ViewDataBinding {
    public SeparatorBinding(Object obj, View view) {
        super(obj, view, 0);
    }

    public static SeparatorBinding inflate(View view) {
        DataBindingComponent component = DataBindingUtil.getDefaultComponent();
        // The result is cast to SeparatorBinding, so the view must come from R.layout.separator
        // for the cast to hold.
        return (SeparatorBinding) ViewDataBinding.bind(component, view, R.layout.separator);
    }

    /** The binding of an inflated separator view (as inflate(View)). */
    public static SeparatorBinding bind(View view) {
        return inflate(view);
    }
}
