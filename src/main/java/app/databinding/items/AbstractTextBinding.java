/*
 * Base binding for a layout with one TextView, holding the PlaceAutoCompleteUiModel that a
 * subclass reads when it binds.
 */
package app.databinding.items;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.place.PlaceAutoCompleteUiModel;

public abstract class AbstractTextBinding extends ViewDataBinding {

    public AbstractTextBinding(Object obj, View view, TextView textView) {
        // The 0 tells ViewDataBinding there are no observable local fields to track.
        super(obj, view, 0);
        this.text = textView;
    }

    public PlaceAutoCompleteUiModel state;

    public final TextView text;
}
