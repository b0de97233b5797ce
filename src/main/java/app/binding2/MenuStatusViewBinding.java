/*
 * Concrete binding for the menu status row. The constructor maps views by id into a five-slot
 * array, passes them to the base class, tags the root view with itself and marks itself dirty
 * before requesting a rebind. Pending state lives in dirtyFlags, guarded by synchronizing on the
 * instance: executeBindings clears it, hasPendingBindings reports whether it is nonzero, and
 * invalidateAll sets it again.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torberex.menu.translation.R;

import uimodel.MenuItem2;

public final class MenuStatusViewBinding extends MenuStatusBinding {

    /**
     * Starts at -1, with all bits set, until the constructor overwrites it; any nonzero value
     * counts as pending.
     */
    public long dirtyFlags = -1;

    /**
     * Maps view ids to slots in the array that mapBindings returns; slot 0 is not listed here, and
     * the constructor reads that slot as the root ConstraintLayout.
     */
    public static final SparseIntArray viewIdToIndex;
    static {
        viewIdToIndex = new SparseIntArray();
        viewIdToIndex.put(R.id.iv_menu /*iv_menu*/, 1);
        viewIdToIndex.put(R.id.iv_menu_status /*iv_menu_status*/, 2);
        viewIdToIndex.put(R.id.tv_status /*tv_status*/, 3);
        viewIdToIndex.put(R.id.tv_private /*tv_private*/, 4);
    }

    public MenuStatusViewBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, null, MenuStatusViewBinding.viewIdToIndex));
    }

    // Views are looked up once and then handed to the super constructor.
    private MenuStatusViewBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (ConstraintLayout) bindings[0] /*rootLayout*/, (AppCompatImageView) bindings[1] /*iconView*/, (AppCompatImageView) bindings[2] /*flagView*/, (TextView) bindings[4] /*menuNameView*/, (TextView) bindings[3] /*statusView*/);
        this.rootLayout.setTag(null);
        // Storing the binding under the dataBinding tag lets the data binding library find it
        // again from the view.
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Any nonzero value makes hasPendingBindings return true until executeBindings resets
            // the flags to zero.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // The cast rejects variables of a different type.
        MenuItem2 menuItem = (MenuItem2) variable;
        return true;
    }

    @Override
    protected final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets the same value as the constructor, so the next pass started by requestRebind
            // runs again.
            this.dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
