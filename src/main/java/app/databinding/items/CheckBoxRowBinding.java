/*
 * Holds an already-found row layout and its check box; the constructor looks nothing up, and
 * getRoot hands back the LinearLayout that contains the row.
 */
package app.databinding.items;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatCheckBox;

import androidx.viewbinding.ViewBinding;

public final class CheckBoxRowBinding implements ViewBinding {

    public final LinearLayout root;

    public final AppCompatCheckBox checkBox;

    public CheckBoxRowBinding(LinearLayout root, AppCompatCheckBox checkBox) {
        this.root = root;
        this.checkBox = checkBox;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
