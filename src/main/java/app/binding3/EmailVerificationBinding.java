package app.binding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.util.AppUtils;
import com.torberex.menu.translation.R;

public final class EmailVerificationBinding extends AbstractEmailVerificationBinding {

    public static final SparseIntArray viewIdsMap;
    static {
        viewIdsMap = new SparseIntArray();
        // tv_email is found by its id and stored in slot 6. Slots 0 to 5 come from tagged views.
        viewIdsMap.put(R.id.tv_email, 6);
    }

    // Bit 0 set: the localized texts still have to be bound.
    public long dirtyFlags = -1L;

    public EmailVerificationBinding(androidx.databinding.e bindingComponent, View root) {
        // 7 slots in all: indices 0 to 5 hold tagged views and 6 holds the id-mapped email text.
        this(bindingComponent, root, ViewDataBinding.f(root, 7, viewIdsMap));
    }

    private EmailVerificationBinding(androidx.databinding.e bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
            (TextView) bindings[5],
            (TextView) bindings[4],
            (TextView) bindings[3],
            (ConstraintLayout) bindings[0],
            (TextView) bindings[2],
            (TextView) bindings[6],
            (TextView) bindings[1]);
        // Tags used to find views are cleared. emailText was found by id and keeps its tag.
        this.cancelButton.setTag(null);
        this.goEmailServiceButton.setTag(null);
        this.resendEmailButton.setTag(null);
        this.rootLayout.setTag(null);
        this.mailRequestDescription.setTag(null);
        this.mailRequestButton.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // The flag is set under the same lock that b and c use.
        synchronized (this) {
            this.dirtyFlags = 0x1L;
        }
        g();
    }

    @Override
    public final void b() {
        long dirtyFlags;
        synchronized (this) {
            // Read and cleared together under the lock, so a concurrent invalidation is not lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Only the constructor sets this bit here, so the texts are bound once.
        if ((dirtyFlags & 0x1L) != 0) {
            AppUtils.setTextByKey(this.cancelButton, "cancel");
            AppUtils.setTextByKey(this.goEmailServiceButton, "go_email_service");
            AppUtils.setTextByKey(this.resendEmailButton, "resend_email");
            AppUtils.setTextByKey(this.mailRequestDescription, "mail_req_auth_txt_2");
            AppUtils.setTextByKey(this.mailRequestButton, "mail_req_auth");
        }
    }

    @Override
    public final boolean c() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    /**
     * Returns true for every variable id.
     */
    @Override
    public final boolean h(Object variableId) {
        return true;
    }
}
