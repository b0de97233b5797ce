/*
 * Abstract data-binding base for a menu form. It holds fifteen view references: seven TextViews,
 * three text-input layouts, an image with its group, a progress widget and two layouts. It has no
 * inflate method, so a concrete subclass must collect the views and pass them to the constructor.
 */
package databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import com.torberex.menu.translation.core.widget.JimmyProgress;
import com.torberex.menu.translation.feature.common.presentation.widget.StatefulImageView;
import com.google.android.material.textfield.TextInputLayout;

public abstract class MenuFormBinding extends ViewDataBinding {
    public static final int sDefaultFlags = 0;
    public final TextView actionText;
    public final TextInputLayout descInput;
    public final TextView errorText;
    public final LinearLayoutCompat formLayout;
    public final TextView helpText;
    public final TextView hintText;

    public final Group imageGroup;
    public final StatefulImageView imageView;
    public final TextView infoText;
    public final JimmyProgress loadingProgress;
    public final TextInputLayout nameInput;
    public final TextInputLayout priceInput;
    public final ConstraintLayout rootLayout;
    public final TextView subtitleText;
    public final TextView titleText;

    /**
     * Parameter names differ from the fields they fill. container goes to formLayout, mainPart to
     * rootLayout, the three mtilMenu inputs to descInput, nameInput and priceInput, and tvTxt to
     * subtitleText. Callers must pass views in this order.
     */
    public MenuFormBinding(Object bindingComponent, View root, LinearLayoutCompat container, TextView btnAction, TextView tvHelp, TextView tvHint, ConstraintLayout mainPart, TextInputLayout mtilMenuDesc, TextInputLayout mtilMenuName, TextInputLayout mtilMenuPrice, StatefulImageView sivImage, Group groupImage, JimmyProgress pbLoading, TextView tvErrTxt, TextView tvInfoTxt, TextView tvTitle, TextView tvTxt) {
        // The zero declares no observable local fields for the base class to watch.
        super(bindingComponent, root, 0);
        this.formLayout = container;
        this.actionText = btnAction;
        this.helpText = tvHelp;
        this.hintText = tvHint;
        this.rootLayout = mainPart;
        this.descInput = mtilMenuDesc;
        this.nameInput = mtilMenuName;
        this.priceInput = mtilMenuPrice;
        this.imageView = sivImage;
        this.imageGroup = groupImage;
        this.loadingProgress = pbLoading;
        this.errorText = tvErrTxt;
        this.infoText = tvInfoTxt;
        this.titleText = tvTitle;
        this.subtitleText = tvTxt;
    }
}
