/*
 * Bundles a LinearLayout root and its three text views for view binding, with getRoot returning
 * that layout.
 */
package app.binding3;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/**
 * Data structure class for information item binding.
 */
public final class InfoBlockBinding implements ViewBinding {
    public final LinearLayout root;
    public final TextView firstText;
    public final TextView secondText;
    public final TextView thirdText;

    /**
     * Keeps the views exactly as given; the caller finds them in the layout.
     */
    public InfoBlockBinding(LinearLayout root, TextView firstText, TextView secondText,
                                    TextView thirdText) {
        this.root = root;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
