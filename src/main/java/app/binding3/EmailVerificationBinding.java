/*
 * Binds the email verification dialog. mapBindings collects seven view slots, the abstract parent
 * receives them, the root is tagged with this binding, and a rebind is scheduled. Each
 * executeBindings pass takes and clears dirtyFlags under the instance lock, then, if bit 0 was
 * set, writes five keyed texts through AppUtils.setText. invalidateAll queues that text pass
 * again; no variable or observed field feeds the layout.
 */
package app.binding3;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import util.AppUtils;
import com.torberex.menu.translation.R;

public final class EmailVerificationBinding extends AbstractEmailVerificationBinding {

    /**
     * Gives the email text view, found by id and not by binding tag, its slot 6 in the bindings
     * array.
     */
    public static final SparseIntArray viewIdsMap;
    static {
        viewIdsMap = new SparseIntArray();
        viewIdsMap.put(R.id.tv_email, 6);
    }

    // Bit 0 set: the localized texts still have to be bound.
    public long dirtyFlags = -1L;

    /**
     * Inflates dialog_verification_email and binds it without a binding component; the layout's root carries the
     * layout/dialog_verification_email_0 tag.
     */
    public static EmailVerificationBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_verification_email, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new EmailVerificationBinding(null, root);
    }

    public EmailVerificationBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Seven slots, indexes 0 to 6: mapBindings fills the tagged views by their tag index and
        // the email text through viewIdsMap.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, viewIdsMap));
    }

    private EmailVerificationBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root layout, slots 1 to 5 the request button, description and three
        // buttons, and slot 6 the email text. Each cast fails if the layout's view at that slot
        // changes type.
        super(bindingComponent, root,
            (TextView) bindings[5],
            (TextView) bindings[4],
            (TextView) bindings[3],
            (ConstraintLayout) bindings[0],
            (TextView) bindings[2],
            (TextView) bindings[6],
            (TextView) bindings[1]);
        // Clears the binding tags that mapBindings read, now that the views are held in fields.
        this.cancelButton.setTag(null);
        this.goEmailServiceButton.setTag(null);
        this.resendEmailButton.setTag(null);
        this.rootLayout.setTag(null);
        this.mailRequestDescription.setTag(null);
        this.mailRequestButton.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Leaves only the text bit set before the first rebind is requested.
        synchronized (this) {
            this.dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected final void executeBindings() {
        long dirtyFlags;
        // Copying and zeroing under the lock means an invalidateAll that arrives during the writes
        // keeps its bit for the next pass instead of losing it.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // With flags 0x1, all five texts are written. Afterwards the flags are 0, so
        // hasPendingBindings returns false until invalidateAll sets bit 0 again.
        if ((dirtyFlags & 0x1L) != 0) {
            AppUtils.setText(this.cancelButton, "cancel");
            AppUtils.setText(this.goEmailServiceButton, "go_email_service");
            AppUtils.setText(this.resendEmailButton, "resend_email");
            AppUtils.setText(this.mailRequestDescription, "mail_req_auth_txt_2");
            AppUtils.setText(this.mailRequestButton, "mail_req_auth");
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    // Marks the texts dirty again, so the next pass rewrites them all.
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    // No observable field is bound, so no field change asks for a rebind.
    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Returns true for any id and value but stores nothing, so no call changes what is bound.
     */
    @Override
    public final boolean setVariable(int variableId, Object value) {
        return true;
    }
}
