package app.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class PlaceInfoBinding extends ViewDataBinding {

    /**
     * Zero tracked observable fields; this matches the 0 passed to the super constructor.
     */
    public static final int LOCAL_FIELD_COUNT = 0;

    public final TextView textView;

    public PlaceInfoBinding(Object obj, View view, TextView textView) {
        super(obj, view, 0);
        this.textView = textView;
    }
}
