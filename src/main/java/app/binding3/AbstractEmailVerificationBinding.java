/*
 * Holds the seven views of the email verification dialog as public final fields, which a
 * data-binding subclass supplies through the constructor. The constructor passes zero observed
 * local fields to ViewDataBinding, the same count as LOCAL_FIELD_COUNT.
 */
package app.binding3;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractEmailVerificationBinding extends ViewDataBinding {

    public static final int LOCAL_FIELD_COUNT = 0;

    public final TextView cancelButton;

    public final TextView emailText;

    public final TextView goEmailServiceButton;

    public final TextView mailRequestButton;

    public final TextView mailRequestDescription;

    public final TextView resendEmailButton;

    public final ConstraintLayout rootLayout;

    /**
     * Arguments are positional and follow a different order from the field declarations. Six of
     * them are TextViews, so swapping two in a subclass still compiles but binds the wrong view.
     */
    public AbstractEmailVerificationBinding(Object bindingComponent, View root,
                                               TextView cancelButton, TextView goEmailServiceButton, TextView resendEmailButton,
                                               ConstraintLayout rootLayout, TextView mailRequestDescription, TextView emailText,
                                               TextView mailRequestButton) {
        super(bindingComponent, root, 0);
        this.cancelButton = cancelButton;
        this.goEmailServiceButton = goEmailServiceButton;
        this.resendEmailButton = resendEmailButton;
        this.rootLayout = rootLayout;
        this.mailRequestDescription = mailRequestDescription;
        this.emailText = emailText;
        this.mailRequestButton = mailRequestButton;
    }
}
