/*
 * Concrete binding for the contents dialog. The constructor maps the inflated tree into an index
 * array, casts each slot to a base-class field and marks the binding dirty. executeBindings then
 * only clears that flag, since no view value is set from data.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torberex.menu.translation.R;
import com.torberex.menu.translation.feature.common.presentation.widget.TrContentsView;

public final class ContentsDialogBindingImpl extends ContentsDialogBinding {
    /**
     * Bit 1 means a full rebind is pending and zero means none. The constructor and invalidateAll
     * set it to 1, executeBindings resets it to 0, and hasPendingBindings reports whether it is
     * non-zero.
     */
    public long mDirtyFlags = -1L;
    public static final SparseIntArray viewIdIndexes = new SparseIntArray();

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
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

    public ContentsDialogBindingImpl(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, null, viewIdIndexes));
    }

    private ContentsDialogBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (AppCompatImageButton) bindings[2], (TextView) bindings[4], (TrContentsView) bindings[3], (TextView) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    static {
        // Ties each view id to its slot in the array that mapBindings fills; for example btn_close
        // lands in slot 2 and becomes closeButton. Slot 0, the root, has no entry here and is
        // found by its tag.
        viewIdIndexes.put(R.id.tv_title, 1);
        viewIdIndexes.put(R.id.btn_close, 2);
        viewIdIndexes.put(R.id.contentView, 3);
        viewIdIndexes.put(R.id.btn_correction, 4);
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
