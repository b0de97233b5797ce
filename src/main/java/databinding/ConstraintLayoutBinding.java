package databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class ConstraintLayoutBinding implements b2.a_2 {
    public final TextView firstText;
    public final TextView secondText;
    public final ConstraintLayout rootLayout;
    public final TextView thirdText;

    /**
     * Order is root, then the first, second and third text. The three TextViews share a type, so a
     * swap compiles silently.
     */
    public ConstraintLayoutBinding(ConstraintLayout rootLayout, TextView firstText, TextView secondText, TextView thirdText) {
        this.rootLayout = rootLayout;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
    }

    @Override
    public final View getRoot() {
        return this.rootLayout;
    }
}
