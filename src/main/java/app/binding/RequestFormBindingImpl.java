/*
 * Concrete binding for the correction form. The constructor maps the tree into twelve slots, fills
 * the base fields plus a memo input kept only here, clears the lookup tags and marks the binding
 * dirty. On the rebind that follows, executeBindings hands the submit label, the memo hint, the
 * four radio buttons and the two labels to AppUtils with fixed string keys. It does this only
 * while bit 1 of the flags is set.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.facebook.login.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.util.AppUtils;

public final class RequestFormBindingImpl extends RequestFormBinding {
    /**
     * Non-zero means a rebind is pending. The constructor and invalidateAll set it to 1, and
     * executeBindings takes and clears it under the lock.
     */
    public long mDirtyFlags = -1L;
    /**
     * Held only by this subclass, since the base has no field for it; it receives the memo hint in
     * executeBindings.
     */
    public final TextInputEditText memoInput;
    public static final SparseIntArray viewIdIndexes = new SparseIntArray();

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // With flags 1, all eight views are set. After the reset to 0, a second call sets nothing
        // until invalidateAll.
        if ((dirtyFlags & 1) != 0) {
            AppUtils.setLocalizedText(this.submitText, "submit_2");
            AppUtils.setLocalizedHint(this.memoInput, "menu_txt_req_update_etc_detail_p");
            AppUtils.setLocalizedText(this.orgRadio, "menu_txt_req_update_org");
            AppUtils.setLocalizedText(this.etcRadio, "menu_txt_req_update_etc");
            AppUtils.setLocalizedText(this.charRadio, "menu_txt_req_update_char");
            AppUtils.setLocalizedText(this.transRadio, "menu_txt_req_update_trans");
            AppUtils.setLocalizedText(this.etcDetailLabel, "menu_txt_req_update_etc_detail");
            AppUtils.setLocalizedText(this.optionLabel, "menu_txt_req_update_option");
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, Object value) {
        return true;
    }

    public RequestFormBindingImpl(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 12, null, viewIdIndexes));
    }

    private RequestFormBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slots come from viewIdIndexes and from tags: 10 is the radio group and 11 the memo
        // layout. Slots 1 to 8, for example 8 for submitText and 2 for orgRadio, have no map entry
        // and are found by tag.
        super(bindingComponent, view, (TextView) bindings[8], (TextInputLayout) bindings[11], (RadioButton) bindings[2], (RadioButton) bindings[5], (RadioGroup) bindings[10], (RadioButton) bindings[4], (RadioButton) bindings[3], (TextView) bindings[6], (TextView) bindings[1]);
        this.submitText.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Slot 7 holds the memo edit text, which must be a TextInputEditText or the cast throws.
        TextInputEditText textInputEditText = (TextInputEditText) bindings[7];
        this.memoInput = textInputEditText;
        textInputEditText.setTag(null);
        this.orgRadio.setTag(null);
        this.etcRadio.setTag(null);
        this.charRadio.setTag(null);
        this.transRadio.setTag(null);
        this.etcDetailLabel.setTag(null);
        this.optionLabel.setTag(null);
        view.setTag(com.torberex.menu.translation.R.id.dataBinding, this);
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    static {
        viewIdIndexes.put(R.id.scrollView, 9);
        viewIdIndexes.put(com.torberex.menu.translation.R.id.radioGroup, 10);
        viewIdIndexes.put(com.torberex.menu.translation.R.id.input_memo, 11);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
